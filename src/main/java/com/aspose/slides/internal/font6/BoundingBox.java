/*
 * Stores a width and height and copies both into a second cached pair at construction.
 */
package com.aspose.slides.internal.font6;

class BoundingBox implements SegmentSource, Record
{
	private double width;
	private double height;
	private double cachedWidth;
	private double cachedHeight;

	public BoundingBox(double width, double height)
	{
		this.width = width;
		this.height = height;
		this.cachedWidth = width;
		this.cachedHeight = height;
	}
}
