/*
 * Registers shape-kind names with the EnumHelper base as integer constants, pairing each of 203
 * names with its own value in one gap-free run from 0 to 202. Registration happens once, in the
 * static initializer, when the class is first initialized. The class has no instances and holds no
 * other state.
 */
package com.aspose.slides.internal.records;

/** @type Integer */
public final class ShapeType extends com.aspose.slides.ms.System.EnumHelper
{
    /**
     * Runs on class initialization only. Evaluating ShapeType.class alone does not trigger it, so
     * the names are registered only once some code initializes the class.
     */
    static
    {
        // The anonymous PlainEnumInfo subclass adds its constants in an instance initializer,
        // which finishes before register is called, so the registry receives an already populated
        // object. Integer.class is passed as the underlying type even though each value is written
        // as a long literal.
        register(new PlainEnumInfo(ShapeType.class, Integer.class)
        {
            {
                // Each value is written out explicitly, so inserting or reordering lines renumbers
                // nothing. A new name needs its own unused number, and 203 is the next free one
                // after TextBox.
                addConstant("NotPrimitive", 0L);
                addConstant("Rectangle", 1L);
                addConstant("RoundRectangle", 2L);
                addConstant("Ellipse", 3L);
                addConstant("Diamond", 4L);
                addConstant("IsocelesTriangle", 5L);
                addConstant("RightTriangle", 6L);
                addConstant("Parallelogram", 7L);
                addConstant("Trapezoid", 8L);
                addConstant("Hexagon", 9L);
                addConstant("Octagon", 10L);
                addConstant("Plus", 11L);
                addConstant("Star", 12L);
                addConstant("Arrow", 13L);
                addConstant("ThickArrow", 14L);
                addConstant("HomePlate", 15L);
                addConstant("Cube", 16L);
                addConstant("Balloon", 17L);
                // Seal names are not ordered by point count: Seal is 18, Seal8 58, Seal16 59,
                // Seal32 60, Seal24 92 and Seal4 187.
                addConstant("Seal", 18L);
                addConstant("Arc", 19L);
                addConstant("Line", 20L);
                addConstant("Plaque", 21L);
                addConstant("Can", 22L);
                addConstant("Donut", 23L);
                // Text names sit in two blocks, 24 to 31 here and 136 to 175 below, plus TextBox
                // at 202, so no single numeric range covers them.
                addConstant("TextSimple", 24L);
                addConstant("TextOctagon", 25L);
                addConstant("TextHexagon", 26L);
                addConstant("TextCurve", 27L);
                addConstant("TextWave", 28L);
                addConstant("TextRing", 29L);
                addConstant("TextOnCurve", 30L);
                addConstant("TextOnRing", 31L);
                // Connector values follow the trailing digit: BentConnectorN is 31 + N and
                // CurvedConnectorN is 35 + N, so BentConnector4 is 35 and CurvedConnector4 is 39.
                addConstant("StraightConnector1", 32L);
                addConstant("BentConnector2", 33L);
                addConstant("BentConnector3", 34L);
                addConstant("BentConnector4", 35L);
                addConstant("BentConnector5", 36L);
                addConstant("CurvedConnector2", 37L);
                addConstant("CurvedConnector3", 38L);
                addConstant("CurvedConnector4", 39L);
                addConstant("CurvedConnector5", 40L);
                // Four families of three, where value = 40 + 3 * family + digit, with Callout,
                // AccentCallout, BorderCallout and AccentBorderCallout as families 0 to 3. For
                // example, BorderCallout2 = 40 + 6 + 2 = 48.
                addConstant("Callout1", 41L);
                addConstant("Callout2", 42L);
                addConstant("Callout3", 43L);
                addConstant("AccentCallout1", 44L);
                addConstant("AccentCallout2", 45L);
                addConstant("AccentCallout3", 46L);
                addConstant("BorderCallout1", 47L);
                addConstant("BorderCallout2", 48L);
                addConstant("BorderCallout3", 49L);
                addConstant("AccentBorderCallout1", 50L);
                addConstant("AccentBorderCallout2", 51L);
                addConstant("AccentBorderCallout3", 52L);
                addConstant("Ribbon", 53L);
                addConstant("Ribbon2", 54L);
                addConstant("Chevron", 55L);
                addConstant("Pentagon", 56L);
                addConstant("NoSmoking", 57L);
                addConstant("Seal8", 58L);
                addConstant("Seal16", 59L);
                addConstant("Seal32", 60L);
                // The three Wedge callouts take 61 to 63, apart from the callout families at 41 to
                // 52 and from CloudCallout at 106.
                addConstant("WedgeRectCallout", 61L);
                addConstant("WedgeRRectCallout", 62L);
                addConstant("WedgeEllipseCallout", 63L);
                addConstant("Wave", 64L);
                addConstant("FoldedCorner", 65L);
                // LeftArrow, DownArrow and UpArrow take 66 to 68 in that order. The ArrowCallout
                // names take 77 to 83 in a different order: left, right, up, down, left-right,
                // up-down, quad.
                addConstant("LeftArrow", 66L);
                addConstant("DownArrow", 67L);
                addConstant("UpArrow", 68L);
                addConstant("LeftRightArrow", 69L);
                addConstant("UpDownArrow", 70L);
                addConstant("IrregularSeal1", 71L);
                addConstant("IrregularSeal2", 72L);
                addConstant("LightningBolt", 73L);
                addConstant("Heart", 74L);
                addConstant("PictureFrame", 75L);
                addConstant("QuadArrow", 76L);
                addConstant("LeftArrowCallout", 77L);
                addConstant("RightArrowCallout", 78L);
                addConstant("UpArrowCallout", 79L);
                addConstant("DownArrowCallout", 80L);
                addConstant("LeftRightArrowCallout", 81L);
                addConstant("UpDownArrowCallout", 82L);
                addConstant("QuadArrowCallout", 83L);
                // Brackets and braces put left before right: LeftBracket 85, RightBracket 86,
                // LeftBrace 87, RightBrace 88. BracketPair and BracePair sit apart at 185 and 186.
                addConstant("Bevel", 84L);
                addConstant("LeftBracket", 85L);
                addConstant("RightBracket", 86L);
                addConstant("LeftBrace", 87L);
                addConstant("RightBrace", 88L);
                addConstant("LeftUpArrow", 89L);
                addConstant("BentUpArrow", 90L);
                addConstant("BentArrow", 91L);
                addConstant("Seal24", 92L);
                addConstant("StripedRightArrow", 93L);
                addConstant("NotchedRightArrow", 94L);
                addConstant("BlockArc", 95L);
                addConstant("SmileyFace", 96L);
                addConstant("VerticalScroll", 97L);
                addConstant("HorizontalScroll", 98L);
                addConstant("CircularArrow", 99L);
                addConstant("NotchedCircularArrow", 100L);
                addConstant("UturnArrow", 101L);
                addConstant("CurvedRightArrow", 102L);
                addConstant("CurvedLeftArrow", 103L);
                addConstant("CurvedUpArrow", 104L);
                addConstant("CurvedDownArrow", 105L);
                addConstant("CloudCallout", 106L);
                addConstant("EllipseRibbon", 107L);
                addConstant("EllipseRibbon2", 108L);
                // FlowChart names fill 109 to 135 without a gap, but FlowChartAlternateProcess and
                // FlowChartOffpageConnector sit apart at 176 and 177, so a test on 109 to 135
                // misses them.
                addConstant("FlowChartProcess", 109L);
                addConstant("FlowChartDecision", 110L);
                addConstant("FlowChartInputOutput", 111L);
                addConstant("FlowChartPredefinedProcess", 112L);
                addConstant("FlowChartInternalStorage", 113L);
                addConstant("FlowChartDocument", 114L);
                addConstant("FlowChartMultidocument", 115L);
                addConstant("FlowChartTerminator", 116L);
                addConstant("FlowChartPreparation", 117L);
                addConstant("FlowChartManualInput", 118L);
                addConstant("FlowChartManualOperation", 119L);
                addConstant("FlowChartConnector", 120L);
                addConstant("FlowChartPunchedCard", 121L);
                addConstant("FlowChartPunchedTape", 122L);
                addConstant("FlowChartSummingJunction", 123L);
                addConstant("FlowChartOr", 124L);
                addConstant("FlowChartCollate", 125L);
                addConstant("FlowChartSort", 126L);
                addConstant("FlowChartExtract", 127L);
                addConstant("FlowChartMerge", 128L);
                addConstant("FlowChartOfflineStorage", 129L);
                addConstant("FlowChartOnlineStorage", 130L);
                addConstant("FlowChartMagneticTape", 131L);
                addConstant("FlowChartMagneticDisk", 132L);
                addConstant("FlowChartMagneticDrum", 133L);
                addConstant("FlowChartDisplay", 134L);
                addConstant("FlowChartDelay", 135L);
                addConstant("TextPlainText", 136L);
                addConstant("TextStop", 137L);
                addConstant("TextTriangle", 138L);
                addConstant("TextTriangleInverted", 139L);
                addConstant("TextChevron", 140L);
                addConstant("TextChevronInverted", 141L);
                addConstant("TextRingInside", 142L);
                addConstant("TextRingOutside", 143L);
                addConstant("TextArchUpCurve", 144L);
                addConstant("TextArchDownCurve", 145L);
                addConstant("TextCircleCurve", 146L);
                addConstant("TextButtonCurve", 147L);
                addConstant("TextArchUpPour", 148L);
                addConstant("TextArchDownPour", 149L);
                addConstant("TextCirclePour", 150L);
                addConstant("TextButtonPour", 151L);
                addConstant("TextCurveUp", 152L);
                addConstant("TextCurveDown", 153L);
                addConstant("TextCascadeUp", 154L);
                addConstant("TextCascadeDown", 155L);
                addConstant("TextWave1", 156L);
                addConstant("TextWave2", 157L);
                addConstant("TextWave3", 158L);
                addConstant("TextWave4", 159L);
                addConstant("TextInflate", 160L);
                addConstant("TextDeflate", 161L);
                addConstant("TextInflateBottom", 162L);
                addConstant("TextDeflateBottom", 163L);
                addConstant("TextInflateTop", 164L);
                addConstant("TextDeflateTop", 165L);
                addConstant("TextDeflateInflate", 166L);
                addConstant("TextDeflateInflateDeflate", 167L);
                addConstant("TextFadeRight", 168L);
                addConstant("TextFadeLeft", 169L);
                addConstant("TextFadeUp", 170L);
                addConstant("TextFadeDown", 171L);
                addConstant("TextSlantUp", 172L);
                addConstant("TextSlantDown", 173L);
                addConstant("TextCanUp", 174L);
                addConstant("TextCanDown", 175L);
                addConstant("FlowChartAlternateProcess", 176L);
                addConstant("FlowChartOffpageConnector", 177L);
                // The 90 variants keep the family order used at 41 to 52: Callout90 178,
                // AccentCallout90 179, BorderCallout90 180, AccentBorderCallout90 181.
                addConstant("Callout90", 178L);
                addConstant("AccentCallout90", 179L);
                addConstant("BorderCallout90", 180L);
                addConstant("AccentBorderCallout90", 181L);
                addConstant("LeftRightUpArrow", 182L);
                addConstant("Sun", 183L);
                addConstant("Moon", 184L);
                addConstant("BracketPair", 185L);
                addConstant("BracePair", 186L);
                addConstant("Seal4", 187L);
                addConstant("DoubleWave", 188L);
                // Twelve ActionButton names occupy 189 to 200 in one run.
                addConstant("ActionButtonBlank", 189L);
                addConstant("ActionButtonHome", 190L);
                addConstant("ActionButtonHelp", 191L);
                addConstant("ActionButtonInformation", 192L);
                addConstant("ActionButtonForwardNext", 193L);
                addConstant("ActionButtonBackPrevious", 194L);
                addConstant("ActionButtonEnd", 195L);
                addConstant("ActionButtonBeginning", 196L);
                addConstant("ActionButtonReturn", 197L);
                addConstant("ActionButtonDocument", 198L);
                addConstant("ActionButtonSound", 199L);
                addConstant("ActionButtonMovie", 200L);
                addConstant("HostControl", 201L);
                // 202 is the highest value registered.
                addConstant("TextBox", 202L);
            }
        });
    }

    /**
     * Private and empty, so the type is reached only through its static registration.
     */
    private ShapeType()
    {
    }
}
