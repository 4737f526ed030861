/*
 * Entropy-codes quantized DCT coefficient blocks of one progressive JPEG scan with Huffman codes,
 * using one of four routines: first DC, first AC, DC refinement and AC refinement. All output goes
 * through emitCode, emitBits and emitRawBits, which in dry-run mode only tally symbols into
 * symbolCounts and write no bits. A statistics pass (countStatistics, then countBlock per block)
 * fills the tallies, and buildCodes turns them into tables and is the only place that ends the dry
 * run. After that, initTables and encode write real bits, and reset pushes out any pending
 * end-of-band run and flushes the writer.
 */
package com.aspose.slides.internal.huffman;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.ArrayUtils;
import com.aspose.slides.internal.jpeg.CoefficientBlock;
import com.aspose.slides.internal.jpeg.ColorComponent;
import com.aspose.slides.internal.jpeg.EncoderState;
import com.aspose.slides.internal.jpeg.HuffmanTable;
import com.aspose.slides.internal.jpeg.ScanHeader;
import com.aspose.slides.internal.jpegcommon.JpegConstants;
import com.aspose.slides.internal.jpegcommon.ZigZag;

public class HuffmanEncoder extends EntropyEncoder
{
	/**
	 * Routine that encode runs: 0 DC first pass, 1 AC first pass, 2 DC refinement, 3 AC
	 * refinement.
	 */
	private int mode;
	private boolean dryRun;
	/**
	 * Number of correction bits held in bitBuffer until the end-of-band run is written.
	 */
	private int pendingRun;
	/**
	 * Length of the pending end-of-band run, counted in blocks whose remaining coefficients were
	 * all zero; never reaches 32767.
	 */
	private int symbolCount;
	private int[] bitBuffer;

	/**
	 * Id of the AC table the AC routines use; it is set per scan component, so the last component
	 * in the scan wins.
	 */
	private byte prevSymbol;
	/**
	 * Symbol tallies per table id, each with 257 entries indexed by symbol value.
	 */
	private final long[][] symbolCounts = new long[4][];
	/**
	 * Previous DC value per component, so DC can be coded as a difference.
	 */
	private int[] lastDc = new int[JpegConstants.MAX_COMPONENT_INDEX + 1];

	private void emitBits(int value, int len) {
		if (!dryRun)
			getState().getBitWriter().writeBits(value, len);
	}

	private void flushOutput() {
		if (!dryRun)
			getState().getBitWriter().flush();
	}

	public HuffmanEncoder(EncoderState owner) {
		super(owner);
	}

	@Override
	public void initTables() {

		lastDc = new int[getState().getBlockCount()];

		final boolean dcPass = (getState().getScanHeader().spectralStart & 0xff) == 0;
		final ScanHeader s = getState().getScanHeader();
		for (int i = 0; i < s.componentIds.length; i++) {
			final int ci = s.componentIds[i];
			final ColorComponent c = getState().getFrame().getComponents()[ci];
			final byte ti = dcPass ? c.getSamplingHigh() : c.getSamplingLow();

			if (!dcPass) {
				prevSymbol = ti;
				if (bitBuffer == null) {
					bitBuffer = new int[1000];
				}
			}

			if (symbolCounts[ti & 0xff] == null) {
				symbolCounts[ti & 0xff] = new long[257];
			}

			ArrayUtils.clear(symbolCounts[ti & 0xff], 0, 257);
		}

		// Example: approxHigh 0 with spectralStart 0 gives mode 0, and approxHigh 1 with
		// spectralStart 1 gives mode 3.
		mode = s.getApproxHigh() == 0 ? !dcPass ? 1 : 0 : dcPass ? 2 : 3;
	}

	@Override
	public void reset() {
		// The pending run must be written before the writer flushes, or its code and correction
		// bits would be lost.
		flushZeroRun();
		flushOutput();
	}

	@Override
	public void countStatistics() {
		dryRun = true;

		final boolean dcPass = (getState().getScanHeader().spectralStart & 0xff) == 0;

		final ScanHeader s = getState().getScanHeader();

		for (int i = 0; i < s.componentIds.length; i++) {
			final int ci = s.componentIds[i];

			final ColorComponent c = getState().getFrame().getComponents()[ci];
			final byte ti = dcPass ? c.getSamplingHigh() : c.getSamplingLow();

			prevSymbol = ti;

			long[] sc = symbolCounts[ti & 0xff];

			if (sc == null) {
				sc = new long[257];
				symbolCounts[ti & 0xff] = sc;
			}

			ArrayUtils.clear(sc, 0, sc.length);
		}

		if (s.getApproxHigh() == 0) {
			mode = !dcPass ? 1 : 0;
		} else {
			mode = dcPass ? 2 : 3;

			if (!dcPass) {
				bitBuffer = new int[1000];
			}
		}
	}

