/*
 * Node of kind 4 whose name is the document's cdataName, not its text; createNode ignores
 * clonechild and has the document build a namespace node from the current text.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.nodes.INamedNode;
import com.aspose.slides.internal.nodes.INode;

public class ElementNode2 extends NamedNode implements INamedNode {
    public ElementNode2(String data, XmlDocument2 owner) {
        super(data, owner);
    }

    @Override
    public String getName() {
        return getDocument().cdataName;
    }

    @Override
    public byte getNodeKind() {
        return 4;
    }

    @Override
    public INode createNode(boolean clonechild) {
        return getDocument().createNamespaceNode(getText());
    }
}
