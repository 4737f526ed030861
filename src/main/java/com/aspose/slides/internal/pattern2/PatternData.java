/*
 * Holds a two-item operand list with an index list first and a count second. getIndices converts
 * item 0 back into integers on each call, while getCount returns the count kept in a field
 * alongside the list.
 */
package com.aspose.slides.internal.pattern2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.operandutil.OperandConverter;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.LongValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.OperandSource;

public class PatternData implements OperandSource {
    private float[] coefficients;

    private int count;
    private ListValue data;

    public PatternData()
    {
        // Empty index list and count 0; the count field keeps its default 0, matching item 1.
        data = new ListValue();
        data.addItem(new ListValue());
        data.addItem(LongValue.zero());
    }

    public PatternData(ListValue requiredIndices, int count) {
        data = new ListValue();
        data.addItem(requiredIndices);
        // The count is stored both as item 1 and in the field that getCount reads.
        data.addItem(LongValue.valueOf(count));
        this.count = count;
    }

    @Override
    public final Operand getOperand()
    {
        return data;
    }

    public final int getCount()
    {
        return count;
    }

    public final List<Integer> getIndices()
    {
        // Casts item 0 to ListValue and converts it afresh on every call.
        return OperandConverter.toIntegerList((ListValue) data.getRaw(0));
    }

    public final float[] getCoefficients()
    {
        return coefficients;
    }
}
