package com.aspose.slides;

/** Stand-in for the library's CustomXmlPartCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CustomXmlPartCollection implements ICustomXmlPartCollection {
    public CustomXmlPartCollection(Presentation p0) {
    }
    public CustomXmlPartCollection(CustomData p0) {
    }
    public com.aspose.slides.Collections.Generic.List<CustomXmlPart> getItems() {
        throw new UnsupportedOperationException("CustomXmlPartCollection.getItems is not available here");
    }
    public Object getParent_Immediate() {
        throw new UnsupportedOperationException("CustomXmlPartCollection.getParent_Immediate is not available here");
    }
    public Object getParts() {
        throw new UnsupportedOperationException("CustomXmlPartCollection.getParts is not available here");
    }
}
