/*
 * Converts a math matrix both ways between its parsed element form and the MathMatrix model.
 * Reading takes the row count from the runs and expands the column groups into one alignment per
 * column. It copies only the properties present and then converts each cell by position. Writing
 * merges neighbouring columns with equal alignment into groups and writes only the properties that
 * differ from a fresh 1x1 matrix. Then it appends one run per row with one argument per column.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.ByteValElement2;
import com.aspose.slides.internal.odf.MPrElementData;
import com.aspose.slides.internal.odf.MathArgument;
import com.aspose.slides.internal.odf.MathByteAttr;
import com.aspose.slides.internal.odf.MathLongAttr;
import com.aspose.slides.internal.odf.MathParser;
import com.aspose.slides.internal.odf.McElementParser;
import com.aspose.slides.internal.odf.McJcParser;
import com.aspose.slides.internal.odf.McPrParser;
import com.aspose.slides.internal.odf.McsParser;
import com.aspose.slides.internal.odf.MrElementData;
import com.aspose.slides.internal.odf.YAlignElement;
import com.aspose.slides.ms.System.IDisposable;

class MathMatrixConverter
{
    public static MathMatrix fromElementData(MathParser elementData, ResourceRegistry context)
    {
        if (elementData == null) throw new ArgumentNullException("elementData");

        // Determine dimensions
        int rowCount = elementData.getRuns().length;
        // Without a properties element or a column-group list the matrix has one column and no
        // alignment is set; with a group list the count restarts at zero and is built group by
        // group.
        int colCount = 1;
        List<Integer> columnAlignments = new List<Integer>();

        if (elementData.getMathPr() != null)
        {
            MPrElementData mPr = elementData.getMathPr();
            if (mPr.getMcs() != null)
            {
                colCount = 0;
                for (McElementParser mc : mPr.getMcs().getMcs())
                {
                    // A group's count uses only its low 8 bits. A group with count 3 and alignment
                    // A adds three columns, each aligned A; a group with no count adds one column
                    // with alignment 2. Alignment 2 is also used when a counted group has no
                    // alignment element.
                    if (mc.getMcPr() != null && mc.getMcPr().getCount() != null)
                    {
                        int count = mc.getMcPr().getCount().getValue();
                        int align = mc.getMcPr().getMcJc() != null ? SlotIndexMapper.keepThis(mc.getMcPr().getMcJc().getValue()) : 2;
                        colCount += (count & 0xFF);
                        for (int i = 0; i < (count & 0xFF); i++)
                            columnAlignments.addItem(align);
                    }
                    else
                    {
                        colCount++;
                        columnAlignments.addItem(2);
                    }
                }
            }
        }
        // The alignment list has exactly one entry per column added from the groups, so colIdx
        // stays within the matrix's column count.
        MathMatrix matrix = new MathMatrix(rowCount, colCount);

        // Apply column alignments
        List.Enumerator enumerator = columnAlignments.iterator();
        int colIdx = 0;
        try
        {
            while (enumerator.hasNext())
            {
                matrix.setColumnAlignment(colIdx, TypeUtil.unboxTo(enumerator.next(), int.class).intValue());
                colIdx++;
            }
        }
        finally
        {
            // The enumerator is disposed in finally so it is released even if setting an alignment
            // throws.
            if (TypeUtil.canCastTo(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        // Apply matrix properties
        if (elementData.getMathPr() != null)
        {
            MPrElementData mPr = elementData.getMathPr();
            if (mPr.getBaseJc() != null)
                matrix.setBaseJustification(SlotIndexMapper.keepByte(mPr.getBaseJc().getValue()));
            if (mPr.getPlcHide() != null)
                matrix.setHidePlaceholders(DistributionConverter.toBoolean(mPr.getPlcHide()));
            // The gap rule values are masked to 0–255 before they are stored.
            if (mPr.getRSpRule() != null)
                matrix.setRowGapRule(mPr.getRSpRule().getValue() & 0xFF);
            if (mPr.getRSp() != null)
                matrix.setRowGap(mPr.getRSp().getValue());
            if (mPr.getCGpRule() != null)
                matrix.setColumnGapRule(mPr.getCGpRule().getValue() & 0xFF);
            if (mPr.getCGp() != null)
                matrix.setColumnGap(mPr.getCGp().getValue());
            if (mPr.getCSp() != null)
                matrix.setMinColumnWidth(mPr.getCSp().getValue());
            // Apply control character format
            PortionFormatApplier2.setFormat(matrix.getControlFormat(), mPr.getCtrlPr(), context);
        }

        // Populate matrix content
        int i = 0;
        // Row and column indices come only from the order of runs and of the elements inside each
        // run.
        for (MrElementData mr : elementData.getRuns())
        {
            int j = 0;
            for (MathArgument arg : mr.getElements())
            {
                matrix.set_Item(i, j, MathElementConverter.convertToMathBlock(arg, context));
                j++;
            }
            i++;
        }
        return matrix;
    }

    public static void toElementData(MathMatrix matrix, MathParser elementData, SerializationContext context)
    {
        if (matrix == null) throw new ArgumentNullException("matrix");
        if (elementData == null) throw new ArgumentNullException("elementData");

        // The properties and column-group elements are always written, even when the matrix has
        // only default settings.
        MPrElementData mPr = new MPrElementData();
        elementData.getMathPrSetter().accept(mPr);
        McsParser mcs = new McsParser();
        mPr.getMcsSetter().set(mcs);

        // Group columns by alignment
        for (int i = 0; i < matrix.getColumnCount(); )
        {
            int align = matrix.getColumnAlignment(i);
            int count = 1;
            for (int j = i + 1; j < matrix.getColumnCount(); j++)
            {
                if (matrix.getColumnAlignment(j) == align) count++;
                else break;
            }

            McPrParser mcPr = mcs.getMcAdder().create().getMcPrAdder().create();
            ByteValElement2 countElement = new ByteValElement2();
            countElement.setValue((byte)count);
            mcPr.getCountSetter().set(countElement);
            McJcParser mcJc = new McJcParser();
            mcJc.setValue(SlotIndexMapper.keepVoid(align));
            mcPr.getMcJcSetter().set(mcJc);

            i += count;
        }

        // Set matrix properties
        MathMatrix defaultMatrix = new MathMatrix(1, 1);
        if (matrix.getBaseJustification() != defaultMatrix.getBaseJustification())
        {
            YAlignElement baseJc = new YAlignElement();
            baseJc.setValue(SlotIndexMapper.keepCase(matrix.getBaseJustification()));
            mPr.getBaseJcSetterBinding().accept(baseJc);
        }
        if (matrix.getHidePlaceholders() != defaultMatrix.getHidePlaceholders())
            mPr.getPlcHideSetter().set(DistributionConverter.fromBoolean(matrix.getHidePlaceholders()));
        if (matrix.getRowGapRule() != defaultMatrix.getRowGapRule())
        {
            MathByteAttr rowGapRule = new MathByteAttr();
            rowGapRule.setValue((byte)matrix.getRowGapRule());
            mPr.getRSpRuleSetter().set(rowGapRule);
        }
        // The gaps and the minimum column width are compared as unsigned 32-bit values.
        if (((matrix.getRowGap() & 0xFFFFFFFFL) != (defaultMatrix.getRowGap() & 0xFFFFFFFFL)))
        {
            MathLongAttr rowGap = new MathLongAttr();
            rowGap.setValue(matrix.getRowGap());
            mPr.getRSpSetter().set(rowGap);
        }
        if (matrix.getColumnGapRule() != defaultMatrix.getColumnGapRule())
        {
            MathByteAttr columnGapRule = new MathByteAttr();
            columnGapRule.setValue((byte)matrix.getColumnGapRule());
            mPr.getCGpRuleSetter().set(columnGapRule);
        }
        if ((matrix.getColumnGap() & 0xFFFFFFFFL) != (defaultMatrix.getColumnGap() & 0xFFFFFFFFL))
        {
            MathLongAttr columnGap = new MathLongAttr();
            columnGap.setValue(matrix.getColumnGap());
            mPr.getCGpSetter().set(columnGap);
        }
        if ((matrix.getMinColumnWidth() & 0xFFFFFFFFL) != (defaultMatrix.getMinColumnWidth() & 0xFFFFFFFFL))
        {
            MathLongAttr minColumnWidth = new MathLongAttr();
            minColumnWidth.setValue(matrix.getMinColumnWidth());
            mPr.getCSpSetter().set(minColumnWidth);
        }
        // Apply control character format
        PortionFormatApplier2.applyFormat(matrix.getControlFormat(), mPr.getCtrlPrAdder(), context);

        // Add matrix content
        for (int i = 0; i < matrix.getRowCount(); i++)
        {
            MrElementData mr = elementData.getRunAdder().create();
            for (int j = 0; j < matrix.getColumnCount(); j++)
            {
                MathElementConverter.appendArgument(mr.getElementAdder().addNew(), MathArgumentInfo.createUnsized(matrix.get_Item(i, j)), context);
            }
        }
    }
}
