/*
 * A composite glyph whose outline is built from its component glyphs. On the first getSource call,
 * each component's points go through that glyph's execution-state transform and are appended to
 * one FontProgramData. Contour end points are shifted to the merged numbering, and the result is
 * cached behind a lock. buildMerged copies the item list and metrics into a plain
 * ShapeGroupMetrics.
 */
package com.aspose.slides.internal.font6;

import java.util.Iterator;

public class GlyphMerger extends ShapeGroupMetrics
{
	private boolean initialized = false;
	private Object lock = new Object();

	public final ShapeGroupMetrics buildMerged()
	{
		ShapeGroupMetrics g = new ShapeGroupMetrics();
		// The same Translatable instances are added, not copies, so translating an item in one
		// group also moves it in the other.
		for (Translatable t : (Iterable<Translatable>) this.getItems().getList())
		{
			g.getItems().getList().add(t);
		}
		g.setMinX(getMinX());
		g.setMaxX(getMaxX());
		g.setBounds(getBounds());
		g.setStyleFlags(getStyleFlags());
		g.setOffsetX(getOffsetX());
		g.setOffsetY(getOffsetY());
		return g;
	}

	@Override
	public void setSource(GlyphSource value)
	{
		// initialized is left as is: a value set before the first getSource is overwritten by the
		// merge, and a value set after it is returned unchanged.
		this.source = value;
	}
	@Override
	public GlyphSource getSource()
	{
		if (!this.initialized)
		{
			synchronized (this.lock)
			{
				if (!this.initialized)
				{
					// The first pass only totals the sizes, so each array is allocated once at its
					// final length.
					int npoints = 0;
					int ncontours = 0;
					Iterator<GlyphEntry> enumerator = (Iterator<GlyphEntry>) (Iterator) getGlyphs().iterator();
					while (enumerator.hasNext())
					{
						GlyphEntry ge = enumerator.next();
						npoints += ((FontProgramData)ge.getData().getSource()).pointCount;
						ncontours += ((FontProgramData)ge.getData().getSource()).contourCount;
					}

					final FontProgramData d = FontProgramData.create();
					d.xs = new double[npoints];
					d.ys = new double[npoints];
					d.flags = new byte[npoints];
					d.onCurve = new boolean[npoints];
					d.touched = new boolean[npoints];
					d.endPoints = new int[ncontours];

					enumerator = (Iterator<GlyphEntry>) (Iterator) getGlyphs().iterator();
					while (enumerator.hasNext())
					{
						GlyphEntry ge = enumerator.next();
						final ExecutionState state = ge.getState();
						final FontProgramData hd = (FontProgramData)ge.getData().getSource();
						for (int i = 0; i < hd.pointCount; i++)
						{
							final double[] x = new double[] {0};
							final double[] y = new double[] {0};
							state.transform(hd.xs[i], hd.ys[i], x, y);
							d.xs[i + d.pointCount] = x[0];
							d.ys[i + d.pointCount] = y[0];
							d.flags[i + d.pointCount] = hd.flags[i];
							d.onCurve[i + d.pointCount] = hd.onCurve[i];
							d.touched[i + d.pointCount] = hd.touched[i];
						}
						for (int i = 0; i < hd.endPoints.length; i++)
						{
							// Component end points are local. Adding the number of points already
							// appended renumbers them: after a 10-point glyph, an end point of 4
							// becomes 14. The result is kept to 16 bits.
							d.endPoints[i + d.contourCount] = (int)((d.pointCount + (hd.endPoints[i] & 0xFFFF)) & 0xFFFF);
						}
						d.pointCount += hd.pointCount;
						d.contourCount += hd.contourCount;
					}

					this.source = d;

					this.initialized = true;
				}
			}
		}
		return this.source;
	}

	private GlyphList glyphs = new GlyphList();

	/**
	 <p>Gets the list of glyphs that this merged glyph consists of.</p>
	*/
	public final GlyphList getGlyphs()
	{
		return this.glyphs;
	}

}
