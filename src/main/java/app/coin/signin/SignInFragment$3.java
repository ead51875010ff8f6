/*
 * Callback that records an amount and a message into Ref holders passed in by reference; every
 * call overwrites both, so readers of those holders see only the last pair written.
 */
package app.coin.signin;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import ads.util.StringDecoder;

public final class SignInFragment$3 extends Lambda implements Function2 {
    public final ObjectRef<String> message;
    public final DoubleRef amount;

    public SignInFragment$3(DoubleRef amount, ObjectRef<String> message) {
        super(2);
        this.amount = amount;
        this.message = message;
    }

    @Override
    public Object invoke(Object amount, Object message) {
        assign(((Number) amount).doubleValue(), (String) message);
        return Unit.INSTANCE;
    }

    public final void assign(double amount, String message) {
        // Validates message before any write: a null message throws NullPointerException and both
        // holders keep their old values.
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode("FQ=="));
        this.amount.element = amount;
        this.message.element = message;
    }
}
