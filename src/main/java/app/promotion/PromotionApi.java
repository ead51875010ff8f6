package app.promotion;

import android.util.ArrayMap;

import com.weldeza.pharse.bean.RoboUserBean;

import java.util.List;

import app.result.ApiResponse;

import ucf.ua5_2;
import ucf.ud3.ua2;
import ucf.ud3.uc4_2;

public interface PromotionApi
{
    @uc4_2("/promotion/random/nickname")
    ua5_2<ApiResponse<List<RoboUserBean>>> randomNickname(@ua2 ArrayMap<String , Object> params);

    @uc4_2("/promotion/content")
    ua5_2<ApiResponse<List<Object>>> content(@ua2 ArrayMap<String , Object> params);
}
