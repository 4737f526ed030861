/*
 * Node of kind 12 whose name is its nodeValue field and which exposes prefix and localPart through
 * getters; since PathCoordinate.getTextContent returns null for kind 12, it yields no text
 * content.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.nodes.IElementNode;
import com.aspose.slides.internal.nodes.INode;

public class TextNode extends PathCoordinate implements IElementNode {
    private String nodeValue;

    public final String getPrefix2() {
        return prefix;
    }

    private String prefix;

    private String localPart;

    @Override
    public String getName() {
        return nodeValue;
    }

    @Override
    public byte getNodeKind() {
        return 12;
    }

    public final String getLocalPart() {
        return localPart;
    }

    @Override
    public INode createNode(boolean clonechild) {
        throw new NotImplementedException();
    }
}
