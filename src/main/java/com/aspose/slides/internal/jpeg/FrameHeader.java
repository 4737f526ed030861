/*
 * Holds one JPEG frame header: the start-of-frame marker, a mode byte, the image size, and the id,
 * sampling and quantization table of each component, plus offset and sampling fields that other
 * code sets. parseFrame builds an instance from a segment read with JpegBitReader. writeFrame
 * serializes an instance to a JpegWriter2 in the same field order.
 */
package com.aspose.slides.internal.jpeg;

public class FrameHeader {
    /**
     * Defaults to 8. parseFrame replaces it with the first byte after the segment length.
     */
    private byte mode = (byte)8;
    public int precision;
    private int height;
    private int width;
    public int horizontalScale = 1;
    public int verticalScale = 1;
    public int quantTable;
    public int bitsPerSample = 8;
    public int hSampling;
    public boolean isInterleaved = true;
    public int vSampling;
    private byte marker;
    private ColorComponent[] components;
    private int dataLength;
    private int offsetX;
    private int offsetY;

    public byte getMode() {
        return this.mode;
    }

    public byte getMarker() {
        return this.marker;
    }

    public void setOffsetX(int value) {
        this.offsetX = value;
    }

    public int getDataLength() {
        return this.dataLength;
    }

    public void setHeight(int value) {
        this.height = value;
    }

    public void setOffsetY(int value) {
        this.offsetY = value;
    }

    public ColorComponent[] getComponents() {
        return this.components;
    }

    public void setWidth(int value) {
        this.width = value;
    }

    /**
     * True for the marker bytes 0xC2, 0xC6, 0xCA and 0xCE, which the JPEG standard assigns to the
     * progressive start-of-frame variants.
     */
    public boolean isProgressive() {
        return (this.marker == (byte)0xC2) || (this.marker == (byte)0xC6) || (this.marker == (byte)0xCA) || (this.marker == (byte)0xCE);
    }

    public void setMode(byte value) {
        this.mode = value;
    }

    public void setDataLength(int value) {
        this.dataLength = value;
    }

    /**
     * Expects the reader to be positioned just after the marker, at the two-byte segment length,
     * which is skipped. It then reads the mode byte, the 16-bit height and width, the component
     * count, and three bytes per component. The marker is not read from the stream; the caller
     * passes it in.
     */
    public static FrameHeader parseFrame(JpegBitReader _stream, byte _marker) {
        _stream.skip(2);
        int b = 0;
        int[] tempVar = new int[1];
        _stream.readUInt8(tempVar);
        b = tempVar[0];

        int height = 0;
        int[] tempVar2 = new int[1];
        _stream.readUInt16(tempVar2);
        height = tempVar2[0];

        int width = 0;
        int[] tempVar3 = new int[1];
        _stream.readUInt16(tempVar3);
        width = tempVar3[0];

        int cLen = 0;
        int[] tempVar4 = new int[1];
        _stream.readUInt8(tempVar4);
        cLen = tempVar4[0];

        ColorComponent[] tempComponents = new ColorComponent[cLen];
        for (int i = 0; i < cLen; i++) {
            int cid = 0;
            int[] tempVar5 = new int[1];
            _stream.readUInt8(tempVar5);
            cid = tempVar5[0];

            int ss = 0;
            int[] tempVar6 = new int[1];
            _stream.readUInt8(tempVar6);
            ss = tempVar6[0];

            int qt = 0;
            int[] tempVar7 = new int[1];
            _stream.readUInt8(tempVar7);
            qt = tempVar7[0];

            ColorComponent cc = new ColorComponent();
            cc.setComponentId((byte)cid);
            cc.sampling = (byte)ss;
            cc.setQuantTableId((byte)qt);
            tempComponents[i] = cc;
        }

        FrameHeader result = new FrameHeader(_marker, tempComponents);
        result.setMode((byte)b);
        // The masks keep width and height within 0 to 65535.
        result.setWidth(width & 0xFFFF);
        result.setHeight(height & 0xFFFF);
        result.setComponents(tempComponents);
        return result;
    }

    /**
     * Writes 0xFF, the marker, then the segment fields in the order parseFrame reads them.
     */
    static void writeFrame(JpegWriter2 sw, FrameHeader frame) {
        sw.writeByte((byte)0xFF);
        sw.writeByte(frame.getMarker());
        // The segment length counts itself: 2 length bytes, 1 mode, 2 height, 2 width, 1 count and
        // 3 per component, so three components give 17.
        sw.writeShort(((frame.getComponents().length * 3) + 8) & 0xffff);
        sw.writeByte(frame.mode);
        sw.writeShort(frame.getHeight());
        sw.writeShort(frame.getWidth());
        sw.writeByte((byte)frame.getComponents().length);
        for (ColorComponent component : frame.getComponents()) {
            sw.writeByte(component.getComponentId());
            sw.writeByte(component.sampling);
            sw.writeByte(component.getQuantTableId());
        }
    }

    private void setComponents(ColorComponent[] value) {
        this.components = value;
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    public FrameHeader(byte marker, ColorComponent[] components) {
        this.marker = marker;
        this.components = components;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getOffsetX() {
        return this.offsetX;
    }
    public FrameHeader() {}

    /** The largest sampling factors of the components (kept in dataLength and offsetY, as the frame builder sets them). */
    public int getMaxHorizontalSampling() { return getDataLength(); }
    public int getMaxVerticalSampling() { return this.offsetY; }
    public int getPrecision() { return this.precision; }
}
