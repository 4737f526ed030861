package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's AutomaticStylesElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class AutomaticStylesElement extends AnyElementData {
    public AutomaticStylesElement() {
    }

    public AutomaticStylesElement(XmlReader reader) {
        super(reader);
    }

    /** The style, list-style and page-layout items, each under its element name (as MasterStylesElement gives its own). */
    public final NamedValue[] getItems() {
        typedChildren("style", StyleElement.class);
        typedChildren("list-style", ListStyleElementData.class);
        typedChildren("page-layout", PageLayoutData.class);
        return namedChildren();
    }

    /** Adds a new style (style:style), list style (text:list-style) or page layout (style:page-layout) after the others. */
    public final NamedValue.NamedValueFactory getElementFactory() {
        return new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                NamedValue item;
                if ("style".equals(name)) {
                    item = new NamedValue(name, new StyleElement());
                } else if ("list-style".equals(name)) {
                    item = new NamedValue(name, new ListStyleElementData());
                } else if ("page-layout".equals(name)) {
                    item = new NamedValue(name, new PageLayoutData());
                } else {
                    throw new com.aspose.slides.exceptions.Exception("Wrong element: " + name);
                }
                appendChild("list-style".equals(name) ? "text" : "style", item);
                return item;
            }
        };
    }

    public abstract static class AutomaticStylesElementAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract AutomaticStylesElement createAutomaticStyles();
    }

    public abstract static class AutomaticStylesElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
