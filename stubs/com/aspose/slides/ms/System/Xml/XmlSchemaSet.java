package com.aspose.slides.ms.System.Xml;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the library's .NET XmlSchemaSet (not in the tree): the schemas added to it. Compiling only marks it
 * compiled: no schema validation is available on this platform.
 */
public class XmlSchemaSet {
    private final List<XmlSchema> schemas = new ArrayList<XmlSchema>();
    private boolean compiled;

    public void add(XmlSchema schema) {
        schemas.add(schema);
        compiled = false;
    }

    public void add(XmlSchemaSet set) {
        if (set != null) {
            schemas.addAll(set.schemas);
            compiled = false;
        }
    }

    public void compile() {
        compiled = true;
    }

    public int getCount() {
        return schemas.size();
    }

    /** External references are not resolved here, with or without a resolver. */
    public void setResolver(XmlResolver resolver) {
    }

    public void setXmlResolver(XmlResolver resolver) {
    }
}
