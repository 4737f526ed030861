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

    /** The math elements of the argument in order (its argPr and ctrlPr properties left out). */
    public NamedValue[] getElements() {
        return namedChildren("argPr", "ctrlPr");
    }

    /** Appends a math element (a name and element pair) to the argument. */
    public void addElement(Object element) {
        appendChild("m", element);
    }

    /** Sets the m:argPr child (null removes it). */
    public OMathArgPr.SetArgSzDelegate getSetArgPrDelegate() {
        return new OMathArgPr.SetArgSzDelegate() {
            @Override
            public void apply(OMathArgPr argPr) {
                setTypedChild("m", "argPr", argPr);
            }
        };
    }
}
