package com.aspose.slides.internal.cryptography;

/** Stand-in for the library's cipher padding names (not in the tree): the values CipherTransform switches on. */
public final class PaddingMode extends com.aspose.slides.ms.System.EnumHelper {
    static {
        register(new PlainEnumInfo(PaddingMode.class, Integer.class) {{
            addConstant("None", 1L);
            addConstant("PKCS7", 2L);
            addConstant("Zeros", 3L);
            addConstant("ANSIX923", 4L);
            addConstant("ISO10126", 5L);
        }});
    }

    private PaddingMode() {
    }
}
