/*
 * Tracks a two-state run alternation: state picks one of two colours and bounds, total indexes the
 * current run in counts, and update advances both. contrast swaps the order of the colours and of
 * the bounds.
 */
package com.aspose.slides.internal.compression2;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.imaging.ColorPacker;

public class TwoStateModel {
	protected int total;
	protected int state;
	protected final int[] values;
	private final int[] bounds;
	protected int[] counts;

	public TwoStateModel(int threshold, boolean contrast) {
		if (contrast) {
			values = new int[] { ColorPacker.toArgb(Color2.knownColor164()), ColorPacker.toArgb(Color2.knownColor35()) };
			bounds = new int[] { 25500, 0 };
		} else {
			values = new int[] { ColorPacker.toArgb(Color2.knownColor35()), ColorPacker.toArgb(Color2.knownColor164()) };
			bounds = new int[] { 0, 25500 };
		}

		// One slot more than threshold, so counts has room for threshold + 1 runs.
		counts = new int[threshold + 1];
	}

	public int getBound() {
		return bounds[state];
	}

	public int getTotal() {
		return total;
	}

	/**
	 * Returns the other state without changing the current one.
	 */
	public int nextState() {
		int next = state + 1;
		return next > 1 ? 0 : next;
	}

	public int[] getCounts() {
		return counts;
	}

	/**
	 * Only the state goes back to 0; total and counts are kept.
	 */
	public void reset() {
		state = 0;
	}

	public void update() {
		total++;

		state++;
		if (state == 2)
			state = 0;
	}
}
