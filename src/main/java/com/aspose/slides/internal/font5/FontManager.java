/*
 * Finds and loads TrueType font faces by family name from a fixed set of data sources. The
 * constructor scans every source once into fontRecords, keyed by style name and by name. loadFont
 * builds a FontFaceIndex per requested family from matching records, caches it in nativeFontCache
 * under cacheLock, and picks a face by style. getFontOrSubstitute adds a fallback chain: a fixed
 * table of replacement families, then the FontFamily lookup with weight words removed. getAnyFont
 * and getDefaultFont give a last-resort face.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.textutils.DictionaryFactory;
import com.aspose.slides.internal.textutils.StringEquality;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.util.FontMap;
import com.aspose.slides.internal.util.StringChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class FontManager {
    /**
     * Guards creation of cache entries, so concurrent callers build each family index only once.
     */
    private final Object cacheLock = new Object();
    /**
     * Maps a family name to its built face index. An entry is added only after createNativeFont
     * succeeds, so a family that failed is tried again on the next call.
     */
    private final Dictionary<String, FontFaceIndex> nativeFontCache = DictionaryFactory.create();
    /**
     * Descriptors found by collectRecords, keyed by style name and by name; filled once in the
     * constructor.
     */
    private final FontMap<FontDescriptor> fontRecords;
    /**
     * Lower-case words that stripWeightKeywords removes from a family name.
     */
    private static final List<String> weightKeywords = new List<String>();

    static {
        FontManager.weightKeywords.addItem("light");
        FontManager.weightKeywords.addItem("extralight");
        FontManager.weightKeywords.addItem("bold");
    }

    /**
     * Reads the font names of every source with one TrueTypeFontReader. A source that yields null
     * or throws a RuntimeException is skipped, so one bad font does not stop the scan. Each
     * descriptor is stored under its style name, except that a disabled descriptor never replaces
     * one already stored under that key. When an earlier descriptor held that style name under a
     * different name, the new descriptor is also stored under its own name, unless that name is
     * already a key.
     */
    private static FontMap<FontDescriptor> collectRecords(FontDataSource[] dataSources) {
        FontMap<FontDescriptor> map = new FontMap<FontDescriptor>(false);
        TrueTypeFontReader trueTypeFontReader = new TrueTypeFontReader();
        for (FontDataSource source : dataSources) {
            try {
                FontDescriptor[] recordArray;
                if ((recordArray = trueTypeFontReader.getFontNames(source)) == null) {
                    continue;
                }
                for (FontDescriptor font : recordArray) {
                    boolean flag = true;
                    FontDescriptor[] record = new FontDescriptor[] { null };
                    if (map.tryGetValue(font.getStyleName(), record) && !font.isEnabled()) {
                        flag = false;
                    }
                    FontDescriptor record1 = record[0];
                    if (flag) {
                        map.set_Item(font.getStyleName(), font);
                    }
                    if (record1 == null || StringHelper.equalsStrings(record1.getName(), font.getName()) || map.containsKey(font.getName())) {
                        continue;
                    }
                    map.set_Item(font.getName(), font);
                }
            } catch (RuntimeException exception) {
                continue;
            }
        }
        return map;
    }

    public final FontFile loadFont(String font_name, int font_style, boolean weight) {
        boolean flag = true;
        FontFaceIndex[] families = new FontFaceIndex[] { null };
        // Checked once without the lock and again inside it. The common cached case takes no lock,
        // and two threads cannot both build the same family.
        if (!this.nativeFontCache.tryGetValue(font_name, families)) {
            synchronized (this.cacheLock) {
                if (!this.nativeFontCache.tryGetValue(font_name, families)) {
                    try {
                        families[0] = this.createNativeFont(font_name);
                        this.nativeFontCache.set_Item(font_name, families[0]);
                    } catch (RuntimeException ex) {
                        return null;
                    }
                }
            }
        }
        // The second argument is true only when font_style is 3 and weight is false;
        // loadFont(name, 3, true) passes false.
        return families[0].findFace(font_style, font_style != 3 || weight ? false : flag);
    }

    /**
     * Splits input on spaces, drops every word whose lower-case form is in weightKeywords, and
     * rejoins the rest. For "Arial Bold Light", weightRemoved[0] becomes "Arial" and the result is
     * true. The result is false when no word was dropped; weightRemoved[0] still holds the trimmed
     * rejoined input.
     */
    private static boolean stripWeightKeywords(String input, String[] weightRemoved) {
        weightRemoved[0] = null;
        CharBuilder builder = new CharBuilder(input.length());
        String[] split = StringHelper.split(input, ' ');
        boolean flag = false;
        int n = 0;
        while (n < split.length) {
            String word = split[n];
            String lowerWord = StringHelper.toLowerCase(word);
            if (FontManager.weightKeywords.containsItem(lowerWord)) {
                flag = true;
            } else {
                builder.appendString(word).append(' ');
            }
            ++n;
        }
        weightRemoved[0] = StringHelper.trim(weightRemoved[0] = builder.toString());
        return flag;
    }

    /**
     * Returns the first record, in fontRecords order, whose name loads as style 0, or null when
     * none loads. Each attempt may build and cache a family index.
     */
    public final FontFile getAnyFont() {
        IGenericEnumerator<FontDescriptor> enumerator = this.fontRecords.getValues().iterator();
        try {
            while (enumerator.hasNext()) {
                FontFile font;
                FontDescriptor record = enumerator.next();
                if ((font = this.loadFont(record.getName(), 0, false)) == null) continue;
                FontFile fontFile = font;
                return fontFile;
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return null;
    }

    /**
     * Tries Times New Roman first, then the generic serif family name. Either call may return
     * null.
     */
    public final FontFile getDefaultFont(int style) {
        FontFile font;
        return (font = this.loadFont("Times New Roman", style, false)) == null ? this.loadFont(FontManager.getDefaultFamilyName(), style, false) : font;
    }

    public final FontInfo[] getFontInfos() {
        FontInfo[] fontInfoArray = new FontInfo[this.fontRecords.size()];
        int n = 0;
        while (n < this.fontRecords.getValues().size()) {
            FontDescriptor fontDescriptor = (FontDescriptor) this.fontRecords.getValues().get_Item(n);
            fontInfoArray[n] = new FontInfo(fontDescriptor.getName(), fontDescriptor.getOs2Table() != null ? fontDescriptor.getOs2Table().panose : null);
            ++n;
        }
        return fontInfoArray;
    }

    /**
     * Loads font_name first and picks a substitute family only on failure, loading it with weight
     * true. Positions 0 and 1 of fallbackFamilies map to Arial. Khmer, Lao, Meiryo and Segoe map
     * to that name followed by " UI". Any other name goes through tryResolveFamily. A null result
     * there skips the second load, and the method returns null.
     */
    public final FontFile getFontOrSubstitute(String font_name, int font_style, boolean weight) {
        String family_name;
        FontFile font = this.loadFont(font_name, font_style, weight);
        if (font == null) {
            switch (FontManager.fallbackFamilies.indexOf(font_name)) {
                case 0:
                case 1: {
                    family_name = "Arial";
                    break;
                }
                case 2: {
                    family_name = "Khmer UI";
                    break;
                }
                case 3: {
                    family_name = "Lao UI";
                    break;
                }
                case 4: {
                    family_name = "Meiryo UI";
                    break;
                }
                case 5: {
                    family_name = "Segoe UI";
                    break;
                }
                default: {
                    String[] name = new String[] { null };
                    FontManager.tryResolveFamily(font_name, name);
                    family_name = name[0];
                }
            }
            if (StringChecks.hasText(family_name)) {
                font = this.loadFont(family_name, font_style, true);
            }
        }
        return font;
    }

    /**
     * Builds the face index for one family from every record whose name or style name equals
     * family_name, ignoring case. It keeps only loaded files that report that family name. A load
     * failure propagates to loadFont, which returns null. With no matching record, the returned
     * index holds no faces.
     */
    private FontFaceIndex createNativeFont(String family_name) {
        FontFaceIndex index = new FontFaceIndex(family_name);
        IGenericEnumerator<FontDescriptor> enumerator = this.fontRecords.getValues().iterator();
        try {
            while (enumerator.hasNext()) {
                FontDescriptor fontDescriptor;
                if (!StringEquality.equalsIgnoreCase(family_name, (fontDescriptor = enumerator.next()).getName()) && !StringEquality.equalsIgnoreCase(family_name, fontDescriptor.getStyleName())) continue;
                FontFile file = new TrueTypeFontReader().loadFont(fontDescriptor.getSource(), fontDescriptor.getStyleName());
                if (!file.hasFamilyName(family_name)) continue;
                index.addFace(file);
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return index;
    }

    /**
     * Asks FontFamily for the family and, if its constructor rejects the name, retries once with
     * weight words stripped; for example "Arial Bold" is retried as "Arial". Any RuntimeException
     * ends with resolved_name[0] null and false. This includes the original exception, rethrown
     * when no word was stripped.
     */
    private static boolean tryResolveFamily(String family_name, String[] resolved_name) {
        try {
            FontFamily family;
            try {
                family = new FontFamily(family_name);
            } catch (ArgumentException argumentException) {
                // Retry without weight words such as "bold" or "light"
                String[] strippedOut = new String[] { null };
                boolean flag = FontManager.stripWeightKeywords(family_name, strippedOut);
                String strippedName = strippedOut[0];
                if (!flag) {
                    throw argumentException;
                }
                family = new FontFamily(strippedName);
            }
            resolved_name[0] = family.getName();
            return true;
        } catch (RuntimeException exception) {
            resolved_name[0] = null;
            return false;
        }
    }

    /**
     * Scans all sources once; later family lookups use only these records.
     */
    public FontManager(FontDataSource[] dataSources) {
        this.fontRecords = FontManager.collectRecords(dataSources);
    }

    /**
     * Name of the generic serif family, the second choice in getDefaultFont.
     */
    public static String getDefaultFamilyName() {
        return FontFamily.getGenericSerif().getName();
    }

    /**
     * Order matters: getFontOrSubstitute switches on the position of the requested name in this
     * table.
     */
    private static final NameTable fallbackFamilies = new NameTable("Helvetica Neue", "Helvetica", "Khmer", "Lao", "Meiryo", "Segoe");

}
