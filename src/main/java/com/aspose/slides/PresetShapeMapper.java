/*
 * Reads the record instance of a shape container's shape atom, maps it through a fixed table to a
 * preset byte, and stores that byte as the text frame's preset text shape.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.OfficeArtSpContainer;

class PresetShapeMapper
{
    // Maps the shape atom's type to a preset value; -1 when there is no match.
    private static byte mapCharToType(OfficeArtSpContainer officeArtSpContainer)
    {
        // A missing shape atom also yields -1.
        if (officeArtSpContainer.getShapeAtom() == null) return (byte)-1;
        // Instances 136–153 map to 1–18 (for example, 140 gives 5). 154 and 155 give 39 and 40,
        // 156–173 give 21–38, and 174 and 175 give 19 and 20. 188 shares 23 with 158.
        switch (officeArtSpContainer.getShapeAtom().getRecordInstance())
        {
        case 136: return 1;
        case 137: return 2;
        case 138: return 3;
        case 139: return 4;
        case 140: return 5;
        case 141: return 6;
        case 142: return 7;
        case 143: return 8;
        case 144: return 9;
        case 145: return 10;
        case 146: return 11;
        case 147: return 12;
        case 148: return 13;
        case 149: return 14;
        case 150: return 15;
        case 151: return 16;
        case 152: return 17;
        case 153: return 18;
        case 154: return 39;
        case 155: return 40;
        case 156: return 21;
        case 157: return 22;
        case 158: return 23;
        case 159: return 24;
        case 160: return 25;
        case 161: return 26;
        case 162: return 27;
        case 163: return 28;
        case 164: return 29;
        case 165: return 30;
        case 166: return 31;
        case 167: return 32;
        case 168: return 33;
        case 169: return 34;
        case 170: return 35;
        case 171: return 36;
        case 172: return 37;
        case 173: return 38;
        case 174: return 19;
        case 175: return 20;
        case 188: return 23;
        default: return (byte)-1;
        }
    }

    public static void applyShapeType(ShapeTextContext textContext)
    {
        final OfficeArtSpContainer spContainer = textContext.getContext().getShapeContainer();
        // An unmatched shape stores -1 as the preset unchanged.
        byte shapeType = mapCharToType(spContainer);
        ((TextFrameFormat) textContext.getTextFrame().getTextFrameFormat()).getPresetTextShape().setPreset(shapeType);
    }
}
