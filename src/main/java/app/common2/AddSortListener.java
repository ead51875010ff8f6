/*
 * Sort listener holding the add-sort screen passed at construction, with no further behaviour.
 */
package app.common2;

import com.seldarix.account.ui.avtivity.AddSortActivity;

public class AddSortListener implements SortCallbacks.SortListener {

    public final AddSortActivity activity;

    public AddSortListener(AddSortActivity activity) {
        this.activity = activity;
    }
}
