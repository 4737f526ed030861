package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ColorsPart element (not in the tree): kept and written back as read (see AnyElementData). */
public class ColorsPart extends AnyElementData {
    public ColorsPart() {
    }

    public ColorsPart(XmlReader reader) {
        super(reader);
    }

    public LayoutNodeElement getShapeBounds() {
        return typedChild("shapeBounds", LayoutNodeElement.class);
    }

    /** The uniqueId attribute. */
    public String getUniqueId() {
        return attributeValue("uniqueId");
    }

    /** The catLst child, read as the categories list StyleDefElementData also reads. */
    public SDCategoriesElementData getCatLst() {
        return typedChild("catLst", SDCategoriesElementData.class);
    }
}
