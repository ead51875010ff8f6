package app.common2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the bookkeeping screens: sets the layout, binds its views, then runs the init hooks in the
 * order toolbar, title, views, data.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context mContext;
    public Unbinder unbinder;

    public abstract int getLayoutResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutResId());
        // Views are bound after setContentView so the hooks below can use them; onDestroy unbinds
        // them.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initTitle();
        initView();
        // Runs last, so it can fill views that initView has set up.
        initData();
    }

    public void initToolbar() {
    }

    public void initTitle() {
    }

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
