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
        String str = this.labels[(int) value];
        String decode = str != null ? StringsKt.split(str, Pattern.compile(StringDecoder.decode("Sg==")), 2).get(1) : null;
        if (decode == null) {
            return String.valueOf(value);
        }
        return decode;
    }
}
