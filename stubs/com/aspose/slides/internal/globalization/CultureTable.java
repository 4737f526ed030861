/*
 * Each culture's number values come from java.text for its locale, while the digit counts, group
 * sizes, percent patterns and positive sign are the same fixed values for every culture.
 */
package com.aspose.slides.internal.globalization;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the library's table of cultures (not in the tree): written from its callers under com/aspose.
 * Maps Windows culture ids to culture names and builds each culture's number format values from java.text.
 */
public final class CultureTable {
    // Windows culture ids of the common cultures (the invariant culture, 127, is not listed).
    private static final String IDS =
            "1=ar,2=bg,3=ca,4=zh-Hans,5=cs,6=da,7=de,8=el,9=en,10=es,11=fi,12=fr,13=he,14=hu,15=is,16=it,17=ja,18=ko,"
            + "19=nl,20=no,21=pl,22=pt,24=ro,25=ru,26=hr,27=sk,28=sq,29=sv,30=th,31=tr,32=ur,33=id,34=uk,35=be,36=sl,"
            + "37=et,38=lv,39=lt,41=fa,42=vi,1025=ar-SA,1026=bg-BG,1027=ca-ES,1028=zh-TW,1029=cs-CZ,1030=da-DK,"
            + "1031=de-DE,1032=el-GR,1033=en-US,1035=fi-FI,1036=fr-FR,1037=he-IL,1038=hu-HU,1039=is-IS,1040=it-IT,"
            + "1041=ja-JP,1042=ko-KR,1043=nl-NL,1044=nb-NO,1045=pl-PL,1046=pt-BR,1048=ro-RO,1049=ru-RU,1050=hr-HR,"
            + "1051=sk-SK,1052=sq-AL,1053=sv-SE,1054=th-TH,1055=tr-TR,1056=ur-PK,1057=id-ID,1058=uk-UA,1059=be-BY,"
            + "1060=sl-SI,1061=et-EE,1062=lv-LV,1063=lt-LT,1065=fa-IR,1066=vi-VN,1081=hi-IN,2052=zh-CN,2055=de-CH,"
            + "2057=en-GB,2058=es-MX,2060=fr-BE,2064=it-CH,2067=nl-BE,2070=pt-PT,3076=zh-HK,3079=de-AT,3081=en-AU,"
            + "3082=es-ES,3084=fr-CA,4100=zh-SG,4105=en-CA,4108=fr-CH,5129=en-NZ,6153=en-IE,7177=en-ZA,16393=en-IN";

    private static final Map<Integer, String> NAMES = new HashMap<>();
    private static final Map<String, Integer> IDS_BY_NAME = new HashMap<>();
    private static final Map<Integer, CultureEntry> CACHE = new HashMap<>();
    private static final Map<Integer, String> CUSTOM = new HashMap<>();

    static {
        for (String pair : IDS.split(",")) {
            int eq = pair.indexOf('=');
            int id = Integer.parseInt(pair.substring(0, eq));
            String name = pair.substring(eq + 1);
            NAMES.put(id, name);
            IDS_BY_NAME.put(name.toLowerCase(Locale.ROOT), id);
        }
    }

    private CultureTable() {
    }

    /** The culture id of a culture name; a name that the table lacks gets a new id above 0x20000. */
    public static synchronized int getCultureId(String name) {
        if (name == null || name.length() == 0) {
            return 127;
        }
        String key = name.toLowerCase(Locale.ROOT);
        Integer id = IDS_BY_NAME.get(key);
        if (id == null) {
            // A name the table lacks gets the next id from 0x20000 on, in the order names are
            // first asked for, and keeps that id for the rest of the run.
            id = 0x20000 + CUSTOM.size();
            CUSTOM.put(id, name);
            NAMES.put(id, name);
            IDS_BY_NAME.put(key, id);
        }
        return id;
    }


    /** The entry of a culture id, or null when the table has no such culture. */
    public static synchronized CultureEntry getCultureById(int id) {
        CultureEntry entry = CACHE.get(id);
        if (entry == null) {
            String name = NAMES.get(id);
            if (name == null) {
                return null;
            }
            entry = create(name);
            CACHE.put(id, entry);
        }
        return entry;
    }

    /** The entry of a culture name (any BCP 47 tag). */
    public static CultureEntry create(String name) {
        CultureEntry entry = new CultureEntry();
        entry.name = name;
        Locale locale = Locale.forLanguageTag(name);
        entry.neutral = locale.getCountry().length() == 0 && locale.getScript().length() == 0;
        entry.info = numberData(locale);
        return entry;
    }

    private static NumberFormatData numberData(Locale locale) {
        DecimalFormatSymbols s = DecimalFormatSymbols.getInstance(locale);
        NumberFormatData d = new NumberFormatData();
        d.numberDecimalDigits = 2;
        d.numberDecimalSeparator = String.valueOf(s.getDecimalSeparator());
        d.numberGroupSeparator = String.valueOf(s.getGroupingSeparator());
        d.numberGroupSizes = new int[] {3};
        d.numberNegativePattern = 1;
        NumberFormat currency = NumberFormat.getCurrencyInstance(locale);
        d.currencyDecimalDigits = currency.getMaximumFractionDigits();
        d.currencyDecimalSeparator = String.valueOf(s.getMonetaryDecimalSeparator());
        d.currencyGroupSeparator = d.numberGroupSeparator;
        d.currencyGroupSizes = new int[] {3};
        d.currencySymbol = s.getCurrencySymbol();
        // Pattern 0 is "$n", 1 "n$", 2 "$ n", 3 "n $"; the negative ones are "-$n" (1), "-n$" (5), "-n $" (8), "-$ n" (9).
        boolean prefix = true;
        boolean space = false;
        if (currency instanceof DecimalFormat) {
            String pattern = ((DecimalFormat) currency).toPattern();
            int sign = pattern.indexOf('\u00a4');
            int digit = pattern.indexOf('0') < 0 ? pattern.indexOf('#') : pattern.indexOf('0');
            prefix = sign >= 0 && (digit < 0 || sign < digit);
            space = pattern.indexOf(' ') >= 0 || pattern.indexOf('\u00a0') >= 0;
        }
        // The currency patterns come from the JDK's pattern, not culture data: "¤#,##0.00" has the
        // sign before the first zero and no space, so it gives positive 0 and negative 1.
        d.currencyPositivePattern = prefix ? (space ? 2 : 0) : (space ? 3 : 1);
        d.currencyNegativePattern = prefix ? (space ? 9 : 1) : (space ? 8 : 5);
        d.percentDecimalDigits = 2;
        d.percentDecimalSeparator = d.numberDecimalSeparator;
        d.percentGroupSeparator = d.numberGroupSeparator;
        d.percentGroupSizes = new int[] {3};
        d.percentPositivePattern = 0;
        d.percentNegativePattern = 0;
        d.percentSymbol = String.valueOf(s.getPercent());
        d.perMilleSymbol = String.valueOf(s.getPerMill());
        d.nanSymbol = s.getNaN();
        d.positiveInfinitySymbol = s.getInfinity();
        d.negativeSign = String.valueOf(s.getMinusSign());
        d.negativeInfinitySymbol = d.negativeSign + s.getInfinity();
        d.positiveSign = "+";
        d.nativeDigits = new String[10];
        for (int i = 0; i < 10; i++) {
            d.nativeDigits[i] = String.valueOf((char) (s.getZeroDigit() + i));
        }
        return d;
    }
}
