/*
 * Compares two formula operand values and returns the outcome as a value: a number giving their
 * order, or error text when a referenced cell holds an error or a reference cannot be resolved.
 * compare unwraps both nodes and passes them to compareNodes, which dispatches on the pair of node
 * types (0 logical, 1 number, 2 text, 4 reference) to a one-sided helper. A mirrored pair calls
 * the same helper with its arguments swapped and negates the result. A reference is resolved
 * against the address of the cell being evaluated, and the cell it finds is compared by helpers
 * that switch on that cell's value type. Errors travel back through a shared one-element reason
 * array, paired with an Integer.MIN_VALUE marker as the int.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.model.CellType;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Calculate comparison Nodes.
*/
class ComparisonEvaluator
{
    /**
     * Evaluation context. Its current cell supplies both the address that references are
     * intersected with and the context whose getCellValue reads the referenced cell.
     */
    private EvalContext context;
    /**
     * Switches on the first cell's value type and hands the second cell to the matching one-sided
     * helper, so the second cell's type is handled inside that helper. Type 2 holds error text,
     * which is copied into reason and returned with the Integer.MIN_VALUE marker instead of an
     * ordering. Types 3 to 5 are all compared as text.
     */
    private int compareCells(CalcCell cell1, CalcCell cell2, String[] reason)
    {
        reason[0] = null;
        switch(cell1.getValueType())
        {
            case 0:
                return compareBooleanToCell(TypeUtil.<Boolean>castTo(cell1.getValue(), Boolean.class), cell2, reason);
                
            case 1:
                return compareNumberToCell((Double)cell1.getValue(), cell2, reason);
                
            case 2:
                reason[0] = (String)cell1.getValue();
                return Integer.MIN_VALUE;
                
            case 3:
                return compareStringToCell((String)cell1.getValue(), cell2, reason);
            case 4:
                return compareStringToCell((String)cell1.getValue(), cell2, reason);
            case 5:
                return compareStringToCell((String)cell1.getValue(), cell2, reason);
            default:
                throw new ArgumentException(StringHelper.concat("Unexpected cell type ", EnumHelper.formatEnum(CellType.class, cell1.getValueType()), " is encountered."));
        }
        
    }


    
    /**
     * Both references are reduced to a single cell by intersecting each one with the current
     * cell's address. If either intersection yields no cell the result is a #VALUE! error;
     * otherwise the two cell values are compared through compareCells.
     */
    private int compareReferences(CellReference2 ref1, CellReference2 ref2, String[] reason)
    {
        CellPosition pos1 = ref1.intersect(context.getCell().getAddress());
        if (pos1 == null)
        {
            reason[0] = "#VALUE!";
            return Integer.MIN_VALUE;
        }
        CellPosition pos2 = ref2.intersect(context.getCell().getAddress());
        if (pos2 == null)
        {
            reason[0] = "#VALUE!";
            return Integer.MIN_VALUE;
        }
        return compareCells(context.getCell().getContext().getCellValue(pos1.getRow().getIndex(), pos1.getColumn().getIndex()), context.getCell().getContext().getCellValue(pos2.getRow().getIndex(), pos2.getColumn().getIndex()), reason);
    }

