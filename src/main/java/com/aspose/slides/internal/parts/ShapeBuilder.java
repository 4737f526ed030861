/*
 * Turns form-like elements into StyledElement subtrees of drawing items: filled or outlined
 * rectangles, text runs, polylines and Bezier circles. Most build methods compute the element's
 * bounds, add a background fill, add text or a marker, add a dark gray outline, and set a
 * rectangle grown by one unit as the node's layout. Fills and outlines appear only while the
 * settings' appearance is visible, while text, markers and the layout are not gated by it. Helpers
 * get rectangle clones because addLabel grows the rectangle it is given.
 */
package com.aspose.slides.internal.parts;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.drawing3.SolidBrush;
import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.FontElement;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.ScalarElement;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.LabelShape;
import com.aspose.slides.internal.geometry4.TextLabel;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.geometry4.TextShape;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.ms.System.StringHelper;

public class ShapeBuilder
{
	private static final Color2 WHITE = Color2.White;
	private static final Color2 WHITE_SMOKE = Color2.WhiteSmoke;
	private static final Color2 DARK_GRAY = Color2.DarkGray;
	private static final Color2 BLACK = Color2.Black;
	/**
	 * Only its appearance visibility is read, to decide whether backgrounds, outlines and the
	 * outer circle are drawn.
	 */
	private RenderSettings settings;

	/**
	 * A black-stroked three-point polyline inside a 10 by 10 box, from (3, 5) down to (4, 8) and
	 * up to (9, 1), shifted to location by a translation-only matrix.
	 */
	private void addCheckMark(StyledElement target, PointF2 location)
	{
		TextLine group = new TextLine(new Pen(BLACK));
		ItemGroup component = new ItemGroup();
		PointF2[] items = {
			new PointF2(3f, 5f),
			new PointF2(4f, 8f),
			new PointF2(9f, 1f)
		};
		component.addItems(items);
		group.setPath(component);
		PdfByteString style = new PdfByteString(1.0f, 0.0f, 0.0f, 1.0f, location.getX(), location.getY());
		group.setAttributes(style);
		target.add(group);
	}

	/**
	 * Builds a light gray box the size of the element's shape, with the font name centered in it
	 * when the name is not empty.
	 */
	public final StyledElement buildBytePath(FontElement element)
	{
		StyledElement byteNode = new StyledElement();
		RectangleF layoutBounds1 = element.getShape().getBounds();
		this.addBackground(byteNode, layoutBounds1.cloneRect(), WHITE_SMOKE);
		if (!StringHelper.isNullOrEmpty(element.getFontName()))
		{
			TextRun textRun = new TextRun(element.getFont(), BLACK, BLACK, new PointF2(0.0f, 0.0f),
				element.getFontName(), layoutBounds1.getSize().copy(), 0.0f);
			SizeF textSize = element.getFont().measureText(element.getFontName()).copy();
			PointF2 textCenter = new PointF2(textSize.getWidth() / 2f, textSize.getHeight() / 2f);
			PointF2 boxCenter = new PointF2(element.getFontInfo().getWidth() / 2f,
				element.getFontInfo().getHeight() / 2f);
			// Centers the name on the font info box: a 100 by 20 box with 40 by 10 text gives x =
			// 50 - 20 = 30 and y = 10 + 5 = 15, because y adds half the text height instead of
			// subtracting it.
			PdfByteString style = new PdfByteString(1f, 0.0f, 0.0f, 1f,
				boxCenter.getX() - textCenter.getX(), boxCenter.getY() + textCenter.getY());
			textRun.setFormat(style);
			byteNode.add(textRun);
		}
		// The outline is added after the fill and text, and the layout is set last.
		this.addShadow(byteNode, layoutBounds1.cloneRect());
		this.addLabel(byteNode, layoutBounds1.cloneRect());
		return byteNode;
	}

	/**
	 * Builds a fixed 10 by 10 white box at the element's placement with an outline and, only when
	 * the element is enabled, a check mark; no layout rectangle is set.
	 */
	public final StyledElement buildCharShape(ScalarElement element)
	{
		StyledElement charNode = new StyledElement();
		PointF2 location1 = element.getPlacement().getLocation();
		SizeF size = new SizeF(10f, 10f);
		RectangleF layoutBounds1 = new RectangleF(location1, size);
		this.addBackground(charNode, layoutBounds1.cloneRect(), WHITE);
		this.addShadow(charNode, layoutBounds1.cloneRect());
		if (element.getEnabled())
		{
			RectangleF layoutBounds2 = element.getShape().getBounds();
			PointF2 point = new PointF2(layoutBounds2.getX(), layoutBounds2.getY());
			// The mark is placed at the top-left of the element's shape bounds, not at the box
			// location.
			this.addCheckMark(charNode, point);
		}
		return charNode;
	}

