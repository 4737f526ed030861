/*
 * Holds the separately stored pieces of one SmartArt diagram as plain properties with no checks or
 * copying: its group shape, point tree, native data, relationship collection, layout, colors,
 * style definition and quick-style data. SmartArtPPTXSerialization hands the model to part readers
 * and writers during load and save. SmartArtTemplateLoader nulls one piece and then reads a
 * template into the same model. Every field starts null, so each getter returns null until its
 * setter has run.
 */
package com.aspose.slides;

class SmartArtDataModel extends ShapeFormatContext {
	/**
	 * loadSmartArt casts this to GroupShape and adds the SmartArt to it when a drawing extension
	 * is found, so by then it must be a GroupShape.
	 */
	private IGroupShape groupShape;
	private com.aspose.slides.internal.odf.PtElementData artTree;
	private com.aspose.slides.internal.odf.NativeDataPart nativeDataPart;
	private com.aspose.slides.internal.opc.RelationshipCollection dataModelPart;
	private com.aspose.slides.internal.odf.DataModelElement layoutPart;
	private com.aspose.slides.internal.odf.ColorsPart colorsPart;
	private com.aspose.slides.internal.odf.StyleDefElementData stylePart;
	/**
	 * saveSmartArt writes a drawing part only when this is non-null.
	 */
	private com.aspose.slides.internal.odf.DiagramDrawingParser quickStylePart;

	public com.aspose.slides.internal.odf.NativeDataPart getNativeDataPart() {
		return nativeDataPart;
	}

	public void setGroupShape(IGroupShape value) {
		groupShape = value;
	}

	public void setDataModelPart(com.aspose.slides.internal.opc.RelationshipCollection value) {
		dataModelPart = value;
	}

	public void setColorsPart(com.aspose.slides.internal.odf.ColorsPart value) {
		colorsPart = value;
	}

	public void setLayoutPart(com.aspose.slides.internal.odf.DataModelElement value) {
		layoutPart = value;
	}

	public void setStylePart(com.aspose.slides.internal.odf.StyleDefElementData value) {
		stylePart = value;
	}

	public void setQuickStylePart(com.aspose.slides.internal.odf.DiagramDrawingParser value) {
		quickStylePart = value;
	}

	public void setNativeDataPart(com.aspose.slides.internal.odf.NativeDataPart value) {
		nativeDataPart = value;
	}

	public void setArtTree(com.aspose.slides.internal.odf.PtElementData value) {
		artTree = value;
	}

	public IGroupShape getGroupShape() {
		return groupShape;
	}

	public com.aspose.slides.internal.odf.PtElementData getArtTree() {
		return artTree;
	}

	public com.aspose.slides.internal.opc.RelationshipCollection getDataModelPart() {
		return dataModelPart;
	}

	public com.aspose.slides.internal.odf.DataModelElement getLayoutPart() {
		return layoutPart;
	}

	public com.aspose.slides.internal.odf.ColorsPart getColorsPart() {
		return colorsPart;
	}

	public com.aspose.slides.internal.odf.StyleDefElementData getStylePart() {
		return stylePart;
	}

	public com.aspose.slides.internal.odf.DiagramDrawingParser getQuickStylePart() {
		return quickStylePart;
	}
}
