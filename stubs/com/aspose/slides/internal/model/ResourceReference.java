package com.aspose.slides.internal.model;

/** Stand-in for the library's reference to an external resource (not in the tree): written from its caller
 *  ExternalResourceLoader, which reads the referenced URI. */
public class ResourceReference {
    private final String uri;

    public ResourceReference(String uri) {
        this.uri = uri;
    }

    public final String getUri() {
        return uri;
    }
}
