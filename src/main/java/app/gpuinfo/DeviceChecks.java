/*
 * Gathers device and environment facts: network state (VPN, proxy), storage volumes and free
 * space, root and debugger signs, mock location, SIM, launcher and accessibility state. It also
 * has small helpers that write strings into a FlatBufferBuilder and copy the built bytes out. Most
 * checks are separate static methods that catch their own failures and fall back to false, null,
 * zero or an empty string instead of throwing. Shared state is limited to the API-level flags
 * computed at class load, a lazily filled set of home-screen packages and a time-seeded Random
 * used for start delays. isRooted combines hasSuBinary, hasWhichSu and checkRootPackages and, once
 * the SDK is initialized, reports each result through EventReporter.
 */
package app.gpuinfo;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import com.google.flatbuffers.FlatBufferBuilder;
import app.config3.RemoteConfig;
import app.config3.ResourceIds;
import app.config3.SdkBootstrap;
import app.device2.IdentifierServiceConnection;
import app.device2.MemoryStats;
import app.device2.PermissionUtils;
import app.device2.SimOperatorInfo;
import app.device2.SystemPropertyStore;
import app.io.StreamUtils;
import usage.tracker.UsageRecord;

public class DeviceChecks {

    /**
     * Evaluated once when the class loads; SDK_INT cannot change while the process runs, so later
     * branches test these flags instead of reading Build again.
     */
    public static final boolean isApi20OrAbove = Build.VERSION.SDK_INT >= 20;
    public static final boolean isApi19OrAbove = Build.VERSION.SDK_INT >= 19;
    public static final boolean isApi21OrAbove = Build.VERSION.SDK_INT >= 21;
    public static final boolean isApi22OrAbove = Build.VERSION.SDK_INT >= 22;
    public static final boolean isApi18OrAbove = Build.VERSION.SDK_INT >= 18;
    public static final boolean isApi17OrAbove = Build.VERSION.SDK_INT >= 17;
    public static final boolean isApi16OrAbove = Build.VERSION.SDK_INT >= 16;
    public static final boolean isApi23OrAbove = Build.VERSION.SDK_INT >= 23;
    public static final boolean isApi24OrAbove = Build.VERSION.SDK_INT >= 24;

    /**
     * Filled by the first isLauncherPackage call that finds any HOME handler and never cleared, so
     * launchers installed later are not seen until the process restarts.
     */
    public static final HashSet<String> knownLauncherPackages = new HashSet<>();
    /**
     * Seeded from the clock at class load; only getRandomStartDelayMillis draws from it.
     */
    public static Random random = new Random(System.currentTimeMillis());

    public static byte toByte(boolean value) {
        return (byte)(value ? 1 : 0);
    }

    /**
     * Nothing is parsed: the string is written into the builder and its offset is returned. A null
     * value, or any Throwable from createString, yields 0.
     */
    public static int parseIntOrZero(FlatBufferBuilder context, String value) {
        int result = 0;
        if (value != null) {
            try {
                result = context.createString(value);
            } catch (Throwable ignored) {
            }
        }

        return result;
    }

