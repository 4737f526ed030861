package com.aspose.slides.internal.loading;

/**
 * Stand-in for the library's package load callback (not in the tree): written from its caller,
 * internal.opc.PresentationPackage; the package loader reports each part it reads.
 */
public interface LoadCallback extends LoadOption
{
    void onPartLoaded();
}
