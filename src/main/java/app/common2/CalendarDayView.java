package app.common2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import java.util.List;

/**
 * One day cell: the day number with the spans of the decorators that select the day.
 */
@SuppressLint("ViewConstructor")
public class CalendarDayView extends AppCompatCheckedTextView {
    public final CalendarDay day;
    public PlaceholderSource formatter = PlaceholderSource.DEFAULT;
    public List<Object> spans;

    public CalendarDayView(Context context, CalendarDay day) {
        super(context);
        this.day = day;
        setGravity(Gravity.CENTER);
        // The plain label, without spans, until applySpans runs.
        setText(getLabel());
    }

    public void setDayFormatter(PlaceholderSource formatter) {
        // null falls back to the default formatter. The spans are reapplied because the label they
        // cover is rebuilt.
        this.formatter = formatter == null ? PlaceholderSource.DEFAULT : formatter;
        applySpans(spans);
    }

    public CharSequence getLabel() {
        return formatter.format(day);
    }

    public void applySpans(List<Object> spans) {
        this.spans = spans;
        SpannableString text = new SpannableString(getLabel());
        if (spans != null) {
            for (Object span : spans) {
                // Each span covers the whole label; one decorator's span objects are shared by
                // every day view it selects.
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }
}
