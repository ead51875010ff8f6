/*
 * Ways to open an app entry's link with an implicit intent in a new task. Each returns false when
 * the entry is not of its kind or the activity can't be started. UrlOpener handles direct links
 * and opens the entry's own URL, ignoring the url argument; FallbackOpener handles market links
 * and opens the url it is given.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.info.AppInfo;
import ads.util.StringDecoder;

@SuppressLint("LongLogTag")
public interface LinkOpener {
    boolean open(Context context, AppInfo appInfo, String url);

    class UrlOpener implements LinkOpener {
        @Override
        public boolean open(Context context, AppInfo appInfo, final String url) {
            if (!appInfo.isDirectLink()) {
                return false;
            }
            final Intent intent = new Intent(StringDecoder.decode("BhwIAwgbCF8OHBgUCQZCEAQGBR4JXDo4IiU="));
            intent.setData(Uri.parse(appInfo.getUrl()));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Any exception, such as ActivityNotFoundException when nothing handles the intent, is
            // reported as false.
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    class FallbackOpener implements LinkOpener {
        @Override
        public boolean open(Context context, AppInfo appInfo, String url) {
            if (!appInfo.isMarketLink()) {
                return false;
            }
            final Intent intent = new Intent(StringDecoder.decode("BhwIAwgbCF8OHBgUCQZCEAQGBR4JXDo4IiU="));
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }
}
