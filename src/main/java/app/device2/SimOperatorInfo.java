/*
 * Reads the SIM and network operator codes through Android's TelephonyManager, caches them in
 * static fields, and maps the first three characters of a code to a short value from a fixed
 * table. The table and the other constant strings are built from encoded literals passed through
 * StringDecoder when the class initializes. Each cached field holds one of three states: empty
 * string means not loaded yet, null means loaded but the system reported nothing, and any other
 * value is the cached code. The loading getters call loadOperators at most until a load leaves a
 * non-empty value or null, while the cached getters never query the system. The lookup methods
 * feed one of these getters into lookupCarrier, and isHomeCarrier tests the SIM code's prefix.
 */
package app.device2;

import ads.util.StringDecoder;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * Every member is static, so the cache and the table are shared by all callers in the process and
 * no instance is ever needed.
 */
public class SimOperatorInfo {

    /**
     * Prefix that isHomeCarrier compares against the start of the SIM operator code; it is decoded
     * from the same encoded literal as one of the table keys further down.
     */
    public static final String SIM_COUNTRY_KEY = StringDecoder.decode("U0Rc");
    /**
     * Public and mutable, so any code can add or replace entries; lookupCarrier reads it with get,
     * so a key that is not present yields null rather than an empty string.
     */
    public static final HashMap<String, String> CARRIER_NAMES = new HashMap<>();

