/*
 * Holds a control's prog id and name, plus a binary data record and a property bag record, as part
 * of shape writer state.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.BinaryDataRecord;
import com.aspose.slides.internal.records.PropertyBagRecord;

class ControlInfo extends ShapeWriterState {
    private String progId;
    private String name;
    private BinaryDataRecord binary;
    private PropertyBagRecord properties;

    public final String getName() {
        return name;
    }

    public final String getProgId() {
        return progId;
    }

    public final void setBinary(BinaryDataRecord value) {
        binary = value;
    }

    public final void setProgId(String value) {
        progId = value;
    }

    public final void setProperties(PropertyBagRecord value) {
        properties = value;
    }

    public final void setName(String value) {
        name = value;
    }
}
