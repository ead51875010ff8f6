/*
 * Draws a bar chart from a swappable ChartDataSource and fills two value texts from the same
 * source. initData installs IntChartSource as the default. onViewCreated styles the chart, wires
 * three buttons and runs the first loadChart. Each button replaces the presenter, reloads and then
 * switches the loading, data and error panels to a fixed state. loadChart turns the source's
 * Triple of entries, labels and WeeklySummary into BarData and formats the summary's total and
 * average through the presenter. Looked-up views are cached in the views map until onDestroyView
 * clears it.
 */
package app.chart2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.app.main.base.fragment.BaseFragment;

import app.promo.LayoutIds;
import app.promo.ViewIds;
import ads.util.StringDecoder;
import kotlin.Triple;

public final class ChartFragment extends BaseFragment {
    /**
     * Supplies both the chart data and the value formatting; when it is null, loadChart draws an
     * empty chart and leaves the value texts unchanged.
     */
    public ChartDataSource presenter;
    /**
     * Maps a view id to the view found for it; entries stay valid only while the current view
     * hierarchy exists.
     */
    public Map<Integer, View> views = new LinkedHashMap<>();

    /**
     * Each button pairs its source with a fixed panel state, whatever the load returns: Int with
     * loading, Decimal with data, Fraction with error.
     */
    public static final void onIntClick(ChartFragment ChartFragment, View it) {
        ChartFragment.presenter = new IntChartSource();
        ChartFragment.loadChart();
        ChartFragment.showLoadingState();
    }

    public static final void onDecimalClick(ChartFragment ChartFragment, View it) {
        ChartFragment.presenter = new DecimalChartSource();
        ChartFragment.loadChart();
        ChartFragment.showDataState();
    }

    public static final void onFractionClick(ChartFragment ChartFragment, View it) {
        ChartFragment.presenter = new FractionChartSource();
        ChartFragment.loadChart();
        ChartFragment.showErrorState();
    }

    public ChartFragment() {
        super();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Base styling for the chart; loadChart repeats most of it each time it draws and also
        // hides the right axis.
        BarChart chart = (BarChart) findView(ViewIds.CHART);
        if (chart != null) {
            chart.getDescription().setEnabled(false);
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            chart.getLegend().setEnabled(false);
            chart.getXAxis().setDrawGridLines(false);
            chart.getAxisLeft().setDrawZeroLine(true);
            chart.getAxisLeft().setDrawAxisLine(false);
            chart.getAxisLeft().setDrawLabels(false);
            chart.getAxisLeft().setDrawGridLines(false);
            chart.setDrawGridBackground(false);
            chart.setScaleEnabled(false);
            // loadChart runs at the end of this method and sets touch to false, so touch ends up
            // disabled once the view is shown.
            chart.setTouchEnabled(true);
            chart.setPinchZoom(false);
        }
        TextView intButton = (TextView) findView(ViewIds.INT_BUTTON);
        if (intButton != null) {
            intButton.setOnClickListener((v) -> {
                onIntClick(this, v);
            });
        }
        TextView decimalButton = (TextView) findView(ViewIds.DECIMAL_BUTTON);
        if (decimalButton != null) {
            decimalButton.setOnClickListener((v) -> {
                onDecimalClick(this, v);
            });
        }
        TextView fractionButton = (TextView) findView(ViewIds.FRACTION_BUTTON);
        if (fractionButton != null) {
            fractionButton.setOnClickListener((v) -> {
                onFractionClick(this, v);
            });
        }
        // The first draw uses whatever presenter is set at this point, normally the IntChartSource
        // from initData.
        this.loadChart();
    }

