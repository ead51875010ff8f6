package app.chart;

import java.util.regex.Pattern;

import ads.util.StringDecoder;
import com.github.mikephil.charting.components.AxisBase;

import kotlin.text.StringsKt;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class RegexLabelFormatter extends ValueFormatter {
    public final String[] labels;

    public RegexLabelFormatter(String[] labels) {
        this.labels = labels;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        String label = this.labels[(int) value];
        String suffix = label != null ? StringsKt.split(label, Pattern.compile(StringDecoder.decode("Sg==")), 2).get(1) : null;
        if (suffix == null) {
            return String.valueOf(value);
        }
        return suffix;
    }
}
