package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TxElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class TxElement extends AnyElementData {
    public TxElement() {
    }

    public TxElement(XmlReader reader) {
        super(reader);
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
