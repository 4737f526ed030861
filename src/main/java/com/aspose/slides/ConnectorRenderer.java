/*
 * Draws one straight connector line for a chart series. Layout sizes the node and its two padding
 * positions. onLayout then draws from the start offset to the end offset, both relative to the
 * node's absolute position, onto the chart wrapper's parent.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;

class ConnectorRenderer extends LayoutNode2
{
	private PositionState startPadding = new PositionState();
	private PositionState endPadding = new PositionState();
	private SeriesAdapter owner;

	ConnectorRenderer(SeriesAdapter owner)
	{
		this.owner = owner;
	}

	@Override
	protected void onLayout()
	{
		// The line uses chart style color 0, tinted by 0.75 and made fully opaque, at width 0.1.
		Color2 connectorColor = (owner.getChartWrapper().getChart().getStyleColor((byte)0).cloneValue());
		ShapeFormatHelper.applyTint((connectorColor.cloneValue()), 0.75).copyTo(connectorColor);
		Color2.withAlpha(255, (connectorColor.cloneValue())).copyTo(connectorColor);

		LineFormatSettings lineSettings = new LineFormatSettings(connectorColor.cloneValue(), 0.1F);
		lineSettings.setCapStyle((byte) 2);

		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		try
		{
			path.addLine(new PointF2(getAbsoluteX() + startPadding.getOffsetX(), getAbsoluteY() + startPadding.getOffsetY()), new PointF2(getAbsoluteX() + endPadding.getOffsetX(), getAbsoluteY() + endPadding.getOffsetY()));
			// A deep clone is what gets drawn, and the original path is disposed in the finally
			// block even if drawing throws.
			com.aspose.slides.internal.brush.GraphicsPath clonedPath = (com.aspose.slides.internal.brush.GraphicsPath)path.deepClone();
			owner.getChartWrapper().getParent().drawPath(clonedPath, lineSettings, new ShapeFillState(Color2.Empty.cloneValue()));
		}
		finally
		{
			path.dispose();
		}
	}

	@Override
	protected void onLayoutTarget(PointF2 size)
	{
		setWidth(size.getWidth());
		setHeight(size.getHeight());
		startPadding.layout(size);
		endPadding.layout(size);
	}

	@Override
	protected void layoutContent(PointF2 parentSize)
	{
		LayoutNode2[] _children = getChildrenArray();
		for (LayoutNode2 _child : _children)
		{
			// Children are only invalidated here, not laid out.
			_child.invalidate();
		}
	}

	public final PositionState getStartPadding()
	{
		return startPadding;
	}

	public final PositionState getEndPadding()
	{
		return endPadding;
	}
}
