/*
 * Loads the withdrawal details and exposes them through withdrawState as WithdrawItem values. A
 * loading item is published first, and when the request completes, the state becomes either a
 * detail item wrapping the response data or an empty item.
 */
package app.wallet.withdraw.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.ApiResponse
import app.tasks.repository.ResultHandler
import app.viewmodel.BaseViewModel
import app.withdraw.api.WithdrawInfoRequest
import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity
import kotlinx.coroutines.launch

class WithdrawViewModel : BaseViewModel() {

    val withdrawState = MutableLiveData<WithdrawItem>()

    fun loadWithdrawData() {
        viewModelScope.launch {
            // This is assigned before the request is issued, so observers receive the loading
            // state ahead of any result.
            withdrawState.value = WithdrawItem.LoadingItem.INSTANCE
            repository.busy(WithdrawInfoRequest(),
                object : ResultHandler<WithdrawDetailEntity>() {
                    override fun onResult(response: ApiResponse<WithdrawDetailEntity>?) {
                        val data = response?.data
                        // A null response and a response with null data both end up as EmptyItem.
                        if (data != null) {
                            withdrawState.value = WithdrawItem.DetailItem(false, data)
                        } else {
                            withdrawState.value = WithdrawItem.EmptyItem.INSTANCE
                        }
                    }
                }
            )
        }
    }
}
