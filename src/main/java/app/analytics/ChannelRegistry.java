/*
 * Holds one instance per business bridge interface, each obtained from the matching loader object
 * the first time its getter runs. Every getter reads a static Lazy built with LazyKt.lazy, whose
 * default synchronized mode runs the loader once across threads and caches a successful result. If
 * a loader throws because no provider is registered, the exception reaches the caller, and the
 * next access runs that loader again.
 */
package app.analytics;

import com.weldeza.bridge.ads.IAdsChannel;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.bridge.external.IExternalChannel;
import com.weldeza.bridge.home.IHomeChannel;
import com.weldeza.bridge.makemoney.IMakeMoneyChannel;
import com.weldeza.bridge.mine.IMineChannel;
import com.weldeza.bridge.phrase.IPhraseChannel;
import com.weldeza.bridge.splash.ISplashChannel;
import com.weldeza.bridge.stepcounter.IStepCounterChannel;
import com.weldeza.bridge.wp.IWPChannel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Channel registry providing access to all business bridge instances.
 * Each field uses lazy() so instances are resolved only on first access.
 */
public final class ChannelRegistry {

    /**
     * The fields are public, so code can also call isInitialized on them to check whether a
     * channel has been resolved without forcing the lookup.
     */
    public static final Lazy<IWPChannel> wpChannel = LazyKt.lazy(WPChannelLoader.INSTANCE);

    public static final IWPChannel getWPChannel() {
        return (IWPChannel) wpChannel.getValue();
    }

    public static final Lazy<IStepCounterChannel> stepCounterChannel = LazyKt.lazy(StepCounterChannelLoader.INSTANCE);

    public static final IStepCounterChannel getStepCounterChannel() {
        // The first call here triggers StepCounterChannelLoader.invoke, and later calls return the
        // cached instance without touching ARouter.
        return stepCounterChannel.getValue();
    }
    
    public static final Lazy<IMineChannel> mineChannel = LazyKt.lazy(MineChannelLoader.INSTANCE);

    public static final IMineChannel getMineChannel() {
        return mineChannel.getValue();
    }

    
    public static final Lazy<ISplashChannel> splashChannel = LazyKt.lazy(SplashChannelLoader.INSTANCE);

    public static final ISplashChannel getSplashChannel() {
        return splashChannel.getValue();
    }

    
    public static final Lazy<ICoinChannel> coinChannel = LazyKt.lazy(CoinChannelLoader.INSTANCE);

    public static final ICoinChannel getCoinChannel() {
        return coinChannel.getValue();
    }

    
    public static final Lazy<IHomeChannel> homeChannel = LazyKt.lazy(HomeChannelLoader.INSTANCE);

    public static final IHomeChannel getHomeChannel() {
        return homeChannel.getValue();
    }

    
    public static final Lazy<IMakeMoneyChannel> makeMoneyChannel = LazyKt.lazy(MakeMoneyChannelLoader.INSTANCE);

    public static final IMakeMoneyChannel getMakeMoneyChannel() {
        return makeMoneyChannel.getValue();
    }

    /**
     * The field name differs from its siblings, but it backs the ads getter in the same way.
     */
    public static final Lazy<IAdsChannel> adsChannelLoader = LazyKt.lazy(AdsChannelLoader.INSTANCE);

    public static final IAdsChannel getAdsChannel() {
        return adsChannelLoader.getValue();
    }

    /**
     * Alias for getAdsChannel, so both names return the same cached instance.
     */
    public static final IAdsChannel getAdChannel() {
        return getAdsChannel();
    }

    public static final Lazy<IPhraseChannel> phraseChannel = LazyKt.lazy(PhraseChannelLoader.INSTANCE);

    public static final IPhraseChannel getPhraseChannel() {
        return phraseChannel.getValue();
    }

    public static final Lazy<IExternalChannel> externalChannel = LazyKt.lazy(ExternalChannelLoader.INSTANCE);

    public static final IExternalChannel getExternalChannel() {
        return externalChannel.getValue();
    }
}
