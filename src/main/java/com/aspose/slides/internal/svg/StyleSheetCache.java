/*
 * Keeps two lookups for font data. The first groups font definitions by family name and is built
 * by addRule from a font element's children. The second maps font elements by id; it is exposed by
 * getCachedFonts and only read here. lookup and get hand out deep clones of cached elements,
 * optionally loaded.
 */
package com.aspose.slides.internal.svg;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedDictionary;
import com.aspose.slides.internal.dom.SvgElement;
import com.aspose.slides.internal.fonts.FontElement;
import com.aspose.slides.internal.fonts.FontFaceElement;
import com.aspose.slides.internal.fonts.GlyphElement;
import com.aspose.slides.internal.fonts.KernElement;
import com.aspose.slides.internal.fonts.MissingGlyphElement;
import com.aspose.slides.internal.loading.SvgElementLoader;
import com.aspose.slides.internal.metrics2.TextSegment;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class StyleSheetCache
{
    public final Dictionary<String, List<TextSegment>> getRulesBySelector()
    {
        return rulesBySelector;
    }

    public final SvgElement get(String key)
    {
        return lookup(key, true);
    }

    public final SvgElement lookup(String key, boolean load)
    {
        // The key is normalized by SvgProcessor.extractUrlId before the lookup; a missing key
        // returns null.
        key = SvgProcessor.extractUrlId(key);
        SvgElement font;
        if (getCachedFonts().containsKey(key))
        {
            font = ((SvgElement)getCachedFonts().get_Item(key)).deepClone();
            // Loading is applied to the clone, not to the cached element.
            if (load)
                tryLoadFontFace(font);
        }
        else
            font = null;
        return font;
    }

    private final Dictionary<String, List<TextSegment>> rulesBySelector;

    private final Dictionary<String, SvgElement> cachedFonts;

    public StyleSheetCache()
    {
        rulesBySelector = new Dictionary<String, List<TextSegment>>();
        cachedFonts = new Dictionary<String, SvgElement>();
    }

    private void tryLoadFontFace(SvgElement font)
    {
        if (font == null)
            return;
        // Loads only elements that report requiresLoading.
        if (font.requiresLoading())
            SvgElementLoader.load(font, true);
    }

    public final void addRule(FontElement block)
    {
        TextSegment entity = new TextSegment();
        entity.setKernTable(block);
        // Sorts each child of the font element into one TextSegment. font-face and missing-glyph
        // are set singly, so a later one replaces an earlier one. Glyphs and the two kerning kinds
        // are appended in order. Children with other names match no case and are skipped.
        SortedDictionary.Enumerator enumerator = block.children.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                SvgElement innerBule = (SvgElement)((KeyValuePair)enumerator.next()).getValue();
                // Index into the element names: font-face, missing-glyph, glyph, hkern, vkern
                switch (ignoredElements.indexOf(innerBule.localName))
                {
                    case 0:
                        entity.setFont((FontFaceElement)innerBule);
                        break;
                    case 1:
                        entity.setGlyph((MissingGlyphElement)innerBule);
                        break;
                    case 2:
                        entity.runs.addItem((GlyphElement)innerBule);
                        break;
                    case 3:
                        entity.kernPairs.addItem((KernElement)innerBule);
                        break;
                    case 4:
                        entity.extraPairs.addItem((KernElement)innerBule);
                        break;
                }
            }
        }
        finally
        {
            // The enumerator is disposed only when it implements IDisposable.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        // The segment is filed under its font-face family name. Fonts with the same family share
        // one list, appended in call order.
        String selector = entity.getFont().getFontFamily();
        if (!rulesBySelector.containsKey(selector))
            rulesBySelector.addItem(selector, new List<TextSegment>());
        rulesBySelector.get_Item(selector).addItem(entity);
    }

    public final Dictionary<String, SvgElement> getCachedFonts()
    {
        return cachedFonts;
    }

    private static final NameTable ignoredElements = new NameTable("font-face", "missing-glyph", "glyph", "hkern", "vkern");
}
