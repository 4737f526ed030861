package com.aspose.slides.internal.operandutil;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfname.ListValue;

/** Stand-in for the PDF value conversion helpers (not in the tree): written from its caller PatternData. */
public class OperandConverter
{
    /** The list's elements as ints (ListValue.getInt: -1 for an element that is not a number). */
    public static List<Integer> toIntegerList(ListValue list)
    {
        List<Integer> res = new List<Integer>();
        for (int i = 0; i < list.count(); i++) res.addItem(list.getInt(i));
        return res;
    }
}
