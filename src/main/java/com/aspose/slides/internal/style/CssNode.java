/*
 * A CSS node that holds the state a rule is built from: a parent node, a resolver and context
 * pair, raw text, and a text writer backed by an in-memory buffer. Its textual form comes from a
 * NodeView wrapped around this node. toString and setLevel both go through that view, so
 * indentation set after construction lives in the view and not in this object's level field.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.model.CssObject;
import com.aspose.slides.internal.model.MediaQueryCollection;
import com.aspose.slides.internal.model.ParentNode;
import com.aspose.slides.internal.model.TextOutput;
import com.aspose.slides.internal.dom.INode;
import com.aspose.slides.ms.System.Xml.TextBuffer;
import com.aspose.slides.internal.fileio.TextWriter;

public class CssNode implements CssObject {
    private String name;
    private INode context;
    private StyleResolver rule;
    private CssObject owner;
    private String text;
    private ParentNode parentNode;
    /**
     * Built around this node, so the view can read the node's own state when it renders.
     */
    private NodeView view = new NodeView(this);
    private MediaQueryCollection cat = new MediaQueryList();
    private TextBuffer writerSource = new TextBuffer();
    /**
     * Writes into writerSource, so text written through getWriter collects in that buffer.
     */
    private TextWriter writer = new TextWriter(writerSource);
    private int level = 0;

    public CssNode() {
        this(0);
    }

    public CssNode(int currentLevel) {
        level = currentLevel;
    }

    @Override
    public final long computeLong(String expression, int limit) {
        throw new NotImplementedException();
    }

    @Override
    public final TextOutput getView() {
        return view;
    }

    @Override
    public final ParentNode getParentNode() {
        return parentNode;
    }

    public final void setName(String data) {
        name = data;
    }

    @Override
    public final void setLevel(int value) {
        // Goes to the view, not the level field. After construction, that field keeps the
        // constructor's value.
        view.setLevel(value);
    }

    /**
     * The resolver and the DOM context are set together, so one call changes both.
     */
    public final void setRuleAndContext(StyleResolver rule, INode context) {
        this.rule = rule;
        this.context = context;
    }

    public final void setParentNode(ParentNode newParentNode) {
        parentNode = newParentNode;
    }

    public final void setOwner(CssObject newOwner) {
        owner = newOwner;
    }

    public final void setText(String data) {
        text = data;
    }

    @Override
    public final String getText() {
        return text;
    }

    public final StyleResolver getRule() {
        return rule;
    }

    public final TextWriter getWriter() {
        return writer;
    }

    @Override
    public String toString() {
        // Delegates to the NodeView, so the output follows whatever level was last set through
        // setLevel.
        return view.toString();
    }
}
