package com.aspose.slides;

/** Stand-in for the library's EncoderParameters class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EncoderParameters {
    public EncoderParameters(int p0) {
    }
    public Object getParameters() {
        throw new UnsupportedOperationException("EncoderParameters.getParameters is not available here");
    }
    public Object getParams() {
        throw new UnsupportedOperationException("EncoderParameters.getParams is not available here");
    }
}
