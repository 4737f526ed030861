/*
 * Groups CharNode children under a source node, adding each appended child's length to the span's
 * own length.
 */
package com.aspose.slides.internal.nodes;

public class TextSpan extends ContainerNode {
    private CharNode source = null;

    public final void setSource(CharNode value) {
        source = value;
    }

    public final CharNode getSource() {
        return source;
    }

    @Override
    public void append(CharNode ch) {
        addChild(ch);
        setLength(getLength() + ch.getLength());
    }
}
