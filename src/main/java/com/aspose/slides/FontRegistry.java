package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

class FontRegistry
{
    private Dictionary<String, FontEntry> fonts = null;

    /**
     * Returns the registered fonts usable for the passed range of chars:
     * fonts whose rules match the range come first, fonts without rules last.
     *
     * @param charRange Range of chars to find fonts for.
     * @return            List of matching font entries.
     *
     */
    final List<FontEntry> getFallbackFonts(CharRangeSet charRange, String fallBackFont)
    {
        // Matching fonts with rules are inserted at i, keeping dictionary order, ahead of fonts
        // without rules, which are appended. Fonts whose rules do not match are dropped.
        List<FontEntry> suppFonts = new List<FontEntry>();

        Dictionary.Enumerator enumerator = fonts.iterator();
        int i = 0;
        try
        {
            while (enumerator.hasNext())
            {
                FontEntry entry = (FontEntry)((KeyValuePair)enumerator.next()).getValue();

                if (entry.getFallbackRules().isEmpty())
                {
                    suppFonts.addItem(entry);
                    continue;
                }

                if (charRange.canFallBackTo(entry.getFallbackRules()))
                {
                    suppFonts.insertItem(i, entry);
                    ++i;
                }
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
        return suppFonts;
    }

    /**
     * Returns the registered entry for the font; if there is none,
     * a new entry is created and registered.
     *
     * @param fontName Name of font.
     * @return Entry for the input font, or null for an empty name.
     */
    final FontEntry getOrCreateFont(String fontName)
    {
        // The key is trimmed, so " Arial" and "Arial" share one entry. A blank name returns null
        // instead of throwing as the FontEntry constructor would.
        String fontNameKey = StringHelper.trim(fontName);

        if (StringHelper.isNullOrEmpty(fontNameKey))
        {
            return null;
        }

        FontEntry[] tempVar = new FontEntry[]{null};
        boolean found = fonts.tryGetValue(fontNameKey, tempVar);
        FontEntry result = tempVar[0];
        if (found)
        {
            return result;
        }

        // Stored under the trimmed name, so the entry's name and its key always match.
        result = new FontEntry(StringHelper.trim(fontName));

        fonts.addItem(fontNameKey, result);
        return result;
    }

    /**
     * Resolves all fallbacks in the input font list.
     *
     * @param fontList List of font names to resolve fallbacks.
     */
    private void resolveFallbacks(List<FontEntry> fontList)
    {
        // Count is taken once, so the loop covers only the entries present at the start.
        int index = 0;
        int count = fontList.size();
        while (index < count)
        {
            FontEntry currentEntry = fontList.get_Item(index);
            if (!currentEntry.isResolved())
            {
                // Marking comes first, so an entry is handled once even if it appears again.
                currentEntry.setResolved(true);

                FontEntry[] tempVar2 = new FontEntry[]{null};
                boolean found = fonts.tryGetValue(currentEntry.getName(), tempVar2);
                FontEntry newEntry = tempVar2[0];
                if (found)
                {
                    // A registered entry with the same name replaces the list's own copy, so all
                    // lists share one instance per name.
                    fontList.set_Item(index, newEntry);
                }
                else
                {
                    registerFont(currentEntry);
                }
            }
            index = index + 1;
        }
    }

    /**
     * Register font rule
     *
     * @param rule Fallback rule to register.
     */
    final void applyFallbackRule(FontFallBackRule rule)
    {
        resolveFallbacks(rule.getFonts());
    }

    /**
     * Register new font entry.
     *
     * @param entry Font to register.
     */
    private void registerFont(FontEntry entry)
    {
        // Called only for names not found in the dictionary.
        fonts.addItem(entry.getName(), entry);
    }

    /**
     * Resolves the font entries of the given font list.
     *
     * @param fl font list to apply fonts.
     */
    final void applyFallbackRules(FontList fl)
    {
        resolveFallbacks(fl.getFontList());
    }

    FontRegistry()
    {
        fonts = new Dictionary<String, FontEntry>();
    }

    public final int getCount() {
        return this.fonts.size();
    }
}
