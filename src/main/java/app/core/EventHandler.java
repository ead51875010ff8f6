/*
 * Single-method hook that acts on an app entry given a context.
 */
package app.core;

import android.content.Context;

import app.info.AppInfo;

public interface EventHandler {

    void handle(Context context, AppInfo info);
}
