/*
 * Implements TagEditor.DialogCallback while keeping a final reference to the AddAccountActivity
 * passed at construction.
 */
package app.common2;

import com.seldarix.account.ui.avtivity.AddAccountActivity;

public class AddAccountCallback implements TagEditor.DialogCallback {

    public final AddAccountActivity activity;

    public AddAccountCallback(AddAccountActivity activity) {
        this.activity = activity;
    }
}
