package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's SchemaReader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SchemaReader {
    public SchemaReader(com.aspose.slides.internal.opc.OpcPart part, ResourceRegistry resources) {
    }
    public void readInto(List<String> p0) {
        throw new UnsupportedOperationException("SchemaReader.readInto is not available here");
    }
}
