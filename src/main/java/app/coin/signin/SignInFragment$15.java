/*
 * Deferred action that sends a sign relation request with the amount and message held in the
 * shared Refs, reading them only when invoked and not when constructed.
 */
package app.coin.signin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.analytics.ChannelRegistry;
import ads.util.StringDecoder;

public final class SignInFragment$15 extends Lambda implements Function0 {
    public final ObjectRef<String> message;
    public final DoubleRef amount;

    public SignInFragment$15(DoubleRef amount, ObjectRef<String> message){
        super(0);
        this.amount = amount;
        this.message = message;
    }

    @Override
    public Object invoke() {
        submit();
        return Unit.INSTANCE;
    }

    public final void submit(){
        // SignInFragment$15$1.INSTANCE is the result handler, and it adds coins from the first
        // reward.
        ChannelRegistry.getCoinChannel()
                .signRelation(StringDecoder.decode("ExMfGjgUAwM4HRgZAgAf"), amount.element, message.element, SignInFragment$15$1.INSTANCE);
    }
}
