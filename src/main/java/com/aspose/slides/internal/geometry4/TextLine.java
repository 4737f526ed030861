/*
 * Turns a string into glyph outline geometry held as a tree of elements. layoutText first checks
 * that the font covers the text and otherwise asks findFallbackFont for another one. For each
 * drawable character, buildLines turns that glyph's point list into ItemGroup segments of straight
 * points and curves, wrapped in a child TextLine that carries its own scale-and-translate
 * attribute set. The outer line and its children share the same fill format and stroke pen. accept
 * runs the children between visitTextLine and endTextLine, so a visitor can push and pop per-line
 * state around them.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.font7.CharacterMap;
import com.aspose.slides.internal.font7.GlyphList;
import com.aspose.slides.internal.font7.GlyphMetrics2;
import com.aspose.slides.ms.System.MathHelper;

/**
 * An ElementGroup whose children are ItemGroup segments or nested TextLine instances; copy and
 * applyProperties cast every child to ItemGroup.
 */
public class TextLine extends ElementGroup implements TextElement
{
	/**
	 * Only stored and returned here; copy does not carry it over to the new line.
	 */
	private StyleKey spacing;
	private int offset = 0;
	private com.aspose.slides.internal.drawing3.Paint2 format;
	/**
	 * New lines start at 13, and copy leaves the new line at this default.
	 */
	private int height = 13;
	private static float defaultSize;
	private com.aspose.slides.internal.drawing3.Pen style;
	/**
	 * Returned by getParent2 and shared by reference when the line is copied.
	 */
	private TextLine parentLine;
	/**
	 * layoutText gives each per-glyph line a scale and a translation here, and
	 * TransformStackVisitor combines this set with the enclosing ones.
	 */
	private com.aspose.slides.internal.drawing3.PdfByteString attributes;
	
	public final com.aspose.slides.internal.drawing3.Pen getStyle()
	{
		return style;
	}
	
	public final int getHeight()
	{
		return height;
	}
	
	public final com.aspose.slides.internal.drawing3.Paint2 getFormat()
	{
		return format;
	}
	
	public TextLine()
	{
	}
	
	public TextLine(com.aspose.slides.internal.drawing3.Pen style)
	{
		this.style = style;
	}
	
	/**
	 * Forwards the run's text, font, fill, border and maximum width to layoutText, where the
	 * maximum width is used as extra spacing after each character.
	 */
	public static TextLine createFromTextRun(TextRun stub)
	{
		return layoutText(stub.getText(), stub.getFont(), stub.getFill(),
				stub.getBorder(), stub.getMaxWidth());
	}
	
