package app.util.date;

import ads.util.StringDecoder;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class DateUtils {

    public static long parse(String str, @NonNull DateFormat format) {
        try {
            return format.parse(str).getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String format(long time, @NonNull String format) {
        return format(time, getFormat(format));
    }

    public static String format(long time, @NonNull DateFormat format) {
        return format.format(new Date(time));
    }

    public static SimpleDateFormat defaultFormat() {
        return getFormat(StringDecoder.decode(""));
    }

    public static final ThreadLocal<Map<String, SimpleDateFormat>> FORMATTERS = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        public Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat getFormat(String format) {
        final Map<String, SimpleDateFormat> formatters = FORMATTERS.get();
        SimpleDateFormat instance = formatters.get(format);
        if (instance == null) {
            instance = new SimpleDateFormat(format);
            formatters.put(format, instance);
        }
        return instance;
    }

    public static boolean isToday(long timestamp) {
        final long start = startOfToday();
        return timestamp >= start && timestamp < start + 86400000L;
    }

    public static long startOfToday() {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long parse(String str) {
        return parse(str, defaultFormat());
    }
}
