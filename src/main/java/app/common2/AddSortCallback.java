/*
 * Implements SortCallbacks.Callback, keeping the AddSortActivity given at construction; it
 * declares no methods of its own.
 */
package app.common2;

import com.seldarix.account.ui.avtivity.AddSortActivity;

public class AddSortCallback implements SortCallbacks.Callback {

    public final AddSortActivity activity;

    public AddSortCallback(AddSortActivity activity) {
        this.activity = activity;
    }
}
