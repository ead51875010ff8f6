package app.steps.ui;

import android.view.View;

import app.chart.StepCounterView;

import app.promo.ViewIds;

public final class VisibilityListener implements StepCounterView.StepListener {

    public final StepsFragment fragment;

    public VisibilityListener(StepsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void finish() {
        View stepCounter = (StepCounterView) fragment.findView(ViewIds.STEP_COUNTER);
        stepCounter.setVisibility(View.GONE);
    }

    @Override
    public void start() {
        // Ignore
    }
}
