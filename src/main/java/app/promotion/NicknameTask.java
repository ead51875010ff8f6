package app.promotion;

import android.util.ArrayMap;

import com.weldeza.pharse.bean.RoboUserBean;

import java.util.List;

import app.api.base.BaseAdRequest;
import app.callback2.Request2.Response2;
import ads.util.StringDecoder;
import app.result.ApiResponse;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class NicknameTask extends BaseAdRequest<List<? extends RoboUserBean>>
{
    @Override
    public Call<ApiResponse<List<? extends RoboUserBean>>> createCall(Retrofit builder)
    {
        return (Call) builder.create(PromotionApi.class).randomNickname(getParams2());
    }

    @Override
    public Response2 createResponse()
    {
        // The response built here is not used; the base one is returned.
        Response2 response = new Response2();
        response.setData(StringDecoder.decode(""));
        return super.createResponse();
    }

    @Override
    public void addParams(ArrayMap<String , Object> params)
    {
        super.addParams(params);
        params.put(StringDecoder.decode("") , 50);
    }
}
