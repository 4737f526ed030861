package com.aspose.slides;

import com.aspose.slides.internal.odf.DataModelElement;
import com.aspose.slides.internal.odf.DiagramExtensions;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.Relationship;

class DataModelReader extends ChartPartBase {
    public DataModelReader(OpcPart part, ResourceRegistry resource) {
        super(part, resource);
    }

    public DataModelReader(OpcPart part, SerializationContext context) {
        super(part, context);
    }

    void readDataModel(SmartArtDataModel layout) {
        beginRead();
        while (getReader().read()) {
            // node type 1 is an element
            if (getReader().getNodeType() == 1 &&
                    getReader().getLocalName().equals("dataModel")) {
                // The layout part and the data model part's relationships are set together, so the
                // relationships are always those of the part this model was read from.
                layout.setLayoutPart(new DataModelElement(getReader()));

                layout.setDataModelPart(getPart().getRelationships());
            }
        }
        endRead();
    }

    void writeDataModel(SmartArtDataModel layout, Relationship relation) {
        beginWrite();

        DataModelElement diagData = layout.getLayoutPart();
        // The extension list that holds the relationship id is cleared before writing. A new list
        // with a data model extension for the relation's id is added only when a relation is given.
        diagData.getExtLstSetter().set(null);

        if (relation != null) {
            DiagramExtensions.addDataModelExt(diagData.getExtLstAdder().create(), relation.getId());
        }

        diagData.writeTo(null, getWriter(), "dataModel");
        endWrite();
    }
}
