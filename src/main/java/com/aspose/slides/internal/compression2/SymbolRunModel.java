/*
 * Turns run lengths into pixel colours for a rectangular window of a row-based image. advance
 * records each run in counts and, on rows from the window's top on, paints the run's overlap with
 * the columns left to right using the current state's colour. setRange and fillRun paint whole
 * rows with one symbol up to an end row. generate binds the output array and window and replays
 * the current row's recorded runs, and restart moves to the next row.
 */
package com.aspose.slides.internal.compression2;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.ms.System.MathHelper;

public class SymbolRunModel extends TwoStateModel {
	private int pending;
	private int end;
	private int[] output;
	private int outPos;
	private Rectangle constants = new Rectangle();

	private final int threshold;
	private final int minCount;
	private final int minBits;
	private final int maxBits;
	private int current;
	private int symbol;

	public void advance(int count) {
		// The recorded length is capped at what is left of the row, threshold - pending, even when
		// count is larger.
		this.counts[total] += MathHelper.getMin2(count, threshold - pending);

		if (count <= 0)
			return;

		// Rows above the window's top only advance the column position.
		if (current < minCount) {
			pending += count;
			return;
		}

		// Overlap of the run [pending, pending + count) with the columns [left, right): with left
		// 10, right 20, pending 5 and count 12 it is 17 - 10 = 7 pixels.
		int n = (MathHelper.getMin2(pending + count, maxBits) - MathHelper.getMax2(pending, minBits));
		n = MathHelper.getMin2(output.length - outPos, n);
		if (n > 0) {
			int color = values[state];
			for (int i = outPos, t = outPos + n; i < t; i++) {
				output[i] = color;
			}
			outPos += n;
		}

		pending += count;
	}

	public void setRange(int current, int symbol) {
		// Credits the rest of the row to the current run before filling.
		this.counts[total] += threshold - pending;

		this.symbol = symbol;
		// The first argument is stored as the end row that fillRun paints up to.
		this.end = current;
		this.fillRun();
	}

	public void generate(int[] output, Rectangle constances) {
		this.output = output;
		constances.copyTo(this.constants);
		this.outPos = 0;

		fillRun();

		// Replaying is needed only when the row is the window's top row and is already decoded
		// past its left edge.
		if (this.current != constances.getTop() || this.pending <= constances.getLeft())
			return;

		int current = this.constants.getLeft();
		int offset = this.output.length - this.outPos;

		int summ = 0, total = 0;

		// Runs alternate colours starting with values[0], and a zero-length run still flips the
		// colour; the loop stops once the summed counts equal pending. With left 2, counts 3 and 4
		// and pending 7, it writes 1 of values[0] and then 4 of values[1].
		for (int index0 = 0, state0 = 0; index0 < this.counts.length; index0++) {
			int n0 = this.counts[index0];
			summ += n0;

			if (n0 > 0 && summ > current) {
				int n1 = MathHelper.getMin2(summ - current, offset);
				int symbol = this.values[state0];
				for (int i = 0; i < n1; i++) {
					this.output[this.outPos++] = symbol;
				}

				offset -= n1;

				if (offset <= 0)
					break;

				current = summ;
			}

			state0++;
			if (state0 == 2)
				state0 = 0;

			total += n0;
			if (total == this.pending)
				break;
		}
	}

	public SymbolRunModel(Rectangle constances, int lenght, int t, boolean contrast) {
		super(lenght, contrast);
		this.threshold = lenght;
		this.minCount = constances.getTop();
		this.minBits = constances.getLeft();
		this.maxBits = constances.getRight();
		this.current = t;
		this.symbol = values[0];
	}

	// Fills whole rows with the current symbol up to the end row.
	private void fillRun() {
		if (current < this.end) {
			int h1 = this.constants.getTop();
			// Pixels covering the full rows from the top to end, each right - left wide, minus
			// those already written.
			int hAll = ((this.end - h1) * (this.maxBits - this.minBits));
			int n = MathHelper.getMin2(hAll - this.outPos, this.output.length - this.outPos);

			for (int i = 0; i < n; i++) {
				output[this.outPos++] = this.symbol;
			}

			// Row and column are rebuilt from outPos: with top 0, width 4 and 8 pixels written,
			// current is 2 and pending is left.
			this.current = h1 + (this.outPos / (this.maxBits - this.minBits));
			this.pending = this.constants.getLeft() + (this.outPos % (this.maxBits - this.minBits));
			// Landing exactly on the start of the end row means the previous row is complete, so
			// it steps back one row, marks that row full with pending = threshold and resets the
			// symbol to values[0].
			if (this.pending == this.constants.getLeft() && this.end == this.current) {
				this.current--;
				this.pending = this.threshold;
				this.symbol = this.values[0];
			}
		}
	}

	public boolean isEmpty() {
		return pending == 0;
	}

	public boolean reachedLimit() {
		return pending >= threshold;
	}

	public boolean hasCapacity() {
		return outPos < output.length;
	}

	public int getCurrent() {
		return current;
	}

	/**
	 * Starts the next row with state 0 and an empty run record.
	 */
	public void restart() {
		current++;
		pending = 0;
		state = 0;
		counts = new int[counts.length];
		total = 0;
	}
    /** The current colour of the run model: its state, 0 or 1. */
    public int getColor() { return this.state; }
    public void flipColor() { this.state = nextState(); }
    /** The runs written so far (the row's changing elements). */
    public int[] getSymbols() { return this.output; }
}