	// In a dry run only counts the symbol, otherwise writes its Huffman code.
	private void emitCode(boolean dcPass, byte ti, int symbol) {
		if (dryRun) {
			symbolCounts[ti & 0xff][symbol] += 1;
		} else {
			// AC tables are looked up under key 16 plus their id, and DC tables under the id
			// itself.
			final byte t = dcPass ? ti : (byte)(16 + (ti & 0xff));
			emitBits(getState().getHuffmanTables().get_Item(t).getLookupCodes()[symbol],
			        getState().getHuffmanTables().get_Item(t).getLookupSizes()[symbol]);
		}
	}

	private void emitRawBits(int position, int count) {
		if (dryRun) {
			return;
		}

		for (int i = 0; i < count; i++) {
			emitBits(bitBuffer[position + i], 1);
		}
	}

	public void encodeAc(CoefficientBlock[] cb) {
		int k = getState().getScanHeader().spectralStart & 0xff;
		int r = 0;
		for (; k <= (getState().getScanHeader().spectralEnd & 0xff); k++) {
			final short v = cb[0].getValues()[ZigZag.ORDER[k]];
			if (v != 0) {
				int v2;
				int av;

				if (v < 0) {
					// Negative values send the low len bits of the one's complement: v = -5 with
					// approxLow 0 gives v2 = 5, av = ~5, len 3 and bits 010.
					v2 = -v >> getState().getScanHeader().getApproxLow();
					av = ~v2;
				} else {
					av = v2 = v >> getState().getScanHeader().getApproxLow();
				}

				// A coefficient that shifts down to zero counts as part of the zero run.
				if (v2 != 0) {
					if (symbolCount > 0) {
						flushZeroRun();
					}

					while (r > 15) {
						r -= 16;
						emitCode(false, prevSymbol, 0xf0);
					}

					int len = 1;
					while ((v2 >>= 1) != 0) {
						len++;
					}

					if (len > EntropyEncoder.MAX_COEF_BITS) {
						throw new com.aspose.slides.exceptions.Exception("Bad dct coef");
					}

					// The symbol holds the run in the high nibble and the size in the low nibble,
					// so run 2 with len 3 gives 0x23.
					emitCode(false, prevSymbol, (r << 4) + len);
					emitBits(av, len);

					r = 0;
					continue;
				}
			}

			r++;
		}

		// Trailing zeros make the block join the end-of-band run instead of emitting a code.
		if (r > 0) {
			symbolCount++;

			if (symbolCount == 32767) {
				flushZeroRun();
			}
		}
	}

	public void encodeDc(CoefficientBlock[] blocks) {

		for (int i = 0; i < getState().getBlockCount(); i++) {
			final int t = blocks[i].getValues()[0] >> getState().getScanHeader().getApproxLow();
			// Differences are kept per component, found through the scratch map from block index
			// to component.
			final int bits = t - lastDc[getState().getScanHeader().getScratch()[i]];
			lastDc[getState().getScanHeader().getScratch()[i]] = t;

			int n;
			int l;

			if (bits < 0) {
				n = -bits;
				// bits - 1 is the one's complement: a difference of -3 gives nbits 2 and low bits
				// 00, and a difference of 0 gives nbits 0, so only the size symbol is written.
				l = bits - 1;
			} else {
				n = l = bits;
			}

			int nbits = 0;

			while (n != 0) {
				nbits++;
				n >>= 1;
			}

			// DC differences may need one bit more than AC coefficients.
			if (nbits > EntropyEncoder.MAX_COEF_BITS + 1) {
				throw new com.aspose.slides.exceptions.Exception("Bad dct coef");
			}

			final int ci = getState().getScanHeader().getScratch()[i];

			emitCode(true, getState().getFrame().getComponents()[ci].getSamplingHigh(), nbits);

			if (nbits != 0) {
				emitBits(l, nbits);
			}

		}
	}

	public void encodeDcCount(CoefficientBlock[] cb) {
		for (int i = 0; i < getState().getBlockCount(); i++) {
			final int t = (int)cb[i].getValues()[0] >> getState().getScanHeader().getApproxLow();
			// Refinement sends one bit per block with no Huffman code, so nothing is tallied here.
			emitBits(t, 1);
		}
	}

	@Override
	public void encode(CoefficientBlock[] cb) {
		switch (mode) {
			case 0:
				encodeDc(cb);
				break;
			case 1:
				encodeAc(cb);
				break;
			case 2:
				encodeDcCount(cb);
				break;
			case 3:
				encodeAcRefined(cb);
				break;
			default:
				throw new ArgumentOutOfRangeException();
		}
	}

	@Override
	public void countBlock(CoefficientBlock[] cb) {
		dryRun = true;
		encode(cb);
	}

