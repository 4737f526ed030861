/*
 * A rule that keeps its CSS text as one string, returned exactly as it was set. It stays null
 * until setCssText is called.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.internal.model.ParentNode;
import com.aspose.slides.internal.model.TextHolder;

public class TextRule extends AtRule implements TextHolder {
    private String text;

    @Override
    public String getCssText() {
        return text;
    }

    @Override
    public void setCssText(String value) {
        text = value;
    }

    public TextRule(CssNode node, ParentNode parent) {
        super(node, parent, (short) 2);
    }
}
