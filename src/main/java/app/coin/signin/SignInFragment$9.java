/*
 * Click action for signing that logs a click event and sends a sign relation request with the
 * amount and message now in the shared Refs. The request type and the result handler depend on
 * whether the step count Ref has grown past the count the fragment last stored.
 */
package app.coin.signin;

import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SignInFragment$9 extends Lambda implements Function0 {
    public final DoubleRef amount;
    public final ObjectRef<String> message;
    public final IntRef stepCount;
    public final SignInFragment fragment;

    public SignInFragment$9(IntRef stepCount, SignInFragment signInFragment, DoubleRef amount, ObjectRef<String> message) {
        super(0);
        this.stepCount = stepCount;
        this.fragment = signInFragment;
        this.amount = amount;
        this.message = message;
    }

    @Override
    public Object invoke() {
        onSignClick();
        return Unit.INSTANCE;
    }

    public final void onSignClick() {
        EventLogger.trackEvent(StringDecoder.decode("Dx0BFDgACRUXGQsuFRcfBAsGMwIPHRs="), null, null, null, null, null, null, null, null, null, null, 2046, null);
        // Only a step count above the stored one leads to the reward animation
        if (stepCount.element > fragment.stepCount) {
            // For example, a Ref value of 3 against a stored 2 takes this branch;
            // SignInFragment$9$1 later stores 3, so a repeat click with 3 takes the else branch.
            ChannelRegistry.getCoinChannel()
                .signRelation(StringDecoder.decode("ExMfGjhFCBAeAQ=="), amount.element, message.element, new SignInFragment$9$1(fragment, stepCount));
        } else {
            // Equal or lower counts use the shared handler, which adds coins but stores nothing on
            // the fragment.
            ChannelRegistry.getCoinChannel()
                .signRelation(StringDecoder.decode("ExMfGjgUAwM4HRgZAgAf"), amount.element, message.element, SignInFragment$9$1_.INSTANCE);
        }
    }
}
