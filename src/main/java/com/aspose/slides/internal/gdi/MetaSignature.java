/*
 * Registers two metafile signature values with an Integer underlying type. Both literals lie below
 * Integer.MAX_VALUE, 2147483647, so they fit that type.
 */
package com.aspose.slides.internal.gdi;

public final class MetaSignature extends com.aspose.slides.ms.System.EnumHelper {
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new PlainEnumInfo(MetaSignature.class, Integer.class) {
            {
                addConstant("ENHMETA_SIGNATURE", 1179469088L);
                addConstant("EPS_SIGNATURE"    , 1179865157L);
            }
        });
    }

    private MetaSignature() {
    }
}
