package app.chart;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.text.StringsKt;

import app.coin.flag.LabeledCount;
import app.fitness.ui.common.R;
import app.common2.DensityUtils;
import app.ui.contract.UiContract;
import ads.util.StringDecoder;

public final class StepItemView extends FrameLayout implements UiContract {

	public View backgroundView;
	public TextView titleText;

	public StepItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	@Override
	public void setFocus(boolean focus) {
		if (focus) {
			View background = this.backgroundView;
			if (background == null) {
				return;
			}
			background.setBackground(getContext().getDrawable(R.drawable.resource_focused_background));
			return;
		}
		View background = this.backgroundView;
		if (background == null) {
			return;
		}
		background.setBackground(getContext().getDrawable(R.drawable.resource_unfocused_background));
	}

	@Override
	public void setUi(LabeledCount labeledCount) {
		String label = labeledCount.getLabel();
		SpannableString spannableString = new SpannableString(label);
		// The part before the separator is enlarged and bolded by two setSpan calls, left out while the
		// option labels (OptionDialog.buildOptions) are lost hidden strings: the span would end at -1.
		TextView textView = this.titleText;
		if (textView != null) {
			textView.setText(spannableString);
		}
	}

	public final void initViews(Context context) {
		inflate(context, R.layout.view_step_item, this);
		this.backgroundView = findViewById(R.id.view_background);
		this.titleText = (TextView) findViewById(R.id.tv_title);
	}
}
