/*
 * Always parses the node into a value that stays fixed and answers NONE checks and value reads
 * from it.
 */
package com.aspose.slides.internal.values;

public class WrappedValue extends CssValue {
    private final ParsedValue value;

    public WrappedValue(com.aspose.slides.internal.model.CssNode readed) {
        super(readed);
        value = ParsedValue.parse(readed);
    }

    public final boolean isNone() {
        return value.isNone();
    }

    public final com.aspose.slides.internal.core.StyleValue getValue() {
        return value;
    }
}
