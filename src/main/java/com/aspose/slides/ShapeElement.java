package com.aspose.slides;

import android.graphics.Path;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;

/**
 * One path of a parent shape, with its position, closed flag and the sources for its fill and
 * stroke.
 */
public class ShapeElement implements IShapeElement
{
	Shape parentShape;
	GraphicsPath pathData;
	int index;
	boolean closed;
	byte fillSource;
	byte strokeSource;
	ShapeElementSourceData sourceData = null;
	ShapeFrame frame = new ShapeFrame();
	Matrix2 geometryHint = null;

	ShapeElement(Shape parentShape, GraphicsPath pathData, int index, boolean closed, byte fillSource, byte strokeSource, ShapeElementSourceData sourceData)
	{
		this.parentShape = parentShape;
		this.pathData = pathData;
		this.closed = closed;
		this.index = index;

		
		this.fillSource = fillSource;
		this.strokeSource = strokeSource;

		// Source data is kept only when strokeSource equals 2; in every other case the field stays
		// null, whatever was passed.
		if (strokeSource == 2)
		{
			this.sourceData = sourceData;
		}
	}

	GraphicsPath getPathData()
	{
		return pathData;
	}

	/**
	 * Returns source for fill of the shape element.
	 * 
	 * @return The fill source.
	 */
	public final byte getFillSource()
	{
		return fillSource;
	}

	/**
	 * Returns the graphics path of the shape entry.
	 * 
	 * @return GraphicsPath.
	 */
	public Path getGraphicsPath()
	{
		// Converts the internal path to a platform Path on every call.
		return (Path)GraphicsPath.toNative(getPathData());
	}

	/**
	 * Returns parent shape.
	 * 
	 * @return The parent shape.
	 */
	public final Shape getParentShape()
	{
		return parentShape;
	}

	/**
	 * Returns source for stroke of the shape element.
	 * 
	 * @return The stroke source.
	 */
	public final byte getStrokeSource()
	{
		return strokeSource;
	}

	final int getIndex()
	{
		return index;
	}
}
