package app.core.common.util.base.system;

import android.text.TextUtils;

import ads.util.StringDecoder;

public class ChannelConfig {

    public static final String channel = PropertyReader.getProperty(StringDecoder.decode("FR1CHA4HBV8SG0IHAgAfGAgcQh8GHwk="), null);

    public static final boolean hasChannel = !TextUtils.isEmpty(channel);

    static {
        if (StringDecoder.decode("MUc=").equals(channel)) {
        }

        if (StringDecoder.decode("MUQ=").equals(channel)) {
        }

        if (StringDecoder.decode("MUU=").equals(channel)) {
        }
    }

    /**
     * 是否有渠道
     */
    public static boolean isChannelPresent() {
        return hasChannel;
    }
}
