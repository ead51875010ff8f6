/*
 * Holds the shared state and chainable setters for a full-screen video ad adapter, and maps an ad
 * type and the shown ad's network name to the codes sent in reports. Callers configure an instance
 * through setters that each return this, then call load and isAdReady, which a subclass
 * implements. Events go out through the AdReport held in listener: setListener wires it to outside
 * callbacks, and onReward notifies it. release empties the container and drops the Activity and
 * container, so a subclass that needs an Activity can no longer load or show.
 */
package ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.reward.RewardItem;

import java.util.Locale;

import ads.config.EventCallbacks;
import ads.fullvideo.listener.AdReport;
import ads.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses supply isAdReady and load; apart from release, every concrete member is final, so the
 * code tables and setters behave the same in every subclass.
 */
public abstract class BaseFullVideoAdapter {

    /**
     * Host Activity used for loading and showing; it is public and set to null by release, so
     * every reader must check for null.
     */
    public Activity activity;

    /**
     * Emptied with removeAllViews and then set to null by release.
     */
    public ViewGroup container;

    /**
     * Auto-load flag, true by default and changed by setAutoLoad; in FullVideoAdapter a false
     * value stops showAd and the automatic show after caching.
     */
    public boolean enabled = true;

    /**
     * Ad slot id; while it is null, FullVideoAdapter.load returns without doing anything.
     */
    public String slotId;

    /**
     * Created with the adapter, so it is non-null unless code assigns this public field; callers
     * still null-check it through getListener.
     */
    public AdReport listener = new AdReport();

    /**
     * True while a load request is in flight; FullVideoAdapter sets it before a request and clears
     * it in the load-success and load-failure callbacks, and load returns early while it is set.
     */
    public boolean loading;

    /**
     * Written only by setShowCloseButton and read by isFinished.
     */
    public boolean finished;

    /**
     * Passed with the slot id to reportLoadStart when a load begins.
     */
    public String mediaTag;

    /**
     * Passed unchanged to the loader's load call; this class does not interpret the value.
     */
    public int orientation;

    public final Activity getActivity() {
        return this.activity;
    }

    // Maps an ad type to its report type code; unknown types give null
    public final Integer getTypeCode(int x) {
        Integer result = null;
        // For example, FullVideoAdapter always passes 8, which yields 6; types 2 and 6 both give
        // 1, and 0, 3, 5, negative values or anything above 8 fall through to null.
        switch (x) {
            case 1:
                result = 4;
                break;
            case 2:
                result = 1;
                break;
            case 4:
                result = 5;
                break;
            case 6:
                result = 1;
                break;
            case 7:
                result = 0;
                break;
            case 8:
                result = 6;
                break;
        }
        return result;
    }

