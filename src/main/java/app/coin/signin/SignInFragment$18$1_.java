/*
 * Result callback that updates prompt settings the same way as SignInFragment$18$1, then hands the
 * whole result, possibly null, to the fragment's handleSignTaskResult instead of reading the
 * reward itself.
 */
package app.coin.signin;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignInFragment$18$1_ extends Lambda implements Function1 {
    public final SignInFragment fragment;

    public SignInFragment$18$1_(SignInFragment fragment) {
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
        if (!SettingsHolder.Companion.checkShownToday()) {
            SettingsHolder.Companion.enable();
        }
        // Runs after the settings change, whatever the result holds.
        fragment.handleSignTaskResult(result);
    }
}
