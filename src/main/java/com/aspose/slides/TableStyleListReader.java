/*
 * Reads and writes a table styles part, passing element handling to TableStyleHelper. Reading
 * scans the whole part between readStart and readEnd; writing builds one list element between
 * writeStart and writeEnd.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.TableStyleListElementData;

import com.aspose.slides.internal.opc.OpcPart;
class TableStyleListReader extends ChartPartBase
{
	public TableStyleListReader(com.aspose.slides.internal.opc.OpcPart part, ResourceRegistry resources)
	{
		super(part, resources);
	}
	
	public TableStyleListReader(com.aspose.slides.internal.opc.OpcPart part, SerializationContext context)
	{
		super(part, context);
	}

	void readTableStyles(TableStyleCollection shapes)
	{
		readStart();
		
		while (getReader().moveNext())
		{
			// element nodes only
			if (getReader().getNodeType() != 1)
				continue;
			
			// Every tblStyleLst element found is applied to the same collection, in document
			// order.
			if (getReader().getLocalName().equals("tblStyleLst"))
			{
				TableStyleListElementData tblStyleLst = new TableStyleListElementData(getReader());
				TableStyleHelper.readTableStyles(shapes, tblStyleLst, getRegistry());
			}
		}
		
		readEnd();
	}
	
	void writeTableStyles(TableStyleCollection shapes)
	{
		writeStart();
		
		TableStyleListElementData tblStyleLst = new TableStyleListElementData();
		TableStyleHelper.writeTableStyles(shapes, tblStyleLst, getContext());
		
		// The list is written only after TableStyleHelper has filled it, under the element name
		// tblStyleLst.
		tblStyleLst.writeTo(null, getWriter(), "tblStyleLst");
		writeEnd();
	}
}
