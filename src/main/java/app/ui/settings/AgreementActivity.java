package app.ui.settings;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.util.StringDecoder;
import app.device.AppInfo;
import app.promo.LayoutIds;
import com.app.main.feature.StringIds;
import app.promo.ViewIds;
import app.ui.activity.SecureActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

public class AgreementActivity extends SecureActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAgreement);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        ((TextView) findCachedView(ViewIds.appVersionText)).setText(AppInfo.getVersionName());
        ((ImageView) findCachedView(ViewIds.backButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackClick(AgreementActivity.this, v);
            }
        });

        SpannableString spannableString = new SpannableString(((TextView) findCachedView(ViewIds.userAgreementText)).getText().toString());
        spannableString.setSpan(new UnderlineSpan(), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findCachedView(ViewIds.userAgreementText)).setText(spannableString);
        ((TextView) findCachedView(ViewIds.userAgreementText)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findCachedView(ViewIds.userAgreementText)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                openUserAgreement(AgreementActivity.this, v);
            }
        });

        SpannableString spannableString2 = new SpannableString(((TextView) findCachedView(ViewIds.privacyPolicyText)).getText().toString());
        spannableString2.setSpan(new UnderlineSpan(), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findCachedView(ViewIds.privacyPolicyText)).setText(spannableString2);
        ((TextView) findCachedView(ViewIds.privacyPolicyText)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findCachedView(ViewIds.privacyPolicyText)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                openPrivacyPolicy(AgreementActivity.this, v);
            }
        });
    }

    public View findCachedView(int id) {
        View view;
        Map<Integer, View> cache = viewCache;
        View existing = cache.get(id);
        if (existing != null) {
            return existing;
        }
        View found = findViewById(id);
        if (found != null) {
            cache.put(id, found);
            view = found;
        } else {
            view = null;
        }
        return view;
    }

    public static final void onBackClick(AgreementActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    public static final void openUserAgreement(AgreementActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), activity.getString(StringIds.userAgreement)).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation();
    }

    public static final void openPrivacyPolicy(AgreementActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), activity.getString(StringIds.privacyPolicy)).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation();
    }
}
