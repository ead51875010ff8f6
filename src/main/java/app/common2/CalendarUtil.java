package app.common2;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

/**
 * Looks up the system calendar that card reminders are written to.
 */
public class CalendarUtil {
    /** The id of the first calendar, or -1 when there is none. */
    public static int getCalendarId(Context context) {
        // The query throws SecurityException without the READ_CALENDAR permission. It has no
        // selection or sort order, so "first" is whichever row the provider returns first.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            // The cursor is closed even if reading it throws.
            cursor.close();
        }
    }
}
