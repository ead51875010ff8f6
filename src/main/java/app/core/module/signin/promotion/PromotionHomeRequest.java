package app.core.module.signin.promotion;

import com.weldeza.bridge.coin.TaskInfoEntity;

import ads.util.StringDecoder;
import app.api.base.BaseAdRequest;
import app.result.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import netlib.Call2;
import netlib.ServiceBuilder;

public final class PromotionHomeRequest extends BaseAdRequest<TaskInfoEntity> {

    @Override
    public Call2<ApiResponse<TaskInfoEntity>> buildCall(ServiceBuilder serviceBuilder) {
        Intrinsics.checkNotNullParameter(serviceBuilder, StringDecoder.decode(""));
        return serviceBuilder.create(PromotionHomeService.class).fetchHome(getParams());
    }
}
