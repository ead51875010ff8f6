/*
 * Pager adapter for a MaterialCalendarView that holds the shared calendar state and copies it into
 * each page view it creates. Live pages are tracked in the views deque from instantiateItem until
 * destroyItem. This lets range, selection and decorator changes reach every page already on
 * screen. Subclasses supply the page type, how a page maps to a position, and the DateRange that
 * fixes the page count.
 */
package app.common2;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public abstract class CalendarAdapterBase<V extends CalendarItem> extends PagerAdapter {

    public final MaterialCalendarView calendarView;

    public PointFormatter titleFormatter = null;
    public Integer selectionColor = null;
    public Integer dateTextAppearance = null;
    public Integer weekDayTextAppearance = null;

    public int showOtherDates = 4;

    public final CalendarDay today;

    public CalendarDay minimumDate = null;
    public CalendarDay maximumDate = null;

    /**
     * Pages currently attached to the pager; only these receive later state changes, while new
     * pages read the fields when created.
     */
    public final ArrayDeque<V> views;
    public List<CalendarDay> selectedDates = new ArrayList<>();

    public DateRange dateRange;

    public LabelFormatter2 weekDayFormatter = LabelFormatter2.DEFAULT;
    public PlaceholderSource dayFormatter = PlaceholderSource.DEFAULT;

    public List<SelectionListener> dayDecorators = new ArrayList<>();
    public List<ListenerPair> dayViewDecorators = null;

    public boolean selectionEnabled = true;


    /**
     * A call that would not change the list returns early and nothing is pushed to the pages.
     * Otherwise the list is pruned to the bounds and handed to every page; no selection callback
     * is dispatched for the day itself.
     */
    public void setDateSelected(CalendarDay day, boolean selected) {
        if (selected) {
            if (!selectedDates.contains(day)) {
                selectedDates.add(day);
            } else {
                return;
            }
        } else {
            if (selectedDates.contains(day)) {
                selectedDates.remove(day);
            } else {
                return;
            }
        }

        removeOutOfRangeSelections();

      
    }


    public CalendarAdapterBase(MaterialCalendarView calendarView) {
        this.calendarView = calendarView;

        today = CalendarDay.today();
        views = new ArrayDeque<>();

        views.iterator();

        setDateRange(null, null);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        CalendarItem view = (CalendarItem) object;
        views.remove(view);
        container.removeView(view);
    }

    @Override
    public int getCount() {
        return dateRange.getCount();
    }

    @Override
    public int getItemPosition(Object object) {
        if (isItemView(object)) {
            CalendarItem item = (CalendarItem) object;
            CalendarDay day = item.getFirstViewDay();
            if (day != null) {
                int position = getPositionForItem((V) item);
                if (position >= 0) {
                    return position;
                }
            }
        }
        // POSITION_NONE makes the pager drop and recreate the page, which happens for foreign
        // objects, pages without a first day, or pages the subclass cannot place.
        return POSITION_NONE;
    }

    public abstract boolean isItemView(Object object);

    @Override
    public CharSequence getPageTitle(int position) {
        if (titleFormatter == null) {
            return "";
        }
        CalendarDay day = dateRange.getItem(position);
        return titleFormatter.format(day);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        V view = createItem(position);
        view.setContentDescription(calendarView.getCalendarContentDescription());
        // Each new page starts fully transparent; the optional styles below are applied only when
        // set, so unset ones keep the page's own defaults.
        view.setAlpha(0.0f);
        view.setSelectionEnabled(selectionEnabled);
        view.setWeekDayFormatter(weekDayFormatter);
        view.setDayFormatter(dayFormatter);

        if (selectionColor != null) {
            view.setSelectionColor(selectionColor);
        }
        if (dateTextAppearance != null) {
            view.setDateTextAppearance(dateTextAppearance);
        }
        if (weekDayTextAppearance != null) {
            view.setWeekDayTextAppearance(weekDayTextAppearance);
        }
        view.setShowOtherDates(showOtherDates);

        view.setMinimumDate(minimumDate);
        view.setMaximumDate(maximumDate);
        view.setSelectedDates(selectedDates);

        container.addView(view);
        // Adding to views lets later range, selection and decorator changes reach this page until
        // destroyItem removes it.
        views.add(view);

        view.setDayViewDecorators(dayViewDecorators);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public int getPositionForDate(CalendarDay date) {
        if (date == null) {
            // With no date the middle page is used; for 10 pages that is 10 / 2 = 5.
            return dateRange.getCount() / 2;
        }
        if (minimumDate != null && date.isBefore(minimumDate)) {
            return 0;
        }

        if (maximumDate != null && date.isAfter(maximumDate)) {
            return dateRange.getCount() - 1;
        }

        return dateRange.indexOf(date);
    }


    public void setDateRange(CalendarDay min, CalendarDay max) {
        // The fields and pages keep the raw values, so a null bound stays open even though the
        // range below is built from a default.
        this.minimumDate = min;
        this.maximumDate = max;

        for (V view : views) {
            view.setMinimumDate(min);
            view.setMaximumDate(max);
        }

        // 未指定范围时默认取今天前后200年
        if (min == null) {
            min = new CalendarDay(today.year - 200, today.month, today.day);
        }
        if (max == null) {
            max = new CalendarDay(today.year + 200, today.month, today.day);
        }

        // The page count comes from this range, so notifyDataSetChanged follows to make the pager
        // re-read it.
        dateRange = createDateRange(min, max);

        notifyDataSetChanged();

        // Runs after the new bounds are stored, so selections outside them are dropped.
        removeOutOfRangeSelections();
    }

    public abstract DateRange createDateRange(CalendarDay min, CalendarDay max);

    public final void removeOutOfRangeSelections() {
        for (int x = 0; x < selectedDates.size(); x++) {
            CalendarDay day = selectedDates.get(x);
            if ((minimumDate != null && minimumDate.isAfter(day))
                    || maximumDate != null && maximumDate.isBefore(day)) {
                selectedDates.remove(x);
                calendarView.dispatchOnDateSelected(day, false);
                // Removing shifts the next date into index x, so x steps back to test it. With [a,
                // b] and a out of range, a is removed and reported as deselected, x goes to -1
                // then 0, and b is checked.
                x--;
            }
        }

        for (V view : views) {
            view.setSelectedDates(selectedDates);
        }
    }

    public void clearSelectedDates() {
        selectedDates.clear();

        // Clearing dispatches no deselection callbacks; this call only hands the empty list to the
        // pages.
        removeOutOfRangeSelections();
    }

    public void setTitleFormatter(@NonNull PointFormatter formatter) {
        this.titleFormatter = formatter;
    }

    public int getDateTextAppearance() {
        return dateTextAppearance == null ? 0 : dateTextAppearance;
    }

    public int getWeekDayTextAppearance() {
        return weekDayTextAppearance == null ? 0 : weekDayTextAppearance;
    }

    public void updateDayDecorators() {
        List<ListenerPair> newDecorators = new ArrayList<>();
        for (SelectionListener decorator : dayDecorators) {
            DrawableState state = new DrawableState();
            decorator.decorate(state);

            // Only decorators that set checked on their state are kept, each paired with that
            // state; the list is rebuilt in full on every call.
            if (state.checked) {
                newDecorators.add(new ListenerPair(decorator, state));
            }
        }
        dayViewDecorators = newDecorators;

        for (V view : views) {
            view.setDayViewDecorators(dayViewDecorators);
        }
    }

    public abstract int getPositionForItem(V item);

    public abstract V createItem(int position);


}
