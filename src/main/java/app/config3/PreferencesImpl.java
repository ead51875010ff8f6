package app.config3;

/**
 * Names one stored preference: its file, its key and its value (ChannelConfigB supplies them).
 */
public abstract class PreferencesImpl {

    /**
     * The three values are read together; each subclass names one file, key and value.
     */
    public abstract String getPrefsName();

    public abstract String getPrefsKey();

    public abstract String getPrefsValue();
}
