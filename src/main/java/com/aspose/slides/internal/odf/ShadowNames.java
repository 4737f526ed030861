/*
 * Maps shadow names to positions in a fixed list and back, through one static lookup that both
 * methods share.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
 * ShadowNames - Handles shadow type names
 */
public class ShadowNames {
    /**
     * Listed in string order, so "shdw10" comes before "shdw2", and a name's position differs from
     * the number in the name.
     */
    private static final NameIndex shadowNames = new NameIndex(new String[] {
        "shdw1", "shdw10", "shdw11", "shdw12", "shdw13", "shdw14", "shdw15",
        "shdw16", "shdw17", "shdw18", "shdw19", "shdw2", "shdw20", "shdw3",
        "shdw4", "shdw5", "shdw6", "shdw7", "shdw8", "shdw9"
    });

    public static int indexOfShadow(String value) {
        return shadowNames.indexOf(value);
    }

    public static String shadowName(int index) {
        return shadowNames.nameAt(index);
    }
}
