package com.aspose.slides;

/** Stand-in for the library's ColorStyleTypeMapper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorStyleTypeMapper {
    public static int fromInternal(String p0) {
        throw new UnsupportedOperationException("ColorStyleTypeMapper.fromInternal is not available here");
    }
}
