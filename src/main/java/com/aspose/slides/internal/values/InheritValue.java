/*
 * Records the NORMAL keyword as an inherit flag and parses any other node into a style value.
 */
package com.aspose.slides.internal.values;

public class InheritValue extends CssValue {
    private boolean isInherit;
    private com.aspose.slides.internal.core.StyleValue value;

    public InheritValue(com.aspose.slides.internal.model.CssNode readed) {
        super(readed);
        // Identity comparison, so only the shared NORMAL instance is treated as the keyword.
        if (com.aspose.slides.internal.model.Keywords.Tokens.NORMAL == readed) {
            isInherit = true;
        } else {
            value = ParsedValue.parse(readed);
        }
    }
}
