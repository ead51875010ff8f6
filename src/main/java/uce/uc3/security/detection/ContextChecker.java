package uce.uc3.security.detection;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import app.device.env.DebugLog;
import app.device.env.PathRegistry;
import ads.util.StringDecoder;

public class ContextChecker {

    public final Context context;

    public ContextChecker(Context context) {
        this.context = context;
    }

    public final boolean hasSuspiciousBuildTags() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains(StringDecoder.decode(""));
    }

    public final boolean hasBinaryInPaths(String s_binaryName) {
        boolean __result = false;
        for (String __path : PathRegistry.getSystemPaths()) {
            String __fullPath = __path + s_binaryName;
            if (new File(__path, s_binaryName).exists()) {
                DebugLog.log(__fullPath + StringDecoder.decode(""));
                __result = true;
            }
        }
        return __result;
    }

    public final boolean hasInstalledPackages(List<String> s_packageNames) {
        if (context == null) return false;

        PackageManager packageManager = context.getPackageManager();
        boolean __result = false;

        for (String packageName : s_packageNames) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                DebugLog.log(packageName + StringDecoder.decode(""));
                __result = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return __result;
    }

    public final boolean hasKnownPackages(String[] s_extraPackages) {
        List<String> __allPackages = new ArrayList<>(Arrays.asList(PathRegistry.KNOWN_PACKAGES));

        if (s_extraPackages != null && s_extraPackages.length > 0) {
            __allPackages.addAll(Arrays.asList(s_extraPackages));
        }
        return hasInstalledPackages(__allPackages);
    }

    public final boolean hasKnownPackages() {
        return hasKnownPackages(null);
    }

    public final boolean hasDangerousPackages(String[] s_extraPackages) {
        List<String> __allPackages = new ArrayList<>();
        __allPackages.addAll(Arrays.asList(PathRegistry.DANGEROUS_PACKAGES));

        if (s_extraPackages != null && s_extraPackages.length > 0) {
            __allPackages.addAll(Arrays.asList(s_extraPackages));
        }
        return hasInstalledPackages(__allPackages);
    }

    public final boolean hasDangerousPackages() {
        return hasDangerousPackages(null);
    }

    public final boolean hasKnownBinary() {
        return hasBinaryInPaths(StringDecoder.decode(""));
    }

    public final String[] readCommandOutput() {
        try {
            Process __process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            InputStream __stdout = __process.getInputStream();
            if (__stdout == null) return null;
            return new Scanner(__stdout).useDelimiter(StringDecoder.decode("")).next().split("\n");
        } catch (IOException | NoSuchElementException __e) {
            DebugLog.logError(__e);
            return null;
        }
    }

    public final String[] readSystemCommandOutput() {
        try {
            Process __process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            InputStream __stdout = __process.getInputStream();

            if (__stdout == null) return null;
            return new Scanner(__stdout).useDelimiter(StringDecoder.decode("")).next().split("\n");
        } catch (IOException | NoSuchElementException __e) {
            DebugLog.logError(__e);
            return null;
        }
    }

    public final boolean hasSuspiciousProcess() {
        Map<String, String> __suspiciousProcesses = new HashMap<>();
        __suspiciousProcesses.put(StringDecoder.decode(""), StringDecoder.decode(""));
        __suspiciousProcesses.put(StringDecoder.decode(""), StringDecoder.decode(""));
        String[] __pidInfo = readCommandOutput();

        if (__pidInfo == null) return false;

        boolean __result = false;
        for (String line : __pidInfo) {
            for (String daemon : __suspiciousProcesses.keySet()) {
                if (line.contains(daemon)) {
                    String command = __suspiciousProcesses.get(daemon);
                    // The expected value is wrapped in the output's delimiters
                    String suspiciousCommand = StringDecoder.decode("") + command + StringDecoder.decode("");

                    if (line.contains(suspiciousCommand)) {
                        DebugLog.logWarning(daemon + StringDecoder.decode("") + suspiciousCommand
                                + StringDecoder.decode(""));
                        __result = true;
                    }
                }
            }
        }
        return __result;
    }

    public final boolean hasWritableSystemMount() {
        String[] pathInfo = readSystemCommandOutput();

        if (pathInfo == null) return false;

        int sdkVersion = Build.VERSION.SDK_INT;
        boolean result = false;
        for (String entry : pathInfo) {
            String[] info = entry.split(" ");
            if (sdkVersion <= Build.VERSION_CODES.M && info.length < 4 || sdkVersion > Build.VERSION_CODES.M && info.length < 6) {
                DebugLog.log(StringDecoder.decode("") + entry);
                continue;
            }

            // The column layout of the output changed after API 23
            String directory;
            String fileOptions;
            if (sdkVersion > Build.VERSION_CODES.M) {
                directory = info[2];
                fileOptions = info[5];
            } else {
                directory = info[1];
                fileOptions = info[3];
            }
            for (String path : PathRegistry.EXTRA_PATHS) {
                if (directory.equalsIgnoreCase(path)) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        fileOptions = fileOptions.replace(StringDecoder.decode(""), "")
                                .replace(StringDecoder.decode(""), "");
                    }
                    String[] options = fileOptions.split(StringDecoder.decode(""));
                    for (String option : options) {
                        if (option.equalsIgnoreCase(StringDecoder.decode(""))) {
                            DebugLog.logWarning(path
                                    + StringDecoder.decode("") + entry);
                            result = true;
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    public final boolean canLocateBinary() {
        Process process = null;
        boolean __result = false;
        try {
            String[] cmd = new String[]{StringDecoder.decode(""), PathRegistry.BINARY_NAME};

            process = Runtime.getRuntime().exec(cmd);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line = reader.readLine();

            if (line != null) {
                __result = true;
            }
        } catch (Throwable t) {
            __result = false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return __result;
    }

    public boolean isDeviceCompromised() {
        boolean result = false;
        try {
            result = (
                    hasKnownPackages() ||
                            hasDangerousPackages() ||
                            hasBinaryInPaths(PathRegistry.BINARY_NAME) ||
                            hasSuspiciousProcess() ||
                            hasWritableSystemMount() ||
                            hasSuspiciousBuildTags() ||
                            canLocateBinary() ||
                            hasKnownBinary()
            );
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return result;
    }
}
