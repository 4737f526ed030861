package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's BodyElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class BodyElement extends AnyElementData {
    public BodyElement() {
    }

    public BodyElement(XmlReader reader) {
        super(reader);
    }

    /** Adds a new office:presentation child after the others (the one kind of body content its caller adds). */
    public final NamedValue.NamedValueFactory getChildAdder() {
        return new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                if (!"presentation".equals(name)) {
                    throw new com.aspose.slides.exceptions.Exception("Wrong element: " + name);
                }
                NamedValue child = new NamedValue(name, new OfficePresentationElement());
                appendChild("office", child);
                return child;
            }
        };
    }
}
