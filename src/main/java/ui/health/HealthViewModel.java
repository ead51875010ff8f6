package ui.health;

import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Map;

import app.analytics.ChannelRegistry;
import app.viewmodel.BaseViewModel;

import kotlin.Pair;

/**
 * The health chart's data: one entry per day of the step history (oldest first, y = the day's
 * steps) and the days' keys as labels.
 */
public final class HealthViewModel extends BaseViewModel {
    public final MutableLiveData<Pair<ArrayList<Entry>, String[]>> chartData = new MutableLiveData<>();

    public final MutableLiveData<Pair<ArrayList<Entry>, String[]>> getChartData() {
        return chartData;
    }

    public final void refresh() {
        Map<String, Integer> history = ChannelRegistry.getStepCounterChannel().getStepHistory();
        // Key order is the map's iteration order; the reversal below relies on that order putting
        // today first.
        String[] days = history.keySet().toArray(new String[0]);
        String[] labels = new String[days.length];
        ArrayList<Entry> entries = new ArrayList<>();
        // The history lists today first; the chart reads left to right from the oldest day.
        for (int i = 0; i < days.length; i++) {
            // With days [today, yesterday, before], labels become [before, yesterday, today] at x
            // 0, 1, 2.
            labels[i] = days[days.length - 1 - i];
            entries.add(new Entry(i, history.get(labels[i])));
        }
        // LiveData.setValue must run on the main thread.
        chartData.setValue(new Pair<>(entries, labels));
    }
}
