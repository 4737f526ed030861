/*
 * Resolves a requested font, given as family, style, weight and character code, to a registered
 * internal name, and caches per-size metrics for it. namesByTriplet maps descriptors to names, and
 * fontsByFamily maps names to font objects. resolveTriplet checks registered names first, then the
 * resolved cache, then loads a system font through FontCache or FontLocator and registers it under
 * a generated name, and last walks a fallback chain of nearby weights, normal style and the family
 * "any". getFaceForSize builds FontMetrics from a descriptor that must already have a registered
 * name, so resolution has to come before metrics.
 */
package com.aspose.slides.internal.fontmetrics;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.FileHandle;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.fontsource.FontData;
import com.aspose.slides.internal.font7.FontLocator;
import com.aspose.slides.internal.imaging_text.FontCache;
import com.aspose.slides.internal.conversion.StringEquality;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntExtensions;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeSlot;

public class FontLookup {
    /**
     * Weight steps used by findFont: 400 is the weight it falls back to, searches move in steps of
     * 100, and 1000 caps the upward search.
     */
    private static final int INITIAL_GAUGE = 400;
    private static final int NOMINAL_GAUGE = 100;
    private static final int HEAVY_GAUGE = 500;
    private static final int MAX_WEIGHT = 1000;
    /**
     * Lower-cased family names matched by index: entries 0-5 drive getFallbackFamily and entries
     * 6-10 drive mapFamilyName. Reordering them changes the results of both switch statements.
     */
    private static final NameTable FALLBACK_FAMILIES = new NameTable("helvetica", "khmer", "lao", "meiryo", "courier", "segoe", "serif", "sans-serif", "cursive", "fantasy", "monospace");
    /**
     * Filled by getFontInfo and cacheFontName with fonts taken from fontsByFamily under the same
     * name.
     */
    private Dictionary<String, CustomEncoding> fontsByName = null;
    /**
     * getFontName reads only this map, so a descriptor counts as available exactly when it has an
     * entry here.
     */
    private Dictionary<FontDescriptor, String> namesByTriplet = null;
    /**
     * Holds the weight code of each mapped descriptor while non-null; hasLongFont sets it to null,
     * and after that mapTripletName stops recording weights.
     */
    private Dictionary<FontDescriptor, Integer> weightsByTriplet = null;
    private Dictionary<String, CustomEncoding> fontsByFamily = null;
    /**
     * Per-descriptor tables of FontMetrics keyed by point size and character code; created on
     * first use by getResultTable.
     */
    private Dictionary<FontDescriptor, Dictionary<CacheKey, FontMetrics>> resultsCache = null;
    /**
     * Remembers the substitute chosen for a descriptor that had no registered name, so
     * resolveTriplet returns it without searching or loading again.
     */
    private Dictionary<FontDescriptor, FontDescriptor> resolved;
    /**
     * Called on each substitution, and attached to fonts when they are registered, so only fonts
     * registered after setFallbackListener receive the current handler.
     */
    private GlyphDrawer fallbackListener = null;

    /**
     * Resolves each face in order and keeps only the non-null results, so the list can be shorter
     * than faces or empty; lenient is passed on as allowFallback.
     */
    private List<FontDescriptor> collectMatches(String[] faces, String weightStr, int ptSize, int flags, boolean lenient) {
        List<FontDescriptor> precise = new List<FontDescriptor>();
        for (int i = 0; i < faces.length; ++i) {
            FontDescriptor desc = resolveTriplet(faces[i], weightStr, ptSize, flags, lenient);
            if (desc != null) {
                precise.addItem(desc);
            }
        }
        return precise;
    }

    private Dictionary<FontDescriptor, Dictionary<CacheKey, FontMetrics>> getResultTable() {
        if (resultsCache == null) {
            resultsCache = new Dictionary<FontDescriptor, Dictionary<CacheKey, FontMetrics>>();
        }
        return resultsCache;
    }

    public final Dictionary<FontDescriptor, String> getNamesByTriplet() {
        return namesByTriplet;
    }

    public final Dictionary<String, CustomEncoding> getFontsByFamily() {
        return fontsByFamily;
    }

