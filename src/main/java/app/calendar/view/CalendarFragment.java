/*
 * Shows a grid of day cells around a date passed in the fragment arguments and records which day
 * is tapped. setupGrid builds a list of consecutive dates and hands it to DayAdapter, which
 * inflates a cell for each date. Instead of styling the cell itself, the adapter posts a
 * DayViewHolder on the default EventBus, and a subscriber does the binding. The selected and today
 * dates are static, so every instance shares them, and DefaultDayBinder reads todayDate.
 */
package app.calendar.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.promo.LayoutIds;
import app.promo.ViewIds;
import app.calendar.holder.DayViewHolder;
import ads.util.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import lib.time.date.CalendarDate;

public class CalendarFragment extends Fragment {
    /**
     * Bundle key for the argument date; StringDecoder builds it when the class loads.
     */
    public static String argumentKey = StringDecoder.decode("DBcVLgMTGBQ=");
    public GridView gridView;
    /**
     * Static, so a tap in any instance changes the selection that all instances see.
     */
    public static CalendarDate selectedDate = new CalendarDate();
    public static CalendarDate todayDate = new CalendarDate();
    public DayAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(LayoutIds.calendarFragment, container, false);
        gridView = contentView.findViewById(ViewIds.dateGrid);
        this.setupGrid();
        return contentView;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
    }

    public final void setupGrid() {
        // Fragment arguments must be set before this runs; the date is read back as a Serializable
        // under argumentKey.
        CalendarDate argument = (CalendarDate) getArguments().getSerializable(argumentKey);

        CalendarDate baseDate = null;
        if (argument != null) {
            // Moves to day-of-week 4 in the argument's week, and the window below is laid out
            // around that day.
            baseDate = argument.withDayOfWeek(4);
        }
        // 21 days, from 17 days before the base date to 3 days after it
        ArrayList<CalendarDate> dates = new ArrayList<>();
        // Example: if the base date is the 20th, i runs from -17 to 3, so the list runs from the
        // 3rd to the 23rd.
        for (int i = -17; i <= 3; i++) {
          dates.add(baseDate != null ? baseDate.plusDays(i) : null);
        }
        CalendarDate firstDate = dates.get(0);
        CalendarDate lastDate = dates.get(dates.size() - 1);
        adapter = new DayAdapter(getActivity(), dates);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the static field changes here; the grid is not redrawn.
                selectedDate = adapter.getItem(position);
            }
        });
    }

    /**
     * Adapts the date list to the grid; getItemId returns 0 for every position, so item ids do not
     * tell cells apart.
     */
    public class DayAdapter extends BaseAdapter {
        public Context context;
        public CalendarDate firstDate;
        public ArrayList<CalendarDate> dates;

        public DayAdapter(Context context, ArrayList<CalendarDate> dates) {
            super();
            this.context = context;
            this.dates = dates;
        }

        @Override
        public int getCount() {
            return dates.size();
        }

        @Override
        public CalendarDate getItem(int position) {
            return dates.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View contentView;
            if (view == null) {
                contentView = LayoutInflater.from(context).inflate(LayoutIds.calendarDayItem, null);
                // firstDate is updated only when a new cell is inflated; a recycled cell keeps
                // whatever value is already held.
                firstDate = getItem(0);
            } else {
                contentView = view;
            }
            CalendarDate currentDate = getItem(position);
            // Clears the time of day, so both the label and the posted holder use the start of the
            // day.
            CalendarDate day = currentDate.withMillisOfDay(0);
            TextView dayText = contentView.findViewById(ViewIds.dateDay);
            TextView indicator = contentView.findViewById(ViewIds.dateIndicator);
            dayText.setText(String.valueOf(day.getDayOfMonth()));
            DayViewHolder holder = new DayViewHolder(indicator, dayText, day, firstDate, selectedDate);
            // Each call to getView posts one event, so the cell is styled by a subscriber on the
            // default bus and not here.
            EventBus.getDefault().post(holder);
            return contentView;
        }
    }
}
