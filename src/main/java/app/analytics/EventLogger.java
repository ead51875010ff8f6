package app.analytics;

import android.os.Bundle;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * High-level event logging utility.
 * Builds event bundles and forwards them to {@link CrashReport2}.
 */
public final class EventLogger {
    static {
        StringDecoder.decode("");
    }

    public static final void log(int i, Bundle bundle) {
        CrashReport2.INSTANCE.log(i, bundle);
    }

    public static final void logEvent(String eventName, String extraInfo) {
        Intrinsics.checkNotNullParameter(eventName, StringDecoder.decode(""));
        logEventDetails$default(eventName, extraInfo, null, null, null, null, null, null, null, null, null, 2044, null);
    }

    public static final void logEventDetails(String eventName, String extraInfo, String screenName, String source, String action, String label, Long value, String cp, String id, Long timestamp, String link) {
        Intrinsics.checkNotNullParameter(eventName, StringDecoder.decode(""));
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), eventName);
        if (extraInfo != null) {
            bundle.putString(StringDecoder.decode(""), extraInfo);
        }
        if (screenName != null) {
            bundle.putString(StringDecoder.decode(""), screenName);
        }
        if (source != null) {
            bundle.putString(StringDecoder.decode(""), source);
        }
        if (action != null) {
            bundle.putString(StringDecoder.decode(""), action);
        }
        if (label != null) {
            bundle.putString(StringDecoder.decode(""), label);
        }
        if (value != null) {
            long longValue = value.longValue();
            bundle.putLong(StringDecoder.decode(""), longValue);
        }
        if (cp != null) {
            bundle.putString(StringDecoder.decode(""), cp);
        }
        if (id != null) {
            bundle.putString(StringDecoder.decode(""), id);
        }
        if (timestamp != null) {
            long longValue = timestamp.longValue();
            bundle.putLong(StringDecoder.decode(""), longValue);
        }
        if (link != null) {
            bundle.putString(StringDecoder.decode(""), link);
        }
        log(67240565, bundle);
    }

    // Default-argument bridge: every set bit in mask replaces the matching argument with null.
    public static void logEventDetails$default(String eventName, String extraInfo, String screenName, String source, String action, String label, Long value, String cp, String id, Long timestamp, String link, int mask, Object marker) {
        logEventDetails(eventName, (mask & 2) != 0 ? null : extraInfo, (mask & 4) != 0 ? null : screenName, (mask & 8) != 0 ? null : source, (mask & 16) != 0 ? null : action, (mask & 32) != 0 ? null : label, (mask & 64) != 0 ? null : value, (mask & 128) != 0 ? null : cp, (mask & 256) != 0 ? null : id, (mask & 512) != 0 ? null : timestamp, (mask & 1024) != 0 ? null : link);
    }

    // The callers' other names for the default-argument bridges below (11 and 17 event fields).
    public static void log$default(String a, String b, String c, String d, String e, String f, Long g, String h, String i, Long j, String k, int mask, Object marker) {
        logEventDetails$default(a, b, c, d, e, f, g, h, i, j, k, mask, marker);
    }

    public static void log(String a, String b, String c, String d, String e, String f, Long g, String h, String i, Long j, String k, int mask, Object marker) {
        logEventDetails$default(a, b, c, d, e, f, g, h, i, j, k, mask, marker);
    }

    public static void logEvent$default(String a, String b, String c, String d, String e, String f, Long g, String h, String i, Long j, String k, int mask, Object marker) {
        logEventDetails$default(a, b, c, d, e, f, g, h, i, j, k, mask, marker);
    }

    public static void trackEvent(String a, String b, String c, String d, String e, String f, Long g, String h, String i, Long j, String k, int mask, Object marker) {
        logEventDetails$default(a, b, c, d, e, f, g, h, i, j, k, mask, marker);
    }

    public static void logBasic$default(String a, String b, String c, String d, String e, String f, Long g, String h, String i, Long j, String k, int mask, Object marker) {
        logEventDetails$default(a, b, c, d, e, f, g, h, i, j, k, mask, marker);
    }

    public static void logSimpleEvent$default(String a, String b, String c, String d, String e, String f, Long g, String h, String i, Long j, String k, int mask, Object marker) {
        logEventDetails$default(a, b, c, d, e, f, g, h, i, j, k, mask, marker);
    }

    public static void log$default(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, Integer m, String n, String o, String p, String q, int mask, Object marker) {
        logRichEvent$default(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, mask, marker);
    }

    public static void log(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, Integer m, String n, String o, String p, String q, int mask, Object marker) {
        logRichEvent$default(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, mask, marker);
    }

    public static void logEvent$default(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, Integer m, String n, String o, String p, String q, int mask, Object marker) {
        logRichEvent$default(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, mask, marker);
    }

    public static void logEvent(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, Integer m, String n, String o, String p, String q, int mask, Object marker) {
        logRichEvent$default(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, mask, marker);
    }

    public static void logWithExtras$default(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, Integer m, String n, String o, String p, String q, int mask, Object marker) {
        logRichEvent$default(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, mask, marker);
    }

    public static void logEventWithParams$default(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, Integer m, String n, String o, String p, String q, int mask, Object marker) {
        logRichEvent$default(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, mask, marker);
    }

    public static void logDetailEvent(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, Integer m, String n, String o, String p, String q, int mask, Object marker) {
        logRichEvent$default(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, mask, marker);
    }

    public static void logDetailedEvent(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, Integer m, String n, String o, String p, String q, int mask, Object marker) {
        logRichEvent$default(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, mask, marker);
    }

    public static void logExtendedEvent(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, Integer m, String n, String o, String p, String q, int mask, Object marker) {
        logRichEvent$default(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, mask, marker);
    }

    public static final void logRichEvent(String eventName, String extraInfo, String category, String screenName, String source, String type, String label, String action, String tag, String id, String cp, String status, Integer index, String result, String origin, String target, String link) {
        // Events without a usable name are dropped.
        if (eventName != null && !StringsKt.isBlank(eventName) && eventName.length() != 0) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), eventName);
            if (extraInfo != null) {
                bundle.putString(StringDecoder.decode(""), extraInfo);
            }
            if (category != null) {
                bundle.putString(StringDecoder.decode(""), category);
            }
            if (screenName != null) {
                bundle.putString(StringDecoder.decode(""), screenName);
            }
            if (source != null) {
                bundle.putString(StringDecoder.decode(""), source);
            }
            if (type != null) {
                bundle.putString(StringDecoder.decode(""), type);
            }
            if (label != null) {
                bundle.putString(StringDecoder.decode(""), label);
            }
            if (action != null) {
                bundle.putString(StringDecoder.decode(""), action);
            }
            if (tag != null) {
                bundle.putString(StringDecoder.decode(""), tag);
            }
            if (id != null) {
                bundle.putString(StringDecoder.decode(""), id);
            }
            if (cp != null) {
                bundle.putString(StringDecoder.decode(""), cp);
            }
            if (status != null) {
                bundle.putString(StringDecoder.decode(""), status);
            }
            if (index != null) {
                int intValue = index.intValue();
                bundle.putInt(StringDecoder.decode(""), intValue);
            }
            if (result != null) {
                bundle.putString(StringDecoder.decode(""), result);
            }
            if (origin != null) {
                bundle.putString(StringDecoder.decode(""), origin);
            }
            if (target != null) {
                bundle.putString(StringDecoder.decode(""), target);
            }
            if (link != null) {
                bundle.putString(StringDecoder.decode(""), link);
            }
            log(67262581, bundle);
        }
    }

    // Default-argument bridge: every set bit in mask replaces the matching argument with null.
    public static void logRichEvent$default(String eventName, String extraInfo, String category, String screenName, String source, String type, String label, String action, String tag, String id, String cp, String status, Integer index, String result, String origin, String target, String link, int mask, Object marker) {
        logRichEvent(eventName, (mask & 2) != 0 ? null : extraInfo, (mask & 4) != 0 ? null : category, (mask & 8) != 0 ? null : screenName, (mask & 16) != 0 ? null : source, (mask & 32) != 0 ? null : type, (mask & 64) != 0 ? null : label, (mask & 128) != 0 ? null : action, (mask & 256) != 0 ? null : tag, (mask & 512) != 0 ? null : id, (mask & 1024) != 0 ? null : cp, (mask & 2048) != 0 ? null : status, (mask & 4096) != 0 ? null : index, (mask & 8192) != 0 ? null : result, (mask & 16384) != 0 ? null : origin, (mask & 32768) != 0 ? null : target, (mask & 65536) == 0 ? link : null);
    }

    public static final void logExtendedEvent(String eventName, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10, String param11, String param12, String param13, Long num) {
        Intrinsics.checkNotNullParameter(eventName, StringDecoder.decode(""));
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), eventName);
        if (param1 != null) {
            bundle.putString(StringDecoder.decode(""), param1);
        }
        if (param2 != null) {
            bundle.putString(StringDecoder.decode(""), param2);
        }
        if (param3 != null) {
            bundle.putString(StringDecoder.decode(""), param3);
        }
        if (param4 != null) {
            bundle.putString(StringDecoder.decode(""), param4);
        }
        if (param5 != null) {
            bundle.putString(StringDecoder.decode(""), param5);
        }
        if (param7 != null) {
            bundle.putString(StringDecoder.decode(""), param7);
        }
        if (param6 != null) {
            bundle.putString(StringDecoder.decode(""), param6);
        }
        if (param8 != null) {
            bundle.putString(StringDecoder.decode(""), param8);
        }
        if (param9 != null) {
            bundle.putString(StringDecoder.decode(""), param9);
        }
        if (param10 != null) {
            bundle.putString(StringDecoder.decode(""), param10);
        }
        if (param11 != null) {
            bundle.putString(StringDecoder.decode(""), param11);
        }
        if (param12 != null) {
            bundle.putString(StringDecoder.decode(""), param12);
        }
        if (param13 != null) {
            bundle.putString(StringDecoder.decode(""), param13);
        }
        if (num != null) {
            long longValue = num.longValue();
            bundle.putLong(StringDecoder.decode(""), longValue);
        }
        log(67244405, bundle);
    }

    // Default-argument bridge: every set bit in mask replaces the matching argument with null.
    public static void logExtendedEvent$default(String eventName, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10, String param11, String param12, String param13, Long num, int mask, Object marker) {
        logExtendedEvent(eventName, (mask & 2) != 0 ? null : param1, (mask & 4) != 0 ? null : param2, (mask & 8) != 0 ? null : param3, (mask & 16) != 0 ? null : param4, (mask & 32) != 0 ? null : param5, (mask & 64) != 0 ? null : param6, (mask & 128) != 0 ? null : param7, (mask & 256) != 0 ? null : param8, (mask & 512) != 0 ? null : param9, (mask & 1024) != 0 ? null : param10, (mask & 2048) != 0 ? null : param11, (mask & 4096) != 0 ? null : param12, (mask & 8192) != 0 ? null : param13, (mask & 16384) != 0 ? null : num);
    }
}
