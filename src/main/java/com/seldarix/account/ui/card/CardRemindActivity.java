package com.seldarix.account.ui.card;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.seldarix.account.R;
import com.seldarix.account.view.BaseToolbar;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import app.common2.BaseActivity;
import app.common2.CalendarSwitchListener;
import app.ids.ViewIds2;
import app.permission2.PermissionCallback;
import butterknife.BindView;

/**
 * Credit card repayment reminder: switching it on writes a reminder to the system calendar once the
 * calendar permission is granted.
 */
public class CardRemindActivity extends BaseActivity {
    @BindView(ViewIds2.toolbar)
    public BaseToolbar mToolbar;
    @BindView(ViewIds2.lin_show)
    public LinearLayout mLinShow;
    @BindView(ViewIds2.switch_remind)
    public SwitchButton mSwitchRemind;

    public PermissionCallback permissionCallback;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_card_remind;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("还款提醒");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSwitchRemind.setOnCheckedChangeListener(new CalendarSwitchListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults[i] belongs to permissions[i], and each permission goes to exactly one list.
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // With no callback set, the result is ignored.
        if (permissionCallback != null) {
            // The granted callback runs only when nothing was denied. One denial sends just the
            // denied permissions. Empty arrays also take the granted path, with an empty list.
            if (denied.isEmpty()) {
                permissionCallback.onPermissionsGranted(requestCode, granted);
            } else {
                permissionCallback.onPermissionsDenied(requestCode, denied);
            }
        }
    }
}
