package com.aspose.slides.internal.opc;

/**
 * Stand-in for the library's TargetMode enum (not in the tree): written from DigitalSignatureXmlWriter, which writes a
 * relationship's target mode by name; the values are those RelationshipCollection reads ("Internal" 0, "External" 1).
 */
public final class TargetMode extends com.aspose.slides.ms.System.EnumHelper {
    private TargetMode() {
    }

    public static final byte Internal = 0;
    public static final byte External = 1;

    static {
        com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(TargetMode.class, Byte.class) {
            {
                addConstant("Internal", 0L);
                addConstant("External", 1L);
            }
        });
    }
}