	/**
	 * Builds a white box around the element's shape bounds that shows one of its lines and has a
	 * small arrow near the right edge.
	 */
	public final StyledElement buildElseShape(TextLabel element)
	{
		StyledElement labelNode = new StyledElement();
		RectangleF layoutBounds1 = element.toShape().getBounds();
		float horzInflation = 0.0f;
		float vertInflation = 2f;
		// Only the height grows, because the horizontal inflation is zero.
		layoutBounds1.inflate(horzInflation, vertInflation);
		this.addBackground(labelNode, layoutBounds1.cloneRect(), WHITE);
		// The index must lie in 0..size-1; -1 or any out-of-range index leaves the box without
		// text.
		if (element.getLineIndex() > -1 && element.getLineIndex() < element.getLines().size())
		{
			TextRun labelTextNode = new TextRun(element.getFont(), BLACK, BLACK, new PointF2(0.0f, 0.0f),
				(String) element.getLines().get_Item(element.getLineIndex()), layoutBounds1.getSize().copy(), 0.0f);
			// x is one unit inside the left edge; y is top + extent height / 2 + (ascent +
			// descent) / 2, so top 10, extent 20, ascent 9 and descent 3 give 10 + 10 + 6 = 26.
			labelTextNode.setFormat(new PdfByteString(1.0f, 0.0f, 0.0f, 1.0f,
				layoutBounds1.getLocation().getX() + 1f,
				layoutBounds1.getLocation().getY() + element.getExtent().getHeight() / 2f
				+ (element.getFont().getAscent() + element.getFont().getDescent()) / 2f));
			labelNode.add(labelTextNode);
		}
		this.addShadow(labelNode, layoutBounds1.cloneRect());
		// Anchored 8 units in from the right edge, at the vertical middle of the box.
		PointF2 point = new PointF2(layoutBounds1.getRight() - 8f,
			layoutBounds1.getY() + layoutBounds1.getHeight() / 2f);
		this.addArrowHead(labelNode, point);
		this.addLabel(labelNode, layoutBounds1.cloneRect());
		return labelNode;
	}

	/**
	 * Draws up to two concentric circles centered 5 units right and down from the position: a
	 * white one of radius 3.5 when appearance is visible and a black dot of radius 1.5 when
	 * selected, each edged in dark gray.
	 */
	public final StyledElement buildNativeShape(TextShape element)
	{
		StyledElement styledElement = new StyledElement();
		if (this.settings.getAppearance().isVisible())
			addCircle(element.getPosition().getX() + 5f, element.getPosition().getY() + 5f, 3.5f, styledElement,
				new SolidBrush(WHITE));
		if (element.isSelected())
			addCircle(element.getPosition().getX() + 5f, element.getPosition().getY() + 5f, 1.5f, styledElement,
				new SolidBrush(BLACK));
		return styledElement;
	}

	/**
	 * Builds a white box around the computed bounds that holds the display label, either as one
	 * vertically centered run or as one run per line.
	 */
	public final StyledElement buildStaticShape(LabelShape element)
	{
		StyledElement staticNode = new StyledElement();
		RectangleF layoutBounds1 = element.computeBounds();
		layoutBounds1.inflate(0.0f, 2f);
		this.addBackground(staticNode, layoutBounds1.cloneRect(), WHITE);
		if (!StringHelper.isNullOrEmpty(element.getDisplayLabel()))
		{
			if (element.isMultiline())
			{
				// Breaks the label on carriage return, line feed and the paragraph separator.
				String[] lines = StringHelper.split(element.getDisplayLabel(), '\r', '\n', '\u2029');
				float lineHeight = element.getFont().getAscent() + element.getFont().getDescent();
				// A positive spacing from the element wins; otherwise lines are ascent + descent +
				// 1 apart.
				float lineSpacing = element.getLineSpacing() > 0f ? element.getLineSpacing() : lineHeight + 1f;
				int lineNumber = 0;
				for (String text : lines)
				{
					TextRun textRun = new TextRun(element.getFont(), BLACK, BLACK, new PointF2(0.0f, 0.0f),
						text, layoutBounds1.getSize().copy(), 0.0f);
					// Line n, counting from 1, sits at top + n * spacing - descent; with ascent 9,
					// descent 3 and no spacing set, spacing is 13 and lines land at top + 10, top
					// + 23 and top + 36.
					textRun.setFormat(new PdfByteString(1.0f, 0.0f, 0.0f, 1.0f,
						layoutBounds1.getLocation().getX() + 1f,
						layoutBounds1.getLocation().getY() + ++lineNumber * lineSpacing
						- element.getFont().getDescent()));
					staticNode.add(textRun);
				}
			}
			else
			{
				float lineHeight = element.getFont().getAscent() + element.getFont().getDescent();
				TextRun textRun = new TextRun(element.getFont(), BLACK, BLACK, new PointF2(0.0f, 0.0f),
					element.getDisplayLabel(), layoutBounds1.getSize().copy(), 0.0f);
				// Centered on the element's own height: top 0, height 20, ascent 9 and descent 3
				// give y = 10 + 6 = 16.
				textRun.setFormat(new PdfByteString(1f, 0.0f, 0.0f, 1f,
					layoutBounds1.getLocation().getX() + 1f,
					layoutBounds1.getLocation().getY() + element.getSize().getHeight() / 2f + lineHeight / 2f));
				staticNode.add(textRun);
			}
		}
		this.addShadow(staticNode, layoutBounds1.cloneRect());
		this.addLabel(staticNode, layoutBounds1.cloneRect());
		return staticNode;
	}

