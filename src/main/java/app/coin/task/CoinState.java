package app.coin.task;

import com.weldeza.bridge.coin.WithdrawBean;

import java.math.BigDecimal;
import java.util.Map;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 金币状态单例，计算完成后通过 EventBus 广播。
 */
public final class CoinState {

    public static final CoinState INSTANCE = new CoinState();

    public static String rateText = StringDecoder.decode("");
    public static int limit = 10000;
    public static int level;
    public static int threshold = 50;

    public static boolean withdrawed;
    public static boolean ready;

    public static BigDecimal ratio = BigDecimal.valueOf(0.0);
    public static Map<String, ? extends Object> withdrawn;
    public static WithdrawBean withdrawBean;

    public final int getLimit() {
        return this.limit;
    }

    public final String getRateText() {
        return this.rateText;
    }

    // The coin balance under the name OptionDialog and MineFragment use.
    public final String getBalance() {
        return getRateText();
    }

    public final int getLevel() {
        return this.level;
    }

    public final boolean isWithdrawed() {
        return this.withdrawed;
    }

    public final int getThreshold() {
        return this.threshold;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final BigDecimal getRatio() {
        return this.ratio;
    }

    public final Map<String, Object> getWithdrawn() {
        return (Map<String, Object>) this.withdrawn;
    }

    public final WithdrawBean getWithdrawBean() {
        return this.withdrawBean;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setRateText(String rateText) {
        Intrinsics.checkNotNullParameter(rateText, StringDecoder.decode(""));
        this.rateText = rateText;
    }

    public final void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setWithdrawed(boolean withdrawed) {
        this.withdrawed = withdrawed;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final void setRatio(BigDecimal ratio) {
        this.ratio = ratio;
    }

    public final void setWithdrawn(Map<String, ? extends Object> map) {
        this.withdrawn = map;
    }

    public final void setWithdrawBean(WithdrawBean withdrawBean) {
        this.withdrawBean = withdrawBean;
    }
}
