package app.promotion;

import android.util.ArrayMap;

import com.weldeza.pharse.bean.RoboUserBean;

import java.util.List;

import app.result.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PromotionApi
{
    @POST("/promotion/random/nickname")
    Call<ApiResponse<List<RoboUserBean>>> randomNickname(@Body ArrayMap<String , Object> params);

    @POST("/promotion/content")
    Call<ApiResponse<List<Object>>> content(@Body ArrayMap<String , Object> params);
}
