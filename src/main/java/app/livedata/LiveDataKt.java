package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataKt {
    public static final <T> void observe(LifecycleOwner lifecycleOwner, LiveData<T> liveData, final Function1<? super T, Unit> block) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(liveData, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(block, StringDecoder.decode(""));
        liveData.observe(lifecycleOwner, new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object obj) {
                callBlock(block, obj);
            }
        });
    }

    public static final void callBlock(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, StringDecoder.decode(""));
        function1.invoke(obj);
    }
}
