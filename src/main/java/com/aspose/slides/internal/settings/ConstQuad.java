/*
 * Holds four Rectangles, each a fresh instance created with the object and filled by copyTo from
 * the constructor arguments, so the quad never stores the caller's objects. The getters return
 * those internal instances, so edits made through them change the quad.
 */
package com.aspose.slides.internal.settings;

import com.aspose.slides.internal.color.Rectangle;

public class ConstQuad
{
	private Rectangle element = new Rectangle();
	private Rectangle node = new Rectangle();
	private Rectangle third = new Rectangle();
	private Rectangle item = new Rectangle();
	
	/**
	 * The first and second rectangles both take copies of firstAndSecond, and the third and fourth take
	 * copies of thirdAndFourth.
	 */
	public ConstQuad(final Rectangle firstAndSecond, final Rectangle thirdAndFourth)
	{
		firstAndSecond.copyTo(this.element);
		firstAndSecond.copyTo(this.node);
		thirdAndFourth.copyTo(this.third);
		thirdAndFourth.copyTo(this.item);
	}
	
	/**
	 * Each argument is read once into its own slot, so passing one Rectangle for all four still
	 * leaves four distinct field objects.
	 */
	public ConstQuad(final Rectangle first, final Rectangle second, final Rectangle third, final Rectangle fourth)
	{
		first.copyTo(this.element);
		second.copyTo(this.node);
		third.copyTo(this.third);
		fourth.copyTo(this.item);
	}
	
	public final Rectangle getFirst()
	{
		return this.element;
	}

	public final Rectangle getThird()
	{
		return this.third;
	}

	public final Rectangle getSecond()
	{
		return this.node;
	}

	public final Rectangle getFourth()
	{
		return this.item;
	}
}
