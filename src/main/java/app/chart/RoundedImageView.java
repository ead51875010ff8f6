package app.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.fitness.ui.common.R;

public final class RoundedImageView extends AppCompatImageView {

	public float radius;

	public float leftTopRadius;

	public float rightTopRadius;

	public float leftBottomRadius;

	public float rightBottomRadius;

	public final Path path = new Path();

	public RectF rect = new RectF();

	// Corner radii as x/y pairs: left-top, right-top, right-bottom, left-bottom
	public final float[] rectRadii = new float[8];

	static {
		new Companion(null);
	}

	public RoundedImageView(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0, 4, null);
	}

	public RoundedImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		readAttributes(attributeSet);
	}

	public RoundedImageView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (getDrawable() == null) {
			return;
		}
		this.path.reset();
		if (this.radius != 0.0f) {
			Path path2 = this.path;
			RectF rectF = this.rect;
			float uniformRadius = this.radius;
			path2.addRoundRect(rectF, uniformRadius, uniformRadius, Path.Direction.CW);
		} else {
			this.path.addRoundRect(this.rect, this.rectRadii, Path.Direction.CW);
		}
		canvas.clipPath(this.path);
		super.onDraw(canvas);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.rect = new RectF(0.0f, 0.0f, (float) w, (float) h);
	}

	public final void readAttributes(AttributeSet attributeSet) {
		TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.RoundedImageView);
		this.radius = obtainStyledAttributes.getDimension(R.styleable.RoundedImageView_radius, 0.0f);
		this.leftTopRadius = obtainStyledAttributes.getDimension(R.styleable.RoundedImageView_leftTopRadius, 0.0f);
		this.rightTopRadius = obtainStyledAttributes.getDimension(R.styleable.RoundedImageView_rightTopRadius, 0.0f);
		this.leftBottomRadius = obtainStyledAttributes.getDimension(R.styleable.RoundedImageView_leftBottomRadius, 0.0f);
		this.rightBottomRadius = obtainStyledAttributes.getDimension(R.styleable.RoundedImageView_rightBottomRadius, 0.0f);
		float[] radii = this.rectRadii;
		radii[0] = this.leftTopRadius;
		radii[1] = radii[0];
		radii[2] = this.rightTopRadius;
		radii[3] = radii[2];
		radii[4] = this.rightBottomRadius;
		radii[5] = radii[4];
		radii[6] = this.leftBottomRadius;
		radii[7] = radii[6];
		obtainStyledAttributes.recycle();
	}

	public final void setLeftBottomRadius(float value) {
		this.leftBottomRadius = value;
		float[] radii = this.rectRadii;
		radii[6] = value;
		radii[7] = value;
	}

	public final void setLeftTopRadius(float value) {
		this.leftTopRadius = value;
		float[] radii = this.rectRadii;
		radii[1] = value;
		radii[0] = value;
	}

	public final void setRadius(float value) {
		this.radius = value;
	}

	public final void setRightBottomRadius(float value) {
		this.rightBottomRadius = value;
		float[] radii = this.rectRadii;
		radii[5] = value;
		radii[4] = value;
	}

	public final void setRightTopRadius(float value) {
		this.rightTopRadius = value;
		float[] radii = this.rectRadii;
		radii[3] = value;
		radii[2] = value;
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
