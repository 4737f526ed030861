/*
 * Holds the root of a series' category tree. The constructor builds it and spreads slices over the
 * full 360 degrees; layout hands the tree a square taken from the bounds, and layoutContent
 * centres it in the available size.
 */
package com.aspose.slides;

class CategoryRootLayout extends LayoutNode2
{
	private CategoryGroupLayout rootNode;

	public CategoryRootLayout(final SeriesAdapter seriesItem)
	{
		this.rootNode = new CategoryGroupLayout(seriesItem);
		this.addChild(this.rootNode);
		this.rootNode.layoutSegments(0.0, 360.0);
	}

	@Override
	protected void onLayoutTarget(final com.aspose.slides.internal.color.PointF2 bounds)
	{
		final CenteredPoint square = ((CenteredPoint)bounds).toSquare();
		this.rootNode.layout(square);
	}

	@Override
	protected void layoutContent(final com.aspose.slides.internal.color.PointF2 child)
	{
		final float childOffsetX = child.getWidth() - this.rootNode.getWidth2();
		final float childOffsetY = child.getHeight() - this.rootNode.getHeight2();
		this.rootNode.setOffsetX(childOffsetX / 2.0F);
		this.rootNode.setOffsetY(childOffsetY / 2.0F);
		this.rootNode.invalidate();
	}
}