    /**
     * Gives the alternative family FontLocator may use when the mapped family is absent. Matching
     * uses the invariant lower-cased name; "arial" returns null, so no alternative is offered.
     */
    private String getFallbackFamily(String family) {
        String result;
        String lc = StringExtensions.toLower(family, CultureInfo.invariant());
        if (StringExtensions.equalsIgnoreCase(lc, "arial")) {
            return null;
        }
        result = null;
        // Names outside the first six entries reach the default branch.
        int index = FALLBACK_FAMILIES.indexOf(lc);
        switch (index) {
            case 0: {
                result = "Arial";
                break;
            }
            case 1: {
                result = "Khmer UI";
                break;
            }
            case 2: {
                result = "Lao UI";
                break;
            }
            case 3: {
                result = "Meiryo UI";
                break;
            }
            case 4: {
                result = "Courier New";
                break;
            }
            case 5: {
                result = "Segoe UI";
                break;
            }
            default: {
                // fall back to the first word of the family name
                int spaceIndex = StringExtensions.indexOf(lc, ' ');
                // Example: "my font" yields "my"; a single-word name with no space leaves result
                // null.
                if (spaceIndex >= 0) {
                    result = StringExtensions.substring(lc, 0, spaceIndex);
                    break;
                }
                break;
            }
        }
        return result;
    }

    /**
     * Replaces the generic families "serif", "sans-serif", "cursive", "fantasy" and "monospace"
     * with concrete names. Any other family is returned lower-cased, and that string is the key
     * later given to FontCache and FontLocator.
     */
    private String mapFamilyName(String family) {
        String result;
        result = StringExtensions.toLower(family, CultureInfo.invariant());
        switch (FALLBACK_FAMILIES.indexOf(result)) {
            case 8: {
                result = "Zapf-Chancery";
                break;
            }
            case 7: {
                result = "Arial";
                break;
            }
            case 6: {
                result = "Times";
                break;
            }
            case 10: {
                result = "Courier";
                break;
            }
            case 9: {
                result = "Western";
                break;
            }
        }
        return result;
    }

    /**
     * Searches registered descriptors with the same family, style and character code at nearby
     * weights, and returns the first that has a name, or null. The requested weight itself is not
     * tried. Example: 300 tries 200, 100, then 400; 700 tries 800, 900, 1000, then 600, 500, 400;
     * 500 tries only 400.
     */
    public final FontDescriptor findFont(String family, String style, int weight, int charCode) {
        FontDescriptor result = null;
        FontDescriptor calc = null;
        String name = null;
        if (weight < INITIAL_GAUGE) {
            // try lighter weights first, then heavier ones up to the normal weight
            int tempWeight = weight;
            while (name == null && tempWeight > NOMINAL_GAUGE) {
                tempWeight -= NOMINAL_GAUGE;
                calc = createTriplet(family, style, tempWeight, charCode);
                name = getFontName(calc);
            }
            tempWeight = weight;
            while (name == null && tempWeight < INITIAL_GAUGE) {
                tempWeight += NOMINAL_GAUGE;
                calc = createTriplet(family, style, tempWeight, charCode);
                name = getFontName(calc);
            }
        } else if (weight == INITIAL_GAUGE || weight == HEAVY_GAUGE) {
            calc = createTriplet(family, style, INITIAL_GAUGE, charCode);
            name = getFontName(calc);
        } else if (weight > HEAVY_GAUGE) {
            // try heavier weights first, then lighter ones down to the normal weight
            int tempWeight = weight;
            while (name == null && tempWeight < MAX_WEIGHT) {
                tempWeight += NOMINAL_GAUGE;
                calc = createTriplet(family, style, tempWeight, charCode);
                name = getFontName(calc);
            }
            tempWeight = weight;
            while (name == null && tempWeight > INITIAL_GAUGE) {
                tempWeight -= NOMINAL_GAUGE;
                calc = createTriplet(family, style, tempWeight, charCode);
                name = getFontName(calc);
            }
        }
        // Final attempt at the normal weight; for weights 401-499, which match none of the
        // branches above, this is the only attempt.
        if (name == null && weight != INITIAL_GAUGE) {
            calc = createTriplet(family, style, INITIAL_GAUGE, charCode);
            name = getFontName(calc);
        }
        // calc holds the last descriptor tried, so it is returned only when that one had a name.
        if (name != null) {
            result = calc;
        }
        return result;
    }

    /**
     * Records the lookup result in fontsByName even when it is null because the name is absent.
     */
    public final FontMapper getFontInfo(String name) {
        CustomEncoding[] value_nullable = new CustomEncoding[1];
        fontsByFamily.tryGetValue(name, value_nullable);
        CustomEncoding data = value_nullable[0];
        fontsByName.set_Item(name, data);
        return data;
    }

