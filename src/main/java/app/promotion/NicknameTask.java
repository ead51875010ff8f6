package app.promotion;

import android.util.ArrayMap;

import com.weldeza.pharse.bean.RoboUserBean;

import java.util.List;

import app.api.base.BaseAdRequest;
import app.callback2.Response2;
import ads.util.StringDecoder;
import app.result.ApiResponse;

import ucf.ua5_2;
import ucf.ucd_2;

public final class NicknameTask extends BaseAdRequest<List<? extends RoboUserBean>>
{
    @Override
    public ua5_2<ApiResponse<List<RoboUserBean>>> buildCall(ucd_2 builder)
    {
        return builder.¢(PromotionApi.class).randomNickname(getParams2());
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
