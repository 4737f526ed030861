/*
 * Converts between CanvasFill and CanvasElement: loading returns without change for a null element
 * and throws NotImplementedException for any other, and writing throws NotImplementedException for
 * every input.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.CanvasElement;

class CanvasElementConverter {
    public static void loadCanvasElementData(Ink ink, CanvasFill canvas, CanvasElement element) {
        if (element == null) {
            return;
        }

        throw new com.aspose.slides.exceptions.NotImplementedException("LoadCanvasElementData");
    }
    
    public static void writeCanvasData(CanvasFill canvas, CanvasElement element) {
        throw new com.aspose.slides.exceptions.NotImplementedException("WriteCanvasData");
    }
}
