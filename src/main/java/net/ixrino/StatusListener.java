package net.ixrino;

import androidx.annotation.UiThread;

/**
 * Callback for connectivity status, passed to
 * {@link ConnectivityMonitor#register(StatusListener)} or {@link ConnectivityMonitor#query(StatusListener)}.
 */
public interface StatusListener {

  /**
   * Called on the UI thread with the connectivity status.
   *
   * @param connected true if a network is connected, false otherwise
   */
  @UiThread
  void onChanged(boolean connected);
}
