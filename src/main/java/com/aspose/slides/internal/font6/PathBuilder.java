/*
 * Splits a stream of numbers, given one at a time to add, into two jagged arrays. The first number
 * is a row count, then values fill those rows, and a negative value ends its row. Once every row
 * is filled, the next number is the second array's row count, filled the same way, and any later
 * numbers are ignored. getPrimary returns the array filled first.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

class PathBuilder
{
	private boolean ready = false;
	private double[][] secondary;
	private double[][] primary;
	// number of rows of each array that are still to be filled
	private int secondaryRemaining;
	private int primaryRemaining;
	private int column;
	public final double[][] getPrimary()
	{
		return secondary;
	}
	public final double[][] getSecondary()
	{
		return primary;
	}

	public PathBuilder()
	{
	}

	public final void add(double number)
	{
		if (secondary == null)
		{
			int ss = TypeUtil.castToInt32(number, 14);
			// A count of zero leaves no rows, so the very next number is taken as the second
			// array's count.
			secondary = new double[secondaryRemaining = ss][];
		}
		else
		{
			if (secondaryRemaining > 0)
			{
				// Values are stored as absolute values: add(2), add(1), add(-2), add(3), add(-4)
				// gives the rows {1,2} and {3,4}.
				secondary[secondary.length - secondaryRemaining] = put(secondary[secondary.length - secondaryRemaining], column++, MathHelper.abs(number));
				if (!(number < 0))
				{
					return;
				}
				secondaryRemaining--;
				column = 0;
			}
			else
			{
				if (primary == null)
				{
					int ss = TypeUtil.castToInt32(number, 14);
					primary = new double[primaryRemaining = ss][];
					return;
				}
				if (primaryRemaining <= 0)
				{
					return;
				}
				primary[primary.length - primaryRemaining] = put(primary[primary.length - primaryRemaining], column++, MathHelper.abs(number));
				if (!(number < 0))
				{
					return;
				}
				primaryRemaining--;
				column = 0;
			}
		}
	}

	private static double[] put(double[] row, int index, double value)
	{
		// Grows the row by one element for each value and copies the earlier ones; index always
		// equals the row's current length here.
		double[] result = new double[index + 1];
		if (row != null)
		{
			System.arraycopy(row, 0, result, 0, row.length);
		}
		result[index] = value;
		return result;
	}

	public final void reset()
	{
		// Only the flag is cleared; the collected rows, counters and column keep their values.
		ready = false;
	}

}
