package app.ads.display.signrelation;

import android.util.ArrayMap;

import app.result.ApiResponse;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import retrofit2.Call;
import ucf.ud3.ua2;
import ucf.ud3.uc4_2;

public interface SignRelationApi {

    @uc4_2("/promotion/relation_task")
    Call<ApiResponse<SignRelationTaskBean>> relationTask(@ua2 ArrayMap<String, Object> param);
}
