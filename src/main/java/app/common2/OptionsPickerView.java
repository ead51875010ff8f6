/*
 * Bottom-sheet picker with three option wheels and a title bar holding submit and cancel buttons.
 * A Builder collects the settings, and the constructor copies them through the Builder's static
 * getters, then calls setupView. setupView inflates the layout, styles the title bar or hands the
 * layout to a custom handler, builds an OptionsPickerHolder over the wheel container and pushes
 * text size, labels, cyclic flags, typeface, divider, spacing and colors into each wheel.
 * setCurrentItems positions the wheels from the stored selections, and submit reads them back,
 * resets out-of-range linked indices to 0 and reports the three indices to the listener.
 */
package app.common2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ids.LayoutIds2;
import app.ids.ThemeStyleIds;
import app.ids.ViewIds2;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BottomSheet implements View.OnClickListener {

    /**
     * Receives the three chosen indices from submit; while it is null, submit reads nothing and
     * reports nothing.
     */
    public OnOptionsSelectListener listener;
    public RelativeLayout titleBar;
    public TextView titleView;
    public Button cancelButton;
    public Button submitButton;
    /**
     * A null or empty text falls back to the theme's string resource in setupView.
     */
    public String cancelText;
    public String submitText;
    /**
     * For submitColor, cancelColor and titleColor, 0 means unset: setupView then uses the
     * inherited accentColor, accentColor and dividerColor.
     */
    public int submitColor;
    public int cancelColor;
    public int titleColor;
    /**
     * Layout inflated into contentView. It must always contain the wheel group container, and
     * without a custom layout it must also contain the title, title bar, submit and cancel views.
     */
    public int layoutRes;
    /**
     * 0 means unset: the wheel container then gets surfaceColor, and the title bar gets
     * backgroundColor.
     */
    public int contentBgColor;
    public int titleBarBgColor;
    /**
     * Sizes both the submit and the cancel button.
     */
    public int submitTextSize;
    public int titleTextSize;
    public int textColorCenter;
    public int textColorOut;
    /**
     * Divider color for all three wheels. This is separate from the inherited dividerColor, which
     * is only the title text's fallback color.
     */
    public int dividerColor2;
    /**
     * Applied to all three wheels; the Builder's default is 18.
     */
    public int wheelTextSize;
    public WheelView.DividerType dividerType;
    /**
     * The 1.6 initializer is always overwritten by the Builder's value in the constructor.
     */
    public float lineSpacing = 1.6F;

    public String titleText;

    /**
     * Passed to setCyclic on the first, second and third wheels in turn.
     */
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;

    /**
     * Read by setCurrentItems. In linkage mode option1 also chooses the second wheel's sub-list,
     * and option1 with option2 chooses the third wheel's list, so each must be a valid index
     * there.
     */
    public int selectedOption1;
    public int selectedOption2;
    public int selectedOption3;

    /**
     * Built in setupView; setCurrentItems checks it for null before use.
     */
    public OptionsPickerHolder<T> wheelGroup;

    /**
     * Copied into the inherited cancelable flag and into setTouchDismiss during setupView, and
     * returned by isCancelable.
     */
    public boolean cancelable2;
    public boolean isCenterLabel;
    /**
     * Passed to the OptionsPickerHolder constructor.
     */
    public boolean isOuterLabel;
    public String labelOption1;
    public String labelOption2;
    public String labelOption3;
    public int itemsVisibleCount;
    public Typeface typeface;

    /**
     * Ends up in each wheel's isCenterLabel field at the end of setupView.
     */
    public boolean isDisplayHidden;

    /**
     * When set, replaces the built-in title bar. It receives the inflated view and must wire up
     * its own buttons, because the title and button fields stay null.
     */
    public OnViewClickListener customLayout;

    /**
     * The context goes to BottomSheet first, then every setting is copied and parentView is
     * cleared. setupView must run last because it reads the copied fields.
     */
    public OptionsPickerView(Builder builder) {
        super(Builder.getContext(builder));
        this.listener = Builder.getListener(builder);
        this.submitText = Builder.getSubmitText(builder);
        this.cancelText = Builder.getCancelText(builder);
        this.titleText = Builder.getTitle(builder);
        this.submitColor = Builder.getSubmitColor(builder);
        this.cancelColor = Builder.getCancelColor(builder);
        this.titleColor = Builder.getTitleColor(builder);
        this.contentBgColor = Builder.getContentBgColor(builder);
        this.titleBarBgColor = Builder.getTitleBarBgColor(builder);
        this.submitTextSize = Builder.getSubmitTextSize(builder);
        this.titleTextSize = Builder.getTitleTextSize(builder);
        this.wheelTextSize = Builder.getWheelTextSize(builder);
        this.cyclic1 = Builder.isCyclic1(builder);
        this.cyclic2 = Builder.isCyclic2(builder);
        this.cyclic3 = Builder.isCyclic3(builder);
        this.isCenterLabel = Builder.isCenterLabel(builder);
        this.isOuterLabel = Builder.isOuterLabel(builder);
        this.isDisplayHidden = Builder.isDisplayHidden(builder);
        this.labelOption1 = Builder.getLabelOption1(builder);
        this.labelOption2 = Builder.getLabelOption2(builder);
        this.labelOption3 = Builder.getLabelOption3(builder);
        this.typeface = Builder.getTypeface(builder);
        this.selectedOption1 = Builder.getSelectedOption1(builder);
        this.selectedOption2 = Builder.getSelectedOption2(builder);
        this.selectedOption3 = Builder.getSelectedOption3(builder);
        this.textColorCenter = Builder.getTextColorCenter(builder);
        this.textColorOut = Builder.getTextColorOut(builder);
        this.dividerColor2 = Builder.getDividerColor(builder);
        this.lineSpacing = Builder.getLineSpacing(builder);
        this.customLayout = Builder.getCustomLayout(builder);
        this.layoutRes = Builder.getLayoutRes(builder);
        this.cancelable2 = Builder.isCancelable(builder);
        this.dividerType = Builder.getDividerType(builder);
        this.itemsVisibleCount = Builder.getItemsVisibleCount(builder);
        this.parentView = null;
        setupView(Builder.getContext(builder));
    }

    /**
     * Buttons are told apart by tag. The "submit" tag reports the selection before dismissing, and
     * any other tag, such as the cancel button's "cancel", only dismisses. Every view routed here
     * needs a non-null String tag.
     */
    @Override
    public void onClick(View view) {
        String tag = (String) view.getTag();
        if (tag.equals("submit")) {
            submit();
        }
        dismiss();
    }

    /**
     * Copies the cancel flag into the inherited field, then runs createView and loadAnimations
     * before anything inflates into or searches contentView.
     */
    public final void setupView(Context context) {
        cancelable = cancelable2;
        createView(0);
        loadAnimations();
        // Without a custom layout the built-in title bar is looked up and styled. With one, only
        // the inflated view is handed to the handler.
        if (customLayout == null) {
            LayoutInflater.from(context).inflate(layoutRes, contentView);
            int id2 = ViewIds2.TITLE_TEXT;
            titleView = (TextView) contentView.findViewById(id2);
            id2 = ViewIds2.TITLE_BAR;
            titleBar = (RelativeLayout) contentView.findViewById(id2);
            id2 = ViewIds2.SUBMIT_BUTTON;
            submitButton = (Button) contentView.findViewById(id2);
            id2 = ViewIds2.CANCEL_BUTTON;
            cancelButton = (Button) contentView.findViewById(id2);

            // These tags are what onClick compares, so the submit tag must stay equal to its
            // "submit" literal.
            submitButton.setTag("submit");
            cancelButton.setTag("cancel");

            submitButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);

            // TextUtils.isEmpty treats null and "" alike, so either one falls back to the theme
            // string.
            submitButton.setText(TextUtils.isEmpty(submitText) ? context.getResources().getString(ThemeStyleIds.SUBMIT_TEXT) : submitText);
            cancelButton.setText(TextUtils.isEmpty(cancelText) ? context.getResources().getString(ThemeStyleIds.CANCEL_TEXT) : cancelText);
            titleView.setText(TextUtils.isEmpty(titleText) ? "" : titleText);

            // Because 0 marks an unset color, color value 0 itself can't be requested for these
            // four views.
            submitButton.setTextColor(submitColor == 0 ? accentColor : submitColor);
            cancelButton.setTextColor(cancelColor == 0 ? accentColor : cancelColor);
            titleView.setTextColor(titleColor == 0 ? dividerColor : titleColor);
            titleBar.setBackgroundColor(titleBarBgColor == 0 ? backgroundColor : titleBarBgColor);

            // The one-argument setTextSize takes scaled pixels, so the defaults of 17 and 18 are
            // sp values.
            submitButton.setTextSize(submitTextSize);
            cancelButton.setTextSize(submitTextSize);
            titleView.setTextSize(titleTextSize);

            // Sets the title again, this time without the empty-string fallback used above.
            titleView.setText(titleText);
        } else {

            // inflate with a parent attaches the layout and returns the parent, so the handler
            // receives contentView itself and searches it by id.
            customLayout.onViewClick( LayoutInflater.from(context).inflate(layoutRes, contentView));
        }
        // Both branches need this container in the layout; a null result would fail on
        // setBackgroundColor.
        final LinearLayout ll = (LinearLayout) contentView.findViewById(ViewIds2.WHEEL_GROUP);
        ll.setBackgroundColor(contentBgColor == 0 ? surfaceColor : contentBgColor);
        wheelGroup = new OptionsPickerHolder<T>(ll, isOuterLabel);
        wheelGroup.firstWheel.setTextSize(wheelTextSize);
        wheelGroup.secondWheel.setTextSize(wheelTextSize);
        wheelGroup.thirdWheel.setTextSize(wheelTextSize);

        // A label is set only when given; otherwise each wheel keeps its own label.
        if (labelOption1 != null) {
            wheelGroup.firstWheel.setLabel(labelOption1);
        }
        if (labelOption2 != null) {
            wheelGroup.secondWheel.setLabel(labelOption2);
        }
        if (labelOption3 != null) {
            wheelGroup.thirdWheel.setLabel(labelOption3);
        }
        wheelGroup.firstWheel.setCyclic(cyclic1);
        wheelGroup.secondWheel.setCyclic(cyclic2);
        wheelGroup.thirdWheel.setCyclic(cyclic3);
        wheelGroup.firstWheel.setTypeface(typeface);
        wheelGroup.secondWheel.setTypeface(typeface);
        wheelGroup.thirdWheel.setTypeface(typeface);
        // setTouchDismiss gets the same flag as cancelable, so both follow the Builder's
        // cancelable setting.
        setTouchDismiss(cancelable2);

        // titleView is null when a custom layout was used, hence the check.
        if (titleView != null) {
            titleView.setText(titleText);
        }
        // Each style is stored on the holder and then applied to all three wheels from that holder
        // field. Here thirdSelected carries the divider color, firstSelected the outer text color
        // and secondSelected the center text color.
        wheelGroup.thirdSelected = dividerColor2;
        wheelGroup.firstWheel.setDividerColor(wheelGroup.thirdSelected);
        wheelGroup.secondWheel.setDividerColor(wheelGroup.thirdSelected);
        wheelGroup.thirdWheel.setDividerColor(wheelGroup.thirdSelected);
        wheelGroup.dividerStyle = dividerType;
        wheelGroup.firstWheel.setDividerType(wheelGroup.dividerStyle);
        wheelGroup.secondWheel.setDividerType(wheelGroup.dividerStyle);
        wheelGroup.thirdWheel.setDividerType(wheelGroup.dividerStyle);
        wheelGroup.lineSpacing = lineSpacing;
        wheelGroup.firstWheel.setLineSpacingMultiplier(wheelGroup.lineSpacing);
        wheelGroup.secondWheel.setLineSpacingMultiplier(wheelGroup.lineSpacing);
        wheelGroup.thirdWheel.setLineSpacingMultiplier(wheelGroup.lineSpacing);
        wheelGroup.firstSelected = textColorOut;
        wheelGroup.firstWheel.setTextColorOut(wheelGroup.firstSelected);
        wheelGroup.secondWheel.setTextColorOut(wheelGroup.firstSelected);
        wheelGroup.thirdWheel.setTextColorOut(wheelGroup.firstSelected);
        wheelGroup.secondSelected = textColorCenter;
        wheelGroup.firstWheel.setTextColorCenter(wheelGroup.secondSelected);
        wheelGroup.secondWheel.setTextColorCenter(wheelGroup.secondSelected);
        wheelGroup.thirdWheel.setTextColorCenter(wheelGroup.secondSelected);
        // The flag is boxed before being assigned to each wheel's isCenterLabel field.
        Boolean displayHidden = isDisplayHidden;
        wheelGroup.firstWheel.isCenterLabel = displayHidden;
        wheelGroup.secondWheel.isCenterLabel = displayHidden;
        wheelGroup.thirdWheel.isCenterLabel = displayHidden;
    }


    /**
     * Returns the Builder's flag; setupView keeps the inherited field equal to it.
     */
    @Override
    public boolean isCancelable() {
        return cancelable2;
    }

    /**
     * Does nothing before setupView has built wheelGroup. In linkage mode the second and third
     * wheels are given their sub-lists before any wheel is positioned, so each index is set
     * against the right list. With option1 = 2 and option2 = 1, the second wheel shows
     * secondItems[2] and the third shows thirdItems[2][1]. An index outside those lists makes get
     * throw.
     */
    public final void setCurrentItems() {
        if (wheelGroup != null) {
            int option1 = selectedOption1;
            int option2 = selectedOption2;
            int option3 = selectedOption3;
            if (wheelGroup.linkage) {
                List<List<T>> mOptionsItems = wheelGroup.secondItems;
                if (mOptionsItems != null) {
                    wheelGroup.secondWheel.setAdapter(new ListDataAdapter<T>(mOptionsItems.get(option1), 4));
                    wheelGroup.secondWheel.setCurrentItem(option2);
                }
                List<List<List<T>>> mOptionsItems_items = wheelGroup.thirdItems;
                if (mOptionsItems_items != null) {
                    wheelGroup.thirdWheel.setAdapter(new ListDataAdapter<T>(mOptionsItems_items.get(option1).get(option2), 4));
                    wheelGroup.thirdWheel.setCurrentItem(option3);
                }
            }

            // These lines run in both modes; without linkage they are the only positioning.
            wheelGroup.firstWheel.setCurrentItem(option1);
            wheelGroup.secondWheel.setCurrentItem(option2);
            wheelGroup.thirdWheel.setCurrentItem(option3);
        }
    }


    /**
     * With a listener, reads wheel one as is and checks wheel two against secondItems[o1]. Wheel
     * three is checked against thirdItems[o1][o2] using the already checked second index. When a
     * linked list is null or empty, the raw wheel index is passed through. The View argument is
     * always null.
     */
    public void submit() {
        if (listener != null) {
            int[] optionsCurrentItems = new int[3];
            optionsCurrentItems[0] = wheelGroup.firstWheel.getCurrentItem();
            // an index beyond the linked sub-list falls back to its first entry
            List<List<T>> secondItems = wheelGroup.secondItems;
            if (secondItems != null && secondItems.size() > 0) {
                // With secondItems[0] of size 3 and the second wheel at 4, 4 > 2, so 0 is
                // reported.
                optionsCurrentItems[1] = wheelGroup.secondWheel.getCurrentItem() > wheelGroup.secondItems.get(optionsCurrentItems[0]).size() - 1 ? 0 : wheelGroup.secondWheel.getCurrentItem();
            } else {
                optionsCurrentItems[1] = wheelGroup.secondWheel.getCurrentItem();
            }
            List<List<List<T>>> thirdItems = wheelGroup.thirdItems;
            if (thirdItems != null && thirdItems.size() > 0) {
                optionsCurrentItems[2] = wheelGroup.thirdWheel.getCurrentItem() > wheelGroup.thirdItems.get(optionsCurrentItems[0]).get(optionsCurrentItems[1]).size() - 1 ? 0 : wheelGroup.thirdWheel.getCurrentItem();
            } else {
                optionsCurrentItems[2] = wheelGroup.thirdWheel.getCurrentItem();
            }
            listener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2], null);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    /**
     * Plain settings holder whose fields are assigned directly, since it defines no setters. The
     * OptionsPickerView constructor reads them through the static getters below.
     */
    public static class Builder {

        public Context context;
        public OnOptionsSelectListener listener;
        public String cancelText;
        public String submitText;

        /**
         * Default layout. With no custom layout, it has to provide the title, title bar, submit
         * and cancel views as well as the wheel container.
         */
        public int layoutRes = LayoutIds2.PICKER_VIEW_BASE;

        public String title;
        /**
         * A 0 left in submitColor, cancelColor, titleColor, contentBgColor or titleBarBgColor
         * makes the picker use its inherited color.
         */
        public int submitColor;
        public int cancelColor;
        public int titleColor;
        public int contentBgColor;
        public int titleBarBgColor;

        public int submitTextSize = 17;
        public int titleTextSize = 18;
        public int wheelTextSize = 18;

        /**
         * Defaults to false, so the picker can't be cancelled unless this is set.
         */
        public boolean cancelable;
        public boolean isCenterLabel = true;
        public boolean isOuterLabel = true;
        /**
         * Defaults to true, which sets each wheel's isCenterLabel to true.
         */
        public boolean isDisplayHidden = true;

        public String labelOption1;
        public String labelOption2;
        public String labelOption3;

        public float lineSpacing = 1.6F;

        public boolean cyclic1 = false;
        public boolean cyclic2 = false;
        public boolean cyclic3 = false;

        /**
         * Left at 0, each wheel starts at its first entry.
         */
        public int selectedOption1;
        public int selectedOption2;
        public int selectedOption3;

        public Typeface typeface;
        /**
         * Unlike the title bar colors, these three are applied to the wheels as they are, so
         * leaving them 0 gives color 0.
         */
        public int textColorCenter;
        public int textColorOut;
        public int dividerColor;
        public WheelView.DividerType dividerType;

        public int itemsVisibleCount;
        public OnViewClickListener customLayout;
        /**
         * Only context and listener are taken here. A null listener makes submit report nothing.
         */
        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Each static accessor takes the builder as its argument; the picker's constructor calls
         * them one by one to copy the settings.
         */
        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static OnOptionsSelectListener getListener(Builder builder) {
            return builder.listener;
        }

        public static int getSubmitTextSize(Builder builder) {
            return builder.submitTextSize;
        }

        public static int getTitleTextSize(Builder builder) {
            return builder.titleTextSize;
        }

        public static int getWheelTextSize(Builder builder) {
            return builder.wheelTextSize;
        }

        public static boolean isCyclic1(Builder builder) {
            return builder.cyclic1;
        }

        public static boolean isCyclic2(Builder builder) {
            return builder.cyclic2;
        }

        public static boolean isCyclic3(Builder builder) {
            return builder.cyclic3;
        }

        public static boolean isCenterLabel(Builder builder) {
            return builder.isCenterLabel;
        }

        public static boolean isOuterLabel(Builder builder) {
            return builder.isOuterLabel;
        }

        public static boolean isDisplayHidden(Builder builder) {
            return builder.isDisplayHidden;
        }

        public static String getLabelOption1(Builder builder) {
            return builder.labelOption1;
        }

        public static String getSubmitText(Builder builder) {
            return builder.submitText;
        }

        public static String getLabelOption2(Builder builder) {
            return builder.labelOption2;
        }

        public static String getLabelOption3(Builder builder) {
            return builder.labelOption3;
        }

        public static Typeface getTypeface(Builder builder) {
            return builder.typeface;
        }

        public static int getSelectedOption1(Builder builder) {
            return builder.selectedOption1;
        }

        public static int getSelectedOption2(Builder builder) {
            return builder.selectedOption2;
        }

        public static int getSelectedOption3(Builder builder) {
            return builder.selectedOption3;
        }

        public static int getTextColorCenter(Builder builder) {
            return builder.textColorCenter;
        }

        public static int getTextColorOut(Builder builder) {
            return builder.textColorOut;
        }

        public static int getDividerColor(Builder builder) {
            return builder.dividerColor;
        }

        public static float getLineSpacing(Builder builder) {
            return builder.lineSpacing;
        }

        public static String getCancelText(Builder builder) {
            return builder.cancelText;
        }

        public static OnViewClickListener getCustomLayout(Builder builder) {
            return builder.customLayout;
        }

        public static int getLayoutRes(Builder builder) {
            return builder.layoutRes;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static int getSubmitColor(Builder builder) {
            return builder.submitColor;
        }

        public static int getCancelColor(Builder builder) {
            return builder.cancelColor;
        }

        public static int getTitleColor(Builder builder) {
            return builder.titleColor;
        }

        public static int getContentBgColor(Builder builder) {
            return builder.contentBgColor;
        }

        public static int getTitleBarBgColor(Builder builder) {
            return builder.titleBarBgColor;
        }

        public static WheelView.DividerType getDividerType(Builder builder) {
            return builder.dividerType;
        }

        public static int getItemsVisibleCount(Builder builder) {
            return builder.itemsVisibleCount;
        }
    }
}
