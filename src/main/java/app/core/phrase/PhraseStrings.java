package app.core.phrase;

// String resource ids of the phrase module, named after their hex values.
public final class PhraseStrings {

    public final static int STRING_7F110159 = 2131820889;

    public final static int STRING_7F11015A = 2131820890;

    public final static int STRING_7F11015B = 2131820891;

    public final static int STRING_7F110160 = 2131820896;

    public final static int STRING_7F110161 = 2131820897;

}
