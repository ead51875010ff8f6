package app.promotion;

import android.util.ArrayMap;

import java.util.List;

import app.api.base.BaseAdRequest;
import ads.util.StringDecoder;
import app.result.ApiResponse;

import ucf.ua5_2;
import ucf.ucd_2;

public final class ContentTask extends BaseAdRequest<List<? extends Object>>
{
    @Override
    public ua5_2<ApiResponse<List<Object>>> buildCall(ucd_2 builder)
    {
        return builder.¢(PromotionApi.class).content(getParams2());
    }

    @Override
    public void addParams(ArrayMap<String , Object> params)
    {
        super.addParams(params);
        params.put(StringDecoder.decode("") , StringDecoder.decode(""));
        params.put(StringDecoder.decode("") , 10);
    }
}