    /**
     * Dispatches on v1's type, then on v2's type, over 16 supported pairs. When v1 comes later
     * than v2 in the order logical, number, text, reference, the helper for the reversed pair is
     * reused and negated. For example, 5 against TRUE returns -compareBooleanToNumber(TRUE, 5),
     * which is -1. Any other type on either side throws CellUnsupportedDataException.
     */
    private int compareNodes(CellValue v1, CellValue v2, String[] reason)
    {
        reason[0] = null;
        if (v1.getType() == 0)
        {
            if (v2.getType() == 0)
            {
                return compareBooleans(TypeUtil.<Boolean>castTo(v1.getValue(), Boolean.class), TypeUtil.<Boolean>castTo(v2.getValue(), boolean.class));
            }
            else if (v2.getType() == 1)
            {
                return compareBooleanToNumber(TypeUtil.<Boolean>castTo(v1.getValue(), Boolean.class), (Double)v2.getValue());
            }
            else if (v2.getType() == 2)
            {
                return compareBooleanToString(TypeUtil.<Boolean>castTo(v1.getValue(), Boolean.class), (String)v2.getValue());
            }
            else if (v2.getType() == 4)
            {
                return compareBooleanToReference(TypeUtil.<Boolean>castTo(v1.getValue(), Boolean.class), (CellReference2)v2.getValue(), reason);
            }
            else
                throw new CellUnsupportedDataException(StringHelper.format("Unknown node result type '{0}' is encountered.", EnumHelper.formatEnum(NodeResultType.class, v2.getType())));
        }
        else if (v1.getType() == 1)
        {
            if (v2.getType() == 0)
            {
                return -compareBooleanToNumber(TypeUtil.<Boolean>castTo(v2.getValue(), Boolean.class), (Double)v1.getValue());
            }
            else if (v2.getType() == 1)
            {
                return compareDoubles((Double)v1.getValue(), (Double)v2.getValue());
            }
            else if (v2.getType() == 2)
            {
                return compareNumberToString((Double)v1.getValue(), (String)v2.getValue());
            }
            else if (v2.getType() == 4)
            {
                return compareNumberToReference((Double)v1.getValue(), (CellReference2)v2.getValue(), reason);
            }
            else
                throw new CellUnsupportedDataException(StringHelper.format("Unknown node result type '{0}' is encountered.", EnumHelper.formatEnum(NodeResultType.class, v2.getType())));
        }
        else if (v1.getType() == 2)
        {
            if (v2.getType() == 0)
            {
                return -compareBooleanToString(TypeUtil.<Boolean>castTo(v2.getValue(), boolean.class), (String)v1.getValue());
            }
            else if (v2.getType() == 1)
            {
                return -compareNumberToString((Double)v2.getValue(), (String)v1.getValue());
            }
            else if (v2.getType() == 2)
            {
                return compareStrings((String)v1.getValue(), (String)v2.getValue());
            }
            else if (v2.getType() == 4)
            {
                return compareStringToReference((String)v1.getValue(), (CellReference2)v2.getValue(), reason);
            }
            else
                throw new CellUnsupportedDataException(StringHelper.format("Unknown node result type '{0}' is encountered.", EnumHelper.formatEnum(NodeResultType.class, v2.getType())));
        }
        else if (v1.getType() == 4)
        {
            if (v2.getType() == 0)
            {
                // Negating the Integer.MIN_VALUE marker leaves it unchanged because of int
                // overflow. compare also ignores the int whenever reason holds text, so an error
                // from the reference still reaches the caller.
                return -compareBooleanToReference(TypeUtil.<Boolean>castTo(v2.getValue(), Boolean.class), (CellReference2)v1.getValue(), reason);
            }
            else if (v2.getType() == 1)
            {
                return -compareNumberToReference((Double)v2.getValue(), (CellReference2)v1.getValue(), reason);
            }
            else if (v2.getType() == 2)
            {
                return -compareStringToReference((String)v2.getValue(), (CellReference2)v1.getValue(), reason);
            }
            else if (v2.getType() == 4)
            {
                return compareReferences((CellReference2)v1.getValue(), (CellReference2)v2.getValue(), reason);
            }
            else
                throw new CellUnsupportedDataException(StringHelper.format("Unknown node result type '{0}' is encountered.", EnumHelper.formatEnum(NodeResultType.class, v2.getType())));
        }
        else
            throw new CellUnsupportedDataException(StringHelper.format("Unknown node result type '{0}' is encountered.", EnumHelper.formatEnum(NodeResultType.class, v1.getType())));
    }

