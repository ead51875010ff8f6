package app.ads.display.signrelation;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.base.BaseAdRequest;
import app.result.ApiResponse;
import app.util3.RandomUtils;

public final class SignRelationRequest extends BaseAdRequest<SignRelationTaskBean> {

    public final double amount;
    public final String taskId;
    public final String sessionKey;

    public SignRelationRequest(double amount, String taskId, String sessionKey) {
        Intrinsics.checkNotNullParameter(taskId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(sessionKey, StringDecoder.decode(""));
        this.amount = amount;
        this.taskId = taskId;
        this.sessionKey = sessionKey;
    }

    @Override
    public Call<ApiResponse<SignRelationTaskBean>> createCall(Retrofit service) {
        Intrinsics.checkNotNullParameter(service, StringDecoder.decode(""));
        return service.create(SignRelationApi.class).relationTask(getRequestParams());
    }

    @Override
    public void fillParams(ArrayMap<String, Object> paramsMap) {
        Intrinsics.checkNotNullParameter(paramsMap, StringDecoder.decode(""));
        super.fillParams(paramsMap);
        SignTaskParamsContentBean paramsContent = new SignTaskParamsContentBean(amount, taskId, getLevel(amount));
        paramsMap.put(StringDecoder.decode(""), sessionKey);
        paramsMap.put(StringDecoder.decode(""), RandomUtils.randomAlphanumeric(5));
        paramsMap.put(StringDecoder.decode(""), new Gson().toJson(paramsContent).toString());
    }
}
