/*
 * Indexes font name records read from a set of sources, then resolves family names and styles to
 * FontInfo objects. The constructor builds the record map once; findFont builds a style map for a
 * family on its first request, by loading each record whose name or value matches, and caches it
 * under a lock with a second lookup, so later calls reuse it until clear empties the cache.
 * resolveFont adds a substitution step when lookup fails: a fixed table for a few families,
 * otherwise the name as normalised by FontFamily, possibly with style words stripped. findAnyFont
 * and getFallbackFont pick some usable font when no name is given.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.util.FontMap;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.conversion.DictionaryFactory;
import com.aspose.slides.internal.conversion.StringEquality;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class FontManager {

    /**
     * Guards the build-and-insert step in findFont and the clear in clear; the first cache probe
     * in findFont runs without it.
     */
    private final Object lock = new Object();
    /**
     * Style maps keyed by the family name passed to findFont; filled lazily and emptied by clear.
     */
    private final Dictionary<String, FontStyleMap> familyCache = DictionaryFactory.newDictionary();

    /**
     * Lower-case words that stripStyleWords drops from a family name; filled in the static block.
     */
    private static final List<String> styleWords = new List<String>();
    /**
     * resolveFont switches on the index found here, so this order must match its cases; any index
     * outside 0 to 5 falls to its default branch.
     */
    private static final NameTable substitutes = new NameTable(new String[] {
            "Helvetica Neue",
            "Helvetica",
            "Khmer",
            "Lao",
            "Meiryo",
            "Segoe"
    });

    /**
     * Name records keyed by record value and sometimes also by record name; built once in the
     * constructor and only read afterwards.
     */
    private final FontMap<NameRecord> fontMap;

    /**
     * Sources are read in order; a source whose records come back null adds nothing, and a
     * RuntimeException while handling a source skips the rest of that source.
     */
    private static FontMap<NameRecord> buildMap(FontSource2[] sources) {
        FontMap<NameRecord> result = new FontMap<NameRecord>(false);
        FontFactory factory = new FontFactory();
        for (FontSource2 source : sources) {
            try {
                NameRecord[] records = factory.readRecords(source);
                if (records != null) {
                    for (NameRecord record : records) {
                        NameRecord[] exist = new NameRecord[] {null};
                        boolean add = !result.tryGetValue(record.getValue(), exist);
                        NameRecord value = exist[0];
                        // The first record for a value is kept unless a later record for the same
                        // value is a default record, which replaces it.
                        if (add || record.isDefaultRecord()) {
                            result.set_Item(record.getValue(), record);
                        }

                        // value holds the record found before any replacement; if its name differs
                        // from the new record's name, the new record is also indexed by its own
                        // name, unless that key is taken.
                        if (value != null && !StringHelper.areEqual(value.getName(), record.getName())
                                && !result.containsKey(record.getName())) {
                            result.set_Item(record.getName(), record);
                        }
                    }
                }

            } catch (RuntimeException ignored) {}
        }
        return result;
    }

    /**
     * Returns null when building the style map throws; nothing is cached for that name then, so a
     * later call tries again.
     */
    public FontInfo findFont(String name, int style, boolean escalate) {
        FontStyleMap value;

        FontStyleMap[] exist = new FontStyleMap[] {null};
        boolean add = !familyCache.tryGetValue(name, exist);
        value = exist[0];
        if (add) {
            synchronized(lock) {
                // Looks again under the lock because another thread may have stored the map since
                // the first probe, so the map is built only once.
                exist[0] = value;
                add = !familyCache.tryGetValue(name, exist);
                value = exist[0];
                if (add) {
                    try {
                        value = buildStyleMap(name);
                        familyCache.set_Item(name, value);
                    }
                    catch (RuntimeException ex) {
                        return null;
                    }
                }
            }
        }

        // Style 3 without escalate sets findStyle's second argument; any other style, or escalate
        // true, clears it.
        return value.findStyle(style, style == 3 && !escalate);
    }

    /**
     * Splits on single spaces, drops words whose lower-case form is in styleWords and rejoins the
     * rest: "Arial Bold" yields "Arial" and true, "Arial Narrow" yields "Arial Narrow" and false.
     */
    private static boolean stripStyleWords(String familyName, String[] name) {
        name[0] = null;
        CharBuilder sb = new CharBuilder(familyName.length());
        boolean result = false;
        for (String arr : StringHelper.split(familyName, ' ')) {
            String word = arr;
            String wordLower = StringHelper.toLower(word);
            if (styleWords.containsItem(wordLower)) {
                result = true;
            } else {
                sb.appendString(word).append(' ');
            }
        }
        // Trimming removes the space appended after the last kept word.
        name[0] = StringHelper.trim(name[0] = sb.toString());
        return result;
    }

    /**
     * Tries each record's name with style 0 in map order and returns the first font found, or null
     * when none resolves; failed names are retried on later calls because failures are not cached.
     */
    public FontInfo findAnyFont() {
        IGenericEnumerator<NameRecord> groupEn = fontMap.getValues().iterator();
        FontInfo font;
        try {
            do {
                if (!groupEn.hasNext())
                    return null;
                font = findFont(groupEn.next().getName(), 0, false);
            } while (font == null);
        } finally {
            // The enumerator is disposed even when findFont throws.
            if (TypeUtil.isInstanceOf(groupEn, IDisposable.class)) {
                groupEn.dispose();
            }
        }
        return font;
    }

    /**
     * Tries Times New Roman, then the generic serif family; null is still possible when neither
     * resolves.
     */
    public FontInfo getFallbackFont(int style) {
        FontInfo font = findFont("Times New Roman", style, false);
        if (font == null)
            font = findFont(getDefaultFamily(), style, false);
        return font;
    }

    /** The formats of the cached font files (FontSource.getFontFormats): FontFormat carries no data here. */
    public FontFormat[] getFormats() {
        throw new UnsupportedOperationException("the font cache's format list is not available here");
    }

    /**
     * One entry per map value, with the record's name and its table's panose, or null panose when
     * there is no table; a record stored under both its value and its name gives two entries.
     */
    public FontEntry[] getFontEntries() {
        FontEntry[] res = new FontEntry[fontMap.size()];
        for (int i = 0; i < fontMap.getValues().size(); ++i) {
            NameRecord rec = fontMap.getValues().get_Item(i);
            res[i] = new FontEntry(rec.getName(), rec.getTable() != null ? rec.getTable().panose : null);
        }
        return res;
    }

    /**
     * Name of the platform's generic serif family, as reported by FontFamily.
     */
    public static String getDefaultFamily() {
        return FontFamily.getGenericSerif().getName();
    }

    /**
     * Tries the name as given, then a substitute with escalate true: "Helvetica" misses, indexOf
     * gives 1, so findFont("Arial", style, true) is returned, even if that is null.
     */
    public FontInfo resolveFont(String familyName, int style, boolean escalate) {
        final FontInfo font = findFont(familyName, style, escalate);
        if (font == null) {
            // Known families map to fixed substitutes, others are resolved through the family lookup
            String substitute;
            switch (substitutes.indexOf(familyName)) {
            case 0:
            case 1:
                substitute = "Arial";
                break;
            case 2:
                substitute = "Khmer UI";
                break;
            case 3:
                substitute = "Lao UI";
                break;
            case 4:
                substitute = "Meiryo UI";
                break;
            case 5:
                substitute = "Segoe UI";
                break;
            default:
                // tryGetFamilyName leaves null on failure, so the null-or-empty check below skips
                // the retry and the null font is returned.
                String[] substituteBuf = new String[] {null};
                tryGetFamilyName(familyName, substituteBuf);
                substitute = substituteBuf[0];
                break;
            }
            if (BinaryUtils.isNotNullOrEmpty(substitute)) {
                return findFont(substitute, style, true);
            }
        }
        return font;
    }

    /**
     * Loads a FontInfo for each record whose name or value equals the family ignoring case,
     * keeping those that accept the family as an alternate name; a record stored under two keys is
     * loaded once per key, and any exception reaches findFont.
     */
    private FontStyleMap buildStyleMap(String familyName) {
        FontStyleMap styleMap = new FontStyleMap(familyName);
        IGenericEnumerator<NameRecord> groupEn = fontMap.getValues().iterator();
        try {
            while (groupEn.hasNext()) {
                NameRecord rec = groupEn.next();
                if (StringEquality.equalsIgnoreCase(familyName, rec.getName()) ||
                        StringEquality.equalsIgnoreCase(familyName, rec.getValue())) {
                    FontInfo font = new FontFactory().loadFont(rec.getData(), rec.getValue());
                    if (font.matchesAlternateName(familyName))
                        styleMap.addStyle(font);
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(groupEn, IDisposable.class)) {
                groupEn.dispose();
            }
        }

        return styleMap;
    }

    /**
     * Normalises the name through FontFamily; on ArgumentException it retries with style words
     * stripped, but rethrows when no word was stripped, and the outer catch turns any failure into
     * false with a null name, e.g. "Calibri Light" that fails is retried as "Calibri".
     */
    private static boolean tryGetFamilyName(String familyName, String[] name) {
        FontFamily family;
        try {
            try {
                family = new FontFamily(familyName);
            } catch (ArgumentException ex) {
                boolean[] flag = new boolean[] {false};
                String[] name1 = new String[] {null};
                flag[0] = stripStyleWords(familyName, name1);
                name[0] = name1[0];
                if (flag[0])
                    family = new FontFamily(name[0]);
                else
                    throw ex;
            }

            // The result is the name FontFamily reports, which can differ from the input.
            name[0] = family.getName();
            return true;
        } catch (RuntimeException ignored) {
            name[0] = null;
            return false;
        }
    }

    /**
     * Only the style maps go; fontMap is kept, so later lookups rebuild from the same records.
     */
    public final void clear() {
        synchronized(lock) {
            familyCache.clear();
        }
    }

    public FontManager(FontSource2[] sources) {
        fontMap = buildMap(sources);
    }

    static
    {
        // Stored lower-case because stripStyleWords compares lower-cased words.
        styleWords.addItem("light");
        styleWords.addItem("extralight");
        styleWords.addItem("bold");
    }
}
