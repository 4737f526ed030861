package com.aspose.slides;

import com.aspose.slides.internal.odf.NamedValue;

/** Stand-in for the library's FontReference class (not in the tree): written from its callers in com.aspose.slides
 *  (TextProperties, TextPropertiesXmlMapper). A reference to a font by name, kept as a named value; none until a name
 *  is set. Plain data. */
public class FontReference {
    private NamedValue value;

    public NamedValue getValue() {
        return value;
    }

    public void setName(String name) {
        value = name == null ? null : new NamedValue(name, null);
    }
}
