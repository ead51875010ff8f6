/*
 * Implements AddSortContract with no members; its constructor ignores the activity passed in.
 */
package app.common2;

import com.seldarix.account.ui.avtivity.AddSortActivity;

import app.contract.AddSortContract;

public class AddSortHelper implements AddSortContract {

    public AddSortHelper(AddSortActivity addSortActivity) {
    }
}
