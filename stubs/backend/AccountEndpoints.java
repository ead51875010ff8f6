// Part of the backend stand-in (see BackendServer): the login SDK's account service, POST
// <base>/account/login (every account call, told apart by its "action") and <base>/account/config.
package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountEndpoints {
    /** Accounts by the token the app logs in with: token -> account number. */
    static final Map<String, Integer> accounts = new ConcurrentHashMap<>();
    public static volatile int logins;

    static void register() {
        BackendServer.endpoint("/account/login", AccountEndpoints::login);
        BackendServer.endpoint("/account/config", p -> BackendServer.map());
    }

    /**
     * The account for the token sent (a new number for a new token). The app's parser reads the
     * account object and its fields under hidden names that are lost (all ""), so the account goes
     * out under "" with its number, the one value those reads can take (parsed as an int too).
     */
    static Object login(Map<String, Object> params) {
        String token = String.valueOf(params.get("token"));
        int number = accounts.computeIfAbsent(token, t -> 10001 + accounts.size());
        logins++;
        return new BackendServer.Raw(200, BackendServer.GSON.toJson(
                BackendServer.map("code", 0, "message", "ok", "", BackendServer.map("", String.valueOf(number)))));
    }
}
