/*
 * Lazily creates one process-wide PreferenceHelper bound to the application context, and reads
 * JSON category lists from the default SharedPreferences. getCommonList picks the key by
 * accountType. It returns an empty list when nothing is stored, and otherwise the list that Gson
 * parses.
 */
package app.common2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PreferenceHelper {

    public static PreferenceHelper instance;
    public Context context;

    public PreferenceHelper(Context context) {
        this.context = context;
    }

    public static PreferenceHelper getInstance(Context context) {
        synchronized (PreferenceHelper.class) {
            if (null == instance) {
                // The application context is kept rather than the caller's, so the singleton holds
                // no activity. Later calls ignore their context argument.
                instance = new PreferenceHelper(context.getApplicationContext());
            }
        }
        return instance;
    }

    public PreferencesWrapper getPreferences() {
        if (instance == null) {
            throw new IllegalStateException("call with(context) first");
        }
        if (context == null) {
            throw new IllegalArgumentException("context cannot be null");
        }
        // A new wrapper around the default preferences is built on each call.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new PreferencesWrapper(preferences);
    }

    public class PreferencesWrapper {
        public SharedPreferences preferences;

        public PreferencesWrapper(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    public static List<ChoiceItem> getCommonList(Context context, int accountType) {
        List<ChoiceItem> result = new ArrayList<>();
        // accountType 1 selects the key ending EXPAND_COMMOM_LIST; any other value selects the
        // INCOME_COMMOM_LIST key.
        String listStr = PreferenceHelper.getInstance(context).getPreferences().preferences.getString(accountType == 1 ? "com.xywallet.EXPAND_COMMOM_LIST" : "com.xywallet.INCOME_COMMOM_LIST", "");
        if (TextUtils.isEmpty(listStr)) {
            return result;
        } else {
            Gson gson = new Gson();
            // Malformed JSON makes Gson throw, and stored JSON null yields null rather than an
            // empty list.
            result = gson.fromJson(listStr, new ClassifyListTypeToken().getType());
        }
        return result;
    }
}
