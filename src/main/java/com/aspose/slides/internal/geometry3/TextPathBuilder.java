/*
 * Turns a text body's prebuilt glyph path builders and rectangles into layout entries. The
 * constructor checks that both arrays exist and then runs buildPaths. buildPaths walks paragraphs
 * and runs in order and uses one builder/rectangle pair for each bullet glyph and each non-control
 * character, through a single shared index. Each glyph path is optimized at an enlarged scale and
 * then scaled back. It is wrapped in a LayoutEntry and paired with its rectangle in a
 * LayoutBounds. getPaths and getPathInfos return the two lists in build order, so equal positions
 * refer to the same glyph.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.MathHelper;

class TextPathBuilder extends GroupShapeBase {
	private final TextBodyInfo textBody;
	private final ShapeTransform shape;
	private final com.aspose.slides.internal.geometry3.ShapeStyle context;
	/**
	 * Filled only by buildPaths, with one entry per glyph, in the same order as pathInfos.
	 */
	private List<LayoutEntry> paths;
	
	/**
	 * Returns the smallest box that covers all rectangles, or a default Rect2 for an empty array.
	 * For example, (0,0)-(10,5) and (8,2)-(20,12) give minX 0, minY 0, maxX 20, maxY 12.
	 */
	private com.aspose.slides.internal.geometry3.Rect2 computeBounds(RectangleF[] rects) {
		if (rects.length == 0)
			return new com.aspose.slides.internal.geometry3.Rect2();
		double minX = Double.MAX_VALUE;
		double maxX = -Double.MAX_VALUE;
		double minY = Double.MAX_VALUE;
		double maxY = -Double.MAX_VALUE;

		for (RectangleF rect : rects) {
			minX = MathHelper.min(minX, rect.getLeft());
			maxX = MathHelper.max(maxX, rect.getRight());

			minY = MathHelper.min(minY, rect.getTop());
			maxY = MathHelper.max(maxY, rect.getBottom());
		}

		return new com.aspose.slides.internal.geometry3.Rect2(minX, minY, maxX, maxY);
	}
	
	/**
	 * Each item wraps the LayoutEntry at the same position in paths together with that glyph's
	 * rectangle.
	 */
	private List<LayoutBounds> pathInfos;

	public final LayoutEntry[] getPaths() {
		return paths.toArray(new LayoutEntry[0]);
	}

	public TextPathBuilder(TextBodyInfo textBody, ShapeTransform shape, com.aspose.slides.internal.geometry3.ShapeStyle context) {
		// Only null is checked; the arrays must still hold one pair for every bullet glyph and
		// every non-control character, or buildPaths reads past their end.
		if (textBody.getRects() == null || textBody.getPathBuilders() == null)
			throw new ArgumentException("TextBody must contain predefined paths and coordinates");

		this.textBody = textBody;
		this.shape = shape;
		this.context = context;

		paths = new List<LayoutEntry>();
		pathInfos = new List<LayoutBounds>();
		// Runs last, after every field it reads has been assigned.
		buildPaths();
	}

	private void buildPaths() {
		int index = 0;
		final RectangleF[] rects = textBody.getRects();
		final PathBuilder[] builders = textBody.getPathBuilders();
		// The scale is 4 unless the geometry is a PresetBase or a TextWarpPreset. In that case it
		// is min(4, max(shapeW/textW, shapeH/textH) * 2); for example, a 200x100 shape with
		// 400x100 text bounds gives max(0.5, 1) * 2 = 2.
		double scale = 4;
		boolean isPreset = TypeUtil.isInstance(textBody.getFormat().getPresetGeometry(), PresetBase.class);
		if (isPreset || TypeUtil.isInstance(textBody.getFormat().getPresetGeometry(), TextWarpPreset.class)) {
			com.aspose.slides.internal.geometry3.Rect2 original = computeBounds(rects).copy();
			scale = MathHelper.min(4.0, MathHelper.max(shape.getSize().getWidth() / original.getWidth(),
					shape.getSize().getHeight() / original.getHeight()) * 2);
		}
		for (TextParagraph paragraph : textBody.getParagraphs()) {
			// A bullet glyph uses the next pair before the paragraph's characters and gets a fresh
			// default ShapeStyle instead of a run font.
			if (TypeUtil.cast(paragraph.getParagraphProperties().getBullet(), BulletGlyph.class) != null) {
				PathBuilder a = builders[index];
				RectangleF rect = rects[index].cloneRect();
				// Optimize the glyph path at the enlarged scale, then scale it back.
				a.setScale(scale, scale, false);
				a.resetState();
				a.optimizeSegments();
				// Scaling by 1/scale returns the path to its own size after optimizing at the
				// enlarged size; resetState follows each setScale.
				a.setScale(1.0 / scale, 1.0 / scale, false);
				a.resetState();
				LayoutEntry data = new LayoutEntry(ShapeLayoutBuilder.buildGeometry(a), new com.aspose.slides.internal.geometry3.ShapeStyle());
				paths.addItem(data);
				pathInfos.addItem(new LayoutBounds(data, new com.aspose.slides.internal.geometry3.Rect2(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom())));
				++index;
			}
			for (TextRun run : paragraph.toRunArray()) {
				TextContent textContent = TypeUtil.cast(run, TextContent.class);
				if (textContent != null) {
					for (int i = 0; i < textContent.getText().length(); ++i) {
						// Control characters are skipped without advancing index, because they
						// have no builder or rectangle.
						if (CharHelper2.isControl(textContent.getText().charAt(i)))
							continue;

						PathBuilder a = builders[index];
						RectangleF rect = rects[index].cloneRect();
						a.setScale(scale, scale, false);
						a.resetState();
						a.optimizeSegments();
						a.setScale(1.0 / scale, 1.0 / scale, false);
						a.resetState();
						// The style of each character entry is the font of its run.
						LayoutEntry data = new LayoutEntry(ShapeLayoutBuilder.buildGeometry(a), run.getTextFont());
						paths.addItem(data);
						pathInfos.addItem(
								new LayoutBounds(data, new com.aspose.slides.internal.geometry3.Rect2(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom())));
						++index;
					}
				}
			}
		}
	}

	@Override
	public final Extents getExtents() {
		// The extents returned are the shape's size.
		return shape.getSize();
	}

	/**
	 * Same length and order as getPaths.
	 */
	public final LayoutBounds[] getPathInfos() {
		return pathInfos.toArray(new LayoutBounds[0]);
	}
}
