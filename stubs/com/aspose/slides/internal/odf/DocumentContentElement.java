package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DocumentContentElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class DocumentContentElement extends AnyElementData {
    public DocumentContentElement() {
    }

    public DocumentContentElement(XmlReader reader) {
        super(reader);
    }

    public AutomaticStylesElement getAutomaticStyles() {
        return typedChild("automaticStyles", AutomaticStylesElement.class);
    }

    /** Makes the automatic-styles child, in place of any there was (as DocumentStyles does). */
    public final AutomaticStylesElement.AutomaticStylesElementAdder getAutomaticStylesAdder() {
        return new AutomaticStylesElement.AutomaticStylesElementAdder() {
            @Override
            public AutomaticStylesElement createAutomaticStyles() {
                AutomaticStylesElement styles = new AutomaticStylesElement();
                setTypedChild("office", "automatic-styles", styles);
                return styles;
            }
        };
    }

    /** The office:body child; a content element made here gets an empty one on first use, as DocumentElement always has one. */
    public final BodyElement getBody() {
        BodyElement body = typedChild("body", BodyElement.class);
        if (body == null) {
            body = new BodyElement();
            setTypedChild("office", "body", body);
        }
        return body;
    }
}
