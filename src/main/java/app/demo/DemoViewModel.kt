/*
 * Sends a PromotionRequest for the given promotion type through the inherited repository from
 * viewModelScope, then hands the handler's response to observers of demoState.
 */
package app.demo

import androidx.lifecycle.viewModelScope
import app.livedata.ResultLiveData
import app.promo.api.PromotionRequest
import app.result.ApiResponse
import app.tasks.repository.ResultHandler
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class DemoViewModel : BaseViewModel() {
    val demoState = ResultLiveData<Any>()

    fun loadData(promoType: Int) {
        viewModelScope.launch {
            repository.busy(
                PromotionRequest(promoType),
                object : ResultHandler<Any>() {
                    override fun onResult(response: ApiResponse<Any>?) {
                        // The response is stored exactly as the handler receives it, with no null
                        // or error check, so observers must handle both.
                        demoState.value = response
                    }
                }
            )
        }
    }
}
