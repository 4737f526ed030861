package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TextBoxElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class TextBoxElement extends AnyElementData {
    public TextBoxElement() {
    }

    public TextBoxElement(XmlReader reader) {
        super(reader);
    }

    /** The text box's paragraphs, headings and lists (each read as its element class) and other children, in document order. */
    public final NamedValue[] getChildren() {
        typedChildren("p", ErrorParagraphElement.class);
        typedChildren("h", HeadingElement.class);
        typedChildren("list", ListElement.class);
        return namedChildren();
    }

    /** Creates a child of the given name (text:p, ...) in the text box. */
    public NamedValue.NamedValueFactory getChildFactory() {
        throw new UnsupportedOperationException("TextBoxElement.getChildFactory is not available here");
    }
}
