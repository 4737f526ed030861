/*
 * Parses the maximum profile table. The version and glyph count are always read; the thirteen
 * 16-bit limits only for version 1.0.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.util.BinaryReader;

public class MaxpTable
        extends FontTable {
    public long version;
    public int numGlyphs;
    public int maxPoints;
    public int maxContours;
    public int maxCompositePoints;
    public int maxCompositeContours;
    public int maxZones;
    public int maxTwilightPoints;
    public int maxStorage;
    public int maxFunctionDefs;
    public int maxInstructionDefs;
    public int maxStackElements;
    public int maxSizeOfInstructions;
    public int maxComponentElements;
    public int maxComponentDepth;

    public MaxpTable(BinaryReader reader) {
        this.version = reader.readUInt32();
        this.numGlyphs = reader.readUInt16();
        // Version 0.5 (0x00005000) stores only the glyph count, so reading stops here and the
        // limits stay 0.
        if ((int) this.version == 20480) {
            return;
        }
        // Any version other than 0.5 or 1.0 (0x00010000) is rejected with NotSupportedException,
        // after version and glyph count have been read.
        if ((int) this.version != 65536) {
            throw new NotSupportedException("Unsupported maximum profile version.");
        }
        // Version 1.0 continues with thirteen unsigned 16-bit limits in this fixed order;
        // reordering these reads would shift every value.
        this.maxPoints = reader.readUInt16();
        this.maxContours = reader.readUInt16();
        this.maxCompositePoints = reader.readUInt16();
        this.maxCompositeContours = reader.readUInt16();
        this.maxZones = reader.readUInt16();
        this.maxTwilightPoints = reader.readUInt16();
        this.maxStorage = reader.readUInt16();
        this.maxFunctionDefs = reader.readUInt16();
        this.maxInstructionDefs = reader.readUInt16();
        this.maxStackElements = reader.readUInt16();
        this.maxSizeOfInstructions = reader.readUInt16();
        this.maxComponentElements = reader.readUInt16();
        this.maxComponentDepth = reader.readUInt16();
    }
}
