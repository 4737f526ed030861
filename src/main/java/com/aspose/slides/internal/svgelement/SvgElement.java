package com.aspose.slides.internal.svgelement;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svgdom.BaseElement;
import com.aspose.slides.internal.svgdom.ILayoutElement;
import com.aspose.slides.internal.svgtypes.Length;
import com.aspose.slides.internal.svgtypes.PreserveAspectRatio;
import com.aspose.slides.internal.svgtypes.ViewBox;
import com.aspose.slides.ms.System.StringHelper;

/**
 * The root element of an SVG document fragment.
*/
public class SvgElement extends BaseElement implements ILayoutElement
{
	/** 
	 Gets the bounds. An empty viewport is filled from the view box or the children's bounds.
	*/
	@Override
	public final RectangleF getBounds(LengthConverter conv, SizeF viewport)
	{
		RectangleF bounds;
		// Only an empty viewport combined with a percentage width or height takes a size from
		// content; otherwise the given viewport, or the fallback below, is used as is.
		if (viewport.isEmpty() && (getWidth().isPercent() || getHeight().isPercent()))
		{
			ViewBox vb = getViewBox();
			if (vb != null)
			{
				bounds = vb.toRectangle(conv);
				// Writes into the viewport parameter, which callers such as GroupElement pass as a
				// copy, so the lengths below are resolved against the view box size.
				bounds.getSize().copyTo(viewport);
			}
			else if (getWidth().getValue() != 100 || getHeight().getValue() != 100)
			{
				bounds = new RectangleF();
				for (int i = 0; i < dPts.size(); i++)
				{
					ILayoutElement element = TypeUtil.tryCast(dPts.get_Item(i), ILayoutElement.class);

					if (element != null)
					{
						RectangleF elementBounds = element.getBounds(conv, viewport.copy()) .cloneRect();
						if (!elementBounds.isEmpty())
						{
							RectangleF.union(bounds .cloneRect(), elementBounds .cloneRect()).copyTo(bounds);
						}
					}
				}
				bounds.getSize().copyTo(viewport);
			}
		}
		// Example: with no viewBox, no width or height and an empty viewport, the percent test
		// passes, both values are 100, nothing is filled, and each side becomes
		// conv.toPixels(500).
		if (viewport.isEmpty())
		{
			viewport = new SizeF(conv.toPixels(500), conv.toPixels(500));
		}
		// A root svg is placed at the origin whatever its x and y attributes say.
		float x = isRoot() ? 0 : conv.convertLength(getX(), "x", this, viewport.copy());
		float y = isRoot() ? 0 : conv.convertLength(getY(), "y", this, viewport.copy());
		float width = conv.convertLength(getWidth(), "width", this, viewport.copy());
		float height = conv.convertLength(getHeight(), "height", this, viewport.copy());
		return new RectangleF(x, y, width, height);
	}

	@Override
	public String getOverflow()
	{
		// Without an overflow attribute, a root svg shows overflow and a nested one hides it.
		String overflow = isRoot() ? "visible" : "hidden";
		return order.getAttributeOrDefault("overflow", overflow);
	}
	@Override
	public void setOverflow(String value)
	{
		order.setAttribute("overflow", value);
	}

	public final ViewBox getViewBox()
	{
		return ViewBox.parse(order.getAttribute("viewBox"));
	}
	/** 
	 Sets viewbox.
	 
	 @param value The value.
	*/
	public final void setViewBox(ViewBox value)
	{
		// A null view box is passed on to setAttribute as null rather than as text.
		order.setAttribute("viewBox", value == null ? null : value.toString());
	}

	public final PreserveAspectRatio getPreserveAspectRatio()
	{
		return PreserveAspectRatio.parse(order.getAttribute("preserveAspectRatio"));
	}
	public final void setPreserveAspectRatio(PreserveAspectRatio value)
	{
		order.setAttribute("preserveAspectRatio", value.toString());
	}

	public final Length getX()
	{
		return Length.parse(order.getAttributeOrDefault("x", "0"), Length.ofValue(0));
	}
	public final void setX(Length value)
	{
		order.setAttribute("x", value.toString());
	}

	public final Length getY()
	{
		return Length.parse(order.getAttributeOrDefault("y", "0"), Length.ofValue(0));
	}
	public final void setY(Length value)
	{
		order.setAttribute("y", value.toString());
	}

	public final Length getWidth()
	{
		return Length.parse(order.getAttributeOrDefault("width", "100%"), Length.ofPercent(100));
	}
	public final void setWidth(Length value)
	{
		order.setAttribute("width", value.toString());
	}

	public final Length getHeight()
	{
		return Length.parse(order.getAttributeOrDefault("height", "100%"), Length.ofPercent(100));
	}
	public final void setHeight(Length value)
	{
		order.setAttribute("height", value.toString());
	}

	public SvgElement()
	{
		dLbls = "svg";

		// Every new svg element carries version 1.1 plus the SVG and XLink namespace declarations.
		order.setAttribute("version", "1.1");
		order.setAttribute("xmlns", "http://www.w3.org/2000/svg");
		order.setAttribute("xmlns:xlink", "http://www.w3.org/1999/xlink");
	}

	public final boolean isRoot()
	{
		// Reads parent without a null test, so the element needs a parent before isRoot, getBounds
		// or getOverflow runs.
		return "root".equals(parent.dLbls);
	}

	public final boolean clipsOverflow()
	{
		String v = getOverflow();
		// True for hidden or scroll, compared with mode 3 of equalsWithMode; visible or any other
		// value does not clip.
		return StringHelper.equalsWithMode("hidden", v, (short) 3) || StringHelper.equalsWithMode("scroll", v, (short) 3);
	}
}
