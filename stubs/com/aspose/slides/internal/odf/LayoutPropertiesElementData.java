package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LayoutPropertiesElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class LayoutPropertiesElementData extends AnyElementData {
    public LayoutPropertiesElementData() {
    }

    public LayoutPropertiesElementData(XmlReader reader) {
        super(reader);
    }

    /** The cx:parentLabelLayout child (IntValueElement7: none, banner or overlapping through OverlayMode), or null. */
    public final IntValueElement7 getValueElement() {
        return typedChild("parentLabelLayout", IntValueElement7.class);
    }

    /** Sets the parentLabelLayout child, in place of any there was. */
    public final IntValueElement7.IntValueSetter getValueElementSetter() {
        return new IntValueElement7.IntValueSetter() {
            @Override
            public void applyTo(IntValueElement7 element) {
                setTypedChild("cx", "parentLabelLayout", element);
            }
        };
    }

    public abstract static class LayoutPropertiesAddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class LayoutPropertiesSetDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(LayoutPropertiesElementData v);
        public final void invoke(LayoutPropertiesElementData p) { apply(p); }
    }
}
