/*
 * Prepares 8x8 sample blocks for entropy coding: each sample is shifted down by 128, passed
 * through an integer forward DCT, then divided by its quantizer with rounding to nearest, and the
 * results overwrite the samples in place. buildTables must run first. It caches each quantization
 * table scaled by 8 and records which table each block index uses, so dequantize can find the
 * divisor for block i.
 */
package com.aspose.slides.internal.quantization;

import com.aspose.slides.internal.jpeg.CoefficientBlock;
import com.aspose.slides.internal.jpeg.ColorComponent;
import com.aspose.slides.internal.jpeg.ComponentBlocks;
import com.aspose.slides.internal.jpeg.EncoderState;
import com.aspose.slides.internal.jpeg.QuantTable;
import com.aspose.slides.internal.jpegcommon.AnyElement;
import com.aspose.slides.internal.jpegcommon.JpegConstants;

public class Dequantizer
{
	/**
	 * Walks components in frame order, each taking horizontal times vertical consecutive block
	 * slots; the total must fit the 10 slots of blockRefs.
	 */
	public void buildTables() {
		int blockCount = 0;

		for (int i = 0; i < owner.getFrame().getComponents().length; i++)
		{
			final ColorComponent c = owner.getFrame().getComponents()[i];
			final byte n = c.getQuantTableId();

			final QuantTable qt = owner.getQuantTables().get_Item(n);
			// Each table id is scaled only once, and later components with the same id reuse it.
			if (quantTables[n & 0xff] == null)
			{
				quantTables[n & 0xff] = new int[JpegConstants.BLOCK_SIZE];

				for (int j = 0; j < JpegConstants.BLOCK_SIZE; j++)
				{
					// Shifting left by 3 multiplies by 8, matching the factor of 8 that the
					// transform leaves in its outputs.
					quantTables[n & 0xff][j] = ((int)qt.quantValues[j] & 0xffff) << 3;
				}
			}

			// one table reference per block of the component in the MCU
			for (int x = 0; x < (c.getHorizontalSampling() & 0xff); x++)
			{
				for (int y = 0; y < (int)(c.getVerticalSampling() & 0xff); y++)
				{
					blockRefs[blockCount] = qt;
					blockCount++;
				}
			}
		}
	}

	/**
	 * Scaled divisors per table id, filled by buildTables.
	 */
	private final int[][] quantTables = new int[4][];
	/**
	 * Quantization table for each block index of the MCU.
	 */
	private final QuantTable[] blockRefs = new QuantTable[10];
	private final EncoderState owner;


