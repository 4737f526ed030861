package com.aspose.slides.internal.svgelement;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svgdom.BaseElement;
import com.aspose.slides.internal.svgdom.ILayoutElement;

/**
 * Represents the group element.
*/
public class GroupElement extends BaseElement implements ILayoutElement
{
	/** 
	 Gets the bounds as the union of the children's bounds.
	*/
	@Override
	public final RectangleF getBounds(LengthConverter conv, SizeF viewport)
	{
		// Starts empty, so a group with no layout children, or only empty ones, returns an empty
		// rectangle.
		RectangleF bounds = new RectangleF();
		for (int i = 0; i < dPts.size(); i++)
		{
			ILayoutElement element = TypeUtil.tryCast(dPts.get_Item(i), ILayoutElement.class);

			if (element != null)
			{
				// Each child gets its own viewport copy, so a child that writes into it cannot
				// change the size its siblings see.
				RectangleF elementBounds = element.getBounds(conv, viewport.copy()) .cloneRect();
				if (!elementBounds.isEmpty())
				{
					RectangleF.union(bounds .cloneRect(), elementBounds .cloneRect()).copyTo(bounds);
				}
			}
		}
		return bounds;
	}

	public GroupElement()
	{
		dLbls = "g";
	}
}