    /**
     * A logical cell reuses compareBooleanToNumber negated, so any logical value ranks above a
     * present number. Text-like types 3 to 5 go through compareNumberToString, and an error cell
     * sets reason as in compareCells.
     */
    private int compareNumberToCell(Double d, CalcCell cell1, String[] reason)
    {
        reason[0] = null;
        switch(cell1.getValueType())
        {
            case 0:
                return -compareBooleanToNumber(TypeUtil.<Boolean>castTo(cell1.getValue(), Boolean.class), d);
                
            case 1:
                return compareDoubles(d, (Double)cell1.getValue());
                
            case 2:
                reason[0] = (String)cell1.getValue();
                return Integer.MIN_VALUE;
                
            case 3:
                return compareNumberToString(d, (String)cell1.getValue());
            case 4:
                return compareNumberToString(d, (String)cell1.getValue());
            case 5:
                return compareNumberToString(d, (String)cell1.getValue());
            default:
                throw new ArgumentException(StringHelper.concat("Unexpected cell type ", EnumHelper.formatEnum(CellType.class, cell1.getValueType()), " is encountered."));
        }
        
    }


    
    /**
     * Resolves the reference to one cell by intersecting it with the current cell's address,
     * reporting #VALUE! when there is none, then compares the number with that cell's value.
     */
    private int compareNumberToReference(Double d, CellReference2 ref1, String[] reason)
    {
        CellPosition pos1 = ref1.intersect(context.getCell().getAddress());
        if (pos1 == null)
        {
            reason[0] = "#VALUE!";
            return Integer.MIN_VALUE;
        }
        return compareNumberToCell(d, context.getCell().getContext().getCellValue(pos1.getRow().getIndex(), pos1.getColumn().getIndex()), reason);
    }

    /**
     * Null operands count as 0.0, and values closer than 1e-15 are equal. For example, 0.1 + 0.2
     * and 0.3 differ by about 5.6e-17 and give 0, while 1.0 against 2.0 gives -1.
     */
    private int compareDoubles(Double d1, Double d2)
    {
        double val1 = (d1 != null ? (double)d1 : 0.0);
        double val2 = (d2 != null ? (double)d2 : 0.0);
        if (MathHelper.abs(val1 - val2) < 1e-15)
            return 0;
        return val1 < val2 ? -1 : 1;
    }

    /**
     * A non-null number always ranks below text and gives -1 whatever the text is. A null number
     * equals only empty text, so null against "" gives 0 and null against "a" gives -1.
     */
    private int compareNumberToString(Double number, String text)
    {
        if (number != null)
            return -1;
        return ("".equals(text)) ? 0 : -1;
    }

    /**
     * Empty or null text against a cell with a null value returns 0 before the type switch,
     * whatever that cell's type is. Otherwise, logical and number cells reuse the reversed helpers
     * with negation, and types 3 to 5 are compared as text.
     */
    private int compareStringToCell(String text, CalcCell cell1, String[] reason)
    {
        reason[0] = null;
        if (StringHelper.isNullOrEmpty(text) && cell1.getValue() == null)
            return 0;

        switch(cell1.getValueType())
        {
            case 0:
                return -compareBooleanToString(TypeUtil.<Boolean>castTo(cell1.getValue(), Boolean.class), text);
                
            case 1:
                return -compareNumberToString((Double)cell1.getValue(), text);
                
            case 2:
                reason[0] = (String)cell1.getValue();
                return Integer.MIN_VALUE;
                
            case 3:
                return compareStrings(text, (String)cell1.getValue());
            case 4:
                return compareStrings(text, (String)cell1.getValue());
            case 5:
                return compareStrings(text, (String)cell1.getValue());
            default:
                throw new ArgumentException(StringHelper.concat("Unexpected cell type ", EnumHelper.formatEnum(CellType.class, cell1.getValueType()), " is encountered."));
        }
        
    }


    
    private int compareStringToReference(String text, CellReference2 ref1, String[] reason)
    {
        CellPosition pos1 = ref1.intersect(context.getCell().getAddress());
        if (pos1 == null)
        {
            reason[0] = "#VALUE!";
            return Integer.MIN_VALUE;
        }
        return compareStringToCell(text, context.getCell().getContext().getCellValue(pos1.getRow().getIndex(), pos1.getColumn().getIndex()), reason);
    }

