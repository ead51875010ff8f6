package app.chart;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the device's calendar provider (none under Robolectric): one calendar, id 7; records the inserts. */
public class RecordingCalendarProvider extends ContentProvider {
    public final List<Uri> uris = new ArrayList<>();
    public final List<ContentValues> values = new ArrayList<>();

    /** The events inserted so far. */
    public List<ContentValues> events() {
        List<ContentValues> events = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            if (uris.get(i).equals(CalendarContract.Events.CONTENT_URI)) {
                events.add(values.get(i));
            }
        }
        return events;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
        cursor.addRow(new Object[]{7});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        uris.add(uri);
        values.add(contentValues);
        return ContentUris.withAppendedId(uri, values.size());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
