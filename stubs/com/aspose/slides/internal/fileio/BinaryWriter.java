/*
 * Has no writers for strings, chars, booleans or floating-point values, which .NET's BinaryWriter
 * offers (it writes strings with a length prefix). Only raw bytes and little-endian integers of 2,
 * 4 or 8 bytes can be written here.
 */
package com.aspose.slides.internal.fileio;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.ms.System.IDisposable;

/**
 * Stand-in for the library's binary writer (not in the tree): written from its callers under com/aspose.
 * Writes values little-endian onto a stream; unsigned values are taken from the low bits of a wider type.
 */
public class BinaryWriter implements IDisposable {
    private final Stream stream;
    private final boolean leaveOpen;
    private final byte[] buffer = new byte[8];

    public BinaryWriter(Stream output) {
        this(output, false);
    }

    /** leaveOpen: closing the writer leaves the stream open. */
    public BinaryWriter(Stream output, boolean leaveOpen) {
        if (output == null) throw new ArgumentException("output");
        if (!output.canWrite()) throw new ArgumentException("Stream was not writable.");
        this.stream = output;
        this.leaveOpen = leaveOpen;
    }

    public Stream getBaseStream() {
        flush();
        return stream;
    }

    public Stream getStream() {
        return getBaseStream();
    }

    public void close() {
        dispose();
    }

    @Override
    public void dispose() {
        if (leaveOpen) stream.flush();
        else stream.close();
    }

    public void flush() {
        stream.flush();
    }

    public long seek(int offset, int origin) {
        return stream.seek(offset, origin);
    }

    public void write(byte[] data) {
        if (data == null) throw new ArgumentException("buffer");
        stream.write(data, 0, data.length);
    }

    public void write(byte[] data, int index, int count) {
        stream.write(data, index, count);
    }

    public void writeBytes(byte[] data) {
        write(data);
    }

    public void writeBytes(byte[] data, int index, int count) {
        write(data, index, count);
    }

    public void writeByte(byte value) {
        stream.writeByte(value);
    }

    private void writeLittleEndian(long value, int size) {
        for (int i = 0; i < size; i++) buffer[i] = (byte) (value >>> (8 * i));
        stream.write(buffer, 0, size);
    }

    public void writeInt16(short value) {
        writeLittleEndian(value, 2);
    }

    public void writeInt16(int value) {
        writeLittleEndian(value, 2);
    }

    public void writeShort(int value) {
        writeLittleEndian(value, 2);
    }

    public void writeUInt16(int value) {
        writeLittleEndian(value, 2);
    }

    public void writeInt32(int value) {
        writeLittleEndian(value, 4);
    }

    public void writeInt(int value) {
        writeLittleEndian(value, 4);
    }

    public void writeUInt32(long value) {
        writeLittleEndian(value, 4);
    }

    public void writeInt64(long value) {
        writeLittleEndian(value, 8);
    }

    public void writeUInt64(long value) {
        writeLittleEndian(value, 8);
    }
}
