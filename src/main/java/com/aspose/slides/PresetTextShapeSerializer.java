/*
 * Moves preset text shape data between ShapeData and an ODF element. Writing skips preset -1,
 * writes the adjustments, then sets the preset, except for 41, which only raises a warning.
 * Reading copies adjustments, name indexes and preset back.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.odf.PresetTextShapeElementData;

class PresetTextShapeSerializer
{
    public static void writePresetTextShape(ShapeData shapeData, PresetTextShapeElementData.AvLstFactory factory, SerializationContext context)
    {
        // Preset -1 means no text shape, so no element is created.
        if (shapeData.getPreset() == -1)
        {
            return;
        }

        PresetTextShapeElementData _element = factory.create();

        // Write list of adjustment values.
        GeometryConverter2.writeAdjustments(shapeData.adjustments, _element.getAvLstFactory());

        // Write text shape type.
        if (shapeData.getPreset() == 41)
        {
            // The adjustments are already written at this point; only the preset itself is
            // withheld.
            context.warn("PPT serialization of the presetTextShape of type TextShapeType.Custom is not implemented yet.", 2);
        }
        else
        {
            _element.setPreset(shapeData.getPreset());
        }

    }

    public static void readPresetTextShape(ShapeData shapeData, PresetTextShapeElementData element)
    {
        // A null element leaves shapeData unchanged.
        if (element == null)
        {
            return;
        }

        // Read adjustments.
        Dictionary<String, Integer>[] nameIndexesbuf = new Dictionary[1];
        nameIndexesbuf[0] = shapeData.nameIndexes;
        shapeData.adjustments = GeometryConverter2.readAdjustments(element.getAvLst(), null, nameIndexesbuf);
        shapeData.nameIndexes = nameIndexesbuf[0];
        // Read preset.
        shapeData.setPreset(element.getPreset());
    }
}
