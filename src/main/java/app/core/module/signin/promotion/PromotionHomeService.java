package app.core.module.signin.promotion;

import android.util.ArrayMap;

import com.weldeza.bridge.coin.TaskInfoEntity;

import app.result.ApiResponse;

import netlib.Call2;
import netlib.annotation.Param;
import netlib.annotation.Path2;

public interface PromotionHomeService {
    @Path2("/promotion/home")
    Call2<ApiResponse<TaskInfoEntity>> fetchHome(@Param ArrayMap<String, Object> params);
}
