package app.sensor;

import ads.util.StringDecoder;

import java.util.Date;

public class ExpiryChecker {
    public static boolean isWithinWindow() {
        Date now = new Date(System.currentTimeMillis());
        String todayStart = DateUtils.formatNow(StringDecoder.decode("")) + StringDecoder.decode("");
        Date start = new Date(DateUtils.parse(todayStart, StringDecoder.decode("")));
        if (now.after(start)) {
            return false;
        }
        String todayEnd = DateUtils.formatNow(StringDecoder.decode("")) + StringDecoder.decode("");
        Date end = new Date(DateUtils.parse(todayEnd, StringDecoder.decode("")));
        return !now.before(end);
    }
}
