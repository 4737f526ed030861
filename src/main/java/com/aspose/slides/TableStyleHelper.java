/*
 * Connects the tblStyleLst element data to a TableStyleCollection. Reading fills one collection
 * item per listed style and then stores the default id. Writing sets the default id first and then
 * adds styles for the selected items.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.TableStyle2;
import com.aspose.slides.internal.odf.TableStyleListElementData;
import com.aspose.slides.ms.System.Guid;

class TableStyleHelper
{
	public static void readTableStyles(TableStyleCollection shapes, TableStyleListElementData styleList,
			ResourceRegistry registry)
	{
		for (TableStyle2 tblStyle : styleList.getTblStyles())
		{
			// Items are matched by style id only; the name passed here plays no part in the match.
			DiagramShape shape = shapes.findOrCreateShape(tblStyle.getStyleId().copy(), tblStyle.getStyleName());
			CellStyleUtil.writeCellStyles(shape, tblStyle, registry);
		}
		
		shapes.saveTo(styleList.getDefaults().copy());
	}

	public static void writeTableStyles(TableStyleCollection shapes, TableStyleListElementData tblStyleLst,
			SerializationContext context)
	{
		tblStyleLst.applyDefaults(shapes.getBuffer().copy());

		for (DiagramShape shape : shapes.getItems())
		{
			Guid id = shape.getStyleReference().getBuffer().copy();

			// Only items whose style id is a key in the context's style names are written; the
			// rest are left out of the list.
			if (context.getStyleNames().containsKey(id))
			{
				CellStyleUtil.applyPartStyle(shape, tblStyleLst.getTblStyleCreator(), context);
			}
		}
	}
}
