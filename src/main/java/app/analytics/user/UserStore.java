package app.analytics.user;

import com.weldeza.bridge.coin.UserInfo;

/**
 * The signed-in user's info the home screen shows. The sign-in that would keep it is not in this
 * part of the program, so there is no current user yet.
 */
public final class UserStore {
    public static final UserStore INSTANCE = new UserStore();

    public final UserInfo getCurrentUser() {
        // Always null, so callers must handle the case of having no current user.
        return null;
    }
}