	/**
	 * Tries a fixed list of font families in order. A candidate is accepted only if it was
	 * created, its full name contains the requested family name (so a substituted font is
	 * rejected) and it has a glyph for every character of the text.
	 */
	public static com.aspose.slides.internal.ms.FontInfo findFallbackFont(
			com.aspose.slides.internal.ms.FontInfo original, String text)
	{
		com.aspose.slides.internal.ms.FontInfo fallback = com.aspose.slides.internal.font7.FontLocator
				.getInstance().createFont("Arial Unicode MS", original.getSize(),
						original.getFlags());
		
		if (fallback != null
				&& fallback.getFont().getFullName().contains("Arial Unicode MS")
				&& TextLine.hasAllGlyphs(fallback, text))
			return fallback;
		
		fallback = com.aspose.slides.internal.font7.FontLocator.getInstance()
				.createFont("Arial", original.getSize(), original.getFlags());
		
		if (fallback != null
				&& fallback.getFont().getFullName().contains("Arial")
				&& TextLine.hasAllGlyphs(fallback, text))
			return fallback;
		
		fallback = com.aspose.slides.internal.font7.FontLocator.getInstance()
				.createFont("Calibri", original.getSize(), original.getFlags());
		
		if (fallback != null
				&& fallback.getFont().getFullName().contains("Calibri")
				&& TextLine.hasAllGlyphs(fallback, text))
			return fallback;
		
		fallback = com.aspose.slides.internal.font7.FontLocator.getInstance()
				.createFont("MS PGothic", original.getSize(), original.getFlags());
		
		if (fallback != null
				&& fallback.getFont().getFullName().contains("MS PGothic")
				&& TextLine.hasAllGlyphs(fallback, text))
			return fallback;
		
		fallback = com.aspose.slides.internal.font7.FontLocator.getInstance()
				.createFont("MS Gothic", original.getSize(), original.getFlags());
		
		if (fallback != null
				&& fallback.getFont().getFullName().contains("MS Gothic")
				&& TextLine.hasAllGlyphs(fallback, text))
			return fallback;
		
		fallback = com.aspose.slides.internal.font7.FontLocator.getInstance()
				.createFont("Times New Roman", original.getSize(),
						original.getFlags());
		
		if (fallback != null
				&& fallback.getFont().getFullName().contains("Times New Roman")
				&& TextLine.hasAllGlyphs(fallback, text))
			return fallback;
		
		fallback = com.aspose.slides.internal.font7.FontLocator.getInstance()
				.createFont("Cambria Math", original.getSize(), original.getFlags());
		
		if (fallback != null
				&& fallback.getFont().getFullName().contains("Cambria Math")
				&& TextLine.hasAllGlyphs(fallback, text))
			return fallback;
		
		fallback = com.aspose.slides.internal.font7.FontLocator.getInstance()
				.createFont("SimSun", original.getSize(), original.getFlags());
		
		if (fallback != null
				&& fallback.getFont().getFullName().contains("SimSun")
				&& TextLine.hasAllGlyphs(fallback, text))
			return fallback;
		
		fallback = com.aspose.slides.internal.font7.FontLocator.getInstance()
				.createFont("Segoe UI", original.getSize(), original.getFlags());
		
		if (fallback != null
				&& fallback.getFont().getFullName().contains("Segoe UI")
				&& TextLine.hasAllGlyphs(fallback, text))
			return fallback;
		
		fallback = com.aspose.slides.internal.font7.FontLocator.getInstance()
				.createFont("Microsoft YaHei", original.getSize(),
						original.getFlags());
		
		if (fallback != null
				&& fallback.getFont().getFullName().contains("Microsoft YaHei")
				&& TextLine.hasAllGlyphs(fallback, text))
			return fallback;
		
		fallback = com.aspose.slides.internal.font7.FontLocator.getInstance()
				.createFont("Gulim", original.getSize(), original.getFlags());
		
		if (fallback != null
				&& fallback.getFont().getFullName().contains("Gulim")
				&& TextLine.hasAllGlyphs(fallback, text))
			return fallback;
		
		// Last resort is the locator's default font family, returned without the name or coverage
		// checks applied above.
		fallback = com.aspose.slides.internal.font7.FontLocator.getInstance().createFont(
				com.aspose.slides.internal.font7.FontLocator.getInstance().getDefaultFont()
						.getFamilyName(), original.getSize(), original.getFlags());
		
		return fallback;
	}
	
	public final void setOffset(int value)
	{
		offset = value;
	}
	
	/**
	 * The points are copied, so later changes to the caller's points don't move the segment.
	 */
	public static TextLine createSegment(com.aspose.slides.internal.color.PointF2 start, com.aspose.slides.internal.color.PointF2 end)
	{
		TextLine line = new TextLine();
		line.addChild(ItemGroup.ofPair(start.copy(), end.copy()));
		return line;
	}
	
	public final void setHeight(int value)
	{
		height = value;
	}
	
	/**
	 * The rectangle is copied, so later changes by the caller don't affect the line.
	 */
	public static TextLine createFromRange(com.aspose.slides.internal.color.RectangleF rect)
	{
		TextLine line = new TextLine();
		line.addChild(ItemGroup.fromBounds(rect.copy()));
		return line;
	}
	
	/**
	* Apply attributes set to all child items
	* 
	* @param properties Attributes to apply
	*/
	public final void applyProperties(com.aspose.slides.internal.drawing3.PdfByteString properties)
	{
		// Each child is cast to ItemGroup, so a nested TextLine child would throw here.
		for (int i = 0; i < getChildCount(); i++)
		{
			((ItemGroup)getChild(i)).applyFormat(properties);
		}
	}
	
