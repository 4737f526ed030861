/*
 * Holds a node's character data as one string that may be null, which getText, getLength5 and
 * substring treat as empty. Each edit (insert, append, remove, replace) builds a CharBuilder from
 * the current text, applies the change and stores the resulting string, so the field is swapped
 * for a new string rather than changed in place. The constructor stores the given data as is, null
 * included.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.nodes.ITextNode;
import com.aspose.slides.ms.System.StringHelper;

public abstract class NamedNode extends PathCoordinate implements ITextNode {
    public void insertText(int start, String text) {
        this.text = new CharBuilder(this.text).insertString(start, text).toString();
    }

    private String text;

    @Override
    public String getText() {
        return text != null ? text : StringHelper.Empty;
    }

    public final int getLength5() {
        return text != null ? text.length() : 0;
    }

    public String substring(int start, int finish) {
        // Empty or null text returns the empty string before StringHelper.substring ever sees the
        // range.
        int len = getLength5();
        if (len == 0) {
            return StringHelper.Empty;
        }

        return StringHelper.substring(text, start, finish);
    }

    public void removeRange(int start, int finish) {
        text = new CharBuilder(text).remove(start, finish).toString();
    }

    @Override
    public void appendText(String data) {
        text = new CharBuilder(text).appendString(data).toString();
    }

    protected NamedNode(String data, XmlDocument2 owner) {
        super(owner);
        text = data;
    }

    public void replaceRange(int start, int finish, String data) {
        text = new CharBuilder(text).remove(start, finish).insertString(start, data).toString();
    }

    public void setText(String data) {
        text = data;
    }
}