    public static FontDescriptor createTriplet(String family, String style, int weight, int charCode) {
        return new FontDescriptor(family, style, weight, charCode);
    }

    public final FontDescriptor matchFont(String family, String style, int weight, int charCode, int ptSize) {
        return resolveTriplet(family, style, weight, charCode, true);
    }

    /**
     * Fallback chain run after the exact descriptor has failed: the given family at the exact
     * weight when it differs from trip's family, then findFont's weight search, then normal style
     * directly and through findFont. If all of these fail, it recurses once with family "any" and
     * allowFallback false, which stops the recursion after one level.
     */
    private FontDescriptor matchWithFallbacks(String family, String style, int weight, int charCode, FontDescriptor trip, boolean allowFallback) {
        String name = null;
        FontDescriptor calc = null;
        if (!StringExtensions.isEqual(family, trip.getFamily())) {
            calc = createTriplet(family, style, weight, charCode);
            name = getFontName(calc);
            if (name != null) {
                return calc;
            }
        }
        calc = findFont(family, style, weight, charCode);
        if (calc != null) {
            name = getFontName(calc);
        }
        // Without fallback, only weight variants in the requested style are accepted.
        if (!allowFallback && name == null) {
            return null;
        }
        if (name == null && !StringExtensions.isEqual(style, FontMetrics.normalStyle)) {
            calc = createTriplet(family, FontMetrics.normalStyle, weight, charCode);
            name = getFontName(calc);
        }
        if (name == null && !StringExtensions.isEqual(style, FontMetrics.normalStyle)) {
            calc = findFont(family, FontMetrics.normalStyle, weight, charCode);
            if (calc != null) {
                name = getFontName(calc);
            }
        }
        if (name == null) {
            return matchWithFallbacks("any", style, weight, charCode, trip, false);
        }
        return calc;
    }

    /**
     * Loads a font from the system on demand and registers it. Bit 1 is set for weight 700 or more
     * and bit 2 for "italic" or "oblique". FontCache is tried first, then FontLocator. A located
     * font whose name matches neither the mapped family nor the alternative family (ignoring case)
     * is rejected with null, so an unrelated substitute is not registered for this descriptor.
     */
    private String loadSystemFont(FontDescriptor trip) {
        String family = trip.getFamily();
        int weight = trip.getWeight();
        String style = trip.getStyle();
        // bit 1: bold, bit 2: italic
        int bits = 0;
        if (weight >= 700) {
            bits |= 1;
        }
        if ("italic".equals(style) || "oblique".equals(style)) {
            bits |= 2;
        }
        String cooked = mapFamilyName(family);
        com.aspose.slides.internal.font7.FontInfo cash = FontCache.getInstance().lookup(cooked, style, weight);
        FontInfo fontInfo;
        if (cash != null) {
            fontInfo = new FontInfo(1.0f, bits, cash);
        } else {
            String locaName = getFallbackFamily(cooked);
            fontInfo = FontLocator.getInstance().createFont(cooked, 1.0f, bits, locaName);
            if (!(StringEquality.equalsIgnoreCase(fontInfo.getFontName(), cooked) || locaName != null && StringEquality.equalsIgnoreCase(fontInfo.getFontName(), locaName))) {
                return null;
            }
            byte[] fontFile;
            // The resource stream is either a file handle, rewound to the start and read in full,
            // or an in-memory buffer stream copied out whole.
            Stream stream = fontInfo.getFont().getResource().openStream();
            FileHandle fileHandle = TypeUtil.cast(stream, FileHandle.class);
            if (fileHandle != null) {
                fileHandle.seek(0L, 0);
                fontFile = BinaryUtils.readAllBytes(fileHandle);
            } else {
                fontFile = ((ByteBufferStream) stream).toArray();
            }
            // Storing the bytes lets the next lookup hit FontCache; if storing fails, the font is
            // still registered below.
            try {
                FontCache.getInstance().update(cooked, style, weight, fontFile);
            } catch (RuntimeException exc) {
            }
        }
        // The generated name is "F" plus the registered font count plus one; for example, with 3
        // fonts already registered the new one is "F4".
        String lookup = StringExtensions.concat("F", IntExtensions.toString(fontsByFamily.size() + 1));
        registerFont(lookup, new FontEntry(fontInfo, cooked));
        // Mapping trip after registration makes getFontName(trip) succeed on every later call.
        mapTripletName(lookup, trip);
        return lookup;
    }

