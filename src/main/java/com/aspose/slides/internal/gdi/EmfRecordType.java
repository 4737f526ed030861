/*
 * Defines the enhanced metafile record type codes as named constants registered with EnumHelper,
 * so numeric record types can be matched to names. The static initializer runs once, when the
 * class is first initialized. It builds an anonymous PlainEnumInfo whose instance initializer adds
 * each name and value, then passes it to EnumHelper.register. Values are plain codes, not bit
 * flags, and use a Long underlying type.
 */
package com.aspose.slides.internal.gdi;

/**
 * Serves only as the key type for the registered enum info. No instance is ever created, because
 * the only constructor is private.
 */
public final class EmfRecordType extends com.aspose.slides.ms.System.EnumHelper {
    static {
        // The second pair of braces is an instance initializer, so every addConstant call below
        // runs while the info object is being constructed, before register receives it.
        com.aspose.slides.ms.System.EnumHelper.register(new PlainEnumInfo(EmfRecordType.class, Long.class) {
            {
                // Codes rise from 1 in declaration order. Any added record needs a name and value
                // not used elsewhere in this table, or one value would end up with two names.
                addConstant("EmfHeader", 1L);
                addConstant("EmfPolyBezier", 2L);
                addConstant("EmfPolygon", 3L);
                addConstant("EmfPolyLine", 4L);
                addConstant("EmfPolyBezierTo", 5L);
                addConstant("EmfPolyLineTo", 6L);
                addConstant("EmfPolyPolyLine", 7L);
                addConstant("EmfPolyPolygon", 8L);
                addConstant("EmfSetWindowExtEx", 9L);
                addConstant("EmfSetWindowOrgEx", 10L);
                addConstant("EmfSetViewportExtEx", 11L);
                addConstant("EmfSetViewportOrgEx", 12L);
                addConstant("EmfSetBrushOrgEx", 13L);
                // EmfEof takes 14, in the middle of the numbering, so the end-of-records code is
                // not the largest value in this table.
                addConstant("EmfEof", 14L);
                addConstant("EmfSetPixelV", 15L);
                addConstant("EmfSetMapperFlags", 16L);
                addConstant("EmfMapMode", 17L);
                addConstant("EmfSetBkMode", 18L);
                addConstant("EmfSetPolyFillMode", 19L);
                addConstant("EmfSetRop2", 20L);
                addConstant("EmfSetStrechBltMode", 21L);
                addConstant("EmfSetTextAlign", 22L);
                addConstant("EmfSetColorAdjustment", 23L);
                addConstant("EmfSetTextColor", 24L);
                addConstant("EmfSetBkColor", 25L);
                addConstant("EmfOffsetClipRgn", 26L);
                addConstant("EmfMoveToEx", 27L);
                addConstant("EmfSetMetaRgn", 28L);
                addConstant("EmfExcludeClipRect", 29L);
                addConstant("EmfIntersectClipRect", 30L);
                addConstant("EmfScaleViewportExtEx", 31L);
                addConstant("EmfScaleWindowExtEx", 32L);
                addConstant("EmfSaveDc", 33L);
                addConstant("EmfRestoreDc", 34L);
                addConstant("EmfSetWorldTransform", 35L);
                addConstant("EmfModifyWorldTransform", 36L);
                addConstant("EmfSelectObject", 37L);
                addConstant("EmfCreatePen", 38L);
                addConstant("EmfCreateBrushInDirect", 39L);
                addConstant("EmfDeleteObject", 40L);
                addConstant("EmfAngleArc", 41L);
                addConstant("EmfEllipse", 42L);
                addConstant("EmfRectangle", 43L);
                addConstant("EmfRoundRect", 44L);
                addConstant("EmfArc", 45L);
                addConstant("EmfChord", 46L);
                addConstant("EmfPie", 47L);
                addConstant("EmfSelectPalette", 48L);
                addConstant("EmfCreatePalette", 49L);
                addConstant("EmfSetPaletteEntries", 50L);
                addConstant("EmfResizePalette", 51L);
                addConstant("EmfRealizePalette", 52L);
                addConstant("EmfExtFloodFill", 53L);
                addConstant("EmfLineTo", 54L);
                addConstant("EmfArcTo", 55L);
                addConstant("EmfPolyDraw", 56L);
                addConstant("EmfSetArcDirection", 57L);
                addConstant("EmfSetMiterLimit", 58L);
                // Codes 59 to 68 cover the path records. EmfAbortPath at 68 is followed by
                // EmfComment at 70, and no constant is registered for 69.
                addConstant("EmfBeginPath", 59L);
                addConstant("EmfEndPath", 60L);
                addConstant("EmfCloseFigure", 61L);
                addConstant("EmfFillPath", 62L);
                addConstant("EmfStrokeAndFillPath", 63L);
                addConstant("EmfStrokePath", 64L);
                addConstant("EmfFlattenPath", 65L);
                addConstant("EmfWidenPath", 66L);
                addConstant("EmfSelectClipPath", 67L);
                addConstant("EmfAbortPath", 68L);
                addConstant("EmfComment", 70L);
                addConstant("EmfFillRgn", 71L);
                addConstant("EmfFrameRgn", 72L);
                addConstant("EmfInvertRgn", 73L);
                addConstant("EmfPaintRgn", 74L);
                addConstant("EmfExtSelectClipRgn", 75L);
                addConstant("EmfBitBlt", 76L);
                addConstant("EmfStretchBlt", 77L);
                addConstant("EmfMaskBlt", 78L);
                addConstant("EmfPlgBlt", 79L);
                addConstant("EmfSetDiBitsToDevice", 80L);
                addConstant("EmfStretchDiBits", 81L);
                addConstant("EmfExtCreateFontInDirectW", 82L);
                addConstant("EmfExtTextOutA", 83L);
                addConstant("EmfExtTextOutW", 84L);
                // Codes 85 to 92 repeat the polyline, polygon, Bezier and PolyDraw names with a 16
                // suffix. Each has its own code, so both forms must be handled; for example,
                // EmfPolyLine is 4 and EmfPolyLine16 is 87.
                addConstant("EmfPolyBezier16", 85L);
                addConstant("EmfPolygon16", 86L);
                addConstant("EmfPolyLine16", 87L);
                addConstant("EmfPolyBezierTo16", 88L);
                addConstant("EmfPolyLineTo16", 89L);
                addConstant("EmfPolyPolyLine16", 90L);
                addConstant("EmfPolyPolygon16", 91L);
                addConstant("EmfPolyDraw16", 92L);
                addConstant("EmfCreateMonoBrush", 93L);
                addConstant("EmfCreateDibPatternBrushPt", 94L);
                addConstant("EmfExtCreatePen", 95L);
                addConstant("EmfPolyTextOutA", 96L);
                addConstant("EmfPolyTextOutW", 97L);
                addConstant("EmfSetIcmMode", 98L);
                addConstant("EmfCreateColorSpace", 99L);
                addConstant("EmfSetColorSpace", 100L);
                addConstant("EmfDeleteColorSpace", 101L);
                addConstant("EmfGlsRecord", 102L);
                addConstant("EmfGlsBoundedRecord", 103L);
                addConstant("EmfPixelFormat", 104L);
                addConstant("EmfDrawEscape", 105L);
                // No constant is registered for 107, between EmfExtEscape at 106 and
                // EmfSmallTextOut at 108, nor for 117 further down. A value of 107 or 117
                // therefore matches no name here.
                addConstant("EmfExtEscape", 106L);
                addConstant("EmfSmallTextOut", 108L);
                addConstant("EmfForceUfiMapping", 109L);
                addConstant("EmfNamedEscape", 110L);
                addConstant("EmfColorCorrectPalette", 111L);
                addConstant("EmfSetIcmProfileA", 112L);
                addConstant("EmfSetIcmProfileW", 113L);
                addConstant("EmfAlphaBlend", 114L);
                addConstant("EmfSetLayout", 115L);
                addConstant("EmfTransparentBlt", 116L);
                addConstant("EmfGradientFill", 118L);
                addConstant("EmfSetLinkedUfis", 119L);
                addConstant("EmfSetTextJustification", 120L);
                addConstant("EmfColorMatchToTargetW", 121L);
                // EmfCreateColorSpaceW at 122 is the largest registered code, while
                // EmfCreateColorSpace keeps its own separate code of 99.
                addConstant("EmfCreateColorSpaceW", 122L);
            }
        });
    }

    /**
     * The class cannot be instantiated; its constants exist only through the registration in the
     * static block.
     */
    private EmfRecordType() {
    }
}
