/*
 * Encodes, folds and evaluates formula operands packed into one long each. Operands below
 * -27273042329600 index a caller-supplied variable array, with the eleven reserved names in
 * guideNames first and guides after them. Values up to 27273042316900 are literal constants,
 * larger values index the adjustment values, and Long.MAX_VALUE means empty. parseAdjustable and
 * getOrAddFormula build operands while appending guides to a shared list. evaluateWithFlag turns
 * an operand back into a number, and formatOperand turns it back into text; instances also carry
 * adjustment values, guides, handles, paths and connection arrays through plain getters and
 * setters.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;

class Geometry2DPPTXUnsupportedProps extends ComponentBase
{
	/**
	 * Text for the eleven reserved variable slots that come before any guide; formatOperand maps
	 * operands -27273042329601 through -27273042329611 onto indexes 0 to 10 here.
	 */
	private final static String[] guideNames =
		new String[] {"0", "width", "height", "0", "0", "0", "0", "left", "top", "right", "bottom"};

	private Geometry2DPPTXUnsupportedProps parent1;
	/**
	 * Set to -1 by the no-argument constructor and to 0 by the array constructor; otherwise it
	 * changes only through setIndex.
	 */
	private int index1;
	/**
	 * Adjustment values addressed by operands above 27273042316900, so operand 27273042316901
	 * reads element 0.
	 */
	private AdjustmentValue[] doubleValues;
	private GeometryHandle[] handles;
	private GeometryData[] elements;
	private GeometryGuide[] entries;
	private GeometryPath[] fillStyles;
	private GeometryConnection[] firstItems;
	private GeometryConnection[] secondItems;

	/**
	 * Each named value is a distinct bit from 0x01 to 0x10, and the registered constants must stay
	 * one-for-one with the byte fields below so the helper maps the same names and values.
	 */
	public static final class GeometryRef extends com.aspose.slides.ms.System.EnumHelper
	{
		static
		{
			com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(GeometryRef.class, Byte.class)
			{{
				addConstant("None", 0L);
				addConstant("Left", 1L);
				addConstant("Right", 2L);
				addConstant("Top", 4L);
				addConstant("Bottom", 8L);
				addConstant("Calculated", 16L);
			}});
		}
		
		public static final byte None = 0x00;
		public static final byte Left = 0x01;
		public static final byte Right = 0x02;
		public static final byte Top = 0x04;
		public static final byte Bottom = 0x08;
		public static final byte Calculated = 0x10;
		
		private GeometryRef() { }
	}

	/**
	 * Initializes a new instance of the {@link Geometry2DPPTXUnsupportedProps}
	 * class.
	 */
	public Geometry2DPPTXUnsupportedProps()
	{
		// The other arrays stay null until their setters run, while doubleValues starts empty
		// rather than null.
		this.index1 = -1;
		this.doubleValues = new AdjustmentValue[0];
	}

	/**
	 * Same as evaluateWithFlag, but the calculated flag is thrown away.
	 */
	public final float evaluate(double[] vars, byte[] isCalculated,
			long operand)
	{
		byte[] flag = new byte[1];
		return evaluateWithFlag(vars, isCalculated, operand, flag);
	}

	/**
	 * Divides the evaluated operand by 60000, so a literal 5400000 yields 90; the calculated flag
	 * is dropped.
	 */
	public final float evaluateAngle(double[] vars, byte[] isCalculated,
			long operand)
	{
		byte[] flag = new byte[1];
		return evaluateWithFlag(vars, isCalculated, operand, flag)/60000f;
	}

	public Geometry2DPPTXUnsupportedProps(AdjustmentValue[] doubleValues, GeometryGuide[] entries, GeometryHandle[] handles, GeometryData[] elements, GeometryPath[] fillStyles, GeometryConnection fItem, GeometryConnection sItem)
	{
		this.index1 = 0;
		this.doubleValues = doubleValues;
		this.handles = handles;
		this.elements = elements;
		this.entries = entries;
		this.fillStyles = fillStyles;
		// The connection arrays are created only when a first connection is given, and the second
		// array then holds sItem even if it is null.
		if (fItem != null)
		{
			firstItems = new GeometryConnection[1];
			firstItems[0] = fItem;
			secondItems = new GeometryConnection[1];
			secondItems[0] = sItem;
		}
	}

	/**
	 * Maps guide i to the operand that evaluateWithFlag reads as vars[i + 11], past the eleven
	 * reserved slots; guide 0 becomes -27273042329612, which formatOperand maps back to
	 * entries[0].
	 */
	private static long encodeIndex(int i)
	{
		return -27273042329600L - i - 11 - 1;
	}

	// Operands below -27273042329600 refer to variables and guides, operands above 27273042316900 to adjustment values.
	public final float evaluateWithFlag(double[] vars, byte[] isCalculated, long operand, byte[] calculated)
	{
		// Cleared first, so the flag reads 0 for literal and adjustment operands, which have no
		// calculated state.
		calculated[0] = 0;

		if (operand < -27273042329600L)
		{
			// Inverts the variable encoding: operand -27273042329601 reads vars[0] and
			// isCalculated[0], so both arrays must be long enough for the largest variable operand
			// in use.
			int i = (int) (-27273042329600L - operand - 1);
			calculated[0] = isCalculated[i];
			return (float) vars[i];
		}
		else if (operand <= 27273042316900L)
		{
			return operand;
		}
		else
		{
			// Operand 27273042316900 + k reads doubleValues[k - 1] and returns its raw value.
			return doubleValues[(int) (operand - 27273042316900L - 1)].getRawValue();
		}
	}

	/**
	 * Returns an operand for operation applied to three operands. It folds the result to a literal
	 * when all three are literals and short-cuts a few identities. Otherwise it reuses an equal
	 * guide already in entries or appends a new one.
	 */
	public static long getOrAddFormula(List<GeometryGuide> entries, byte operation, long first, long second, long third)
	{
		if (first >= -27273042329600L && first <= 27273042316900L && second >= -27273042329600L && second <= 27273042316900L && third >= -27273042329600L && third <= 27273042316900L)
		{
			double x, y, z;
			x = first; y = second; z = third;
			switch (operation)
			{
				case 0:
					x = x * y / z;
					break;
				case 1:
					x += y - z;
					break;
				case 2:
					x = (x + y) / z;
					break;
				case 3:
					// Cases 3, 4, 8 and 9 return their exact long result directly and skip the
					// rounding check below.
					return (first > 0 ? second : third);
				case 4:
					return com.aspose.slides.ms.System.MathHelper.abs(first);
				case 5:
					// Takes the angle of the point (x, y) from atan2 and divides it by the same
					// scale constant that cases 7, 13 and 15 multiply by.
					x = com.aspose.slides.ms.System.MathHelper.atan2(y, x)/2.9088820866572157e-07;
					break;
				case 6:
					x *= com.aspose.slides.ms.System.MathHelper.cos(com.aspose.slides.ms.System.MathHelper.atan2(z, y));
					break;
				case 7:
					x *= com.aspose.slides.ms.System.MathHelper.cos(y*2.9088820866572157e-07);
					break;
				case 8:
					return com.aspose.slides.ms.System.MathHelper.max(first, second);
				case 9:
					return com.aspose.slides.ms.System.MathHelper.min(first, second);
				case 10:
					// Falls through, so case 10 returns the square root of the sum of squares; for
					// example 3, 4, 0 gives 5.
					x = x*x + y*y + z*z;
					// falls through
				case 14:
					x = com.aspose.slides.ms.System.MathHelper.sqrt(x);
					break;
				case 11:
					// Keeps x when it exceeds y and otherwise takes the smaller of y and z: 5, 1,
					// 9 gives 5, and 0, 7, 3 gives 3.
					if (x > y) { }
					else if (y > z)
					{
						x = z;
					}
					else
					{
						x = y;
					}
					break;
				case 12:
					x *= com.aspose.slides.ms.System.MathHelper.sin(com.aspose.slides.ms.System.MathHelper.atan2(z, y));
					break;
				case 13:
					x *= com.aspose.slides.ms.System.MathHelper.sin(y*2.9088820866572157e-07);
					break;
				case 15:
					x *= com.aspose.slides.ms.System.MathHelper.tan(y*2.9088820866572157e-07);
					break;
				case 16:
					break;
				default:
					// Unknown operations fold to 0.
					x = 0;
					break;
			}

			// A folded value is kept only if rounding moves it by under 1% of x + r. For example,
			// 100.4 rounds to 100 because 0.4 / 200.4 is about 0.002; a zero, or any value failing
			// the test, yields 0.
			if (x != 0)
			{
				double r = com.aspose.slides.ms.System.MathHelper.round(x);
				if (com.aspose.slides.ms.System.MathHelper.abs((r-x)/(x+r)) < 0.010) return com.aspose.slides.internal.lang.Operator.castToLong(r, 14);
			}
			return 0;
		}

		// With a non-literal operand, identities avoid new guides: for operations 0 and 1, an
		// operand equal to the third cancels it and leaves the other, and a literal 0 factor makes
		// operation 0 yield 0.
		if (operation == 1 || operation == 0)
		{
			if (first == third) return second;
			else if (second == third) return first;
			else if (operation == 0 && (first == 0 || second == 0)) return 0;
		}
		else if (operation == 2 && third == 1)
		{
			// Operation 2 divides by a literal 1 here, so a zero on one side leaves the other
			// operand.
			if (first == 0) return second;
			else if (second == 0) return first;
		}
		else if (operation == 3)
		{
			// A literal condition picks its branch now, as in the folded case.
			if (first >= -27273042329600L && first <= 27273042316900L) return (first > 0 ? second : third);
		}

		// Linear search for the first identical guide; null slots reserved by parseAdjustable are
		// skipped.
		for (int i = 0; i < entries.size(); i++)
		{
			GeometryGuide p = entries.get_Item(i);
			if (p != null)
				if (p.getOperation() == operation &&
						p.getFirst() == first && p.getSecond() == second && p.getThird() == third) return encodeIndex(i);
		}

		// The new guide is named "GT" plus the list size before adding, so an empty list gets
		// "GT0" and encodeIndex(0) is returned.
		entries.addItem(new GeometryGuide(com.aspose.slides.ms.System.StringHelper.concat("GT", com.aspose.slides.ms.System.IntFormatter2.format(entries.size())), operation, first, second, third));

		return encodeIndex(entries.size() - 1);
	}

	public final void setSecondItems(GeometryConnection[] value)
	{
		secondItems = value;
	}

	/**
	 * Parses a formula argument into an operand. A signed integer becomes a literal, and text
	 * already in adjVals returns its stored slot. Any other text is read as an optional sign, an
	 * optional leading digit factor, a base name and an optional trailing "d" divisor, and it
	 * becomes a new guide.
	 */
	public static long parseAdjustable(String s, Dictionary<String, Integer> adjVals, List<GeometryGuide> entries)
	{
		// Null or empty text yields Long.MAX_VALUE, which formatOperand prints as an empty string.
		if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(s))
			return Long.MAX_VALUE;

		boolean isNegative;
		long val = 0;

		int i = 0, len = s.length();

		// Spaces are skipped before the sign and again after it.
		while (i < len && s.charAt(i) == ' ')
			i++;
		if (s.charAt(i) == '-')
		{
			isNegative = true;
			do { i++; } while (i < len && s.charAt(i) == ' ');
		}
		else
		{
			isNegative = false;
			if (s.charAt(i) == '+')
				do { i++; } while (i < len && s.charAt(i) == ' ');
		}

		boolean isConstant = true;

		// Collects leading digits; the text stays a constant only if every remaining character is
		// a digit, so " - 42" gives -42 but "42 " does not.
		while (i < len)
		{
			int c = s.charAt(i);
			if (c >= '0' && c <= '9')
			{
				c -= '0';	
				val = val * 10 + c;
			}
			else
			{
				isConstant = false;
				break;
			}
			i++;
		}

		if (isConstant)
			return (isNegative ? -val : val);

		// Looks up the whole text s, including any sign and leading digits, not just the name.
		Integer[] idx_out = new Integer[] {Integer.valueOf(0)};
		boolean found = adjVals.tryGetValue(s, idx_out);
		int idx = idx_out[0];
		if (!found)
		{
			long lit = 0;
			int len1 = len-1;
			// No leading digits means a factor of 1, so "-adj" becomes a guide with factor -1.
			if (val == 0)
				val++;

			long delta = 1;

			// Reads trailing digits right to left into lit, so "d12" gives 2 + 1 * 10 = 12; it
			// stops at the first non-digit or at i.
			while (i < len1 && s.charAt(len1) >= '0' && s.charAt(len1) <= '9')
			{
				lit += (s.charAt(len1) - '0') * delta;
				delta *= 10;
				len1--;
			}

			// Trailing digits must follow a 'd' that has a non-empty name before it; otherwise the
			// text is rejected.
			if (lit != 0 && (len1 == i || s.charAt(len1) != 'd'))
				throw new PptxReadException(com.aspose.slides.ms.System.StringHelper.format("Invalid adjustable \"{0}\"", s));
			else if (lit == 0)
			{
				// No divisor means dividing by 1, and len1 moves past the last character so that
				// the name takes the rest of the text.
				lit++;
				len1++;
			}

			// For "2adj1d3", i is 1 and len1 is 5, so baseName is "adj1", the factor is 2 and the
			// divisor is 3.
			String baseName = com.aspose.slides.ms.System.StringHelper.substring(s, i, len1 - i);
			// A bare name that is not in adjVals would recurse on itself, so it is rejected.
			if (com.aspose.slides.ms.System.StringHelper.equals(s, baseName))
				throw new PptxReadException(com.aspose.slides.ms.System.StringHelper.format("Invalid adjustable \"{0}\"", s));

			// A null placeholder reserves this guide's index, and s is registered before
			// recursing. Guides created for baseName therefore land after it, and a repeat of s
			// reuses this slot.
			entries.addItem(null);

			// The new guide's index j is stored as -j - 12, which plus -27273042329600 equals
			// encodeIndex(j).
			idx = -(entries.size()) - 11;
			adjVals.set_Item(s, idx);

			// Uses operation 0, the one getOrAddFormula folds as first * second / third, so
			// "2adj1d3" stands for adj1 * 2 / 3.
			entries.set_Item(entries.size() - 1, new GeometryGuide(s, (byte) 0, parseAdjustable(baseName, adjVals, entries), (isNegative ? -val : val), lit, true));
		}

		// Negative stored values are guide slots; a non-negative value k becomes 27273042316900 +
		// k, which evaluateWithFlag reads as doubleValues[k - 1].
		return idx +
			(idx < 0 ? -27273042329600L : 27273042316900L);
	}

	public final GeometryHandle[] getHandles()
	{
		return handles;
	}

	/**
	 * Reverses the operand encoding into text: guides as "?" plus their name, reserved slots by
	 * guideNames, literals as integers, Long.MAX_VALUE as empty, and adjustment values as "$" plus
	 * their name.
	 */
	public static String formatOperand(long operand, GeometryGuide[] entries, AdjustmentValue[] doubleValues, String[] fillStyles)
	{
		if (operand < -27273042329600L)
		{
			// -27273042329612 is encodeIndex(0), so this branch covers guides and the rest of the
			// range covers the eleven reserved names.
			if (operand <= -27273042329612L)
			{
				return com.aspose.slides.ms.System.StringHelper.concat("?", entries[(int) (-27273042329612L - operand)].getName());
			}
			return guideNames[(int) (-27273042329601L - operand)];
		}
		else if (operand <= 27273042316900L)
		{
			return com.aspose.slides.ms.System.Xml.XmlIntegerConverter.format(operand);
		}
		else if (operand == Long.MAX_VALUE)
		{
			return "";
		}
		else
		{
			return com.aspose.slides.ms.System.StringHelper.concat("$", doubleValues[(int) (operand - 27273042316900L - 1)].getName());
		}
	}

	public final void setIndex(int value)
	{
		index1 = value;
	}

	public final void setParent(Geometry2DPPTXUnsupportedProps value)
	{
		parent1 = value;
	}

	public final void setFillStyles(GeometryPath[] value)
	{
		fillStyles = value;
	}

	public final void setDoubleValues(AdjustmentValue[] value)
	{
		doubleValues = value;
	}

	public final void setHandles(GeometryHandle[] value)
	{
		handles = value;
	}

	public final void setFirstItems(GeometryConnection[] value)
	{
		firstItems = value;
	}

	public final void setEntries(GeometryGuide[] value)
	{
		entries = value;
	}

	public final void setElements(GeometryData[] value)
	{
		elements = value;
	}

	public final AdjustmentValue[] getDoubleValues()
	{
		return doubleValues;
	}

	public final GeometryConnection[] getSecondItems()
	{
		return secondItems;
	}

	public final int getIndex() 
	{
		return index1;
	}

	public final Geometry2DPPTXUnsupportedProps getParent()
	{
		return parent1;
	}

	public final GeometryData[] getElements()
	{
		return elements;
	}

	public final GeometryGuide[] getEntries()
	{
		return entries;
	}

	public final GeometryPath[] getFillStyles()
	{
		return fillStyles;
	}

	public final GeometryConnection[] getFirstItems()
	{
		return firstItems;
	}

	public static Geometry2DPPTXUnsupportedProps copyOf(Geometry2DPPTXUnsupportedProps source)
	{
		throw new UnsupportedOperationException("Geometry2DPPTXUnsupportedProps.copyOf is not available here");
	}

	public com.aspose.slides.internal.color.RectangleF computeBounds(GeometryShape shape, float x, float y, float width, float height)
	{
		throw new UnsupportedOperationException("Geometry2DPPTXUnsupportedProps.computeBounds is not available here");
	}

	public ShapeElement[] createElements(Shape shape, float x, float y, float width, float height)
	{
		throw new UnsupportedOperationException("Geometry2DPPTXUnsupportedProps.createElements is not available here");
	}
}
