/*
 * A static layout set up from algorithm parameters: type 21 sets the primary mode and type 54 the
 * secondary mode. Other types are ignored, and if a type repeats, the last one wins.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.AlgorithmElementData;
import com.aspose.slides.internal.odf.TypeValueElementData;

class RecordReader extends StaticLayout {
    public RecordReader(AlgorithmElementData parameters) {
        for (TypeValueElementData param : parameters.getParams()) {
            if (param.getType() == 21) {
                setPrimaryMode(parsePrimaryMode(param.getValue()));
            } else if (param.getType() == 54) {
                setSecondaryMode(parseSecondaryMode(param.getValue()));
            }
        }
    }
}
