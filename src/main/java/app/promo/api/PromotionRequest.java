/*
 * Builds the promotion content call on top of BaseAdRequest. createCall makes a PromotionApi from
 * the given Retrofit instance and sends getParams2() as the body. Headers are passed to the base
 * class unchanged, and the constructor argument is not stored.
 */
package app.promo.api;

import android.util.ArrayMap;

import app.api.base.BaseAdRequest;
import app.result.ApiResponse;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class PromotionRequest extends BaseAdRequest<Object> {
    public PromotionRequest(int i) {
    }

    @Override
    public Call<ApiResponse<Object>> createCall(Retrofit serviceBuilder) {
        return serviceBuilder.create(PromotionApi.class).getContent(getParams2());
    }

    @Override
    public void addHeaders(ArrayMap<String, String> arrayMap) {
        super.addHeaders(arrayMap);
    }

    @Override
    public void addParams(ArrayMap<String, Object> arrayMap) {
        // This request sends no extra parameters.
    }
}
