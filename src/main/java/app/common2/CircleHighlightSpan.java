/*
 * Strokes a 1 dp circle in the default theme colour behind a line of text, which TodayDecorator
 * uses to mark today.
 */
package app.common2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class CircleHighlightSpan implements LineBackgroundSpan {


    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, int lineNumber) {
        Paint paintIn = new Paint();
        paintIn.setAntiAlias(true);
        paintIn.setStyle(Paint.Style.STROKE);
        int strokeWidth = DensityUtils.dpToPx(1);
        paintIn.setColor(ThemeColors.colorDefault);
        paintIn.setStrokeWidth(strokeWidth);
        // The centre is half the line's width and height, and the radius is bottom / 0.85, so
        // bottom 34 gives radius 40.
        canvas.drawCircle((right - left) / 2, (bottom - top) / 2,(int)(bottom / 0.85), paintIn);
    }
}