	// Integer forward DCT of an 8x8 block: rows first, then columns.
	private static int[] transform(int[] f)
	{
		// The row pass keeps extra precision (left shift by 2, descale by 11), and the column pass
		// removes it (descale by 2 and 15).
		int i = 7;
		int k = 0;
		do
		{
			final int g00 = f[k + 0];
			final int g01 = f[k + 1];
			final int g02 = f[k + 2];
			final int g03 = f[k + 3];
			final int g04 = f[k + 4];
			final int g05 = f[k + 5];
			final int g06 = f[k + 6];
			final int g07 = f[k + 7];

			final int g10 = g00 + g07;
			final int g11 = g01 + g06;
			final int g12 = g02 + g05;
			final int g13 = g03 + g04;
			final int g14 = g03 - g04;
			final int g15 = g02 - g05;
			final int g16 = g01 - g06;
			final int g17 = g00 - g07;

			final int g20 = g10 + g13;
			final int g21 = g11 + g12;
			final int g22 = g11 - g12;
			final int g23 = g10 - g13;

			f[k + 0] = g20 + g21 << 2;
			f[k + 4] = g20 - g21 << 2;

			final int g24 = (g22 + g23) * 4433;

			f[k + 2] = AnyElement.descale(g24 + 6270 * g23, 11);
			f[k + 6] = AnyElement.descale(g24 - 15137 * g22, 11);

			final int g30 = g14 + g16;
			final int g31 = g15 + g17;
			final int g32 = (g30 + g31) * 9633;
			final int g33 = (g14 + g17) * -7373;
			final int g34 = (g15 + g16) * -20995;
			final int g35 = g30 * -16069 + g32;
			final int g36 = g31 * -3196 + g32;

			f[k + 7] = AnyElement.descale(g14 * 2446 + g33 + g35, 11);
			f[k + 5] = AnyElement.descale(g15 * 16819 + g34 + g36, 11);
			f[k + 3] = AnyElement.descale(g16 * 25172 + g34 + g35, 11);
			f[k + 1] = AnyElement.descale(g17 * 12299 + g33 + g36, 11);

			k += 8;
		} while (--i >= 0);

		// The second pass walks the eight columns, stepping 8 entries between rows.
		k = 0;

		i = 7;

		do
		{
			final int g00 = f[k + 0 * 8];
			final int g01 = f[k + 1 * 8];
			final int g02 = f[k + 2 * 8];
			final int g03 = f[k + 3 * 8];
			final int g04 = f[k + 4 * 8];
			final int g05 = f[k + 5 * 8];
			final int g06 = f[k + 6 * 8];
			final int g07 = f[k + 7 * 8];

			final int g10 = g00 + g07;
			final int g11 = g01 + g06;
			final int g12 = g02 + g05;
			final int g13 = g03 + g04;
			final int g14 = g03 - g04;
			final int g15 = g02 - g05;
			final int g16 = g01 - g06;
			final int g17 = g00 - g07;

			final int g20 = g10 + g13;
			final int g21 = g11 + g12;
			final int g22 = g11 - g12;
			final int g23 = g10 - g13;

			f[k + 0 * 8] = AnyElement.descale(g20 + g21, 2);
			f[k + 4 * 8] = AnyElement.descale(g20 - g21, 2);

			final int g24 = (g22 + g23) * 4433;

			f[k + 2 * 8] = AnyElement.descale(g24 + 6270 * g23, 15);
			f[k + 6 * 8] = AnyElement.descale(g24 - 15137 * g22, 15);

			final int g30 = g14 + g16;
			final int g31 = g15 + g17;
			final int g32 = (g30 + g31) * 9633;
			final int g33 = (g14 + g17) * -7373;
			final int g34 = (g15 + g16) * -20995;
			final int g35 = g30 * -16069 + g32;
			final int g36 = g31 * -3196 + g32;

			f[k + 7 * 8] = AnyElement.descale(g14 * 2446 + g33 + g35, 15);
			f[k + 5 * 8] = AnyElement.descale(g15 * 16819 + g34 + g36, 15);
			f[k + 3 * 8] = AnyElement.descale(g16 * 25172 + g34 + g35, 15);
			f[k + 1 * 8] = AnyElement.descale(g17 * 12299 + g33 + g36, 15);

			k++;
		} while (--i >= 0);

		return f;
	}

	public CoefficientBlock[] dequantize(ComponentBlocks cb) {
		for (int i = 0; i < cb.getBlocks().length; i++)
		{

			final int[] f = new int[JpegConstants.BLOCK_SIZE];
			for (int j = 0; j < JpegConstants.BLOCK_SIZE; j++)
				f[j] = (int)cb.getBlocks()[i].getValues()[j] - 128;

			// Works on f in place; the returned array is the same object.
			transform(f);

			for (int j = 0; j < JpegConstants.BLOCK_SIZE; j++)
			{
				// Depends on buildTables having run, since blockRefs[i] gives the table for block
				// i.
				final int q = quantTables[blockRefs[i].getTableId() & 0xff][j];
				final int p = f[j];

				int n;

				// divide by the quantizer, rounding to nearest
				if (p < 0)
				{
					// Example with q = 16: p = -20 gives p2 = 28 and n = -1, while p = 7 gives p2
					// = 15, which is below q, so n = 0.
					final int p2 = -p + (q >> 1);
					n = -(p2 >= q ? p2 / q : 0);
				}
				else
				{
					final int p2 = p + (q >> 1);
					n = (p2 >= q ? p2 / q : 0);
				}

				// The input samples are overwritten, and the array returned is the one passed in.
				cb.getBlocks()[i].getValues()[j] = (short)n;

			}
		}

		return (cb.getBlocks());
	}


	public Dequantizer(EncoderState owner)
	{
		this.owner = owner;

		for (int i = 0; i < 4; i++)
		{
			quantTables[i] = null;
		}
	}

}
