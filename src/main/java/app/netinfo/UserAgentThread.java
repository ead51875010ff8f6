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
        String str;
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                str = WebSettings.getDefaultUserAgent(this.context);
            } catch (Exception e) {
                str = System.getProperty(StringDecoder.decode(""));
            }
        } else {
            str = System.getProperty(StringDecoder.decode(""));
        }
        DeviceInfo.cacheUserAgent(DeviceInfo.sanitize(str));
    }
}
