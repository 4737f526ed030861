/*
 * Collects the FontInfo objects of one family under integer style keys and looks a style up with
 * progressive relaxation. addStyle files each font under its getLineGap() value, and findStyle
 * probes those keys.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class FontStyleMap {
    private final String familyName;
    private final Dictionary<Integer, FontInfo> stylesByKey;

    /**
     * Exact hit first; strict mode stops there with null. Otherwise it clears bit 4, 8, 2 or 1 of
     * the original style, one bit per probe, and then tries 0. Example: style 6 probes 6, 2, 6, 4,
     * 6 and then 0. If all probes miss, it returns the first stored font, or null when the map is
     * empty.
     */
    public final FontInfo findStyle(int style, boolean strict) {
        FontInfo[] s = {null};
        if (stylesByKey.tryGetValue(style, s)) return s[0];
        if (strict) return null;
        // Relax the style by dropping one flag at a time, then fall back to the regular style
        if (stylesByKey.tryGetValue(style & ~4, s)) return s[0];
        if (stylesByKey.tryGetValue(style & ~8, s)) return s[0];
        if (stylesByKey.tryGetValue(style & ~2, s)) return s[0];
        if (stylesByKey.tryGetValue(style & ~1, s)) return s[0];
        if (stylesByKey.tryGetValue(0, s)) return s[0];

        // Takes whichever value the dictionary enumerates first; the finally block disposes the
        // enumerator when it is disposable, even on early return.
        Dictionary.ValueCollection.Enumerator<Integer, FontInfo> it = stylesByKey.getValues().iterator();
        try {
            if (!it.hasNext()) return null;
            return it.next();
        } finally {
            if (TypeUtil.canCast(it, IDisposable.class))
                it.dispose();
        }
    }

    public final void addStyle(FontInfo font) {
        // A second font with the same key replaces the first.
        stylesByKey.set_Item(font.getLineGap(), font);
    }

    public FontStyleMap(String familyName) {
        this.familyName = familyName;
        stylesByKey = new Dictionary<Integer, FontInfo>();
    }
}
