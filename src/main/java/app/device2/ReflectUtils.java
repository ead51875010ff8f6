package app.device2;

import java.lang.reflect.Method;

/** Calls a method by class and method name on a target; null when it can't be found or fails. */
public final class ReflectUtils {
    public static Object invokeMethod(Object target, String className, String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            // getDeclaredMethod finds only methods declared in that class itself, not inherited
            // ones, and parameterTypes must match exactly.
            Method method = Class.forName(className).getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Throwable e) {
            // A null result cannot be told apart from a method that returned null or is void.
            return null;
        }
    }
}
