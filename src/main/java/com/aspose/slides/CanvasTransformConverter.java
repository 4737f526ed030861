/*
 * Converts between CanvasTransform and InkMappingElement: loading returns without change for a
 * null map and throws NotImplementedException otherwise, and writing throws
 * NotImplementedException for every input.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.InkMappingElement;

class CanvasTransformConverter {
    public static void loadCanvasTransformElementData(Ink ink, CanvasTransform line, InkMappingElement map) {
        if (map == null) {
            return;
        }

        throw new com.aspose.slides.exceptions.NotImplementedException("LoadCanvasTransformElementData");
    }

    public static void writeCanvasTransformData(CanvasTransform line, InkMappingElement elem) {
        throw new com.aspose.slides.exceptions.NotImplementedException("WriteCanvasTransformData");
    }
}
