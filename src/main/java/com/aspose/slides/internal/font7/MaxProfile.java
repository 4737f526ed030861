/*
 * Parses and writes a maximum profile table. The short version stops after the glyph count, the
 * full version carries thirteen further limits, and any other version is rejected when read.
 * writeTo follows the same layout and stops early for the short version, so a parsed table writes
 * back with the same fields.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.binary.BinaryWriter;
import com.aspose.slides.internal.binary.ReaderWrapper;

public class MaxProfile extends FontTableBase {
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

    public MaxProfile(ReaderWrapper reader) {
        this.version = reader.readLong();
        // The glyph count is read before the version check, so it is set for both accepted
        // versions.
        this.numGlyphs = reader.readInt32();
        // version 0.5 holds only the glyph count
        if ((version & 0xFFFFFFFFL) == 20480) {
            // Returning here leaves every later field at 0.
            return;
        }
        if ((version & 0xFFFFFFFFL) != 65536) {
            // Only 65536, which is 1.0 in 16.16 fixed-point, reaches the full field list; other
            // versions throw.
            throw new NotSupportedException("Unsupported maximum profile version.");
        }
        this.maxPoints = reader.readInt32();
        this.maxContours = reader.readInt32();
        this.maxCompositePoints = reader.readInt32();
        this.maxCompositeContours = reader.readInt32();
        this.maxZones = reader.readInt32();
        this.maxTwilightPoints = reader.readInt32();
        this.maxStorage = reader.readInt32();
        this.maxFunctionDefs = reader.readInt32();
        this.maxInstructionDefs = reader.readInt32();
        this.maxStackElements = reader.readInt32();
        this.maxSizeOfInstructions = reader.readInt32();
        this.maxComponentElements = reader.readInt32();
        this.maxComponentDepth = reader.readInt32();
    }

    @Override
    public void writeTo(BinaryWriter writer) {
        writer.writeLong(version);
        // Each field is written as its low 16 bits. Example: 70000 becomes 70000 - 65536 = 4464.
        writer.writeShort(numGlyphs & 0xFFFF);
        if ((this.version & 0xFFFFFFFFL) == 20480) {
            // This mirrors the constructor, so the short version writes only the version and the
            // glyph count.
            return;
        }

        writer.writeShort(maxPoints & 0xFFFF);
        writer.writeShort(maxContours & 0xFFFF);
        writer.writeShort(maxCompositePoints & 0xFFFF);
        writer.writeShort(maxCompositeContours & 0xFFFF);
        writer.writeShort(maxZones & 0xFFFF);
        writer.writeShort(maxTwilightPoints & 0xFFFF);
        writer.writeShort(maxStorage & 0xFFFF);
        writer.writeShort(maxFunctionDefs & 0xFFFF);
        writer.writeShort(maxInstructionDefs & 0xFFFF);
        writer.writeShort(maxStackElements & 0xFFFF);
        writer.writeShort(maxSizeOfInstructions & 0xFFFF);
        writer.writeShort(maxComponentElements & 0xFFFF);
        writer.writeShort(maxComponentDepth & 0xFFFF);
    }
}
