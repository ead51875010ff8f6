/*
 * Three-argument callback that stores an amount, a message and a count into the Ref holders it was
 * built with, so the creating code can read all three after it runs.
 */
package app.coin.signin;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import ads.util.StringDecoder;

public final class SignInFragment$8 extends Lambda implements Function3 {
    public final DoubleRef amount;
    public final ObjectRef<String> message;
    public final IntRef count;

    public SignInFragment$8(DoubleRef amount, ObjectRef<String> message, IntRef count) {
        super(3);
        this.amount = amount;
        this.message = message;
        this.count = count;
    }

    @Override
    public Object invoke(Object amount, Object message, Object count) {
        // The first and third arguments may be any Number and are narrowed to double and int, so a
        // Long count above Integer.MAX_VALUE wraps.
        assign(((Number) amount).doubleValue(), (String) message, ((Number) count).intValue());
        return Unit.INSTANCE;
    }

    public final void assign(double amount, String message, int count) {
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode("FQ=="));
        this.amount.element = amount;
        this.message.element = message;
        this.count.element = count;
    }
}
