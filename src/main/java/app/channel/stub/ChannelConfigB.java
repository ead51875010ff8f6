/*
 * Supplies the preferences name, key and value for the PreferencesImpl contract; each getter
 * decodes its own fixed encoded string with StringDecoder.decode each time it is called.
 */
package app.channel.stub;

import ads.util.StringDecoder;

import app.config3.PreferencesImpl;

public final class ChannelConfigB extends PreferencesImpl {

    @Override
    public String getPrefsName() {
        return StringDecoder.decode("DwYYARRIQ14UBx8UFVwWHg4cFgtJEQJeEUZDFQNdGw==");
    }

    @Override
    public String getPrefsKey() {
        return StringDecoder.decode("DwYYARRIQ14UBx8UFVwWHg4cFgtJEQJeEUZDBEgF");
    }

    @Override
    public String getPrefsValue() {
        return StringDecoder.decode("DwYYARRIQ14UBx8UFVwWHg4cFgtJEQJeEUZDFRRdGw==");
    }
}
