package com.aspose.slides.internal.jpeg;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;

/**
 * Stand-in for the library's JPEG encoder state (not in the tree): written from its callers under com/aspose.
 * The frame header, the scans with the current scan index, the quantisation and Huffman tables and the bit writer
 * that the entropy encoders and the dequantizer share. JpegFrame is the encoder's frame and extends it.
 */
public class EncoderState
{
    private FrameHeader header = new FrameHeader();
    private List<ScanHeader> scans = new List<ScanHeader>();
    /** Index of the scan being written in getScans(). */
    public int scanIndex;
    private Dictionary<Byte, QuantTable> quantTables = new Dictionary<Byte, QuantTable>();
    private Dictionary<Byte, HuffmanTable> huffmanTables = new Dictionary<Byte, HuffmanTable>();
    private BitWriter bitWriter;

    public FrameHeader getFrame() { return header; }
    public FrameHeader getHeader() { return header; }
    public void setHeader(FrameHeader value) { header = value; }
    public List<ScanHeader> getScans() { return scans; }
    public void setScans(List<ScanHeader> value) { scans = value; }
    public int getScanIndex() { return scanIndex; }
    public void setScanIndex(int value) { scanIndex = value; }
    public ScanHeader getScanHeader() { return scans.get_Item(scanIndex); }
    public ScanHeader getCurrentScan() { return getScanHeader(); }
    /** Number of components in the frame (one running DC value each). */
    public int getBlockCount() { return header.getComponents() == null ? 0 : header.getComponents().length; }
    public Dictionary<Byte, QuantTable> getQuantTables() { return quantTables; }
    public void setQuantTables(Dictionary<Byte, QuantTable> value) { quantTables = value; }
    public Dictionary<Byte, HuffmanTable> getHuffmanTables() { return huffmanTables; }
    public void setHuffmanTables(Dictionary<Byte, HuffmanTable> value) { huffmanTables = value; }
    public BitWriter getBitWriter() { return bitWriter; }
    public void setBitWriter(BitWriter value) { bitWriter = value; }
}
