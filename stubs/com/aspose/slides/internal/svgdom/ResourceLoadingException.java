package com.aspose.slides.internal.svgdom;

/** Stand-in for the library's error on loading an external SVG resource (not in the tree): written from its callers under com/aspose. */
public class ResourceLoadingException extends com.aspose.slides.exceptions.Exception {
    public ResourceLoadingException(String message) {
        super(message);
    }
}
