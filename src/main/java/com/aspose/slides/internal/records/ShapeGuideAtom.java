/*
 * Decodes one 8-byte shape guide entry. The first 16-bit word holds the formula code in its low
 * byte and three flags in its top bits, and three 16-bit operands follow. The constructor does all
 * decoding through readFields, passing one-element arrays as output slots and copying them into
 * the fields afterwards, and no setter changes them later.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.PptReadException;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.imageutil.ByteConverter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;

public class ShapeGuideAtom {
    private int formula;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private int operand1;
    private int operand2;
    private int operand3;

    public int getFormula() {
        return formula;
    }

    private void readFields(byte[] data, int[] formula, boolean[] flagA, boolean[] flagB, boolean[] flagC, int[] operand1, int[] operand2, int[] operand3) {
        // Any array other than exactly 8 bytes, including null, is rejected before anything is
        // read.
        if (data == null || data.length != 8) {
            throw new ArgumentException("The 'data' parameter should be byte[8] array.", "data");
        }

        int temp = ByteConverter.readUInt16(data, 0) & 0xFFFF;

        // The flags are bits 13, 14 and 15 of the word. For example, 0xA005 sets A and C, clears
        // B, and gives formula 5.
        flagA[0] = (temp & 0x2000) != 0;
        flagB[0] = (temp & 0x4000) != 0;
        flagC[0] = (temp & 0x8000) != 0;

        // the low byte holds the formula kind
        int f = temp & 0xFF;
        // Codes 0 to 16 pass, and bits 8 to 12 are ignored. A low byte of 0x11 or above throws
        // PptReadException.
        if (!EnumHelper.isDefined(TypeUtil.typeOf(GuideFormulaType.class), f)) {
            throw new PptReadException("Wrong sgf value in [ms-odraw] 2.2.58 SG structure.");
        }
        formula[0] = f;

        // The operands are the 16-bit values at offsets 2, 4 and 6.
        operand1[0] = ByteConverter.readUInt16(data, 2);
        operand2[0] = ByteConverter.readUInt16(data, 4);
        operand3[0] = ByteConverter.readUInt16(data, 6);
    }

    public ShapeGuideAtom(byte[] data) {
        // The arrays only carry results out of readFields. If it throws, no field is assigned and
        // construction fails.
        int[] tempFormula = new int[]{formula};
        boolean[] tempFlagA = new boolean[]{flagA};
        boolean[] tempFlagB = new boolean[]{flagB};
        boolean[] tempFlagC = new boolean[]{flagC};
        int[] tempOperand1 = new int[]{operand1};
        int[] tempOperand2 = new int[]{operand2};
        int[] tempOperand3 = new int[]{operand3};

        readFields(data, tempFormula, tempFlagA, tempFlagB, tempFlagC, tempOperand1, tempOperand2, tempOperand3);

        formula = tempFormula[0];
        flagA = tempFlagA[0];
        flagB = tempFlagB[0];
        flagC = tempFlagC[0];
        operand1 = tempOperand1[0];
        operand2 = tempOperand2[0];
        operand3 = tempOperand3[0];
    }

    public int getOperand3() {
        return operand3;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public boolean isFlagA() {
        return flagA;
    }

    public boolean isFlagC() {
        return flagC;
    }

    public int getOperand1() {
        return operand1;
    }

    public int getOperand2() {
        return operand2;
    }
}
