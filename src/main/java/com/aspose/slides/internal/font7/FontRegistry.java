/*
 * Process-wide FontSource over the installed system fonts; it turns a family name and a style into
 * a FontInfo through the inherited font cache. Lookups fall through chains of fallbacks: the
 * cache's fallback fonts, the platform default family, any font at all, and finally the
 * UserFontStorage cache. getDefaultFont and getSystemFallbackFont share the lazily set defaultFont
 * field, so whichever succeeds first fixes the value both return afterwards. loadFont creates
 * platform Font objects and, when the exact face fails, substitutes the nearest style the family
 * offers.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.drawing.SystemFonts;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.platform.InstalledFonts;

public class FontRegistry extends FontSource {
    /**
     * Created in the static initializer, so the installed font names are read once, when the class
     * loads.
     */
    private static final FontRegistry instance;

    static {
        instance = new FontRegistry();
    }

    private FontInfo defaultFont;

    /**
     * Returns the requested style if the family has it. Otherwise 1 and 2 try 3, while 3 tries 2
     * and then 1. Next the code scans 0, 1, 2, 3 in order, and if none is available it returns the
     * request unchanged. Example: request 3 on a family with only style 1 returns 1.
     */
    private static int findAvailableIndex(FontFamily family, int requestedStyle) {
        if (family.isStyleAvailable(requestedStyle)) return requestedStyle;
        switch (requestedStyle) {
            case 1:
            case 2:
                if (family.isStyleAvailable(3)) return 3;
                break;
            case 3:
                if (family.isStyleAvailable(2)) return 2;
                if (family.isStyleAvailable(1)) return 1;
                break;
        }
        if (family.isStyleAvailable(0)) return 0;
        if (family.isStyleAvailable(1)) return 1;
        if (family.isStyleAvailable(2)) return 2;
        if (family.isStyleAvailable(3)) return 3;
        return requestedStyle;
    }

    @Override
    public FontInfo findFont(String familyName, int style) {
        return getFontCache().findFont(familyName, style, true);
    }

    /**
     * Tries, in order, the cache's fallback font for style 0, the platform default family at style
     * 0, and any font in the cache. A non-null result is cached for later calls; if all three
     * fail, the next call repeats the search.
     */
    public final FontInfo getDefaultFont() {
        if (defaultFont == null) {
            if ((defaultFont = getFontCache().getFallbackFont(0)) == null)
                if ((defaultFont = getFontCache().findFont(SystemFonts.getInstance().getDefault().getFamilyName(), 0, false)) == null)
                    defaultFont = getFontCache().findAnyFont();
        }
        return defaultFont;
    }

    /**
     * Only ArgumentException leads to the substitute-style path; any other RuntimeException makes
     * the method return null.
     */
    @Override
    public Font loadFont(String faceName, float size, int style) {
        Font f;

        try {
            f = Font.fromName(faceName, size, style);
        } catch (ArgumentException e) {
            FontFamily ff = new FontFamily(faceName);
            return Font.ofFamily(ff, size, findAvailableIndex(ff, style));
        } catch (RuntimeException e) {
            return null;
        }
        return f;
    }

    @Override
    public FontFormat[] getFontFormats() {
        return getFontCache().getFormats();
    }

    @Override
    public FontInfo findFallbackFont(String familyName, int style) {
        return getFontCache().resolveFont(familyName, style, true);
    }

    public static FontRegistry getInstance() {
        return instance;
    }

    @Override
    public FontInfo getFontByIndex(int style) {
        return getFontCache().getFallbackFont(style);
    }

    @Override
    public FontInfo findFontByNameStrict(String familyName, int style) {
        return getFontCache().findFont(familyName, style, true);
    }

    /**
     * Tries, in order: the family; defaultFallbackName; the cache fallback for the style; the name
     * the platform Font reports for the family; getDefaultFont; the family and then
     * defaultFallbackName in UserFontStorage; and getSystemFallbackFont. If all of these fail, it
     * throws InvalidOperationException.
     */
    public final FontInfo findFont(String familyName, int style, String defaultFallbackName) {
        FontInfo fnt;
        if ((fnt = getFontCache().findFont(familyName, style, false)) == null) {
            if (BinaryUtils.isNotNullOrEmpty(defaultFallbackName)) {
                fnt = getFontCache().findFont(defaultFallbackName, style, false);
            }
            if (fnt == null) {
                if ((fnt = getFontCache().getFallbackFont(style)) == null) {
                    // The Font's reported name can differ from the requested family, so the cache
                    // is searched under that resolved name; size 10 only serves to build the
                    // object.
                    Font fallbackFont = new Font(familyName, 10f);
                    if ((fnt = getFontCache().findFont(fallbackFont.getName(), style, false)) == null) {
                        // The empty branches end the chain: a non-null result from either lookup
                        // falls through to the return.
                        if ((fnt = getDefaultFont()) != null) {
                        } else if ((fnt = UserFontStorage.getInstance().getFontCache().findFont(familyName, style, false)) != null) {
                        } else {
                            if (BinaryUtils.isNotNullOrEmpty(defaultFallbackName)) {
                                fnt = UserFontStorage.getInstance().getFontCache().findFont(defaultFallbackName, style, false);
                                if (fnt != null) {
                                    return fnt;
                                }
                            }
                            if ((fnt = getSystemFallbackFont()) == null)
                                throw new InvalidOperationException("Cannot find any fonts installed on the system.");
                        }
                    }
                }
            }
        }
        return fnt;
    }

    /**
     * Searches UserFontStorage but stores its result in the same defaultFont field, so a font
     * found earlier by getDefaultFont is returned here unchanged.
     */
    public final FontInfo getSystemFallbackFont() {
        FontInfo fallbackFont;
        if (defaultFont == null) {
            if ((fallbackFont = UserFontStorage.getInstance().getFontCache().getFallbackFont(0)) == null)
                defaultFont = UserFontStorage.getInstance().getFontCache().findAnyFont();
            else
                defaultFont = fallbackFont;
        }
        return defaultFont;
    }

    private FontRegistry() {
        super(getInstalledFontNames(), null);
    }

    /**
     * Any RuntimeException from listing the platform fonts becomes null, which is then handed to
     * the base constructor.
     */
    private static String[] getInstalledFontNames() {
        try {
            return InstalledFonts.getInstance().getFontNames();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
