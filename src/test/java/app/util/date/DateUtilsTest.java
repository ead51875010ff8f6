package app.util.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateUtilsTest {

    /** The once-a-day gates (OptionDialog's daily popup) count local midnight in and the next midnight out. */
    @Test
    public void todayRunsFromMidnightUpToTheNextMidnight() {
        long start = DateUtils.startOfToday();
        assertTrue(DateUtils.isToday(start));
        // 86 400 000 ms is 24 hours. The last millisecond before the next midnight is still today;
        // the next midnight isn't.
        assertTrue(DateUtils.isToday(start + 86400000L - 1));
        assertFalse(DateUtils.isToday(start - 1));
        assertFalse(DateUtils.isToday(start + 86400000L));
    }

    /** Withdraw history and calendar reminders format a time and read it back; text that is no date gives -1. */
    @Test
    public void formattedTimeParsesBackAndBadTextGivesMinusOne() {
        String pattern = "yyyy-MM-dd HH:mm";
        long time = DateUtils.parse("2024-03-05 07:08", DateUtils.getFormat(pattern));
        // The pattern stops at minutes, so the parsed time has zero seconds and formats back
        // unchanged.
        assertEquals("2024-03-05 07:08", DateUtils.format(time, pattern));
        // Text that can't be parsed gives -1 rather than an exception.
        assertEquals(-1L, DateUtils.parse("no date", DateUtils.getFormat(pattern)));
    }
}
