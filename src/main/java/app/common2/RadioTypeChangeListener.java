/*
 * Maps the checked radio button to an account type and pushes that type into the add-account
 * activity.
 */
package app.common2;

import android.widget.RadioGroup;

import com.seldarix.account.ui.avtivity.AddAccountActivity;

import app.ids.ViewIds2;

public class RadioTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AddAccountActivity activity;

    public RadioTypeChangeListener(AddAccountActivity act) {
        this.activity = act;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Expense maps to 1 and income to 2; any other id returns early and leaves the activity
        // unchanged.
        int type = 0;
        if (checkedId == ViewIds2.radioExpense)
            type = 1;
        else if (checkedId == ViewIds2.radioIncome)
            type = 2;
        else
            return;
        // The type is stored on the activity before applyAccountType and refresh are called.
        activity.mAccountType= type;
        activity. applyAccountType(type

        );
        activity.refresh();
    }
}
