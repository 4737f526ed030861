package com.aspose.slides;

/** Stand-in for the library's ResourceLoadingArgs class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ResourceLoadingArgs {
    public ResourceLoadingArgs(String p0) {
    }
    public byte[] getData() {
        throw new UnsupportedOperationException("ResourceLoadingArgs.getData is not available here");
    }
    public String getUri() {
        throw new UnsupportedOperationException("ResourceLoadingArgs.getUri is not available here");
    }
}
