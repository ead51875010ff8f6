package app.withdraw.api;

import android.util.ArrayMap;

import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import app.result.ApiResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 文件描述：获取提现状态，参考{@link WithdrawInfoRequest}
 */
public interface WithdrawInfoService {

    /**
     * 提交获取提现状态请求
     *
     * @return 回执详情
     */
    @POST("/promotion/withdraw/infos")
    Call<ApiResponse<WithdrawDetailEntity>> getWithdrawInfo(@Body ArrayMap<String, Object> event);

}
