/*
 * Builds the outline of a fixed arrow inside the transform's box. buildOutline sends four subpaths
 * through one PathBuilder2, each opened by startPath with its own mode number and flags: a
 * full-box rectangle plus a triangular head and rectangular shaft, the head and shaft again, the
 * head and shaft with the triangle wound the other way, and the full-box rectangle once more.
 * Every offset is derived from the box's shorter side, so the arrow keeps its proportions when the
 * box is stretched.
 */
package com.aspose.slides.internal.geometry3;

public class ArrowShape extends AdjustableGeometry
{
	public ArrowShape(ShapeTransform shapeProperties)
	{
		super(shapeProperties);
	}

	protected void applyOptions(GeometryMath.Adjustments options)
	{
	}

	public PathBuilder2 buildOutline()
	{
		PathBuilder2 path;

		// corner and the arrow lengths below all start from the smaller of height and width,
		// passed to mulDiv with 3 and 8 here.
		double corner = GeometryMath.mulDiv(com.aspose.slides.ms.System.MathHelper.min(getTransform().getSize().getHeight(), getTransform().getSize().getWidth()), 3, 8);

		// minorOffset and majorOffset are built from half the height, with corner as the
		// subtracted or the added term; they bound the vertical band of the head's base and of the
		// shaft.
		double minorOffset = GeometryMath.addSub(getTransform().getSize().getHeight() / 2, 0, corner);
		double majorOffset = GeometryMath.addSub(getTransform().getSize().getHeight() / 2, corner, 0);
		// The same pair is built from half the width; minorOffset2 is the x of the head's base and
		// majorOffset2 the x of the shaft's far end.
		double minorOffset2 = GeometryMath.addSub(getTransform().getSize().getWidth() / 2, 0, corner);
		double majorOffset2 = GeometryMath.addSub(getTransform().getSize().getWidth() / 2, corner, 0);

		double uArrowHeight = GeometryMath.mulDiv(com.aspose.slides.ms.System.MathHelper.min(getTransform().getSize().getHeight(), getTransform().getSize().getWidth()), 3, 4);
		double uArrowHeightOnTop = GeometryMath.mulDiv(uArrowHeight, 3, 4);
		double uArrowHeightOnBottom = GeometryMath.mulDiv(uArrowHeight, 7, 8);
		// uArrowTop is the x of the head's tip and uArrowBottom the x where the shaft starts, both
		// built from the base line at minorOffset2.
		double uArrowTop = GeometryMath.addSub(minorOffset2, uArrowHeightOnTop, 0);
		double uArrowBottom = GeometryMath.addSub(minorOffset2, uArrowHeightOnBottom, 0); 
		
		path = new PathBuilder2(getTransform());
		path.startPath(getTransform().getSize().getWidth(), getTransform().getSize().getHeight(), 0, false, false);
		path.moveTo(0, 0);
		path.lineTo(getTransform().getSize().getWidth(), 0);
		path.lineTo(getTransform().getSize().getWidth(), getTransform().getSize().getHeight());
		path.lineTo(0, getTransform().getSize().getHeight());
		path.closePath();
		// The tip sits at half the height, and the triangle's base runs vertically at minorOffset2
		// between the two vertical offsets.
		path.moveTo(uArrowTop, getTransform().getSize().getHeight() / 2);
		path.lineTo(minorOffset2, minorOffset);
		path.lineTo(minorOffset2, majorOffset);
		path.closePath();
		// The shaft covers the same vertical band as the head's base, from uArrowBottom out to
		// majorOffset2.
		path.moveTo(uArrowBottom, minorOffset);
		path.lineTo(majorOffset2, minorOffset);
		path.lineTo(majorOffset2, majorOffset);
		path.lineTo(uArrowBottom, majorOffset);
		path.closePath();
		path.startPath(getTransform().getSize().getWidth(), getTransform().getSize().getHeight(), 1, false, false);
		path.moveTo(uArrowTop, getTransform().getSize().getHeight() / 2);
		path.lineTo(minorOffset2, minorOffset);
		path.lineTo(minorOffset2, majorOffset);
		path.closePath();
		path.moveTo(uArrowBottom, minorOffset);
		path.lineTo(majorOffset2, minorOffset);
		path.lineTo(majorOffset2, majorOffset);
		path.lineTo(uArrowBottom, majorOffset);
		path.closePath();
		// This pass lists the triangle's base corners in reverse order, so the head is wound
		// opposite to the two earlier passes while the shaft keeps its winding.
		path.startPath(getTransform().getSize().getWidth(), getTransform().getSize().getHeight(), 5, false, true);
		path.moveTo(uArrowTop, getTransform().getSize().getHeight() / 2);
		path.lineTo(minorOffset2, majorOffset);
		path.lineTo(minorOffset2, minorOffset);
		path.closePath();
		path.moveTo(uArrowBottom, minorOffset);
		path.lineTo(majorOffset2, minorOffset);
		path.lineTo(majorOffset2, majorOffset);
		path.lineTo(uArrowBottom, majorOffset);
		path.closePath();
		path.startPath(getTransform().getSize().getWidth(), getTransform().getSize().getHeight(), 5, false, true);
		path.moveTo(0, 0);
		path.lineTo(getTransform().getSize().getWidth(), 0);
		path.lineTo(getTransform().getSize().getWidth(), getTransform().getSize().getHeight());
		path.lineTo(0, getTransform().getSize().getHeight());
		path.closePath();
		// Text may use the whole box, not only the area of the arrow.
		path.setTextBounds(new Bounds(0, 0, getTransform().getSize().getWidth(), getTransform().getSize().getHeight()));

		return path;
	}
}
