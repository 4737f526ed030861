package com.aspose.slides;

/** Stand-in for the library's IFormatScheme interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFormatScheme {
    IFillFormatCollection getBackgroundFillStyles();
    EffectStyleCollection getEffectStyles();
    IFillFormatCollection getFillStyles();
    ILineFormatCollection getLineStyles();
}
