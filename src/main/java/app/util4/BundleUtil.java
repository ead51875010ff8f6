package app.util4;

import ads.util.StringDecoder;
import android.os.Bundle;
import app.bundle.BundleValidator;

import java.util.ArrayList;
import java.util.Set;

public class BundleUtil {
    static {
        // the decoded values are not kept
        StringDecoder.decode("OB4=");
        StringDecoder.decode("OBY=");
        StringDecoder.decode("OBA=");
        StringDecoder.decode("OAE=");
        StringDecoder.decode("OAEN");
    }

    public static void log(int priority, String message) {
    }


    /**
     * Hands every entry of the supplied bundle, together with both bundles, to the validator.
     *
     * @param source bundle whose entries are passed on.
     */
    public static void merge(Bundle bundle, Bundle source) {
        final Set<String> keySet = source.keySet();
        for (final String key : keySet) {
            final Object object = source.get(key);
            BundleValidator.copyEntry(key, object, bundle, source);
        }
    }

    /**
     * @return true if the supplied object is Boolean.
     */
    public static boolean isBoolean(final Object object) {
        return object instanceof Boolean;
    }

    /**
     * @return true if the supplied object is Double or Float.
     */
    public static boolean isFloating(final Object object) {
        return (object instanceof Double) || (object instanceof Float);
    }

    /**
     * @return true if the supplied object is Integer or Long.
     */
    public static boolean isIntegral(final Object object) {
        return (object instanceof Integer) || (object instanceof Long);
    }

    /**
     * @return true if the supplied object is String.
     */
    public static boolean isString(final Object object) {
        return object instanceof String;
    }

    /**
     * Checks if the supplied object is arraylist.
     */
    public static boolean isArrayList(Object object) {
        return object instanceof ArrayList;
    }

}
