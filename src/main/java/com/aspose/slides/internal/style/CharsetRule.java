/*
 * A CSS @charset at-rule that keeps one charset string and writes it back out in quoted form.
 * Setting the rule through CSS text is not supported, so the charset can change only through
 * setCharset.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.model.CharsetHolder;
import com.aspose.slides.internal.model.ParentNode;
import com.aspose.slides.ms.System.StringHelper;

public class CharsetRule extends AtRule implements CharsetHolder {
    private String charset = StringHelper.EMPTY;

    @Override
    public String getCssText() {
        // Wraps the stored value in double quotes, so "utf-8" yields @charset "utf-8";.
        return StringHelper.format("@charset \"{0}\";", charset);
    }

    @Override
    public void setCssText(String value) {
        throw new NotImplementedException();
    }

    public CharsetRule(CssNode node, ParentNode parent) {
        super(node, parent, (short) 2);
    }

    @Override
    public final void setCharset(String value) {
        charset = value;
    }

    @Override
    public final String getCharset() {
        return charset;
    }
}
