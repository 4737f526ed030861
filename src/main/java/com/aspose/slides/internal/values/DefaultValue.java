/*
 * Marks the NORMAL keyword as the default and otherwise keeps the node as a parsed value.
 */
package com.aspose.slides.internal.values;

public class DefaultValue extends CssValue {
    private boolean isDefault;

    private ParsedValue value;

    public DefaultValue(com.aspose.slides.internal.model.CssNode readed) {
        super(readed);
        // Identity comparison: only the shared NORMAL instance sets the flag, and any other node
        // is parsed.
        if (readed == com.aspose.slides.internal.model.Keywords.Tokens.NORMAL) {
            isDefault = true;
        } else {
            value = ParsedValue.parse(readed);
        }
    }
}
