package app.channel;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.phrase.IPhraseChannel;

import app.phrase.PhraseFragment;

@Route(path = "/ruxJHPp/PhraseChannel")
public final class PhraseChannelProvider implements IPhraseChannel
{
    @Override
    public PhraseFragment getPhraseFragment()
    {
        return new PhraseFragment();
    }

    @Override
    public void init(Context context)
    {
    }
}
