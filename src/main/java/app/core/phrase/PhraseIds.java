package app.core.phrase;

// View resource ids of the phrase module, named after their hex values.
public final class PhraseIds {

    public final static int ID_7F090176 = 2131296630;

    public final static int ID_7F090177 = 2131296631;

    public final static int ID_7F090179 = 2131296633;

    public final static int ID_7F09017A = 2131296634;

    public final static int ID_7F0901FC = 2131296764;

    public final static int ID_7F0901FD = 2131296765;

    public final static int ID_7F090213 = 2131296787;

    public final static int ID_7F090231 = 2131296817;

    public final static int ID_7F090232 = 2131296818;

    public final static int ID_7F090234 = 2131296820;

    public final static int ID_7F090235 = 2131296821;

    public final static int ID_7F0905BB = 2131297723;

    public final static int ID_7F090695 = 2131297941;

    public final static int ID_7F090696 = 2131297942;

    public final static int ID_7F0906CB = 2131297995;

    public final static int ID_7F0906FE = 2131298046;

    public final static int ID_7F09074B = 2131298123;

    public final static int ID_7F09076D = 2131298157;

    public final static int ID_7F09076E = 2131298158;

    public final static int ID_7F09076F = 2131298159;

    public final static int ID_7F090770 = 2131298160;

    public final static int backButton = 2131299485;

    public final static int bannerContainer = 2131299336;

    public final static int firstOptionButton = 2131299560;

    public final static int firstOptionHint = 2131299561;

    public final static int firstOptionText = 2131299562;

    public final static int questionImage0 = 2131299563;

    public final static int questionImage1 = 2131299564;

    public final static int questionImage2 = 2131299565;

    public final static int questionImage3 = 2131299566;

    public final static int questionText0 = 2131299567;

    public final static int questionText1 = 2131299568;

    public final static int questionText2 = 2131299569;

    public final static int questionText3 = 2131299570;

    public final static int secondOptionButton = 2131299571;

    public final static int secondOptionHint = 2131299572;

    public final static int secondOptionText = 2131299573;

    public final static int titleText = 2131298826;

    public final static int errorContainer = 2131299984;

    public final static int recyclerView = 2131299985;

    public final static int avatar = 2131299986;

    public final static int nickname = 2131299987;

    public final static int greeting = 2131299988;
}
