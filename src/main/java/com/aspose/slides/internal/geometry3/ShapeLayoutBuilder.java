/*
 * Turns a text frame's laid-out glyphs into positioned contour entries. The constructor shrinks
 * the outer bounds by the format's insets and runs layoutAll at once, so getEntries is complete
 * once construction returns. A frame with a text path is handed to TextPathBuilder; otherwise
 * paragraphs, lines, words and glyphs are walked, and each glyph's PathBuilder is placed by
 * layoutLeaf and converted by addEntry and buildGeometry. When the format has a preset geometry,
 * glyph boxes are gathered as LayoutBounds and applyArrangement replaces all entries with what the
 * geometry builds from them.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ApplicationException;
import com.aspose.slides.ms.System.IDisposable;

final class ShapeLayoutBuilder 
{
	private final TextFrame layoutContext;
	private final ShapeTransform bounds;
	private final ShapeTransform innerBounds;
	private final double scale;
	
	/**
	 * Splits the builder's points into closed contours by their type bytes: a type without bit
	 * 0x01 opens a contour, one with bits 0x01 and 0x80 closes it, and a plain 1 continues it; any
	 * other type throws. For example, types 0, 1, 1, 129 make one four-point contour. Points after
	 * the last closing type are never emitted.
	 */
	public static ContourCollection buildGeometry(PathBuilder source)
	{
		ContourCollection dest;

		dest = new ContourCollection();

		com.aspose.slides.internal.color.PointF2[] sourcePoints = source.getPoints();
		int[] sourceTypes = source.getPointTypes();
		int pointOffset = -1;
		for (int p = 0; p < sourceTypes.length; p++)
		{
			int pointType = sourceTypes[p];
			if ((pointType & 0x01) != 0x01)
			{
				// Start of a new contour
				pointOffset = p;
			}
			else if ((pointType & 0x80) == 0x80)
			{
				// Last point of a closed contour: collect its points from the start
				int pathLength = ((p - pointOffset) + 1);
				final Contour contour = new Contour(0);
				for (int c = 0; c < pathLength; c++)
				{
					com.aspose.slides.internal.color.PointF2 readPoint = sourcePoints[pointOffset + c].copy();
					Point tmpPoint = new Point(readPoint.getX(), readPoint.getY());
					contour.addPoint(tmpPoint);
				}
				contour.close();
				dest.addContour(contour);
				pointOffset = -1;
			}
			else if (1 != pointType && 161 != pointType)
			{
				throw new ApplicationException();
			}
		}

		return dest;
	}
	 
	/**
	 * Lays out the glyphs of a line's end item; each glyph's target is the line origin plus the
	 * item's position plus the position of the sub-line that holds it.
	 */
	private void layoutGroup(double originX, double originY, EndItem item)
	{
		LayoutNode[] lines;

		lines = item.toArray();
		for (int i = 0, n = lines.length; i < n; i++)
		{
			TextCharLayout line = (TextCharLayout)lines[i];
			
			LayoutNode[] words;
			
			words = line.toArray();
			for (int j = 0, m = words.length; j < m; j++)
			{
				GlyphMetrics word = (GlyphMetrics)words[j];
				
				double targetX = originX + item.getPosition().getX() + line.getPosition().getX();
				double targetY = originY + item.getPosition().getY() + line.getPosition().getY();
				
				layoutLeaf(targetX, targetY, word);
			}
		}
	}
	 
	/**
	 * Places the glyph's path builder at the target point, then addEntry shifts it again by the
	 * inner bounds origin. resetState is called before setPosition, so each placement starts from
	 * the builder's reset state.
	 */
	private void layoutLeaf(double targetX, double targetY, GlyphMetrics item)
	{
		final PathBuilder source = item.getPath();
		IDisposable usage = new com.aspose.slides.internal.brush.Matrix2();
		try
		{
			source.resetState();
			source.setPosition(targetX, targetY, false);
			source.applyTransform();
			
			addEntry(source, item.getStyle());
		}
		finally
		{
			usage.dispose();
		}
	}
	
	/**
	 * Does nothing without a preset geometry; otherwise the geometry receives the outer bounds
	 * rather than the inset ones, and its output replaces every entry built so far, including
	 * entries from end items.
	 */
	private void applyArrangement(IGenericEnumerable<LayoutBounds> lines)
	{
		PresetGeometry geometry;
		geometry = (PresetGeometry) layoutContext.getFormat().getPresetGeometry();
		if (geometry != null)
		{
			geometry.setShapeProperties(bounds);
			LayoutEntry[] updated;
			updated = geometry.buildTextLines(lines, layoutContext);
			entries.clear();
			entries.addRange(com.aspose.slides.ms.System.SystemArray.asGenericList(updated));
		}
	}
	
	/**
	 * An empty builder still adds an entry with no contours, so each glyph adds exactly one entry
	 * and layoutAll can take the last entry as the one for the glyph just laid out.
	 */
	private void addEntry(final PathBuilder source, ShapeStyle style)
	{
		ContourCollection dest;
		if (source.getPointCount() == 0)
		{
			dest = new ContourCollection();
			entries.addItem(new LayoutEntry(dest, style));
		}
		else
		{
			source.setPosition(innerBounds.getPosition().getX(), innerBounds.getPosition().getY(), false);
			source.applyTransform();
			
			dest = buildGeometry(source);
			
			entries.addItem(new LayoutEntry(dest, style));
		}
	}
	
	private final List<LayoutEntry> entries;
	public final LayoutEntry[] getEntries()
	{
		return entries.toArray(new LayoutEntry[] {});
	}
	
	/**
	 * Example: bounds at (0,0) sized 100 by 50 with insets of 10 left, 10 right, 5 top and 5
	 * bottom give inner bounds at (10,5) sized 80 by 40.
	 */
	public ShapeLayoutBuilder(TextFrame layoutContext, ShapeTransform bounds, double scale)
	{
		this.layoutContext = layoutContext;
		this.bounds = bounds;
		innerBounds = new ShapeTransform(new Location(bounds.getPosition().getX() + layoutContext.getFormat().getLeftInset(), bounds.getPosition().getY() + layoutContext.getFormat().getTopInset()),
		                          new Extents(bounds.getSize().getWidth() - layoutContext.getFormat().getLeftInset() - layoutContext.getFormat().getRightInset(), bounds.getSize().getHeight() - layoutContext.getFormat().getTopInset() - layoutContext.getFormat().getBottomInset()));
		this.scale = scale;
		
		entries = new List<LayoutEntry>();
		
		// Layout runs inside the constructor, so entries must already exist before this call.
		layoutAll();
	}
	
	private void layoutAll()
	{
		ShapeStyle defaultStyle;
		defaultStyle = new ShapeStyle();

		boolean doArrangement;
		doArrangement = (layoutContext.getFormat().getPresetGeometry() != null);
		
		if (layoutContext.getTextPath() != null)
		{
			TextPathBuilder builder;
			builder = new TextPathBuilder(this.layoutContext, innerBounds, defaultStyle);
			// With a preset geometry, the path infos are then rearranged and the result replaces
			// these paths.
			entries.addRange(com.aspose.slides.ms.System.SystemArray.asGenericList(builder.getPaths()));
			if (doArrangement)
			{
				applyArrangement(com.aspose.slides.ms.System.SystemArray.asGenericList(builder.getPathInfos()));
			}
		}
		else
		{
			LayoutNode[] paragraphs;
			paragraphs = new TextLayout(layoutContext, innerBounds, defaultStyle).toArray();
			
			List<LayoutBounds> arrangementLines;
			if (doArrangement)
			{
				arrangementLines = new List<LayoutBounds>();
			}
			else
			{
				arrangementLines = null;
			}
			
			for (int i = 0, n = paragraphs.length; i < n; i++)
			{
				ParagraphLayout par;
				par = (ParagraphLayout)paragraphs[i];
				
				LayoutNode[] lines;
				lines = par.toArray();
				
				for (int j = 0, m = lines.length; j < m; j++)
				{
					CompositeLayout line;
					line = (CompositeLayout)lines[j];
					
					double originX = par.getPosition().getX() + line.getPosition().getX();
					double originY = par.getPosition().getY() + line.getPosition().getY();
					
					EndItem term;
					term = line.getLastItem();
					if (term != null)
					{
						// The line's end item is laid out before its words, so its entries come
						// first.
						layoutGroup(originX, originY, term);
					}
					
					LayoutNode[] words;
					words = line.toArray();

					for (int k = 0, a = words.length; k < a; k++)
					{
						TextCharLayout word;
						word = (TextCharLayout)words[k];
						
						LayoutNode[] chars;
						chars = word.toArray();
						
						for (int l = 0, b = chars.length; l < b; l++)
						{
							GlyphMetrics item;
							item = (GlyphMetrics)chars[l];
							
							double targetX = originX + word.getPosition().getX();
							double targetY = originY + word.getPosition().getY();
							
							layoutLeaf(targetX, targetY, item);
							
							// The glyph box is anchored at the target plus the glyph position plus
							// the inner origin, and its second y is the height less than the
							// first; for example, target (10,20), glyph position (2,0), inner
							// origin (5,5) and extents 8 by 12 give the rectangle (17,25)-(25,13).
							if (doArrangement)
							{
								Point glyphPosition;
								glyphPosition = new Point(targetX + item.getPosition().getX(), targetY + item.getPosition().getY());
								glyphPosition = new Point(glyphPosition.getPointX() + innerBounds.getPosition().getX(), glyphPosition.getPointY() + innerBounds.getPosition().getY());
								Rect2 bb;
								bb = new Rect2(glyphPosition.getPointX(), glyphPosition.getPointY(), glyphPosition.getPointX() + item.getExtents().getWidth(), glyphPosition.getPointY() - item.getExtents().getHeight());
								
								// The last entry is the one layoutLeaf just added for this glyph,
								// which addEntry guarantees.
								arrangementLines.addItem(new LayoutBounds(entries.get_Item(entries.size() - 1), bb.copy()));
							}
						}
					}
				}
			}

			if (doArrangement)
			{
				applyArrangement(arrangementLines);
			}
		}
	}
	
}
