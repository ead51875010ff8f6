package app.chart2;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

import kotlin.Triple;

// Provides weekly chart entries, labels and summaries.
public interface ChartDataSource {

    Triple<List<Entry>, String[], WeeklySummary> load(Context context);

    String formatValue(float value);
}
