package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DocumentStyles element (not in the tree): kept and written back as read (see AnyElementData).
 *  Its styles, automatic styles and master styles children are read as their element classes, and made by its adders. */
public class DocumentStyles extends AnyElementData {
    public DocumentStyles() {
    }

    public DocumentStyles(XmlReader reader) {
        super(reader);
    }

    public final StylesElement getStyles() {
        return typedChild("styles", StylesElement.class);
    }

    public final AutomaticStylesElement getAutomaticStyles() {
        return typedChild("automatic-styles", AutomaticStylesElement.class);
    }

    public final MasterStylesElement getMasterStyles() {
        return typedChild("master-styles", MasterStylesElement.class);
    }

    /** Makes the styles child, in place of any there was. */
    public final StylesElement.StylesElementAdder getStylesAdder() {
        return new StylesElement.StylesElementAdder() {
            @Override
            public StylesElement createStyles() {
                StylesElement styles = new StylesElement();
                setTypedChild("office", "styles", styles);
                return styles;
            }
        };
    }

    /** Makes the automatic-styles child, in place of any there was. */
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

    /** Makes the master-styles child, in place of any there was (getOwner is the factory's making call). */
    public final MasterStylesElement.MasterStylesFactory getMasterStylesAdder() {
        return new MasterStylesElement.MasterStylesFactory() {
            @Override
            public MasterStylesElement getOwner() {
                MasterStylesElement styles = new MasterStylesElement();
                setTypedChild("office", "master-styles", styles);
                return styles;
            }
        };
    }
}
