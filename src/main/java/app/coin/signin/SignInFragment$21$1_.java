package app.coin.signin;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Marks the sign check, then passes the result, possibly null, to the fragment.
 */
public final class SignInFragment$21$1_ extends Lambda implements Function1 {
    public final SignInFragment val$fragment;

    public SignInFragment$21$1_(SignInFragment fragment) {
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
        // Runs after the mark, so the fragment sees the check as already done.
        val$fragment.handleSignTaskResult(result);
    }
}
