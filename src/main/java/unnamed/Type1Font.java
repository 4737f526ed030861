/*
 * Abstract font base that keeps top-level dictionary entries in insertion order, next to glyph
 * char strings, subroutines, charset and name. getFontBoundingBox builds FontBounds from the
 * FontBBox list in topDict. putIfNotNull skips null values, so absent entries stay missing from
 * the map.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class Type1Font implements FontProgram
{

    public final LinkedHashMap<String, Object> topDict;
    public byte[][] charStrings;
    public CharsetBase charset;
    public byte[][] subrs;
    public String name;

    public Type1Font() {
        this.topDict = new LinkedHashMap<String, Object>();
    }

    public abstract GlyphCharString getCharString(final int index);

    @Override
    public final FontBounds getFontBoundingBox() {
        return new FontBounds((List)this.topDict.get("FontBBox"));
    }

    /**
     * The value comes first and the key second.
     */
    public final void putIfNotNull(final Object o, final String s) {
        if (o != null) {
            this.topDict.put(s, o);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + "[name=" + this.name + ", topDict=" + this.topDict + ", charset=" + this.charset + ", charStrings=" + Arrays.deepToString(this.charStrings) + "]";
    }
}
