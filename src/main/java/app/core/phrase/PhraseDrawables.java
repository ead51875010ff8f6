package app.core.phrase;

// Drawable resource ids of the phrase module, named after their hex values.
public final class PhraseDrawables {

    public final static int DRAWABLE_7F0802D5 = 2131231445;

    public final static int DRAWABLE_7F0802D6 = 2131231446;

    public static final int DRAWABLE_7F0802D7 = 2131231447;

    public final static int DRAWABLE_7F0802D9 = 2131231449;

    public final static int DRAWABLE_7F0802DF = 2131231455;

    public final static int DRAWABLE_7F0802E0 = 2131231456;

    public final static int cellAnswered = 2131232796;

    public final static int cellBlank = 2131232797;

    public final static int cellCorrect = 2131232798;

    public final static int cellNormal = 2131232799;
}
