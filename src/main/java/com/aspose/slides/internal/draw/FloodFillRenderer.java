/*
 * Flood-fills pixels of the context's bitmap from a point given by the record, painting them with
 * the color of the solid brush returned by getClipPath. The start point is mapped through the
 * graphics transform and rounded. The locked pixels are copied into an int array, filled there
 * breadth-first and copied back. The locked data is then handed to addFrame.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Queue;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.internal.model2.RefShortRecord;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

public class FloodFillRenderer extends RopRecordHandler {

	/**
	 * Queues a neighbor only if it lies inside the bitmap, is not already waiting in the queue and
	 * has not been painted, so a painted pixel is never queued again.
	 */
	private static void enqueueNeighbor(PointI neighbor, Rectangle bounds, Queue<PointI> queue,
			List<PointI> visited) {
		if (bounds.containsPoint(neighbor.copy()) && !queue.contains(neighbor.copy())
				&& !visited.containsItem(neighbor.copy())) {
			queue.enqueue(neighbor.copy());
		}
	}

	@Override
	public void drawRecord(ValueNode recordNode, Graphics dc, WmfDeviceContext context) {
		RefShortRecord fillRecord = (RefShortRecord) recordNode;
		// Only a solid brush gives a single fill color; when castAs yields null the record does
		// nothing.
		SolidBrush solidBrush = TypeUtil.castAs(context.getClipPath(), SolidBrush.class);

		if (solidBrush == null) {
			return;
		}

		int replaceArgb = solidBrush.getColor().toArgb();
		// replaceWith is the boundary color: the fill stops at pixels of this color, while each
		// pixel it reaches is set to replaceArgb.
		int replaceWith = fillRecord.getSubType().getColor().toArgb();

		PointF2[] transformedPoints = {new PointF2(fillRecord.getType(), fillRecord.getIndex())};
		dc.getNativeGraphics().transformPointsInPlace(transformedPoints);

		int xStart = TypeUtil.toInt(MathHelper.round(transformedPoints[0].getX()), 14), yStart = TypeUtil
				.toInt(MathHelper.round(transformedPoints[0].getY()), 14);

		Rectangle bounds = new Rectangle(0, 0, context.getFont().getWidth(), context.getFont().getHeight());

		PixelOptions bitmapData = context.getFont().lockBits(bounds.copy(), 3, 2498570);
		// Each pixel is one 4-byte int, so a row holds stride / 4 ints; for stride 400 and height
		// 10 the array has 100 * 10 = 1000 entries, and pixel (x, y) sits at y * stride / 4 + x.
		int length = (bitmapData.getStride() / 4) * bitmapData.getHeight();
		int[] bytes = new int[length];

		ArrayHelper.copyFrom(bitmapData.getScan0(), bytes, 0, length);
		PointI startNode = new PointI(xStart, yStart);

		// When the start lies outside the bitmap or already has the boundary color, nothing is
		// filled and the array is not written back.
		if (bounds.containsPoint(startNode.copy())
				&& bytes[(bitmapData.getStride() * yStart) / 4 + xStart] != replaceWith) {
			// Breadth-first fill of the 4-connected area bounded by the record's color.
			List<PointI> visited = new List<PointI>();
			Queue<PointI> queue = new Queue<PointI>();

			queue.enqueue(startNode);
			while (queue.size() > 0) {
				PointI position = queue.dequeue().copy();
				if (replaceWith != bytes[position.getX() + position.getY() * bitmapData.getStride() / 4]) {
					bytes[position.getX() + position.getY() * bitmapData.getStride() / 4] = replaceArgb;
					visited.addItem(position.copy());

					PointI pointLeft = new PointI(position.getX() - 1, position.getY());
					PointI pointRight = new PointI(position.getX() + 1, position.getY());
					PointI pointUpper = new PointI(position.getX(), position.getY() - 1);
					PointI pointLower = new PointI(position.getX(), position.getY() + 1);

					enqueueNeighbor(pointLeft.copy(), bounds.copy(), queue, visited);
					enqueueNeighbor(pointRight.copy(), bounds.copy(), queue, visited);
					enqueueNeighbor(pointUpper.copy(), bounds.copy(), queue, visited);
					enqueueNeighbor(pointLower.copy(), bounds.copy(), queue, visited);
				}
			}
			ArrayHelper.copyTo(bytes, 0, bitmapData.getScan0(), length);
		}

		// Reached on every path past the brush check, including when no pixel changed.
		context.getFont().addFrame(bitmapData);
	}
}
