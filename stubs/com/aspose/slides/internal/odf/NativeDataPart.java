package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's NativeDataPart element (not in the tree): kept and written back as read (see AnyElementData). */
public class NativeDataPart extends AnyElementData {
    public NativeDataPart() {
    }

    public NativeDataPart(XmlReader reader) {
        super(reader);
    }

    /** The uniqueId attribute. */
    public String getUniqueId() {
        return attributeValue("uniqueId");
    }

    /** The catLst child, read as the categories list StyleDefElementData also reads. */
    public SDCategoriesElementData getCatLst() {
        return typedChild("catLst", SDCategoriesElementData.class);
    }

    /** The styleLbl children, each with its fill, line and text colour lists. */
    public ColorStyleLabel[] getColorLabels() {
        return typedChildren("styleLbl", ColorStyleLabel.class);
    }
}
