/*
 * Draws the outline of an elliptical arc. It reads two points and a bounding rectangle from an
 * ExtentRecord and turns each point into an angle about the rectangle's centre. It then passes the
 * rectangle, the start angle and the sweep to graphics.drawRectWithSize, using the state's region
 * path as the drawing object. Nothing is drawn when that region path is null.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.metrics.ExtentRecord;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.WmfRenderState;
import com.aspose.slides.ms.System.MathHelper;

public class ArcHandler extends BaseOperation
{
	@Override
	public void handle(RecordBase record, Graphics graphics, WmfRenderState state)
	{
		ExtentRecord h = (ExtentRecord)record;

		PointF2 pt1 = new PointF2(h.getWindowX(), h.getViewportX());
		PointF2 pt2 = new PointF2(h.getViewportY(), h.getExtentX());

		RectangleF o = RectangleF.fromLTRB(h.getExtentYValue(), h.getExtentY(), h.getMapMode(), h.getWindowY()).cloneRect();

		// Centre of the bounding rectangle; both angles are measured from this point.
		PointF2 MidPoint = new PointF2(o.getX() + o.getWidth() / 2, o.getY() + o.getHeight() / 2);

		// angles converted from radians to degrees
        float StartAngle = (float) (MathHelper.atan2(pt1.getX() - MidPoint.getX(),
                pt1.getY() - MidPoint.getY()) * 57.29577951308232);
		float EndAngle = (float)(MathHelper.atan2(pt2.getX() - MidPoint.getX(), pt2.getY() - MidPoint.getY()) *
				57.29577951308232);

		// atan2 returns values in (-180, 180] degrees, so adding 360 to negatives moves both
		// angles into [0, 360) before they are subtracted.
		if (StartAngle < 0) StartAngle += 360;
		if (EndAngle < 0) EndAngle += 360;

		float Sweep = EndAngle - StartAngle;
		// Wraps the sweep into [0, 360), so the arc always runs forward from start to end; for
		// example, start 350 and end 10 give -340, which becomes 20.
		if (Sweep < 0) Sweep += 360;

		// Only the start angle is shifted, because the sweep is a difference and is unchanged.
		// atan2 is given (dx, dy), so a point 10 right of the centre gives atan2(10, 0) = 90,
		// which becomes 0 here.
		StartAngle -= 90;

		if (state.getRegionPath() != null)
			graphics.drawRectWithSize(state.getRegionPath(), o.cloneRect(), StartAngle, Sweep);
	}
}