    // Looks up a view in the fragment's root view and caches it by id.
    public View findView(int id) {
        Map<Integer, View> cache = this.views;
        View view = cache.get(id);
        // On a cache miss the root view is searched; a missing root or id returns null and caches
        // nothing, so the next call searches again.
        if (view == null) {
            View root = this.getView();
            view = root == null ? null : root.findViewById(id);
            if (view == null) {
                return null;
            }
            cache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // Cached views belong to the destroyed hierarchy; clearing makes the next findView search
        // the new root instead of returning stale views.
        this.views.clear();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Default source, so the first loadChart has data without any button press.
        this.presenter = new IntChartSource();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.CHART_FRAGMENT;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Only the loading view is null-checked; the data, error, title and subtitle views must exist
     * in the layout or these calls throw.
     */
    public final void showLoadingState() {
        // All three state methods use the same pattern and differ only in which panel becomes
        // visible and which decoded title and subtitle are set.
        View loadingView = this.findView(ViewIds.LOADING_VIEW);
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }

        this.findView(ViewIds.DATA_VIEW).setVisibility(View.GONE);
        this.findView(ViewIds.ERROR_VIEW).setVisibility(View.GONE);
        TextView titleText = (TextView) this.findView(ViewIds.TITLE_TEXT);
        // The title and subtitle come from decoded strings that are fixed for each state.
        titleText.setText(StringDecoder.decode("gsvflPr1itzClPnB"));
        TextView subtitleText = (TextView) this.findView(ViewIds.SUBTITLE_TEXT);
        subtitleText.setText(StringDecoder.decode("gfLXl8rXiuTX"));
    }

    /**
     * Shows the data panel and hides the loading and error panels; the same views must exist as in
     * showLoadingState.
     */
    public final void showDataState() {
        View loadingView = this.findView(ViewIds.LOADING_VIEW);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        this.findView(ViewIds.DATA_VIEW).setVisibility(View.VISIBLE);
        this.findView(ViewIds.ERROR_VIEW).setVisibility(View.GONE);
        TextView titleText = (TextView) this.findView(ViewIds.TITLE_TEXT);
        titleText.setText(StringDecoder.decode("gsvflPr1isfvmuzm"));
        TextView subtitleText = (TextView) this.findView(ViewIds.SUBTITLE_TEXT);
        subtitleText.setText(StringDecoder.decode("gfLXl9H6hPHw"));
    }

    /**
     * Shows the error panel and hides the others; the same views must exist as in
     * showLoadingState.
     */
    public final void showErrorState() {
        View loadingView = this.findView(ViewIds.LOADING_VIEW);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        this.findView(ViewIds.DATA_VIEW).setVisibility(View.GONE);
        this.findView(ViewIds.ERROR_VIEW).setVisibility(View.VISIBLE);
        TextView titleText = (TextView) this.findView(ViewIds.TITLE_TEXT);
        titleText.setText(StringDecoder.decode("gsvflPr1hfbrlcT6"));
        TextView subtitleText = (TextView) this.findView(ViewIds.SUBTITLE_TEXT);
        subtitleText.setText(StringDecoder.decode("gfLXmOD+i9ns"));
    }

    public final void loadChart() {
        Context context = this.getContext();
        // Without an attached context nothing is loaded or drawn.
        if (context != null) {
            ChartDataSource source = this.presenter;
            Triple result;
            if (source != null) {
                result = source.load(context);
            } else {
                result = null;
            }
            List entries;
            // A missing result or a null part falls back to an empty value: entries become an
            // empty list, labels an empty array, and the summary stays null.
            if (result == null || (entries = (List) result.getFirst()) == null) {
                entries = new ArrayList<>();
            }
            String[] labels;
            if (result == null || (labels = (String[]) result.getSecond()) == null) {
                labels = new String[0];
            }
            WeeklySummary summary;
            if (result != null) {
                summary = (WeeklySummary) result.getThird();
            } else {
                summary = null;
            }
            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setColor(-39647);
            // setColors replaces the single color set on the line above. Bar i takes colors[i %
            // 7], so with seven bars only the last gets the distinct seventh color, and an eighth
            // bar would reuse the first.
            dataSet.setColors(-15613440, -15613440, -15613440, -15613440, -15613440, -15613440, -211181);
            BarData barData = new BarData(dataSet);
            barData.setValueTextSize(12.0F);
            barData.setValueTextColor(-10066330);
            // The width is in x-axis units, so each bar fills half of its one-unit slot.
            barData.setBarWidth(0.5F);
            BarChart chart = (BarChart) findView(ViewIds.CHART);
            if (chart != null) {
                // The formatter reads this array at draw time, so it is copied into a final local
                // for the anonymous class.
                final String[] axisLabels = labels;
                chart.setExtraBottomOffset(5.0F);
                // Shows the label at the bar's index, or an empty text where it is missing.
                chart.getXAxis().setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getAxisLabel(float value, AxisBase axis) {
                        // The axis value is truncated to an index, so 2.0 shows labels[2]; entry x
                        // values must stay within the label array's indices.
                        String label = axisLabels[(int) value];
                        return label == null ? "" : label;
                    }
                });
                chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
                // Asks the axis for one label per label string, which matches one label per bar
                // when each bar has its own label.
                chart.getXAxis().setLabelCount(labels.length);
                chart.getXAxis().setAvoidFirstLastClipping(false);
                chart.setData(barData);
                chart.getLegend().setEnabled(false);
                chart.getXAxis().setDrawGridLines(false);
                chart.getXAxis().setTextColor(-10066330);
                chart.getXAxis().setTextSize(12.0F);
                chart.getXAxis().setLabelRotationAngle(-15.0F);
                chart.getAxisLeft().setDrawZeroLine(true);
                chart.getAxisLeft().setDrawAxisLine(false);
                chart.getAxisLeft().setDrawLabels(false);
                chart.getAxisLeft().setDrawGridLines(false);
                chart.getAxisRight().setDrawAxisLine(false);
                chart.getAxisRight().setDrawLabels(false);
                chart.getAxisRight().setDrawGridLines(false);
                chart.setDrawGridBackground(false);
                chart.setScaleEnabled(false);
                chart.setTouchEnabled(false);
                chart.setPinchZoom(false);
                // Forces a redraw with the new data and settings.
                chart.invalidate();
            }
            // Without a summary the two value texts keep whatever they showed before.
            if (summary != null) {
                TextView primaryText = (TextView) findView(ViewIds.PRIMARY_VALUE_TEXT);
                ChartDataSource primarySource = this.presenter;
                // The text views are not null-checked, so they must exist once a summary is
                // returned; a null presenter sets the text to null.
                primaryText.setText(primarySource != null ? primarySource.formatValue(summary.getTotal()) : null);
                TextView secondaryText = (TextView) findView(ViewIds.SECONDARY_VALUE_TEXT);
                ChartDataSource secondarySource = this.presenter;
                secondaryText.setText(secondarySource != null ? secondarySource.formatValue(summary.getAverage()) : null);
            }
        }
    }
}
