package app.sensor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static ThreadLocal<SimpleDateFormat> formatHolder = new ThreadLocal<>();

    public static long parse(String dateTxt,String pattern) {
        long when = 0L;
        getFormat().applyPattern(pattern);
        try {
            when = getFormat().parse(dateTxt).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return when;
    }

    public static String formatNow(String pattern) {
        getFormat().applyPattern(pattern);
        Date now = new Date(System.currentTimeMillis());
        return getFormat().format(now);
    }

    public static SimpleDateFormat getFormat() {
        SimpleDateFormat format = formatHolder.get();
        if (format == null) {
            format = new SimpleDateFormat();
            formatHolder.set(format);
        }
        return format;
    }
}
