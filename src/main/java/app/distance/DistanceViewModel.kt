/*
 * Builds a seven-day distance chart covering today and the six days before it. Step counts are
 * read from the step counter channel's history by short-format date and converted to kilometres.
 * They are published in result as chart entries, aligned weekday names and a BarEntry summary
 * holding the best day, the total, the average and the count of active days.
 */
package app.distance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ads.util.StringDecoder
import app.analytics.ChannelRegistry
import com.github.mikephil.charting.data.BarEntry as ChartEntry
import uc3.ud0.uc2.uc8.chart.ChartPoint as BarEntry
import app.time.TimeConverter
import app.viewmodel.BaseViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class DistanceViewModel : BaseViewModel() {
    /**
     * Holds the chart entries at x = 0 to 6, the weekday names in the same order, and the summary
     * values.
     */
    val result = MutableLiveData<Triple<ArrayList<ChartEntry>, Array<String>, BarEntry>>()

    // Formatted dates and matching weekday names of the last seven days, oldest first.
    private fun buildWeek(days: Array<String>): Pair<Array<String>, Array<String>> {
        val labels = Array(7) { "" }
        val names = Array(7) { "" }
        // The labels use the default locale's short date format, and getData looks up step counts
        // by these exact strings.
        val fmt = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat

        for (i in 0 until 7) {
            val cal = Calendar.getInstance().apply {
                add(Calendar.DATE, -i)
            }
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so days must hold seven names
            // starting with Sunday.
            val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1
            // With i = 0, today lands at index 6, and with i = 6, six days ago lands at index 0,
            // which gives the oldest-first order.
            val index = 6 - i
            names[index] = days[dayOfWeek]
            labels[index] = fmt.format(cal.time)
        }
        return Pair(labels, names)
    }

    fun getData(weekdays: Array<String>) {
        viewModelScope.launch {
            val distanceByDay = ChannelRegistry.getStepCounterChannel().stepHistory

            val entries = ArrayList<ChartEntry>()
            var best = 0f
            var sum = 0f
            var activeCount = 0
            var xPos = 0f
            val week = buildWeek(weekdays)

            for (day in week.first) {
                // A date that is missing from the history counts as zero steps.
                val steps = distanceByDay[day] ?: 0
                val value = TimeConverter.INSTANCE.toKilometers(steps)
                if (value >= best) best = value
                sum += value
                // A day counts as active when it has any recorded distance.
                if (value > 0f) activeCount++
                entries.add(ChartEntry(xPos, value))
                xPos++
            }

            // The average always divides by seven, including empty days, so 3.5 km over two days
            // gives 0.5. Because best starts at 0, it stays 0 when every day is zero.
            result.value = Triple(
                entries,
                week.second,
                BarEntry(
                    best,
                    sum,
                    sum / 7f,
                    activeCount
                )
            )
        }
    }
}
