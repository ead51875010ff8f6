/*
 * Collects device IDs from MultiSimTelephonyManager by reflection, using one instance per slot for
 * up to two slots. The constructor fills managers through the static getDefault(int). getDeviceIds
 * then calls getDeviceId() on each manager that is not null.
 */
package app.telephony;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MultiSimDeviceIds {
    public final Object[] managers = new Object[2];
    public final Class<?> managerClass;

    public MultiSimDeviceIds() {
        Class<?> clazz;
        try {
            try {
                clazz = Class.forName("android.telephony.MultiSimTelephonyManager");
            } catch (ClassNotFoundException e) {
                // A null class makes the getMethod call below throw, and the outer catch turns
                // that into a null managerClass.
                clazz = null;
            }

            Method getDefault = clazz.getMethod("getDefault", int.class);
            getDefault.setAccessible(true);
            for (int i = 0; i < managers.length; i++) {
                try {
                    // An out-of-range slot, thrown directly or wrapped by invoke, ends the loop
                    // and leaves the later entries null. Any other invocation error is rethrown to
                    // the outer catch.
                    managers[i] = getDefault.invoke(null, i);
                } catch (ArrayIndexOutOfBoundsException e) {
                    break;
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof ArrayIndexOutOfBoundsException) {
                        break;
                    }
                    throw e;
                }
            }
        } catch (Exception e) {
            clazz = null;
        }
        managerClass = clazz;
    }

    public final boolean isAvailable() {
        // Availability needs both the class and at least one manager.
        return managerClass != null && (managers[0] != null || managers[1] != null);
    }

    @SuppressWarnings("ConstantConditions")
    public final List<String> getDeviceIds() {
        if (managerClass == null) {
            return null;
        }

        try {
            Method getDeviceId = managerClass.getMethod("getDeviceId");
            List<String> mask = new ArrayList<>();

            // Null slots are skipped, so the list holds zero to two IDs. With no managers it is
            // empty, not null.
            for (Object manager : managers) {
                if (manager != null) {
                    String imei = (String) getDeviceId.invoke(manager);
                    mask.add(imei);
                }
            }

            return mask;
        } catch (Exception e) {
            return null;
        }
    }
}