    /**
     * Both strings go through StringHelper.normalize and are then compared ordinally, by character
     * code rather than by culture rules.
     */
    private int compareStrings(String first, String second)
    {
        return StringHelper.compareOrdinal(StringHelper.normalize(first), StringHelper.normalize(second));
    }

    /**
     * A cell with a null value ranks as FALSE and is handled before the type switch: TRUE against
     * it gives 1 and FALSE gives 0.
     */
    private int compareBooleanToCell(boolean flag, CalcCell cell1, String[] reason)
    {
        reason[0] = null;
        if (cell1.getValue() == null)
            return flag ? 1 : 0;

        switch(cell1.getValueType())
        {
            case 0:
                return compareBooleans(flag, TypeUtil.<Boolean>castTo(cell1.getValue(), boolean.class));
                
            case 1:
                return compareBooleanToNumber(flag, (Double)cell1.getValue());
                
            case 2:
                reason[0] = (String)cell1.getValue();
                return Integer.MIN_VALUE;
                
            case 3:
                return compareBooleanToString(flag, (String)cell1.getValue());
            case 4:
                return compareBooleanToString(flag, (String)cell1.getValue());
            case 5:
                return compareBooleanToString(flag, (String)cell1.getValue());
            default:
                throw new ArgumentException(StringHelper.concat("Unexpected cell type ", EnumHelper.formatEnum(CellType.class, cell1.getValueType()), " is encountered."));
        }
        
    }


    
    private int compareBooleanToReference(boolean flag, CellReference2 ref1, String[] reason)
    {
        CellPosition pos1 = ref1.intersect(context.getCell().getAddress());
        if (pos1 == null)
        {
            reason[0] = "#VALUE!";
            return Integer.MIN_VALUE;
        }
        return compareBooleanToCell(flag, context.getCell().getContext().getCellValue(pos1.getRow().getIndex(), pos1.getColumn().getIndex()), reason);
    }

    /**
     * When a number is present, the logical value ranks above it whether it is TRUE or FALSE,
     * giving 1. A null number acts like FALSE, so TRUE gives 1 and FALSE gives 0.
     */
    private int compareBooleanToNumber(boolean flag, Double number)
    {
        return number != null ? (flag ? 1 : 1) : flag ? 1 : 0;
    }

    private int compareBooleanToString(boolean flag, String text)
    {
        /* Any boolean is greater than any string */
        return 1;
    }

    /**
     * FALSE ranks below TRUE: (true, false) gives 1, (false, true) gives -1, and equal flags give
     * 0.
     */
    private int compareBooleans(boolean b1, boolean b2)
    {
        if (b1)
            return b2 ? 0 : 1;
        return b2 ? -1 : 0;
    }

    /** 
     Compares two nodes: numbers numerically, text ordinally, and a logical value ranks above any number or text.
     @param v1 The first value.
     @param v2 The second value.
     @return The comparison result (-1, 0 or 1), or the error text of a compared cell.
    */
    public final CellValue compare(CellValue v1, CellValue v2)
    {
        // The one-element array lets the private helpers hand error text back alongside their int
        // result.
        String[] reason = new String[1];
        reason[0] = null;
        int result = compareNodes(v1.getNode(), v2.getNode(), reason);
        // Error text takes precedence over the int, which in that case is the Integer.MIN_VALUE
        // marker, and it is returned as a type 3 value.
        if (!StringHelper.isNullOrEmpty(reason[0]))
            return new CellValue(reason[0], 3);
        // With no error, the ordering is returned as a type 1 numeric value.
        return new CellValue((double)result, 1);
    }

    /**
     * Only the context is kept. Every reference lookup reads its current cell at the moment
     * compare runs, so a reference result depends on which cell is being evaluated then.
     */
    public ComparisonEvaluator(EvalContext context)
    {
        this.context = context;
    }
}
