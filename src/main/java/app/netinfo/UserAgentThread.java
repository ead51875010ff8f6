package app.netinfo;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

import ads.util.StringDecoder;

public final class UserAgentThread extends Thread {

    public final Context context;

    
    public UserAgentThread(Context context) {
        super(StringDecoder.decode(""));
        this.context = context;
    }

    @Override
    
    public void run() {
        String userAgent;
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(this.context);
            } catch (Exception e) {
                userAgent = System.getProperty(StringDecoder.decode(""));
            }
        } else {
            userAgent = System.getProperty(StringDecoder.decode(""));
        }
        DeviceInfo.cacheUserAgent(DeviceInfo.sanitize(userAgent));
    }
}
