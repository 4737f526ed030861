package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's path segment type enumeration (not in the tree): written from its callers, PathInfo and
 * EscapePathInfo, which name a segment's 3-bit type with it and check that a type read from bits is defined. Values 5
 * and 6 are Escape and ClientEscape (PathInfo's message); the names of the others follow the public MS-ODRAW path
 * segment types, as EscapeType does for the escapes.
 */
public final class PathType extends com.aspose.slides.ms.System.EnumHelper
{
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(PathType.class, Integer.class)
        {
            {
                addConstant("LineTo", 0L);
                addConstant("CurveTo", 1L);
                addConstant("MoveTo", 2L);
                addConstant("Close", 3L);
                addConstant("End", 4L);
                addConstant("Escape", 5L);
                addConstant("ClientEscape", 6L);
            }
        });
    }

    private PathType() { }
}
