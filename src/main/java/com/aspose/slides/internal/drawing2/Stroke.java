/*
 * Collects path segments in a PathData and also carries a colour and a line-cap value.
 * Graphics.drawImage passes the PathData to the native draw call as the image attributes.
 */
package com.aspose.slides.internal.drawing2;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.metafile4.PathData;
import com.aspose.slides.internal.metafile4.PathSegment;
import com.aspose.slides.ms.System.ExtraAttribute;
import com.aspose.slides.ms.System.IDisposable;

public class Stroke implements IDisposable, ExtraAttribute
{
	/**
	 * No setter exists for strokeColor or lineCap, so they keep these defaults: a new Color2 and
	 * 0.
	 */
	private Color2 strokeColor = new Color2();
	private int lineCap;
	private PathData pathData;

	public Stroke()
	{
		pathData = new PathData();
	}

	public final PathData getPathData()
	{
		return pathData;
	}

	public final Color2 getStrokeColor()
	{
		return strokeColor;
	}

	public final int getLineCap()
	{
		return lineCap;
	}

	public final void setPathSegment(PathSegment pathSegment)
	{
		// Appends the segment to the existing path data; earlier segments are kept.
		pathData.addSegment(pathSegment);
	}

	@Override
	public final Object deepClone()
	{
		Stroke stroke = new Stroke();
		// Only pathData is cloned. The clone's colour and line cap are its own defaults, which
		// equal the source's because nothing can change them.
		stroke.pathData = (PathData) pathData.deepClone();
		return stroke;
	}

	@Override
	public final void dispose()
	{
		pathData.dispose();
	}
}
