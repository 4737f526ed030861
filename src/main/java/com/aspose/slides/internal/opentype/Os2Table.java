/*
 * Lays out the OS/2 table as name-to-datatype-code pairs. When its size is requested, it
 * recomputes metrics from the glyphs in a TableContext before deferring to FontTable's size.
 * getSize is where the tables meet: it writes the OS/2, hhea and head value maps returned by
 * findNames and the maxp FontTable from getTableMap, so the context must hold all of them before
 * it runs. read adds defaults for trailing OS/2 fields that the parsed data lacks and keeps any
 * values that were read.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class Os2Table extends FontTable {
    public Os2Table(long checkSum, long offset, long length) {
        super("OS/2", offset, length, checkSum);
        initFields();
    }

    // Gathers glyph metrics and stores them in the OS/2, hhea, head and maxp values.
    @Override
    public long getSize(TableContext tableContext) {
        GlyphData[] tables = tableContext.getTables();
        int length = tables.length;
        // Bounds start at plus or minus 16384 and are narrowed only by glyphs that have a width or
        // segments; with no such glyph, these start values are what gets written.
        double minRightSideBearing = 16384.0d;
        double minLeftSideBearing = 16384.0d;
        double xMax = -16384.0d;
        double yMax = -16384.0d;
        double xMaxExtent = -16384.0d;
        double advanceSum = 0.0d;
        int maxContours = 0;
        int maxCompositeContours = 0;
        int compositeCount = 0;
        // lastCharIndex -1 and firstCharIndex 1114111 are masked to 16 bits when written, so when
        // no char index is found both become 65535.
        int advanceWidthMax = -1;
        int maxPoints = 0;
        int maxCompositePoints = 0;
        int lastCharIndex = -1;
        int firstCharIndex = 1114111;
        int outlinedCount = 0;
        double xMin = 16384.0d;
        double yMin = 16384.0d;
        for (int i = 0; i < length; i++) {
            GlyphData glyphData = tables[i];
            // A glyph with a width counts as a composite. Each operand's index picks a component
            // glyph in the same array, whose segment count adds to contours and whose point counts
            // add to points.
            if (glyphData.hasWidth()) {
                List.Enumerator<SubrEntry> enumerator = glyphData.getOperands().iterator();
                int contours = 0;
                int points = 0;
                try {
                    while (enumerator.hasNext()) {
                        SubrEntry subrEntry = enumerator.next();
                        // getIndex must lie within getTables(), or the array access throws.
                        GlyphData component = tableContext.getTables()[subrEntry.getIndex()];
                        contours += component.getSegments().size();
                        if (component.getSegments().size() > 0) {
                            List.Enumerator<GlyphPoint> pointEnumerator = component.getSegments().iterator();
                            try {
                                while (pointEnumerator.hasNext()) {
                                    points += pointEnumerator.next().getPointCount();
                                }
                            } finally {
                                if (TypeUtil.isInstanceOf(pointEnumerator, IDisposable.class)) {
                                    pointEnumerator.dispose();
                                }
                            }
                        }
                    }
                } finally {
                    // Enumerators that implement IDisposable are disposed in finally blocks, even
                    // when the walk throws.
                    if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }
                }
                compositeCount++;
                maxCompositePoints = MathHelper.max(maxCompositePoints, points);
                maxCompositeContours = MathHelper.max(maxCompositeContours, contours);
            } else if (glyphData.getSegments().size() > 0) {
                maxContours = MathHelper.max(maxContours, glyphData.getSegments().size());
                List.Enumerator<GlyphPoint> enumerator = glyphData.getSegments().iterator();
                int points = 0;
                try {
                    while (enumerator.hasNext()) {
                        points += enumerator.next().getPointCount();
                    }
                } finally {
                    if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }
                }
                maxPoints = MathHelper.max(maxPoints, points);
            }
            // Composite and simple glyphs both feed the head bounds and the hhea metrics. As
            // written, head xMin takes the least getXMax, yMin the least getAdvance, xMax the
            // greatest getYMax and yMax the greatest getXMin.
            if (glyphData.hasWidth() || glyphData.getSegments().size() > 0) {
                if (((double) glyphData.getXMax()) < xMin) {
                    xMin = glyphData.getXMax();
                }
                if (((double) glyphData.getAdvance()) < yMin) {
                    yMin = glyphData.getAdvance();
                }
                if (glyphData.getYMax() > xMax) {
                    xMax = glyphData.getYMax();
                }
                if (glyphData.getXMin() > yMax) {
                    yMax = glyphData.getXMin();
                }
                // getGlyphId is read as an unsigned 16-bit advance for advanceWidthMax and
                // minRightSideBearing (advance minus getYMax), but it is summed as a signed short
                // for the average, so 0xFFFF adds -1 to advanceSum. minLeftSideBearing uses
                // getYMin and xMaxExtent uses getYMax.
                advanceWidthMax = MathHelper.max(advanceWidthMax, glyphData.getGlyphId() & 65535);
                minLeftSideBearing = MathHelper.min(minLeftSideBearing, glyphData.getYMin());
                minRightSideBearing = MathHelper.min(minRightSideBearing, (glyphData.getGlyphId() & 65535) - glyphData.getYMax());
                xMaxExtent = MathHelper.max(xMaxExtent, glyphData.getYMax());
                advanceSum += (double) ((short) glyphData.getGlyphId());
                outlinedCount++;
            }
            // Every glyph, outlined or not, contributes its stem hints as char indexes; 65535 is
            // skipped, so it never becomes the first or last index.
            List.Enumerator<Integer> enumerator = glyphData.getStemHints().iterator();
            try {
                while (enumerator.hasNext()) {
                    int intValue = TypeUtil.castTo(enumerator.next(), int.class).intValue();
                    if (intValue != 65535) {
                        firstCharIndex = MathHelper.min(firstCharIndex, intValue);
                        lastCharIndex = MathHelper.max(lastCharIndex, intValue);
                    }
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }
        // The OS/2 version is set to 4 whatever was read.
        tableContext.findNames("OS/2").set_Item("version", 4);
        Dictionary<String, Object> os2Values = tableContext.findNames("OS/2");
        Object[] parts = new Object[2];
        parts[0] = tableContext.findNames("OS/2").get_Item("achVendID");
        parts[1] = "    ";
        // Appending four spaces and cutting to four characters pads or truncates the vendor ID:
        // "AB" becomes "AB  " and "ABCDEF" becomes "ABCD".
        os2Values.set_Item("achVendID", StringHelper.substring(StringHelper.concatAll(parts), 0, 4));
        tableContext.findNames("OS/2")
                .set_Item("xAvgCharWidth", TypeUtil.roundToFixed(advanceSum / (outlinedCount != 0 ? outlinedCount : 1), 14));
        // ulUnicodeRange2 is overwritten with a fixed value; this method leaves the other three
        // ranges as they are.
        tableContext.findNames("OS/2").set_Item("ulUnicodeRange2", 268435456L);
        tableContext.findNames("OS/2").set_Item("usFirstCharIndex", Integer.valueOf(firstCharIndex & 65535));
        tableContext.findNames("OS/2").set_Item("usLastCharIndex", Integer.valueOf(lastCharIndex & 65535));
        // Versions and lowestRecPPEM are filled only when missing, so values from the source font
        // survive, while the computed fields around them are always overwritten.
        if (tableContext.findNames("hhea").get_Item("version") == null) {
            tableContext.findNames("hhea").set_Item("version", Double.valueOf((double) ((short) 1)));
        }
        tableContext.findNames("hhea").set_Item("advanceWidthMax", Integer.valueOf(advanceWidthMax & 65535));
        tableContext.findNames("hhea").set_Item("minLeftSideBearing", TypeUtil.roundToFixed(minLeftSideBearing, 14));
        tableContext.findNames("hhea").set_Item("minRightSideBearing", TypeUtil.roundToFixed(minRightSideBearing, 14));
        tableContext.findNames("hhea").set_Item("xMaxExtent", TypeUtil.roundToFixed(xMaxExtent, 14));
        if (tableContext.findNames("head").get_Item("version") == null) {
            tableContext.findNames("head").set_Item("version", Double.valueOf((double) ((short) 1)));
        }
        if (tableContext.findNames("head").get_Item("lowestRecPPEM") == null) {
            tableContext.findNames("head").set_Item("lowestRecPPEM", 8);
        }
        tableContext.findNames("head").set_Item("xMin", TypeUtil.roundToFixed(xMin, 14));
        tableContext.findNames("head").set_Item("yMin", TypeUtil.roundToFixed(yMin, 14));
        tableContext.findNames("head").set_Item("xMax", TypeUtil.roundToFixed(xMax, 14));
        tableContext.findNames("head").set_Item("yMax", TypeUtil.roundToFixed(yMax, 14));
        // maxp is reached through getTableMap and its FontTable setters rather than findNames, so
        // the table map must hold a maxp entry.
        FontTable fontTable = (FontTable) tableContext.getTableMap().get_Item("maxp");
        fontTable.setValue("version", 1.0);
        // numGlyphs counts every glyph, including those with neither width nor segments, masked to
        // 16 bits, so 65536 glyphs would store 0.
        fontTable.setValue("numGlyphs", Integer.valueOf(tableContext.getTables().length & 65535));
        fontTable.setValue("maxPoints", Integer.valueOf(maxPoints & 65535));
        fontTable.setValue("maxContours", Integer.valueOf(maxContours & 65535));
        fontTable.setValue("maxCompositePoints", Integer.valueOf(maxCompositePoints & 65535));
        fontTable.setValue("maxCompositeContours", Integer.valueOf(maxCompositeContours & 65535));
        // The remaining limits default to 0 only when absent, while maxSizeOfInstructions is
        // always reset to 0.
        if (fontTable.getValue("maxZones") == null) {
            fontTable.setValue("maxZones", 0);
        }
        if (fontTable.getValue("maxTwilightPoints") == null) {
            fontTable.setValue("maxTwilightPoints", 0);
        }
        if (fontTable.getValue("maxStorage") == null) {
            fontTable.setValue("maxStorage", 0);
        }
        if (fontTable.getValue("maxFunctionDefs") == null) {
            fontTable.setValue("maxFunctionDefs", 0);
        }
        if (fontTable.getValue("maxStackElements") == null) {
            fontTable.setValue("maxStackElements", 0);
        }
        fontTable.setValue("maxSizeOfInstructions", 0);
        fontTable.setValue("maxComponentElements", Integer.valueOf(compositeCount & 65535));
        // Components are not followed past one level, so the depth is 1 when any composite was
        // seen and 0 otherwise.
        fontTable.setValue("maxComponentDepth", Short.valueOf(compositeCount > 0 ? (short) 1 : (short) 0));
        // The base size is computed only after every value above has been written.
        return super.getSize(tableContext);
    }

    public Os2Table(Dictionary<String, Object> values) {
        super("OS/2");
        initFields();
        this.values = values;
    }

    @Override
    public Dictionary<String, Object> read(FontDataReader fontDataReader, TableContext tableContext) {
        Dictionary<String, Object> readFields = super.read(fontDataReader, tableContext);
        // Each default is added only when its key is absent, so tables lacking these trailing
        // fields get them while values that were read are kept; usBreakChar defaults to 32 and
        // ulCodePageRange1 to 1.
        if (!readFields.containsKey("ulCodePageRange1")) {
            readFields.addItem("ulCodePageRange1", 1);
        }
        if (!readFields.containsKey("ulCodePageRange2")) {
            readFields.addItem("ulCodePageRange2", 0);
        }
        if (!readFields.containsKey("sxHeight")) {
            readFields.addItem("sxHeight", 0);
        }
        if (!readFields.containsKey("sCapHeight")) {
            readFields.addItem("sCapHeight", 0);
        }
        if (!readFields.containsKey("usDefaultChar")) {
            readFields.addItem("usDefaultChar", 0);
        }
        if (!readFields.containsKey("usBreakChar")) {
            readFields.addItem("usBreakChar", 32);
        }
        if (!readFields.containsKey("usMaxContext")) {
            readFields.addItem("usMaxContext", 0);
        }
        return readFields;
    }

    /**
     * Each name maps to a datatype code. By the switch in FontDataReader.readValue, 1 is a byte, 2
     * a signed 16-bit value, 3 an unsigned 16-bit value and 5 an unsigned 32-bit value. 11 has no
     * case there, so it is sized through DataTypeSize. The list ends at usMaxContext.
     */
    protected void initFields() {
        this.dPts = new Dictionary<>();
        dLbls = new Dictionary<>();
        // version uses code 3, an unsigned 16-bit value, where hhea and head use the fixed code 6;
        // getSize overwrites it with 4.
        this.dPts.addItem("version", 3);
        this.dPts.addItem("xAvgCharWidth", 2);
        this.dPts.addItem("usWeightClass", 3);
        this.dPts.addItem("usWidthClass", 3);
        this.dPts.addItem("fsType", 3);
        this.dPts.addItem("ySubscriptXSize", 3);
        this.dPts.addItem("ySubscriptYSize", 3);
        this.dPts.addItem("ySubscriptXOffset", 3);
        this.dPts.addItem("ySubscriptYOffset", 3);
        this.dPts.addItem("ySuperscriptXSize", 3);
        this.dPts.addItem("ySuperscriptYSize", 3);
        this.dPts.addItem("ySuperscriptXOffset", 3);
        this.dPts.addItem("ySuperscriptYOffset", 3);
        this.dPts.addItem("yStrikeoutSize", 3);
        this.dPts.addItem("yStrikeoutPosition", 3);
        this.dPts.addItem("sFamilyClass", 3);
        // The ten single-byte fields from bFamilyType to bXHeight all take code 1.
        this.dPts.addItem("bFamilyType", 1);
        this.dPts.addItem("bSerifStyle", 1);
        this.dPts.addItem("bWeight", 1);
        this.dPts.addItem("bProportion", 1);
        this.dPts.addItem("bContrast", 1);
        this.dPts.addItem("bStrokeVariation", 1);
        this.dPts.addItem("bArmStyle", 1);
        this.dPts.addItem("bLetterform", 1);
        this.dPts.addItem("bMidline", 1);
        this.dPts.addItem("bXHeight", 1);
        this.dPts.addItem("ulUnicodeRange1", 5);
        this.dPts.addItem("ulUnicodeRange2", 5);
        this.dPts.addItem("ulUnicodeRange3", 5);
        this.dPts.addItem("ulUnicodeRange4", 5);
        this.dPts.addItem("achVendID", 11);
        // dLbls gets 4 for achVendID, the same four characters that getSize pads or truncates the
        // vendor ID to.
        dLbls.addItem("achVendID", 4L);
        this.dPts.addItem("fsSelection", 3);
        this.dPts.addItem("usFirstCharIndex", 3);
        this.dPts.addItem("usLastCharIndex", 3);
        this.dPts.addItem("sTypoAscender", 2);
        this.dPts.addItem("sTypoDescender", 2);
        this.dPts.addItem("sTypoLineGap", 2);
        this.dPts.addItem("usWinAscent", 3);
        this.dPts.addItem("usWinDescent", 3);
        // These two uint32 fields follow usWinDescent; when the source lacks them, read supplies 1
        // and 0.
        this.dPts.addItem("ulCodePageRange1", 5);
        this.dPts.addItem("ulCodePageRange2", 5);
        this.dPts.addItem("sxHeight", 2);
        this.dPts.addItem("sCapHeight", 2);
        this.dPts.addItem("usDefaultChar", 3);
        this.dPts.addItem("usBreakChar", 3);
        this.dPts.addItem("usMaxContext", 3);
    }
}
