package app.ui.fragment;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.chart.TabBarLayout;

import ads.util.StringDecoder;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.app.main.base.fragment.BaseFragment;

public final class FragmentSwitcher implements TabBarLayout.OnTabSelectedListener {

    public FragmentManager fragmentManager;
    @IdRes
    public int containerId;

    public FragmentTransaction pendingTransaction;
    public Fragment[] fragments;
    public int currentIndex = -1;

    public Function1<? super Integer, ? extends Fragment> factory;

    public FragmentSwitcher(FragmentActivity activity, @IdRes int containerId, int count) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
        this.fragments = new Fragment[count];
    }

        public final String makeTag(int viewId, long id) {
            return StringDecoder.decode("") + viewId + ":" + id;
        }

    public final Function1<Integer, Fragment> getFactory() {
        Function1<? super Integer, ? extends Fragment> factory = this.factory;
        if (factory != null) {
            return (Function1<Integer, Fragment>) factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        return null;
    }

    @Override
    public void onTabSelected(int index) {
        if (index == currentIndex) {
            return;
        }

        if (pendingTransaction == null) {
            pendingTransaction = fragmentManager.beginTransaction();
        }

        if (currentIndex != -1) {
            Fragment fragment = fragments[currentIndex];
            if (fragment != null) {
                fragment.setMenuVisibility(false);
                fragment.setUserVisibleHint(false);
                FragmentTransaction transaction = pendingTransaction;
                if (transaction != null) {
                    transaction.hide(fragment);
                }
            }
        }

        Fragment fragment = fragments[index];
        if (fragment == null) {
            fragment = obtainFragment(index);
            fragments[index] = fragment;
        } else {
            FragmentTransaction transaction = pendingTransaction;
            if (transaction != null) {
                transaction.show(fragment);
            }
        }

        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
        currentIndex = index;
        FragmentTransaction transaction = pendingTransaction;
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
        }
        pendingTransaction = null;

    }

    public final void setFactory(Function1<? super Integer, ? extends Fragment> factory) {
        Intrinsics.checkNotNullParameter(factory, StringDecoder.decode(""));
        this.factory = factory;
    }

        public final Fragment currentFragment() {
            return ArraysKt.getOrNull(fragments, currentIndex);
        }

    public final Fragment createFragment(int index) {
        return (Fragment) getFactory().invoke(index);
    }

    public final Fragment obtainFragment(int index) {
        if (pendingTransaction == null) {
            pendingTransaction = fragmentManager.beginTransaction();
        }
        String tag = makeTag(containerId, index);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = createFragment(index);
            FragmentTransaction transaction = pendingTransaction;
            if (transaction != null) {
                transaction.add(containerId, fragment, tag);
            }
        } else {
            FragmentTransaction transaction = pendingTransaction;
            if (transaction != null) {
                transaction.show(fragment);
            }
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onRestored();
            }
        }
        return fragment;
    }
}
