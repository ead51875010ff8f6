package app.session.net;

import java.util.Map;

/** The login SDK's state of the request under way: its login type, its answer's headers, the auto-login flag. */
public final class SessionHolder {
    /**
     * One shared instance; each login request's steps overwrite its fields for the parser to read.
     */
    private static final SessionHolder INSTANCE = new SessionHolder();

    public boolean autoLogin;
    public int loginType;
    public Map<String, String> headers;

    public static SessionHolder getInstance() {
        return INSTANCE;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }
}
