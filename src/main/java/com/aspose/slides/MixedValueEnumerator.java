/*
 * Yields a single cell value at most once. The first hasNext call either takes a type 3 value as a
 * string directly, or evaluates the value against the context, reduces it to a scalar and stores
 * it as string or number; every later call clears both and returns false. reset restores the
 * first-call state, so the same value can be produced again.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;

class MixedValueEnumerator implements IValueEnumerator {
    /**
     * Holds the numeric result; stays NaN when the result is a string.
     */
    private double getNumberValue;

    private void setNumberValue(double value) {
        getNumberValue = value;
    }

    private String getStringValue;

    @Override
    public final String getStringValue() {
        return getStringValue;
    }

    private void setStringValue(String value) {
        getStringValue = value;
    }

    private boolean finished;
    private CellValue cursor = new CellValue();
    private EvalContext source;

    public MixedValueEnumerator(CellValue value, EvalContext src) {
        reset();
        value.copyTo(cursor);
        source = src;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean hasNext() {
        if (finished) {
            setNumberValue(Double.NaN);
            setStringValue((String)null);
            return false;
        }

        if (cursor.getType() == 3) {
            setStringValue((String)cursor.getValue());
            finished = true;
            return true;
        }
        CellValue p = cursor.evaluate(source);
        CellValue target = p.toScalar();
        int type = target.getType();
        Object value = target.getValue();

        if (type == 3) {
            setStringValue((String)value);
        } else {
            // Any non-string scalar is unboxed to double here, so its value must be numeric.
            setNumberValue(TypeUtil.unbox(value, double.class));
        }

        finished = true;

        return true;
    }

    public Double getNumberValue() {
        return getNumberValue;
    }

    @Override
    public Object next() {
        // Returns the number even after a string result, when it is NaN; strings are read through
        // getStringValue.
        return getNumberValue();
    }

    @Override
    public final void reset() {
        setNumberValue(Double.NaN);
        setStringValue((String)null);
        finished = false;
    }
}
