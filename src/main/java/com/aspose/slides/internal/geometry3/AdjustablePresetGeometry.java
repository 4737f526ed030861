/*
 * Builds the outline of a rounded rectangle with a wedge that pokes out of each edge, sized from
 * the shape's width and height and from three adjustment values. buildPath first derives every
 * coordinate with GeometryMath, then traces one closed path clockwise from the top-left corner. It
 * visits each corner arc and, on each edge, goes out to that edge's tip and back. It then adds a
 * text rectangle inset from the corners. applyDefaults supplies the adjustment values that
 * buildPath reads through getAdjustments().
 */
package com.aspose.slides.internal.geometry3;

/**
 Rounded rectangle with a wedge toward the point given by adj1 and adj2; adj3 sets the corner radius.
*/
public class AdjustablePresetGeometry extends AdjustableGeometry
{
	public AdjustablePresetGeometry(ShapeTransform transform)
	{
		super(transform);
	}

	@Override
	protected void applyDefaults(GeometryMath.Adjustments adjustments)
	{
		// These defaults are used when no other values are set: adj1 and adj2 place the wedge tip,
		// and adj3 sets the corner size.
		adjustments.set("adj1", -20833.0);
		adjustments.set("adj2", 62500.0);
		adjustments.set("adj3", 16667.0);
	}

	@Override
	public PathBuilder2 buildPath()
	{
		// a1 and a2 derive the tip position from adj1 against the width and adj2 against the
		// height. The tip coordinates further down start from these two values.
		double a1 = GeometryMath.pin(getTransform().getSize().getWidth(), getAdjustments().get("adj1"), 100000);
		double a2 = GeometryMath.pin(getTransform().getSize().getHeight(), getAdjustments().get("adj2"), 100000);
		double xt = GeometryMath.clamp(getTransform().getSize().getWidth() / 2, a1, 0);
		double yt = GeometryMath.clamp(getTransform().getSize().getHeight() / 2, a2, 0);
		double xl = GeometryMath.pin(a1, getTransform().getSize().getHeight(), getTransform().getSize().getWidth());
		double side = GeometryMath.clamp(com.aspose.slides.ms.System.MathHelper.abs(a2), 0, com.aspose.slides.ms.System.MathHelper.abs(xl));

		double a1t7 = GeometryMath.addSub(a1, 7, 2);
		double a1t10 = GeometryMath.addSub(a1, 10, 5);

		// il and ir mark where the wedge leaves the top and bottom edges. it and ib, below, do the
		// same on the left and right edges.
		double il = GeometryMath.pin(getTransform().getSize().getWidth(), a1t7, 12);
		double ir = GeometryMath.pin(getTransform().getSize().getWidth(), a1t10, 12);

		double a2t7 = GeometryMath.addSub(a2, 7, 2);
		double a2t10 = GeometryMath.addSub(a2, 10, 5);

		double it = GeometryMath.pin(getTransform().getSize().getHeight(), a2t7, 12);
		double ib = GeometryMath.pin(getTransform().getSize().getHeight(), a2t10, 12);

		// Wedge tip coordinates, used in x, y pairs on the top, right, bottom and left edges. d3 is
		// an intermediate for rightTipX.
		double leftTipX = GeometryMath.addSub(side, 0, GeometryMath.addSub(a1, 0, xt));
		double topTipX = GeometryMath.addSub(side, GeometryMath.addSub(a2, il, xt), il);
		double d3 = GeometryMath.addSub(a1, xt, getTransform().getSize().getWidth());
		double rightTipX = GeometryMath.addSub(side, getTransform().getSize().getWidth(), d3);
		double bottomTipX = GeometryMath.addSub(side, GeometryMath.addSub(a2, xt, il), il);
		double leftTipY = GeometryMath.addSub(side, it, GeometryMath.addSub(a1, it, yt));
		double topTipY = GeometryMath.addSub(side, GeometryMath.addSub(a2, 0, yt), 0);
		double rightTipY = GeometryMath.addSub(side, it, GeometryMath.addSub(a1, yt, it));
		double bottomTipY = GeometryMath.addSub(side, GeometryMath.addSub(a2, yt, getTransform().getSize().getHeight()), getTransform().getSize().getHeight());

		// The corner size is derived from the smaller of height and width, so both axes use the
		// same corner value.
		double adj3 = GeometryMath.pin(com.aspose.slides.ms.System.MathHelper.min(getTransform().getSize().getHeight(), getTransform().getSize().getWidth()), getAdjustments().get("adj3"), 100000);
		// xArc and yArc are where the straight top and right edges meet their corner arcs.
		double xArc = GeometryMath.clamp(getTransform().getSize().getWidth(), 0, adj3);
		double yArc = GeometryMath.clamp(getTransform().getSize().getHeight(), 0, adj3);
		// r is both the left and top inset of the text rectangle. textRight and textBottom derive
		// the far sides from it.
		double r = GeometryMath.pin(adj3, 29289, 100000);
		double textRight = GeometryMath.clamp(getTransform().getSize().getWidth(), 0, r);
		double textBottom = GeometryMath.clamp(getTransform().getSize().getHeight(), 0, r);

		PathBuilder2 renderer = new PathBuilder2(getTransform());

		renderer.begin(getTransform().getSize().getWidth(), getTransform().getSize().getHeight(), 0, false, true);
		// Starting on the left edge at height adj3 lets the first arc draw the top-left corner.
		// The four arcs start at 10800000, 16200000, 0 and 5400000, and each sweeps 5400000.
		renderer.moveTo(0, adj3);
		renderer.addArc(adj3, adj3, 10800000, 5400000);
		// The top edge runs left to right: out to the tip at il, then back at ir.
		renderer.lineTo(il, 0);
		renderer.lineTo(topTipX, topTipY);
		renderer.lineTo(ir, 0);

		renderer.lineTo(xArc, 0);
		renderer.addArc(adj3, adj3, 16200000, 5400000);
		renderer.lineTo(getTransform().getSize().getWidth(), it);
		renderer.lineTo(rightTipX, rightTipY);
		renderer.lineTo(getTransform().getSize().getWidth(), ib);

		renderer.lineTo(getTransform().getSize().getWidth(), yArc);
		renderer.addArc(adj3, adj3, 0, 5400000);
		// The bottom edge runs right to left, so ir comes before il.
		renderer.lineTo(ir, getTransform().getSize().getHeight());
		renderer.lineTo(bottomTipX, bottomTipY);
		renderer.lineTo(il, getTransform().getSize().getHeight());
		renderer.lineTo(adj3, getTransform().getSize().getHeight());

		renderer.addArc(adj3, adj3, 5400000, 5400000);
		// The left edge runs upward, so ib comes before it. The closing segment then returns to
		// the start point.
		renderer.lineTo(0, ib);
		renderer.lineTo(leftTipX, leftTipY);
		renderer.lineTo(0, it);
		renderer.close();

		// The text rectangle is attached to the same builder the caller receives.
		renderer.addBounds(new Bounds(r, r, textRight, textBottom));

		return renderer;
	}
}
