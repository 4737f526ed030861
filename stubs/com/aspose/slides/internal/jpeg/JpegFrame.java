package com.aspose.slides.internal.jpeg;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.tiff.ImageOptions;

/** Stand-in for the library's image/codec helper JpegFrame (not in the tree): written from its callers under com/aspose. */
public class JpegFrame
{
    public Object getQuantTables() { throw new UnsupportedOperationException("JpegFrame.getQuantTables is not available here"); }
    public Object getFrameHeader() { throw new UnsupportedOperationException("JpegFrame.getFrameHeader is not available here"); }
    public int getWidthInBlocks() { throw new UnsupportedOperationException("JpegFrame.getWidthInBlocks is not available here"); }
    public int getHeightInBlocks() { throw new UnsupportedOperationException("JpegFrame.getHeightInBlocks is not available here"); }
    public int getMcuRows() { throw new UnsupportedOperationException("JpegFrame.getMcuRows is not available here"); }
    public int getMcusPerRow() { throw new UnsupportedOperationException("JpegFrame.getMcusPerRow is not available here"); }
    public Object getScans() { throw new UnsupportedOperationException("JpegFrame.getScans is not available here"); }
    public Object getScanIndex() { throw new UnsupportedOperationException("JpegFrame.getScanIndex is not available here"); }
    public Object getHeader() { throw new UnsupportedOperationException("JpegFrame.getHeader is not available here"); }
    public void setBitWriter(BitWriter arg0) { throw new UnsupportedOperationException("JpegFrame.setBitWriter is not available here"); }
    public void setOptions(ImageOptions arg0) { throw new UnsupportedOperationException("JpegFrame.setOptions is not available here"); }
    public void setHeader(FrameHeader arg0) { throw new UnsupportedOperationException("JpegFrame.setHeader is not available here"); }
    public void setScans(List<ScanHeader> arg0) { throw new UnsupportedOperationException("JpegFrame.setScans is not available here"); }
    public Object getCurrentScan() { throw new UnsupportedOperationException("JpegFrame.getCurrentScan is not available here"); }
    public void setQuantTables(Dictionary<Byte,QuantTable> arg0) { throw new UnsupportedOperationException("JpegFrame.setQuantTables is not available here"); }
    public void setHuffmanTables(Dictionary<Byte,HuffmanTable> arg0) { throw new UnsupportedOperationException("JpegFrame.setHuffmanTables is not available here"); }
    public void setScanIndex(int arg0) { throw new UnsupportedOperationException("JpegFrame.setScanIndex is not available here"); }
    public Object getHuffmanTables() { throw new UnsupportedOperationException("JpegFrame.getHuffmanTables is not available here"); }
    public Object getJpegWriter() { throw new UnsupportedOperationException("JpegFrame.getJpegWriter is not available here"); }
    public void setMcuRows(Object arg0) { throw new UnsupportedOperationException("JpegFrame.setMcuRows is not available here"); }
    public void setMcusPerRow(Object arg0) { throw new UnsupportedOperationException("JpegFrame.setMcusPerRow is not available here"); }
}
