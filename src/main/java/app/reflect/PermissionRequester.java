package app.reflect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.didiglobal.booster.instrument.ShadowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import ads.util.StringDecoder;
import app.reflect.marker.OnDenied;
import app.reflect.marker.OnGranted;
import app.reflect.marker.OnRationale;
import app.reflect.marker.OnShowRationale;

import org.hercules.prm.IResultCallback;
import org.hercules.prm.IServerBinder;
import org.hercules.prm.PermissionService;

public class PermissionRequester {

    public static AtomicInteger bindCount = new AtomicInteger(0);
    public static ArrayList<PendingRequest> pendingRequests = new ArrayList<>();
    public static HashMap<Long, IResultCallback> resultCallbacks = new HashMap<>();
    public Context context;
    public Object target;
    public String[] permissions;
    public boolean singlePermission = false;
    public boolean neverAsk = false;
    public int requestCode = 0;
    public HashMap<String, Boolean> rationaleShown = new HashMap<>();
    public long requestTime = 0;
    public static volatile boolean binding = false;
    public static IServerBinder serverBinder;
    private static ServiceConnection boundConnection;

    public IResultCallback resultCallback = new IResultCallback.Stub() {

        @Override
        public void accept(String[] permissions) {
            try {
                if (target instanceof PermissionHandler) {
                    if(((PermissionHandler) target).getState() == 0) {
                        ((PermissionHandler) target).onGranted(permissions);
                    }
                } else {
                    PermissionUtils.invokeCallback(target, requestCode, OnGranted.class, permissions);
                }
            } catch (Exception e) {

            }
            unbindIfLast();
        }

        @Override
        public void deny(String[] permissions) {
            ArrayList<String> rationalePermissions = new ArrayList<>();
            ArrayList<String> deniedPermissions = new ArrayList<>();
            int state = 0;
            for (String permission : permissions) {
                if (PermissionUtils.checkPermission(context, permission) == 1) {
                    rationalePermissions.add(permission);
                } else {
                    deniedPermissions.add(permission);
                }
            }
            if (rationalePermissions.size() != 0) {
                if (target instanceof PermissionHandler) {
                    ((PermissionHandler) target).onRationale(rationalePermissions.toArray(new String[rationalePermissions.size()]));
                    state = ((PermissionHandler) target).getState();
                } else {
                    PermissionUtils.invokeCallback(target, requestCode, OnRationale.class, rationalePermissions.toArray(new String[rationalePermissions.size()]));
                }
            }
            if (deniedPermissions.size() != 0) {
                if (target instanceof PermissionHandler) {
                    if (state == 0) {
                        ((PermissionHandler) target).onDenied(deniedPermissions.toArray(new String[deniedPermissions.size()]));
                    }
                } else {
                    PermissionUtils.invokeCallback(target, requestCode, OnDenied.class, deniedPermissions.toArray(new String[deniedPermissions.size()]));
                }
            }

            unbindIfLast();
        }
    };
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            serverBinder = IServerBinder.Stub.asInterface(iBinder);
            try {
                binding = false;
                bindCount.incrementAndGet();
                serverBinder.registerCallback(requestTime, resultCallback);
                //绑定后flush暂存的权限请求
                flushPendingRequests();
            } catch (RemoteException e) {
                //ignored
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            serverBinder = null;
        }
    };

    public static PermissionRequester newInstance(@NonNull Context context) {
        return new PermissionRequester(context);
    }
    /*************************** Utils Start ****************************/
    public void requestPermissions(@NonNull Activity target, @NonNull String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(target, permissions, requestCode);
    }

    public void requestPermissions(@NonNull Fragment target, @NonNull String[] permissions, int requestCode) {
        target.requestPermissions(permissions, requestCode);
    }
    /****************************** Utils End ****************************/

    /****************************** Methods ****************************/
    public void dispatchRequest() {
        //校验数据
        validate();
        //记录状态为0的权限
        markGranted();
        //不需要动态权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                if (target instanceof PermissionHandler) {
                    ((PermissionHandler) target).onGranted(permissions);
                } else {
                    PermissionUtils.invokeCallback(target, requestCode, OnGranted.class, permissions);
                }
            } catch (Exception e) {
                //ignored
            }
            return;
        }
        //授权过不需要再弹出授权框
        if (allGranted(permissions)) {
            try {
                if (target instanceof PermissionHandler) {
                    ((PermissionHandler) target).onGranted(permissions);
                } else {
                    PermissionUtils.invokeCallback(target, requestCode, OnGranted.class, permissions);
                }
            } catch (Exception e) {
                //ignored
            }
        } else {
            if (neverAsk) {
                ((PermissionHandler) target).onNeverAsk(new Marker() {});
            } else {
                if (singlePermission && PermissionUtils.checkPermission(context, permissions[0]) == 0) {
                    if (target instanceof PermissionHandler) {
                        ((PermissionHandler) target).onShowRationale(new Marker() {
                        });
                    } else {
                        PermissionUtils.invokeCallback(target, requestCode, OnShowRationale.class, new Marker() {

                        });
                    }
                } else {
                    request();
                }
            }
        }
    }
    /************************* Methods End ********************************/

    public final void validate() {
        if (permissions == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (singlePermission && permissions.length > 1) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
    }

    public final void markGranted() {
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                if (PermissionUtils.checkPermission(context, permission) == 0) {
                    rationaleShown.put(permission, true);
                }
            }
        }
    }

    public final boolean allGranted(String[] permission) {
        if (permission == null) {
            return true;
        }

        for (String singlePermission : permission) {
            if (ContextCompat.checkSelfPermission(context, singlePermission) == PermissionChecker.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public final boolean isHostProcess() {
        if (context.getPackageName().equals(PermissionUtils.getHostPackage())) {
            return true;
        } else {
            return false;
        }
    }

    public final void enqueue(long time, String[] permissions) {
        pendingRequests.add(new PendingRequest(time, permissions));
    }

    public final void flushPendingRequests() {
        for (PendingRequest request : pendingRequests) {
            try {
                bindCount.incrementAndGet();
                serverBinder.registerCallback(request.time, resultCallbacks.get(request.time));
                serverBinder.requestpermission(request.time, request.permissions);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        resultCallbacks.clear();
        pendingRequests.clear();
    }

    public final void request() {
        long time = Build.VERSION.SDK_INT > 17 ? SystemClock.elapsedRealtimeNanos() : System.currentTimeMillis();
        requestTime = time;
        if (isHostProcess()) {
            LongKeyedCache.getInstance().put(requestTime, target);
            Intent intent = new Intent();
            intent.setClass(context, PermissionActivityPool.getActivityClass());
            intent.setPackage(context.getPackageName());
            intent.putExtra(LongKeyedCache.EXTRA_TIME, requestTime);
            intent.putExtra(LongKeyedCache.EXTRA_PERMISSIONS, permissions);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            if (serverBinder == null) {
                //避免短时间内并发，导致重复bind多次
                if (binding) {
                    resultCallbacks.put(requestTime, resultCallback);
                    //等待转发数据
                    enqueue(requestTime, permissions);
                    return;
                }
                binding = true;
                Intent intent = new Intent();
                intent.setClass(context, PermissionService.class);
                final Bundle bundle = new Bundle();
                bundle.putLong(LongKeyedCache.EXTRA_TIME, requestTime);
                bundle.putStringArray(LongKeyedCache.EXTRA_PERMISSIONS, permissions);
                intent.putExtras(bundle);
                context.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                boundConnection = serviceConnection;
            } else {
                try {
                    bindCount.incrementAndGet();
                    serverBinder.registerCallback(requestTime, this.resultCallback);
                    serverBinder.requestpermission(requestTime, this.permissions);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void unbindIfLast() {
        if (bindCount.decrementAndGet() == 0) {
            context.getApplicationContext().unbindService(boundConnection);
            boundConnection = null;
            serverBinder = null;
        }
    }

    public PermissionRequester(Context context) {
        this.context = context;
    }

    public PermissionRequester setTarget(@NonNull Object mTarget) {
        this.target = mTarget;
        return this;
    }

    public PermissionRequester setPermissions(@NonNull String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public class PendingRequest {

        public long time;
        public String[] permissions;

        public PendingRequest(long time, String[] permissions) {
            this.time = time;
            this.permissions = permissions;
        }
    }

    /*************************** 厂商适配 Start *****************************/

    /**
     * 按厂商跳转到对应的权限设置页
     *
     * @param activity
     * @param requestCode
     */
    public void requestByManufacturer(@NonNull Context activity, int... requestCode) {
        String manufacturer = Build.MANUFACTURER;
        String packageName = activity.getApplicationInfo().packageName;
        if (manufacturer.equals(StringDecoder.decode(""))) {
            startSecurityCenter(activity, requestCode, packageName);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            fallbackToAppDetailsD(activity, requestCode);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            fallbackToAppDetailsB(activity, requestCode);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            fallbackToAppDetailsC(activity, requestCode);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            startCategorySettings(activity, requestCode, packageName);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            fallbackToAppDetailsC(activity, requestCode, packageName);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            fallbackToAppDetailsA(activity, requestCode);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            startPackageComponentAlt(activity, requestCode, packageName);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            startPackageComponent(activity, requestCode, packageName);
        } else {
            startAppDetails(activity, requestCode);
        }
    }

    public final void fallbackToAppDetailsA(@NonNull Context context, int[] requestCode) {
        startAppDetails(context, requestCode);
    }

    public final void fallbackToAppDetailsD(@NonNull Context context, int[] requestCode) {
        startAppDetails(context, requestCode);
    }

    public final void fallbackToAppDetailsB(@NonNull Context context, int[] requestCode) {
        startAppDetails(context, requestCode);
    }

    public final void fallbackToAppDetailsC(@NonNull Context context, int[] requestCode) {
        startAppDetails(context, requestCode);
    }

    /**
     * 根据ROM版本选择跳转的页面，并弹出Toast提示
     * @param context
     * @param requestCode
     * @param packageName
     */
    public final void fallbackToAppDetailsC(@NonNull Context context, int[] requestCode, String packageName) {
        String rom = readSystemProperty();
        Intent intent = new Intent();
        if (StringDecoder.decode("").equals(rom) || StringDecoder.decode("").equals(rom)) {
            intent.setAction(StringDecoder.decode(""));
            intent.setClassName(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), packageName);
        } else if (StringDecoder.decode("").equals(rom) || StringDecoder.decode("").equals(rom) || StringDecoder.decode("").equals(rom)) {
            intent.setAction(StringDecoder.decode(""));
            intent.setClassName(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), packageName);
        } else {
            startAppDetails(context, requestCode);
            return;
        }
        try {
            ShadowToast.show(Toast.makeText(this.context, this.context.getString(ResourceIds.permissionToastText), Toast.LENGTH_SHORT));
            if (isActivity(context) && requestCode.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCode[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            startAppDetails(context, requestCode);
        }
    }

    public final void startPackageComponent(@NonNull Context context, int[] requestCode, String packageName) {
        try {
            Intent intent = new Intent(packageName);
            intent.setComponent(new ComponentName(StringDecoder.decode(""),
                    StringDecoder.decode("")));
            if (isActivity(context) && requestCode.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCode[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            startAppDetails(context, requestCode);
        }
    }

    public final void startPackageComponentAlt(@NonNull Context context, int[] requestCode, String packageName) {
        try {
            Intent intent = new Intent(packageName);
            intent.setComponent(new ComponentName(StringDecoder.decode(""),
                    StringDecoder.decode("")));
            if (isActivity(context) && requestCode.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCode[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            startAppDetails(context, requestCode);
        }
    }

    public final void startSecurityCenter(@NonNull Context context, int[] requestCode, String packageName) {
        try {
            Intent intent = new Intent(packageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(StringDecoder.decode(""),
                    StringDecoder.decode("")));
            if (isActivity(context) && requestCode.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCode[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            startAppDetails(context, requestCode);
        }
    }

    public final void startCategorySettings(@NonNull Context context, int[] requestCode, String packageName) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addCategory(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), packageName);
            if (isActivity(context) && requestCode.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCode[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            startAppDetails(context, requestCode);
        }
    }

    /**
     * 最下兜底方案
     * @param context
     * @param requestCode
     */
    public final void startAppDetails(@NonNull Context context, int... requestCode) {
        int code = 152;
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null));
        if (context instanceof Activity) {
            if (requestCode.length == 1) {
                code = requestCode[0];
            }
            ((Activity) context).startActivityForResult(intent, code);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public final boolean isActivity(Context context) {
        return context instanceof Activity;
    }

    //执行命令读取一行系统属性
    public final String readSystemProperty() {
        String propName = StringDecoder.decode("");
        String line;
        BufferedReader input = null;
        try {
            Process p = Runtime.getRuntime().exec(StringDecoder.decode("") + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }
    /*************************** 厂商适配 End *****************************/

}
