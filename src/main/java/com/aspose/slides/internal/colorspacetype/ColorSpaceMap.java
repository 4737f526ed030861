/*
 * Builds one shared object for each color space kind and records them in two lookup tables. One
 * maps PDF name tokens to these objects, and the other maps each object back to a token.
 * ColorSpaceType and PatternSpaceKind objects are stored as ColorSpaceMap values and keys, so both
 * must be assignable to ColorSpaceMap. Everything is set up once, in the static block, and both
 * tables are private to this class.
 */
package com.aspose.slides.internal.colorspacetype;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.pdfname.PdfName;

// Two-way map between PDF names and the predefined ColorSpaceMap instances.
public abstract class ColorSpaceMap
{
    // Tokens mapped to color-space types.
    public static final ColorSpaceType sePARATION;
    public static final ColorSpaceType deviceRgb;
    public static final ColorSpaceType LAB;
    public static final ColorSpaceType INDEXED;
    public static final ColorSpaceType PATTERN;
    public static final ColorSpaceType deviceGray;
    public static final ColorSpaceType iccBased;

    public static final ColorSpaceType deviceN;
    public static final ColorSpaceType calRgb;
    public static final ColorSpaceType calGray;
    public static final ColorSpaceType separationSpace;
    public static final ColorSpaceType indexedSpace;
    public static final ColorSpaceType labSpace;

    public static final PatternSpaceKind patternSpace;
    public static final PatternSpaceKind iccSpace;
    public static final PatternSpaceKind calRgbSpace;
    public static final PatternSpaceKind deviceNSpace;

    /**
     * Seventeen entries with sixteen distinct values, because both separationName and
     * separationAltName lead to sePARATION.
     */
    private static final Dictionary<PdfName, ColorSpaceMap> tokenToSpace;
    /**
     * Seventeen entries, one for each object created in the static block.
     */
    private static final Dictionary<ColorSpaceMap, PdfName> spaceToToken;

    static
    {
        // Every object must exist before the two build methods run, since both read these static
        // fields; building the tables first would store nulls.
        sePARATION   = new SeparationType();
        deviceRgb    = new DeviceRgbType();
        LAB = new LabType();
        INDEXED = new IndexedType();
        PATTERN = new PatternType();

        deviceGray   = new DeviceGrayType();
        iccBased     = new IccBasedType();
        deviceN      = new DeviceNType();
        calRgb       = new CalRgbType();
        calGray      = new CalGrayType();

        separationSpace  = new SeparationSpaceType();
        indexedSpace     = new IndexedSpaceType();
        labSpace         = new LabSpaceType();

        patternSpace = new PatternSpaceType();
        iccSpace     = new IccSpaceType();
        calRgbSpace  = new CalRgbSpaceType();
        deviceNSpace = new DeviceNSpaceType();

        tokenToSpace = buildTokenToSpace();
        spaceToToken = buildSpaceToToken();
    }

    /**
     * A token-to-object table, filled by direct addItem calls, with one key per token.
     */
    private static Dictionary<PdfName, ColorSpaceMap> buildTokenToSpace()
    {
        Dictionary<PdfName, ColorSpaceMap> map = new Dictionary<PdfName, ColorSpaceMap>();

        map.addItem(PdfName.separationName(),   sePARATION);
        // Either token resolves to sePARATION. The reverse table then gives separationName for it,
        // so the alternate token does not round-trip.
        map.addItem(PdfName.separationAltName(), sePARATION);
        map.addItem(PdfName.labName(),          LAB);
        map.addItem(PdfName.indexedName(),      INDEXED);
        map.addItem(PdfName.patternName(),      PATTERN);
        map.addItem(PdfName.deviceGrayName(), deviceGray);
        map.addItem(PdfName.iccBasedName(), iccBased);
        map.addItem(PdfName.deviceNName(), deviceN);
        map.addItem(PdfName.calRgbName(), calRgb);
        map.addItem(PdfName.calGrayName(), calGray);
        map.addItem(PdfName.separationSpaceName(), separationSpace);
        map.addItem(PdfName.indexedSpaceName(), indexedSpace);
        map.addItem(PdfName.labSpaceName(), labSpace);
        // PatternSpaceKind objects are mixed into the same table as ColorSpaceType ones, keyed by
        // their own names.
        map.addItem(PdfName.patternSpaceName(), patternSpace);
        map.addItem(PdfName.iccSpaceName(), iccSpace);
        map.addItem(PdfName.deviceNSpaceName(), deviceNSpace);
        map.addItem(PdfName.calRgbSpaceName(), calRgbSpace);
        return map;
    }

    /**
     * An object-to-token table. Each created object is a key exactly once, so the lookup from an
     * object always yields a single token.
     */
    private static Dictionary<ColorSpaceMap, PdfName> buildSpaceToToken()
    {
        Dictionary<ColorSpaceMap, PdfName> map = new Dictionary<ColorSpaceMap, PdfName>();

        map.addItem(sePARATION,       PdfName.separationName());
        map.addItem(deviceRgb,        PdfName.separationName());
        map.addItem(LAB, PdfName.labName());
        map.addItem(INDEXED,   PdfName.indexedName());
        map.addItem(PATTERN,      PdfName.patternName());
        map.addItem(deviceGray, PdfName.deviceGrayName());
        map.addItem(iccBased, PdfName.iccBasedName());
        map.addItem(deviceN, PdfName.deviceNName());
        map.addItem(calRgb, PdfName.calRgbName());
        map.addItem(calGray, PdfName.calGrayName());
        map.addItem(separationSpace, PdfName.separationSpaceName());
        map.addItem(indexedSpace, PdfName.indexedSpaceName());
        map.addItem(labSpace, PdfName.labSpaceName());
        map.addItem(patternSpace, PdfName.patternSpaceName());
        map.addItem(iccSpace, PdfName.iccSpaceName());
        map.addItem(deviceNSpace, PdfName.deviceNSpaceName());
        // The last entry covers calRgbSpace, completing one key for each of the seventeen static
        // fields.
        map.addItem(calRgbSpace, PdfName.calRgbSpaceName());
        return map;
    }
}
