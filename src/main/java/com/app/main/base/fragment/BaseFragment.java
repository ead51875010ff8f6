package com.app.main.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's tab and screen fragments: inflates getLayoutId(), runs initData once the view
 * exists, and tells a subclass when it becomes visible to the user (resumed with the user-visible
 * hint that FragmentSwitcher and the tab pagers set) or stops being so, and when FragmentSwitcher
 * shows it again after it was restored.
 */
public abstract class BaseFragment extends Fragment {
    private View rootView;
    private boolean visible;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public void clearViewCache() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public void onRestored() {
    }

    public View getRootView() {
        return rootView;
    }

    /** Sets the view the fragment works on (null once the view is destroyed). */
    public void bindView(View view) {
        rootView = view;
    }

    public Context getAppContext() {
        // requireContext throws when the fragment is not attached.
        return requireContext().getApplicationContext();
    }

    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds it to the container.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs after super, with the view in place and getRootView already set.
        initData(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visible only with the user-visible hint set and not hidden, so a hidden or off-page
        // fragment stays invisible on resume.
        setVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Before resume the change is left for onResume to apply.
        if (isResumed()) {
            setVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            setVisible(isVisibleToUser && !isHidden());
        }
    }

    /**
     * The hooks fire only on a change, so repeated resumes or hints call onVisible once.
     */
    private void setVisible(boolean visible) {
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        if (visible) {
            onVisible();
        } else {
            onInvisible();
        }
    }
}
