package app.chart2;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ads.util.StringDecoder;
import app.analytics.ChannelRegistry;
import app.promo.ResString;
import app.time.TimeConverter;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FractionChartSource implements ChartDataSource {

    private static final int DAYS_COUNT = 7;
    private static final String DATE_FORMAT_PATTERN =
            StringDecoder.decode("");

    public final DecimalFormat formatter =
            new DecimalFormat(StringDecoder.decode(""));

    static {
        StringDecoder.decode("");
        new Companion(null);
    }

    /**
     * Aggregates the last 7 days of fractional step data,
     * converted into a list of chart entries, weekly summary data (total/average),
     * and formatted date labels.
     */
    @Override
    public Triple<List<Entry>, String[], WeeklySummary> load(Context context) {

        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));

        final String[] weekDays;
        {
            String[] res = context.getResources().getStringArray(ResString.weekDays);
            Intrinsics.checkNotNullExpressionValue(res,
                    StringDecoder.decode(""));
            weekDays = res;
        }

        final Map<String, Integer> counts =
                ChannelRegistry.getStepCounterChannel().getStepHistory();

        final List<Entry> points = new ArrayList<>();
        final Pair<String[], String[]> labels = buildLabels(weekDays);

        float index = 0f;
        float total = 0f;

        for (String label : labels.getSecond()) {
            Integer steps = counts.get(label);
            int rawSteps = steps != null ? steps : 0;

            final float value = TimeConverter.INSTANCE.toKilometers(rawSteps);

            total += value;
            points.add(new Entry(index, value));
            index++;
        }

        final WeeklySummary summary = new WeeklySummary(total, total / DAYS_COUNT);

        return new Triple<>(points, labels.getFirst(), summary);
    }

    /**
     * Builds two aligned arrays covering the last 7 days, oldest first:
     * - labelsDate: formatted dates
     * - weekDayKeys: weekday names used as keys into the counts
     */
    public final Pair<String[], String[]> buildLabels(String[] weekDays) {

        final String[] labelsDate = new String[DAYS_COUNT];
        final String[] weekDayKeys = new String[DAYS_COUNT];
        final SimpleDateFormat sdf =
                new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.getDefault());

        for (int i = 0; i < DAYS_COUNT; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -i);

            int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            int offset = DAYS_COUNT - 1 - i;

            weekDayKeys[offset] = weekDays[day];
            labelsDate[offset] = sdf.format(calendar.getTime());
        }

        return new Pair<>(labelsDate, weekDayKeys);
    }

    // Values strictly between 0 and 1 use the decimal format, all others are shown as whole numbers.
    @Override
    public String formatValue(float value) {
        if (!(value > 0f && value < 1f)) {
            return String.valueOf((int) value);
        }
        return this.formatter.format(Float.valueOf(value)).toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
