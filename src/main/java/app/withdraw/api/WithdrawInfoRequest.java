package app.withdraw.api;

import android.util.ArrayMap;

import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import ads.util.StringDecoder;
import app.result.ApiResponse;
import app.api.base.BaseAdRequest;
import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 文件描述：获取提现状态
 */
public final class WithdrawInfoRequest extends BaseAdRequest<WithdrawDetailEntity> {

    @Override
    public Call<ApiResponse<WithdrawDetailEntity>> createCall(Retrofit service) {
        return service.create(WithdrawInfoService.class).getWithdrawInfo(getParams());
    }

    @Override
    public void fillParams(ArrayMap<String, Object> params) {
        params.put(StringDecoder.decode("FxMLFCkd"), 1);
        params.put(StringDecoder.decode("FxMLFDQbFhQ="), 10);

    }
}
