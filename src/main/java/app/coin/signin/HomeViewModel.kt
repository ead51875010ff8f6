package app.coin.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.coin.task.TaskMapper
import app.result.ApiResponse
import app.tasks.repository.ResultHandler
import app.viewmodel.BaseViewModel
import ads.util.StringDecoder
import com.weldeza.bridge.coin.TaskInfoEntity
import kotlinx.coroutines.launch
import app.core.module.signin.promotion.PromotionHomeRequest

class HomeViewModel : BaseViewModel() {

    init {
        StringDecoder.decode("")
    }

    val errorMessage = MutableLiveData<String>()
    val taskInfo = MutableLiveData<TaskInfoEntity>()

    fun loadHomeInfo() {
        viewModelScope.launch {

            EventLogger.logEvent(StringDecoder.decode(""), null)

            repository.request(PromotionHomeRequest(), object : ResultHandler<TaskInfoEntity>() {
                override fun onResult(response: ApiResponse<TaskInfoEntity>?) {
                    val bean: TaskInfoEntity? = response?.data
                    if (bean != null) {
                        TaskMapper.buildCoinState(bean)
                        taskInfo.value = bean
                        EventLogger.logEvent(StringDecoder.decode(""), null)
                    } else {
                        errorMessage.value = StringDecoder.decode("")
                    }
                }
            })
        }
    }
}
