/*
 * Result callback that forwards a sign relation result, including null, to the fragment's
 * handleSignTaskResult without touching settings or coins itself.
 */
package app.coin.signin;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignInFragment$4$1 extends Lambda implements Function1 {
    /**
     * Held as a field, so the fragment stays reachable for as long as this callback is.
     */
    public final SignInFragment fragment;

    public SignInFragment$4$1(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }

    @Override
    public Object invoke(Object result) {
        handleResult((SignRelationTaskBean) result);
        return Unit.INSTANCE;
    }

    public final void handleResult(SignRelationTaskBean result) {
        fragment.handleSignTaskResult(result);
    }
}
