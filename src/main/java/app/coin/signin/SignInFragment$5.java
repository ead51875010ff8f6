/*
 * No-argument action that runs an optional callback, does nothing when none was given, and always
 * returns Unit.
 */
package app.coin.signin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignInFragment$5 extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public SignInFragment$5(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        runCallback();
        return Unit.INSTANCE;
    }

    public final void runCallback() {
        // A null callback is allowed and simply skipped.
        if (callback != null) {
            callback.invoke();
        }
    }
}
