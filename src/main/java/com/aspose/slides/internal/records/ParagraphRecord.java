/*
 * Record type 4005 wrapping one TextPF behind a 2-byte field that readFields reads and discards
 * and writeFields always writes as zero.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.Nullable;

public class ParagraphRecord extends Record {
	private TextPF pf = new TextPF();

	public ParagraphRecord() {
		getHeader().setRecordType(4005);
	}

	@Override
	public int getSize() {
		// The leading 2 is that discarded 16-bit field.
		return 2 + getPF().getSize();
	}

	@Override
	protected void readFields(BinaryReader br) {
		br.readInt16();
		getPF().readFrom(br);
	}

	@Override
	public void writeFields(BinaryWriter bw) {
		bw.writeInt16((short) 0);
		getPF().writeTo(bw);
	}

	public final TextPF getPF() {
		return pf;
	}

	/**
	 * Sets left margin and hanging indent to 0 and bit fields 1, 2 and 4 to 1, then assigns a
	 * fixed flag word last.
	 */
	public final void resetDefaults() {
		getPF().setLeftMargin(new Nullable<>(0));
		getPF().setBit1Field((byte) 1);
		getPF().setBit2Field((byte) 1);
		getPF().setBit4Field((byte) 1);
		getPF().setHangingIndent(new Nullable<>(0));
		getPF().setFlags(3016704L);
	}
}
