package com.aspose.slides;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.StringHelper;

/**
 * One named font with its fallback rules and a resolved flag. The name is always trimmed,
 * non-empty and free of commas.
 */
class FontEntry
{
    private boolean resolved;

    private CharRangeSet fallbackRules = null;

    private String name;

    final String getName()
    {
        return name;
    }

    private SortedList<Long, Long> charRanges;

    /**
     * Creates a font entry.
     *
     * @param fontName Name of font.
     */
    FontEntry(String fontName)
    {
        if (fontName == null)
        {
            // Font's name doesn't specified!
            throw new ArgumentNullException("Font's name doesn't specified!");
        }

        // Trimming before the empty check means a name of only spaces is rejected as well.
        name = StringHelper.trim(fontName);

        if (StringHelper.isNullOrEmpty(name))
        {
            // Input font-name can't be empty!
            throw new ArgumentException("Input font-name can't be empty!");
        }

        // A comma would make the entry hold a list of fonts instead of one.
        if (StringHelper.indexOf(name, ',') >= 0)
        {
            // Single font name can't contains a comma delimiter!
            throw new ArgumentException("Single font name can't contains a comma delimiter!");
        }

        // New entries start unresolved, with empty rules and ranges.
        setResolved(false);

        fallbackRules = new CharRangeSet();
        charRanges = new SortedList<Long, Long>();
    }

    /**
     * Indicates whether the fallbacks of this font have been resolved.
     *
     * @return TRUE if the entry was already resolved.
     */
    final boolean isResolved()
    {
        return resolved;
    }

    final void setResolved(boolean value)
    {
        resolved = value;
    }

    /**
     * Fallback rules of this font.
     *
     * @return Container with the font's fallback rules.
     */
    final CharRangeSet getFallbackRules()
    {
        return fallbackRules;
    }

}
