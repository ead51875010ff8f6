/*
 * Once calendar permission is granted, adds a test event with an alert reminder to the device
 * calendar. It looks up a calendar id through CalendarUtil; if none is found (negative id) it
 * inserts a local calendar as a sync adapter and looks the id up again. With a valid id it inserts
 * an event that starts two minutes from now and lasts ten minutes, then attaches a reminder to
 * that event. A denied request changes nothing.
 */
package app.common2;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.annotation.NonNull;

import app.permission2.PermissionCallback;

import com.seldarix.account.ui.card.CardRemindActivity;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class CardRemindPermissionCallback implements PermissionCallback {

    public final CardRemindActivity activity;

    public CardRemindPermissionCallback(CardRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Context context = activity.mContext;
        // 120000 ms puts the event two minutes after the moment permission is granted.
        long remindTime=System.currentTimeMillis() + 120000;
        // A negative id means no usable calendar was found and starts the creation branch below.
        int cal_id = CalendarUtil.getCalendarId(context);
        if (cal_id < 0) {
            TimeZone tz = TimeZone.getDefault();
            ContentValues value = new ContentValues();
            value.put(CalendarContract.Calendars.NAME, "test");
            value.put(CalendarContract.Calendars.ACCOUNT_NAME, "test@gmail.com");
            value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
            value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "测试账户");
            value.put(CalendarContract.Calendars.VISIBLE, 1);
            value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
            value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                    CalendarContract.Calendars.CAL_ACCESS_OWNER);
            value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
            value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, tz.getID());
            value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "test@gmail.com");
            value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

            Uri calendarUri = CalendarContract
                    .Calendars.CONTENT_URI;
            // Creating a calendar requires acting as a sync adapter, so the URI carries the caller
            // flag plus the same account name and type as the inserted values.
            calendarUri = calendarUri
                    .buildUpon()
                    .appendQueryParameter(
                            android.provider.CalendarContract.CALLER_IS_SYNCADAPTER,
                            "true")
                    .appendQueryParameter(
                            CalendarContract.Calendars.ACCOUNT_NAME,
                            "test@gmail.com")
                    .appendQueryParameter(
                            CalendarContract.Calendars.ACCOUNT_TYPE,
                            CalendarContract.ACCOUNT_TYPE_LOCAL).build();


            Uri result = context
                    .getContentResolver().insert(calendarUri, value);
            // A null insert result counts as failure and gives -1.
            long newCalendarId = result == null ? -1 : ContentUris.parseId(result);
            if (newCalendarId >= 0) {
                // The id is looked up again instead of taken from the insert result, so the new
                // calendar counts only if CalendarUtil finds it.
                cal_id = CalendarUtil.getCalendarId(context);
            } else {
                // Failure keeps the id negative, so no event is written.
                cal_id = -1;
            }
        }
        if (cal_id >= 0) {
            ContentValues eValues = new ContentValues();
            eValues.put(CalendarContract.Events.TITLE, "test");

            eValues.put(CalendarContract.Events.DESCRIPTION,
                    "test111111");
            eValues.put(CalendarContract.Events.CALENDAR_ID,
                    cal_id);
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(remindTime);
            long start = mCalendar.getTime().getTime();
            // Adding 600000 ms makes the event ten minutes long.
            mCalendar.setTimeInMillis(remindTime + 600000);
            long end = mCalendar.getTime().getTime();
            eValues.put(CalendarContract.Events.DTSTART,
                    start);
            eValues.put(CalendarContract.Events.DTEND, end);
            eValues.put(CalendarContract.Events.HAS_ALARM,
                    2);
            eValues.put(
                    CalendarContract.Events.EVENT_TIMEZONE,
                    "Asia/Shanghai");
            // The returned URI carries the new event's row id, which links the reminder to it; a
            // null URI skips the reminder.
            Uri result = context.getContentResolver().insert(
                    Uri.parse("content://com.android.calendar/events"), eValues);
            if (result != null) {
                ContentValues rValues = new ContentValues();
                rValues.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(result));
                // The alert fires one minute before the event starts.
                rValues.put(CalendarContract.Reminders.MINUTES, 1);
                rValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                context.getContentResolver().insert(
                        Uri.parse("content://com.android.calendar/reminders"), rValues);
            }
        }
    }

    /**
     * Denial is ignored: no calendar, event or reminder is written.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
