/*
 * Provides the make-money channel as an ARouter service registered under the given path, so
 * callers obtain the channel's Fragment without depending on this module directly.
 */
package app.home.ui.channel;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.makemoney.IMakeMoneyChannel;

import app.coin.task3.CoinTaskFragment;

/**
 * IMakeMoneyChannel 的 ARouter 服务实现
 */
@Route(path = "/ruxJHPmm/IMakeMoneyChannel")
public final class MakeMoneyChannelImpl implements IMakeMoneyChannel {


    /**
     * Needs no setup; present only to satisfy the interface.
     */
    @Override
    public void init(Context context) {
    }


    @Override
    public Fragment getMakeMoneyFragment() {
        // Each call creates a new fragment, so callers receive a distinct instance every time.
        return new CoinTaskFragment();
    }
}
