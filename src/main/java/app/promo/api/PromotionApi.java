/*
 * Retrofit service with one POST call that sends a parameter map as the request body.
 */
package app.promo.api;

import android.util.ArrayMap;

import app.result.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PromotionApi {
    @POST("/promotion/content/v2")
    Call<ApiResponse<Object>> getContent(@Body ArrayMap<String, Object> params);
}