    /**
     * Returns null without INTERNET permission, on any exception, or when the geocoder finds no
     * address. Otherwise only the first match is used. Its country name comes first, then admin
     * area, sub-admin area, locality and sub-locality, each added with a ':' only when non-empty.
     * For example, country X, admin area A, an empty sub-admin area and locality L give "X:A:L". A
     * missing country name is appended as the text null.
     */
    public static String getAddressFromLocation(Context context, double latitude, double longitude) {
        if (!hasPermission(context, Manifest.permission.INTERNET)) {
            return null;
        }

        try {
            Geocoder geocoder = new Geocoder(context);
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if ((addressList != null) && !addressList.isEmpty()) {
                Address address = addressList.get(0);
                StringBuilder builder = new StringBuilder(128);
                builder.append(address.getCountryName());
                String adminArea = address.getAdminArea();
                if (!TextUtils.isEmpty(adminArea)) {
                    builder.append(":");
                    builder.append(adminArea);
                }

                String subAdminArea = address.getSubAdminArea();
                if (!TextUtils.isEmpty(subAdminArea)) {
                    builder.append(":");
                    builder.append(subAdminArea);
                }

                String locality = address.getLocality();
                if (!TextUtils.isEmpty(locality)) {
                    builder.append(":");
                    builder.append(locality);
                }

                String subLocality = address.getSubLocality();
                if (!TextUtils.isEmpty(subLocality)) {
                    builder.append(":");
                    builder.append(subLocality);
                }

                return builder.toString();
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each byte becomes two uppercase hex digits, joined by colons: {0x0A, 0xFF} gives "0A:FF" and
     * an empty array gives an empty string. A null array throws.
     */
    public static String bytesToColonHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();

        for (byte b : bytes) {
            if (builder.length() > 0) {
                builder.append(":");
            }

            builder.append(String.format("%02X", b));
        }

        return builder.toString();
    }

    /**
     * True whenever ServiceCore has no worker; only when a worker exists does the remote flag
     * decide.
     */
    public static boolean isBackgroundSyncEnabled() {
        return (ServiceCore.getInstance().getWorker() == null) || RemoteConfig.enableBackgroundSync.isEnabled();
    }

    /**
     * Without a worker the limit is 604800000 ms, which is seven days. With one, types 6 to 9, 20,
     * 21 and 25 use archiveRetentionHours, every other type uses logRetentionHours, and the
     * configured value is compared directly against elapsed milliseconds. A timestamp in the
     * future also counts as expired. Example: with no worker, a record stamped eight days ago is
     * 691200000 ms old, above the limit, so the result is true.
     */
    public static boolean isRetentionExpired(long timestampMillis, int type) {
        long maxAge = 604800000L;
        if (ServiceCore.getInstance().getWorker() != null) {
            RemoteConfig.DurationConfig configDurationMillis;
            switch(type) {
                case 20:
                case 21:
                case 25:
                    configDurationMillis = RemoteConfig.archiveRetentionHours;
                    break;
                default:
                    // The inner switch only widens the archive set; both archive branches pick the
                    // same config.
                    switch(type) {
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            configDurationMillis = RemoteConfig.archiveRetentionHours;
                            break;
                        default:
                            configDurationMillis = RemoteConfig.logRetentionHours;
                    }
            }

            maxAge = configDurationMillis.getValue();
        }

        long now = System.currentTimeMillis();
        return (now < timestampMillis) || (now - timestampMillis > maxAge);
    }

    /**
     * Same rule as isRetentionExpired with the limit passed in: a future timestamp or an age
     * strictly above maxAgeMillis returns true, and an age exactly equal to it returns false.
     */
    public static boolean isOlderThan(long maxAgeMillis, long timestampMillis) {
        long now = System.currentTimeMillis();

        return (now < timestampMillis) || (now - timestampMillis > maxAgeMillis);
    }

    /**
     * Picks one of three strategies. On API 23+ with ACCESS_NETWORK_STATE, only the active
     * network's capabilities are asked for transport 4, the VPN transport. On API 21 and 22 with
     * the permission, connected networks are checked and the first VPN ends the loop. Otherwise,
     * including API 23+ without the permission, it falls back to interface names starting with
     * "tun". interfaceName is consulted only in that fallback.
     */
    public static boolean isVpnActive(Context context, String interfaceName) {
        boolean vpnActive = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        if (connectivityManager == null) {
            return false;
        } else {
            String manifestPermissionAccessNetworkState = Manifest.permission.ACCESS_NETWORK_STATE;
            boolean hasAccessNetworkState = hasPermission(context, manifestPermissionAccessNetworkState);
            boolean hasVpnTransport;
            if (isApi23OrAbove && hasAccessNetworkState) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (capabilities != null) {
                        hasVpnTransport = capabilities.hasTransport(4);
                        vpnActive = hasVpnTransport;
                    }
                }

                // No active network or no capabilities leaves the result false.
                return vpnActive;
            } else {
                if (isApi21OrAbove && hasAccessNetworkState) {
                    Network[] allNetworks = connectivityManager.getAllNetworks();
                    // A null network array skips the loop and reaches the final return with false.
                    if (allNetworks != null) {
                        boolean anyVpn = false;
                        try {
                            for (Network network : allNetworks) {
                                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                                if (networkInfo != null && networkInfo.isConnected()) {
                                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                                    if (network != null) {
                                        hasVpnTransport = capabilities.hasTransport(4);
                                        anyVpn = anyVpn | hasVpnTransport;
                                        if (anyVpn) {
                                            return anyVpn;
                                        }
                                    }
                                }
                            }

                            return anyVpn;
                        } catch (Exception e) {
                            // Any failure while walking the networks lands here with false, since
                            // a true value already returned inside the loop.
                            return anyVpn;
                        }
                    }
                } else {
                    // With no interface name given, any interface that is up with a "tun" name
                    // counts. Otherwise only the given name is tested.
                    if (TextUtils.isEmpty(interfaceName)) {
                        try {
                            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

                            // Every interface that is up is inspected.
                            while(networkInterfaces.hasMoreElements()) {
                                NetworkInterface networkInterface = networkInterfaces.nextElement();
                                if (networkInterface.isUp() && networkInterface.getName().startsWith("tun")) {
                                    return true;
                                }
                            }

                            // No matching interface, or a failure while enumerating them, gives
                            // false.
                            return vpnActive;
                        } catch (Exception e) {
                            return vpnActive;
                        }
                    }

                    // A named interface is judged by its prefix alone; whether it is up is not
                    // checked on this path.
                    vpnActive |= interfaceName.startsWith("tun");
                }

                return vpnActive;
            }
        }
    }

    /**
     * Passes no interface name, so the name fallback enumerates every interface.
     */
    public static boolean isVpnActive(Context context) {
        return isVpnActive(context, null);
    }

