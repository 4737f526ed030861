package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ErrorParagraphElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ErrorParagraphElement extends AnyElementData {
    public ErrorParagraphElement() {
    }

    public ErrorParagraphElement(XmlReader reader) {
        super(reader);
    }

    /** The paragraph's content in document order: its child elements under their names, its text as "_TEXT". */
    public final NamedValue[] getItems() {
        return namedContent();
    }

    public abstract static class AddParagraphDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendParagraphDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetParagraphDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public void setStyleName(String value) {
        setAttributeValue("styleName", value);
    }

    /** Creates a child of the given name (text:span, ...) in the paragraph. */
    public NamedValue.NamedValueFactory getChildren() {
        throw new UnsupportedOperationException("ErrorParagraphElement.getChildren is not available here");
    }
}
