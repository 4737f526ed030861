/*
 * Converts material type names to integer codes and back through one fixed NameIndex of fifteen
 * names. parseMaterialType looks a name up to get its code, and formatMaterialType returns the
 * name for a code. Both directions use the same list, so the two methods stay consistent only
 * while that list and its order stay the same.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class MaterialType {
    //#region static fields

    private static final NameIndex materialTypes;

    static {
        materialTypes = new NameIndex(new String[]
                {
                        "clear",
                        "dkEdge",
                        "flat",
                        "legacyMatte",
                        "legacyMetal",
                        "legacyPlastic",
                        "legacyWireframe",
                        "matte",
                        "metal",
                        "plastic",
                        "powder",
                        "softEdge",
                        "softmetal",
                        "translucentPowder",
                        "warmMatte"
                });
    }

    //#endregion

    public static int parseMaterialType(String value) {
        return materialTypes.indexOf(value);
    }

    public static String formatMaterialType(int value) {
        return materialTypes.nameAt(value);
    }
}
