/*
 * Resolves a font name and style flags to a loaded font and wraps the result in a FontCacheEntry.
 * resolveFont first calls findFontMatch. That method tries the name as given and then fallback
 * variants: the name with a style word removed, the name with the flags appended, and the name
 * plus " Unicode". A successful variant writes its name and flags back into the instance, so
 * resolveFont saves the originals beforehand for the cache entry. Depending on useRegistry,
 * lookups go either to the shared FontRegistry instance or to the supplied loader. When nothing
 * can be cached, a registry loader may still read and register an unloaded OpenType CFF file.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.FileOps;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.font7.FontLoader;
import com.aspose.slides.internal.font7.FontRegistry;
import com.aspose.slides.internal.font7.UserFontStorage;
import com.aspose.slides.internal.opentype2.ExtraAttribute;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntExtensions;
import com.aspose.slides.ms.System.StringExtensions;

class FontStyleResolver
{
    /**
     * A bold request passes 2 as the last argument and anything else passes 1. For example, a size
     * of 12 becomes 12 * 4 / 3 = 16.
     */
    private com.aspose.slides.internal.ms.FontInfo createFontSpec(FontInfo fontInfo, boolean hasBold, float fontSize)
    {
        // Font size is converted from points to pixels (96 / 72)
        return new com.aspose.slides.internal.ms.FontInfo(fontSize * 4.0f / 3.0f, this.styleFlags, fontInfo, hasBold ? 2 : 1);
    }

    /**
     * A null name becomes empty before any lookup. Each variant is tried only after the previous
     * lookup returned null. The first hit wins, and only a hit rewrites fontName or styleFlags.
     */
    private FontInfo findFontMatch(FontLoader fontLoader, boolean useRegistry)
    {
        if (this.fontName == null)
        {
            this.fontName = "";
        }
        FontInfo result = lookupFont(fontLoader, useRegistry, this.fontName, this.styleFlags);
        if (result != null)
        {
            return result;
        }
        String spaceSuffix;
        if (StringExtensions.contains(this.fontName, " "))
        {
            String[] styleSuffixOut = new String[]{ null };
            int[] styleSpaceIdxOut = new int[]{ 0 };
            if (matchStyleSuffix(this.fontName, styleSuffixOut, styleSpaceIdxOut))
            {
                String styleSuffix = styleSuffixOut[0];
                int styleSuffixIdx = styleSpaceIdxOut[0];
                // Retry without the style word; a "bold" style word sets the bold flag
                spaceSuffix = StringExtensions.concat(StringExtensions.substring(this.fontName, 0, styleSuffixIdx), StringExtensions.substringFrom(this.fontName, styleSuffixIdx + styleSuffix.length()));
                // Bit 1 is the bold flag. For example, "Arial Bold" with flags 0 matches " bold"
                // at index 5, which gives "Arial" with flags 1. " semibold" also contains "bold",
                // so it sets the flag too.
                int flags = StringExtensions.contains(styleSuffix, "bold") ? (this.styleFlags | 1) : this.styleFlags;
                result = lookupFont(fontLoader, useRegistry, spaceSuffix, flags);
                if (result != null)
                {
                    this.fontName = spaceSuffix;
                    this.styleFlags = flags;
                    return result;
                }
                int spaceIdx = StringExtensions.indexOfChar(spaceSuffix, ' ');
                if (spaceIdx > -1 && IntExtensions.tryParse(StringExtensions.charAt(spaceSuffix, spaceIdx), new int[]{ 0 }))
                {
                    String shortName = StringExtensions.substringFrom(spaceSuffix, spaceIdx);
                    result = lookupFont(fontLoader, useRegistry, shortName, flags);
                    if (result != null)
                    {
                        this.fontName = shortName;
                        this.styleFlags = flags;
                        return result;
                    }
                }
            }
            else
            {
                // The name has a space but no style word. The next steps append a space and the
                // numeric flags, so "My Font" with flags 2 becomes "My Font 2".
                CharBuilder sb = new CharBuilder();
                sb.appendString(this.fontName);
                sb.append(' ');
                sb.appendInt(this.styleFlags);
                for (int i = 0; i < sb.getLength(); i++)
                {
                    if (sb.charAt(i) == ',')
                    {
                        sb.remove(i, 1);
                        // Stepping back after a removal rechecks the character that slid into
                        // position i, so runs of commas are removed completely.
                        i--;
                    }
                }
                spaceSuffix = sb.toString();
                result = lookupFont(fontLoader, useRegistry, spaceSuffix, this.styleFlags);
                if (result != null)
                {
                    this.fontName = spaceSuffix;
                    return result;
                }
            }
        }
        // This step is reached after every failed space variant, or directly when the name has no
        // space. fontName still holds the name as it was on entry here, because failed attempts
        // never write back.
        if (!StringExtensions.endsWith(StringExtensions.toLowerCase(this.fontName), "unicode"))
        {
            String unicodeSuffix = StringExtensions.concat(this.fontName, " Unicode");
            result = lookupFont(fontLoader, useRegistry, unicodeSuffix, this.styleFlags);
            if (result != null)
            {
                this.fontName = StringExtensions.trimSuffix(this.fontName, " Unicode");
                return result;
            }
        }
        return null;
    }

    /**
     * With useRegistry set, fontLoader is ignored and the shared FontRegistry instance is asked
     * instead, passing null as its third argument.
     */
    private FontInfo lookupFont(FontLoader fontLoader, boolean useRegistry, String familyName, int styleFlags)
    {
        if (useRegistry)
            return FontRegistry.getInstance().findFont(familyName, styleFlags, null);
        else
            return fontLoader.findFont(familyName, styleFlags);
    }

    /**
     * The original name and flags are captured before findFontMatch can rewrite them, and the
     * FontCacheEntry receives those originals. The method returns null when no match is found, or
     * when the loaded font fails the caching test.
     */
    public final FontCacheEntry resolveFont(FontLoader fontLoader, boolean hasBold, float fontSize, byte familyId, int styleVariant, boolean useRegistry)
    {
        int savedFlags = this.styleFlags;
        String savedName = this.fontName;
        FontInfo match = findFontMatch(fontLoader, useRegistry);
        if (match == null)
        {
            return null;
        }
        com.aspose.slides.internal.ms.FontInfo specInfo = createFontSpec(match, hasBold, fontSize);
        // stripBoldFlag may clear bit 1 here. The loadFont calls below then use the reduced flags,
        // while specInfo was already built from the earlier ones.
        if (!TypeUtil.isInstanceOf(fontLoader, StyleAwareFontLoader.class))
        {
            stripBoldFlag(match);
        }
        // The load tries the spec's font name first and falls back to the resolved fontName.
        Font font = fontLoader.loadFont(specInfo.getFontName(), fontSize, this.styleFlags);
        if (font == null)
        {
            font = fontLoader.loadFont(this.fontName, fontSize, this.styleFlags);
        }
        // Because of operator precedence, useRegistry alone makes this true, even when font is
        // null. Otherwise a font must have loaded, and either the loader is a UserFontStorage or
        // the match accepts the font's family name as an alternate name.
        boolean shouldCache = font != null && (TypeUtil.isInstanceOf(fontLoader, UserFontStorage.class) || match.matchesAlternateName(font.getFamily().getName())) || useRegistry;
        if (shouldCache)
        {
            return new FontCacheEntry(savedName, familyId, styleVariant, fontSize, savedFlags, hasBold, !useRegistry, specInfo, font, this.boldStripped);
        }
        else if (TypeUtil.isInstanceOf(fontLoader, FontRegistry.class))
        {
            // Register OpenType (CFF) fonts that are not loaded yet
            String displayName = match.getDisplayName();
            // The display name is read as a file path, but only for ".otf" names whose full name
            // FontsLoader has not loaded yet. The first four bytes must spell "OTTO", the CFF
            // signature, before the data is parsed and registered. Even after registering, this
            // call returns null.
            if (StringExtensions.endsWith(StringExtensions.toLowerCase(displayName), ".otf") && !FontsLoader.isLoaded(match.getFullName()))
            {
                try
                {
                    byte[] data = FileOps.readAllBytes(displayName);
                    String tag = Encoding.getUtf8().getString(data, 0, 4);
                    if ("OTTO".equals(tag))
                    {
                        FontsLoader.loadExternalFont(ExtraAttribute.parse(data));
                    }
                }
                catch (RuntimeException __ex)
                {
                    ExceptionHandler.handle(__ex);
                }
            }
        }
        return null;
    }

    /**
     * XORs the font's getLineGap value with styleFlags. If bit 1 differs and the requested flags
     * include bold, bold is cleared and boldStripped is set. For example, getLineGap 0 with flags
     * 1 gives diff 1, so the flags become 0.
     */
    private void stripBoldFlag(FontInfo fontInfo)
    {
        int diff = fontInfo.getLineGap() ^ this.styleFlags;
        if (((diff & 3) & 1) == 1 && (this.styleFlags & 1) == 1)
        {
            this.boldStripped = true;
            this.styleFlags = this.styleFlags & (~1);
        }
    }

    /**
     * These are lowercase style words that each begin with a space. "arial semibold" therefore
     * contains " semibold" but not " bold". The static initializer fills the list once.
     */
    private static List<String> styleSuffixes = new List<>();

    private String fontName;

    /**
     * Only stripBoldFlag sets this, and nothing clears it. Its value goes into every
     * FontCacheEntry this instance creates.
     */
    private boolean boldStripped;

    /**
     * Bit 1 means bold. Successful variant lookups and stripBoldFlag both rewrite this value.
     */
    private int styleFlags;

    /**
     * Returns the first suffix in list order that appears anywhere in the lowercased name,
     * together with its first index. That means "X Light Bold" matches " light", not " bold". When
     * nothing matches, the outputs are null and -1. The index is applied to the original string,
     * which assumes lowercasing keeps its length.
     */
    private static boolean matchStyleSuffix(String name, String[] matchedSuffix, int[] matchedIndex)
    {
        matchedSuffix[0] = null;
        matchedIndex[0] = -1;
        String lower = StringExtensions.toLowerCase(name);
        List.Enumerator<String> enumerator = FontStyleResolver.styleSuffixes.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                String suffix = enumerator.next();
                if (StringExtensions.contains(lower, suffix))
                {
                    matchedSuffix[0] = suffix;
                    matchedIndex[0] = StringExtensions.indexOf(lower, suffix);
                    return true;
                }
            }
        }
        finally
        {
            if (TypeUtil.canCast(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
        return false;
    }

    static 
    {
        FontStyleResolver.styleSuffixes.addItem(" hairline");
        FontStyleResolver.styleSuffixes.addItem(" ultralight");
        FontStyleResolver.styleSuffixes.addItem(" extralight");
        FontStyleResolver.styleSuffixes.addItem(" light");
        FontStyleResolver.styleSuffixes.addItem(" normal");
        FontStyleResolver.styleSuffixes.addItem(" medium");
        FontStyleResolver.styleSuffixes.addItem(" demibold");
        FontStyleResolver.styleSuffixes.addItem(" bold");
        FontStyleResolver.styleSuffixes.addItem(" ultrabold");
        FontStyleResolver.styleSuffixes.addItem(" extrabold");
        FontStyleResolver.styleSuffixes.addItem(" heavy");
        FontStyleResolver.styleSuffixes.addItem(" condensed");
        FontStyleResolver.styleSuffixes.addItem(" semicondensed");
        FontStyleResolver.styleSuffixes.addItem(" semibold");
        FontStyleResolver.styleSuffixes.addItem(" semilight");
    }

    /**
     * The name may be null, since findFontMatch turns it into an empty string.
     */
    public FontStyleResolver(String fontName, int styleFlags)
    {
        this.fontName = fontName;
        this.styleFlags = styleFlags;
    }

}
