package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.opc.PackageNode;

/** Stand-in for the library's OleFormatReader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class OleFormatReader {
    public static boolean isEncryptedOle(Stream p0) {
        throw new UnsupportedOperationException("OleFormatReader.isEncryptedOle is not available here");
    }
    public static PackageNode openOleStorage(Stream p0) {
        throw new UnsupportedOperationException("OleFormatReader.openOleStorage is not available here");
    }
    public static boolean readOleHeader(Stream p0, int[] p1) {
        throw new UnsupportedOperationException("OleFormatReader.readOleHeader is not available here");
    }
}
