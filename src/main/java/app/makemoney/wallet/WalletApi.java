/*
 * Declares the two Retrofit POST endpoints the wallet requests call. Each sends its parameter map
 * as the request body and returns a Call wrapping an ApiResponse of the expected entity.
 */
package app.makemoney.wallet;

import android.util.ArrayMap;

import com.weldeza.bridge.mine.bean.AccountInfo;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;

import app.result.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 提现相关接口定义
 */
public interface WalletApi {

    @POST("/promotion/task/relation_status") //查看任务关系状态
    Call<ApiResponse<WithdrawEntity>> getRelationStatus(@Body ArrayMap<String, Object> map);//任务关系状态

    @POST("/promotion/basic") //查看账户信息
    Call<ApiResponse<AccountInfo>> getBasic(@Body ArrayMap<String, Object> map);

}
