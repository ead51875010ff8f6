package app.login;

import android.content.Context;

/** The login SDK's stored tokens (MineChannel.refreshMine drops one before a new session starts). */
public final class TokenStore {

    public static void remove(Context context, String key) {
        // apply writes to disk in the background, but a read right after already sees the removal.
        context.getSharedPreferences("account_tokens", Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
