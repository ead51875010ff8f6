package app.core.common.wallet.withdraw.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import ads.util.StringDecoder;
import app.core.common.wallet.LayoutRes;
import app.makemoney.StringRes;
import app.core.common.wallet.ViewIds;

public final class AlertDialogFragment extends DialogFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(STYLE_NO_TITLE);
        }

        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams attrs = window.getAttributes();
                attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
                attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attrs.gravity = Gravity.CENTER;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setOnKeyListener((dialogInterface, keyCode, event) -> onKey(this, dialogInterface, keyCode, event));
        }
        return inflater.inflate(LayoutRes.dialog_alert, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView closeIv = (ImageView) findViewCached(ViewIds.iv_close);
        if (closeIv != null) {
            closeIv.setOnClickListener(v -> onCloseClick(this, v));
        }

        TextView lapseRemindTv = (TextView) findViewCached(ViewIds.tv_lapse_remind);
        if (lapseRemindTv != null) {
            String format1 = view.getContext().getString(StringRes.lapse_remind_format);

            Object[] args = new Object[1];
            args[0] = StringDecoder.decode("HR0FHx0IQhIJ");
            String format = String.format(format1, Arrays.copyOf(args, args.length));
            lapseRemindTv.setText(format);
        }
    }

    public View findViewCached(int viewId) {
        Map<Integer, View> viewCache = this.viewCache;

        View view = viewCache.get(viewId);
        if (view != null) {
            return view;
        }

        View root = getView();
        if (root != null) {
            view = root.findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, view);
                return view;
            }
        }
        return null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    public void clearViews() {
        this.viewCache.clear();
    }

    public final void dismissDialog() {
        dismissAllowingStateLoss();
    }

    public static final boolean onKey(AlertDialogFragment alertDialogFragment, DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            alertDialogFragment.dismissDialog();
        }
        return true;
    }

    public static final void onCloseClick(AlertDialogFragment alertDialogFragment, View view) {
        alertDialogFragment.dismissDialog();
    }
}
