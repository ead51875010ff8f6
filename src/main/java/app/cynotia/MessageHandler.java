/*
 * Stores incoming integer values in persistent storage on the main thread. message.what picks one
 * of three fixed keys, and arg1 is written under it with putInt. The keys are the same ones
 * SettingsFragment reads for sample rate, interval and timeout. Any other code is ignored.
 */
package app.cynotia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.storage2.StorageHolder;

import ads.util.StringDecoder;

public final class MessageHandler extends Handler {

    public MessageHandler() {
        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends
        // the message.
        super(Looper.getMainLooper());
    }

    // Stores the value carried in arg1 under the key that belongs to the message code.
    @Override
    public void handleMessage(Message message) {
        StorageHolder.MmkvAccessor instance;
        String key;
        switch (message.what) {
            // Code 10000 writes the sample-rate key, 10001 the interval key and 10002 the timeout
            // key, matching the keys read in SettingsFragment.
            case 10000:
                instance = StorageHolder.accessor;
                key = StringDecoder.decode("DC0bFA4VBAU=");
                break;
            case 10001:
                instance = StorageHolder.accessor;
                key = StringDecoder.decode("DC0fBQIC");
                break;
            case 10002:
                instance = StorageHolder.accessor;
                key = StringDecoder.decode("DC0eBAk=");
                break;
            default:
                return;
        }
        instance.putInt(key, message.arg1);
    }
}
