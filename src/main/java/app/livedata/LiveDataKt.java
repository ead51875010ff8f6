package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ads.util.StringDecoder;

import uc9.ucd_2;
import uc9.ud4.ua4.uc4_2;
import uc9.ud4.ua5.uc5_2;

public final class LiveDataKt {
    public static final <T> void observe(LifecycleOwner lifecycleOwner, LiveData<T> liveData, final uc4_2<? super T, ucd_2> block) {
        uc5_2.¤(lifecycleOwner, StringDecoder.decode(""));
        uc5_2.¤(liveData, StringDecoder.decode(""));
        uc5_2.¤(block, StringDecoder.decode(""));
        liveData.observe(lifecycleOwner, new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object obj) {
                callBlock(block, obj);
            }
        });
    }

    public static final void callBlock(uc4_2 function1, Object obj) {
        uc5_2.¤(function1, StringDecoder.decode(""));
        function1.invoke(obj);
    }
}