	/**
	 * Wraps a clone of the rectangle as a compound path in a TextLine with no pen or fill; the
	 * caller strokes it, fills it or uses it as a layout.
	 */
	private TextLine createTextLayout(RectangleF bounds)
	{
		TextLine group = new TextLine();
		ItemGroup component = new ItemGroup();
		component.addBounds(bounds.cloneRect());
		component.setCompound(true);
		group.setPath(component);
		return group;
	}

	// Draws a circle of the given radius around (x, y) from four Bezier curves.
	private static void addCircle(float x, float y, float radius, StyledElement target, Paint2 paint)
	{
		TextLine group = new TextLine(new Pen(DARK_GRAY, 0.7f));
		// The curves are built around the origin, and this offset moves them to (x, y).
		PdfByteString style = new PdfByteString(1.0f, 0.0f, 0.0f, 1.0f, x, y);
		group.setAttributes(style);
		ItemGroup component = new ItemGroup();
		component.setCompound(true);
		group.setPath(component);
		float outer = radius + 0.0f;
		// 0.55228 is the usual control-point factor for drawing a quarter circle as one cubic
		// Bezier; radius 3.5 gives handles about 1.933 long.
		float handle = 0.55228f * radius;
		float handleOffset = handle + 0.0f;
		// The quarters run from (0, r) to (r, 0), then to (0, -r), (-r, 0) and back to (0, r), so
		// the path closes where it began.
		component.addSegment(new BezierShape(new PointF2(0.0f, outer),
			new PointF2(handleOffset, radius), new PointF2(outer, handleOffset),
			new PointF2(outer, 0.0f)));
		float negOuter = 0.0f - radius;
		float negHandle = 0.0f - handle;
		component.addSegment(new BezierShape(new PointF2(outer, 0.0f),
			new PointF2(outer, negHandle), new PointF2(handleOffset, negOuter),
			new PointF2(0.0f, negOuter)));
		component.addSegment(new BezierShape(new PointF2(0.0f, negOuter),
			new PointF2(negHandle, negOuter), new PointF2(negOuter, negHandle),
			new PointF2(negOuter, 0.0f)));
		component.addSegment(new BezierShape(new PointF2(negOuter, 0.0f),
			new PointF2(negOuter, handleOffset), new PointF2(negHandle, outer),
			new PointF2(0.0f, outer)));
		// The paint fills the circle, and the dark gray pen from the constructor strokes its edge.
		group.setFormat(paint);
		target.add(group);
	}

	/**
	 * Draws a filled black triangle (0,0), (4,0), (2,4); shifting by -2 on both axes puts the
	 * center (2, 2) of its 4 by 4 box on location.
	 */
	private void addArrowHead(StyledElement target, PointF2 location)
	{
		TextLine group = new TextLine(new Pen(BLACK));
		group.setFormat(new SolidBrush(BLACK));
		ItemGroup component = new ItemGroup();
		PointF2[] items = {
			new PointF2(0f, 0f),
			new PointF2(4f, 0f),
			new PointF2(2f, 4f)
		};
		component.addItems(items);
		component.setCompound(true);
		group.setPath(component);
		PdfByteString style = new PdfByteString(1.0f, 0.0f, 0.0f, 1.0f,
										   location.getX() - 2.0f,
										   location.getY() - 2.0f);
		group.setAttributes(style);
		target.add(group);
	}

	private void addShadow(StyledElement target, RectangleF bounds)
	{
		if (!this.settings.getAppearance().isVisible())
			return;
		TextLine textLayout = this.createTextLayout(bounds.cloneRect());
		Pen pen = new Pen(DARK_GRAY);
		textLayout.setStyle(pen);
		target.add(textLayout);
	}

	private void addBackground(StyledElement target, RectangleF bounds, Color2 color)
	{
		if (!this.settings.getAppearance().isVisible())
			return;
		TextLine textLayout = this.createTextLayout(bounds.cloneRect());
		Paint2 solidBrush = new SolidBrush(color);
		textLayout.setFormat(solidBrush);
		target.add(textLayout);
	}

	private void addLabel(StyledElement target, RectangleF bounds)
	{
		// Grows the rectangle it is given by one unit, which is why callers pass a clone; the
		// result becomes the target's layout rather than a child and is set even when appearance
		// is hidden.
		bounds.inflate(1.0f, 1.0f);
		TextLine textLayout = this.createTextLayout(bounds.cloneRect());
		target.setLayout(textLayout);
	}

	public ShapeBuilder(RenderSettings settings)
	{
		this.settings = settings;
	}
}
