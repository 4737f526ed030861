package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.fileio.ByteBufferStream;

/**
 * Stand-in for the library's MaxpTable (internal.font6, not in the tree): the 'maxp' table of a TrueType font
 * (version 0.5 holds only the glyph count, version 1.0 the limits as well), read from the file and written back.
 * Written from its callers under com/aspose.
 */
public class MaxpTable extends FontTable4 {
    private float version = 1.0f;
    public int numGlyphs;
    private int maxPoints;
    private int maxContours;
    private int maxCompositePoints;
    private int maxCompositeContours;
    private int maxZones = 2;
    private int maxTwilightPoints;
    private int maxStorage;
    private int maxFunctionDefs;
    private int maxInstructionDefs;
    private int maxStackElements;
    private int maxSizeOfInstructions;
    private int maxComponentElements;
    private int maxComponentDepth;

    public MaxpTable(FontReader tables, TrueTypeFont font) {
        super(tables, font);
    }

    public MaxpTable(TableNode node, long offset, long length, long checkSum) {
        super(node, offset, length, checkSum);
    }

    @Override
    public void readData(FontDataReader reader) {
        reader.seek(getOriginalOffset());
        version = reader.readFixed();
        numGlyphs = reader.readUInt16();
        if (version >= 1.0f) {
            maxPoints = reader.readUInt16();
            maxContours = reader.readUInt16();
            maxCompositePoints = reader.readUInt16();
            maxCompositeContours = reader.readUInt16();
            maxZones = reader.readUInt16();
            maxTwilightPoints = reader.readUInt16();
            maxStorage = reader.readUInt16();
            maxFunctionDefs = reader.readUInt16();
            maxInstructionDefs = reader.readUInt16();
            maxStackElements = reader.readUInt16();
            maxSizeOfInstructions = reader.readUInt16();
            maxComponentElements = reader.readUInt16();
            maxComponentDepth = reader.readUInt16();
        }
        super.readData(reader);
    }

    @Override
    public void writeTo(byte[][] table, long[] tableSizes, long[] checkSums) {
        if (!isModified()) {
            super.writeTo(table, tableSizes, checkSums);
            return;
        }
        ByteBufferStream stream = new ByteBufferStream();
        try {
            BinaryWriter writer = new BinaryWriter(stream, true);
            try {
                writer.writeFixedFloat(version);
                writer.writeUInt16(numGlyphs);
                if (version >= 1.0f) {
                    for (int v : new int[] {maxPoints, maxContours, maxCompositePoints, maxCompositeContours, maxZones,
                            maxTwilightPoints, maxStorage, maxFunctionDefs, maxInstructionDefs, maxStackElements,
                            maxSizeOfInstructions, maxComponentElements, maxComponentDepth}) {
                        writer.writeUInt16(v);
                    }
                }
                storeTable(writer, stream, table, tableSizes, checkSums);
            } finally {
                writer.dispose();
            }
        } finally {
            stream.dispose();
        }
    }

    public float getVersion() { ensureLoaded(); return version; }
    public void setVersion(float value) { version = value; }
    public int getNumGlyphs() { ensureLoaded(); return numGlyphs; }
    public void setNumGlyphs(int value) { numGlyphs = value; }
    public int getMaxPoints() { ensureLoaded(); return maxPoints; }
    public void setMaxPoints(int value) { maxPoints = value; }
    public int getMaxContours() { ensureLoaded(); return maxContours; }
    public void setMaxContours(int value) { maxContours = value; }
    public int getMaxCompositePoints() { ensureLoaded(); return maxCompositePoints; }
    public void setMaxCompositePoints(int value) { maxCompositePoints = value; }
    public int getMaxCompositeContours() { ensureLoaded(); return maxCompositeContours; }
    public void setMaxCompositeContours(int value) { maxCompositeContours = value; }
    public int getMaxZones() { ensureLoaded(); return maxZones; }
    public void setMaxZones(int value) { maxZones = value; }
    public void setMaxComponentElements(int value) { maxComponentElements = value; }
}
