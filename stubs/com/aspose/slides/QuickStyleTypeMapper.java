package com.aspose.slides;

/** Stand-in for the library's QuickStyleTypeMapper class (not in the tree): written from its caller, SmartArt;
 *  work that is not plain data says it is not available here. */
public class QuickStyleTypeMapper {
    public static int fromInternal(String p0) {
        throw new UnsupportedOperationException("QuickStyleTypeMapper.fromInternal is not available here");
    }
}
