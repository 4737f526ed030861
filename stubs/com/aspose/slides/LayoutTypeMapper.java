package com.aspose.slides;

/** Stand-in for the library's LayoutTypeMapper class (not in the tree): written from its caller, SmartArt;
 *  work that is not plain data says it is not available here. */
public class LayoutTypeMapper {
    public static int fromInternal(String p0) {
        throw new UnsupportedOperationException("LayoutTypeMapper.fromInternal is not available here");
    }
}
