/*
 * Models one 16-bit path-info word, with a 3-bit path type in bits 13-15 and an 8-bit segment
 * count in bits 0-7. fromBits decodes a word and checks its type and escape field against the
 * PathType and EscapeType registries. It returns an EscapePathInfo for types 5 and 6 and a plain
 * PathInfo otherwise, and toInt packs the fields back into a word.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class PathInfo
{
    private final int pathType;
    private final byte segments;
    public PathInfo(int pathType, byte segments)
    {
        if (pathType == 5 || pathType == 6)
            throw new ArgumentException("Path type can't be Escape (0x5) and ClientEscape (0x6) in MSPATHINFO structure.", "type");

        this.pathType = pathType;
        this.segments = segments;
    }

    /**
     * Skips the escape check so that EscapePathInfo can store types 5 and 6; the flag itself is
     * not read.
     */
    protected PathInfo(int pathType, byte segments, boolean escape)
    {
        this.pathType = pathType;
        this.segments = segments;
    }

    public final byte getSegments()
    {
        return segments;
    }

    public int toInt()
    {
        // Bits 8-12 stay zero here: type 1 with 4 segments gives 0x2004.
        return ExceptionHandler.toUInt16(ExceptionHandler.toUInt16((getPathType() & 7) << 13) & 0xFFFF | (getSegments() & 0xFF) & 0xFF);
    }

    public final int getPathType()
    {
        return pathType;
    }

    @Override
    public String toString()
    {
        return StringHelper.format("EsPathInfoStructure: Type: {0}, Segments: {1}.",
                EnumHelper.getName(TypeUtil.typeOf(PathType.class), getPathType()), getSegments());
    }

    public static PathInfo fromBits(int bits)
    {
        // bits 13-15: path type, bits 8-12: escape code, bits 0-7: segment count
        int val = bits & 0xFFFF;
        int pathType = val >> 13;
        int escapeType = (val >> 8) & 0x1F;

        if (!EnumHelper.isDefined(TypeUtil.typeOf(PathType.class), pathType))
            throw new ArgumentException("Unknown path type.", "data");

        // The escape field is checked for every type, so a plain entry whose bits 8-12 hold 23 to
        // 31 is rejected even though its value is then dropped.
        if (!EnumHelper.isDefined(TypeUtil.typeOf(EscapeType.class), escapeType))
            throw new ArgumentException("Unknown path escape", "data");

        // Keeps the low byte; as a Java byte, a count above 127 reads back negative unless it is
        // masked with 0xFF, as toInt does.
        byte segments = (byte)(val & 0xFF);

        if (pathType == 5 || pathType == 6)
            return new EscapePathInfo(pathType, escapeType, segments);
        else
            return new PathInfo(pathType, segments);
    }

}
