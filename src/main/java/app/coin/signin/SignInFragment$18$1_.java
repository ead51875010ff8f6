package app.coin.signin;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Marks the sign check, requests data if it is still unchecked, then hands the result to the
 * fragment.
 */
public final class SignInFragment$18$1_ extends Lambda implements Function1 {
    public final SignInFragment val$fragment;

    public SignInFragment$18$1_(SignInFragment fragment) {
        super(1);
        val$fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        handleResult((SignRelationTaskBean) p1);
        return Unit.INSTANCE;
    }

    public final void handleResult(SignRelationTaskBean result) {
        SettingsHolder.Companion.markPrompted();
        if (!SettingsHolder.Companion.checkShownToday()) {
            SettingsHolder.Companion.enable();
        }
        // The result goes on unchanged, and may be null.
        val$fragment.handleSignTaskResult(result);
    }
}
