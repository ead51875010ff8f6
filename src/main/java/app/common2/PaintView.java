/*
 * Extends BasePainter so that, once the base init has run, a new anti-aliased Paint is available
 * in the public paint field.
 */
package app.common2;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

public class PaintView extends BasePainter {

	public PaintView(Context context, View anchor) {
		super(context, anchor);
	}

	public Paint paint;

	@Override
	public void init() {
		super.init();
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}
}
