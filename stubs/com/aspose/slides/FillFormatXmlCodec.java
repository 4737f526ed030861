package com.aspose.slides;

/** Stand-in for the library's FillFormatXmlCodec class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillFormatXmlCodec {
    public static void readFill(IFillFormat p0, Object p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("FillFormatXmlCodec.readFill is not available here");
    }
    public static void writeFill(FillFormat p0, Object p1, SerializationContext p2) {
        throw new UnsupportedOperationException("FillFormatXmlCodec.writeFill is not available here");
    }
    public static void writeFill(IFillFormat p0, Object p1, SerializationContext p2) {
        throw new UnsupportedOperationException("FillFormatXmlCodec.writeFill is not available here");
    }
}
