/*
 * Requests the task relation status like AccountTask, but the parameter value comes from the
 * caller at construction. The value is kept in a final field and written under the same decoded
 * key each time addParams runs.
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
 * 查询任务关系状态，参数值由调用方传入
 */
public final class WithdrawTask extends BaseAdRequest<WithdrawEntity> {
    
    // 写入请求参数的值
    public final String key;
    
    /**
     * 构造函数
     * @param key 写入请求参数的值
     */
    public WithdrawTask(String key) {
        super();
        // The value is stored as given; a null key is put into the parameter map unchanged.
        this.key = key;
    }
    
    @Override
    public Call<ApiResponse<WithdrawEntity>> createCall(Retrofit builder) {
        return builder.create(WalletApi.class)
                .getRelationStatus(getParams2());
    }
    
    @Override
    public void addParams(ArrayMap<String, Object> params) {

        // Same decoded key as AccountTask, so the two requests differ only in this value.
        params.put(StringDecoder.decode("FRcAEBMbAx8="), key);
    }

}
