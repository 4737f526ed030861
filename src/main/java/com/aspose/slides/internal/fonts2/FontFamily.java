/*
 * Groups the font descriptors of one family by their style bits and picks the best match for a
 * requested style. Equality and hashing use the family name only, so two families with the same
 * name are equal whatever fonts they hold.
 */
package com.aspose.slides.internal.fonts2;

import java.util.HashMap;
import java.util.Map;

public class FontFamily
{
    private final Map<Integer, FontDescriptor> styles = new HashMap<>();
    private final String name;

    public FontDescriptor findFont(int style, boolean strict)
    {
        FontDescriptor res = styles.get(style);
        if (res != null)
            return res;

        // Non-strict lookup takes the first stored style whose bits all lie within the requested
        // ones. For example, a request for 3 (bold italic) accepts a stored 1, since 3|1 == 3, and
        // a stored 0 always qualifies. HashMap order decides between several candidates.
        if (!strict) {
            for (Map.Entry<Integer, FontDescriptor> i : styles.entrySet()) {
                if ((style | i.getKey()) == style)
                    return i.getValue();
            }

            // Otherwise fall back to any font of the family
            for (FontDescriptor i : styles.values()) {
                return i;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public void addFont(FontDescriptor font) {
        // A second font with the same style replaces the first.
        styles.put(font.getStyle(), font);
    }

    public FontFamily(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FontFamily that = (FontFamily) o;

        return name.equals(that.name);

    }

    public int getStyleCount() {

        return styles.size();
    }

    @Override
    public int hashCode()
    {
        return name.hashCode();
    }

    public FontDescriptor[] getFonts()
    {
        return styles.values().toArray(new FontDescriptor[0]);
    }
}
