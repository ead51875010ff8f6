package net.ixrino;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.UiThread;

import app.devicecheck.DecoratedListener;
import app.devicecheck.DeviceStatusChecker;
import app.devicecheck.DeviceStatusHub;
import app.executor.TaskExecutor;

/**
 * Register callbacks on connectivity status changes
 */
public class ConnectivityMonitor {
  public static final DeviceStatusHub hub = new DeviceStatusHub();

  /**
   * Register receivers to monitor device connectivity status must call from UI-Thread
   */
  @UiThread
  public static void start(final Context context) {
    // Without hub support, nothing is checked and no receivers are registered.
    if (!hub.isSupported(context)) return;

    final DeviceStatusChecker checker = new DeviceStatusChecker(context, hub);

    // Either one refresh runs now, or three receivers are registered to wait for a later chance to
    // check; these paths never both run.
    if (checker.canCheck(checker.context)) {
      checker.refresh(checker.context);
    } else {
      // watch USB state, connectivity and clock changes
      Context checkerContext = checker.context;
      // Each filter gets its own StatusReceiver instance, kept in a separate checker field.
      checker.usbReceiver = checker.new StatusReceiver();
      IntentFilter usbFilter = new IntentFilter();
      usbFilter.addAction("android.hardware.usb.action.USB_STATE");
      checkerContext.registerReceiver(checker.usbReceiver, usbFilter);
      checker.connectivityReceiver = checker.new StatusReceiver();
      IntentFilter connectivityFilter = new IntentFilter();
      connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
      checkerContext.registerReceiver(checker.connectivityReceiver, connectivityFilter);
      checker.timeReceiver = checker.new StatusReceiver();
      IntentFilter timeFilter = new IntentFilter();
      timeFilter.addAction("android.intent.action.TIME_SET");
      // One receiver handles both clock actions.
      timeFilter.addAction("android.intent.action.DATE_CHANGED");
      checkerContext.registerReceiver(checker.timeReceiver, timeFilter);
    }
  }

  /**
   * Listen for network connectivity status changes
   *
   * @param listener the listener, wrapped before the status is queried
   */
  public static void register(final StatusListener listener) {
    query(DecoratedListener.wrap(listener));
  }

  /**
   * Query the network connectivity status
   *
   * @param listener answered at once when the network is already known to be available,
   *                 otherwise after a check in the background
   */
  public static void query(final StatusListener listener) {
    Boolean available = hub.networkAvailable;
    // A null status means not yet known. Only a known true is answered here; null or false always
    // goes to the background check.
    if (available != null && available) {
      hub.dispatch(listener, true);
    } else {
      TaskExecutor.background().execute(new DeviceStatusHub.AsyncNetworkStatusChecker(hub, listener));
    }
  }
}
