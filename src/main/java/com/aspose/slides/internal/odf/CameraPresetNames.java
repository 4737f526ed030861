/*
 * Translates camera preset names, such as perspectiveFront or isometricTopUp, to integer codes and
 * back. Both directions go through one static NameIndex that is built once when the class loads.
 * The class keeps no other state, so the two methods can be called in any order.
 */
package com.aspose.slides.internal.odf;

public class CameraPresetNames
{
    /**
     * The sixty-two preset strings, kept in alphabetical order. This table is the only source for
     * both lookups, so adding, removing or renaming an entry changes what both methods see.
     */
    private static final com.aspose.slides.internal.imageutil.NameIndex presetNames = new com.aspose.slides.internal.imageutil.NameIndex(
            new String[]{
            "isometricBottomDown",
            "isometricBottomUp",
            "isometricLeftDown",
            "isometricLeftUp",
            "isometricOffAxis1Left",
            "isometricOffAxis1Right",
            "isometricOffAxis1Top",
            "isometricOffAxis2Left",
            "isometricOffAxis2Right",
            "isometricOffAxis2Top",
            "isometricOffAxis3Bottom",
            "isometricOffAxis3Left",
            "isometricOffAxis3Right",
            "isometricOffAxis4Bottom",
            "isometricOffAxis4Left",
            "isometricOffAxis4Right",
            "isometricRightDown",
            "isometricRightUp",
            "isometricTopDown",
            "isometricTopUp",
            "legacyObliqueBottom",
            "legacyObliqueBottomLeft",
            "legacyObliqueBottomRight",
            "legacyObliqueFront",
            "legacyObliqueLeft",
            "legacyObliqueRight",
            "legacyObliqueTop",
            "legacyObliqueTopLeft",
            "legacyObliqueTopRight",
            "legacyPerspectiveBottom",
            "legacyPerspectiveBottomLeft",
            "legacyPerspectiveBottomRight",
            "legacyPerspectiveFront",
            "legacyPerspectiveLeft",
            "legacyPerspectiveRight",
            "legacyPerspectiveTop",
            "legacyPerspectiveTopLeft",
            "legacyPerspectiveTopRight",
            "obliqueBottom",
            "obliqueBottomLeft",
            "obliqueBottomRight",
            "obliqueLeft",
            "obliqueRight",
            "obliqueTop",
            "obliqueTopLeft",
            "obliqueTopRight",
            "orthographicFront",
            "perspectiveAbove",
            "perspectiveAboveLeftFacing",
            "perspectiveAboveRightFacing",
            "perspectiveBelow",
            "perspectiveContrastingLeftFacing",
            "perspectiveContrastingRightFacing",
            "perspectiveFront",
            "perspectiveHeroicExtremeLeftFacing",
            "perspectiveHeroicExtremeRightFacing",
            "perspectiveHeroicLeftFacing",
            "perspectiveHeroicRightFacing",
            "perspectiveLeft",
            "perspectiveRelaxed",
            "perspectiveRelaxedModerately",
            "perspectiveRight",
    });

    /**
     * Returns the code that NameIndex.indexOf gives for name in the shared table. NameIndex
     * decides what comes back for a name that is not listed.
     */
    public static int presetIndex(String name)
    {
        return presetNames.indexOf(name);
    }

    /**
     * Reads the code back through NameIndex.nameAt on the same table that presetIndex searches.
     * NameIndex decides how a code outside the table is handled.
     */
    public static String presetName(int code)
    {
        return presetNames.nameAt(code);
    }
}
