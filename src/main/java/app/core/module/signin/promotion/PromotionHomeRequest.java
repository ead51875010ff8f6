package app.core.module.signin.promotion;

import com.weldeza.bridge.coin.TaskInfoEntity;

import ads.util.StringDecoder;
import app.api.base.BaseAdRequest;
import app.result.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class PromotionHomeRequest extends BaseAdRequest<TaskInfoEntity> {

    @Override
    public Call<ApiResponse<TaskInfoEntity>> createCall(Retrofit serviceBuilder) {
        Intrinsics.checkNotNullParameter(serviceBuilder, StringDecoder.decode(""));
        return serviceBuilder.create(PromotionHomeService.class).fetchHome(getParams());
    }
}
