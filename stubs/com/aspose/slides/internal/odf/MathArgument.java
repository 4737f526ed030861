package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's MathArgument element (not in the tree): kept and written back as read (see AnyElementData). */
public class MathArgument extends AnyElementData {
    public MathArgument() {
    }

    public MathArgument(XmlReader reader) {
        super(reader);
    }

    public abstract static class OMathArgAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract MathArgument add();
        public final MathArgument addNew() { return add(); }
    }

    public abstract static class OMathArgAppender extends com.aspose.slides.ms.System.Delegate {
        public void apply(MathArgument element) {
            append(element);
        }
        public void append(MathArgument value) {
            apply(value);
        }
    }

    /** The m:argPr child. */ public OMathArgPr getArgPr() { return typedChild("argPr", OMathArgPr.class); }
}
