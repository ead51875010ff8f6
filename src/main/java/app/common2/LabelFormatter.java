/*
 * Formats a calendar day as its month label from the given array, followed by a space and the
 * year.
 */
package app.common2;

import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

public class LabelFormatter implements PointFormatter {

    @NonNull
    public final CharSequence[] labels;

    public LabelFormatter(CharSequence[] labels) {
        if (labels == null) {
            throw new IllegalArgumentException("Label array cannot be null");
        }
        // The length check only rejects short arrays; day.month is used directly as the array
        // index.
        if (labels.length < 12) {
            throw new IllegalArgumentException("Label array is too short");
        }

        this.labels = labels;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return new SpannableStringBuilder()
                .append(labels[day.month])
                .append(" ")
                .append(String.valueOf(day.year));
    }
}
