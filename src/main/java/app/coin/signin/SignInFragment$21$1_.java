/*
 * Result callback that marks the prompt in settings and then passes the result, null included, to
 * the fragment's handleSignTaskResult; unlike SignInFragment$18$1_, it does not call enable.
 */
package app.coin.signin;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignInFragment$21$1_ extends Lambda implements Function1 {
    public final SignInFragment fragment;

    public SignInFragment$21$1_(SignInFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object result) {
        handleResult((SignRelationTaskBean) result);
        return Unit.INSTANCE;
    }

    public final void handleResult(SignRelationTaskBean result) {
        SettingsHolder.Companion.markPrompted();
        // Settings are already updated even if this handler throws.
        fragment.handleSignTaskResult(result);
    }
}