    /**
     * Returns trip itself when it has, or can be given, a registered name; otherwise it returns
     * the substitute from matchWithFallbacks, or null. A cached substitute is returned early
     * without notifying the listener again or retrying the system load.
     */
    private FontDescriptor resolveTriplet(String family, String style, int weight, int charCode, boolean allowFallback) {
        FontDescriptor trip = createTriplet(family, style, weight, charCode);
        String name = getFontName(trip);
        FontDescriptor ref1;
        if (name == null) {
            if (resolved.containsKey(trip)) {
                return resolved.get_Item(trip);
            }
            name = loadSystemFont(trip);
        }
        FontDescriptor best;
        if (name == null) {
            best = matchWithFallbacks(family, style, weight, charCode, trip, allowFallback);
        } else {
            best = trip;
        }
        if (best != null) {
            // This is a reference comparison: any descriptor other than trip itself counts as a
            // substitution.
            if (best != trip) {
                if (!resolved.containsKey(trip)) {
                    resolved.addItem(trip, best);
                }
                notifyFallback(trip, best);
            }
            ref1 = best;
        } else {
            ref1 = null;
        }
        return ref1;
    }

    /**
     * Two-level cache: first by descriptor, then by point size and character code. On a miss it
     * looks up the registered name, records the font in fontsByName and builds a FontMetrics, so
     * repeated calls with the same arguments return the same instance.
     */
    public final FontMetrics getFaceForSize(FontDescriptor trip, int ptSize, int charCode) {
        // A one-element array serves as the out-parameter for tryGetValue.
        Dictionary<CacheKey, FontMetrics>[] refTable = new Dictionary[1];
        boolean table = getResultTable().tryGetValue(trip, refTable);
        Dictionary<CacheKey, FontMetrics> dictionary = refTable[0];
        if (!table) {
            dictionary = new Dictionary<CacheKey, FontMetrics>();
            getResultTable().addItem(trip, dictionary);
        }
        CacheKey key = new CacheKey(ptSize, charCode);
        FontMetrics[] refMetrics = new FontMetrics[1];
        table = dictionary.tryGetValue(key, refMetrics);
        FontMetrics defined = refMetrics[0];
        if (!table) {
            String name = getFontName(trip);
            cacheFontName(name);
            FontMapper mapper = getFontInfo(name);
            defined = new FontMetrics(name, trip, mapper, ptSize, charCode);
            dictionary.addItem(key, defined);
        }
        return defined;
    }

    public final String getFontName(FontDescriptor trip) {
        return (namesByTriplet.containsKey(trip)) ? namesByTriplet.get_Item(trip) : null;
    }

    /**
     * Copying the listener to a local makes the null check and the call use the same handler.
     */
    private void notifyFallback(FontDescriptor desired, FontDescriptor actual) {
        GlyphDrawer handler = fallbackListener;
        if (handler != null) {
            handler.drawGlyph(this, desired, actual);
        }
    }

    public final void setFallbackListener(GlyphDrawer handler) {
        fallbackListener = handler;
    }

    /**
     * Unlike getFontInfo, this uses get_Item rather than tryGetValue to read fontsByFamily.
     */
    public final void cacheFontName(String name) {
        fontsByName.set_Item(name, fontsByFamily.get_Item(name));
    }

    /**
     * Attaches the current fallback listener before storing. The value is cast to CustomEncoding
     * for storage, so font must be of that type.
     */
    public final void registerFont(String name, FontMapper font) {
        if (TypeUtil.isInstance(font, CustomEncoding.class)) {
            ((CustomEncoding) font).attachListener(fallbackListener);
        }
        fontsByFamily.addItem(name, (CustomEncoding) font);
    }

    /**
     * Adds the descriptor-to-name mapping and, while weightsByTriplet exists, the descriptor's
     * weight code too.
     */
    public final void mapTripletName(String name, FontDescriptor trip) {
        namesByTriplet.addItem(trip, name);
        if (weightsByTriplet != null) {
            int weightCode = trip.getWeightCode();
            weightsByTriplet.addItem(trip, Integer.valueOf(weightCode));
        }
    }

