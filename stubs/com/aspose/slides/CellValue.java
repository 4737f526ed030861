package com.aspose.slides;

import com.aspose.slides.ms.System.DoubleUtils;

/**
 * Stand-in for the chart formula engine's value (not in the tree): written from its callers (FormulaFunctions,
 * FormulaCell, ComparisonEvaluator, the Expression nodes). A value and its type code: 0 logical, 1 number, 2 empty,
 * 3 text (error texts such as "#VALUE!" included), 4 a cell reference (a CellReference2), as FormulaCell.evaluateResult
 * reads them. A reference is dereferenced by its callers through the reference itself; here it stays as it is.
 */
class CellValue {
    private Object value;
    private int type;

    CellValue() {
        this(null, 2);
    }

    CellValue(Object value, int type) {
        this.value = value;
        this.type = type;
    }

    /** The value type of a chart cell (FormulaCell's valueType: 0 logical, 1 number, 2 text, 4 empty) as a type code. */
    static int toTypeCode(int dataType) {
        switch (dataType) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 3;
            default:
                return 2;
        }
    }

    final int getType() {
        return type;
    }

    final Object getValue() {
        return value;
    }

    final Object getRawValue() {
        return value;
    }

    final CellValue getNode() {
        return this;
    }

    final CellValue getCellValue() {
        return this;
    }

    final CellValue getResult() {
        return this;
    }

    final CellValue resolve() {
        return this;
    }

    final CellValue toScalar() {
        return this;
    }

    final void copyTo(CellValue target) {
        target.value = value;
        target.type = type;
    }

    final CellValue evaluate(EvalContext context) {
        return this;
    }

    final CellValue evaluateScalar(EvalContext context) {
        return evaluate(context).toScalar();
    }

    /** The value as a number (logical 1 or 0, empty 0, text parsed in the invariant culture, else "#VALUE!"). */
    final CellValue convert(EvalContext context) {
        switch (type) {
            case 0:
                return new CellValue(Boolean.TRUE.equals(value) ? 1.0 : 0.0, 1);
            case 1:
                return new CellValue(((Number) value).doubleValue(), 1);
            case 2:
                return new CellValue(0.0, 1);
            case 3:
                String text = (String) value;
                if (text != null && text.startsWith("#")) {
                    return this;
                }
                try {
                    return new CellValue(Double.parseDouble(text.trim()), 1);
                } catch (RuntimeException e) {
                    return new CellValue("#VALUE!", 3);
                }
            default:
                return this;
        }
    }

    final CellValue evaluateText(EvalContext context) {
        CellValue v = evaluateScalar(context);
        switch (v.type) {
            case 0:
                return new CellValue(Boolean.TRUE.equals(v.value) ? "TRUE" : "FALSE", 3);
            case 1:
                return new CellValue(DoubleUtils.formatDouble(((Number) v.value).doubleValue(),
                        com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture()), 3);
            case 2:
                return new CellValue("", 3);
            default:
                return v;
        }
    }

    final CellValue evaluateLogical(EvalContext context) {
        CellValue v = evaluateScalar(context);
        switch (v.type) {
            case 0:
                return v;
            case 1:
                return new CellValue(((Number) v.value).doubleValue() != 0, 0);
            case 2:
                return new CellValue(false, 0);
            case 3:
                if ("TRUE".equalsIgnoreCase((String) v.value)) return new CellValue(true, 0);
                if ("FALSE".equalsIgnoreCase((String) v.value)) return new CellValue(false, 0);
                return ((String) v.value).startsWith("#") ? v : new CellValue("#VALUE!", 3);
            default:
                return v;
        }
    }
    public IDataEnumerator flatten(EvalContext p0) {
        throw new UnsupportedOperationException("CellValue.flatten is not available here");
    }
    public CellValue resolveIn(IWorkbookContext p0) {
        throw new UnsupportedOperationException("CellValue.resolveIn is not available here");
    }
}
