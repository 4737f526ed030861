package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's MetaElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class MetaElement extends AnyElementData {
    public MetaElement() {
    }

    public MetaElement(XmlReader reader) {
        super(reader);
    }

    /** The meta properties in document order, each as its element's local name and value: a user-defined property
     *  as UserDefinedMeta, another as its text. */
    public final NamedValue[] items() {
        NamedValue[] children = namedChildren();
        UserDefinedMeta[] userDefined = typedChildren("user-defined", UserDefinedMeta.class);
        int next = 0;
        for (int i = 0; i < children.length; i++) {
            if ("user-defined".equals(children[i].getName())) {
                children[i] = new NamedValue("user-defined", userDefined[next++]);
            } else if (children[i].getValue() instanceof AnyElementData) {
                children[i] = new NamedValue(children[i].getName(), ((AnyElementData) children[i].getValue()).getText());
            }
        }
        return children;
    }

    /** Appends a meta property: an element value is written as that element, a text or number as the element's text;
     *  writing other values (dates, durations) is not available here. */
    public final void add(NamedValue property) {
        Object value = property.getValue();
        if (value instanceof XmlElementBase) {
            appendChild("meta", property);
        } else if (value instanceof String || value instanceof Number) {
            AnyElementData child = new AnyElementData();
            child.appendChild(null, String.valueOf(value));
            appendChild("meta", new NamedValue(property.getName(), child));
        } else {
            throw new UnsupportedOperationException("Writing a meta value of " + value.getClass().getName() + " is not available here");
        }
    }

    public abstract static class MetaElementAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract MetaElement createMeta();
    }

    public abstract static class MetaElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