	/**
	 * Marks the finished segment compound, adds it to the line and returns an empty segment to
	 * continue with; endsWithBreak later reads this compound flag.
	 */
	private static ItemGroup flushSegment(ItemGroup item, TextLine line)
	{
		item.setCompound(true);
		line.addChild(item);
		return new ItemGroup();
	}
	
	/**
	 * Walks the glyph list once, starting from its last glyph. On-path points become PolyPath
	 * points and control points become three-point BezierShape curves. A segment is cut whenever
	 * the previous glyph is fixed. Every y value is negated.
	 */
	public static TextLine buildLines(GlyphList chord)
	{
		TextLine result = new TextLine();
		ItemGroup segment = new ItemGroup();
		// The last glyph is flagged enabled so it counts as an on-path point, and the path opens
		// at that glyph.
		chord.setStart(chord.getGlyphs().get(0));
		chord.getLastGlyph().setEnabled(true);
		
		GlyphMetrics2 previous = chord.getLastGlyph();
		segment.addChild(new PolyPath(new float[]
				{ chord.getLastGlyph().getAdvance(), -chord.getLastGlyph().getIndex() }));
		
		// The loop runs one step past the end (i == size) to close the contour through
		// closingGlyph of glyph i % size; with 4 glyphs, i = 4 reads glyph 0.
		for (int i = 1; i <= chord.getGlyphs().size(); i++)
		{
			// closingGlyph is also used right after a fixed glyph, not only at the end of the
			// list.
			GlyphMetrics2 x1 = (i < chord.getGlyphs().size() && !previous.isFixed())
					? chord.getGlyphs().get(i)
					: chord.closingGlyph(chord.getGlyphs().get(i % chord.getGlyphs().size()));

			// A glyph that is neither italic nor enabled is taken as a control point.
			if (!x1.isItalic() && !x1.isEnabled())
			{
				// Without a flagged end point the curve ends halfway between this point and the next one
				int next = i + 1;
				GlyphMetrics2 x2 = (next < chord.getGlyphs().size() && !x1.isFixed())
						? chord.getGlyphs().get(next)
						: chord.closingGlyph(chord.getGlyphs().get(next % chord.getGlyphs().size()));

				// When the glyph after the control point is italic, one curve runs previous → x1 →
				// x2, and i jumps to next so x2 is not handled a second time.
				if (x2.isItalic())
				{
					segment.addChild(new BezierShape(new com.aspose.slides.internal.color.PointF2(previous.getAdvance(), -previous.getIndex()),
							new com.aspose.slides.internal.color.PointF2(x1.getAdvance(), -x1.getIndex()),
							new com.aspose.slides.internal.color.PointF2(x2.getAdvance(), -x2.getIndex())));

					previous = x1;
					i = next;
					x1 = x2;
				}
				else
				{
					// Midpoint offsets are half the coordinate differences passed through
					// toFixedPoint; for x1 advance 10 and x2 advance 20 the half difference is 5
					// before conversion.
					int dx = com.aspose.slides.internal.binary.BinaryUtils.toFixedPoint((x2.getAdvance() - x1.getAdvance()) / 2f);
					int dy = com.aspose.slides.internal.binary.BinaryUtils.toFixedPoint((x2.getIndex() - x1.getIndex()) / 2f);
					// The synthesized point becomes x1 and then previous, so the next curve starts
					// from it.
					GlyphMetrics2 middle = new GlyphMetrics2(dx, dy,
							x1.getAdvance() + dx,
							x1.getIndex() + dy,
							true,
							false);

					segment.addChild(new BezierShape(new com.aspose.slides.internal.color.PointF2(previous.getAdvance(), -previous.getIndex()),
							new com.aspose.slides.internal.color.PointF2(x1.getAdvance(), -x1.getIndex()),
							new com.aspose.slides.internal.color.PointF2(middle.getAdvance(), -middle.getIndex())));

					previous = x1;
					x1 = middle;
				}
			}
			else
			{
				segment.addChild(new PolyPath(new float[]
						{ x1.getAdvance(), -x1.getIndex() }));
			}
			
			// After a fixed glyph the current segment is closed off, and the next one restarts
			// from glyph i without a line drawn to it.
			if (previous.isFixed())
			{
				segment = flushSegment(segment, result);
				if ((i) < chord.getGlyphs().size())
				{
					previous = chord.getGlyphs().get(i);
					continue;
				}
			}
			previous = x1;
		}
		// Ends the last segment back at the starting glyph before it is flushed.
		if (chord.getLastGlyph() != null)
		{
			segment.addChild(new PolyPath(new float[] { chord.getLastGlyph().getAdvance(), -chord.getLastGlyph().getIndex() }));
		}
		
		flushSegment(segment, result);
		return result;
	}
	
