/*
 * Reads device IDs for two SIM slots through TelephonyManagerEx by reflection. The constructor
 * finds the slot numbers from the GEMINI_SIM_1 and GEMINI_SIM_2 constants, trying Phone first and
 * then PhoneConstants. getDeviceIds passes those numbers to getDeviceId(int). A failure at any
 * step becomes -1 or null rather than an exception.
 */
package app.telephony;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MtkDeviceIds {
    public final Context context;
    public final int slot1;
    public final int slot2;

    public final boolean isAvailable() {
        // Only slot1 is checked here; slot2 can still be -1 when GEMINI_SIM_2 is missing.
        return slot1 >= 0;
    }

    public MtkDeviceIds(Context context) {
        this.context = context;

        int slot1, slot2;

        String phoneClass = "com.android.internal.telephony.Phone";
        slot1 = getConstantValue(phoneClass, "GEMINI_SIM_1");

        // slot2 is always read from the same class that supplied slot1. If neither class has
        // GEMINI_SIM_1, both slots become -1.
        if (slot1 < 0) {
            phoneClass = "com.android.internal.telephony.PhoneConstants";
            slot1 = getConstantValue(phoneClass, "GEMINI_SIM_1");
            if (slot1 < 0) {
                slot1 = slot2 = -1;
            } else {
                slot2 = getConstantValue(phoneClass, "GEMINI_SIM_2");
            }
        } else {
            slot2 = getConstantValue(phoneClass, "GEMINI_SIM_2");
        }

        this.slot1 = slot1;
        this.slot2 = slot2;
    }

    public static int getConstantValue(String className, String constName) {
        int ret;
        try {
            Class<?> clazz = Class.forName(className);
            Field field = clazz.getField(constName);
            // The null receiver reads a static field. A missing class, a missing field or a
            // non-int value all end in -1, so -1 means "not found".
            field.setAccessible(true);
            ret = (int) field.get(null);
        } catch (Exception e) {
            ret = -1;
        }
        return ret;
    }

    public final List<String> readDeviceIds(Class<?> telephonEx, Object object, String methodName) {
        try {
            Method getDeviceId = telephonEx.getMethod(methodName, int.class);

            // Both calls use the same method and instance, so one failure discards both IDs and
            // returns null.
            String imei1 = (String) getDeviceId.invoke(object, slot1);
            String imei2 = (String) getDeviceId.invoke(object, slot2);

            return Arrays.asList(imei1, imei2);
        } catch (Exception e) {
            return null;
        }
    }

    public final List<String> getDeviceIds() {
        Class<?> telephonEx;
        try {
            telephonEx = Class.forName("com.mediatek.telephony.TelephonyManagerEx");
            // The class is built through its Context constructor; if the class or the constructor
            // is absent, the result is null.
            Object object = telephonEx.getDeclaredConstructor(Context.class).newInstance(context);
            return readDeviceIds(telephonEx, object, "getDeviceId");
        } catch (Exception e) {
            return null;
        }
    }
}
