/*
 * Reads and writes a tag list part as tagLst name and value pairs, inside readStart/readEnd or
 * writeStart/writeEnd from the base class.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.NameValue;
import com.aspose.slides.internal.odf.TagListElementData;

import com.aspose.slides.internal.opc.OpcPart;
class TagListSerializer extends ChartPartBase
{
	public TagListSerializer(com.aspose.slides.internal.opc.OpcPart part, ResourceRegistry registry)
	{
		super(part, registry);
	}
	
	public TagListSerializer(com.aspose.slides.internal.opc.OpcPart part, SerializationContext context)
	{
		super(part, context);
	}
	
	void readTags(ITagCollection tags)
	{
		readStart();
		
		while (getReader().moveNext())
		{
			// element nodes only
			if (getReader().getNodeType() != 1)
				continue;
			
			// Each tagLst element found adds its pairs to tags in order, so tags from several such
			// elements end up merged into one collection.
			if (getReader().getLocalName().equals("tagLst"))
			{
				TagListElementData tagData = new TagListElementData(getReader());
				
				for (NameValue nv : tagData.getTags())
				{
					tags.add(nv.getName(), nv.getValue());
				}
			}
		}
		
		readEnd();
	}
	
	void writeTags(ITagCollection tags)
	{
		writeStart();
		
		TagListElementData tagData = new TagListElementData();
		
		// One entry is made per tag name, with its value looked up by that name.
		for (String tag : tags.getNamesOfTags())
		{
			// The entry comes from tagData's own creator and is filled in place; nothing else
			// links nv to tagData before writeTo.
			NameValue nv = tagData.getTagCreator().create();
			nv.setName(tag);
			nv.setValue(tags.get_Item(tag));
		}
		
		tagData.writeTo(null, getWriter(), "tagLst");
		
		writeEnd();
	}
}
