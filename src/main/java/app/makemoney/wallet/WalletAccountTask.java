/*
 * Requests the account's basic information by posting the base class's parameter map to
 * WalletApi's basic endpoint; this class adds no parameters of its own.
 */
package app.makemoney.wallet;

import com.weldeza.bridge.mine.bean.AccountInfo;

import app.api.base.BaseAdRequest;
import app.result.ApiResponse;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 获取账户基本信息
 */
public final class WalletAccountTask extends BaseAdRequest<AccountInfo> {

    @Override
    public Call<ApiResponse<AccountInfo>> createCall(Retrofit builder) {
        return builder.create(WalletApi.class).getBasic(getParams2());
    }

}
