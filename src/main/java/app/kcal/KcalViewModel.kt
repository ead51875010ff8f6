/*
 * Builds a seven-day calorie chart for today and the six days before it. Step counts from the step
 * counter channel's history are looked up by short-format date and converted to calories. They are
 * then published in result as x-ordered chart entries, aligned weekday names and a BarEntry of
 * best, total and average, plus the number of days at or above 1500.
 */
package app.kcal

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

class KcalViewModel : BaseViewModel() {
    val result = MutableLiveData<Triple<ArrayList<ChartEntry>, Array<String>, BarEntry>>()

    // Formatted dates and matching weekday names of the last seven days, oldest first.
    private fun buildWeek(days: Array<String>): Pair<Array<String>, Array<String>> {
        val labels = Array(7) { "" }
        val names = Array(7) { "" }
        // The short date strings produced here are the keys getData uses to read the step history.
        val fmt = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat

        for (i in 0 until 7) {
            val cal = Calendar.getInstance().apply {
                add(Calendar.DATE, -i)
            }
            // A Sunday-first weekday array of at least seven names is required, because Sunday
            // maps to index 0 and Saturday to index 6.
            val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1
            // Counting back from today, which lands at index 6, places the oldest day first.
            val index = 6 - i
            names[index] = days[dayOfWeek]
            labels[index] = fmt.format(cal.time)
        }
        return Pair(labels, names)
    }

    fun getData(weekdays: Array<String>) {
        viewModelScope.launch {
            val calorieByDay = ChannelRegistry.getStepCounterChannel().stepHistory

            val entries = ArrayList<ChartEntry>()
            var best = 0f
            var sum = 0f
            var activeCount = 0
            var xPos = 0f
            val week = buildWeek(weekdays)

            for (day in week.first) {
                // A date missing from the history is treated as zero steps.
                val steps = calorieByDay[day] ?: 0
                val value = TimeConverter.INSTANCE.toCalories(steps)
                if (value >= best) best = value
                sum += value
                // The threshold is inclusive, so exactly 1500 counts and 1499.9 does not.
                if (value >= 1500f) activeCount++
                entries.add(ChartEntry(xPos, value))
                xPos++
            }

            // The average is taken over all seven days, so a single 2100-calorie day gives an
            // average of 300.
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
