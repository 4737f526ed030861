package com.aspose.slides.internal.settings;

import com.aspose.slides.internal.color.Rectangle;

/**
 * The getters return the internal rectangles, not copies, so callers that edit them change this
 * quad.
 */
public class ConstQuad
{
	private Rectangle element = new Rectangle();
	private Rectangle node = new Rectangle();
	private Rectangle third = new Rectangle();
	private Rectangle item = new Rectangle();
	
	/**
	 * The first and second rectangles both take copies of arg1, and the third and fourth take
	 * copies of arg2.
	 */
	public ConstQuad(final Rectangle arg1, final Rectangle arg2)
	{
		arg1.copyTo(this.element);
		arg1.copyTo(this.node);
		arg2.copyTo(this.third);
		arg2.copyTo(this.item);
	}
	
	public ConstQuad(final Rectangle arg1, final Rectangle arg2, final Rectangle arg3, final Rectangle arg4)
	{
		arg1.copyTo(this.element);
		arg2.copyTo(this.node);
		arg3.copyTo(this.third);
		arg4.copyTo(this.item);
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
