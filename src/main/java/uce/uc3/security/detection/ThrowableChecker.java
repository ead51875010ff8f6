package uce.uc3.security.detection;

import androidx.annotation.UiThread;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.device2.NibbleCodec;
import app.device.codec.EncodedData;
import app.device.env.DebugLog;
import ads.util.StringDecoder;

public class ThrowableChecker {

    public final Throwable exceptionThrowable;

    public ThrowableChecker(Throwable exceptionThrowable) {
        this.exceptionThrowable = exceptionThrowable;
    }

    public final boolean isHookClassLoaded() {
        boolean __isHooked = false;
        try {
            ClassLoader.getSystemClassLoader().loadClass(NibbleCodec.decode(EncodedData.encodedEntry_4));
            __isHooked = true;
        } catch (Exception e) {
            if (!(e instanceof ClassNotFoundException)) {
                __isHooked = true;
            }
        }

        return __isHooked;
    }

    @UiThread
    public final boolean analyzeStackTrace() {
        boolean __result = false;
        StackTraceElement[] stackTraceElements;
        boolean __bridgeFound = false;
        int __classCount = 0;
        boolean __firstBridge = false;

        try {
            stackTraceElements = exceptionThrowable.getStackTrace();
            if (stackTraceElements != null) {
                for (int i = 0, stackTraceElementsLength = stackTraceElements.length;
                     i < stackTraceElementsLength;
                     i++) {
                    StackTraceElement stackTraceElement = stackTraceElements[i];

                    String text = stackTraceElement.toString();

                    if (text.contains(NibbleCodec.decode(EncodedData.encodedEntry_3))) {
                        DebugLog.logInfo(StringDecoder.decode(""));
                        __classCount = 1;
                    }
                    if (text.contains(StringDecoder.decode(""))) {
                        __bridgeFound = true;
                        // The bottom frame of the trace is the outermost call
                        if (stackTraceElements.length - 1 == i) {
                            __firstBridge = true;
                        }
                    }
                }
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }

        DebugLog.logInfo(StringDecoder.decode("") + __classCount + StringDecoder.decode("")
                + __bridgeFound + StringDecoder.decode("") + __firstBridge);

        __result = __result || __classCount != 0 || !__bridgeFound || !__firstBridge;
        return __result;
    }

    public boolean hasInjectedLibrary() {
        Set<String> __injectedLibraryList = new HashSet<>();
        try {
            BufferedReader __br = new BufferedReader(new FileReader(StringDecoder.decode("") +
                    android.os.Process.myPid() + StringDecoder.decode("")));
            String line;
            while ((line = __br.readLine()) != null) {
                if (line.endsWith(StringDecoder.decode("")) || line.endsWith(StringDecoder.decode(""))) {
                    if (line.toLowerCase(Locale.ROOT).contains(StringDecoder.decode(""))) {
                        __injectedLibraryList.add(line);
                    }
                }
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return !__injectedLibraryList.isEmpty();
    }

    public boolean isHooked() {
        return (
                isHookClassLoaded() ||
                        analyzeStackTrace() ||
                        hasInjectedLibrary()
        );
    }
}
