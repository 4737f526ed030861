package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's StylesElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class StylesElement extends AnyElementData {
    public StylesElement() {
    }

    public StylesElement(XmlReader reader) {
        super(reader);
    }

    /** The styles, default styles, markers, stroke dashes, fill images, gradients, hatches, presentation page layouts
     *  and table templates (each read as its element class), and the other children, under their element names. */
    public final NamedValue[] getItems() {
        typedChildren("style", StyleElement.class);
        typedChildren("default-style", DefaultStyleData.class);
        typedChildren("marker", OdfDrawNameElement.class);
        typedChildren("stroke-dash", StrokeDashData.class);
        typedChildren("fill-image", ImageElement.class);
        typedChildren("gradient", OdfGradient.class);
        typedChildren("hatch", OdfShadow.class);
        typedChildren("presentation-page-layout", PresentationPageLayoutData.class);
        typedChildren("table-template", TableTemplateData.class);
        return namedChildren();
    }

    /** Makes a child by its element name and appends it: a fill image as ImageElement, another kept as read. */
    public final NamedValue.NamedValueFactory getElementFactory() {
        return new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                Object element = "fill-image".equals(name) ? new ImageElement() : new AnyElementData();
                NamedValue child = new NamedValue(name, element);
                appendChild("draw", child);
                return child;
            }
        };
    }

    public abstract static class StylesElementAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract StylesElement createStyles();
    }

    public abstract static class StylesElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
