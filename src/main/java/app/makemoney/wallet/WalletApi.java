package app.makemoney.wallet;

import android.util.ArrayMap;

import com.weldeza.bridge.mine.bean.AccountInfo;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;

import app.result.ApiResponse;

import retrofit2.Call;
import ucf.ud3.ua2;
import ucf.ud3.uc4_2;

/**
 * 提现相关接口定义
 */
public interface WalletApi {

    /**
     * Both calls take their parameters as one map built by the request classes.
     */
    @uc4_2("/promotion/task/relation_status") //查看任务关系状态
    Call<ApiResponse<WithdrawEntity>> getRelationStatus(@ua2 ArrayMap<String, Object> map);//任务关系状态

    @uc4_2("/promotion/basic") //查看账户信息
    Call<ApiResponse<AccountInfo>> getBasic(@ua2 ArrayMap<String, Object> map);

}
