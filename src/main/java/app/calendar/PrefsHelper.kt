package app.calendar

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import app.common2.CalendarUtil
import java.util.TimeZone

/**
 * Writes one event with an alert into the device's calendar (the first calendar the provider
 * lists), for CalendarHelper's task reminders.
 */
object PrefsHelper {

    interface PrefsStub {
        fun onSuccess()

        fun onFailure(error: Error)

        enum class Error { NO_CALENDAR, INSERT_FAILED }
    }

    @JvmStatic
    fun schedule(context: Context, title: String, description: String, start: Long, end: Long, remindMinutes: Int, callback: PrefsStub) {
        val calendarId = CalendarUtil.getCalendarId(context)
        // A negative id means no calendar was found, and nothing is written.
        if (calendarId < 0) {
            callback.onFailure(PrefsStub.Error.NO_CALENDAR)
            return
        }
        val event = ContentValues()
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        event.put(CalendarContract.Events.TITLE, title)
        event.put(CalendarContract.Events.DESCRIPTION, description)
        // DTSTART and DTEND take milliseconds since the epoch.
        event.put(CalendarContract.Events.DTSTART, start)
        event.put(CalendarContract.Events.DTEND, end)
        event.put(CalendarContract.Events.HAS_ALARM, 1)
        // The calendar provider requires a time zone for event inserts; the device's current zone
        // is used.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
        if (uri == null) {
            callback.onFailure(PrefsStub.Error.INSERT_FAILED)
            return
        }
        val reminder = ContentValues()
        // The new event's id is the last path segment of the returned URI.
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri))
        reminder.put(CalendarContract.Reminders.MINUTES, remindMinutes)
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
        // onSuccess depends only on the event insert. The reminder insert's result is not read.
        callback.onSuccess()
    }
}
