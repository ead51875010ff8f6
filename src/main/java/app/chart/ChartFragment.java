package app.chart;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import net.selveto.ClientFactory;
import app.livedata.LiveDataKt;
import com.app.main.base.fragment.BaseFragment;
import com.app.module.health.Drawables;
import app.promo.LayoutIds;
import app.promo.StepManager;
import com.app.module.health.StringIds;
import app.promo.ViewIds;
import app.time.TimeConverter;
import ui.health.HealthViewModel;
import ads.util.StringDecoder;
import app.analytics.DisplayUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChartFragment extends BaseFragment {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    public final Lazy viewModelLazy;

    public ChartFragment() {
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                ClientFactory instance = ClientFactory.INSTANCE;
                Context requireContext = ChartFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));
                return instance.getViewModelFactory(requireContext);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HealthViewModel.class), new ViewModelStoreProvider(fragmentProvider), () -> ChartFragment.this.getDefaultViewModelCreationExtras(), factoryProducer);
    }

    public final HealthViewModel getViewModel() {
        return (HealthViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragmentChart;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        getViewModel().refresh();
    }

    @Override
    public void onRestored() {
        super.onRestored();
        getViewModel().refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);
        setupChart();
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.summaryLayout);
        if (linearLayout != null) {
            linearLayout.setOnClickListener(clickedView -> onSummaryClick(this, clickedView));
        }
        final class ChartDataObserver extends Lambda implements Function1 {
            ChartDataObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object pair) {
                onPairChanged((Pair) pair);
                return Unit.INSTANCE;
            }

            public final void onPairChanged(Pair<? extends ArrayList<Entry>, String[]> pair) {
                ChartFragment.onChartData(ChartFragment.this, pair.getFirst(), pair.getSecond());
            }
        }
        LiveDataKt.observe(this, getViewModel().getChartData(), new ChartDataObserver());
    }

    public static final void onSummaryClick(ChartFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), fragment.getString(StringIds.summaryTitle)).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation();
    }

    // The filled area reaches down to the minimum of the left axis.
    public static final float fillLinePosition(ChartFragment fragment, ILineDataSet dataSet, LineDataProvider dataProvider) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        return ((LineChart) fragment.findCachedView(ViewIds.chart)).getAxisLeft().getAxisMinimum();
    }

    public final void updateChart(ArrayList<Entry> entries, String[] summaries) {
        XAxis xAxis;
        YAxis axisLeft;
        LineChart lineChart = (LineChart) findCachedView(ViewIds.chart);
        if (lineChart != null) {
            xAxis = lineChart.getXAxis();
        } else {
            xAxis = null;
        }
        if (xAxis != null) {
            xAxis.setValueFormatter(new RegexLabelFormatter(summaries));
        }
        LineChart lineChart2 = (LineChart) findCachedView(ViewIds.chart);
        if (lineChart2 != null) {
            axisLeft = lineChart2.getAxisLeft();
        } else {
            axisLeft = null;
        }
        if (axisLeft != null) {
            axisLeft.setValueFormatter(new IntegerAxisFormatter());
        }
        if (((LineChart) findCachedView(ViewIds.chart)).getData() == null || ((LineData) ((LineChart) findCachedView(ViewIds.chart)).getData()).getDataSetCount() <= 0) {
            LineDataSet set = new LineDataSet(entries, StringDecoder.decode(""));
            set.setDrawCircleHole(false);
            set.setCircleColor(-16741633);
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set.setColor(-16741633);
            set.setLineWidth((float) DisplayUtils.dpToPx(2.0f));
            set.setCircleRadius((float) DisplayUtils.dpToPx(1.5f));
            set.setFillColor(1275115516);
            set.setDrawFilled(true);
            FragmentActivity activity = getActivity();
            set.setFillDrawable(activity != null ? ContextCompat.getDrawable(activity, Drawables.chartFill) : null);
            set.setFillFormatter((dataSet, dataProvider) -> fillLinePosition(this, dataSet, dataProvider));
            set.setValueFormatter(new IntegerValueFormatter());
            LineChart lineChart3 = (LineChart) findCachedView(ViewIds.chart);
            if (lineChart3 != null) {
                LineData lineData = new LineData(set);
                lineData.setValueTextSize(9.0f);
                lineChart3.setData(lineData);
            }
        } else {
            IDataSet dataSetByIndex = ((LineData) ((LineChart) findCachedView(ViewIds.chart)).getData()).getDataSetByIndex(0);
            if (dataSetByIndex == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            LineDataSet lineDataSet = (LineDataSet) dataSetByIndex;
            lineDataSet.setValues(entries);
            LineChart lineChart4 = (LineChart) findCachedView(ViewIds.chart);
            if (lineChart4 != null) {
                LineData lineData2 = (LineData) lineChart4.getData();
                if (lineData2 != null) {
                    lineData2.notifyDataChanged();
                }
            }
            LineChart lineChart5 = (LineChart) findCachedView(ViewIds.chart);
            if (lineChart5 != null) {
                lineChart5.notifyDataSetChanged();
            }
        }
        LineChart lineChart6 = (LineChart) findCachedView(ViewIds.chart);
        if (lineChart6 != null) {
            lineChart6.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onNothingSelected() {
                }

                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    ChartFragment.showValue(ChartFragment.this, e != null ? (int) e.getY() : 0);
                }
            });
            lineChart6.invalidate();
        }
    }

    public static final void showValue(ChartFragment fragment, int seconds) {
        fragment.updateLabels(seconds);
    }

    public final void updateLabels(int seconds) {
        ((TextView) findCachedView(ViewIds.valueText)).setText(String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Float.valueOf(TimeConverter.INSTANCE.toHours(seconds))}, 1)));
        TimeConverter.Time time = TimeConverter.INSTANCE.toTime(seconds);
        int hours = time.getHours();
        int minutes = time.getMinutes();
        int seconds2 = time.getSeconds();
        TextView textView = (TextView) findCachedView(ViewIds.timeText);
        StringBuilder sb = new StringBuilder();
        String part = hours == 0 ? StringDecoder.decode("") : String.valueOf(hours);
        StringBuilder append = sb.append(part).append(':');
        if (minutes == 0) {
            part = StringDecoder.decode("");
        } else {
            part = String.valueOf(minutes);
        }
        StringBuilder append2 = append.append(part).append(':');
        if (seconds2 == 0) {
            part = StringDecoder.decode("");
        } else {
            part = String.valueOf(seconds2);
        }
        textView.setText(append2.append(part).toString());
        ((TextView) findCachedView(ViewIds.minutesText)).setText(String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Float.valueOf(TimeConverter.INSTANCE.toMinutes(seconds))}, 1)));
    }

    public static final void onChartData(ChartFragment fragment, ArrayList entries, String[] summaries) {
        fragment.updateChart(entries, summaries);
    }

    public View findCachedView(int id) {
        View view;
        Map<Integer, View> map = this._$_findViewCache;
        Integer key = Integer.valueOf(id);
        View cached = map.get(key);
        if (cached == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
            } else {
                view = null;
            }
            if (view == null) {
                return null;
            }
            map.put(key, view);
            return view;
        }
        return cached;
    }

    @Override
    public void clearViewCache() {
        this._$_findViewCache.clear();
    }

    public final void setupChart() {
        LineChart lineChart = (LineChart) findCachedView(ViewIds.chart);
        if (lineChart != null) {
            lineChart.setDrawGridBackground(false);
            lineChart.setScaleEnabled(false);
            lineChart.setTouchEnabled(true);
            lineChart.setPinchZoom(false);
            lineChart.getDescription().setEnabled(false);
            lineChart.getLegend().setEnabled(false);
            lineChart.setDragEnabled(true);
            lineChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            lineChart.getAxisLeft().setLabelCount(7, false);
            lineChart.getAxisLeft().setAxisMinimum(0.0f);
            lineChart.getAxisLeft().setGridColor(-1);
            lineChart.getAxisLeft().setTextColor(-16777216);
            lineChart.getAxisRight().setEnabled(false);
            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChart.getXAxis().setAxisLineColor(ContextCompat.getColor(lineChart.getContext(), StepManager.axisColor));
            lineChart.getXAxis().setAxisLineWidth((float) DisplayUtils.dpToPx(0.45f));
            lineChart.getXAxis().setDrawGridLines(false);
            lineChart.animateXY(1000, 1000);
        }
    }
}