	private static boolean isIgnorableChar(char ch)
	{
		// Space, zero-width space, zero-width non-joiner, zero-width joiner and U+FEFF; layoutText
		// draws no outline for these but still advances past them.
		return (ch == '\u0020') || (ch == '\u200B') || (ch == '\u200C') || (ch == '\u200D') || (ch == '\uFEFF');
	}

	/**
	 * Fails at the first character whose glyph equals the font's default glyph; empty text returns
	 * true.
	 */
	public static boolean hasAllGlyphs(com.aspose.slides.internal.ms.FontInfo font, String text)
	{
		for (int i = 0; i < text.length(); i++)
		{
			char ch = text.charAt(i);
			if (font.getFont().getGlyphs().getGlyphOrDefault(ch)
				.equals(font.getFont().getGlyphs().getDefaultGlyph()))
				return false;
		}
		return true;
	}

	/**
	 * Returns one outer line with a child line per drawable character, each placed at the running
	 * x offset.
	 */
	public static TextLine layoutText(String text, com.aspose.slides.internal.ms.FontInfo font, com.aspose.slides.internal.drawing3.Paint2 format, com.aspose.slides.internal.drawing3.Pen style, float spacing)
	{
		com.aspose.slides.internal.ms.FontInfo fontToUse = font;
		if (!hasAllGlyphs(font, text))
		{
			fontToUse = findFallbackFont(font, text);
		}
		// Outlines are scaled by size / 20480, so a size of 10240 gives 0.5; the offsets below are
		// kept in unscaled units.
		float fontScale = fontToUse.getSize() / 20480f;
		// A pen whose brush is a transparent solid brush is dropped, so the lines get no stroke.
		com.aspose.slides.internal.drawing3.Pen style1 = 
			(style != null
				&& com.aspose.slides.internal.util.TypeUtil.isAssignable(style.getBrush(), com.aspose.slides.internal.drawing3.SolidBrush.class)
				&& (((com.aspose.slides.internal.drawing3.SolidBrush)style.getBrush())).getBrush().isTransparent())
				? null
				: style;

		// The miter limit is divided by the scale so that it holds after the per-glyph scaling: at
		// scale 0.5 a limit of 4 becomes 8. This changes the given pen object itself, and a limit
		// of exactly 1 is left unchanged.
		if ((style1 != null) && (style1.getMiterLimit() != 1))
		{
			style1.setMiterLimit(style1.getMiterLimit() / fontScale);
		}

		com.aspose.slides.internal.font7.FontInfo font1 = fontToUse.getFont();
		CharacterMap map = new CharacterMap(font1, false);
		
		// Map every character before reading the glyph table
		for (int i = 0; i < text.length(); i++)
		{
			map.getGlyph(text.charAt(i));
		}
		// Maps glyph indices to their point lists; it is filled by the getGlyph calls above.
		Dictionary<Integer, GlyphList> glyphs = map.getCharacterMapping();
		TextLine stream = new TextLine();
		float offset = 0f;

		for (int i = 0; i < text.length(); i++)
		{
			char ch = text.charAt(i);
			
			if (!isIgnorableChar(ch))
			{
				int index = map.getGlyph(ch);

				// An index of -1 means the character has no glyph in the map; it gets no outline
				// but still advances the offset.
				if (index != -1)
				{
					TextLine line = buildLines(glyphs.get_Item(index));
					line.setFormat(format);
					line.setStyle(style1);
					// Each glyph line gets its own attribute set: both axes are scaled, x is
					// shifted by the running offset and y by 20480.
					line.setAttributes(new com.aspose.slides.internal.drawing3.PdfByteString());
					line.getAttributes().setScale(fontScale, fontScale, 0);
					line.getAttributes().translate(offset, 20480f, 0);
					stream.addChild(line);
				}
			}
			
			// The advance is the glyph's width times 1024 / em size, converted by
			// Units.pointsToTwips; an unmapped character uses the default glyph's width.
			offset += com.aspose.slides.internal.binary.Units.pointsToTwips(font1.getGlyphs().getGlyphOrDefault(ch).getAdvanceWidth() * 1024 / font1.getEmSize());
			// Spacing below 0.005 in magnitude is ignored. Otherwise it is divided by the scale to
			// stay in unscaled units: spacing 2 at scale 0.5 adds 4.
			if (MathHelper.abs(spacing) > 0.005)
			{
				offset += spacing / fontScale;
			}
		}
		stream.setFormat(format);
		stream.setStyle(style1);
		return stream;
	}
	
