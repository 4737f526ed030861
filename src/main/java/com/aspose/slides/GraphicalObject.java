/*
 * Shape base whose constructors all install a ShapeGeometry frame and a GraphicalObjectLock, and
 * supply a new format context and line-format holder when none is given. The accessors narrow the
 * base class state objects to LineFormatHolder, ShapeFormatContext and IGraphicalObjectLock. Those
 * casts hold only while the installed types are kept.
 */
package com.aspose.slides;

/**
Represents a graphical object.
*/
public class GraphicalObject extends Shape implements IGraphicalObject
{
	GraphicalObject(ParentObject parentObject)
	{
		super(parentObject, new ShapeFormatContext(), new LineFormatHolder());
		onSketchFormatChanged();
	}

	GraphicalObject(ParentObject parentObject, ShapeFormatContext formatContext)
	{
		super(parentObject, formatContext, new LineFormatHolder());
		onSketchFormatChanged();
	}

	GraphicalObject(ParentObject parentObject, ShapeFormatContext draging, LineFormatHolder lineFormatHolder)
	{
		super(parentObject, draging, lineFormatHolder);
		onSketchFormatChanged();
	}

	private void onSketchFormatChanged()
	{
		setFrameData(new ShapeGeometry());
		super.setShapeLock(new GraphicalObjectLock());
	}

	@Override
	boolean hasContent()
	{
		return true;
	}

	@Override
	ShapeWriterState getShapeState()
	{
		return getLineFormatHolder();
	}

	LineFormatHolder getLineFormatHolder()
	{
		return (LineFormatHolder)super.getShapeState();
	}

	@Override
	public final IGraphicalObjectLock getGraphicalObjectLock()
	{
		// The cast relies on the GraphicalObjectLock set by every constructor.
		return (IGraphicalObjectLock)super.getShapeLock();
	}

	@Override
	public ShapeSerializationState getFrameState()
	{
		return refreshPlaceholders();
	}

	ShapeFormatContext refreshPlaceholders()
	{
		return (ShapeFormatContext)super.getFrameState();
	}
}
