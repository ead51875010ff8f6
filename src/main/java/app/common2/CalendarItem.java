package app.common2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

/**
 * One page of the calendar pager: a row of weekday labels above getRows() - 1 rows of seven days.
 */
public abstract class CalendarItem extends ViewGroup {
    public final MaterialCalendarView calendarView;
    public final CalendarDay firstViewDay;
    public final int firstDayOfWeek;
    public final List<TextView> weekDayViews = new ArrayList<>();
    public final List<CalendarDayView> dayViews = new ArrayList<>();
    public LabelFormatter2 weekDayFormatter = LabelFormatter2.DEFAULT;
    public CalendarDay minimumDate;
    public CalendarDay maximumDate;
    public int selectionColor = Color.GRAY;
    public Collection<CalendarDay> selectedDates = new ArrayList<>();

    public CalendarItem(@NonNull MaterialCalendarView view, CalendarDay firstViewDay, int firstDayOfWeek) {
        super(view.getContext());
        this.calendarView = view;
        this.firstViewDay = firstViewDay;
        this.firstDayOfWeek = firstDayOfWeek;
        // Column i is labeled with the weekday of firstViewDay plus i days.
        Calendar calendar = firstViewDay.getCalendar();
        for (int i = 0; i < 7; i++) {
            TextView weekDay = new TextView(getContext());
            weekDay.setGravity(Gravity.CENTER);
            // The field initializer has already run here, so the labels start with the default
            // formatter.
            weekDay.setText(weekDayFormatter.formatIndex(calendar.get(Calendar.DAY_OF_WEEK)));
            weekDayViews.add(weekDay);
            addView(weekDay);
            calendar.add(Calendar.DATE, 1);
        }
        // populateViews is called from this constructor, before a subclass's own field
        // initializers have run. Children are laid out seven per row in the order they are added,
        // so the weekday labels form row 0 and day views must follow them.
        populateViews(dayViews, firstViewDay.getCalendar());
    }

    public abstract int getRows();

    public abstract boolean includes(CalendarDay day);

    public abstract void populateViews(Collection<CalendarDayView> container, Calendar calendar);

    /** Adds the day the calendar is on and moves the calendar to the next day. */
    public void addDayView(Collection<CalendarDayView> container, Calendar calendar) {
        // Takes the day before the calendar moves on, so consecutive calls add consecutive days.
        CalendarDayView dayView = new CalendarDayView(getContext(), CalendarDay.from(calendar));
        container.add(dayView);
        addView(dayView);
        calendar.add(Calendar.DATE, 1);
    }

    public CalendarDay getFirstViewDay() {
        return firstViewDay;
    }

    public void setSelectionEnabled(boolean enabled) {
        for (CalendarDayView dayView : dayViews) {
            dayView.setClickable(enabled);
        }
    }

    public void setWeekDayFormatter(LabelFormatter2 formatter) {
        weekDayFormatter = formatter;
        Calendar calendar = firstViewDay.getCalendar();
        for (TextView weekDay : weekDayViews) {
            weekDay.setText(formatter.formatIndex(calendar.get(Calendar.DAY_OF_WEEK)));
            calendar.add(Calendar.DATE, 1);
        }
    }

    public void setDayFormatter(PlaceholderSource formatter) {
        for (CalendarDayView dayView : dayViews) {
            dayView.setDayFormatter(formatter);
        }
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        // Reapplies the current selection so the new color shows at once.
        setSelectedDates(selectedDates);
    }

    public void setDateTextAppearance(int appearance) {
        for (CalendarDayView dayView : dayViews) {
            dayView.setTextAppearance(appearance);
        }
    }

    public void setWeekDayTextAppearance(int appearance) {
        for (TextView weekDay : weekDayViews) {
            weekDay.setTextAppearance(appearance);
        }
    }

    /** Days of other months are dimmed unless showOtherDates is non-zero. */
    public void setShowOtherDates(int showOtherDates) {
        for (CalendarDayView dayView : dayViews) {
            // Alpha 0.4 dims the days that includes() leaves outside this page.
            dayView.setAlpha(showOtherDates != 0 || includes(dayView.day) ? 1f : 0.4f);
        }
    }

    public void setMinimumDate(CalendarDay minimumDate) {
        this.minimumDate = minimumDate;
    }

    public void setMaximumDate(CalendarDay maximumDate) {
        this.maximumDate = maximumDate;
    }

    public void setSelectedDates(Collection<CalendarDay> dates) {
        selectedDates = dates;
        for (CalendarDayView dayView : dayViews) {
            // A null collection clears every selection. contains relies on CalendarDay's equals
            // and hashCode.
            boolean selected = dates != null && dates.contains(dayView.day);
            dayView.setChecked(selected);
            dayView.setBackgroundColor(selected ? selectionColor : Color.TRANSPARENT);
        }
    }

    /** Each day gets the spans of the decorators that select it. */
    public void setDayViewDecorators(List<ListenerPair> decorators) {
        for (CalendarDayView dayView : dayViews) {
            List<Object> spans = new ArrayList<>();
            if (decorators != null) {
                for (ListenerPair pair : decorators) {
                    // Decorators are applied in list order, so their spans are added in that
                    // order.
                    if (pair.decorator.shouldDecorate(dayView.day)) {
                        for (DrawableState.Payload payload : pair.state.payloads) {
                            spans.add(payload.span);
                        }
                    }
                }
            }
            // An empty list still rebuilds the label, dropping the spans from before.
            dayView.applySpans(spans);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cells are square: 1080 px wide gives 154 px cells and leaves 2 px unused. With 6 rows,
        // including the weekday row, the height is 924 px.
        int cell = width / 7;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, cell * getRows());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (r - l) / 7;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child i goes to column i % 7 and row i / 7, so child 9 sits in column 2 of row 1.
            int left = (i % 7) * cell;
            int top = (i / 7) * cell;
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