    // Maps the network name of the shown ad to its report code for the given ad type
    public final String getAdnCode(String adn, int type) {
        if (adn != null) {
            // Lowercasing with Locale.ROOT makes the match ignore the name's case and keeps it
            // independent of the device's default locale, which could otherwise change letters
            // such as i.
            adn = adn.toLowerCase(Locale.ROOT);
            // Kotlin null assertion that throws NullPointerException with the decoded message if
            // the lowercased value were null; toLowerCase does not return null, so the value
            // passes through.
            Intrinsics.checkNotNullExpressionValue(adn, StringDecoder.decode("ExoFAkcTH1ENExoQSR4NHwBcPwUVGwIWTlwYHisdGxQVMQ0CAlogHgQTABRJICM+M1s="));
        }
        // Stays null when adn is null, when type is not one of the six handled values, or when the
        // name matches none of the six names listed under that type.
        String result = null;
        // The outer switch picks the table for the ad type and the inner one picks the network
        // name; a code is produced only when both levels have a case, so adding a network means
        // adding it under every type.
        switch (type) {
            // Within each table, three different names yield the same code, so a report carrying
            // that code does not identify which of those three networks served the ad.
            case 1:
                if (adn != null) {
                    // Each case first matches the name's hashCode, and equals then confirms the
                    // exact text, because different strings can share a hash; a case constant must
                    // equal the hashCode of the name its equals compares against, or that name is
                    // never matched.
                    switch (adn.hashCode()) {
                        case 3432:
                            if (adn.equals(StringDecoder.decode("DAE=")))
                                result = StringDecoder.decode("DAUf");
                            break;
                        case 102199:
                            if (adn.equals(StringDecoder.decode("ABYY")))
                                result = StringDecoder.decode("Ewof");
                            break;
                        case 93498907:
                            if (adn.equals(StringDecoder.decode("BRMFFRI=")))
                                result = StringDecoder.decode("BRYf");
                            break;
                        case 119733:
                            if (adn.equals(StringDecoder.decode("Hh4E")))
                                result = StringDecoder.decode("Ewof");
                            break;
                        case 87957:
                            if (adn.equals(StringDecoder.decode("Pj4k")))
                                result = StringDecoder.decode("Ewof");
                            break;
                        case -995541405:
                            if (adn.equals(StringDecoder.decode("FxMCFgsX")))
                                result = StringDecoder.decode("Fx4f");
                            break;
                    }
                }
                break;
            case 2:
                if (adn != null) {
                    switch (adn.hashCode()) {
                        case 3432:
                            if (adn.equals(StringDecoder.decode("DAE=")))
                                result = StringDecoder.decode("DAVd");
                            break;
                        case 102199:
                            if (adn.equals(StringDecoder.decode("ABYY")))
                                result = StringDecoder.decode("Ewpd");
                            break;
                        case 93498907:
                            if (adn.equals(StringDecoder.decode("BRMFFRI=")))
                                result = StringDecoder.decode("BRZd");
                            break;
                        case 119733:
                            if (adn.equals(StringDecoder.decode("Hh4E")))
                                result = StringDecoder.decode("Ewpd");
                            break;
                        case 87957:
                            if (adn.equals(StringDecoder.decode("Pj4k")))
                                result = StringDecoder.decode("Ewpd");
                            break;
                        case -995541405:
                            if (adn.equals(StringDecoder.decode("FxMCFgsX")))
                                result = StringDecoder.decode("Fx4CGRE=");
                            break;
                    }
                }
                break;
            case 4:
                if (adn != null) {
                    switch (adn.hashCode()) {
                        case 3432:
                            if (adn.equals(StringDecoder.decode("DAE=")))
                                result = StringDecoder.decode("DAUe");
                            break;
                        case 102199:
                            if (adn.equals(StringDecoder.decode("ABYY")))
                                result = StringDecoder.decode("Ewoe");
                            break;
                        case 93498907:
                            if (adn.equals(StringDecoder.decode("BRMFFRI=")))
                                result = StringDecoder.decode("BRYe");
                            break;
                        case 119733:
                            if (adn.equals(StringDecoder.decode("Hh4E")))
                                result = StringDecoder.decode("Ewoe");
                            break;
                        case 87957:
                            if (adn.equals(StringDecoder.decode("Pj4k")))
                                result = StringDecoder.decode("Ewoe");
                            break;
                        case -995541405:
                            if (adn.equals(StringDecoder.decode("FxMCFgsX")))
                                result = StringDecoder.decode("Fx4e");
                            break;
                    }
                }
                break;
            // This table gives the same results as the type-2 table for every name except the last
            // one.
            case 6:
                if (adn != null) {
                    switch (adn.hashCode()) {
                        case 3432:
                            if (adn.equals(StringDecoder.decode("DAE=")))
                                result = StringDecoder.decode("DAVd");
                            break;
                        case 102199:
                            if (adn.equals(StringDecoder.decode("ABYY")))
                                result = StringDecoder.decode("Ewpd");
                            break;
                        case 93498907:
                            if (adn.equals(StringDecoder.decode("BRMFFRI=")))
                                result = StringDecoder.decode("BRZd");
                            break;
                        case 119733:
                            if (adn.equals(StringDecoder.decode("Hh4E")))
                                result = StringDecoder.decode("Ewpd");
                            break;
                        case 87957:
                            if (adn.equals(StringDecoder.decode("Pj4k")))
                                result = StringDecoder.decode("Ewpd");
                            break;
                        case -995541405:
                            if (adn.equals(StringDecoder.decode("FxMCFgsX")))
                                result = StringDecoder.decode("Fx5d");
                            break;
                    }
                }
                break;
            case 7:
                if (adn != null) {
                    switch (adn.hashCode()) {
                        case 3432:
                            if (adn.equals(StringDecoder.decode("DAE=")))
                                result = StringDecoder.decode("DAUCFA==");
                            break;
                        case 102199:
                            if (adn.equals(StringDecoder.decode("ABYY")))
                                result = StringDecoder.decode("EwoCFA==");
                            break;
                        case 93498907:
                            if (adn.equals(StringDecoder.decode("BRMFFRI=")))
                                result = StringDecoder.decode("BRYCFA==");
                            break;
                        case 119733:
                            if (adn.equals(StringDecoder.decode("Hh4E")))
                                result = StringDecoder.decode("EwoCFA==");
                            break;
                        case 87957:
                            if (adn.equals(StringDecoder.decode("Pj4k")))
                                result = StringDecoder.decode("EwoCFA==");
                            break;
                        case -995541405:
                            if (adn.equals(StringDecoder.decode("FxMCFgsX")))
                                result = StringDecoder.decode("Fx4CFw==");
                            break;
                    }
                }
                break;
            // Type 8 is the table FullVideoAdapter uses for every event it reports.
            case 8:
                if (adn != null) {
                    switch (adn.hashCode()) {
                        case 3432:
                            if (adn.equals(StringDecoder.decode("DAE=")))
                                result = StringDecoder.decode("DAUKBw==");
                            break;
                        case 102199:
                            if (adn.equals(StringDecoder.decode("ABYY")))
                                result = StringDecoder.decode("EwoKBw==");
                            break;
                        case 93498907:
                            if (adn.equals(StringDecoder.decode("BRMFFRI=")))
                                result = StringDecoder.decode("BRYKBw==");
                            break;
                        case 119733:
                            if (adn.equals(StringDecoder.decode("Hh4E")))
                                result = StringDecoder.decode("EwoKBw==");
                            break;
                        case 87957:
                            if (adn.equals(StringDecoder.decode("Pj4k")))
                                result = StringDecoder.decode("EwoKBw==");
                            break;
                        case -995541405:
                            if (adn.equals(StringDecoder.decode("FxMCFgsX")))
                                result = StringDecoder.decode("Fx4KBw==");
                            break;
                    }
                }
                break;
        }
        return result;
    }

