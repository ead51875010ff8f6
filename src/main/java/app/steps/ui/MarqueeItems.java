package app.steps.ui;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ads.util.StringDecoder;

public final class MarqueeItems {

    public static final ArrayList<String> getItems(StepsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        ArrayList<String> items = new ArrayList<>();

        items.add(StringDecoder.decode("")); // 1
        items.add(StringDecoder.decode("")); // 2
        items.add(StringDecoder.decode("")); // 3
        items.add(StringDecoder.decode("")); // 4
        items.add(StringDecoder.decode("")); // 5
        items.add(StringDecoder.decode("")); // 6
        items.add(StringDecoder.decode("")); // 7
        items.add(StringDecoder.decode("")); // 8
        items.add(StringDecoder.decode("")); // 9
        items.add(StringDecoder.decode("")); // 10
        items.add(StringDecoder.decode("")); // 11
        items.add(StringDecoder.decode("")); // 12
        items.add(StringDecoder.decode("")); // 13
        items.add(StringDecoder.decode("")); // 14
        items.add(StringDecoder.decode("")); // 15
        items.add(StringDecoder.decode("")); // 16
        items.add(StringDecoder.decode("")); // 17
        items.add(StringDecoder.decode("")); // 18
        items.add(StringDecoder.decode("")); // 19

        return items;
    }

}
