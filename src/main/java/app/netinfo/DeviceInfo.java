package app.netinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;

import ads.util.StringDecoder;

import app.device2.BrandChecks;
import app.device2.PermissionUtils;
import app.device2.ReflectUtils;

public class DeviceInfo {

    public static volatile String cachedUserAgent = null;
    public static ArrayList<InterfaceInfo> interfaces = new ArrayList();

    public static class InterfaceInfo{
        public String name;
        public byte[] hardwareAddress;
        public boolean up;

        @Override
        public String toString(){
            return super.toString();
        }
    }

    
    public static byte getNetworkType(Context context) {
        TelephonyManager systemService = context.getSystemService(TelephonyManager.class);
        if (systemService != null) {
            return mapNetworkType(context, systemService.getNetworkType());
        }
        return 0;
    }

    // Maps a telephony network type to its generation (2, 3, 4 or 5), -2 when unknown.
    public static byte mapNetworkType(Context context, int networkType) {
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 11:
            case 16:
                return 2;
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
            case 17:
            case 18:
                return 3;
            case 13:
                return (refineSubtype(context, networkType) == 20 ? (byte) 5 : (byte) 4);
            case 19:
                return 4;
            case 20:
                return 5;
            default:
                return -2;
        }
    }

    public static int getDefaultDataSubId() {
        if (Build.VERSION.SDK_INT >= 24) {
            return SubscriptionManager.getDefaultDataSubscriptionId();
        }
        return -1;
    }

    public static String cacheUserAgent(String userAgent) {
        cachedUserAgent = userAgent;
        return userAgent;
    }

    
    public static boolean checkVpn(Context context, String typeName) {
        boolean vpn = false;
        ConnectivityManager systemService = context.getSystemService(ConnectivityManager.class);
        if (Build.VERSION.SDK_INT >= 23) {
            Network activeNetwork = systemService.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = systemService.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    vpn = networkCapabilities.hasTransport(4);
                }
            }
        } else if (Build.VERSION.SDK_INT >= 21) {
            Network[] allNetworks = systemService.getAllNetworks();
            if (allNetworks != null) {
                Network[] networkArr = allNetworks;
                int len = networkArr.length;
                boolean anyVpn = false;

                for (int index = 0; index < len; index++) {
                    Network network = networkArr[index];
                    NetworkInfo networkInfo = systemService.getNetworkInfo(network);
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        vpn = anyVpn;
                    } else {
                        NetworkCapabilities networkCapabilities2 = systemService.getNetworkCapabilities(network);
                        if (networkCapabilities2 != null) {
                            vpn = anyVpn || networkCapabilities2.hasTransport(4);
                        } else {
                            vpn = anyVpn;
                        }
                    }
                    anyVpn = vpn;
                }
                vpn = anyVpn;
            }
        } else {
            if (TextUtils.isEmpty(typeName)) {
                ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                if (PermissionUtils.checkPermission(context, StringDecoder.decode("")) == 0) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        typeName = activeNetworkInfo.getTypeName();
                    }
                }
            }
            if (!TextUtils.isEmpty(typeName)) {
                vpn = typeName.startsWith(StringDecoder.decode(""));
            }
        }
        return vpn;
    }

    // Returns 20 when the service state of the default data subscription matches a marker, otherwise the given type.
    @SuppressLint("MissingPermission")
    public static int refineSubtype(Context context, int networkType) {
        if (Build.VERSION.SDK_INT >= 29 && context.checkSelfPermission(StringDecoder.decode("")) == 0) {
            try {
                TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
                ServiceState serviceState = null;
                int defaultDataSubId = getDefaultDataSubId();
                if (defaultDataSubId == -1) {
                    if (telephonyManager != null) {

                        serviceState = telephonyManager.getServiceState();
                    }
                } else {
                    if (context.getApplicationInfo().targetSdkVersion <= 28) {
                        Method declaredMethod = TelephonyManager.class.getDeclaredMethod(StringDecoder.decode(""), Integer.TYPE);
                        declaredMethod.setAccessible(true);
                        serviceState = (ServiceState) declaredMethod.invoke(telephonyManager, Integer.valueOf(defaultDataSubId));
                    } else {
                        Object invokeMethod = ReflectUtils.invokeMethod(telephonyManager, StringDecoder.decode(""), StringDecoder.decode(""), new Class[]{Integer.TYPE}, Integer.valueOf(defaultDataSubId));
                        if (invokeMethod instanceof ServiceState) {
                            serviceState = (ServiceState) invokeMethod;
                        }
                    }
                    if (serviceState == null && telephonyManager != null) {
                        serviceState = telephonyManager.getServiceState();
                    }
                }
                if (serviceState != null && containsMarker(serviceState.toString())) {
                    networkType = 20;
                }
            } catch (Throwable th) {
            }
        }
        return networkType;
    }

    
    public static String sanitize(String str) {
        return escapeNonPrintable(str);
    }

    public static ArrayList<InterfaceInfo> getInterfaces() {
        if (!interfaces.isEmpty()) return interfaces;
        try {
            Enumeration<NetworkInterface> nifaceList = NetworkInterface.getNetworkInterfaces();
            HashSet<String> filter = new HashSet<>(7);
            filter.add(StringDecoder.decode(""));
            filter.add(StringDecoder.decode(""));
            filter.add(StringDecoder.decode(""));
            filter.add(StringDecoder.decode(""));
            filter.add(StringDecoder.decode(""));
            while(nifaceList.hasMoreElements()) {
                NetworkInterface nif = nifaceList.nextElement();
                String niName;
                if(TextUtils.isEmpty(niName=nif.getDisplayName())) continue;
                niName = niName.toLowerCase();
                if(!filter.contains(niName)) continue;
                byte[] mac;
                if((mac=nif.getHardwareAddress())==null) continue;
                InterfaceInfo interfaceInfo = new InterfaceInfo();
                interfaceInfo.name = niName;
                interfaceInfo.hardwareAddress = mac;
                interfaceInfo.up = nif.isUp();
                interfaces.add(interfaceInfo);
            }
        }catch (SocketException ignored){}
        return interfaces;
    }

    
    public static boolean containsMarker(String str) {
        return TextUtils.isEmpty(str) ? false : str.contains(StringDecoder.decode("")) || str.contains(StringDecoder.decode(""));
    }

    public static byte getNetworkTypeCompat(Context context) {
        if (isNetworkConnected(context)) {
            if (isWifiConnected(context)) {
                return 9;
            }
            if (Build.VERSION.SDK_INT >= 29) {
                return getActiveNetworkType(context);
            }
            return getNetworkType(context);
        }
        return -1;
    }

    
    public static String escapeNonPrintable(String str) {
        StringBuffer stringBuffer = new StringBuffer();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt <= 31 || charAt >= 127) {
                stringBuffer.append(String.format(StringDecoder.decode(""), Integer.valueOf(charAt)));
            } else {
                stringBuffer.append(charAt);
            }
        }
        return stringBuffer.toString();
    }

    
    public static String getUserAgent(Context context) {
        if (cachedUserAgent == null) {
            synchronized (DeviceInfo.class) {
                if (cachedUserAgent == null) {
                    String property = System.getProperties().getProperty(StringDecoder.decode(""));
                    if (TextUtils.isEmpty(property)) {
                        property = "";
                    }
                    cachedUserAgent = escapeNonPrintable(property);
                    Thread thread = new UserAgentThread(context);
                    ShadowThread.setThreadName(thread, StringDecoder.decode(""));
                    thread.start();
                }
            }
        }
        return cachedUserAgent;
    }

    
    public static String getUserAgentSafe(Context context) {
        return !BrandChecks.isBrandBlocked() ? getUserAgent(context) : StringDecoder.decode("");
    }

    
    public static boolean isNetworkConnected(Context context) {
        try {
            return context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null;
        } catch (Throwable th) {
            return false;
        }
    }

    public static boolean isRoaming(Context context) {
        return context.getSystemService(TelephonyManager.class).isNetworkRoaming();
    }

    
    public static boolean isVpnConnected(Context context) {
        return checkVpn(context, null);
    }

    
    public static boolean isWifiConnected(Context context) {
        NetworkInfo networkInfo2;
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        try {
            networkInfo2 = connectivityManager.getNetworkInfo(1);
        } catch (Exception e) {
            networkInfo2 = null;
        }
        if (networkInfo2 != null) {
            return networkInfo2.isConnected();
        }
        return false;
    }

    public static byte getAddressNetworkType(Context context, InetAddress inetAddress) {
        return isWifiConnected(context) ? isPrivateIpv4(context, inetAddress) ? (byte) 8 : (byte) 9 : getNetworkType(context);
    }

    
    public static byte getActiveNetworkType(Context context) {
        NetworkInfo activeNetworkInfo;
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        if (connectivityManager == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null) {
            return 0;
        }
        return mapNetworkType(context, activeNetworkInfo.getSubtype());
    }

    public static boolean isProxyEnabled() {
        return !TextUtils.isEmpty(Proxy.getDefaultHost());
    }

    
    public static boolean isPrivateIpv4(Context context, InetAddress inetAddress) {
        if (inetAddress instanceof Inet4Address) {
            String hostAddress = ((Inet4Address) inetAddress).getHostAddress();
            return hostAddress.startsWith(StringDecoder.decode("")) || hostAddress.startsWith(StringDecoder.decode(""));
        }
        return false;
    }

    
    public static String getWifiId(Context context) {
        if (PermissionUtils.checkPermission(context, StringDecoder.decode("")) == 0) {
            try {
                WifiManager wifiManager = context.getSystemService(WifiManager.class);
                if (wifiManager != null) {
                    WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                    if (connectionInfo != null) {
                        return connectionInfo.getSSID() + StringDecoder.decode("") + connectionInfo.getBSSID();
                    }
                }
            } catch (Throwable th) {
            }
        }
        return StringDecoder.decode("");
    }
}
