/*
 * Maps light rig preset names to numbers through a fixed table and maps those numbers back to
 * names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class LightRigTypes {
    /**
     * The number for each name comes from its place in this array, so inserting or reordering
     * names shifts every later number.
     */
    private static final NameIndex rigTypeNames = new NameIndex(new String[]{"balanced", "brightRoom", "chilly", "contrasting", "flat", "flood", "freezing", "glow", "harsh", "legacyFlat1", "legacyFlat2", "legacyFlat3", "legacyFlat4", "legacyHarsh1", "legacyHarsh2", "legacyHarsh3", "legacyHarsh4", "legacyNormal1", "legacyNormal2", "legacyNormal3", "legacyNormal4", "morning", "soft", "sunrise", "sunset", "threePt", "twoPt"});

    public static int parseLightRig(String name) {
        return rigTypeNames.indexOf(name);
    }

    public static String formatLightRig(int i) {
        return rigTypeNames.nameAt(i);
    }
}
