package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TxElement2 element (not in the tree): kept and written back as read (see AnyElementData). */
public class TxElement2 extends AnyElementData {
    public TxElement2() {
    }

    public TxElement2(XmlReader reader) {
        super(reader);
    }

    public abstract static class TxFactory extends com.aspose.slides.ms.System.Delegate {
        public TxElement2 create() {
            return invoke();
        }
        public TxElement2 invoke() {
            return create();
        }
    }

    public abstract static class TxSetter extends com.aspose.slides.ms.System.Delegate {
    }

    /** Adds the text's one child (strRef or v) by name (ChartSeriesDataSerializer.writeSeriesDataRef). */
    public NamedValue.NamedValueFactory getChildFactory() {
        throw new UnsupportedOperationException("TxElement2.getChildFactory is not available here");
    }

    public NamedValue getNamedValue() {
        return typedChild("namedValue", NamedValue.class);
    }
}
