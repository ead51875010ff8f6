/*
 * Requests the task relation status with one fixed parameter pair, through the same WalletApi
 * endpoint that WithdrawTask uses. createCall builds the Retrofit service and posts the map from
 * getParams2 as the body, while addParams puts the fixed pair into the given map.
 */
package app.makemoney.wallet;

import android.util.ArrayMap;

import com.weldeza.stepcount.mine.bean.WithdrawEntity;

import ads.util.StringDecoder;

import app.api.base.BaseAdRequest;
import app.result.ApiResponse;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 查询任务关系状态，使用固定的参数值
 */
public final class AccountTask extends BaseAdRequest<WithdrawEntity> {
    
    @Override
    public Call<ApiResponse<WithdrawEntity>> createCall(Retrofit builder) {

        return builder.create(WalletApi.class)
                .getRelationStatus(getParams2());
    }
    
    @Override
    public void addParams(ArrayMap<String, Object> params) {
        // Key and value are both decoded on every call; the key is the same one WithdrawTask
        // writes, but here the value is fixed.
        params.put(StringDecoder.decode("FRcAEBMbAx8="), StringDecoder.decode("EBsYGQMADQY4HgkHAh4="));
    }

}
