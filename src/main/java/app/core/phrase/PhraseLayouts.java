package app.core.phrase;

// Layout resource ids of the phrase module, named after their hex values.
public final class PhraseLayouts {

    public final static int LAYOUT_7F0C0167 = 2131493223;

    public final static int LAYOUT_7F0C0168 = 2131493224;

    public final static int LAYOUT_7F0C0169 = 2131493225;

    public final static int LAYOUT_7F0C016A = 2131493226;

    public final static int activityDetail = 2131494970;

    public final static int fragmentPhrase = 2131495056;

    public final static int itemPhraseText = 2131495057;

    public final static int itemPhraseImage = 2131495058;
}
