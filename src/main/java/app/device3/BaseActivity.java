package app.device3;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 当前Activity
     */
    public BaseActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 有无意图extra
        boolean hasExtras = getIntent().getExtras() != null;
        if(hasExtras){
            onIntentExtras();
        }
        activity = this;
        // The layout is set before both status-bar calls and before the three init hooks, which
        // run in the order data, content, listeners.
        setContentView(getLayoutId());
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        if (shouldUseImmersive()) {
            QMUIStatusBarHelper.translucent(this);
        }
        initData();
        initContent();
        initListeners();
    }

    public abstract int getLayoutId();
    public abstract void initData();
    public abstract void initContent();
    public abstract void initListeners();
    public void onIntentExtras(){};

    /**
     * true => 使用沉浸式状态栏；false => 使用普通状态栏。
     */
    public abstract boolean shouldUseImmersive();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
