package app.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;

import kotlin.math.MathKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.analytics.ChannelRegistry;
import app.pair.LongPair;
import app.fitness.ui.step.R;
import app.timer.CountdownTimer;
import app.timer2.Stopwatch;
import app.time.TimeConverter;
import app.storage2.StorageHolder;
import ads.util.StringDecoder;

public final class StepCounterView extends FrameLayout {

	public final String statKey = StringDecoder.decode("");

	public ImageView imageView;
	public TextView distanceText;
	public TextView actionText;
	public TextView stepCountText;
	public TextView statusText;
	public ConstraintLayout contentLayout;
	public RelativeLayout startLayout;
	public RelativeLayout finishLayout;
	public RelativeLayout resetButton;
	public RelativeLayout stopButton;
	public StepListener listener;
	// Step count of the channel when counting in this view began
	public int startSteps;

	public TextView stepTypeText;

	public StepCounterView(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public StepCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(context, R.layout.fragment_step_counter_landscape, this);

		imageView = findViewById(R.id.iv_countdown);
		distanceText = findViewById(R.id.tv_total_distance);
		actionText = findViewById(R.id.tv_action);
		stepCountText = findViewById(R.id.tv_step_count);
		statusText = findViewById(R.id.tv_status);
		contentLayout = findViewById(R.id.cl_content);
		startLayout = findViewById(R.id.rl_start);
		finishLayout = findViewById(R.id.rl_finish);
		resetButton = findViewById(R.id.rl_reset);
		stopButton = findViewById(R.id.rl_stop);
		stepTypeText = findViewById(R.id.tv_step_type);

		RelativeLayout relativeLayout = startLayout;
		if (relativeLayout != null) {
			relativeLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					StepCounterView.onStartLayoutClick(StepCounterView.this, view);
				}
			});
		}

		RelativeLayout relativeLayout2 = resetButton;
		if (relativeLayout2 != null) {
			relativeLayout2.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					StepCounterView.onResetClick(StepCounterView.this, view);
				}
			});
		}

		RelativeLayout relativeLayout3 = stopButton;
		if (relativeLayout3 != null) {
			relativeLayout3.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					StepCounterView.onStopClick(StepCounterView.this, view);
				}
			});
		}

		refreshCount();
		EventBus.getDefault().register(this);
	}

	public static final void onStartLayoutClick(StepCounterView stepCounterView, View view) {
		stepCounterView.showState(2);
		Stopwatch.getInstance().stop();
	}

	public static final void onResetClick(StepCounterView stepCounterView, View view) {
		stepCounterView.showState(1);
		Stopwatch.getInstance().bindView(stepCounterView.actionText);
		Stopwatch.getInstance().start();
	}

	public static final void onStopClick(StepCounterView stepCounterView, View view) {
		if (stepCounterView.listener != null) {
			StorageHolder.INSTANCE.putInt(stepCounterView.statKey, ChannelRegistry.getStepCounterChannel().getStepCount() - stepCounterView.startSteps);
			StepListener stepListener = stepCounterView.listener;
			if (stepListener != null) {
				stepListener.finish();
			}
			stepCounterView.reset();
		}

		Stopwatch controller = Stopwatch.getInstance();
		if (controller != null) {
			controller.stop();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onStepsCountRefreshedEvent(LongPair longPair) {
		int sCount = ChannelRegistry.getStepCounterChannel().getStepCount() - startSteps;
		float distance = TimeConverter.INSTANCE.toKilometers(sCount);
		TextView statusText = this.statusText;
		if (statusText != null) {
			String format = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Float.valueOf(distance)}, 1));
			statusText.setText(format);
		}
		TextView statsText = this.stepCountText;
		if (statsText != null) {
			statsText.setText(String.valueOf(sCount));
		}
	}

	@Override
	public void onVisibilityChanged(View view, int visibility) {
		super.onVisibilityChanged(view, visibility);
		if (visibility == VISIBLE) {
			startSteps = ChannelRegistry.getStepCounterChannel().getStepCount();
			TextView distanceText = this.distanceText;
			if (distanceText != null) {
				String format = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Float.valueOf(TimeConverter.INSTANCE.toKilometers(StorageHolder.INSTANCE.getInt(statKey,0)))}, 1));
				distanceText.setText(format);
			}
			TextView statusText = this.statusText;
			if (statusText != null) {
				statusText.setText(StringDecoder.decode(""));
			}
			TextView stepCountText = this.stepCountText;
			if (stepCountText != null) {
				stepCountText.setText(StringDecoder.decode(""));
			}
		}
	}

	public final void setOnClickListener(StepListener stepListener) {
		this.listener = stepListener;
	}

	public final void setStepType(String stepType) {
		TextView textView = this.stepTypeText;
		if (textView != null) {
			textView.setText(stepType);
		}
	}

	public final void refreshCount() {
		startSteps = ChannelRegistry.getStepCounterChannel().getStepCount();
		TextView textView = this.distanceText;
		if (textView != null) {
			String format = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Float.valueOf(TimeConverter.INSTANCE.toKilometers(StorageHolder.INSTANCE.getInt(statKey, 0)))}, 1));
			textView.setText(format);
		}
	}

	public final void showState(int state) {
		switch (state) {
			case 1:
				RelativeLayout relativeLayout = this.finishLayout;
				if (relativeLayout != null) {
					relativeLayout.setVisibility(GONE);
				}
				RelativeLayout relativeLayout2 = this.startLayout;
				if (relativeLayout2 != null) {
					relativeLayout2.setVisibility(VISIBLE);
					return;
				}
				return;
			case 2:
				RelativeLayout relativeLayout3 = this.finishLayout;
				if (relativeLayout3 != null) {
					relativeLayout3.setVisibility(VISIBLE);
				}
				RelativeLayout relativeLayout4 = this.startLayout;
				if (relativeLayout4 != null) {
					relativeLayout4.setVisibility(GONE);
					return;
				}
				return;
			default:
				return;
		}
	}

	public final void reset() {
		TextView textView = this.statusText;
		if (textView != null) {
			textView.setText(StringDecoder.decode(""));
		}
		TextView textView2 = this.distanceText;
		if (textView2 != null) {
			textView2.setText(StringDecoder.decode(""));
		}
		TextView textView3 = this.stepCountText;
		if (textView3 != null) {
			textView3.setText(StringDecoder.decode(""));
		}
		TextView textView4 = this.actionText;
		if (textView4 != null) {
			textView4.setText(StringDecoder.decode(""));
		}
		showState(2);
		Stopwatch controller = Stopwatch.getInstance();
		if (controller != null) {
			controller.reset();
		}
	}

	public final void startCountdown() {
		ImageView imageView = this.imageView;
		if (imageView != null) {
			imageView.setVisibility(VISIBLE);
		}
		// Three-second countdown ticking once per second, showing the matching digit image
		new CountdownTimer(3000L, 1000L) {
			@Override
			public void onFinish() {
				StepCounterView.this.onCountdownFinished();
			}

			@Override
			public void onTick(long millisUntilFinished, int unitsLeft) {
				int round = MathKt.roundToInt(((float) millisUntilFinished) / 1000.0f);
				if (round != 2) {
					if (round != 3) {
						ImageView imageView = StepCounterView.this.imageView;
						if (imageView == null) {
							return;
						}
						imageView.setImageResource(R.drawable.countdown_1);
						return;
					}
					ImageView imageView2 = StepCounterView.this.imageView;
					if (imageView2 == null) {
						return;
					}
					imageView2.setImageResource(R.drawable.countdown_3);
					return;
				}
				ImageView imageView3 = StepCounterView.this.imageView;
				if (imageView3 == null) {
					return;
				}
				imageView3.setImageResource(R.drawable.countdown_2);
			}
		}.start();
	}

	public final void onCountdownFinished() {
		Stopwatch.getInstance().bindView(this.actionText);
		Stopwatch.getInstance().start();
		ImageView imageView = this.imageView;
		if (imageView != null) {
			imageView.setVisibility(GONE);
		}
		ConstraintLayout constraintLayout = this.contentLayout;
		if (constraintLayout != null) {
			constraintLayout.setVisibility(VISIBLE);
		}
		ImageView imageView2 = this.imageView;
		if (imageView2 != null) {
			imageView2.setImageResource(R.drawable.countdown_3);
		}
		if (this.listener != null) {
			showState(1);
			StepListener stepListener = this.listener;
			if (stepListener != null) {
				stepListener.start();
			}
		}
	}

	public interface StepListener {
		void finish();

		void start();
	}
}