	@Override
	public HuffmanTable[] buildCodes() {
		final List<HuffmanTable> tables = new List<HuffmanTable>();

		// The run is only tallied here, because dryRun is still set.
		flushZeroRun();

		boolean[] tablesBuilt = new boolean[JpegConstants.MAX_TABLES];
		final ScanHeader s = getState().getScanHeader();

		final boolean dcPass = (s.spectralStart & 0xff) == 0;

		for (int i = 0; i < s.componentIds.length; i++) {
			final ColorComponent cc = getState().getFrame().getComponents()[s.componentIds[i]];
			byte n = cc.getSamplingLow();

			if (!tablesBuilt[n & 0xff]) {
				HuffmanTable ht;

				if (dcPass) {
					// DC refinement writes raw bits only, so it needs no table.
					if (s.getApproxHigh() != 0) {
						continue;
					}

					n = cc.getSamplingHigh();

					// Components that share a DC table get it built once.
					if (tablesBuilt[n & 0xff]) {
						continue;
					}

					ht = buildTable(symbolCounts[n & 0xff]);
					ht.setTableClass((byte)(0));
				} else {
					ht = buildTable(symbolCounts[n]);
					ht.setTableClass((byte)(1));
				}

				ht.setTableId(n);

				tables.addItem(ht);
				tablesBuilt[n & 0xff] = true;
			}
		}

		// From here on, the emit calls write to the bit writer.
		dryRun = false;
		return tables.toArray(new HuffmanTable[0]);
	}

	// Writes the pending end-of-band run together with its buffered correction bits.
	private void flushZeroRun() {
		if (symbolCount > 0) {
			// ssss is the floor of log2 of the run: a run of 5 gives ssss 2, symbol 0x20 and then
			// 5 in 2 bits (01), while a run of 1 gives plain 0x00 with no extra bits.
			int ssss = 0;
			int ssss_mask = symbolCount;
			while ((ssss_mask >>= 1) != 0) {
				ssss++;
			}

			// Runs are flushed at 32767, so ssss stays at 14 or below.
			if (ssss > 14) {
				throw new com.aspose.slides.exceptions.Exception("Huff missing code");
			}

			emitCode(false, prevSymbol, ssss << 4);

			if (ssss != 0)
				emitBits(symbolCount, ssss);

			symbolCount = 0;
			// The correction bits of every block in the run follow the run's code, read from the
			// start of the buffer.
			emitRawBits(0, pendingRun);
			pendingRun = 0;
		}
	}

	public void encodeAcRefined(CoefficientBlock[] cb)
	{
		final int[] absValues = new int[JpegConstants.BLOCK_SIZE];

		final ScanHeader s = getState().getScanHeader();

		// Last index whose shifted magnitude is exactly 1, meaning it becomes nonzero in this
		// pass.
		int lastNonzeroPos = 0;

		for (int i = s.spectralStart & 0xff; i <= (s.spectralEnd & 0xff); i++) {
			int ac = cb[0].getValue(ZigZag.ORDER[i]);

			if (ac < 0) {
				ac = -ac;
			}

			absValues[i] = ac >> s.getApproxLow();

			if (absValues[i] == 1) {
				lastNonzeroPos = i;
			}
		}

		// This block's correction bits are appended after those already pending.
		int pendingBufferOffset = pendingRun;
		int zeroRun = 0;
		int newBits = 0;

		for (int i = s.spectralStart & 0xff; i <= (s.spectralEnd & 0xff); i++) {
			final int absv = absValues[i];
			// Coefficients already nonzero from earlier passes (magnitude above 1) do not end the
			// zero run.
			if (absv == 0) {
				zeroRun++;
			} else {
				// 0xF0 symbols are sent only before the last newly nonzero coefficient; zeros
				// after it fold into the end-of-band run.
				while (zeroRun > 15 && i <= lastNonzeroPos) {
					flushZeroRun();
					emitCode(false, prevSymbol, 0xf0);
					zeroRun -= 16;
					emitRawBits(pendingBufferOffset, newBits);
					pendingBufferOffset = 0;
					newBits = 0;
				}

				if (absv > 1) {
					// Stores the low bit of the magnitude, to be sent after the next code.
					bitBuffer[pendingBufferOffset + newBits] = (char)(absv & 1);
					newBits++;
					continue;
				}

				flushZeroRun();
				emitCode(false, prevSymbol, (zeroRun << 4) | 1);

				final int sign = cb[0].getValues()[ZigZag.ORDER[i]] < 0 ? 0 : 1;
				emitBits(sign, 1);

				emitRawBits(pendingBufferOffset, newBits);
				// flushZeroRun emptied the buffer, so the rest of this block's bits start at 0.
				pendingBufferOffset = 0;
				zeroRun = 0;
				newBits = 0;
			}
		}

		if (zeroRun <= 0 && newBits <= 0) {
			return;
		}

		pendingRun += newBits;

		symbolCount++;

		// Mode 3 implies spectralStart >= 1, so a block adds at most BLOCK_SIZE - 1 bits, and
		// flushing above 1000 - BLOCK_SIZE + 1 keeps the next block inside bitBuffer.
		if (symbolCount == 32767 ||
		    pendingRun > 1000 - JpegConstants.BLOCK_SIZE + 1) {
			flushZeroRun();
		}
	}

}
