/*
 * Account listener that only holds the add-account screen passed at construction.
 */
package app.common2;

import com.seldarix.account.ui.avtivity.AddAccountActivity;

public class AddAccountCallback2 implements AccountListener {

    public final AddAccountActivity activity;

    public AddAccountCallback2(AddAccountActivity activity) {
        this.activity = activity;
    }
}
