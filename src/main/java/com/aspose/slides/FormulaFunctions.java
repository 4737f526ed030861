/*
 * Evaluates a fixed set of spreadsheet formula functions on CellValue arguments, dispatching from
 * evaluateFunction by exact function name to one private static evaluator per function. Each
 * evaluator first checks the argument count, raising CellInvalidFormulaException through
 * throwFormulaError when it is wrong. It then evaluates and resolves its arguments against the
 * shared EvalContext, returns the first error value (type 3) it meets, and builds a new CellValue
 * result. LOOKUP, VLOOKUP and MATCH share findLookupIndex and findExactIndex, which scan a
 * CellRange4 and return a zero-based offset. SUM, AVERAGE and MAX flatten their arguments into
 * numeric streams. Forms that are not handled throw CellUnsupportedDataException.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.NullableValue;
import com.aspose.slides.ms.System.StringHelper;

class FormulaFunctions {

    // Returns the offset of the matched cell within the range, -1 if nothing matched,
    // or Integer.MIN_VALUE with error[0] set when a comparison yields an error.
    private static int findLookupIndex(CellValue lookupValue, CellRange4 range, boolean ascending,
                                       String[] error, EvalContext context) {
        // Holds the last cell the scan accepted; it stays null when no cell of the lookup value's
        // type passes the test, which becomes the -1 result below.
        CalcCell found = null;
        error[0] = null;
        ComparisonEvaluator evaluator = new ComparisonEvaluator(context);
        // Read only together with found != null in descending mode, so this initial value never
        // decides a result by itself.
        int prevCmp = Integer.MIN_VALUE;
        IGenericEnumerator<CalcCell> cellEnumerator = range.iterator();
        try {
            while (cellEnumerator.hasNext()) {
                CalcCell cell = cellEnumerator.next();
                CellValue cellValue = new CellValue(cell.getValue(), CellValue.toTypeCode(cell.getValueType()));
                // A cell whose type code differs from the lookup value's is skipped rather than
                // compared, so a mixed range is searched only over cells of the same type as the
                // lookup value.
                if(cellValue.getType() != lookupValue.getType()) {
                    continue;
                }

                CellValue cmp = evaluator.compare(cellValue.resolve(), lookupValue.resolve());
                cmp = cmp.resolve();
                if (cmp.getType() == 3) {
                    error[0] = (String)cmp.getValue();
                    return Integer.MIN_VALUE;
                }

                if (cmp.getType() == 1) {
                    int cmpResult = TypeUtil.toInt(TypeUtil.convert(cmp.getValue(), double.class), 14);
                    // In ascending mode the scan keeps the last cell whose comparison result is
                    // zero or negative and stops at the first positive one. For results -1, -1, +1
                    // the second cell is kept, giving offset 1. In descending mode it stops at the
                    // first negative result, or at the cell after an exact (zero) hit has been
                    // kept. The ranges are assumed to be sorted for these stops to be meaningful.
                    if (ascending ? cmpResult > 0 : (cmpResult < 0 || found != null && prevCmp == 0)) {
                        break;
                    }
                    found = cell;
                    prevCmp = cmpResult;
                } else {
                    // Any comparison result that is neither numeric (type 1) nor an error (type 3)
                    // is treated as an internal failure, not as a formula error value.
                    throw new InvalidOperationException(StringHelper.format("An unknown type of comparison operation result for operands: '{0}', '{1}'.", cellValue.getValue().toString(), lookupValue.getValue().toString()));
                }
            }
        } finally {
            // Runs on every exit from the scan, including the early error return and a thrown
            // exception, so the enumerator is disposed whenever it supports disposal.
            if(TypeUtil.isInstance(cellEnumerator, IDisposable.class)) {
                cellEnumerator.dispose();
            }
        }

        if (found == null) {
            return -1;
        }

        int foundIndex;
        int startIndex;
        // The offset is measured along the range's own orientation. For example, a vertical range
        // starting at row 4 with the hit on row 6 yields 2.
        if (range.isVertical()) {
            foundIndex = found.getRowIndex();
            startIndex = range.getStartRow();
        } else {
            foundIndex = found.getColumnIndex();
            startIndex = range.getStartColumn();
        }
        return foundIndex - startIndex;
    }

    /**
     * Returns the offset of the first cell whose comparison with the lookup value is zero. It
     * returns -1 when there is none, or Integer.MIN_VALUE with error[0] set when a comparison
     * yields an error value. Order in the range does not matter.
     */
    private static int findExactIndex(CellValue lookupValue, CellRange4 range, String[] error, EvalContext context) {
        CalcCell found = null;
        error[0] = null;

        ComparisonEvaluator evaluator = new ComparisonEvaluator(context);

        IGenericEnumerator<CalcCell> cellEnumerator = range.iterator();
        try {
            while (cellEnumerator.hasNext()) {
                CalcCell cell = cellEnumerator.next();
                CellValue cellValue = new CellValue(cell.getValue(), CellValue.toTypeCode(cell.getValueType()));
                if(cellValue.getType() != lookupValue.getType()) {
                    continue;
                }
                CellValue cmp = evaluator.compare(cellValue.resolve(), lookupValue.resolve());
                cmp = cmp.resolve();
                if (cmp.getType() == 3) {
                    error[0] = (String)cmp.getValue();
                    return Integer.MIN_VALUE;
                }

                if (cmp.getType() == 1) {
                    // The first zero comparison ends the scan, so with duplicate matches the
                    // earliest cell in iteration order wins.
                    if (TypeUtil.toInt(TypeUtil.convert(cmp.getValue(), double.class), 14) == 0) {
                        found = cell;
                        break;
                    }
                } else {
                    throw new InvalidOperationException(StringHelper.format("An unknown type of comparison operation result for operands: '{0}', '{1}'.", cellValue.getValue().toString(), lookupValue.getValue().toString()));
                }
            }
        } finally {
            if(TypeUtil.isInstance(cellEnumerator, IDisposable.class)) {
                cellEnumerator.dispose();
            }
        }

        if (found == null) {
            return -1;
        }

        // Same offset rule as in findLookupIndex: the row distance for a vertical range, otherwise
        // the column distance.
        int foundIndex;
        int startIndex;
        if (range.isVertical()) {
            foundIndex = found.getRowIndex();
            startIndex = range.getStartRow();
        } else {
            foundIndex = found.getColumnIndex();
            startIndex = range.getStartColumn();
        }
        return foundIndex - startIndex;
    }

    /**
     * ABS needs exactly one argument. An error value passes through unchanged, and the resolved
     * value must be a Double for the cast below to succeed.
     */
    private static CellValue evaluateAbs(IGenericList<CellValue> arguments, EvalContext context) {
        if ((arguments.size() != 1)) {
            // throwFormulaError always throws, so execution never continues past this call with a
            // wrong argument count.
            throwFormulaError(StringHelper.format("The {0} function must have {1} argument(s).", "ABS", 1), context);
        }
        CellValue arg = arguments.get_Item(0).evaluate(context).resolve();
        if (arg.getType() == 3) {
            return arg;
        }
        double value = MathHelper.abs((Double)arg.getValue());
        return new CellValue(value, 1);
    }

    /**
     * Names are matched with case-sensitive equals. A null or unknown name falls through every
     * branch and yields the #NAME? error value instead of an exception.
     */
    public static CellValue evaluateFunction(String name, IGenericList<CellValue> arguments, EvalContext context) {
        if ("ABS".equals(name)) {
            return FormulaFunctions.evaluateAbs(arguments, context);
        } else if ("AVERAGE".equals(name)) {
            return FormulaFunctions.evaluateAverage(arguments, context);
        } else if ("CEILING".equals(name)) {
            return FormulaFunctions.evaluateCeiling(arguments, context);
        } else if ("CHOOSE".equals(name)) {
            return FormulaFunctions.evaluateChoose(arguments, context);
        } else if ("DATE".equals(name)) {
            return FormulaFunctions.evaluateDate(arguments, context);
        } else if ("DAYS".equals(name)) {
            return FormulaFunctions.evaluateDays(arguments, context);
        } else if ("FIND".equals(name)) {
            return FormulaFunctions.evaluateFind(arguments, context);
        } else if ("FINDB".equals(name)) {
            return FormulaFunctions.evaluateFindB(arguments, context);
        } else if ("IF".equals(name)) {
            return FormulaFunctions.evaluateIf(arguments, context);
        } else if ("INDEX".equals(name)) {
            return FormulaFunctions.evaluateIndex(arguments, context);
        } else if ("LOOKUP".equals(name)) {
            return FormulaFunctions.evaluateLookup(arguments, context);
        } else if ("MATCH".equals(name)) {
            return FormulaFunctions.evaluateMatch(arguments, context);
        } else if ("MAX".equals(name)) {
            return FormulaFunctions.evaluateMax(arguments, context);
        } else if ("SUM".equals(name)) {
            return FormulaFunctions.evaluateSum(arguments, context);
        } else if ("VLOOKUP".equals(name)) {
            return FormulaFunctions.evaluateVlookup(arguments, context);
        }
        return new CellValue("#NAME?", 3);
    }

    /**
     * Attaches the current cell's formula text to the exception so the failing formula can be
     * reported. This method never returns normally.
     */
    private static void throwFormulaError(String message, EvalContext context) {
        String text = context.getCell().getFormulaText(0, true);
        throw new CellInvalidFormulaException(message, text);
    }

    /**
     * SUM needs at least one argument. Each argument is flattened into a numeric stream and every
     * value is added. For example, if flattening yields 2, 3 and 4, the result is 9.
     */
    private static CellValue evaluateSum(IGenericList<CellValue> arguments, EvalContext context) {
        if ((arguments.size() == 0)) {
            throwFormulaError(StringHelper.format("The {0} function must have at least {1} argument(s).", "SUM", 1), context);
        }

        double sum = 0;
        IGenericEnumerator<CellValue> argumentEnumerator = arguments.iterator();
        try {
            while (argumentEnumerator.hasNext()) {
                CellValue arg = argumentEnumerator.next();
                IDataEnumerator enumerator = arg.flatten(context);
                while (enumerator.hasNext()) {
                    // The stream's error is checked before each value is consumed, so the first
                    // error met ends the whole sum with that error value.
                    if(enumerator.getError() != null) {
                        return new CellValue(enumerator.getError(), 3);
                    }
                    sum += enumerator.next();
                }
            }
        } finally {
            // Disposal runs even when an error value is returned from inside the loop.
            if(TypeUtil.isInstance(argumentEnumerator, IDisposable.class)) {
                argumentEnumerator.dispose();
            }
        }

        return new CellValue(sum, 1);
    }

    /**
     * FIND returns the 1-based position of the first text argument within the second, searching
     * from an optional 1-based start that defaults to 1.
     */
    private static CellValue evaluateFind(IGenericList<CellValue> args, EvalContext context) {
        if (((args.size() != 2) && (args.size() != 3))) {
            throwFormulaError(StringHelper.format("The {0} function must have {1} argument(s).", "FIND", "2 or 3"), context);
        }
        CellValue findTextArg = args.get_Item(0).evaluateText(context).resolve();
        if (findTextArg.getType() == 3) {
            return findTextArg;
        }
        CellValue withinTextArg = args.get_Item(1).evaluateText(context).resolve();
        if (withinTextArg.getType() == 3) {
            return withinTextArg;
        }
        // Substitutes a numeric 1 when the start argument is omitted, so both paths go through the
        // same scalar evaluation.
        CellValue startNumber = (args.size() < 3) ? new CellValue((double)1.f, 1) : args.get_Item(2);
        startNumber = startNumber.resolve();
        startNumber = startNumber.evaluateScalar(context).resolve();
        if (startNumber.getType() == 3) {
            return startNumber;
        }
        String string1 = (String)findTextArg.getValue();
        String string2 = (String)withinTextArg.getValue();
        int start = TypeUtil.toInt(TypeUtil.convert(startNumber.getValue(), double.class), 14);
        // lastIndex is the largest allowed start. With empty within-text it is 1; otherwise it is
        // the within-text length, plus one when the find text is empty. For "abc" and empty find
        // text, a start of 4 is still accepted.
        int lastIndex = 1;
        if (!StringHelper.isEqual(string2, StringHelper.EMPTY_STRING)) {
            lastIndex = string2.length();
            if (StringHelper.isEqual(string1, StringHelper.EMPTY_STRING)) {
                ++lastIndex;
            }
        }
        if ((start < 1) || (start > lastIndex)) {
            return new CellValue("#VALUE!", 3);
        }

        // An empty find text matches at the start position itself. For example, FIND("", "abc", 2)
        // gives 2.
        if (StringHelper.isEqual(string1, StringHelper.EMPTY_STRING)) {
            return new CellValue(start, 1);
        }
        if (StringHelper.isEqual(string2, StringHelper.EMPTY_STRING)) {
            return new CellValue("#VALUE!", 3);
        }
        // The 1-based start becomes a 0-based search index, and the hit is converted back. In
        // "hello", "lo" is found at index 3, so the result is 4.
        int index = StringHelper.indexOf(string2, string1, start - 1);
        if (index == -1) {
            return new CellValue("#VALUE!", 3);
        }
        return new CellValue((double)(index + 1), 1);
    }

    /**
     * FINDB works like FIND, but the start position and the result are counted in bytes of the
     * workbook's code-page encoding rather than in characters.
     */
    private static CellValue evaluateFindB(IGenericList<CellValue> args, EvalContext context) {
        if (((args.size() != 2) && (args.size() != 3))) {
            throwFormulaError(StringHelper.format("The {0} function must have {1} argument(s).", "FINDB", "2 or 3"), context);
        }
        CellValue findTextArg = args.get_Item(0).evaluateText(context).resolve();
        if (findTextArg.getType() == 3) {
            return findTextArg;
        }
        CellValue withinTextArg = args.get_Item(1).evaluateText(context).resolve();
        if (withinTextArg.getType() == 3) {
            return withinTextArg;
        }
        CellValue startNumber = (args.size() < 3) ? new CellValue((double)1.f, 1) : args.get_Item(2);
        startNumber = startNumber.resolve();
        startNumber = startNumber.evaluateScalar(context).resolve();
        if (startNumber.getType() == 3) {
            return startNumber;
        }
        String string1 = (String)findTextArg.getValue();
        String string2 = (String)withinTextArg.getValue();
        int start = TypeUtil.toInt(TypeUtil.convert(startNumber.getValue(), double.class), 14);
        int lastIndex = 1;

        // The encoding comes from the workbook's code-page setting, so byte positions depend on
        // that setting.
        Encoding encoding = Encoding.getEncoding(context.getWorkbook().getSheetCollection().getSettings().getOptions()
                .getCodePageSetting().getCodePageRaw().toInteger());

        char[] chars = StringHelper.toCharArray(string2);
        if (!StringHelper.isEqual(string2, StringHelper.EMPTY_STRING)) {
            // Counts the bytes of every character except the last, plus one. This is the byte
            // position where the last character begins; for single-byte "abc" it is 3, or 4 when
            // the find text is empty.
            lastIndex = encoding.getByteCountOfChars(chars, 0, chars.length - 1) + 1;
            if (StringHelper.isEqual(string1, StringHelper.EMPTY_STRING)) {
                ++lastIndex;
            }
        }
        if ((start < 1) || (start > lastIndex)) {
            return new CellValue("#VALUE!", 3);
        }

        if (StringHelper.isEqual(string1, StringHelper.EMPTY_STRING)) {
            return new CellValue(start, 1);
        }
        if (StringHelper.isEqual(string2, StringHelper.EMPTY_STRING)) {
            return new CellValue("#VALUE!", 3);
        }

        // Convert the byte-based start position into a character index
        int byteIndex = 1;
        int charIndex = 0;
        // Walks forward one character at a time until the byte count reaches start. With two-byte
        // characters, a start of 2 or 3 both end at charIndex 1, so a start inside a character
        // skips to the next one. The lastIndex bound keeps the walk within the string.
        while (byteIndex < start) {
            int byteCount = encoding.getByteCountOfChars(chars, charIndex, 1);
            byteIndex += byteCount;
            charIndex += 1;
        }

        int index = StringHelper.indexOf(string2, string1, charIndex);
        if (index == -1) {
            return new CellValue("#VALUE!", 3);
        }
        // The result is the byte length of the text before the match, plus one. For "aXb" with a
        // two-byte X, finding "b" gives 1 + 2 + 1 = 4.
        lastIndex = encoding.getByteCount(StringHelper.substring(string2, 0, index));
        return new CellValue((double)(lastIndex + 1), 1);
    }

    /**
     * IF returns one of its branch arguments as given, not a freshly computed value. A branch
     * whose raw value is null counts as numeric 0.
     */
    private static CellValue evaluateIf(IGenericList<CellValue> args, EvalContext context) {
        if (((args.size() != 2) && (args.size() != 3))) {
            throwFormulaError(StringHelper.format("The {0} function must have {1} argument(s).", "IF", "2 or 3"), context);
        }
        // The condition is coerced to a logical value first; an error there is returned before
        // either branch is looked at.
        CellValue conditionArg = args.get_Item(0).evaluateLogical(context).resolve();
        if (conditionArg.getType() == 3) {
            return conditionArg;
        }
        CellValue valueIfTrueArg = (args.get_Item(1).getValue() == null) ? new CellValue(0.0, 1) : args.get_Item(1);
        valueIfTrueArg = valueIfTrueArg.resolve();
        if ((TypeUtil.convert(conditionArg.getValue(), boolean.class)).booleanValue()) {
            return valueIfTrueArg;
        }
        // With no third argument, a false condition yields the boolean false (type 0).
        if (args.size() < 3) {
            return new CellValue(false, 0);
        }
        return (args.get_Item(2).getValue() == null) ? new CellValue(0.0, 1) : args.get_Item(2);
    }

    /**
     * INDEX supports only the reference form. It returns a reference (type 4) to the selected
     * cell, row, column or whole range, or an error value.
     */
    private static CellValue evaluateIndex(IGenericList<CellValue> args, EvalContext context) {
        if (((args.size() < 2) || (args.size() > 4))) {
            throwFormulaError(StringHelper.format("The {0} function must have {1} argument(s).", "INDEX", " 2, 3 or 4"), context);
        }

        CellValue arrayArg = args.get_Item(0).resolve();
        if (arrayArg.getType() == 3) {
            return arrayArg;
        }

        // Every scalar argument is evaluated before the reference form is checked, so an error in
        // any argument is returned ahead of the unsupported-data exception.
        CellValue rowNumArg = args.get_Item(1).evaluateScalar(context).resolve();
        if (rowNumArg.getType() == 3) {
            return rowNumArg;
        }
        // An empty NullableValue marks an omitted argument, so an omitted column number can be
        // told apart from an explicit 0.
        NullableValue<CellValue> columnNumArg = new NullableValue<CellValue>();
        if (args.size() > 2) {
            columnNumArg = new NullableValue<CellValue>(args.get_Item(2).evaluateScalar(context).resolve());
            if (columnNumArg.getValue().getType() == 3) {
                return columnNumArg.getValue();
            }
        }
        NullableValue<CellValue> areaNumArg = new NullableValue<CellValue>();
        if (args.size() > 3) {
            areaNumArg = new NullableValue<CellValue>(args.get_Item(3).evaluateScalar(context).resolve());
            if (areaNumArg.getValue().getType() == 3) {
                return areaNumArg.getValue();
            }
        }

        if (arrayArg.getType() != 4) {
            throw new CellUnsupportedDataException("The INDEX function supports the reference form only.");
        }
        CellReference2 cell2 = (CellReference2)arrayArg.getValue();
        CellRange4 range = context.getWorkbook().getSheetCollection().getRange(cell2);
        if (range == null) {
            return new CellValue("#VALUE!", 3);
        }

        int rowNumber = TypeUtil.toInt(TypeUtil.convert(rowNumArg.getValue(), double.class), 14);
        if (rowNumber < 0) {
            return new CellValue("#VALUE!", 3);
        }
        // Bounds are checked before area handling and before the selection below, so an
        // out-of-range index yields #REF! even when an area number is also given.
        if (range.isVertical() && !columnNumArg.hasValue()) {
            if (rowNumber > range.getRowCount()) {
                return new CellValue("#REF!", 3);
            }
        } else if (rowNumber > range.getColumnCount()) {
            return new CellValue("#REF!", 3);
        }

        int columnNumber = -1;
        if (columnNumArg.hasValue()) {
            columnNumber = TypeUtil.toInt(TypeUtil.convert(columnNumArg.getValue().getValue(), double.class), 14);
            if (columnNumber < 0) {
                return new CellValue("#VALUE!", 3);
            }
            if (columnNumber > range.getRowCount()) {
                return new CellValue("#REF!", 3);
            }
        }

        // Any supplied area number ends evaluation. A non-negative one throws, and a negative one
        // gives #VALUE!.
        if (areaNumArg.hasValue()) {
            int areaNumber = TypeUtil.toInt(TypeUtil.convert(areaNumArg.getValue().getValue(), double.class), 14);
            if (areaNumber >= 0) {
                throw new CellUnsupportedDataException("The INDEX function does not support reference areas.");
            } else {
                return new CellValue("#VALUE!", 3);
            }
        }

        // A row number of 0 selects a whole dimension. Without a column number it returns the
        // entire reference, but only for a single-row or single-column range.
        if (rowNumber == 0) {
            if (!columnNumArg.hasValue()) {
                if (range.isVertical() || range.isHorizontal()) {
                    return arrayArg;
                } else {
                    return new CellValue("#REF!", 3);
                }
            } else {
                if (columnNumber == 0) {
                    return arrayArg;
                } else {
                    return new CellValue(range.getColumn(columnNumber).getReference(), 4);
                }
            }
        } else {
            // With only a row number, the index counts along the single row or column, and a
            // two-dimensional range gives #REF!.
            if (!columnNumArg.hasValue()) {
                if (range.isVertical()) {
                    return new CellValue(range.getSubRange(1, rowNumber).getReference(), 4);
                } else if (range.isHorizontal()) {
                    return new CellValue(range.getSubRange(rowNumber, 1).getReference(), 4);
                } else {
                    return new CellValue("#REF!", 3);
                }
            } else {
                if (columnNumber == 0) {
                    return new CellValue(range.getRow(rowNumber).getReference(), 4);
                } else {
                    return new CellValue(range.getSubRange(columnNumber, rowNumber).getReference(), 4);
                }
            }
        }
    }

    /**
     * CEILING rounds the first number to a multiple of the second. A positive number with a
     * negative multiple gives #NUM!, and a multiple of 0 gives 0 instead of dividing by zero.
     */
    private static CellValue evaluateCeiling(IGenericList<CellValue> args, EvalContext context) {
        if (args.size() != 2) {
            throwFormulaError(StringHelper.format("The {0} function must have {1} argument(s).", "CEILING", 2), context);
        }
        CellValue arg = args.get_Item(0).evaluate(context).resolve();
        if (arg.getType() == 3) {
            return arg;
        }

        CellValue num2 = args.get_Item(1).evaluate(context).resolve();
        if (num2.getType() == 3) {
            return num2;
        }

        double a = TypeUtil.convert(arg.getValue(), double.class);
        double b = TypeUtil.convert(num2.getValue(), double.class);
        if ((a > 0) && (b < 0)) {
            return new CellValue("#NUM!", 3);
        }
        if (b == 0) {
            return new CellValue(0, 1);
        }

        // Despite its name, remainder holds the rounded multiple. For a=7 and b=3, 7/3 is about
        // 2.33, which ceiling takes to 3, so the result is 9.
        double remainder = (double)MathHelper.ceiling(a / b) * b;
        return new CellValue(remainder, 1);
    }

    /**
     * LOOKUP supports the vector form only. It finds the lookup value in a one-dimensional range
     * by an ascending approximate scan and returns the cell at the same offset in the result
     * vector.
     */
    private static CellValue evaluateLookup(IGenericList<CellValue> args, EvalContext context) {
        if (((args.size() != 2) && (args.size() != 3))) {
            throwFormulaError(StringHelper.format("The {0} function must have {1} argument(s).", "LOOKUP", "2 or 3"), context);
        }

        // The lookup value is resolved against the workbook before searching, so a reference
        // argument is compared by its cell content.
        CellValue lookupValueArg = args.get_Item(0).resolveIn(context.getWorkbook());
        lookupValueArg = lookupValueArg.resolve();
        if (lookupValueArg.getType() == 3) {
            return lookupValueArg;
        }

        CellValue lookupVectorArg = args.get_Item(1).resolve();
        if (lookupVectorArg.getType() == 3) {
            return lookupVectorArg;
        }

        // When the result vector is omitted, the lookup vector doubles as the result vector, which
        // returns the matched cell itself.
        CellValue resultVectorArg = (args.size() < 3) ? lookupVectorArg : args.get_Item(2);
        resultVectorArg = resultVectorArg.resolve();
        if (resultVectorArg.getType() == 3) {
            return resultVectorArg;
        }

        if (lookupVectorArg.getType() != 4) {
            throw new CellUnsupportedDataException("The LOOKUP function supports the vector form only.");
        }

        // arg 1 - lookupRange
        CellReference2 lookupRangeAddr = (CellReference2)lookupVectorArg.getValue();
        CellRange4 lookupRange = context.getWorkbook().getSheetCollection().getRange(lookupRangeAddr);
        if (lookupRange == null) {
            return new CellValue("#VALUE!", 3);
        }
        // A two-dimensional lookup range throws, while a two-dimensional result range below yields
        // #N/A instead.
        if (!lookupRange.isVertical() && !lookupRange.isHorizontal()) {
            throw new CellUnsupportedDataException("The LOOKUP function does not support two-dimensional cell ranges.");
        }

        String[] error = { null };
        int foundIndex = findLookupIndex(lookupValueArg.resolve(), lookupRange, true, error, context);
        if (!StringHelper.isNull(error[0])) {
            return new CellValue(error[0], 3);
        }
        if (foundIndex == -1) {
            return new CellValue("#N/A", 3);
        }

        // The result vector's form is checked only after the search, so a failed search returns
        // #N/A before this exception can be thrown.
        if (resultVectorArg.getType() != 4) {
            throw new CellUnsupportedDataException("The LOOKUP function supports the vector form only.");
        }
        // arg 2 - resultRange
        CellReference2 resultRangeAddr = (CellReference2)resultVectorArg.getValue();
        CellRange4 resultRange = context.getWorkbook().getSheetCollection().getRange(resultRangeAddr);
        if (resultRange == null) {
            return new CellValue("#VALUE!", 3);
        }
        if (!resultRange.isVertical() && !resultRange.isHorizontal()) {
            return new CellValue("#N/A", 3);
        }
        int firstColumn = resultRange.getStartColumn();
        int firstRow = resultRange.getStartRow();
        // The offset is applied along the result range's own orientation. An offset of 2 found in
        // a vertical lookup range therefore selects the third column of a horizontal result range.
        if (resultRange.isVertical()) {
            firstRow += foundIndex;
        } else {
            firstColumn += foundIndex;
        }
        CalcCell resultCell = resultRange.getContext().getCellValue(firstRow, firstColumn);
        if (resultCell == null) {
            return new CellValue("#N/A", 3);
        }
        // Copies the found cell's value with its type code converted into a new CellValue.
        return new CellValue(resultCell.getValue(), CellValue.toTypeCode(resultCell.getValueType()));
    }

    /**
     * AVERAGE divides the sum of all flattened values by their count. For values 2, 4 and 9 it
     * returns 5. The first error met in any argument is returned at once.
     */
    private static CellValue evaluateAverage(IGenericList<CellValue> args, EvalContext context) {
        int count = 0;
        if ((args.size() == 0)) {
            throwFormulaError(StringHelper.format("The {0} function must have at least {1} argument(s).", "AVERAGE", 1), context);
        }

        double sum = 0;
        IGenericEnumerator<CellValue> argumentEnumerator = args.iterator();
        try {
            while (argumentEnumerator.hasNext()) {
                CellValue arg = argumentEnumerator.next();
                IDataEnumerator enumerator = arg.flatten(context);
                while (enumerator.hasNext()) {
                    if(enumerator.getError() != null) {
                        return new CellValue(enumerator.getError(), 3);
                    }
                    sum += enumerator.next();
                    ++count;
                }
            }
        } finally {
            if(TypeUtil.isInstance(argumentEnumerator, IDisposable.class)) {
                argumentEnumerator.dispose();
            }
        }

        // Arguments that flatten to no numbers leave count at 0, which gives #DIV/0! rather than a
        // division.
        if(count == 0) {
            return new CellValue("#DIV/0!", 3);
        }

        return new CellValue(sum / count, 1);
    }

    /**
     * CHOOSE picks one of the arguments after the index, using 1-based numbering. CHOOSE(2, "a",
     * "b", "c") returns args[2], that is "b". The chosen argument is returned as given.
     */
    private static CellValue evaluateChoose(IGenericList<CellValue> args, EvalContext context) {
        if (args.size() < 2) {
            throwFormulaError(StringHelper.format("The {0} function must have at least {1} argument(s).", "CHOOSE", 2), context);
        }

        CellValue indexArg = args.get_Item(0).evaluateScalar(context).resolve();
        if (indexArg.getType() == 3) {
            return indexArg;
        }
        int index = TypeUtil.toInt(TypeUtil.convert(indexArg.getValue(), double.class), 14);
        // The index must lie from 1 to the number of choices. With three choices, 0 or 4 gives
        // #VALUE!.
        if ((index < 1) || (index > (args.size() - 1))) {
            return new CellValue("#VALUE!", 3);
        }

        return args.get_Item(index);
    }

    /**
     * VLOOKUP searches the first column of the table range, either approximately or exactly, then
     * reads a cell chosen by the hit offset and the column number.
     */
    private static CellValue evaluateVlookup(IGenericList<CellValue> args, EvalContext context) {
        if (((args.size() != 3) && (args.size() != 4))) {
            throwFormulaError(StringHelper.format("The {0} function must have {1} argument(s).", "VLOOKUP", "3 or 4"), context);
        }

        CellValue lookupValueArg = args.get_Item(0).resolveIn(context.getWorkbook());
        lookupValueArg = lookupValueArg.resolve();
        if (lookupValueArg.getType() == 3) {
            return lookupValueArg;
        }

        CellValue tableArg = args.get_Item(1).resolve();
        if (tableArg.getType() == 3) {
            return tableArg;
        }

        CellValue colNumArg = args.get_Item(2).evaluateScalar(context).resolve();
        if (colNumArg.getType() == 3) {
            return colNumArg;
        }

        // An omitted range-lookup argument defaults to true, selecting the approximate, ascending
        // search.
        CellValue rangeLookupArg = (args.size() < 4) ? new CellValue(true, 0) : args.get_Item(3);
        rangeLookupArg = rangeLookupArg.resolve();
        rangeLookupArg = rangeLookupArg.evaluateLogical(context).resolve();
        if (rangeLookupArg.getType() == 3) {
            return rangeLookupArg;
        }

        int colNum = TypeUtil.toInt(TypeUtil.convert(colNumArg.getValue(), double.class), 14);
        boolean approximateSearch = TypeUtil.convert(rangeLookupArg.getValue(), boolean.class);

        // The table must be a reference. This check comes after all arguments are evaluated, so
        // argument errors are returned first.
        if (tableArg.getType() != 4) {
            throw new CellUnsupportedDataException("The VLOOKUP function requires a cell range reference as the second argument.");
        }

        CellReference2 lookupRangeAddr = (CellReference2)tableArg.getValue();
        CellRange4 tableRange = context.getWorkbook().getSheetCollection().getRange(lookupRangeAddr);
        if (tableRange == null) {
            return new CellValue("#VALUE!", 3);
        }

        // The column number is validated only after the table range is known to exist: below 1
        // gives #VALUE!, beyond the bound gives #REF!.
        if (colNum < 1) {
            return new CellValue("#VALUE!", 3);
        }
        if (colNum > tableRange.getRowCount()) {
            return new CellValue("#REF!", 3);
        }

        int foundIndex;
        String error;
        // The approximate search keeps the last first-column entry that does not compare above the
        // lookup value. The exact search takes the first equal one.
        if (approximateSearch) {
            String[] bufError = { null };
            foundIndex = findLookupIndex(lookupValueArg.resolve(), tableRange.getColumn(1), true, bufError, context);
            error = bufError[0];
        } else {
            String[] bufError = { null };
            foundIndex = findExactIndex(lookupValueArg.resolve(), tableRange.getColumn(1), bufError, context);
            error = bufError[0];
        }
        if (!StringHelper.isNull(error)) {
            return new CellValue(error, 3);
        }

        if (foundIndex == -1) {
            return new CellValue("#N/A", 3);
        }

        int column = tableRange.getStartColumn() + foundIndex;
        int row = tableRange.getStartRow() + colNum - 1;
        CalcCell foundCell = tableRange.getContext().getCellValue(row, column);
        // A missing cell at the computed position is reported as #N/A rather than as an empty
        // value.
        if (foundCell == null) {
            return new CellValue("#N/A", 3);
        }

        return new CellValue(foundCell.getValue(), CellValue.toTypeCode(foundCell.getValueType()));
    }

    /**
     * DATE builds a date serial number from year, month and day using the workbook's date system.
     * Each part is truncated to an int.
     */
    private static CellValue evaluateDate(IGenericList<CellValue> args, EvalContext context) {
        if (args.size() != 3) {
            throwFormulaError(StringHelper.format("The {0} function must have {1} argument(s).", "DATE", 3), context);
        }

        CellValue yearArg = args.get_Item(0).evaluateScalar(context).resolve();
        if (yearArg.getType() == 3) {
            return yearArg;
        }

        CellValue monthArg = args.get_Item(1).evaluateScalar(context).resolve();
        if (monthArg.getType() == 3) {
            return monthArg;
        }

        CellValue dayArg = args.get_Item(2).evaluateScalar(context).resolve();
        if (dayArg.getType() == 3) {
            return dayArg;
        }

        int year = TypeUtil.toInt(TypeUtil.convert(yearArg.getValue(), double.class), 14);
        if (year < 0) {
            return new CellValue("#NUM!", 3);
        }
        // Years from 0 to 1899 are read as offsets from 1900, so 99 becomes 1999.
        if (year < 1900) {
            year += 1900;
        }

        int month = TypeUtil.toInt(TypeUtil.convert(monthArg.getValue(), double.class), 14);
        if (month <= 0) {
            return new CellValue("#NUM!", 3);
        }
        int day = TypeUtil.toInt(TypeUtil.convert(dayArg.getValue(), double.class), 14);
        if (day < 0) {
            return new CellValue("#NUM!", 3);
        }
        // Months past 12 carry into the year. Month 14 gives yearDelta 1, so the date falls in
        // month 2 of the following year.
        int yearDelta = (month - 1) / 12;


        // The serial is taken for day 1 of the adjusted month, and the day is added afterwards.
        // This lets days beyond the month's length roll forward.
        Double excelDate = ExcelDateUtil.toSerialNumber(year + yearDelta, month - (yearDelta * 12), 1,
                context.getWorkbook().getDateSettings().getDateSystem());
        if (excelDate == null) {
            return new CellValue("#VALUE!", 3);
        }

        // A day of 0 gives the serial just before day 1, that is, the last day of the previous
        // month.
        return new CellValue(excelDate + day - 1.0, 1);
    }

    /**
     * MATCH returns the 1-based position of the lookup value in a one-dimensional range. The sign
     * of the match type chooses a descending, ascending or exact search.
     */
    private static CellValue evaluateMatch(IGenericList<CellValue> args, EvalContext context) {
        if ((args.size() != 2) && (args.size() != 3)) {
            throwFormulaError(StringHelper.format("The {0} function must have {1} argument(s).", "MATCH", "2 or 3"), context);
        }

        CellValue lookupValueArg = args.get_Item(0).resolveIn(context.getWorkbook());
        lookupValueArg = lookupValueArg.resolve();
        if (lookupValueArg.getType() == 3) {
            return lookupValueArg;
        }

        CellValue lookupArrayArg = args.get_Item(1).resolve();
        if (lookupArrayArg.getType() == 3) {
            return lookupArrayArg;
        }

        // An omitted match type defaults to 1, the ascending approximate search.
        CellValue matchTypeArg = (args.size() < 3) ? new CellValue((double)1.f, 1) : args.get_Item(2);

        matchTypeArg = matchTypeArg.resolve();
        matchTypeArg = matchTypeArg.evaluate(context).resolve();
        if (matchTypeArg.getType() == 3) {
            return matchTypeArg;
        }
        // Only the sign of the match type matters, so -0.5 searches like -1 and 0.5 searches like
        // 1.
        double matchType = TypeUtil.convert(matchTypeArg.getValue(), double.class);
        if (lookupArrayArg.getType() != 4) {
            throw new CellUnsupportedDataException("The MATCH function supports the vector form only.");
        }

        // arg 1 - lookupRange
        CellReference2 lookupRangeAddr = (CellReference2)lookupArrayArg.getValue();
        CellRange4 lookupRange = context.getWorkbook().getSheetCollection().getRange(lookupRangeAddr);
        if (lookupRange == null) {
            return new CellValue("#VALUE!", 3);
        }
        // Unlike LOOKUP, a two-dimensional range gives #N/A here rather than an exception.
        if (!lookupRange.isVertical() && !lookupRange.isHorizontal()) {
            return new CellValue("#N/A", 3);
        }

        int foundIndex;
        String error;
        if (matchType < 0) {
            // smallest value greater than or equal to the lookup value
            String[] bufError = { null };
            foundIndex = findLookupIndex(lookupValueArg.resolve(), lookupRange, false, bufError, context);
            error = bufError[0];
        } else {
            // largest value less than or equal to the lookup value | exact match
            String[] bufError = { null };
            CellValue arg = lookupValueArg.resolve();

            if (matchType > 0) {
                foundIndex = findLookupIndex(arg, lookupRange, true, bufError, context);
                error = bufError[0];
            } else {
                foundIndex = findExactIndex(arg, lookupRange, bufError, context);
                error = bufError[0];
            }
        }

        if (!StringHelper.isNull(error)) {
            return new CellValue(error, 3);
        }

        if (foundIndex == -1) {
            return new CellValue("#N/A", 3);
        }

        // Converts the zero-based offset to a 1-based position; an offset of 2 returns 3.
        return new CellValue(foundIndex + 1, 1);
    }

    /**
     * DAYS returns the end serial minus the start serial after truncating both to ints. For 45 and
     * 30 it returns 15, and it is negative when the end comes first.
     */
    private static CellValue evaluateDays(IGenericList<CellValue> args, EvalContext context) {
        if (args.size() != 2) {
            throwFormulaError(StringHelper.format("The {0} function must have {1} argument(s).", "DAYS", 2), context);
        }

        // The end date is evaluated first, so if both arguments are errors, the end date's error
        // is returned.
        CellValue end_date = args.get_Item(0).evaluateScalar(context).resolve();
        if (end_date.getType() == 3) {
            return end_date;
        }
        CellValue start_date = args.get_Item(1).evaluateScalar(context).resolve();
        if (start_date.getType() == 3) {
            return start_date;
        }

        int a = TypeUtil.toInt(TypeUtil.convert(end_date.getValue(), double.class), 14);
        int b = TypeUtil.toInt(TypeUtil.convert(start_date.getValue(), double.class), 14);

        return new CellValue((a - b), 1);
    }

    /**
     * MAX scans every flattened value and returns the largest one. The first error met is returned
     * at once.
     */
    private static CellValue evaluateMax(IGenericList<CellValue> args, EvalContext context) {
        if ((args.size() == 0)) {
            throwFormulaError(StringHelper.format("The {0} function must have at least {1} argument(s).", "MAX", 1), context);
        }

        // Starting from the most negative finite double lets any real value replace it, including
        // all-negative inputs.
        double max = -Double.MAX_VALUE;
        IGenericEnumerator<CellValue> argumentEnumerator = args.iterator();
        try {
            while (argumentEnumerator.hasNext()) {
                CellValue arg = argumentEnumerator.next();
                IDataEnumerator enumerator = arg.flatten(context);
                while (enumerator.hasNext()) {
                    if(enumerator.getError() != null) {
                        return new CellValue(enumerator.getError(), 3);
                    }
                    if (enumerator.next() > max) {
                        max = enumerator.next();
                    }
                }
            }
        } finally {
            if(TypeUtil.isInstance(argumentEnumerator, IDisposable.class)) {
                argumentEnumerator.dispose();
            }
        }

        // If no value ever replaced the starting value, for example when the arguments flatten to
        // nothing, the result is 0.
        if(max == -Double.MAX_VALUE) {
            max = 0;
        }

        return new CellValue(max, 1);
    }
}
