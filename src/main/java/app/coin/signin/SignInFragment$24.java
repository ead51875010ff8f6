/*
 * Lazily supplies a ViewModelStore: on every call it invokes the owner function and asks the
 * returned object for its store.
 */
package app.coin.signin;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ads.util.StringDecoder;

public final class SignInFragment$24 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 owner;

    public SignInFragment$24(Function0 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        // The owner's result must be a ViewModelStoreOwner, or the cast throws ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) owner.invoke()).getViewModelStore();
        // A null store throws NullPointerException here instead of being returned.
        Intrinsics.checkNotNullExpressionValue(store, StringDecoder.decode("CAUCFBUiHh4DBw8UFVpFXxEbCQYqHQgUCyEYHhUX"));
        return store;
    }
}
