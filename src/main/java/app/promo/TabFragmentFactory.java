package app.promo;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TabFragmentFactory extends Lambda<Fragment> implements Function1<Integer, Fragment> {
    public final TabPagerAdapter adapter;

    public TabFragmentFactory(TabPagerAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Fragment invoke(Integer index) {
        return createFragment(index);
    }

    public final Fragment createFragment(int index) {
        return adapter.createFragment(index);
    }
}
