package app.core.module.signin.promotion;

import android.util.ArrayMap;

import com.weldeza.bridge.coin.TaskInfoEntity;

import app.result.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PromotionHomeService {
    @POST("/promotion/home")
    Call<ApiResponse<TaskInfoEntity>> fetchHome(@Body ArrayMap<String, Object> params);
}
