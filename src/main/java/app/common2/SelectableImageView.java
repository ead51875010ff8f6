/*
 * An image view that, when built in code, takes the theme's selectable background drawable and
 * drops to a tenth of its opacity when disabled.
 */
package app.common2;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片点击时有水波纹效果
 */
public class SelectableImageView extends AppCompatImageView {
    public SelectableImageView(Context context) {
        super(context);
        int selectableItemBackgroundBorderless = getSelectableBackground(context);
        setBackgroundResource(selectableItemBackgroundBorderless);
    }

    public static int getSelectableBackground(Context context) {
        int selectableItemBackgroundBorderless;
        // The attribute is first looked up by name in the app's own package. A result of 0 means
        // there is no such attribute, so it falls back to the platform attribute: borderless on
        // API 21 and later, plain selectable below that.
        int identifier = context.getResources().getIdentifier("selectableItemBackgroundBorderless",
                "attr", context.getPackageName());
        if (identifier != 0) {
            selectableItemBackgroundBorderless = identifier;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            selectableItemBackgroundBorderless = android.R.attr.selectableItemBackgroundBorderless;
        } else {
            selectableItemBackgroundBorderless = android.R.attr.selectableItemBackground;
        }

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(selectableItemBackgroundBorderless, outValue, true);
        // resourceId is the drawable that the theme resolves the attribute to. It stays 0 if the
        // attribute resolves to no resource.
        return outValue.resourceId;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // When disabled, alpha goes from 1.0 to 0.1, so the image is still drawn but nearly
        // transparent.
        setAlpha(enabled ? 1.0f : 0.1f);
    }
}
