/*
 * Builds a small repeating tile bitmap for a two-colour pattern brush and wraps it in a texture
 * brush. A Fill holds a pattern id and two colours. toTextureBrush goes through createBitmap to
 * renderPattern, which sizes a bitmap from the id's row in patternTable and switches on the id to
 * one draw*Pattern routine. Each routine reads its tile size and pen width from the same table,
 * wraps the bitmap with createGraphics, paints a background with fillBackground, then strokes or
 * fills shapes in the other colour and disposes the graphics. A routine that returns false makes
 * renderPattern dispose the bitmap and return null; most routines do so when createGraphics yields
 * null.
 */
package com.aspose.slides.internal.brush;

/**
 * Extends Blend so it can be passed where a Blend brush is expected; renderPattern casts such a
 * Blend back to Fill, and the circle, circles and quad routines use a nested Fill of id 12
 * directly as a fill brush.
 */
public final class Fill extends com.aspose.slides.internal.color.Blend {
	/**
	 * Usually the ink colour drawn over the background; block ids 14 to 17, cross id 13 and zigzag
	 * id 46 paint it as the background instead.
	 */
	private final com.aspose.slides.internal.color.Color2 firstColor = new com.aspose.slides.internal.color.Color2();
	/**
	 * Usually the background colour; it is also the ink for the inverted ids listed on firstColor.
	 */
	private final com.aspose.slides.internal.color.Color2 secondColor = new com.aspose.slides.internal.color.Color2();
	/**
	 * Row index into patternTable and the selector in renderPattern's switch; the table has 53
	 * rows, so only ids 0 to 52 render, and any other id throws ArrayIndexOutOfBoundsException at
	 * the first table lookup.
	 */
	private final int patternId;
	// width, height and pen width of each pattern, indexed by pattern id
	static final double[][] patternTable = new double[][] {{8,8,1},{8,8,1},{8,8,1},{8,8,1},{8,8,1},{8,8,1},{8,8,1},{8,4,1},{4,4,1},{4,2,1},{4,4,1},{8,8,1},{2,2,1},{4,4,1},{4,2,1},{4,4,1},{8,4,1},{8,8,1},{4,4,1},{4,4,1},{4,4,1},{4,4,1},{8,8,2},{8,8,2},{4.8999999999999995,4.8999999999999995,1},{4.8999999999999995,4.8999999999999995,1},{2,2,1},{2,2,1},{4.2,4.2,2},{4.2,4.2,2},{4,8,1},{4,8,1},{8,8,1},{8,8,1},{8,8,1},{8,8,1},{8,4,1},{8,4.5,1},{8,8,1},{8,8,1},{8,8,1},{8,8,1},{8,8,1},{8,8,1},{8,8,1},{8,8,1},{4,4,1},{8,8,1},{4.2,4.2,1},{4,4,1},{8,8,1},{8,8,1},{8,8,1}};
	/**
	 * The second colour is a copy of Color2.knownColor35(); the given colour is copied here and
	 * written again into the instance's own field by the three-argument constructor, so a null
	 * colour fails at copy().
	 */
	public Fill(int patternId, com.aspose.slides.internal.color.Color2 color) {
		this(patternId, color.copy(), com.aspose.slides.internal.color.Color2.knownColor35().copy());
	}
	/**
	 * The fields keep the Color2 objects this instance created, and copyTo writes into them, so
	 * the argument objects themselves are never stored.
	 */
	public Fill(int patternId, com.aspose.slides.internal.color.Color2 color1, com.aspose.slides.internal.color.Color2 color2) {
		this.patternId = patternId;
		color1.copyTo(this.firstColor);
		color2.copyTo(this.secondColor);
	}
	/**
	 * Column 0 of the id's row, narrowed to float; for id 24 this is about 4.9, which
	 * renderPattern truncates to a 4-pixel bitmap while drawing code keeps the fraction.
	 */
	private static float getPatternWidth(Fill fill) {
		return (float)patternTable[fill.getPatternId()][0];
	}
	/**
	 * Column 1 of the id's row; only ids 7, 9, 14, 16, 30, 31, 36 and 37 have a height different
	 * from their width, for example 4.5 for id 37.
	 */
	private static float getPatternHeight(Fill fill) {
		return (float)patternTable[fill.getPatternId()][1];
	}
	/**
	 * Column 2 of the id's row, used as pen width; it is 2 for ids 22, 23, 28 and 29 and 1
	 * elsewhere.
	 */
	private static float getPatternScale(Fill fill) {
		return (float)patternTable[fill.getPatternId()][2];
	}
	/**
	 * Returns the field itself rather than a copy, so changing the returned colour changes every
	 * later render of this fill.
	 */
	public com.aspose.slides.internal.color.Color2 getFirstColor() {
		return this.firstColor;
	}
	/**
	 * Also the live field; deepClone is the way to get independent colours.
	 */
	public com.aspose.slides.internal.color.Color2 getSecondColor() {
		return this.secondColor;
	}
	public int getPatternId() {
		return this.patternId;
	}
	/**
	 * Handles ids 19 (4x4 tile, pen 1) and 23 (8x8 tile, pen 2); the background is filled as a
	 * width-by-width square because both rows are square.
	 */
	private static boolean drawArrowPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		// For id 23, last is round(8 - 1) = 7 and next is 8, so the integer calls receive
		// (0,7,8,-1), (-1,1,1,-1), (7,8,9,6) and (1,7,8,0); coordinates just outside 0..7 carry
		// strokes across the tile edges so neighbouring tiles join.
		if (fill.getPatternId() == 23) {
			int last = java.lang.Math.round(width - 1f);
			int next = last + 1;
			graphics.drawRectangleInt(pen, 0, last, next, -1);
			graphics.drawRectangleInt(pen, -1, 1, 1, -1);
			graphics.drawRectangleInt(pen, last, next, last + 2, last - 1);
			graphics.drawRectangleInt(pen, 1, last, next, 0);
		} else {
			// For id 19 the width is 4, so half is 2 and offset is 3, giving (4,-1,0,3); end is 5,
			// so the second call gets (6,1,2,5).
			float half = (width / 2f) + 0f;
			float offset = half + 1f;
			graphics.drawRectangle(pen, offset + 1f, -1f, 0f, offset);
			float end = (width + 0f) + 1f;
			graphics.drawRectangle(pen, end + 1f, half - 1f, offset - 1f, end);
		}
		graphics.dispose();
		return true;
	}
	/**
	 * Handles ids 6 to 9 and 14 to 17; the two switches below must agree, because each one picks
	 * one colour for the background and the other colour for the dots.
	 */
	private static boolean drawBlockPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float height = getPatternHeight(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		// Ids 6 to 9 use the second colour as background and the first as ink; ids 14 to 17
		// reverse this.
		switch (fill.getPatternId()) {
			case 8:
			case 9:
			case 6:
			case 7:
				fillBackground(graphics, fill.getSecondColor(), (int) width, (int) height);
				break;
			default:
				fillBackground(graphics, fill.getFirstColor(), (int) width, (int) height);
				break;
		}
		com.aspose.slides.internal.color.SolidBrush brush;
		switch (fill.getPatternId()) {
			case 8:
			case 9:
			case 6:
			case 7:
				brush = new com.aspose.slides.internal.color.SolidBrush(fill.getFirstColor());
				break;
			default:
				brush = new com.aspose.slides.internal.color.SolidBrush(fill.getSecondColor());
				break;
		}
		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		// Two 1x1 cells, one at the origin and one at the tile centre; for id 8 (4x4) they land at
		// (0,0) and (2,2), for id 17 (8x8) at (0,0) and (4,4).
		path.addRectangle(0f, 0f, 1f, 1f);
		path.addRectangle(width / 2f, height / 2f, 1f, 1f);
		// Matrix2(1,0,0,1,dx,dy) is a pure translation; id 16 (8x4) moves both cells right by 3,
		// to (3,0) and (7,2).
		if (fill.getPatternId() == 16) {
			path.applyTransform(new com.aspose.slides.internal.brush.Matrix2(1f, 0f, 0f, 1f, 3f, 0f));
		}
		// Id 17 lifts the cells by 1, so the origin cell sits at y = -1 and fills partly above the
		// tile, then shifts them down by the height of 8 to y = 7 and 11 and fills again, so the
		// cut-off part reappears at the bottom edge and the tile repeats seamlessly.
		if (fill.getPatternId() == 17) {
			path.applyTransform(new com.aspose.slides.internal.brush.Matrix2(1f, 0f, 0f, 1f, 0f, -1f));
			graphics.fillRegion(brush, path);
			path.applyTransform(new com.aspose.slides.internal.brush.Matrix2(1f, 0f, 0f, 1f, 0f, height));
		}
		graphics.fillRegion(brush, path);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles ids 18 (4x4) and 22 (8x8, pen 2): one stroke over the whole tile and two strokes
	 * offset by half a tile, which extend past the edges so they continue into adjacent tiles.
	 */
	private static boolean drawBoxPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		graphics.drawRectangle(pen, 0f, 0f, width, width);
		// For width 8: half 4, negativeHalf -4, far 12 and near 4, so the offset calls receive
		// (4,-4,12,4) and (-4,4,4,12), mirror images of each other.
		float half = width / 2f;
		float negativeHalf = -width / 2f;
		float far = width + half;
		float near = width - half;
		graphics.drawRectangle(pen, half, negativeHalf, far, near);
		graphics.drawRectangle(pen, negativeHalf, half, near, far);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 2 (8x8, pen 1) and is one of the routines that passes true to createGraphics; a
	 * fresh Pen with the same colour and width is made before each stroke.
	 */
	private static boolean drawBrickPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, true);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		// With width 8, half is 4 and beforeHalf is 3, so the first call receives (0, 0, 7, 7),
		// since beforeHalf - 3 = 0, half + 3 = 7 and 1 + (8 - 2) = 7.
		int half = (int) (width / 2.0d);
		int beforeHalf = half - 1;
		graphics.drawRectangle(pen, 0f, beforeHalf - 3, half + 2 + 1, (1f + (width - 2f)));
		pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		graphics.drawRectangle(pen, beforeHalf + 3, -2f, width + 4f, half + 0);
		// shift is -round(2 + 8) = -10, so the third call receives (3 - 2 - 10, -1, 8 + 3 - 10, 4
		// + 5) = (-9, -1, 1, 9), a copy of the second stroke (6,-2,12,4) moved left so it meets
		// the tile's left edge.
		int shift = -java.lang.Math.round(2f + width);
		pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		graphics.drawRectangle(pen, beforeHalf - 2 + shift, -1, width + 3f + shift, half + 4 + 1);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 5 (8x8): one stroke from corner to corner plus one in the other direction, whose
	 * end coordinate depends on whether the integer tile size is even.
	 */
	private static boolean drawCheckerPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, true);
		if (graphics == null)
			return false;
		int size = (int) width;
		fillBackground(graphics, fill.getSecondColor(), size, size);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		graphics.drawRectangle(pen, 0f, 0f, width, width);
		int parity = size % 2;
		// For the even size 8 the call receives (7,0,0,7); for an odd size the full width would be
		// used instead of width - 1.
		graphics.drawRectangle(pen, parity == 0 ? width - 1f : width, 0f, 0f, parity == 0 ? width - 1f : width);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 11 (8x8): background, then the whole tile filled with a nested id-12 Fill built
	 * from the same two colours, then two background-coloured cells on top.
	 */
	private static boolean drawCirclePattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		double size = width;
		java.lang.Math.sqrt(10.0 * size * size / 628.3185307179587);
		int cell = (int) ((2.0f));
		new com.aspose.slides.internal.color.Bitmap2(cell, cell);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		// The nested Fill is passed as the brush, so the 2x2 pattern of id 12 is repeated across
		// the 8x8 tile.
		graphics.fillRectangle(new com.aspose.slides.internal.brush.Fill(12, fill.getFirstColor(), fill.getSecondColor()), 0f, 0f, width, width);
		new com.aspose.slides.internal.brush.GraphicsPath();
		com.aspose.slides.internal.color.SolidBrush brush = new com.aspose.slides.internal.color.SolidBrush(fill.getSecondColor());
		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		// corner is 7 and inner is 5, so the two 1x1 cells sit at (1,7) and (5, 7 - 5 + 1) = (5,3)
		// and are filled in the second colour.
		float corner = width - 1f;
		path.addRectangle(1f, corner, 1f, 1f);
		float inner = corner - 2f;
		path.addRectangle(inner, corner - inner + 1f, 1f, 1f);
		graphics.fillRegion(brush, path);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 12, whose tile is 2x2; half is 1, so the path gets rectangles (0,0,1,1) and
	 * (1,1,2,2), both filled in the first colour over the second.
	 */
	private static boolean drawCirclesPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.SolidBrush brush = new com.aspose.slides.internal.color.SolidBrush(fill.getFirstColor());
		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		float half = width / 2f;
		path.addRectangle(0f, 0f, half, half);
		path.addRectangle(half, half, width, width);
		graphics.fillRegion(brush, path);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles ids 10, 13, 44 and 51; id 13 is the only one that swaps the colours, with the
	 * background in the first colour and the pen in the second.
	 */
	private static boolean drawCrossPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		com.aspose.slides.internal.color.Pen pen;
		if (fill.getPatternId() == 13) {
			fillBackground(graphics, fill.getFirstColor(), (int) width, (int) width);
			pen = new com.aspose.slides.internal.color.Pen(fill.getSecondColor(), scale);
		} else {
			fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
			pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		}
		// last is round(width - 1): 3 for the 4x4 ids 10 and 13, 7 for the 8x8 id 51.
		int last = java.lang.Math.round(width - 1f);
		// Id 10 draws (0,0,3,3) and (0,2,2,0); id 51 draws (0,0,7,7) and (0,6,6,0), so both
		// crossing strokes stay inside the tile.
		if (fill.getPatternId() == 10 || fill.getPatternId() == 51) {
			graphics.drawRectangleInt(pen, 0, 0, last, last);
			graphics.drawRectangleInt(pen, 0, last - 1, last - 1, 0);
		} else if (fill.getPatternId() == 13) {
			graphics.drawRectangleInt(pen, 0, 1, last - 1, last);
			graphics.drawRectangleInt(pen, 0, last, last, 0);
		} else {
			// Id 44 draws the full-size pair (0,0,8,8) and (8,0,0,8), then overdraws with a
			// background-coloured pen.
			float extent = 0f + width;
			graphics.drawRectangle(pen, 0f, 0f, extent, extent);
			graphics.drawRectangle(pen, extent, 0f, 0f, extent);
			pen = new com.aspose.slides.internal.color.Pen(fill.getSecondColor(), scale);
			// x takes 1, 3, 5, 7 for width 8, so every odd column from 0 to 8 is restroked in the
			// second colour, cutting the strokes above into dashes.
			for(float x = 1f; x <= width; x += 2f)
				graphics.drawRectangle(pen, x, 0f, x, width);
		}
		graphics.dispose();
		return true;
	}
	/**
	 * Handles ids 20 and 21, both 4x4; id 20 fills a set of small rectangles, id 21 outlines a
	 * path of ellipses.
	 */
	private static boolean drawDashPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.SolidBrush brush = new com.aspose.slides.internal.color.SolidBrush(fill.getFirstColor());
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(brush);
		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		if (fill.getPatternId() == 20) {
			// Five rectangles with widths 2, 2, 2, 1 and 1 step down one row each, with the last
			// row split between x = 0 and x = 3, so the run continues across the vertical tile
			// edge.
			path.addRectangle(0f, 0f, 2f, 1f);
			path.addRectangle(1f, 1f, 2f, 1f);
			path.addRectangle(2f, 2f, 2f, 1f);
			path.addRectangle(0f, 3f, 1f, 1f);
			path.addRectangle(3f, 3f, 1f, 1f);
			graphics.fillRegion(brush, path);
		} else {
			// Id 21 adds two ellipses near the origin, then one near the opposite corner; last is
			// 3 for width 4, so the third gets (2,4,4,2). closeFigure ends each figure so the two
			// groups are stroked separately by drawRegion.
			path.addEllipse(0, 2, 2, 0);
			path.addEllipse(0, 3, 3, 0);
			path.closeFigure();
			int last = java.lang.Math.round(width - 1f);
			path.addEllipse(last - 1, last + 1, last + 1, last - 1);
			path.closeFigure();
			graphics.drawRegion(pen, path);
		}
		graphics.dispose();
		return true;
	}
	private static boolean drawDiagonalPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		double scale = getPatternScale(fill);
		// Handles ids 4 (8x8), 43 (8x8) and 48 (4.2x4.2, drawn into a 4x4 bitmap); only id 43
		// passes mode 0 to createGraphics.
		boolean nested = fill.getPatternId() == 43;
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, nested ? 0 : 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), (float)scale);
		if (nested) {
			// Id 43 draws four outlines of size 7 starting at -1, -3, -5 and -7, so their edges
			// are spaced 2 units apart, then fills (1,1,7,7) in the background colour.
			graphics.drawRectangleFloat(pen, -1f, -1f, width - 1f, width - 1f);
			graphics.drawRectangleFloat(pen, -3, -3, width - 1f, width - 1f);
			graphics.drawRectangleFloat(pen, -5, -5, width - 1f, width - 1f);
			graphics.drawRectangleFloat(pen, -7, -7, width - 1f, width - 1f);
			graphics.fillRectangle(new com.aspose.slides.internal.color.SolidBrush(fill.getSecondColor()), 1f, 1f, width - 1f, width - 1f);
		} else {
			// Ids 4 and 48 draw one stroke along the top and one down the left side; for id 48
			// width - 1 is about 3.2, the fraction of the 4.2 tile that remains.
			graphics.drawRectangle(pen, 0f, 0f, width - 1f, 0f);
			graphics.drawRectangle(pen, 0f, 0f, 0f, width - 1f);
		}
		graphics.dispose();
		return true;
	}
	/**
	 * Handles ids 34 and 35, both 8x8; id 35 uses 1.5-unit dots, id 34 uses 1-unit dots.
	 */
	private static boolean drawDiamondPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float dotSize = fill.getPatternId() == 35?1.5f:1.0f;
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.SolidBrush brush = new com.aspose.slides.internal.color.SolidBrush(fill.getFirstColor());
		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		if (fill.getPatternId() == 35) {
			// For width 8 the nine dots of id 35 land at (-1,-1), (-1,7), (2,0), (3,3), (4,6),
			// (7,7), (6,2), (0,4) and (7,-1); the negative and 7 positions put corner dots on both
			// sides of each edge.
			float negativeEighth = -width / 8f;
			path.addRectangle(negativeEighth, negativeEighth, dotSize, dotSize);
			float last = width - 1f;
			path.addRectangle(negativeEighth, last, dotSize, dotSize);
			path.addRectangle(width / 4f, 0f, dotSize, dotSize);
			float threeEighths = (3f * width) / 8f;
			float half = width / 2f;
			path.addRectangle(threeEighths, half - 1f, dotSize, dotSize);
			float threeQuarters = (3f * width) / 4f;
			path.addRectangle(half, threeQuarters, dotSize, dotSize);
			path.addRectangle(last, last, dotSize, dotSize);
			path.addRectangle(threeQuarters, threeEighths - 1f, dotSize, dotSize);
			path.addRectangle(0f, (width * 5f) / 8f - 1f, dotSize, dotSize);
			path.addRectangle(last, negativeEighth, dotSize, dotSize);
		} else {
			// For width 8 the eight dots of id 34 land at (0,0), (1,2), (3,4), (2,6), (4,1),
			// (6,3), (7,5) and (5,7), so each column 0..7 and each row 0..7 holds exactly one dot.
			path.addRectangle(0f, 0f, dotSize, dotSize);
			float eighth = width / 8f;
			float quarter = width / 4f;
			path.addRectangle(eighth, quarter, dotSize, dotSize);
			float threeEighths = (3f * width) / 8f;
			float half = width / 2f;
			path.addRectangle(threeEighths, half, dotSize, dotSize);
			float threeQuarters = (3f * width) / 4f;
			path.addRectangle(quarter, threeQuarters, dotSize, dotSize);
			path.addRectangle(half, eighth, dotSize, dotSize);
			path.addRectangle(threeQuarters, threeEighths, dotSize, dotSize);
			path.addRectangle((7f * width) / 8f, (5f * width) / 8f, dotSize, dotSize);
			path.addRectangle((5f * width) / 8f, (7f * width) / 8f, dotSize, dotSize);
		}
		graphics.fillRegion(brush, path);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 3 (8x8); like brick and checker it passes true to createGraphics, and it builds a
	 * new pen for each of its three strokes.
	 */
	private static boolean drawDotPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		double scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, true);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		// last is 7, so the strokes receive (0,7,7,0), (-1,0,1,-2) and (6,9,8,7); the second and
		// third straddle the tile edges so the main stroke continues into neighbouring tiles.
		float last = width - 1f;
		graphics.drawRectangle(new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), (float)scale), 0f, last, last, 0f);
		graphics.drawRectangleInt(new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), (float)scale), -1, 0, 1, -2);
		graphics.drawRectangle(new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), (float)scale), last - 1f, last + 2f, last + 1f, last);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 32 (8x8): two short strokes four units long, one on the top row and one lower on
	 * the right side.
	 */
	private static boolean drawHatchPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float height = getPatternHeight(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) height);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		// The fixed 4 - 1 = 3 gives (0,0,3,0); y is 8 - 2 - 2 = 4, so the second call is
		// (4,4,8,4), which ends on the right edge.
		graphics.drawRectangle(pen, 0f, 0f, (int) (4f) - 1f, 0f);
		float y = height - 2f + 0f - 2f;
		graphics.drawRectangle(pen, width - 4f + 0f, y, width, y);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 36, an 8x4 tile: the height is used for both coordinates of the first stroke,
	 * giving (0,0,4,4), and the second is (7,0,4,3).
	 */
	private static boolean drawHorizontalPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float height = getPatternHeight(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) height);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		graphics.drawRectangle(pen, 0f, 0f, 0f + height, 0f + height);
		graphics.drawRectangle(pen, width - 1f, 0f, height - 0f, (0f + height) - 1f);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles ids 1 (8x8, pen 1), 24 (about 4.9), 26 (2x2) and 28 (4.2x4.2, pen 2); only the x of
	 * a single full-height stroke differs.
	 */
	private static boolean drawLinePattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		float x;
		com.aspose.slides.internal.color.Pen pen;
		// Both branches build the same pen; only x differs. Id 26 gets x = scale = 1; the others
		// get scale - 1, so 0 for pen 1 and 1 for id 28.
		if (fill.getPatternId() == 26) {
			pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
			x = scale - 0f;
		} else {
			pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
			x = scale - 1f;
		}
		// For id 26 the call is (1,0,1,2): a vertical stroke over the full 2-unit height in the
		// second column.
		graphics.drawRectangle(pen, x, 0f, x, width + 0f);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 39 (8x8) with half 4: a stroke on the top edge, (0,0,0,4), then (0,4,8,4) across
	 * the middle and (4,4,4,8) down to the bottom.
	 */
	private static boolean drawPlusPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		graphics.drawRectangle(pen, width + 0f, 0f, 0f, 0f);
		float half = 0f + (width / 2f);
		graphics.drawRectangle(pen, 0f, 0f, 0f, half);
		graphics.drawRectangle(pen, 0f, half, width + 0f, half);
		graphics.drawRectangle(pen, half, half, half, width + 0f);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles ids 0, 25, 27 and 29, the horizontal counterpart of drawLinePattern: one stroke
	 * across the full width at row y = scale - 1, which is 0 for pen 1 and 1 for id 29 with pen 2.
	 */
	private static boolean drawRectPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		float y = scale - 1f;
		graphics.drawRectangle(pen, 0f, y, width, y);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 41 (8x8): the top half uses the 2x2 id-12 pattern, the lower left quadrant is
	 * solid first colour, and the lower right quadrant is solid second colour.
	 */
	private static boolean drawQuadPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		int cell = (int) (2.0f);
		com.aspose.slides.internal.color.PixelFormats scratch = new com.aspose.slides.internal.color.Bitmap2(cell, cell);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null) {
			scratch.dispose();
			return false;
		}
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.brush.Fill hatch = new com.aspose.slides.internal.brush.Fill(12, fill.getFirstColor(), fill.getSecondColor());
		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		float half = width / 2f;
		// The half-height band (0,0,8,4) is filled with a nested Fill of id 12 used directly as a
		// brush, so it needs that id's routine to render.
		path.addRectangle(0f, 0f, width, half);
		graphics.fillRegion(hatch, path);
		com.aspose.slides.internal.color.SolidBrush brush = new com.aspose.slides.internal.color.SolidBrush(fill.getFirstColor());
		com.aspose.slides.internal.brush.GraphicsPath quadrant = new com.aspose.slides.internal.brush.GraphicsPath();
		// Each quadrant gets its own path and brush; reusing the first path would refill the band
		// above.
		quadrant.addRectangle(0f, half, half, half);
		graphics.fillRegion(brush, quadrant);
		brush = new com.aspose.slides.internal.color.SolidBrush(fill.getSecondColor());
		quadrant = new com.aspose.slides.internal.brush.GraphicsPath();
		quadrant.addRectangle(half, half, half, half);
		graphics.fillRegion(brush, quadrant);
		graphics.dispose();
		return true;
	}
	/**
	 * Paints the whole tile with one colour before any strokes; the call starts at (-1,-1) with
	 * sizes width+1 and height+1, so an 8x8 tile gets (-1,-1,9,9) and the painted area extends
	 * past the top and left edges.
	 */
	static void fillBackground(com.aspose.slides.internal.color.Graphics graphics, com.aspose.slides.internal.color.Color2 color, int width, int height) {
		graphics.fillRectangleInt(new com.aspose.slides.internal.color.SolidBrush(color), -1, -1, width + 1, height + 1);
	}
	/**
	 * Draws seven integer strokes relative to (x,y); with x = -1, y = 4 and size 5 the calls are
	 * (1,4,3,4), (0,5,0,7), (4,5,4,7), (1,8,3,8), (1,7,3,7), (1,6,3,6) and (3,5,3,7).
	 */
	private static void drawCross(com.aspose.slides.internal.color.Graphics graphics, com.aspose.slides.internal.color.Pen pen, int x, int y, int size) {
		int left = x + 2;
		int right = x + size;
		int innerRight = right - 1;
		graphics.drawRectangleInt(pen, left, y, innerRight, y);
		int leftEdge = x + 1;
		int top = y + 1;
		int bottom = y + size;
		int innerBottom = bottom - 2;
		graphics.drawRectangleInt(pen, leftEdge, top, leftEdge, innerBottom);
		graphics.drawRectangleInt(pen, right, top, right, innerBottom);
		int lastRow = bottom - 1;
		graphics.drawRectangleInt(pen, left, lastRow, innerRight, lastRow);
		graphics.drawRectangleInt(pen, left, innerBottom, innerRight, innerBottom);
		int row = bottom - 3;
		graphics.drawRectangleInt(pen, left, row, innerRight, row);
		graphics.drawRectangleInt(pen, innerRight, top, innerRight, innerBottom);
	}
	/**
	 * Handles id 45 (8x8): four straight strokes, then one curved stroke through drawPolygonRect.
	 */
	private static boolean drawSawPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		int size = (int) width;
		fillBackground(graphics, fill.getSecondColor(), size, size);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		// quarter, left and below are 2, 2 and 3 for width 8, so the strokes receive (-1,0,2,3),
		// (3,3,4,4), (6,0,8,0) and (6 - 3, 3, 6, 0) = (3,3,6,0).
		float quarter = width / 4f;
		float left = 0f + quarter;
		float below = left + 1f;
		graphics.drawRectangle(pen, -1f, 0f, left - 0f, below);
		graphics.drawRectangle(pen, 3f, 3f, left + 2f, left + 2f);
		float rightStart = width - 2f;
		float rightEnd = width;
		graphics.drawRectangle(pen, rightStart, 0f, rightEnd, 0f);
		graphics.drawRectangle(pen, (0f + (3f * width) / 4f) - 3f, below, (width + 0f) - 2f, 0f);
		// radius is round(sqrt(2) * 4) = round(5.657) = 6, so drawPolygonRect gets a 12x12 box at
		// (-5, 2) with the final arguments -45 and 45.
		float radius = java.lang.Math.round((float) java.lang.Math.sqrt(2.0d) * (width / 2f));
		float arcWidth = 2f * radius;
		float arcHeight = 2f * radius;
		graphics.drawPolygonRect(pen, -radius + 1f, size - radius, arcWidth, arcHeight, -45f, 45f);
		graphics.dispose();
		return true;
	}
	private static boolean drawSlashPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float height = getPatternHeight(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) height);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		graphics.drawRectangle(pen, 0f, 0f, 0f, 0f + 3f);
		float x = width - 2f + 0f - 2f;
		graphics.drawRectangle(pen, x, height - 4f + 0f, x, height);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 40 (8x8) with a pen whose dash array is {0.5}; six strokes connect the points 0,
	 * 2, 4, 6 and 8 of the tile.
	 */
	private static boolean drawSquarePattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float scale = getPatternScale(fill);
		float[] dashes = {0.5f};
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		pen.setDashPattern(dashes);
		// half 4, full 8, threeQuarters 6 and quarter 2 give (0,4,4,0), (4,0,8,4), (6,2,0,8),
		// (0,0,2,2), (2,6,4,8) and (8,8,4,4).
		float half = width / 2f + 0f;
		graphics.drawRectangle(pen, 0f, half, half, 0f);
		float full = width + 0f;
		graphics.drawRectangle(pen, half, 0f, full, half);
		float threeQuarters = (3f * width) / 4f + 0f;
		float quarter = width / 4f + 0f;
		graphics.drawRectangle(pen, threeQuarters, quarter, 0f, full);
		graphics.drawRectangle(pen, 0f, 0f, quarter, quarter);
		graphics.drawRectangle(pen, quarter, threeQuarters, half, full);
		graphics.drawRectangle(pen, full, full, half, half);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 37, whose table height of 4.5 becomes a 4-pixel bitmap while the triangle points
	 * use the float value.
	 */
	private static boolean drawStarPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float height = getPatternHeight(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) height);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		// The first triangle is drawn after a shift of (6,0), and the next shift of (-8,0) follows
		// it, so with accumulated offsets the same triangle also lands at x offset -2, one tile
		// width apart, and the third triangle uses that offset too.
		graphics.translateTransform(width - 2f, 0f);
		// Points truncate toward zero: quarterX 2, bottomY (int) 3.5 = 3, halfX 4 and halfY (int)
		// 2.25 = 2.
		int quarterX = (int) (0f + (width / 4.0d));
		int bottomY = (int) (height + 0f - 1f);
		int halfX = (int) (0f + (width / 2.0d));
		int halfY = (int) (0f + (height / 2.0d));
		graphics.drawPolygonWithPen(pen, new com.aspose.slides.internal.color.PointI[] {new com.aspose.slides.internal.color.PointI(1, 1), new com.aspose.slides.internal.color.PointI(quarterX, bottomY), new com.aspose.slides.internal.color.PointI(halfX, halfY)});
		graphics.translateTransform(-width, 0f);
		graphics.drawPolygonWithPen(pen, new com.aspose.slides.internal.color.PointI[] {new com.aspose.slides.internal.color.PointI(1, 1), new com.aspose.slides.internal.color.PointI(quarterX, bottomY), new com.aspose.slides.internal.color.PointI(halfX, halfY)});
		// threeQuarterX is 6, and the last point is (7, (int) 2.5 = 2), so the third triangle is
		// (4,2), (6,1), (7,2).
		int threeQuarterX = (int) (0f + (3f * width) / 4.0d);
		graphics.drawPolygonWithPen(pen, new com.aspose.slides.internal.color.PointI[] {new com.aspose.slides.internal.color.PointI(halfX, halfY), new com.aspose.slides.internal.color.PointI(threeQuarterX, 1), new com.aspose.slides.internal.color.PointI((int) (width - 1.0 + 0.0), (int) (height - 1.0 + 0.0 - 1.0)) });
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 42 (8x8): nine 1x1 cells in three groups of three, filled in the pen's colour,
	 * which is the first colour.
	 */
	private static boolean drawStripePattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		// start is 1, so the first group is (1,1), (2,2) and (1,3); last is 7, so the other groups
		// sit at x -2, -3, -2 and 6, 5, 6 on rows 7, 6 and 5.
		float start = width / 8f + 0f;
		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		float dotSize = 1f;
		path.addRectangle(start, start, dotSize, dotSize);
		float next = start + 1f;
		path.addRectangle(next, next, dotSize, dotSize);
		path.addRectangle(start, start + 2f, dotSize, dotSize);
		float last = width - 1f;
		path.addRectangle(-2f, last, dotSize, dotSize);
		float secondLast = last - 1f;
		path.addRectangle(-3f, secondLast, dotSize, dotSize);
		float thirdLast = last - 2f;
		path.addRectangle(-2f, thirdLast, dotSize, dotSize);
		float right = width + -2f;
		path.addRectangle(right, last, dotSize, dotSize);
		path.addRectangle(right - 1f, secondLast, dotSize, dotSize);
		path.addRectangle(right, thirdLast, dotSize, dotSize);
		// The translation moves every cell right by 2, putting the edge groups at x 0, -1, 0 and
		// 8, 7, 8, so the halves cut by the left and right edges repeat each other.
		path.applyTransform(new com.aspose.slides.internal.brush.Matrix2(1f, 0f, 0f, 1f, 2f, 0f));
		graphics.fillRegion(new com.aspose.slides.internal.color.SolidBrush(pen.getColor()), path);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 47 (8x8) with a default-width pen, building the tile from six 5-unit crosses
	 * drawn through drawCross.
	 */
	private static boolean drawTilePattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor());
		// The crosses sit in columns x = -1, 3 and -5, with each column's pair of crosses 8 units
		// apart in y (-4 and 4, 0 and 8, 0 and 8), so a cross cut by the top or bottom edge is
		// completed one tile away.
		drawCross(graphics, pen, -1, 4, 5);
		drawCross(graphics, pen, -1, -4, 5);
		drawCross(graphics, pen, 3, 8, 5);
		drawCross(graphics, pen, -5, 0, 5);
		drawCross(graphics, pen, 3, 0, 5);
		drawCross(graphics, pen, -5, 8, 5);
		return true;
	}
	/**
	 * Handles id 52 (8x8), passing mode 0 to createGraphics and filling one closed four-point
	 * figure.
	 */
	private static boolean drawTrianglePattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float height = getPatternHeight(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 0, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) height);
		com.aspose.slides.internal.color.SolidBrush brush = new com.aspose.slides.internal.color.SolidBrush(fill.getFirstColor());
		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		// half is 8 / 2 - 1 = 3, so the points are (0,3), (3.5,-0.5), (6.5,3.5) and (3.5,6.5);
		// closeFigure joins the last point back to the first before the fill.
		float half = width / 2f - 1f;
		path.addPolyline(new com.aspose.slides.internal.color.PointF2[] {new com.aspose.slides.internal.color.PointF2(0f, half), new com.aspose.slides.internal.color.PointF2(half + 0.5f, -0.5f), new com.aspose.slides.internal.color.PointF2(half * 2f + 0.5f, half + 0.5f), new com.aspose.slides.internal.color.PointF2(half + 0.5f, half * 2f + 0.5f)});
		path.closeFigure();
		graphics.fillRegion(brush, path);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 38 (8x8): a stroke from (0,7) to (7,0) coordinates and a second one (4,4,8,8) in
	 * the lower right half.
	 */
	private static boolean drawWavePattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		graphics.drawRectangle(pen, 0f, width + 0f - 1f, width + 0f - 1f, 0f);
		float half = width / 2f + 0f;
		graphics.drawRectangle(pen, half, half, width + 0f, width + 0f);
		graphics.dispose();
		return true;
	}
	/**
	 * Handles ids 30 and 31, whose tiles are 4 wide and 8 high.
	 */
	private static boolean drawWavyLinePattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		float height = getPatternHeight(fill);
		float scale = getPatternScale(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) height);
		com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(fill.getFirstColor(), scale);
		// Id 31 draws (4,1,0,5); id 30 uses span = 4 and draws (0,2,4,6), so the two ids slope in
		// opposite directions over the same 4-unit run.
		if (fill.getPatternId() == 31) {
			graphics.drawRectangle(pen, (width + 0f), 1f, 0f, (width + 0f) + 1f);
		} else {
			float span = width - 0f;
			graphics.drawRectangle(pen, 0f, 2f, width, span + 2f);
		}
		graphics.dispose();
		return true;
	}
	/**
	 * Handles ids 49 (4x4) and 50 (8x8): two solid squares of half the tile size placed on the
	 * diagonal.
	 */
	private static boolean drawWindPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getSecondColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.SolidBrush brush = new com.aspose.slides.internal.color.SolidBrush(fill.getFirstColor());
		float half = width / 2f;
		// Id 49 first shifts by (-1,-1), then after each pair of squares shifts by +width in x,
		// +width in y and -width in x, so with accumulated offsets the pair is drawn at (-1,-1),
		// (3,-1), (3,3) and (-1,3) for width 4.
		if (fill.getPatternId() == 49)
			graphics.translateTransform(-1f, -1f);
		graphics.fillRectangle(brush, 0f, 0f, half, half);
		graphics.fillRectangle(brush, half, half, half, half);
		if (fill.getPatternId() == 49) {
			graphics.translateTransform(width, 0f);
			graphics.fillRectangle(brush, 0f, 0f, half, half);
			graphics.fillRectangle(brush, half, half, half, half);
			graphics.translateTransform(0f, width);
			graphics.fillRectangle(brush, 0f, 0f, half, half);
			graphics.fillRectangle(brush, half, half, half, half);
			graphics.translateTransform(-width, 0f);
			graphics.fillRectangle(brush, 0f, 0f, half, half);
			graphics.fillRectangle(brush, half, half, half, half);
		}
		graphics.dispose();
		return true;
	}
	/**
	 * Handles id 46 (4x4) with the colours inverted: the first colour is the background and the
	 * second fills two half-width bars.
	 */
	private static boolean drawZigzagPattern(com.aspose.slides.internal.color.PixelFormats bitmap, Fill fill) {
		float width = getPatternWidth(fill);
		com.aspose.slides.internal.color.Graphics graphics = createGraphics(bitmap, 1, false);
		if (graphics == null)
			return false;
		fillBackground(graphics, fill.getFirstColor(), (int) width, (int) width);
		com.aspose.slides.internal.color.SolidBrush brush = new com.aspose.slides.internal.color.SolidBrush(fill.getSecondColor());
		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		float quarter = width / 4f;
		float half = width / 2f;
		// quarter is 1 and half is 2, so the bars are (0,1,2,1) and (2,3,2,1); after the -1 shift
		// they start at x -1 and 1.
		path.addRectangle(0f, quarter, half, quarter);
		path.addRectangle(half, (3f * width) / 4f, half, quarter);
		path.applyTransform(new com.aspose.slides.internal.brush.Matrix2(1f, 0f, 0f, 1f, -1f, 0f));
		graphics.fillRegion(brush, path);
		// Shifting by the width of 4 and filling again moves the bars to x 3 and 5, so the part
		// cut off at the left edge shows up at the right edge.
		path.applyTransform(new com.aspose.slides.internal.brush.Matrix2(1f, 0f, 0f, 1f, width, 0f));
		graphics.fillRegion(brush, path);
		graphics.dispose();
		return true;
	}
	/**
	 * Returns whatever Graphics.wrapGraphics gives for the bitmap; most draw routines treat a null
	 * result as failure.
	 */
	static com.aspose.slides.internal.color.Graphics createGraphics(com.aspose.slides.internal.color.PixelFormats bitmap, int mode, boolean enabled) {
		return com.aspose.slides.internal.color.Graphics.wrapGraphics(bitmap);
	}
	/**
	 * Turns a Blend that must be a Fill into a tile bitmap; a null argument throws
	 * ArgumentException, and a Blend of another type fails at the cast.
	 */
	private static com.aspose.slides.internal.color.PixelFormats renderPattern(com.aspose.slides.internal.color.Blend blend) {
		if (blend == null)
			throw new com.aspose.slides.exceptions.ArgumentException();
		Fill fill = (Fill) blend;
		// Table sizes are truncated: id 24 (about 4.9) gets a 4x4 bitmap and id 37 (8x4.5) gets
		// 8x4.
		int width = (int) getPatternWidth(fill);
		int height = (int) getPatternHeight(fill);
		com.aspose.slides.internal.color.PixelFormats bitmap = new com.aspose.slides.internal.color.Bitmap2(width, height, 2498570);
		boolean drawn;
		// Every id from 0 to 52 has a case here, and several ids share a routine that then
		// branches on the id again.
		switch (fill.getPatternId()) {
			case 38:
				drawn = drawWavePattern(bitmap, fill);
				break;
			case 1:
			case 24:
			case 26:
			case 28:
				drawn = drawLinePattern(bitmap, fill);
				break;
			case 32:
				drawn = drawHatchPattern(bitmap, fill);
				break;
			case 40:
				drawn = drawSquarePattern(bitmap, fill);
				break;
			case 2:
				drawn = drawBrickPattern(bitmap, fill);
				break;
			case 36:
				drawn = drawHorizontalPattern(bitmap, fill);
				break;
			case 4:
			case 43:
			case 48:
				drawn = drawDiagonalPattern(bitmap, fill);
				break;
			case 52:
				drawn = drawTrianglePattern(bitmap, fill);
				break;
			case 34:
			case 35:
				drawn = drawDiamondPattern(bitmap, fill);
				break;
			case 37:
				drawn = drawStarPattern(bitmap, fill);
				break;
			case 18:
			case 22:
				drawn = drawBoxPattern(bitmap, fill);
				break;
			case 3:
				drawn = drawDotPattern(bitmap, fill);
				break;
			case 14:
			case 15:
			case 16:
			case 17:
			case 6:
			case 7:
			case 8:
			case 9:
				drawn = drawBlockPattern(bitmap, fill);
				break;
			case 10:
			case 44:
			case 13:
			case 51:
				drawn = drawCrossPattern(bitmap, fill);
				break;
			case 20:
			case 21:
				drawn = drawDashPattern(bitmap, fill);
				break;
			case 47:
				drawn = drawTilePattern(bitmap, fill);
				break;
			case 49:
			case 50:
				drawn = drawWindPattern(bitmap, fill);
				break;
			case 39:
				drawn = drawPlusPattern(bitmap, fill);
				break;
			case 0:
			case 27:
			case 25:
			case 29:
				drawn = drawRectPattern(bitmap, fill);
				break;
			case 41:
				drawn = drawQuadPattern(bitmap, fill);
				break;
			case 5:
				drawn = drawCheckerPattern(bitmap, fill);
				break;
			case 23:
			case 19:
				drawn = drawArrowPattern(bitmap, fill);
				break;
			case 42:
				drawn = drawStripePattern(bitmap, fill);
				break;
			case 12:
				drawn = drawCirclesPattern(bitmap, fill);
				break;
			case 46:
				drawn = drawZigzagPattern(bitmap, fill);
				break;
			case 45:
				drawn = drawSawPattern(bitmap, fill);
				break;
			case 31:
			case 30:
				drawn = drawWavyLinePattern(bitmap, fill);
				break;
			case 11:
				drawn = drawCirclePattern(bitmap, fill);
				break;
			case 33:
				drawn = drawSlashPattern(bitmap, fill);
				break;
			default:
				drawn = false;
				break;
		}
		// A failed draw releases the bitmap and yields null instead of returning a partly drawn
		// tile.
		if (!drawn) {
			bitmap.dispose();
			return null;
		}
		return bitmap;
	}
	/**
	 * Renders a new bitmap on every call; nothing is cached.
	 */
	private com.aspose.slides.internal.color.PixelFormats createBitmap() {
		return renderPattern(this);
	}
	/**
	 * The texture rectangle spans the whole rendered bitmap, from (0,0) to its width and height,
	 * so one brush tile is exactly one pattern tile.
	 */
	public com.aspose.slides.internal.color.TextureBrush toTextureBrush() {
		com.aspose.slides.internal.color.PixelFormats bitmap = createBitmap();
		return new com.aspose.slides.internal.color.TextureBrush(bitmap, 0, new com.aspose.slides.internal.color.Rectangle(0, 0, bitmap.getWidth(), bitmap.getHeight()));
	}
	@Override
	public Object deepClone() {
		return new Fill(patternId, firstColor.copy(), secondColor.copy());
	}
}