    static {
        // Each put decodes an encoded key and an encoded value; if two keys decode to equal
        // strings, the later put replaces the earlier value, since HashMap keeps one value per
        // key.
        CARRIER_NAMES.put(StringDecoder.decode("VUJe"), StringDecoder.decode("AAA="));
        CARRIER_NAMES.put(StringDecoder.decode("VUJY"), StringDecoder.decode("CR4="));
        CARRIER_NAMES.put(StringDecoder.decode("VUJa"), StringDecoder.decode("BRc="));
        CARRIER_NAMES.put(StringDecoder.decode("VUJU"), StringDecoder.decode("AQA="));

        CARRIER_NAMES.put(StringDecoder.decode("VUNe"), StringDecoder.decode("ChE="));
        CARRIER_NAMES.put(StringDecoder.decode("VUNf"), StringDecoder.decode("BhY="));
        CARRIER_NAMES.put(StringDecoder.decode("VUNY"), StringDecoder.decode("AgE="));
        CARRIER_NAMES.put(StringDecoder.decode("VUNa"), StringDecoder.decode("Dwc="));
        CARRIER_NAMES.put(StringDecoder.decode("VUNU"), StringDecoder.decode("BRM="));
        CARRIER_NAMES.put(StringDecoder.decode("VUNV"), StringDecoder.decode("DwA="));

        CARRIER_NAMES.put(StringDecoder.decode("VUBc"), StringDecoder.decode("FQE="));
        CARRIER_NAMES.put(StringDecoder.decode("VUBe"), StringDecoder.decode("DgY="));
        CARRIER_NAMES.put(StringDecoder.decode("VUBZ"), StringDecoder.decode("ERM="));
        CARRIER_NAMES.put(StringDecoder.decode("VUBa"), StringDecoder.decode("FR0="));
        CARRIER_NAMES.put(StringDecoder.decode("VUBU"), StringDecoder.decode("BBo="));

        CARRIER_NAMES.put(StringDecoder.decode("VUFc"), StringDecoder.decode("BAg="));
        CARRIER_NAMES.put(StringDecoder.decode("VUFd"), StringDecoder.decode("FBk="));
        CARRIER_NAMES.put(StringDecoder.decode("VUFe"), StringDecoder.decode("BgY="));
        CARRIER_NAMES.put(StringDecoder.decode("VUFY"), StringDecoder.decode("Ehk="));
        CARRIER_NAMES.put(StringDecoder.decode("VUFZ"), StringDecoder.decode("Ehk="));
        CARRIER_NAMES.put(StringDecoder.decode("VUFU"), StringDecoder.decode("Axk="));

        CARRIER_NAMES.put(StringDecoder.decode("VUZc"), StringDecoder.decode("FBc="));
        CARRIER_NAMES.put(StringDecoder.decode("VUZe"), StringDecoder.decode("CR0="));
        CARRIER_NAMES.put(StringDecoder.decode("VUZY"), StringDecoder.decode("ARs="));
        CARRIER_NAMES.put(StringDecoder.decode("VUZa"), StringDecoder.decode("CwY="));
        CARRIER_NAMES.put(StringDecoder.decode("VUZb"), StringDecoder.decode("CwQ="));
        CARRIER_NAMES.put(StringDecoder.decode("VUZU"), StringDecoder.decode("Ahc="));

        CARRIER_NAMES.put(StringDecoder.decode("VUdc"), StringDecoder.decode("FQc="));
        CARRIER_NAMES.put(StringDecoder.decode("VUdZ"), StringDecoder.decode("EhM="));
        CARRIER_NAMES.put(StringDecoder.decode("VUdb"), StringDecoder.decode("BQs="));
        CARRIER_NAMES.put(StringDecoder.decode("VUdV"), StringDecoder.decode("ChY="));

        CARRIER_NAMES.put(StringDecoder.decode("VURc"), StringDecoder.decode("Fx4="));
        CARRIER_NAMES.put(StringDecoder.decode("VURe"), StringDecoder.decode("Axc="));
        CARRIER_NAMES.put(StringDecoder.decode("VURa"), StringDecoder.decode("ABs="));
        CARRIER_NAMES.put(StringDecoder.decode("VURU"), StringDecoder.decode("FwY="));

        CARRIER_NAMES.put(StringDecoder.decode("VUVc"), StringDecoder.decode("Cwc="));
        CARRIER_NAMES.put(StringDecoder.decode("VUVe"), StringDecoder.decode("Dhc="));
        CARRIER_NAMES.put(StringDecoder.decode("VUVY"), StringDecoder.decode("DgE="));
        CARRIER_NAMES.put(StringDecoder.decode("VUVa"), StringDecoder.decode("Bh4="));
        CARRIER_NAMES.put(StringDecoder.decode("VUVU"), StringDecoder.decode("CgY="));

        CARRIER_NAMES.put(StringDecoder.decode("VUpc"), StringDecoder.decode("BAs="));
        CARRIER_NAMES.put(StringDecoder.decode("VUpe"), StringDecoder.decode("ABc="));
        CARRIER_NAMES.put(StringDecoder.decode("VUpf"), StringDecoder.decode("Bh8="));
        CARRIER_NAMES.put(StringDecoder.decode("VUpY"), StringDecoder.decode("BRU="));
        CARRIER_NAMES.put(StringDecoder.decode("VUpa"), StringDecoder.decode("EwA="));
        CARRIER_NAMES.put(StringDecoder.decode("VUpU"), StringDecoder.decode("AR0="));
        CARRIER_NAMES.put(StringDecoder.decode("VUpV"), StringDecoder.decode("ABc="));

        CARRIER_NAMES.put(StringDecoder.decode("VUtc"), StringDecoder.decode("AB4="));
        CARRIER_NAMES.put(StringDecoder.decode("VUte"), StringDecoder.decode("FB8="));
        CARRIER_NAMES.put(StringDecoder.decode("VUtf"), StringDecoder.decode("FBs="));
        CARRIER_NAMES.put(StringDecoder.decode("VUtY"), StringDecoder.decode("Chk="));
        CARRIER_NAMES.put(StringDecoder.decode("VUtZ"), StringDecoder.decode("Cxs="));
        CARRIER_NAMES.put(StringDecoder.decode("VUtb"), StringDecoder.decode("Chc="));

        CARRIER_NAMES.put(StringDecoder.decode("VEJe"), StringDecoder.decode("BBM="));
        CARRIER_NAMES.put(StringDecoder.decode("VEJU"), StringDecoder.decode("Fx8="));

        // These seven consecutive entries use the same encoded value, so several keys lead
        // lookupCarrier to the same result.
        CARRIER_NAMES.put(StringDecoder.decode("VENc"), StringDecoder.decode("EgE="));
        CARRIER_NAMES.put(StringDecoder.decode("VENd"), StringDecoder.decode("EgE="));
        CARRIER_NAMES.put(StringDecoder.decode("VENe"), StringDecoder.decode("EgE="));
        CARRIER_NAMES.put(StringDecoder.decode("VENf"), StringDecoder.decode("EgE="));
        CARRIER_NAMES.put(StringDecoder.decode("VENY"), StringDecoder.decode("EgE="));
        CARRIER_NAMES.put(StringDecoder.decode("VENZ"), StringDecoder.decode("EgE="));
        CARRIER_NAMES.put(StringDecoder.decode("VENa"), StringDecoder.decode("EgE="));

        CARRIER_NAMES.put(StringDecoder.decode("VEFc"), StringDecoder.decode("FwA="));
        CARRIER_NAMES.put(StringDecoder.decode("VEFe"), StringDecoder.decode("ERs="));
        CARRIER_NAMES.put(StringDecoder.decode("VEFY"), StringDecoder.decode("Cgo="));
        CARRIER_NAMES.put(StringDecoder.decode("VEFU"), StringDecoder.decode("DR8="));

        CARRIER_NAMES.put(StringDecoder.decode("VEZc"), StringDecoder.decode("CgM="));
        CARRIER_NAMES.put(StringDecoder.decode("VEZe"), StringDecoder.decode("BRA="));
        CARRIER_NAMES.put(StringDecoder.decode("VEZY"), StringDecoder.decode("BhU="));
        CARRIER_NAMES.put(StringDecoder.decode("VEZa"), StringDecoder.decode("DAs="));
        CARRIER_NAMES.put(StringDecoder.decode("VEZU"), StringDecoder.decode("ERU="));

        CARRIER_NAMES.put(StringDecoder.decode("VEdc"), StringDecoder.decode("BR8="));
        CARRIER_NAMES.put(StringDecoder.decode("VEde"), StringDecoder.decode("ABY="));
        CARRIER_NAMES.put(StringDecoder.decode("VEdY"), StringDecoder.decode("Ehk="));
        CARRIER_NAMES.put(StringDecoder.decode("VEda"), StringDecoder.decode("DBw="));
        CARRIER_NAMES.put(StringDecoder.decode("VEdU"), StringDecoder.decode("CxE="));

        CARRIER_NAMES.put(StringDecoder.decode("VERc"), StringDecoder.decode("ERE="));
        CARRIER_NAMES.put(StringDecoder.decode("VERe"), StringDecoder.decode("Bhw="));
        CARRIER_NAMES.put(StringDecoder.decode("VERf"), StringDecoder.decode("BgU="));
        CARRIER_NAMES.put(StringDecoder.decode("VERY"), StringDecoder.decode("BQE="));
        CARRIER_NAMES.put(StringDecoder.decode("VERZ"), StringDecoder.decode("Bhs="));
        CARRIER_NAMES.put(StringDecoder.decode("VERa"), StringDecoder.decode("Ax8="));
        CARRIER_NAMES.put(StringDecoder.decode("VERU"), StringDecoder.decode("BAc="));

        CARRIER_NAMES.put(StringDecoder.decode("VEVc"), StringDecoder.decode("Ax0="));
        CARRIER_NAMES.put(StringDecoder.decode("VEVe"), StringDecoder.decode("DwY="));
        CARRIER_NAMES.put(StringDecoder.decode("VEVY"), StringDecoder.decode("EwY="));
        CARRIER_NAMES.put(StringDecoder.decode("VEVa"), StringDecoder.decode("ExE="));

        // The entries are grouped by the first two characters of their encoded key, and that
        // grouping has no effect on lookup because the map is unordered.
        CARRIER_NAMES.put(StringDecoder.decode("U0Jc"), StringDecoder.decode("Bgg="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Jd"), StringDecoder.decode("DAg="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Je"), StringDecoder.decode("BQY="));
        CARRIER_NAMES.put(StringDecoder.decode("U0JY"), StringDecoder.decode("Dhw="));
        CARRIER_NAMES.put(StringDecoder.decode("U0JZ"), StringDecoder.decode("Dhw="));

        CARRIER_NAMES.put(StringDecoder.decode("U0Nc"), StringDecoder.decode("Fxk="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Ne"), StringDecoder.decode("BhQ="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Nf"), StringDecoder.decode("Cxk="));
        CARRIER_NAMES.put(StringDecoder.decode("U0NY"), StringDecoder.decode("Ch8="));
        CARRIER_NAMES.put(StringDecoder.decode("U0NZ"), StringDecoder.decode("CxA="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Na"), StringDecoder.decode("DR0="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Nb"), StringDecoder.decode("FAs="));
        CARRIER_NAMES.put(StringDecoder.decode("U0NU"), StringDecoder.decode("DgM="));
        CARRIER_NAMES.put(StringDecoder.decode("U0NV"), StringDecoder.decode("DAU="));

        CARRIER_NAMES.put(StringDecoder.decode("U0Bc"), StringDecoder.decode("FBM="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Bd"), StringDecoder.decode("Hhc="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Be"), StringDecoder.decode("CB8="));
        CARRIER_NAMES.put(StringDecoder.decode("U0BY"), StringDecoder.decode("Bhc="));
        CARRIER_NAMES.put(StringDecoder.decode("U0BZ"), StringDecoder.decode("Dh4="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Ba"), StringDecoder.decode("BRo="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Bb"), StringDecoder.decode("FhM="));
        CARRIER_NAMES.put(StringDecoder.decode("U0BU"), StringDecoder.decode("Chw="));
        CARRIER_NAMES.put(StringDecoder.decode("U0BV"), StringDecoder.decode("CQI="));

        CARRIER_NAMES.put(StringDecoder.decode("U0Fc"), StringDecoder.decode("Bhc="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Fd"), StringDecoder.decode("Bhc="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Fe"), StringDecoder.decode("DgA="));
        CARRIER_NAMES.put(StringDecoder.decode("U0FY"), StringDecoder.decode("Egg="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Fa"), StringDecoder.decode("Exg="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Fb"), StringDecoder.decode("DBU="));
        CARRIER_NAMES.put(StringDecoder.decode("U0FU"), StringDecoder.decode("Ex8="));

        CARRIER_NAMES.put(StringDecoder.decode("U0Zc"), StringDecoder.decode("DQI="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Zd"), StringDecoder.decode("DQI="));

        CARRIER_NAMES.put(StringDecoder.decode("U0dc"), StringDecoder.decode("DAA="));
        CARRIER_NAMES.put(StringDecoder.decode("U0de"), StringDecoder.decode("ERw="));
        CARRIER_NAMES.put(StringDecoder.decode("U0dY"), StringDecoder.decode("Dxk="));
        CARRIER_NAMES.put(StringDecoder.decode("U0dZ"), StringDecoder.decode("Ch0="));
        CARRIER_NAMES.put(StringDecoder.decode("U0da"), StringDecoder.decode("DBo="));
        CARRIER_NAMES.put(StringDecoder.decode("U0db"), StringDecoder.decode("CxM="));

        CARRIER_NAMES.put(StringDecoder.decode("U0Rc"), StringDecoder.decode("BBw="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Ra"), StringDecoder.decode("EwU="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Rb"), StringDecoder.decode("DAI="));

        CARRIER_NAMES.put(StringDecoder.decode("U0Vc"), StringDecoder.decode("BRY="));
        CARRIER_NAMES.put(StringDecoder.decode("U0Ve"), StringDecoder.decode("CgQ="));

        CARRIER_NAMES.put(StringDecoder.decode("UkJe"), StringDecoder.decode("Cgs="));
        CARRIER_NAMES.put(StringDecoder.decode("UkJZ"), StringDecoder.decode("Bgc="));

        CARRIER_NAMES.put(StringDecoder.decode("UkNc"), StringDecoder.decode("DhY="));
        CARRIER_NAMES.put(StringDecoder.decode("UkNY"), StringDecoder.decode("Ex4="));
        CARRIER_NAMES.put(StringDecoder.decode("UkNZ"), StringDecoder.decode("Fxo="));

        CARRIER_NAMES.put(StringDecoder.decode("UkBc"), StringDecoder.decode("Exo="));
        CARRIER_NAMES.put(StringDecoder.decode("UkBZ"), StringDecoder.decode("FBU="));
        CARRIER_NAMES.put(StringDecoder.decode("UkBU"), StringDecoder.decode("BRw="));

        CARRIER_NAMES.put(StringDecoder.decode("UkFc"), StringDecoder.decode("CQg="));
        CARRIER_NAMES.put(StringDecoder.decode("UkFa"), StringDecoder.decode("CQA="));
        CARRIER_NAMES.put(StringDecoder.decode("UkFb"), StringDecoder.decode("FxU="));
        CARRIER_NAMES.put(StringDecoder.decode("UkFV"), StringDecoder.decode("Ex0="));

        CARRIER_NAMES.put(StringDecoder.decode("UkZc"), StringDecoder.decode("FBA="));
        CARRIER_NAMES.put(StringDecoder.decode("UkZd"), StringDecoder.decode("EQc="));
        CARRIER_NAMES.put(StringDecoder.decode("UkZe"), StringDecoder.decode("ARg="));
        CARRIER_NAMES.put(StringDecoder.decode("UkZY"), StringDecoder.decode("BgE="));
        CARRIER_NAMES.put(StringDecoder.decode("UkZZ"), StringDecoder.decode("DBs="));
        CARRIER_NAMES.put(StringDecoder.decode("UkZa"), StringDecoder.decode("CRE="));
        CARRIER_NAMES.put(StringDecoder.decode("UkZb"), StringDecoder.decode("FxQ="));
        CARRIER_NAMES.put(StringDecoder.decode("UkZU"), StringDecoder.decode("BBk="));
        CARRIER_NAMES.put(StringDecoder.decode("UkZV"), StringDecoder.decode("EAE="));

        CARRIER_NAMES.put(StringDecoder.decode("Ukdc"), StringDecoder.decode("AR8="));
        CARRIER_NAMES.put(StringDecoder.decode("Ukdd"), StringDecoder.decode("Cho="));
        CARRIER_NAMES.put(StringDecoder.decode("Ukde"), StringDecoder.decode("FwU="));
        CARRIER_NAMES.put(StringDecoder.decode("Ukdf"), StringDecoder.decode("EwQ="));
        CARRIER_NAMES.put(StringDecoder.decode("UkdZ"), StringDecoder.decode("CQc="));

        CARRIER_NAMES.put(StringDecoder.decode("UUJe"), StringDecoder.decode("AhU="));
        CARRIER_NAMES.put(StringDecoder.decode("UUJf"), StringDecoder.decode("Awg="));
        CARRIER_NAMES.put(StringDecoder.decode("UUJY"), StringDecoder.decode("ChM="));
        CARRIER_NAMES.put(StringDecoder.decode("UUJZ"), StringDecoder.decode("Exw="));
        CARRIER_NAMES.put(StringDecoder.decode("UUJa"), StringDecoder.decode("Cws="));
        CARRIER_NAMES.put(StringDecoder.decode("UUJb"), StringDecoder.decode("AB8="));
        CARRIER_NAMES.put(StringDecoder.decode("UUJU"), StringDecoder.decode("FBw="));
        CARRIER_NAMES.put(StringDecoder.decode("UUJV"), StringDecoder.decode("CgA="));

        CARRIER_NAMES.put(StringDecoder.decode("UUNc"), StringDecoder.decode("Ch4="));
        CARRIER_NAMES.put(StringDecoder.decode("UUNd"), StringDecoder.decode("ABw="));
        CARRIER_NAMES.put(StringDecoder.decode("UUNe"), StringDecoder.decode("BBs="));
        CARRIER_NAMES.put(StringDecoder.decode("UUNf"), StringDecoder.decode("BRQ="));
        CARRIER_NAMES.put(StringDecoder.decode("UUNY"), StringDecoder.decode("CRc="));
        CARRIER_NAMES.put(StringDecoder.decode("UUNZ"), StringDecoder.decode("ExU="));
        CARRIER_NAMES.put(StringDecoder.decode("UUNa"), StringDecoder.decode("BRg="));
        CARRIER_NAMES.put(StringDecoder.decode("UUNb"), StringDecoder.decode("Cgc="));
        CARRIER_NAMES.put(StringDecoder.decode("UUNU"), StringDecoder.decode("CwA="));
        CARRIER_NAMES.put(StringDecoder.decode("UUNV"), StringDecoder.decode("FB4="));

        CARRIER_NAMES.put(StringDecoder.decode("UUBc"), StringDecoder.decode("ABo="));
        CARRIER_NAMES.put(StringDecoder.decode("UUBd"), StringDecoder.decode("CRU="));
        CARRIER_NAMES.put(StringDecoder.decode("UUBe"), StringDecoder.decode("ExY="));
        CARRIER_NAMES.put(StringDecoder.decode("UUBf"), StringDecoder.decode("BBQ="));
        CARRIER_NAMES.put(StringDecoder.decode("UUBY"), StringDecoder.decode("BB8="));
        CARRIER_NAMES.put(StringDecoder.decode("UUBZ"), StringDecoder.decode("BAQ="));
        CARRIER_NAMES.put(StringDecoder.decode("UUBa"), StringDecoder.decode("FAY="));
        CARRIER_NAMES.put(StringDecoder.decode("UUBb"), StringDecoder.decode("AAM="));
        CARRIER_NAMES.put(StringDecoder.decode("UUBU"), StringDecoder.decode("ABM="));
        CARRIER_NAMES.put(StringDecoder.decode("UUBV"), StringDecoder.decode("BBU="));

        CARRIER_NAMES.put(StringDecoder.decode("UUFc"), StringDecoder.decode("BBY="));
        CARRIER_NAMES.put(StringDecoder.decode("UUFd"), StringDecoder.decode("Bh0="));
        CARRIER_NAMES.put(StringDecoder.decode("UUFe"), StringDecoder.decode("AAU="));
        CARRIER_NAMES.put(StringDecoder.decode("UUFf"), StringDecoder.decode("FBE="));
        CARRIER_NAMES.put(StringDecoder.decode("UUFY"), StringDecoder.decode("FBY="));
        CARRIER_NAMES.put(StringDecoder.decode("UUFZ"), StringDecoder.decode("FQU="));
        CARRIER_NAMES.put(StringDecoder.decode("UUFa"), StringDecoder.decode("AgY="));
        CARRIER_NAMES.put(StringDecoder.decode("UUFb"), StringDecoder.decode("FB0="));
        CARRIER_NAMES.put(StringDecoder.decode("UUFU"), StringDecoder.decode("Axg="));
        CARRIER_NAMES.put(StringDecoder.decode("UUFV"), StringDecoder.decode("DBc="));

        CARRIER_NAMES.put(StringDecoder.decode("UUZc"), StringDecoder.decode("Ewg="));
        CARRIER_NAMES.put(StringDecoder.decode("UUZd"), StringDecoder.decode("EhU="));
        CARRIER_NAMES.put(StringDecoder.decode("UUZe"), StringDecoder.decode("BRs="));
        CARRIER_NAMES.put(StringDecoder.decode("UUZf"), StringDecoder.decode("Cgg="));
        CARRIER_NAMES.put(StringDecoder.decode("UUZZ"), StringDecoder.decode("HR8="));
        CARRIER_NAMES.put(StringDecoder.decode("UUZa"), StringDecoder.decode("ChU="));
        CARRIER_NAMES.put(StringDecoder.decode("UUZb"), StringDecoder.decode("FRc="));
        CARRIER_NAMES.put(StringDecoder.decode("UUZU"), StringDecoder.decode("HQU="));
        CARRIER_NAMES.put(StringDecoder.decode("UUZV"), StringDecoder.decode("CRM="));

        CARRIER_NAMES.put(StringDecoder.decode("UUdc"), StringDecoder.decode("CgU="));
        CARRIER_NAMES.put(StringDecoder.decode("UUdd"), StringDecoder.decode("CwE="));
        CARRIER_NAMES.put(StringDecoder.decode("UUde"), StringDecoder.decode("BQU="));
        CARRIER_NAMES.put(StringDecoder.decode("UUdf"), StringDecoder.decode("FAg="));
        CARRIER_NAMES.put(StringDecoder.decode("UUdY"), StringDecoder.decode("DB8="));
        CARRIER_NAMES.put(StringDecoder.decode("UUdZ"), StringDecoder.decode("HRM="));
        CARRIER_NAMES.put(StringDecoder.decode("UUdb"), StringDecoder.decode("AgA="));
        CARRIER_NAMES.put(StringDecoder.decode("UUdV"), StringDecoder.decode("FAE="));

        CARRIER_NAMES.put(StringDecoder.decode("UEJe"), StringDecoder.decode("BQg="));
        CARRIER_NAMES.put(StringDecoder.decode("UEJY"), StringDecoder.decode("AAY="));
        CARRIER_NAMES.put(StringDecoder.decode("UEJa"), StringDecoder.decode("FAQ="));
        CARRIER_NAMES.put(StringDecoder.decode("UEJU"), StringDecoder.decode("Dxw="));

        CARRIER_NAMES.put(StringDecoder.decode("UENc"), StringDecoder.decode("CRs="));
        CARRIER_NAMES.put(StringDecoder.decode("UENe"), StringDecoder.decode("BAA="));
        CARRIER_NAMES.put(StringDecoder.decode("UENY"), StringDecoder.decode("FxM="));
        CARRIER_NAMES.put(StringDecoder.decode("UENa"), StringDecoder.decode("Fxc="));

        CARRIER_NAMES.put(StringDecoder.decode("UEBe"), StringDecoder.decode("BgA="));
        CARRIER_NAMES.put(StringDecoder.decode("UEBY"), StringDecoder.decode("BQA="));

        CARRIER_NAMES.put(StringDecoder.decode("UEFc"), StringDecoder.decode("BB4="));
        CARRIER_NAMES.put(StringDecoder.decode("UEFe"), StringDecoder.decode("BB0="));
        CARRIER_NAMES.put(StringDecoder.decode("UEFY"), StringDecoder.decode("ERc="));
        CARRIER_NAMES.put(StringDecoder.decode("UEFa"), StringDecoder.decode("BR0="));
        CARRIER_NAMES.put(StringDecoder.decode("UEFU"), StringDecoder.decode("AAs="));

        CARRIER_NAMES.put(StringDecoder.decode("UEZc"), StringDecoder.decode("AhE="));
        CARRIER_NAMES.put(StringDecoder.decode("UEZY"), StringDecoder.decode("Fws="));
        CARRIER_NAMES.put(StringDecoder.decode("UEZa"), StringDecoder.decode("FAA="));
        CARRIER_NAMES.put(StringDecoder.decode("UEZU"), StringDecoder.decode("Egs="));

        // This is the last entry; the table is complete once the static initializer returns and is
        // not filled again at runtime.
        CARRIER_NAMES.put(StringDecoder.decode("UEdc"), StringDecoder.decode("ARk="));

    }

    /**
     * Starts as empty so the first loading getter call triggers loadOperators; loadOperators then
     * leaves either a non-empty code or null, and null stops further loads.
     */
    public static String simOperator = "";
    /**
     * Follows the same three-state rule as simOperator and is set by the same loadOperators call,
     * so loading one code always refreshes the other too.
     */
    public static String networkOperator = "";

    /**
     * Treats a code as unknown when it is null, empty, or contains the decoded marker text after
     * lower-casing, so callers can reject all three cases with one test.
     */
    public static boolean isUnknownOperator(final String operator) {
        return operator == null || operator.equals("")
                || operator.toLowerCase(Locale.US).contains(StringDecoder.decode("CQcAHQ=="));
    }

    /**
     * Overwrites both cached fields in one pass, and getSimOperator and getNetworkOperator each
     * call it when their own field is still empty. Any exception is swallowed, so a failure shows
     * up only as a field that keeps its previous value.
     */
    public static void loadOperators(Context context) {
        // If the service lookup returns null, the first call inside the try throws and the catch
        // below absorbs it, so both fields keep whatever they held before.
        final TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);

        try {
            // The platform returns the operator as a code such as "12345" or "123456", where the
            // first three characters are the country part; that is why lookupCarrier cuts the
            // first three characters.
            simOperator = telephonyManager.getSimOperator();
            // If this call throws after the line above succeeded, simOperator already holds the
            // new value while networkOperator keeps its old one.
            networkOperator = telephonyManager.getNetworkOperator();
            // Empty values are stored as null so they are not queried again
            if (TextUtils.isEmpty(simOperator))
                simOperator = null;
            // The same empty-to-null rule applies to the network code, so a device with no network
            // registration is not asked again on later getNetworkOperator calls.
            if (TextUtils.isEmpty(networkOperator))
                networkOperator = null;
        } catch (final Exception e) {
        }
    }

    /**
     * Never loads; it returns an empty string both before any load and after a load that found
     * nothing, since TextUtils.isEmpty is true for both null and empty.
     */
    public static String getCachedSimOperator() {
        // The parentheses around the empty literal have no effect; the expression returns the
        // cached code or an empty string.
        return !TextUtils.isEmpty(simOperator) ? simOperator : ("");
    }

    /**
     * Returns the cached SIM code, loading it on first use. On that first call the result can be
     * null when the load finds nothing, because the value is returned after loadOperators has
     * replaced empty with null; any call after that returns an empty string.
     */
    public static String getSimOperator(final Context context) {
        // Null means a previous load found no code, so this returns at once instead of asking the
        // system again.
        if (simOperator == null)
            return "";
        // A non-empty value is already cached and is returned without touching TelephonyManager.
        if (!TextUtils.isEmpty(simOperator))
            return simOperator;
        // Reached only while simOperator is still the initial empty string, or while earlier loads
        // ended in an exception before setting it.
        loadOperators(context);
        // Trace: the first call sees "", loads, and if the device reports "12345" it returns
        // "12345"; if it reports nothing it returns null, and the next call takes the null branch
        // above and returns "".
        return simOperator;
    }

    /**
     * Plain delegation with the same caching, loading and null behavior as getSimOperator.
     */
    public static String readSimOperator(final Context context) {
        return getSimOperator(context);
    }

    /**
     * Counterpart of getCachedSimOperator for the network code; it does not trigger a load and
     * returns an empty string when nothing has been stored.
     */
    public static String getCachedNetworkOperator() {
        return !TextUtils.isEmpty(networkOperator) ? networkOperator : ("");
    }

    /**
     * Same three-state logic as getSimOperator, applied to networkOperator, so the first call can
     * return null when the load finds no network code and later calls return an empty string.
     */
    public static String getNetworkOperator(final Context context) {
        // Null is the marker left by a load that found no code, so no further system query is
        // made.
        if (networkOperator == null)
            return "";
        // Returns the cached network code unchanged when one is present.
        if (!TextUtils.isEmpty(networkOperator))
            return networkOperator;
        // Also refreshes simOperator, because loadOperators always writes both fields.
        loadOperators(context);
        return networkOperator;
    }

    /**
     * Plain delegation with the same caching, loading and null behavior as getNetworkOperator.
     */
    public static String readNetworkOperator(final Context context) {
        return getNetworkOperator(context);
    }

    /**
     * Returns the table value for the first three characters of the given code. The context
     * parameter is not read here; the result comes only from the code and CARRIER_NAMES.
     */
    public static String lookupCarrier(final Context context, final String carrierNumber) {
        // Rejects null, empty and codes shorter than three characters before substring, which
        // would otherwise throw for a code such as "12".
        if (TextUtils.isEmpty(carrierNumber) || carrierNumber.length() < 3)
            return "";

        // Carrier names are keyed by the first three characters of the operator code
        final String code = carrierNumber.substring(0, 3);

        // Returns null, not an empty string, when the three-character prefix is not a key; for
        // "123456" the lookup key is "123", and the rest of the code is ignored.
        return CARRIER_NAMES.get(code);
    }

    /**
     * Uses the loading getter, so this may query TelephonyManager on first use; a null result from
     * that getter is treated as empty by lookupCarrier and gives an empty string.
     */
    public static String lookupSimCarrier(final Context context) {
        return lookupCarrier(context, readSimOperator(context));
    }

    /**
     * Uses only the cached SIM code, so before any load it always returns an empty string and
     * never touches the system.
     */
    public static String lookupCachedSimCarrier(final Context context) {
        return lookupCarrier(context, getCachedSimOperator());
    }

    /**
     * Loading variant for the network code; calling it also caches the SIM code through
     * loadOperators.
     */
    public static String lookupNetworkCarrier(final Context context) {
        return lookupCarrier(context, readNetworkOperator(context));
    }

    /**
     * Uses only the cached network code, so it returns an empty string until a loading getter has
     * stored a value.
     */
    public static String lookupCachedNetworkCarrier(final Context context) {
        return lookupCarrier(context, getCachedNetworkOperator());
    }

    /**
     * Queries the SIM state directly each time and does not use or change the cached operator
     * fields.
     */
    public static boolean hasSimCard(final Context context) {
        final TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);

        // Starts as true so that when getSimState throws IllegalStateException the method reports
        // a SIM as present.
        boolean simReady = true;
        try {
            // Any state other than absent counts as present, so unknown, locked or not-ready
            // states also give true.
            simReady = telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
        } catch (final IllegalStateException e) {
        }
        // Returns either the default true from the failing path or the result of the state
        // comparison.
        return simReady;
    }

    /**
     * True only when the SIM code is known and begins with SIM_COUNTRY_KEY; it can trigger a load
     * through getSimOperator.
     */
    public static boolean isHomeCarrier(final Context context) {
        // Can be null on the very first call after a load that found nothing, and
        // isUnknownOperator accepts null, so the check below covers it.
        final String operatorCode = getSimOperator(context);

        // Null, empty, or codes containing the decoded marker all give false before startsWith is
        // reached, which also keeps startsWith from being called on null.
        if (isUnknownOperator(operatorCode))
            return false;

        // A plain prefix test on the raw code; for a code "123456" and a prefix "123" it returns
        // true, while "124456" returns false.
        return operatorCode.startsWith(SIM_COUNTRY_KEY);
    }
}
