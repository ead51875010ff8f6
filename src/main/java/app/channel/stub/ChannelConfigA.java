/*
 * Supplies the app key, app name and fallback channel for the BaseAppInfo contract; each getter
 * passes its own fixed encoded string through StringDecoder.decode on every call.
 */
package app.channel.stub;

import ads.util.StringDecoder;

import app.channel.info.BaseAppInfo;

public final class ChannelConfigA extends BaseAppInfo {

    @Override
    public String getAppKey() {
        return StringDecoder.decode("DwYYARRIQ14UXBYeDhwWC0kRAl4RR0MDSAU=");
    }

    @Override
    public String getAppName() {
        return StringDecoder.decode("DwYYARRIQ14UEAULSQgDGAkIFl8EHEMHUl0fXhA=");
    }

    @Override
    public String getFallbackChannel() {
        return StringDecoder.decode("DwYYARRIQ14UEAULSQgDGAkIFl8EHEMHVl0fGAoCABRI");
    }
}
