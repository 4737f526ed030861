/*
 * Holds state shared during a conversion on top of ShapeFormatContext: a layout tree and a
 * relation table that callers set. It also holds two dictionaries created once per instance, one
 * from fill elements to OPC parts and one from id elements to byte arrays. Their getters return
 * the fields themselves, so callers fill them in place.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.odf.FillElement;
import com.aspose.slides.internal.odf.IdElement3;
import com.aspose.slides.internal.odf.LayoutTree;
import com.aspose.slides.internal.odf.RelationTable;
import com.aspose.slides.internal.opc.OpcPart;

class ConversionContext extends ShapeFormatContext
{
	private final Dictionary<FillElement, OpcPart> colorMap = new Dictionary<FillElement, OpcPart>();
	private final Dictionary<IdElement3, byte[]> byteCache = new Dictionary<IdElement3, byte[]>();

	private LayoutTree layoutTree;

	public final LayoutTree getLayoutTree()
	{
		return layoutTree;
	}

	public final void setLayoutTree(LayoutTree value)
	{
		layoutTree = value;
	}

	private RelationTable styleSheet;

	public final void setStyleSheet(RelationTable value)
	{
		styleSheet = value;
	}

	public final RelationTable getStyleSheet()
	{
		return styleSheet;
	}

	public final Dictionary<IdElement3, byte[]> getByteCache()
	{
		return byteCache;
	}

	public final Dictionary<FillElement, OpcPart> getColorMap() 
	{
		return colorMap;
	}
}