    /**
     * Maps the same name under two descriptors that differ only in the fourth value,
     * defaultCharCode and defaultFlags, so lookups made with either value find it.
     */
    public final void registerDefaultFaces(String name, String family, String style, int weight) {
        mapTripletName(name, createTriplet(family, style, weight, FontMetrics.defaultCharCode));
        mapTripletName(name, createTriplet(family, style, weight, FontMetrics.defaultFlags));
    }

    /**
     * Drops the weight map as a side effect, then reports whether the default descriptor has a
     * name.
     */
    public final boolean hasLongFont() {
        weightsByTriplet = null;
        return namesByTriplet.containsKey(FontMetrics.defaultDescriptor);
    }

    /**
     * Resolves strictly first and retries with fallbacks only when nothing matched. An empty faces
     * array is replaced by one default face. weightStr, ptSize and flags fill resolveTriplet's
     * style, weight and charCode slots, in that order. If both passes find nothing, it throws with
     * all faces joined by ", ".
     */
    public final FontDescriptor[] findFaces(String[] faces, String weightStr, int ptSize, int flags) {
        if (faces.length == 0) {
            faces = new String[]{"Helvetica"};
        }
        List<FontDescriptor> list = collectMatches(faces, weightStr, ptSize, flags, false);
        if (list.size() == 0) {
            list = collectMatches(faces, weightStr, ptSize, flags, true);
        }
        if (list.size() == 0) {
            CharBuilder sb = new CharBuilder();
            for (int i = 0; i < faces.length; i++) {
                if (i > 0) {
                    sb.appendString(", ");
                }
                sb.appendString(faces[i]);
            }
            throw new InvalidOperationException(StringExtensions.concat("fontLookup must return an array with at least one ", "FontTriplet on the last call. Lookup: ", sb.toString()));
        }
        FontDescriptor[] results = list.toArray(new FontDescriptor[0]);
        return results;
    }

    /**
     * Creates every map except resultsCache, which is created lazily.
     */
    public FontLookup() {
        this.namesByTriplet = new Dictionary<FontDescriptor, String>();
        this.weightsByTriplet = new Dictionary<FontDescriptor, Integer>();
        this.fontsByFamily = new Dictionary<String, CustomEncoding>();
        this.fontsByName = new Dictionary<String, CustomEncoding>();
        this.resolved = new Dictionary<FontDescriptor, FontDescriptor>();
    }

    /**
     * Lists each registered descriptor with its name and the family of the mapped font, one per
     * line, sorted as strings so the output order does not depend on dictionary order. Calling
     * getFontInfo here also fills fontsByName.
     */
    @Override
    public String toString() {
        List<String> strings = new List<String>();
        Dictionary.KeyCollection.Enumerator<FontDescriptor, String> keys = namesByTriplet.getKeys().iterator();
        try {
            while (keys.hasNext()) {
                FontDescriptor trip = keys.next();
                String name = getFontName(trip);
                FontMapper mapper = getFontInfo(name);
                strings.addItem(StringExtensions.concat(trip.toString(), " -> ", name, " -> ", mapper.getFamilyName(), "\n"));
            }
        } finally {
            if (TypeUtil.canCast(keys, IDisposable.class)) {
                keys.dispose();
            }
        }
        strings.sort();
        CharBuilder sb = new CharBuilder();
        List.Enumerator lines = strings.iterator();
        try {
            while (lines.hasNext()) {
                sb.appendString((String) lines.next());
            }
        } finally {
            if (TypeUtil.canCast(lines, IDisposable.class)) {
                lines.dispose();
            }
        }
        return sb.toString();
    }

    /**
     * Key for the inner metrics table; the style field receives the character code from
     * getFaceForSize.
     */
    private static final class CacheKey {
        private final int size;
        private final int style;

        public CacheKey(int size, int style) {
            this.size = size;
            this.style = style;
        }

        @Override
        public boolean equals(Object obj) {
            // The cast yields null for null or any other type, so equals returns false for those.
            CacheKey other = TypeUtil.cast(obj, CacheKey.class);
            if (TypeSlot.referenceEquals(null, other)) {
                return false;
            }
            if (TypeSlot.referenceEquals(this, other)) {
                return true;
            }
            return size == other.size && style == other.style;
        }

        @Override
        public int hashCode() {
            // 629 is 17 * 37, so the hash is (17 * 37 + h(size)) * 37 + h(style).
            return ((629 + IntExtensions.hash(size)) * 37 + IntExtensions.hash(style));
        }
    }
}
