package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.tiff.ImageOptions;

/**
 * Stand-in for the library's JPEG encoder frame (not in the tree): written from its callers under com/aspose.
 * The encoder state plus the MCU grid (rows, MCUs per row; coefficient planes are mcusPerRow*8 samples wide),
 * the padded height and the options of the image being written.
 */
public class JpegFrame extends EncoderState
{
    private int mcuRows;
    private int mcusPerRow;
    private int paddedHeight;
    private ImageOptions options;

    public FrameHeader getFrameHeader() { return getHeader(); }
    public int getMcuRows() { return mcuRows; }
    public void setMcuRows(int value) { mcuRows = value; }
    public int getMcusPerRow() { return mcusPerRow; }
    public void setMcusPerRow(int value) { mcusPerRow = value; }
    public int getWidthInBlocks() { return mcusPerRow; }
    public int getHeightInBlocks() { return mcuRows; }
    public void setPaddedHeight(int value) { paddedHeight = value; }
    public ImageOptions getOptions() { return options; }
    public void setOptions(ImageOptions value) { options = value; }
    /** The bit writer, whose getOutput() is the JPEG byte stream. */
    public BitWriter getJpegWriter() { return getBitWriter(); }
}
