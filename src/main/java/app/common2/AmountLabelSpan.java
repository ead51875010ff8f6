/*
 * Draws a small amount label under a calendar day number. The day text picks a WeightedItem, whose
 * weight's sign and selected flag set the label colour.
 */
package app.common2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LineBackgroundSpan;

import java.util.List;

public class AmountLabelSpan implements LineBackgroundSpan {

    public List<WeightedItem> items;

    public AmountLabelSpan(List<WeightedItem> dataList) {
        this.items = dataList;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, int lineNumber) {
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.dpToPx(9));
        // the span's text is the day of month, used as a 1-based index into the items
        int day = Integer.parseInt(charSequence.toString());
        // The day text must parse as an integer from 1 to items.size(), or parsing or indexing
        // throws.
        float amount = items.get(day - 1).weight;
        int selectedColor;
        // Negative weights draw green; zero and positive weights use the default theme colour.
        if (amount < 0) {
            selectedColor = ThemeColors.colorGreen;
        } else {
            selectedColor = ThemeColors.colorDefault;
        }
        textPaint.setColor(selectedColor);
        // A selected day draws white whatever its sign, replacing the colour chosen just above.
        if (items.get(day - 1).selected) {
            textPaint.setColor(Color.WHITE);
        }
        float measureWidth = Layout.getDesiredWidth(CalendarUtils.formatAmount(amount), textPaint);
        // The label is centred across right - left and set 16 dp below the line's vertical middle;
        // with width 100 and text width 30, x = 50 - 15 = 35.
        canvas.drawText(CalendarUtils.formatAmount(amount), ((right - left) / 2) - measureWidth / (float) 2, (bottom - top) / 2 + DensityUtils.dpToPx(16), textPaint);

    }
}
