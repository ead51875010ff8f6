package app.util3;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;

import ads.util.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessUtils {
    public static final Companion Companion = new Companion(null);
    public static final ProcessUtils instance = new ProcessUtils();

    public static String getProcessName() {
        return Companion.getProcessName();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
        public final String getProcessName() {
            String processName = null;
            if (Build.VERSION.SDK_INT >= 28) {
                return Application.getProcessName();
            }
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(StringDecoder.decode("") + android.os.Process.myPid() + StringDecoder.decode(""))));
                String readLine = bufferedReader.readLine();
                Intrinsics.checkNotNullExpressionValue(readLine, StringDecoder.decode(""));
                String str = readLine;
                // Trim whitespace from both ends of the line
                int length = str.length() - 1;
                int i = 0;
                boolean startFound = false;
                while (i <= length) {
                    boolean isWhitespace = false;
                    if (Intrinsics.compare((int) str.charAt(!startFound ? i : length), 32) <= 0) {
                        isWhitespace = true;
                    }
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            i++;
                        }
                    } else if (!isWhitespace) {
                        break;
                    } else {
                        length--;
                    }
                }
                processName = str.subSequence(i, length + 1).toString();
                bufferedReader.close();
            } catch (Exception ignored) {
            }
            if (processName != null) {
                return processName;
            }
            try {
                Method declaredMethod = Class.forName(StringDecoder.decode(""), false, Application.class.getClassLoader()).getDeclaredMethod(StringDecoder.decode(""));
                declaredMethod.setAccessible(true);
                Object obj = declaredMethod.invoke(null);
                if (obj instanceof String) {
                    processName = (String) obj;
                } else {
                    processName = null;
                }
                return processName;
            } catch (Throwable ignored) {
                return null;
            }
        }
    }
}
