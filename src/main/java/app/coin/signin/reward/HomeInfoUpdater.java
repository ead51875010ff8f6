package app.coin.signin.reward;

import com.weldeza.bridge.coin.UserInfo;

/**
 * Shows a user's info on the home screen; HomeActivity hands it the current user. The view it
 * fills is not in this part of the program, so there is nothing to update yet.
 */
public final class HomeInfoUpdater {
    /**
     * One shared instance; the class holds no state.
     */
    public static final HomeInfoUpdater INSTANCE = new HomeInfoUpdater();

    public final void update(UserInfo user) {
    }
}
