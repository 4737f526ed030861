/*
 * Holds a Block reference next to the RecordBase state copied from another record; it stays null
 * until set.
 */
package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.Block;

public class Reference2 extends RecordBase {
	private Block block;

	public final Block getBlock() {
		return block;
	}

	public final void setBlock(Block value) {
		block = value;
	}
	
	public Reference2(RecordBase other) { super(other); }
}