    /**
     * Each setter returns this, so configuration can be chained, e.g.
     * setActivity(a).setAdSlotId(id).setAutoLoad(false).
     */
    public final BaseFullVideoAdapter setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public final BaseFullVideoAdapter setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public final BaseFullVideoAdapter setAdSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    /**
     * Passes the callbacks into the existing AdReport instead of replacing it, so code already
     * holding that AdReport reports to the new callbacks; if the listener field is null, the
     * callbacks are dropped.
     */
    public final BaseFullVideoAdapter setListener(EventCallbacks callbacks) {
        AdReport listener = getListener();
        if (listener != null)
            listener.setListener(callbacks);
        return this;
    }

    public final BaseFullVideoAdapter setMode(int position) {
        return this;
    }

    public final BaseFullVideoAdapter setAutoLoad(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Implementations report whether a loaded ad can be shown now.
     */
    public abstract boolean isAdReady();

    /**
     * FullVideoAdapter's version shows an ad that is already ready instead of requesting a new
     * one.
     */
    public abstract void load();

    /**
     * FullVideoAdapter overrides this and calls super first, before releasing its own loader.
     */
    public void release() {
        ViewGroup viewGroup = this.container;
        // The views are removed before the field is cleared, so the container does not keep the
        // ad's views after release.
        if (viewGroup != null)
            viewGroup.removeAllViews();
        this.container = null;
        // Without the Activity, FullVideoAdapter's load and showAd return early, since both need
        // getActivity to be non-null.
        this.activity = null;
    }

    public final ViewGroup getContainer() {
        return this.container;
    }

    public final String getAdSlotId() {
        return this.slotId;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final AdReport getListener() {
        return this.listener;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    /**
     * FullVideoAdapter sets this true before a request and false from its load callbacks.
     */
    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final void onReward(RewardItem item) {
        // Throws NullPointerException if item is null, before anything is reported.
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode("DgYJHA=="));
        AdReport listener = getListener();
        // Only the fact of a reward reaches the report; no field of item is passed on.
        if (listener != null)
            listener.notifyReward();
    }

    /**
     * Stores its argument in finished, the value that isFinished returns.
     */
    public final BaseFullVideoAdapter setShowCloseButton(boolean finished) {
        this.finished = finished;
        return this;
    }

    public final BaseFullVideoAdapter setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public final String getMediaTag() {
        return this.mediaTag;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final BaseFullVideoAdapter setMediaTag(String mediaTag) {
        this.mediaTag = mediaTag;
        return this;
    }

    // The subclasses' other names for getListener, getAdnCode, getTypeCode and onReward.
    public final AdReport getReport() {
        return getListener();
    }

    public final AdReport getAdReport() {
        return getListener();
    }

    public final String formatAdnName(String adn, int type) {
        return getAdnCode(adn, type);
    }

    public final String getAdnName(String adn, int type) {
        return getAdnCode(adn, type);
    }

    public final String normalizeAdnName(String adn, int type) {
        return getAdnCode(adn, type);
    }

    public final Integer getAdType(int type) {
        return getTypeCode(type);
    }

    public final Integer getPlacement(int type) {
        return getTypeCode(type);
    }

    public final Integer getChannelId(int type) {
        return getTypeCode(type);
    }

    public final Integer resolveAdnId(int type) {
        return getTypeCode(type);
    }

    /**
     * Both reward aliases run the same null check and notifyReward as onReward.
     */
    public final void handleReward(RewardItem item) {
        onReward(item);
    }

    public final void onRewardVerified(RewardItem item) {
        onReward(item);
    }
}
