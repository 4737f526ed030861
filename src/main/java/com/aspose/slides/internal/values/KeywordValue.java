/*
 * Splits a node into a keyword flag for NORMAL or a parsed style value for anything else; exactly
 * one of the two is set.
 */
package com.aspose.slides.internal.values;

public class KeywordValue extends CssValue {
    private boolean keyword;
    private com.aspose.slides.internal.core.StyleValue value;

    public KeywordValue(com.aspose.slides.internal.model.CssNode readed) {
        super(readed);
        if (com.aspose.slides.internal.model.Keywords.Tokens.NORMAL == readed) {
            keyword = true;
        } else {
            value = ParsedValue.parse(readed);
        }
    }

    /**
     * Null when isKeyword() is true, since the value is parsed only for other nodes.
     */
    public final com.aspose.slides.internal.core.StyleValue getValue() {
        return value;
    }

    public final boolean isKeyword() {
        return keyword;
    }
}
