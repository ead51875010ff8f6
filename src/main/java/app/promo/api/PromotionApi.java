package app.promo.api;

import android.util.ArrayMap;

import app.result.ApiResponse;

import rest.Call2;
import rest.annotation.Param;
import rest.annotation.Path2;

public interface PromotionApi {
    /**
     * The request parameters are passed as one map on the v2 content path.
     */
    @Path2("/promotion/content/v2")
    Call2<ApiResponse<Object>> getContent(@Param ArrayMap<String, Object> params);
}
