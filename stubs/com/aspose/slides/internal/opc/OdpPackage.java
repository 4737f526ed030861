package com.aspose.slides.internal.opc;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.loading.LoadOption;

/** Stand-in for the library's package of a flat presentation document (not in the tree): written from its caller,
 *  PresentationInfo, which opens it from a stream and reads and writes the document properties of its document part.
 *  Finding the parts is not available here. */
public class OdpPackage extends PackageNode {
    public OdpPackage(Stream stream, LoadOption option) {
        loadPackageInternal(stream, true, option);
    }
    protected void loadParts() {
        throw new UnsupportedOperationException("OdpPackage.loadParts is not available here");
    }
    public ImageSource getDocumentPart() {
        throw new UnsupportedOperationException("OdpPackage.getDocumentPart is not available here");
    }
}
