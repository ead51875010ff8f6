package app.coin.signin;

import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.coin.main.ui.base.BaseFragment;

public final class ViewCacheFragment extends BaseFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    @Override
    public void onInit(Bundle bundle) {
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.layoutId12;
    }
}