    /**
     * Mask 129 combines FLAG_SYSTEM (1) and FLAG_UPDATED_SYSTEM_APP (128), so preinstalled apps
     * that were later updated also count. Empty names and packages that are not installed give
     * false.
     */
    public static boolean isSystemApp(PackageManager packageManager, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        } else {
            PackageInfo packageInfo;
            try {
                // Flag 1 also requests activity info; only applicationInfo is read from the
                // result.
                packageInfo = packageManager.getPackageInfo(packageName, 1);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }

            byte isSystemApp = toByte((packageInfo.applicationInfo.flags & 129) != 0);
            return isSystemApp != 0;
        }
    }

    /**
     * A return of 0 from PermissionUtils.checkPermission counts as granted; any other value counts
     * as denied.
     */
    public static boolean hasPermission(Context context, String permission) {
        return PermissionUtils.checkPermission(context, permission) == 0;
    }

    /**
     * Integer division truncates, so 1999 ms gives 1 second.
     */
    public static long nowSeconds() {
        return System.currentTimeMillis() / (long) 1000;
    }


    /**
     * Both calendars are overwritten with the given instants, so callers must not rely on their
     * previous times. Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, read in each calendar's
     * own time zone. If the zones differ, two equal instants can fall on different days.
     */
    @SuppressLint({"WrongConstant"})
    public static boolean isSameDay(Calendar firstCalendar, Calendar secondCalendar, long firstMillis, long secondMillis) {
        firstCalendar.setTimeInMillis(firstMillis);
        secondCalendar.setTimeInMillis(secondMillis);
        return firstCalendar.get(1) == secondCalendar.get(1)
                && firstCalendar.get(2) == secondCalendar.get(2)
                && firstCalendar.get(5) == secondCalendar.get(5);
    }

    /**
     * Returns true and logs one entry when the record is malformed, and false when it passes.
     * Checks run in order and only the first failure is logged: an odd timestamp count, then a
     * timestamp count other than twice the type count, then a type outside -1..9, then a timestamp
     * at or below zero. Example: 6 timestamps with 2 types fail the second check and log prefix +
     * "_a_u_l_n_m_n_l_6_2".
     */
    public static boolean checkUsageRecord(ServiceCore serviceCore, UsageRecord record, String prefix) {
        int timestampCount = record.getTimestampArray().length;
        int[] types = record.getTypeArray();
        int typeCount = types.length;
        String entry;
        // The count must be even for the halving in the next check to be exact; 5 timestamps log
        // prefix + "_a_u_l_e_5".
        if (timestampCount % 2 != 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append("_a_u_l_e_");
            builder.append(timestampCount);
            entry = builder.toString();
        } else if (timestampCount / 2 != typeCount) {
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append("_a_u_l_n_m_n_l_");
            builder.append(timestampCount);
            builder.append("_");
            builder.append(typeCount);
            entry = builder.toString();
        } else {
            entry = null;

            for (int type : types) {
                if ((type < -1) || (type > 9)) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(prefix);
                    builder.append("_n_t_i_e_");
                    builder.append(type);
                    entry = builder.toString();
                    break;
                }
            }

            // Timestamps are scanned only after every type is in range.
            if (entry == null) {
                for (long timestamp : record.getTimestampArray()) {
                    if (timestamp <= 0) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(prefix);
                        builder.append("_t_e_");
                        builder.append(timestamp);
                        entry = builder.toString();
                        break;
                    }
                }

                if (entry == null) {
                    return false;
                }
            }
        }

        // Reached only with a non-null entry; the passing path already returned false.
        ReportLog.logEntry(serviceCore, entry);
        return true;
    }

    /**
     * Null or empty arrays, and arrays holding only zero or negative values, give false.
     */
    public static boolean hasPositive(int[] values) {
        if (values != null) {
            for (int value : values) {
                if (value > 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Copies offset() bytes starting at the data buffer's current position. A FlatBufferBuilder
     * fills its buffer from the end, so that position is where the built data begins. array()
     * needs a heap buffer with an accessible backing array; a direct buffer would throw.
     */
    public static byte[] readBytes(FlatBufferBuilder context) {
        ByteBuffer buffer = context.dataBuffer();
        byte[] array = buffer.array();
        int position = buffer.position();
        int length = context.offset();
        byte[] result = new byte[length];
        System.arraycopy(array, position, result, 0, length);
        return result;
    }

    /**
     * A null list gives null; otherwise the list is copied to an array and each entry goes through
     * the array overload.
     */
    public static int[] toIntArray(FlatBufferBuilder context, List<String> values) {
        if (values == null) {
            return null;
        } else {
            String[] array = new String[values.size()];
            values.toArray(array);
            return toIntArray(context, array);
        }
    }

    /**
     * Each slot holds the builder offset of the matching string, or 0 for a null entry or a failed
     * write, so result indexes line up with the input.
     */
    public static int[] toIntArray(FlatBufferBuilder context, String[] values) {
        if (values == null) {
            return null;
        } else {
            int length = values.length;
            int[] result = new int[length];

            for (int i = 0; i < length; ++i) {
                result[i] = parseIntOrZero(context, values[i]);
            }

            return result;
        }
    }

    /**
     * Returns {-1, -1} when no external path is found. When a path is found, the result comes from
     * getPathSpace and is null if StatFs fails.
     */
    public static long[] getExternalStorageSpace(Context context) {
        long[] space = new long[2];
        space[0] = -1L;
        space[1] = -1L;
        String path = StorageUtils.getExternalStoragePath(context);
        if (!TextUtils.isEmpty(path)) {
            space = getPathSpace(path);
        }

        return space;
    }

    /**
     * Returns {available bytes, total bytes}, each a block count times the block size. On API 18+
     * the long getters keep large volumes from overflowing int. Example: 1000 available and 4000
     * total blocks of 4096 bytes give {4096000, 16384000}. Any exception returns null.
     */
    @Nullable
    public static long[] getPathSpace(String path) {
        try {
            StatFs statFs = new StatFs(path);
            long blockSize = isApi18OrAbove ? statFs.getBlockSizeLong() : (long)statFs.getBlockSize();

            long availableBlocks = isApi18OrAbove ? statFs.getAvailableBlocksLong() : (long)statFs.getAvailableBlocks();

            long blockCount = isApi18OrAbove ? statFs.getBlockCountLong() : (long)statFs.getBlockCount();
            return new long[]{availableBlocks * blockSize, blockCount * blockSize};
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Field 12 is MINUTE. Inside the window, and only when the remote maximum is positive, the
     * delay is a whole number of seconds in [0, max), converted to milliseconds. Example: with max
     * 60, 10:32 gives 0 to 59000 ms and 10:36 gives 0.
     */
    public static long getRandomStartDelayMillis() {
        // Only during the first five minutes of each half hour.
        int minuteOfHalfHour = Calendar.getInstance().get(12) % 30;
        if (minuteOfHalfHour >= 0 && minuteOfHalfHour < 5) {
            long maxDelaySeconds = RemoteConfig.maxRandomDelaySeconds.getValue();
            if (maxDelaySeconds > 0L) {
                return random.nextInt((int) maxDelaySeconds) * 1000;
            }
        }

        return 0L;
    }

    /**
     * Locates external storage through the environment and StorageManager; getExternalStoragePath
     * is the entry point and getVolumes supplies its candidates.
     */
    public static class StorageUtils {

        /**
         * Uses the int block getters; any failure, such as a missing path, returns 0.
         */
        public static long getTotalBytes(String path) {
            try {
                StatFs statFs = new StatFs(path);
                long blockCount = (long)statFs.getBlockCount();
                return blockCount * (long)statFs.getBlockSize();
            } catch (Exception e) {
                return 0L;
            }
        }

        /**
         * When StorageManager reports mounted volumes, a path is chosen from them. Otherwise it
         * takes EXTERNAL_STORAGE if it is an existing directory. The first entry of
         * SECONDARY_STORAGE replaces it if that entry is a different existing directory with
         * non-zero size. As a last resort it uses the platform external directory when its state
         * is "mounted". Returns null when nothing qualifies.
         */
        public static String getExternalStoragePath(Context context) {
            List<DeviceChecks.VolumeInfo> volumes = getVolumes(context);
            String path = null;
            if ((volumes == null) || volumes.isEmpty()) {
                String externalStorage = System.getenv("EXTERNAL_STORAGE");
                if (isExistingDirectory(externalStorage)) {
                    path = externalStorage;
                }

                String secondaryStorage = System.getenv("SECONDARY_STORAGE");
                if (!TextUtils.isEmpty(secondaryStorage)) {
                    // SECONDARY_STORAGE can list several colon-separated paths; only the first is
                    // considered.
                    String[] secondaryPaths = secondaryStorage.split(":");
                    if (secondaryPaths.length > 0) {
                        String secondaryPath = secondaryPaths[0];
                        if (isExistingDirectory(secondaryPath) && getTotalBytes(secondaryPath) > 0L && !TextUtils.equals(externalStorage, secondaryPath)) {
                            path = secondaryPath;
                        }
                    }
                }

                if (TextUtils.isEmpty(path) && TextUtils.equals("mounted", Environment.getExternalStorageState())) {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath();
                }

                return path;
            } else {
                // Prefer a removable volume, otherwise the first one.
                for (VolumeInfo volume : volumes) {
                    // With several removable volumes the last one wins, since every type 1 volume
                    // overwrites path.
                    if (path == null) {
                        path = volume.path;
                    }

                    if (volume.type == 1) {
                        path = volume.path;
                    }
                }

                return path;
            }
        }

        /**
         * Uses hidden StorageManager methods found by reflection: getVolumePaths lists candidate
         * paths and getVolumeState keeps only those reported "mounted". If getVolumeList,
         * getVolumePaths or getVolumeState is missing, getMethod throws NoSuchMethodException,
         * which the outer catch turns into null. Returns null when there is no service or no
         * paths, and an empty list when none is mounted.
         */
        public static List<VolumeInfo> getVolumes(Context context) {
            StorageManager storageManager = (StorageManager)context.getSystemService("storage");
            if (storageManager == null) {
                return null;
            } else {
                try {
                    Method getVolumeList = storageManager.getClass().getMethod("getVolumeList");
                    if (!getVolumeList.isAccessible()) {
                        getVolumeList.setAccessible(true);
                    }

                    Method getVolumePaths = storageManager.getClass().getMethod("getVolumePaths");
                    if (getVolumePaths == null) {
                        return null;
                    } else {
                        if (!getVolumePaths.isAccessible()) {
                            getVolumePaths.setAccessible(true);
                        }

                        String[] volumePaths = (String[]) getVolumePaths.invoke(storageManager);
                        if ((volumePaths != null) && (volumePaths.length != 0)) {
                            Method getVolumeState = storageManager.getClass().getMethod("getVolumeState", String.class);
                            if (getVolumeState == null) {
                                return null;
                            } else {
                                getVolumeState.setAccessible(true);
                                File externalStorageDirectory;
                                String externalStoragePath;
                                // The primary external path is needed only to classify volumes
                                // before API 21.
                                if (TextUtils.equals("mounted", Environment.getExternalStorageState()) && (externalStorageDirectory = Environment.getExternalStorageDirectory()) != null) {
                                    externalStoragePath = externalStorageDirectory.getAbsolutePath();
                                } else {
                                    externalStoragePath = null;
                                }

                                ArrayList<VolumeInfo> volumeInfoArrayList = new ArrayList<>();

                                for (String volumePath : volumePaths) {
                                    if (!TextUtils.isEmpty(volumePath)) {
                                        try {
                                            // A failure for one path drops only that path; the
                                            // remaining paths are still examined.
                                            String state = (String) getVolumeState.invoke(storageManager, volumePath);
                                            if ("mounted".equals(state)) {
                                                int volumeType;
                                                // Type 1 marks a removable volume and 0 a built-in
                                                // one. Before API 21 there is no per-path query, so
                                                // every mounted path other than the primary one is
                                                // treated as removable.
                                                if (Build.VERSION.SDK_INT >= 21) {
                                                    File volumeDirectory = new File(volumePath);
                                                    volumeType = toByte(Environment.isExternalStorageRemovable(volumeDirectory));
                                                } else {
                                                    boolean isPrimary = TextUtils.equals(volumePath, externalStoragePath);
                                                    volumeType = toByte(!isPrimary);
                                                }

                                                volumeInfoArrayList.add(new VolumeInfo(volumePath, volumeType));
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                }

                                return volumeInfoArrayList;
                            }
                        } else {
                            return null;
                        }
                    }
                } catch (Exception e) {
                    return null;
                }
            }
        }

        /**
         * The path must be non-null, because the File constructor throws on null.
         */
        public static boolean isExistingDirectory(String path) {
            File file = new File(path);
            return file.exists() && file.isDirectory();
        }
    }

    /**
     * Mutable holder for two longs with public fields and accessors; the no-argument constructor
     * leaves both at 0.
     */
    public static class LongPair {
        public long first;
        public long second;

        public LongPair() {
        }

        public LongPair(long first, long second) {
            this.first = first;
            this.second = second;
        }

        public long getFirst() {
            return this.first;
        }

        public void setFirst(long first) {
            this.first = first;
        }

        public long getSecond() {
            return this.second;
        }

        public void setSecond(long second) {
            this.second = second;
        }
    }

    /**
     * type is 1 for a removable volume and 0 otherwise, as set by getVolumes.
     */
    public static class VolumeInfo {
        public String path;
        public int type;

        public VolumeInfo(String path, int type) {
            this.path = path;
            this.type = type;
        }
    }

    /**
     * Runs cat as a child process and returns its standard output, or null if starting or reading
     * fails. Each byte is cast straight to a char, so only single-byte characters come back intact
     * and multibyte UTF-8 text is not decoded. Standard error is not read, so an unreadable or
     * missing file yields an empty string rather than null.
     */
    public static String readFileViaCat(String path) {
        String[] command = new String[]{"cat", path};
        StringBuilder builder = new StringBuilder();
        InputStream stream = null;
        Process process = null;
        String output;
        try {
            ProcessBuilder processBuilder = new ProcessBuilder(command);
            process = processBuilder.start();
            stream = process.getInputStream();

            while(true) {
                int read = stream.read();
                if (read == -1) {
                    output = builder.toString();
                    break;
                }

                builder.append((char)read);
            }
        } catch (Exception e) {
            output = null;
        } finally {
            // The stream is closed and the process destroyed on every path, including failures.
            StreamUtils.close(stream);
            if (process != null) {
                process.destroy();
            }

        }

        return output;
    }

    /**
     * On API 23+ it probes by registering a test provider under a fixed name. If the provider then
     * appears, it is removed again so no test provider is left behind, and the result is true. If
     * the name already existed, the result is false without probing. A refused registration
     * throws, which gives false. Before API 23 it reads the Secure mock_location setting, where
     * any non-zero value means enabled.
     */
    public static boolean isMockLocationEnabled(Context context) {
        boolean mockEnabled;
        if (isApi23OrAbove) {
            LocationManager locationManager = (LocationManager)context.getSystemService("location");
            if (locationManager == null) {
                return false;
            } else {
                try {
                    // Registering a test provider only succeeds when this app may mock locations.
                    List<String> providers = locationManager.getAllProviders();
                    if (!providers.contains("uvvth")) {
                        locationManager.addTestProvider("uvvth", false, false, false, false, false, false, false, 0, 0);
                        providers = locationManager.getAllProviders();
                        mockEnabled = providers.contains("uvvth");
                        if (mockEnabled) {
                            locationManager.removeTestProvider("uvvth");
                        }
                    } else {
                        mockEnabled = false;
                    }
                } catch (Exception e) {
                    return false;
                }
            }
        } else {
            int mockLocation = Settings.Secure.getInt(context.getContentResolver(), "mock_location", 0);
            mockEnabled = mockLocation != 0;
        }

        return mockEnabled;
    }

    /**
     * Below API 19 returns false. Otherwise the op is checked for this process's uid and package
     * name. Only mode 0, MODE_ALLOWED, counts; ignored, errored or default modes and exceptions
     * give false.
     */
    public static boolean hasAppOp(Context context, String appOpString) {
        boolean allowed = false;
        if (!DeviceChecks.isApi19OrAbove) {
            return allowed;
        } else {
            AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService("appops");
            if (appOpsManager == null) {
                return false;
            } else {
                try {
                    int mode = appOpsManager.checkOpNoThrow(appOpString, android.os.Process.myUid(), context.getPackageName());
                    if (mode == 0) {
                        allowed = true;
                    }
                } catch (Exception e) {
                }

                return allowed;
            }
        }
    }

    /**
     * Scans /proc/cpuinfo for the first line beginning with "Hardware" and returns its value, or
     * an empty string if the file or the line is missing. The line is split once on whitespace,
     * then the leading separator is dropped and the rest trimmed. For example, Hardware, a tab and
     * ": ABC123" give ": ABC123" and then "ABC123".
     */
    public static String readCpuHardware() {
        String hardware = "";
        BufferedReader reader = null;
        try {
            FileReader fileReader = new FileReader("/proc/cpuinfo");
            reader = new BufferedReader(fileReader);

            String line;
            do {
                line = reader.readLine();
                if (line == null) {
                    break;
                }
            } while(!line.startsWith("Hardware"));

            if (line != null) {
                String[] parts = line.split("\\s+", 2);
                if (parts.length >= 2) {
                    hardware = parts[1];
                    if (!TextUtils.isEmpty(hardware) && (hardware.length() > 1)) {
                        hardware = hardware.trim().substring(1, hardware.length()).trim();
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            // Closing happens in finally so the reader is released even when reading or parsing
            // fails.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }

        }

        return hardware;
    }

    /**
     * Reads a private preferences file named after the package plus "_dna"; returns null until
     * something stores device_id there.
     */
    public static String getStoredDeviceId(Context context) {
        String preferencesName = context.getPackageName() + "_dna";
        SharedPreferences preferences = context.getSharedPreferences(preferencesName, 0);
        return preferences.getString("device_id", null);
    }

    /**
     * The HOME query runs only while the cache is empty, so on a device with no HOME handler it is
     * repeated on every call and the answer is false.
     */
    public static boolean isLauncherPackage(Context context, String packageName) {
        if (knownLauncherPackages.isEmpty()) {
            Intent mainIntent = new Intent();
            mainIntent.setAction("android.intent.action.MAIN");
            mainIntent.addCategory("android.intent.category.HOME");
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(mainIntent, 0);
            if (resolveInfoList != null) {
                for (ResolveInfo resolveInfo : resolveInfoList) {
                    // Only package names are stored, so several HOME activities from one package
                    // collapse into one entry.
                    knownLauncherPackages.add(resolveInfo.activityInfo.packageName);
                }
            }

            if (knownLauncherPackages.isEmpty()) {
                return false;
            }
        }

        return knownLauncherPackages.contains(packageName);
    }

    /**
     * Calls fetchAdvertisingId first, then returns whatever IdentifierServiceConnection holds in
     * its static advertisingId field at that moment.
     */
    public static String getUniqueId(Context context) {
        IdentifierServiceConnection connection = new IdentifierServiceConnection(context);
        connection.fetchAdvertisingId();
        return IdentifierServiceConnection.advertisingId;
    }

    /**
     * Integer division to whole MiB happens before the comparison, so anything under 2 MiB counts
     * as low: 2000000 bytes gives 1 and true, and 2097152 gives 2 and false.
     */
    public static boolean isLowMemory() {
        return MemoryStats.getAvailableBytes() / 1024L / 1024L <= 1L;
    }

    public static int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    /**
     * True only when the NFC service exists and has a default adapter; whether NFC is switched on
     * is not checked.
     */
    public static boolean hasNfc(Context context) {
        NfcManager nfcManager = (NfcManager)context.getSystemService("nfc");
        return nfcManager != null && nfcManager.getDefaultAdapter() != null;
    }

    /**
     * Checks a fixed list of su and superuser paths with File.exists; the first hit returns true.
     * Paths inside directories this app cannot read report false.
     */
    public static boolean hasSuBinary() {
        String[] suPaths = new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

        for (String suPath : suPaths) {
            if (new File(suPath).exists()) {
                return true;
            }
        }

        return false;
    }

    /**
     * The answer is whatever the boolean resource named by ResourceIds resolves to for the current
     * configuration.
     */
    public static boolean isTabletDevice(Context context) {
        Resources resources = context.getResources();
        return resources.getBoolean(ResourceIds.tabletResId);
    }

    /**
     * Runs /system/xbin/which su, and any line on standard output counts as found. A missing which
     * binary or any other Throwable gives false. The reader and process are released in finally.
     */
    public static boolean hasWhichSu() {
        boolean found = false;
        BufferedReader reader = null;
        Process process = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            String[] command = new String[]{"/system/xbin/which", "su"};
            process = runtime.exec(command);
            InputStreamReader streamReader = new InputStreamReader(process.getInputStream());
            reader = new BufferedReader(streamReader);
            String line = reader.readLine();
            if (line != null) {
                found = true;
            }
        } catch (Throwable e) {
        } finally {
            StreamUtils.close(reader);
            if (process != null) {
                process.destroy();
            }

        }

        return found;
    }

    /**
     * After SdkBootstrap is initialized, all three checks run even once one has succeeded, so each
     * is reported as "1" or "0" before the overall is_root event. Before initialization the checks
     * stop at the first hit and nothing is reported.
     */
    public static boolean isRooted(Context context) {
        boolean initialized = SdkBootstrap.isInitialized();
        boolean rooted = false;
        if (initialized) {
            if (hasSuBinary()) {
                EventReporter.report("is_root", "root_method2", "1");
                rooted = true;
            } else {
                EventReporter.report("is_root", "root_method2", "0");
            }

            if (hasWhichSu()) {
                EventReporter.report("is_root", "root_method3", "1");
                rooted = true;
            } else {
                EventReporter.report("is_root", "root_method3", "0");
            }

            if (checkRootPackages(context) != 0) {
                EventReporter.report("is_root", "root_flags", "1");
                rooted = true;
            } else {
                EventReporter.report("is_root", "root_flags", "0");
            }

            if (rooted) {
                EventReporter.report("is_root", "1");
            } else {
                EventReporter.report("is_root", "0");
            }

            return rooted;
        } else {
            return hasSuBinary() || hasWhichSu() || checkRootPackages(context) != 0;
        }
    }

    /**
     * Builds newline-separated lines of the form key=value;value, where su holds file paths and
     * pa, pb and pc hold package names. SecurityInspector.checkRootIndicators interprets that
     * text, and isRooted treats any non-zero result as rooted.
     */
    public static int checkRootPackages(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append("su=/data/local/su;/data/local/bin/su;/data/local/xbin/su;/sbin/su;/system/bin/su;");
        builder.append("/system/bin/.ext/su;/system/bin/failsafe/su;/system/sd/xbin/su;/system/usr/we-need-root/su;");
        builder.append("/system/xbin/su;/su/bin/su;");
        builder.append("\n");
        builder.append("pa=com.noshufou.android.su;com.noshufou.android.su.elite;eu.chainfire.supersu;com.koushikdutta.superuser;com.thirdparty.superuser;com.yellowes.su");
        builder.append("\n");
        builder.append("pb=com.devadvance.rootcloak;com.devadvance.rootcloakplus;de.robv.android.xposed.installer;com.saurik.substrate;com.zachspong.temprootremovejb;com.amphoras.hidemyroot;com.amphoras.hidemyrootadfree;com.formyhm.hiderootPremium;com.formyhm.hideroot");
        builder.append("\n");
        builder.append("pc=com.koushikdutta.rommanager;com.koushikdutta.rommanager.license;com.dimonvideo.luckypatcher;com.chelpus.lackypatch;com.ramdroid.appquarantine;com.ramdroid.appquarantinepro");
        String indicators = builder.toString();
        return SecurityInspector.checkRootIndicators(context, indicators);
    }

    /**
     * Reads the Secure install_non_market_apps setting; a missing setting counts as 0, meaning
     * disabled.
     */
    public static boolean isUnknownSourcesEnabled(Context context) {
        ContentResolver cr = context.getContentResolver();
        int installNonMarketApps = Settings.Secure.getInt(cr, "install_non_market_apps", 0);
        return installNonMarketApps != 0;
    }

    /**
     * Returns true when no on-screen navigation bar is detected. On API 17+ the real display size
     * is compared with the size available to apps. For example, a real 1080x2340 against a usable
     * 1080x2214 shows a bar and returns false. Older versions assume a bar only when the device
     * has neither a back key (keycode 4) nor a permanent menu key.
     */
    public static boolean hasHardwareKeys(Context context) {
        boolean hasNavigationBar = false;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 17) {
            WindowManager windowManager = (WindowManager)context.getSystemService("window");
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics realMetrics = new DisplayMetrics();
                display.getRealMetrics(realMetrics);
                int realHeight = realMetrics.heightPixels;
                int realWidth = realMetrics.widthPixels;
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                int height = metrics.heightPixels;
                // A difference between real and usable size means a navigation bar is drawn.
                if ((realWidth - metrics.widthPixels > 0) || (realHeight - height > 0)) {
                    hasNavigationBar = true;
                }
            }
        } else {
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            if (!KeyCharacterMap.deviceHasKey(4) && !hasMenuKey) {
                hasNavigationBar = true;
            }
        }

        return !hasNavigationBar;
    }

    /**
     * State 5 is SIM_STATE_READY. On API 26+ each slot below getPhoneCount is checked and any
     * ready slot returns true; older versions check only the default SIM.
     */
    public static boolean hasSimCard(Context context) {
        SimOperatorInfo.hasSimCard(context);
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            int phoneCount = telephonyManager.getPhoneCount();

            for (int slot = 0; slot < phoneCount; ++slot) {
                if (telephonyManager.getSimState(slot) == 5) {
                    return true;
                }
            }

            return false;
        } else {
            return telephonyManager.getSimState() == 5;
        }
    }

    /**
     * Without ACCESS_NETWORK_STATE returns false. On API 23+ the active network's LinkProperties
     * are read directly. On API 21 and 22 a ConnectivityManager method that takes the active
     * network's type is found by reflection under a name built from a byte array. Any reflection
     * failure leaves the properties null and the result false.
     */
    public static boolean isProxyConfigured(Context context) {
        boolean proxyConfigured = false;
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
        String permission = Manifest.permission.ACCESS_NETWORK_STATE;
        boolean result = hasPermission(context, permission);
        if (!result) {
            return false;
        } else {
            LinkProperties linkProperties = null;
            byte[] chars;
            if (isApi23OrAbove) {
                Network activeNetwork = cm.getActiveNetwork();
                linkProperties = cm.getLinkProperties(activeNetwork);
            } else if (isApi21OrAbove) {
                try {
                    chars = new byte[]{103, 101, 116, 76, 105, 110, 107, 80, 114, 111, 112, 101, 114, 116, 105, 101, 115};
                    String methodName = new String(chars);
                    Method method = cm.getClass().getMethod(methodName, int.class);
                    NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                    Object invoked = method.invoke(cm, activeNetworkInfo.getType());
                    linkProperties = (LinkProperties)invoked;
                } catch (Exception e) {
                }
            }

            // Below API 21 linkProperties stays null, so older versions return false; otherwise a
            // non-null HTTP proxy is the only thing that makes the result true.
            if (isApi21OrAbove && (linkProperties != null) && (linkProperties.getHttpProxy() != null)) {
                proxyConfigured = true;
            }

            return proxyConfigured;
        }
    }

    /**
     * Only services registered with generic feedback come back from the query. Of those, a service
     * with a package filter is kept only if the filter lists this app's package. The result is an
     * empty list, not null, when nothing matches.
     */
    public static List<AccessibilityServiceInfo> getEnabledAccessibilityServices(Context context) {
        List<AccessibilityServiceInfo> services = new ArrayList<>();
        String packageName = context.getPackageName();
        AccessibilityManager accessibilityManager = (AccessibilityManager)context.getSystemService("accessibility");
        List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
        if (enabledServices != null) {
            for (AccessibilityServiceInfo serviceInfo : enabledServices) {
                // Services without a package filter apply to every package.
                boolean appliesToPackage = true;
                String[] packageNames = serviceInfo.packageNames;
                if (packageNames != null) {
                    appliesToPackage = false;

                    for (String name : packageNames) {
                        if (packageName.equals(name)) {
                            appliesToPackage = true;
                            break;
                        }
                    }
                }

                if (appliesToPackage) {
                    services.add(serviceInfo);
                }
            }
        }

        return services;
    }

    /**
     * Flag 2 is ApplicationInfo.FLAG_DEBUGGABLE from the manifest. If it is clear, the
     * ro.debuggable system property decides, so a device-wide debuggable build also yields true;
     * only the exact value "1" counts.
     */
    public static boolean isDebuggableApp(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int flags = applicationInfo.flags;
        int debuggableFlag = 2;
        boolean debuggable = (flags & debuggableFlag) == debuggableFlag;

        if (!debuggable) {
            SystemPropertyStore propertyStore = SystemPropertyStore.getInstance();
            String property = propertyStore.getProperty("ro.debuggable");
            debuggable = "1".equals(property);
        }

        return debuggable;
    }

    /**
     * A connected Java debugger returns true at once. Otherwise any positive value among
     * SecurityInspector's debug flags counts, and a null array counts as none.
     */
    public static boolean isDebuggerAttached(Context context) {
        boolean connected = Debug.isDebuggerConnected();
        boolean attached;
        if (!connected) {
            int[] debugFlags = SecurityInspector.getDebugFlags(context);
            attached = hasPositive(debugFlags);
        } else {
            attached = true;
        }

        return attached;
    }
}
