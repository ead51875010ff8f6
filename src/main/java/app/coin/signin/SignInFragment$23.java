/*
 * Supplier that returns the fragment captured at construction; SignInFragment$24 takes such a
 * Function0 and reads a ViewModelStore from its result.
 */
package app.coin.signin;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignInFragment$23 extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public SignInFragment$23(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
