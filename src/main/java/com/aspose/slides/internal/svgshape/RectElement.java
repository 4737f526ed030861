package com.aspose.slides.internal.svgshape;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svg.PathDataParser;
import com.aspose.slides.internal.svg.PathSegment;
import com.aspose.slides.internal.svgdom.BaseElement;
import com.aspose.slides.internal.svgdom.ILayoutElement;
import com.aspose.slides.internal.svggeometry.IShapeGeometry;
import com.aspose.slides.internal.svgtypes.FloatFormatter;
import com.aspose.slides.internal.svgtypes.Length;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Represents a rectangle element.
*/
public class RectElement extends BaseElement implements ILayoutElement, IShapeGeometry
{
	/** 
	 Gets the svg path segments.
	*/
	@Override
	public final List<PathSegment> getSegments(LengthConverter conv, SizeF viewport)
	{
		RectangleF rect = getBounds(conv, viewport.copy()) .cloneRect();
		float x = rect.getX() * LengthConverter.getPointToPixel();
		float y = rect.getY() * LengthConverter.getPointToPixel();
		float width = rect.getWidth() * LengthConverter.getPointToPixel();
		float height = rect.getHeight() * LengthConverter.getPointToPixel();
		// A zero or negative width or height, including a rect with no size attributes, yields no
		// segments at all.
		if (width <= 0 || height <= 0)
		{
			return new List<PathSegment>();
		}

		String data;
		// The corner test uses the raw radius values before unit conversion; a radius under 0.001
		// on either axis gives square corners.
		if (MathHelper.abs(getRx().getValue()) < 0.001F || MathHelper.abs(getRy().getValue()) < 0.001F)
		{
			// For x 10, y 20, width 30 and height 40, this yields M 10 20, h 30, v 40, h -30 and
			// z, with the numbers written by FloatFormatter; placeholder {2} is reused, negated,
			// for the return edge.
			data = StringHelper.format("M {0} {1} h {2} v {3} h -{2} z", FloatFormatter.format(x), FloatFormatter.format(y), FloatFormatter.format(width), FloatFormatter.format(height));
		}
		else
		{
			float rx = conv.convertLength(getRx(), "rx", this, viewport.copy());
			rx *= LengthConverter.getPointToPixel();
			float ry = conv.convertLength(getRy(), "ry", this, viewport.copy());
			ry *= LengthConverter.getPointToPixel();
			// Each radius is capped at half its side, so width 30 with rx 20 gives rx 15 and the
			// two top corners meet without overlapping.
			if (rx > width / 2)
			{
				rx = width / 2;
			}
			if (ry > height / 2)
			{
				ry = height / 2;
			}

			CharBuilder seg = new CharBuilder();
			// The outline starts just right of the top-left corner and runs clockwise; each arc
			// uses sweep flag 1 and ends where the next straight edge begins.
			seg.appendFormatted("M {0} {1}", x + rx, y);
			seg.appendFormatted("H {0}", (x + width) - rx);
			seg.appendFormatted("A {0} {1} 0 0 1 {2} {3}", rx, ry, x + width, y + ry);
			seg.appendFormatted("V {0}", (y + height) - ry);
			seg.appendFormatted("A {0} {1} 0 0 1 {2} {3}", rx, ry, (x + width) - rx, y + height);
			seg.appendFormatted("H {0}", x + rx);
			seg.appendFormatted("A {0} {1} 0 0 1 {2} {3}", rx, ry, x, (y + height) - ry);
			seg.appendFormatted("V {0}", y + ry);
			seg.appendFormatted("A {0} {1} 0 0 1 {2} {3}", rx, ry, x + rx, y);
			seg.appendFormatted("Z");
			// The format strings contain no commas, so any comma comes from a number written with
			// a comma decimal separator and becomes a dot before parsing.
			seg.replaceAll(',', '.');
			data = seg.toString();
		}

		return PathDataParser.parse(data, conv);
	}

	public final Length getX()
	{
		return Length.parse(order.getAttribute("x"), Length.ofValue(0));
	}
	public final void setX(Length value)
	{
		order.setAttribute("x", value.toString());
	}

	public final Length getY()
	{
		return Length.parse(order.getAttribute("y"), Length.ofValue(0));
	}
	public final void setY(Length value)
	{
		order.setAttribute("y", value.toString());
	}

	public final Length getWidth()
	{
		return Length.parse(order.getAttribute("width"), Length.ofValue(0));
	}
	public final void setWidth(Length value)
	{
		order.setAttribute("width", value.toString());
	}

	public final Length getHeight()
	{
		return Length.parse(order.getAttribute("height"), Length.ofValue(0));
	}
	public final void setHeight(Length value)
	{
		order.setAttribute("height", value.toString());
	}

	public final Length getRx()
	{
		// Lists rx before ry for getFirstAttribute, while getRy lists ry before rx; when both are
		// absent the radius parses as zero.
		return Length.parse(order.getFirstAttribute(new String[]{"rx", "ry"}), Length.ofValue(0));
	}

	public final Length getRy()
	{
		return Length.parse(order.getFirstAttribute(new String[]{"ry", "rx"}), Length.ofValue(0));
	}

	public RectElement()
	{
		dLbls = "rect";

		tx.addItem("x", "0");

		tx.addItem("y", "0");
	}

	@Override
	public final RectangleF getBounds(LengthConverter conv, SizeF viewport)
	{
		// Nothing is clamped here, so a negative converted width or height is returned as is, and
		// only getSegments rejects it.
		float x = conv.convertLength(getX(), "x", this, viewport.copy());
		float y = conv.convertLength(getY(), "y", this, viewport.copy());
		float width = conv.convertLength(getWidth(), "width", this, viewport.copy());
		float height = conv.convertLength(getHeight(), "height", this, viewport.copy());
		return new RectangleF(x, y, width, height);
	}
}
