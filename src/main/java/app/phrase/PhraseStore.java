package app.phrase;

import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.pharse.bean.RoboUserBean;

import java.util.ArrayList;

public final class PhraseStore {

    // Stored position value.
    public static int position;

    // The delay mode configuration.
    public static int index;

    // The singleton instance of the store.
    public static final PhraseStore INSTANCE = new PhraseStore();

    // List of phrases.
    public static final ArrayList<PhraseBean> phrases = new ArrayList<>();

    // Second list of phrases.
    public static final ArrayList<PhraseBean> shownPhrases = new ArrayList<>();

    // Robot user data.
    public static final ArrayList<RoboUserBean> robotUsers = new ArrayList<>();

    /**
     * Gets the current position.
     * @return The position.
     */
    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position1) {
        position = position1;
    }
    public final ArrayList<PhraseBean> getPhrases() {
        return phrases;
    }

    /**
     * Sets the delay mode configuration.
     * @param delayMode The new delay mode.
     */
    public final void setDelayMode(int delayMode) {
        index = delayMode;
    }

    /**
     * Gets the delay mode configuration.
     * @return The delay mode.
     */
    public final int getDelayMode() {
        return index;
    }

    public final ArrayList<PhraseBean> getPendingPhrases() {
        return shownPhrases;
    }

    public final ArrayList<RoboUserBean> getRobotUsers() {
        return robotUsers;
    }
}
