package com.aspose.slides.internal.pdfwriter;

/** Stand-in for a resource kind of the PDF resource dictionary (not in the tree): written from its caller ResourceManager. The dictionary key ("Font") and the prefix of resource names ("F"). */
public class ResourceType {
    public final String typeName;
    public final String prefix;

    public ResourceType(String typeName, String prefix) {
        this.typeName = typeName;
        this.prefix = prefix;
    }
}
