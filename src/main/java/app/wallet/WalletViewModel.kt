package app.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.makemoney.wallet.AccountTask
import app.result.ApiResponse
import app.tasks.repository.ResultHandler
import app.viewmodel.BaseViewModel
import app.withdraw.model.WithdrawResult
import com.weldeza.stepcount.mine.bean.WithdrawEntity
import kotlinx.coroutines.launch

class WalletViewModel : BaseViewModel() {

    val withdrawResult = MutableLiveData<WithdrawResult>()

    fun loadRedPackageData() {
        withdrawResult.value = (WithdrawResult.Idle.INSTANCE)
        viewModelScope.launch {
            repository.request(AccountTask(), object : ResultHandler<WithdrawEntity>() {
                override fun onResult(response: ApiResponse<WithdrawEntity>?) {
                    val bean = response?.data
                    if (bean != null) {
                        withdrawResult.value = WithdrawResult.Value(false,bean)
                    } else {
                        withdrawResult.value = WithdrawResult.Flag(false)
                    }
                }
            })
        }
    }
}
