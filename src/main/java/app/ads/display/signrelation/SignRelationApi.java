package app.ads.display.signrelation;

import android.util.ArrayMap;

import app.result.ApiResponse;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SignRelationApi {

    @POST("/promotion/relation_task")
    Call<ApiResponse<SignRelationTaskBean>> relationTask(@Body ArrayMap<String, Object> param);
}