	/**
	* Creates a text line holding a single item group built from the given points.
	* 
	* @param items Points of the item group.
	* @param compound Passed on to the item group.
	* @return TextLine object constructed from the points.
	*/
	public static TextLine createFromPoints(com.aspose.slides.internal.color.PointF2[] items, boolean compound)
	{
		TextLine pattern = new TextLine();
		pattern.addChild(ItemGroup.ofItemsCompound(items, compound));
		return pattern;
	}
	
	public final void setAttributes(com.aspose.slides.internal.drawing3.PdfByteString value)
	{
		attributes = value;
	}
	
	public final void setStyle(com.aspose.slides.internal.drawing3.Pen value)
	{
		style = value;
	}
	
	public final void setFormat(com.aspose.slides.internal.drawing3.Paint2 value)
	{
		format = value;
	}
	
	public final void setSpacing(StyleKey value)
	{
		spacing = value;
	}
	
	@Override
	public void accept(ShapeVisitor visitor, com.aspose.slides.internal.visiting.VisitContext context)
	{
		// visitTextLine runs before the children and endTextLine after them, so a visitor's
		// per-line pushes are undone in matching order.
		visitor.visitTextLine(this);
		super.accept(visitor, context);
		visitor.endTextLine(this);
	}
	
	public final void setParent(TextLine value)
	{
		parentLine = value;
	}
	
	/**
	 * Follows the last child down: an ItemGroup reports its compound flag, a TextLine recurses,
	 * and any other child, or no child at all, gives false.
	 */
	public final boolean endsWithBreak()
	{
		if (getChildCount() == 0)
			return false;
		
		Element2 last = getChild(getChildCount() - 1);
		ItemGroup item = com.aspose.slides.internal.util.TypeUtil
				.tryCast(last, ItemGroup.class);
		
		if (item != null)
			return item.getCompound();
		
		TextLine line = com.aspose.slides.internal.util.TypeUtil
				.tryCast(last, TextLine.class);
		
		if (line != null)
			return line.endsWithBreak();
		
		return false;
	}
	
	public final StyleKey getSpacing()
	{
		return spacing;
	}
	
	/**
	 * Style, format, parent and attributes are shared by reference, while the children are copied
	 * one by one, each of them cast to ItemGroup.
	 */
	public final TextLine copy()
	{
		TextLine line = new TextLine();
		line.style = style;
		line.format = format;
		line.parentLine = parentLine;
		line.attributes = attributes;
		line.setOffset(offset);
		for (int i = 0; i < getChildCount(); i++)
		{
			ItemGroup item = (ItemGroup) getChild(i);
			line.addChild(item.copy());
		}
		return line;
	}
	
	/**
	* Returns the attributes associated with this element
	* 
	* @return The attributes
	*/
	@Override
	public final com.aspose.slides.internal.drawing3.PdfByteString getAttributes()
	{
		return attributes;
	}
	
	@Override
	public final TextLine getParent2()
	{
		return parentLine;
	}
	
	public final int getOffset()
	{
		return offset;
	}
}
