/*
 * Translates build and sequence nodes into timing records under a root record. Each of the three
 * append methods returns silently for a null node, or for a node whose int__3() is set but fails
 * aqs.do__16. Only after those checks does it throw InvalidOperationException for a null root. It
 * then adds a container to tlRoot, a goto_ record with a fixed style value, and a data record; the
 * private map methods translate node codes into record values and fall back to 0.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.records.boolean_;
import com.aspose.slides.internal.records.class_;
import com.aspose.slides.internal.records.const_;
import com.aspose.slides.internal.records.default_;
import com.aspose.slides.internal.records.ev;
import com.aspose.slides.internal.records.ew;
import com.aspose.slides.internal.records.goto_;
import com.aspose.slides.internal.records.import_;
import com.aspose.slides.internal.records.long_;
import com.aspose.slides.internal.odf.au6;
import com.aspose.slides.internal.odf.aup;
import com.aspose.slides.internal.odf.auq;

class TimingConverter {
    /**
     * Node types 2, 3 and 4 shift down by one to 1, 2 and 3, so 3 gives 2. Every other value,
     * including 0 and 1, gives 0.
     */
    private static long mapNodeType(int nodeType) {
        final int ShowTypes2TimingEnumNextClick = 0;
        final int ShowTypes2TimingEnumGroupCLicks = 1;
        final int ShowTypes2TimingEnumTogether = 2;
        final int ShowTypes2TimingEnumLastClick = 3;
        switch (nodeType) {
            case 2:
                return ShowTypes2TimingEnumGroupCLicks;
            case 3:
                return ShowTypes2TimingEnumTogether;
            case 4:
                return ShowTypes2TimingEnumLastClick;
        }

        return ShowTypes2TimingEnumNextClick;
    }
    public static void appendSetEffect(au6 seqNode, long_ tlRoot, aqv context) {
        if (seqNode == null)
            return;

        // A node with a set int__3() must pass aqs.do__16 for this context; a node whose int__3()
        // is null is appended without that check.
        if (seqNode.int__3() != null && !aqs.do__16(seqNode.int__3(), context))
            return;

        // Checked only after the early returns, so a null root is tolerated whenever nothing would
        // be appended.
        if (tlRoot == null)
            throw new InvalidOperationException();

        import_ setEffect = new const_();
        tlRoot.void__2().addItem(setEffect);

        final long ShapeRecordStyle_Set = 2L;
        goto_ sr = new goto_();
        setEffect.void__2().addItem(sr);
        // Style value 2 marks this variant; the default and animate methods use 3 and 1.
        sr.do__9(ShapeRecordStyle_Set);
        sr.do__4((byte)1);
        if (seqNode.int__3() != null)
            sr.for__6(aqs.if__3(seqNode.int__3(), context));

        class_ data = new class_();
        setEffect.void__2().addItem(data);
        // The data record receives the node's new__2() code, mapped by mapPresetClass.
        data.do__4(mapPresetClass(seqNode.new__2()));
    }

    public static void appendDefaultEffect(aup buildShapeNode, long_ tlRoot, aqv context) {
        if (buildShapeNode == null)
            return;

        if (buildShapeNode.int__3() != null && !aqs.do__16(buildShapeNode.int__3(), context))
            return;

        if (tlRoot == null)
            throw new InvalidOperationException();

        import_ defaultEffect = new default_();
        tlRoot.void__2().addItem(defaultEffect);

        final long ShapeRecordStyle_Defaults = 3L;
        goto_ sr = new goto_();
        defaultEffect.void__2().addItem(sr);
        sr.do__9(ShapeRecordStyle_Defaults);
        sr.do__4((byte)1);
        if (buildShapeNode.int__3() != null)
            sr.for__6(aqs.if__3(buildShapeNode.int__3(), context));

        boolean_ data = new boolean_();
        defaultEffect.void__2().addItem(data);
        // Uses mapEnumValue rather than mapPresetClass for the same new__2() code.
        data.do__4(mapEnumValue(buildShapeNode.new__2()));
    }

    public static void appendAnimateEffect(auq buildParagraphNode, long_ tlRoot, long[] numChildren, aqv context) {
        if (buildParagraphNode == null)
            return;

        if (buildParagraphNode.int__3() != null && !aqs.do__16(buildParagraphNode.int__3(), context))
            return;

        if (tlRoot == null)
            throw new InvalidOperationException();

        import_ animateEffect = new ew();
        tlRoot.void__2().addItem(animateEffect);

        final long ShapeRecordStyle_Animate = 1L;
        goto_ sr = new goto_();
        animateEffect.void__2().addItem(sr);
        // Here new__2() goes unmapped into the goto_ record through if__7, instead of into a data
        // record.
        sr.if__7(buildParagraphNode.new__2());
        sr.do__9(ShapeRecordStyle_Animate);
        if (buildParagraphNode.int__3() != null)
            sr.for__6(aqs.if__3(buildParagraphNode.int__3(), context));
        sr.do__4((byte)1);
        // Booleans are written as bytes: 1 for true, 0 for false.
        sr.if__6((byte)(buildParagraphNode.try__3() ? 1 : 0));

        ev timing = new ev();
        animateEffect.void__2().addItem(timing);
        timing.double__2().do__4((byte)1);
        // A zero byte__3() is written as 0 directly; any other value goes through mapNodeType.
        timing.do__9(buildParagraphNode.byte__3() != 0 ? mapNodeType(buildParagraphNode.byte__3()) : 0L);
        timing.if__7(buildParagraphNode.case__2());
        // char__2() and else__2() are written inverted, as 1 when false, while goto__2() is
        // written as is.
        timing.do__4((byte)(!buildParagraphNode.char__2() ? 1 : 0));
        timing.if__6((byte)(buildParagraphNode.goto__2() ? 1 : 0));
        timing.for__6((byte)(!buildParagraphNode.else__2() ? 1 : 0));
        timing.int__4((byte)0);
    }

    /**
     * Codes 2 to 5 map to one less, so 2 gives 1 and 5 gives 4; anything else, such as 1 or 6,
     * gives 0.
     */
    private static long mapPresetClass(int buildNode) {
        final int TavColors_TAVLIST = 0;
        final int TavColors_Animate = 1;
        final int TavColors_AnimateColor = 2;
        final int TavColors_AnimateEffect = 3;
        final int TavColors_AnimateMotion = 4;

        switch (buildNode) {
            case 2:
                return TavColors_Animate;
            case 3:
                return TavColors_AnimateColor;
            case 4:
                return TavColors_AnimateEffect;
            case 5:
                return TavColors_AnimateMotion;
        }

        return TavColors_TAVLIST;
    }

    /**
     * Codes 2 to 17 map to one less, so 2 gives 1 and 17 gives 16; every other code, including 0,
     * 1 and 18, gives 0.
     */
    private static long mapEnumValue(int buildNode) {
        final int EnumValueBlindsHorizontal = 1;
        final int EnumValueCheckerboard = 2;
        final int EnumValueWipeLeft = 3;
        final int EnumValueWipeUp = 4;
        final int EnumValueWipeRight = 5;
        final int EnumValueWipeDown = 6;
        final int EnumValueBoxIn = 7;
        final int EnumValueBoxOut = 8;
        final int EnumValueDiamond = 9;
        final int EnumValuePlus = 10;
        final int EnumValueDissolve = 11;
        final int EnumValueCheckerboardAcross = 12;
        final int EnumValueRandomBars = 13;
        final int EnumValueStrips = 14;
        final int EnumValueWheel = 15;
        final int EnumValueBlinds = 16;

        switch (buildNode) {
            case 2:
                return EnumValueBlindsHorizontal;
            case 3:
                return EnumValueCheckerboard;
            case 4:
                return EnumValueWipeLeft;
            case 5:
                return EnumValueWipeUp;
            case 6:
                return EnumValueWipeRight;
            case 7:
                return EnumValueWipeDown;
            case 8:
                return EnumValueBoxIn;
            case 9:
                return EnumValueBoxOut;
            case 10:
                return EnumValueDiamond;
            case 11:
                return EnumValuePlus;
            case 12:
                return EnumValueDissolve;
            case 13:
                return EnumValueCheckerboardAcross;
            case 14:
                return EnumValueRandomBars;
            case 15:
                return EnumValueStrips;
            case 16:
                return EnumValueWheel;
            case 17:
                return EnumValueBlinds;
        }

        // No constant is declared for 0, the result for every unlisted code.
        return 0;
    }
}
