package app.promotion;

import android.util.ArrayMap;

import java.util.List;

import app.api.base.BaseAdRequest;
import ads.util.StringDecoder;
import app.result.ApiResponse;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class ContentTask extends BaseAdRequest<List<? extends Object>>
{
    @Override
    public Call<ApiResponse<List<? extends Object>>> createCall(Retrofit builder)
    {
        return (Call) builder.create(PromotionApi.class).content(getParams2());
    }

    @Override
    public void addParams(ArrayMap<String , Object> params)
    {
        super.addParams(params);
        params.put(StringDecoder.decode("") , StringDecoder.decode(""));
        params.put(StringDecoder.decode("") , 10);
    }
}
