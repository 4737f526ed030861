package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TxElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class TxElement extends AnyElementData {
    public TxElement() {
    }

    public TxElement(XmlReader reader) {
        super(reader);
    }

    /** The text's source: the strRef child (StrRefElement) or the rich child (TextBodyElementData), or null. */
    public final NamedValue getDescriptor() {
        StrRefElement strRef = typedChild("strRef", StrRefElement.class);
        if (strRef != null) {
            return new NamedValue("strRef", strRef);
        }
        TextBodyElementData rich = typedChild("rich", TextBodyElementData.class);
        return rich != null ? new NamedValue("rich", rich) : null;
    }

    /** Sets the strRef or rich child (the one child this element keeps) and gives it. */
    public final NamedValue.NamedValueFactory getNames() {
        return new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                Object element;
                if ("strRef".equals(name)) {
                    element = new StrRefElement();
                } else if ("rich".equals(name)) {
                    element = new TextBodyElementData();
                } else {
                    throw new com.aspose.slides.exceptions.Exception("Wrong element: " + name);
                }
                setTypedChild("c", "strRef".equals(name) ? "rich" : "strRef", null);
                setTypedChild("c", name, element);
                return new NamedValue(name, element);
            }
        };
    }

    public abstract static class TxElementGetter extends com.aspose.slides.ms.System.Delegate {
        public TxElement get() {
            return invoke();
        }
        public TxElement invoke() {
            return create();
        }

        public TxElement create() {
            return get();
        }
    }

    public abstract static class TxElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
