/*
 * Holds four Quantity values fixed at construction and turns them into a Color2. toDescriptor
 * reads each value with valueIn((short)1), converts it with TypeUtil.convertToInt using code 13,
 * and passes the four ints to Color2.fromArgbValues in the order first, second, third, fourth.
 */
package com.aspose.slides.internal.model;

/// <para>Quad.</para>
public class Quad
{
	private Quantity first;
	private Quantity second;
	private Quantity third;
	private Quantity fourth;
	

	/// <summary>
    /// Gets first.
    /// </summary>
    public final Quantity getFirst()
	{
		return this.first;
	}

	/// <summary>
    /// Gets second.
    /// </summary>
    public final Quantity getSecond()
	{
		return this.second;
	}

	/// <summary>
    /// Gets third.
    /// </summary>
    public final Quantity getThird()
	{
		return this.third;
	}

	/// <summary>
    /// Gets fourth.
    /// </summary>
    public final Quantity getFourth()
	{
		return this.fourth;
	}

	/// <summary>
    /// Constructor.
    /// </summary>
    public Quad(Quantity first, Quantity second, Quantity third, Quantity fourth)
	{
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	/// <summary>
    /// Color.
    /// </summary>
    public final com.aspose.slides.internal.color.Color2 toDescriptor()
	{
		// Each getter's value is used directly, so a null Quantity given to the constructor fails
		// here with NullPointerException rather than at construction.
		return com.aspose.slides.internal.color.Color2.fromArgbValues(com.aspose.slides.internal.util.TypeUtil.convertToInt(this.getFirst().valueIn((short)1), 13),
			com.aspose.slides.internal.util.TypeUtil.convertToInt(this.getSecond().valueIn((short)1), 13),
			com.aspose.slides.internal.util.TypeUtil.convertToInt(this.getThird().valueIn((short)1), 13),
			com.aspose.slides.internal.util.TypeUtil.convertToInt(this.getFourth().valueIn((short)1), 13));
	}
}
