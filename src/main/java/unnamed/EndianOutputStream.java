/*
 * Writes raw bytes and multi-byte integers to a wrapped stream in a chosen byte order. Byte-array
 * and single-byte writes pass straight to the wrapped stream. writeInt and writeShort split a
 * value into bytes, writing the least significant byte first for little-endian and the most
 * significant byte first for big-endian.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianOutputStream extends FilterOutputStream {

	/**
	 * Holds the same stream that the inherited field holds; every write in this class goes to it
	 * directly.
	 */
	public final OutputStream out;
    /**
     * Read on each writeInt and writeShort call, so a change affects only later writes; when it is
     * null, those calls write nothing.
     */
    public ByteOrder byteOrder;


    public EndianOutputStream(OutputStream out, ByteOrder byteOrder) {
		super(out);
		this.out = out;
        this.byteOrder = byteOrder;
	}

	public final void writeByte(int v) throws IOException {
		this.out.write(v);
	}

	@Override
	public final void write(byte[] b) throws IOException {
		this.out.write(b);
	}

	@Override
	public final void write(byte[] b, int off, int len) throws IOException {
		this.out.write(b, off, len);
	}

    public final void writeInt(int v) throws IOException {
        // Example: 0x11223344 is written as 44 33 22 11 in little-endian and as 11 22 33 44 in
        // big-endian.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.out.write((v >>> 0) & 0xff);
            this.out.write((v >>> 8) & 0xff);
            this.out.write((v >>> 16) & 0xff);
            this.out.write((v >>> 24) & 0xff);
        }
        else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            this.out.write((v >>> 24) & 0xff);
            this.out.write((v >>> 16) & 0xff);
            this.out.write((v >>> 8) & 0xff);
            this.out.write((v >>> 0) & 0xff);
        }

    }

    public final void writeShort(short v) throws IOException {
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The short is sign-extended to int, but the masks keep only its two low bytes, so -2
            // (0xFFFE) is written as FE FF in little-endian.
            this.out.write((v >>> 0) & 0xff);
            this.out.write((v >>> 8) & 0xff);
        }
        else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            this.out.write((v >>> 8) & 0xff);
            this.out.write((v >>> 0) & 0xff);
        }

    }

}
