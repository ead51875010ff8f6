package app.ads.display.signrelation;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;
import com.weldeza.stepcount.coin.params.WithDrawParamsBean;

import ads.util.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.base.BaseAdRequest;
import app.result.ApiResponse;
import app.util3.RandomUtils;

public final class WithdrawSignRelationRequestV2 extends BaseAdRequest<SignRelationTaskBean> {

    public final double amount;
    public final String taskId;
    public final String accountName;
    public final String bankName;
    public final String accountNumber;
    public final int channel;
    public final String token;
    public final int level;
    public final String remark;
    public final int pageSize;

    public WithdrawSignRelationRequestV2(
            double amount,
            String taskId,
            String accountName,
            String bankName,
            String accountNumber,
            int channel,
            String token,
            int level,
            String remark,
            int pageSize
    ) {
        Intrinsics.checkNotNullParameter(taskId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(accountName, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(bankName, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(accountNumber, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(token, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(remark, StringDecoder.decode(""));
        this.amount = amount;
        this.taskId = taskId;
        this.accountName = accountName;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.channel = channel;
        this.token = token;
        this.level = level;
        this.remark = remark;
        this.pageSize = pageSize;
    }

    // Kotlin default-arguments constructor: set bits in mask select the default values.
    public /* synthetic */ WithdrawSignRelationRequestV2(
            double amount,
            String taskId,
            String accountName,
            String bankName,
            String accountNumber,
            int channel,
            String token,
            int level,
            String remark,
            int pageSize,
            int mask,
            DefaultConstructorMarker marker) {
        this(
                amount,
                taskId,
                accountName,
                bankName,
                accountNumber,
                channel,
                token,
                (mask & 128) != 0 ? 4 : level,
                (mask & 256) != 0 ? StringDecoder.decode("") : remark,
                (mask & 512) != 0 ? 1 : pageSize);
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
        WithDrawParamsBean params = new WithDrawParamsBean(accountName, accountNumber, level, bankName, remark, channel, pageSize);
        SignTaskParamsContentBean paramsContent = new SignTaskParamsContentBean(
                amount, taskId, getLevel(amount), params);
        paramsMap.put(StringDecoder.decode(""), token);
        paramsMap.put(StringDecoder.decode(""), RandomUtils.randomAlphanumeric(5));
        paramsMap.put(StringDecoder.decode(""), new Gson().toJson(paramsContent).toString());
    }
}
