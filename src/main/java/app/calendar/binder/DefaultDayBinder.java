/*
 * Styles one calendar day cell. The cell flagged as first gets a tinted background and the
 * selected text colour; other cells get no background and a text colour chosen by whether the day
 * is in its month. The indicator is then shown only when the day equals the static today date in
 * CalendarFragment, so that field must hold a value before any bind.
 */
package app.calendar.binder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import app.core.module.promo.DrawableIds;
import app.calendar.view.CalendarFragment;

import lib.time.date.CalendarDate;

public class DefaultDayBinder implements DayBinder {
    public Context context;
    public final int inMonthTextColor;
    public final int selectedBackgroundColor;
    public int selectedTextColor;
    public int textColor;
    public float textSize;

    public DefaultDayBinder(Context context, @ColorInt int selectedBackgroundColor, @ColorInt int inMonthTextColor, @ColorInt int selectedTextColor, @ColorInt int textColor, float textSize) {
        this.context = context;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.inMonthTextColor = inMonthTextColor;
        this.selectedTextColor = selectedTextColor;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    @Override
    public void bind(View indicator, TextView dayText, CalendarDate day, CalendarDate selectedDate, boolean firstDate) {

        // A new drawable is fetched on each bind and tinted with SRC_ATOP, which paints the colour
        // only over the drawable's opaque pixels.
        Drawable background = ContextCompat.getDrawable(context, DrawableIds.selectedDayBackground);
        background.setColorFilter(selectedBackgroundColor, PorterDuff.Mode.SRC_ATOP);
        CalendarDate today = CalendarFragment.todayDate;
        
        if (firstDate) {
            dayText.setBackground(background);
            dayText.setTextColor(selectedTextColor);
            indicator.setVisibility(View.INVISIBLE);
        } else {
            dayText.setBackground(null);
            dayText.setTextColor(textColor);
            // This replaces the colour set just above, so days outside the month end up in the
            // plain text colour.
            int color = day.isInMonth() ? inMonthTextColor : textColor;
            dayText.setTextColor(color);
        }

        // This check runs after the first-date branch, so whether the indicator is visible depends
        // only on whether the day is today.
        if (day.toLocalDate().equals(today.toLocalDate())) {
            indicator.setVisibility(View.VISIBLE);
        }else indicator.setVisibility(View.INVISIBLE);

        // A size of -1 keeps the view's current text size.
        if (textSize != -1f) {
            // The unit is raw pixels, so textSize must already be a pixel value rather than sp.
            dayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else {
            dayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dayText.getTextSize());
        }
    }
}
