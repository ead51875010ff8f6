package uc3.ud0.uc2.uc8.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.activity.SecureActivity;
import app.promo.LayoutIds;
import app.promo.ViewIds;
import ads.util.StringDecoder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Базовый экран с бар-чартом.
 */
public abstract class BarChartActivity extends SecureActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.barChartLayout);

        FrameLayout backButton = (FrameLayout) findView(ViewIds.backButton);
        if (backButton != null) {
            backButton.setOnClickListener((v) -> {
                onBackClicked(this, v);
            });
        }

        setupChartDefaults();
        initData();
        initViews();
    }

    public abstract String formatLabel(float value, float xValue);
    public abstract void onBarSelected(ChartPoint barEntry);
    public abstract void initData();
    public abstract void initViews();

    /**
     * Находит View по идентификатору с кэшированием результата.
     * @param viewId Значение идентификатора View.
     * @return Объект View либо <code>null</code> в случае отсутствия View с заданным идентификатором.
     */
    public View findView(int viewId) {
        Map<Integer, View> localViewCache = this.viewCache;
        View cachedView = localViewCache.get(viewId);
        if (cachedView == null) {
            cachedView = this.findViewById(viewId);
            if (cachedView != null) {
                localViewCache.put(viewId, cachedView);
            }
        }
        return cachedView;
    }

    public final void setupBarChart(ArrayList<BarEntry> entries, String[] labels, ChartPoint barEntry) {
        Intrinsics.checkNotNullParameter(entries, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(labels, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(barEntry, StringDecoder.decode(""));


        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(0xFFFF6521);


        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return formatLabel(value, barEntry.getX());
            }
        });


        dataSet.setColors(
                0xFF15DE96,
                0xFF15DE96,
                0xFF15DE96,
                0xFF15DE96,
                0xFF15DE96,
                0xFF15DE96,
                0xFFFF6521
        );

        BarData barData = new BarData(dataSet);
        barData.setValueTextSize(12f);
        barData.setValueTextColor(0xFF666666);

        BarChart barChart = (BarChart) findView(ViewIds.chart);
        if (barChart != null) {
            barChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = (int) value;
                    return (labels[index] != null) ? labels[index] : "";
                }
            });

            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChart.getXAxis().setLabelCount(labels.length);
            barChart.getXAxis().setAvoidFirstLastClipping(false);

            barChart.setData(barData);

            barChart.getLegend().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);

            barChart.getXAxis().setTextColor(0xFF666666);
            barChart.getXAxis().setTextSize(12f);

            barChart.getAxisLeft().setDrawZeroLine(true);
            barChart.getAxisLeft().setDrawAxisLine(false);
            barChart.getAxisLeft().setDrawLabels(false);
            barChart.getAxisLeft().setDrawGridLines(false);

            barChart.getAxisRight().setDrawAxisLine(false);
            barChart.getAxisRight().setDrawLabels(false);
            barChart.getAxisRight().setDrawGridLines(false);

            barChart.setDrawGridBackground(false);
            barChart.setScaleEnabled(false);
            barChart.setTouchEnabled(false);
            barChart.setPinchZoom(false);
            barChart.invalidate();
        }
        onBarSelected(barEntry);
    }

    public final void setupChartDefaults() {
        BarChart barChart = (BarChart) findView(ViewIds.chart);
        if (barChart != null) {
            barChart.getDescription().setEnabled(false);

            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

            barChart.getLegend().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);

            barChart.getAxisLeft().setDrawZeroLine(true);
            barChart.getAxisLeft().setDrawAxisLine(false);
            barChart.getAxisLeft().setDrawLabels(false);
            barChart.getAxisLeft().setDrawGridLines(false);

            barChart.setDrawGridBackground(false);
            barChart.setScaleEnabled(false);
            barChart.setTouchEnabled(true);
            barChart.setPinchZoom(false);
        }
    }

    public static final void onBackClicked(BarChartActivity barChartActivity, View view) {
        Intrinsics.checkNotNullParameter(barChartActivity, StringDecoder.decode(""));
        barChartActivity.onBackPressed();

    }
}
