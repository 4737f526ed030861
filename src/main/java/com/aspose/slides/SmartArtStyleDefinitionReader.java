/*
 * Reads and writes a SmartArt style-definition part through the ChartPartBase reader and writer,
 * storing the result on a SmartArtDataModel as its style part.
 */
package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;
class SmartArtStyleDefinitionReader extends ChartPartBase {
	public SmartArtStyleDefinitionReader(com.aspose.slides.internal.opc.OpcPart newPart, ResourceRegistry registry) {
		super(newPart, registry);
	}

	public SmartArtStyleDefinitionReader(com.aspose.slides.internal.opc.OpcPart newPart, SerializationContext context) {
		super(newPart, context);
	}

	void readStyleDefinition(SmartArtDataModel dataModel) {
		beginRead();
		while (getReader().read()) {
			// Every element named styleDef replaces the stored style part, so the last one read
			// wins; with none, the style part keeps its earlier value.
			if ((getReader().getNodeType() == 1) && getReader().getLocalName().equals("styleDef")) {
				dataModel.setStylePart(new com.aspose.slides.internal.odf.StyleDefElementData(getReader()));
			}
		}
		finishRead();
	}

	void writeStyleDefinition(SmartArtDataModel dataModel) {
		beginWrite();
		dataModel.getStylePart().writeTo(null, getWriter(), "styleDef");
		endWrite();
	}
}
