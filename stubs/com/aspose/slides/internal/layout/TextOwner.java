package com.aspose.slides.internal.layout;

import com.aspose.slides.internal.xmlwriter2.TextNode;

/** Stand-in for the owner that a text node appends to (not in the tree): written from its caller xmlwriter2.TextNode, which reads the owner's last text node. */
public class TextOwner {
    public TextNode lastTextNode;
}
