package app.calendar

import android.content.Context
import ads.util.StringDecoder
import app.analytics.ScopeFactory
import app.device.AppInfo
import app.storage2.StorageHolder
import app.util.date.DateUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class CalendarHelper {

    companion object {



        fun addCalendar(context: Context) { //添加任务提醒
            ScopeFactory.create(StringDecoder.decode("")).launch {
                val aLong = StorageHolder.INSTANCE.getLong(StringDecoder.decode(""))
                if (System.currentTimeMillis() - aLong < 60*60*24*7*1000) { //7天循环一次
                    return@launch
                }

                val currentTime = DateUtils.format(System.currentTimeMillis(), StringDecoder.decode(""))

                val lastDay = currentTime.split(" ")

                val time = DateUtils.parse(lastDay[0] + StringDecoder.decode(""))
                addEvent(context, StringDecoder.decode("") + AppInfo.appName() + StringDecoder.decode(""), time)
                val secondTime = DateUtils.parse(lastDay[0] + StringDecoder.decode(""))
                addEvent(context, StringDecoder.decode("") + AppInfo.appName() + StringDecoder.decode(""), secondTime)
                val thirdTime = DateUtils.parse(lastDay[0] + StringDecoder.decode(""))
                addEvent(context, StringDecoder.decode("") + AppInfo.appName() + StringDecoder.decode(""), thirdTime)
                val fourthTime = DateUtils.parse(lastDay[0] + StringDecoder.decode(""))
                addEvent(context, StringDecoder.decode("") + AppInfo.appName() + StringDecoder.decode(""), fourthTime)
            }
        }

        private val calendarAdded = AtomicBoolean(false) //是否添加日历提醒
        fun addEvent(context: Context, title: String, time: Long) {

            PrefsHelper.schedule(context.applicationContext, title, "", time, time+1000L * 3600 - 1000, 0, object : PrefsHelper.PrefsStub {
                override fun onSuccess() {
                    if (!calendarAdded.get()) {
                        calendarAdded.set(true)
                        StorageHolder.INSTANCE.putLong(StringDecoder.decode(""), time)  //设置配置文件数值
                    }
                }

                override fun onFailure(error: PrefsHelper.PrefsStub.Error) {
                }

            })
        }
    }
}
