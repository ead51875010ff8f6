package app.common2;

import com.seldarix.account.ui.avtivity.AddUserDefineActivity;

/**
 * ClassifyAdapter's host on AddUserDefineActivity.
 */
public class AddUserDefineHost implements ClassifyAdapter.Host {
    public final AddUserDefineActivity activity;

    public AddUserDefineHost(AddUserDefineActivity activity) {
        this.activity = activity;
    }
}
