package app.phrase;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import ads.util.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// A helper class to provide the ViewModelStore for a ViewModelStoreOwner.
public final class ViewModelStoreProvider extends Lambda implements Function0 {

    // Supplies the owner that provides the ViewModelStore.
    public final Function0 provider;

    public ViewModelStoreProvider(Function0 storeOwnerProvider) {
        super(0);
        provider = storeOwnerProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner chan = (ViewModelStoreOwner)provider.invoke();
        String key = StringDecoder.decode("");
        ViewModelStore viewModelStore = chan.getViewModelStore();
        Intrinsics.checkNotNull(viewModelStore, key);
        return viewModelStore;
    }
}
