/*
 * Holds the mutable state shared by the stages that decode one JPEG stream. This covers the
 * Huffman and quantization tables collected so far, keyed by integer, the frame and scan headers,
 * the restart and scan counters, the coefficient planes and the current row within them. Values
 * are exposed through plain getters and setters, so the parsing code decides when each one is
 * filled. Only the bit reader is fixed when the state is built.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.frame.FrameData;
import com.aspose.slides.internal.imaging.OffsetStream;

public class DecoderState {
    /**
     * Both table dictionaries start empty and have no setters, so tables are added through the
     * returned instances.
     */
    private Dictionary<Integer, HuffmanTable> huffmanTables = new Dictionary<Integer, HuffmanTable>();
    private Dictionary<Integer, QuantTable> quantTables = new Dictionary<Integer, QuantTable>();
    private int pendingRestart;
    private int scanIndex;
    private boolean frameDone;
    private FrameData bitReader;
    private FrameHeader scan;
    private MarkerSegment rect;
    private ByteBufferStream output;
    private ScanHeader scanHeader;
    /**
     * One int array per component; null until setCoefficients is called.
     */
    private int[][] coefficients;
    private int currentRow;
    private boolean finished;
    private final JpegBitReader reader;
    private int segmentLength;

    public Dictionary<Integer, HuffmanTable> getHuffmanTables() {
        return huffmanTables;
    }

    public Dictionary<Integer, QuantTable> getQuantTables() {
        return quantTables;
    }

    public int getPendingRestart() {
        return pendingRestart;
    }

    public void setPendingRestart(int value) {
        pendingRestart = value;
    }

    public int getScanIndex() {
        return scanIndex;
    }

    public void setScanIndex(int value) {
        scanIndex = value;
    }

    public boolean isFrameDone() {
        return frameDone;
    }

    public void setFrameDone(boolean value) {
        frameDone = value;
    }

    public FrameData getBitReader() {
        return bitReader;
    }

    public void setBitReader(FrameData value) {
        bitReader = value;
    }

    public FrameHeader getScan() {
        return scan;
    }

    public void setScan(FrameHeader value) {
        scan = value;
    }

    public void setRect(MarkerSegment value) {
        rect = value;
    }

    public ByteBufferStream getOutput() {
        return output;
    }

    public void setOutput(ByteBufferStream value) {
        output = value;
    }

    public ScanHeader getScanHeader() {
        return scanHeader;
    }

    public void setScanHeader(ScanHeader value) {
        scanHeader = value;
    }

    public int[][] getCoefficients() {
        return coefficients;
    }

    public void setCoefficients(int[][] value) {
        coefficients = value;
    }

    public int getCurrentRow() {
        return currentRow;
    }

    public void setCurrentRow(int value) {
        currentRow = value;
    }

    public void setFinished(boolean value) {
        finished = value;
    }

    public JpegBitReader getReader() {
        return reader;
    }

    public int getSegmentLength() {
        return segmentLength;
    }

    public void setSegmentLength(int value) {
        segmentLength = value;
    }

    /**
     * Binds one JpegBitReader to the given stream for the life of this state; every read through
     * getReader() advances that same reader.
     */
    public DecoderState(OffsetStream stream) {
        reader = new JpegBitReader(stream);
    }
    /** The frame header (the same object as getScan()). */
    public FrameHeader getFrame() { return this.scan; }
    /**
     * Set and read only through its accessors; nothing in this class uses it.
     */
    private int mcuRowScale;
    public int getMcuRowScale() { return this.mcuRowScale; }
    public void setMcuRowScale(int value) { this.mcuRowScale = value; }
}
