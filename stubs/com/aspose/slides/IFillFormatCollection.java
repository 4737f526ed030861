package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's IFillFormatCollection interface (not in the tree): written from its caller
 *  FormatSchemeSerializer, which walks a format scheme's fill and background fill styles. */
public interface IFillFormatCollection {
    IGenericEnumerator<IFillFormat> iterator();
}
