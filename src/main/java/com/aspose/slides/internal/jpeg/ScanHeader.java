/*
 * Models a JPEG SOS scan header. It holds the component list, the spectral selection range (end
 * defaults to 63) and the successive approximation byte, whose high and low nibbles are accessed
 * separately. It also carries MCU index, MCU count and restart interval counters for code that
 * walks the scan. readScanHeader and writeScanHeader convert the header to and from SOS segments.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.imageexceptions.ImageDataException;
import com.aspose.slides.internal.gzip.ImageLoadException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringConstants;

public class ScanHeader {
    public int[] componentIds;
    private int mcuCount;
    private int restartInterval;
    private int mcuIndex;
    public byte spectralStart;
    public byte spectralEnd = 63;
    public byte approx;
    private int[] scratch = new int[10];

    public int getApproxHigh() {
        // High nibble of approx; e.g. approx 0x21 gives 2 here and 1 from getApproxLow.
        return TypeUtil.toUnsigned(TypeUtil.toByte(TypeUtil.toUnsigned(approx, 6) >> 4, 9), 6);
    }

    public void setApproxHigh(int value) {
        approx = TypeUtil.toByte((value << 4) | (TypeUtil.toUnsigned(approx, 6) & 0x0F), 9);
    }

    public int getApproxLow() {
        return TypeUtil.toUnsigned(TypeUtil.toByte(TypeUtil.toUnsigned(approx, 6) & 0x0F, 9), 6);
    }

    /**
     * The value is ORed in unmasked, so anything above 15 would spill into the high nibble.
     */
    public void setApproxLow(int value) {
        approx = TypeUtil.toByte(value | (TypeUtil.toUnsigned(approx, 6) & 0xF0), 9);
    }

    public int getMcuIndex() {
        return mcuIndex;
    }

    public void setMcuIndex(int value) {
        mcuIndex = value;
    }

    public int getMcuCount() {
        return mcuCount;
    }

    public void setMcuCount(int value) {
        mcuCount = value;
    }

    public int[] getScratch() {
        return this.scratch;
    }

    public void setScratch(int[] value) {
        this.scratch = value;
    }

    public int getRestartInterval() {
        return restartInterval;
    }

    public void setRestartInterval(int value) {
        restartInterval = value;
    }

    public ScanHeader() {
    }

    /**
     * High is set before low; each setter keeps the other's nibble, so the order does not change
     * the result.
     */
    public ScanHeader(byte spectralStart, byte spectralEnd, int approxHigh, int approxLow, int[] ids) {
        this.setApproxHigh(approxHigh);
        this.setApproxLow(approxLow);
        this.spectralStart = spectralStart;
        this.spectralEnd = spectralEnd;
        componentIds = ids;
    }

    public ScanHeader(byte spectralStart, byte spectralEnd, int approxHigh, int approxLow, int componentCount) {
        // Builds a zero-filled array of componentCount entries for the caller to fill.
        this(spectralStart, spectralEnd, approxHigh, approxLow, new int[componentCount]);
    }

    /**
     * The length field is skipped, not checked. Each component selector must match a frame
     * component id, or loading fails, and its table-selector byte is stored on that frame
     * component. componentIds here holds the ids as read.
     */
    public static ScanHeader readScanHeader(JpegBitReader reader, FrameHeader scan) {
        ScanHeader header = new ScanHeader();
        reader.skip(2);
        int[] t = new int[]{0};
        reader.readUInt8(t);
        int count = t[0];
        header.componentIds = new int[count];

        for (int i = 0; i < count; ++i) {
            int[] id = new int[]{0};
            reader.readUInt8(id);
            int b = id[0];
            boolean found = false;
            int j = 0;
            while (j < scan.getComponents().length) {
                if ((scan.getComponents()[j].getId() & 255) == b) {
                    found = true;
                    break;
                }

                ++j;
            }

            if (!found) {
                throw new ImageLoadException(StringConstants.EMPTY,
                        new ImageDataException("Corrupted Jpeg scan component id definition. Cannot load image."));
            }

            header.componentIds[i] = b;
            int[] r = new int[]{0};
            reader.readUInt8(r);
            int ts = r[0];
            scan.getComponents()[j].setTableIds((byte) ts & 255);
        }

        int[] value = new int[]{0};
        reader.readUInt8(value);
        int b1 = value[0];
        value[0] = 0;
        reader.readUInt8(value);
        int b2 = value[0];
        value[0] = 0;
        reader.readUInt8(value);
        int b3 = value[0];

        // Scan byte order: spectral start, spectral end, then the approximation byte, stored
        // whole.
        header.spectralStart = (byte) b1;
        header.spectralEnd = (byte) b2;
        header.approx = (byte) b3;

        return header;
    }

    /**
     * Here componentIds entries are used as indexes into scan.getComponents(), not as the ids that
     * readScanHeader stores. The length is 2 + 1 + 2 per component + 3; e.g. 3 components give 12.
     */
    public static void writeScanHeader(JpegWriter2 writer, FrameHeader scan, ScanHeader header) {
        // SOS marker
        writer.writeByte((byte) 255);
        writer.writeByte((byte) 218);
        writer.writeShort((6 + (header.componentIds.length * 2)) & '\uffff');
        writer.writeByte((byte) header.componentIds.length);

        for (int i = 0; i < header.componentIds.length; ++i) {
            writer.writeByte(scan.getComponents()[header.componentIds[i]].getId());
            // The DC table id goes in the high nibble and the AC id in the low one, since + binds
            // tighter than &; e.g. DC 1, AC 1 gives 0x11.
            writer.writeByte((byte) (((scan.getComponents()[header.componentIds[i]].getDcTableId()  & 255) << 4) + scan.getComponents()[header.componentIds[i]].getAcTableId() & 255));
        }

        writer.writeByte(header.spectralStart);
        writer.writeByte(header.spectralEnd);
        writer.writeByte(header.approx);
    }
}
