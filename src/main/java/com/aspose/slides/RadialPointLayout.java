/*
 * Draws radial axis lines from the centre of its box to evenly spaced points on a circle of radius
 * half the box width, one per child of the axis element's parent. onLayoutTarget sets the box size
 * from the given rectangle. onLayout then uses that size and the absolute position to draw.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.MathHelper;

class RadialPointLayout  extends AxisTickRenderer
{

	@Override
	protected void layoutContent(com.aspose.slides.internal.color.PointF2 rt) {
		// NO-OP
	}

	@Override
	protected void onLayout() {			
		int dataPoints = this.getAxisElement().getParentElement().children2.size();

		// Angle between neighbouring points on the full circle
		double gap = 6.283185307179586 / dataPoints;		
		double x = this.getAbsoluteX() +  this.getWidth2() / 2.0F;
		double y = this.getAbsoluteY() +  this.getHeight2() / 2.0F;

		com.aspose.slides.internal.color.PointF2 center = new com.aspose.slides.internal.color.PointF2((float)x, (float)y);
		// The first point lands at the top of the circle; the rest follow clockwise
		double szAngle = 1.5707963267948966 +  gap;
		double sz = this.getWidth2() / 2.0F;	

		for (int i = 0; i < dataPoints; i++)
		{		
			// Subtracting before drawing makes the first angle exactly pi/2. With 4 points the
			// angles are 90, 0, -90 and -180 degrees, giving top, right, bottom and left, because
			// y subtracts the sine.
			szAngle -= gap;
			float x1 = (float) (x + sz * MathHelper.cos(szAngle));
			float y2 = (float) (y - sz * MathHelper.sin(szAngle));
			this.getAxisElement().getOwner().drawAxisLine(x1, y2, center.getX(), center.getY());
		}
	}

	@Override
	protected void onLayoutTarget(com.aspose.slides.internal.color.PointF2 rt) {
		this.setWidth(rt.getWidth());
		this.setHeight(rt.getHeight());
	}
	
	
	RadialPointLayout(AxisElementBase axisElement) {
		super(axisElement);	
	}
}
