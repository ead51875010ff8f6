package app.core.phrase;

// String resource ids of the phrase module, named after their hex values.
public final class PhraseStrings {

    public final static int STRING_7F110159 = 2131820889;

    public final static int STRING_7F11015A = 2131820890;

    public final static int STRING_7F11015B = 2131820891;

    public final static int STRING_7F110160 = 2131820896;

    public final static int STRING_7F110161 = 2131820897;

    public final static int answerWrong = 2131821595;

    public final static int loadFailed = 2131821596;

    public final static int networkError = 2131821597;

    public final static int titleFormat = 2131821598;

    public final static int emptyMessage = 2131821712;

    public final static int failureMessage = 2131821713;

    public final static int greetingFormat = 2131821714;
}
