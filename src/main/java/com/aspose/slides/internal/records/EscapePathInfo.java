/*
 * Path-info entry for the two escape path types, 5 and 6, that also carries a five-bit escape
 * code. The constructor stores its values through the base class's unchecked constructor, then
 * rejects any other type. toInt packs type, escape code and segment count into one 16-bit word.
 * toString names the type and the escape code through the PathType and EscapeType registries.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class EscapePathInfo extends PathInfo
{
    private final int escapeType;
    public EscapePathInfo(int pathType, int escapeType, byte segments)
    {
        super(pathType, segments, true);
        this.escapeType = escapeType;

        // only Escape (5) and ClientEscape (6) carry an escape code
        if (pathType != 5 && pathType != 6)
            throw new ArgumentException("Path type can be Escape (0x5) or ClientEscape (0x6).", "type");

    }

    public final int getEscapeType()
    {
        return escapeType;
    }

    @Override
    public int toInt()
    {
        // Bits 13-15 hold the type, bits 8-12 the escape code and bits 0-7 the segment count: type
        // 5, escape 3 and 2 segments give 0xA000 | 0x300 | 0x02 = 0xA302.
        return (((((ExceptionHandler.toUInt16((getPathType() & 7) << 13)) & 0xFFFF) | ((getEscapeType() & 0x1F) << 8) & 0xFFFF) & 0xFFFF) | ((((getSegments()) & 0xFF) & 0xFF) & 0xFFFF) & 0xFFFF );
    }

    @Override
    public String toString()
    {
        return StringHelper.format("EsPathEscapeInfoStructure: Type: {0}, Segments: {1}, Escape: {2}.", 
                   EnumHelper.getName(TypeUtil.typeOf(PathType.class), getPathType()), getSegments(), 
                          EnumHelper.getName(TypeUtil.typeOf(EscapeType.class), getEscapeType()));
    }

}
