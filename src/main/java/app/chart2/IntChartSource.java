package app.chart2;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;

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

// Integer-based weekly data source.
public final class IntChartSource implements ChartDataSource {

    static {
        StringDecoder.decode("");
        new Companion(null);
    }

    /**
     * Aggregates the last 7 days of raw counts into a list of chart entries,
     * weekly summary data (total/average), and formatted date labels.
     */
    @Override
    public Triple<java.util.List<Entry>, java.lang.String[], WeeklySummary> load(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String[] stringArray = context.getResources().getStringArray(ResString.weekDays);
        Intrinsics.checkNotNullExpressionValue(stringArray, StringDecoder.decode(""));
        Map<String, Integer> counts = ChannelRegistry.getStepCounterChannel().getStepHistory();
        Pair<String[], String[]> pair = buildLabels(stringArray);

        String[] weekDays = pair.getSecond();

        List<Entry> entries = new ArrayList<>();

        float total = 0.0f;
        float index = 0.0f;

        for (String weekDay : weekDays) {
            Integer value = counts.get(weekDay);
            int rawSteps = value != null ? value : 0;

            // The converted value is not used; totals and entries use the raw count.
            TimeConverter.INSTANCE.toKilometers(rawSteps);
            float amount = rawSteps;
            total += amount;

            entries.add(new Entry(
                    index,
                    amount
            ));
            index++;
        }

        WeeklySummary summary =
                new WeeklySummary(total, total / 7);

        return new Triple<>(
                entries,
                pair.getFirst(),
                summary
        );
    }

    /**
     * Builds two aligned arrays covering the last 7 days, oldest first:
     * - formatted dates
     * - weekday names used as keys into the counts
     */
    public final Pair<String[], String[]> buildLabels(String[] strArr) {

        String[] strArr2 = new String[7];
        String[] strArr3 = new String[7];
        SimpleDateFormat sdf =
                new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());

        int i = 0;
        while (i < 7) {
            Calendar calendar = Calendar.getInstance();

            calendar.add(
                    Calendar.DAY_OF_MONTH,
                    -i
            );

            strArr3[7 - 1 - i] =
                    strArr[calendar.get(Calendar.DAY_OF_WEEK) - 1];

            strArr2[7 - 1 - i] =
                    sdf.format(calendar.getTime());

            i++;

        }

        return new Pair<>(strArr2, strArr3);
    }

    @Override
    public String formatValue(float value) {
        return String.valueOf((int) value);
    }

    public static final class Companion {
        public Companion() {
        }
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
