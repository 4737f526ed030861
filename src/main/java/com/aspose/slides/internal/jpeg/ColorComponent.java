/*
 * Stores one JPEG colour component: its id, quantization table id, sampling factors, and block and
 * MCU geometry. Two values are packed as nibble pairs. The sampling byte holds the horizontal
 * factor in the high nibble and the vertical factor in the low nibble. samplingPair holds
 * samplingHigh and samplingLow in the same way. The per-nibble getters and setters split and merge
 * these values with shifts and masks. The other fields are stored exactly as given, with no checks
 * or derived values.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.util.TypeUtil;

public class ColorComponent {
   private int blockColumns;
   private int spectralStart;
   public int mcuCount;
   private int blockRows;
   public int mcuWidth;
   private int restartMarkers;
   /**
    * Packed byte with the horizontal factor in bits 4–7 and the vertical factor in bits 0–3, so
    * factors 2 and 1 are stored as 0x21.
    */
   public byte sampling;
   public int mcuHeight;
   private int scanIndex;
   /**
    * Packed nibble pair, read back by getSamplingHigh from bits 4–7 and by getSamplingLow from
    * bits 0–3.
    */
   private int samplingPair;
   private int blockCount;
   private byte componentId;
   private byte quantTableId;

   /**
    * On a new instance both packed values start at zero. The constructor sets the high nibbles
    * first, and the low-nibble setters keep them, so horizontal 2 and vertical 2 give sampling
    * 0x22.
    */
   public ColorComponent(byte componentId, byte horizontalSampling, byte verticalSampling, byte quantTableId, byte samplingHigh, byte samplingLow) {
      this.componentId = componentId;
      setHorizontalSampling(horizontalSampling);
      setVerticalSampling(verticalSampling);
      this.quantTableId = quantTableId;
      setSamplingHigh(samplingHigh);
      setSamplingLow(samplingLow);
   }

   public int getSpectralStart() {
      return spectralStart;
   }

   public byte getSamplingLow() {
      return TypeUtil.toByte(getSamplingPair() & 0x0F, 9);
   }

   public int getSamplingPair() {
      return samplingPair;
   }

   public byte getSamplingHigh() {
      return TypeUtil.toByte((getSamplingPair() >> 4), 9);
   }

   public byte getHorizontalSampling() {
      return TypeUtil.toByte((TypeUtil.toInt(sampling, 6) >> 4), 9);
   }

   public int getBlockCount() {
      return blockCount;
   }

   public byte getComponentId() {
      return componentId;
   }

   public void setScanIndex(int scanIndex) {
      this.scanIndex = scanIndex;
   }

   public void setSamplingLow(byte samplingLow) {
      // Masking with 0xF0 keeps the high nibble, so samplingHigh 1 followed by samplingLow 2
      // yields 0x12.
      int samplingPair = getSamplingPair() & 0xF0;
      setSamplingPair(TypeUtil.toInt(TypeUtil.toByte(TypeUtil.toInt(samplingLow, 6) | samplingPair, 9), 6));
   }

   public void setHorizontalSampling(byte horizontalSampling) {
      int sampling = TypeUtil.toInt(this.sampling, 6);
      this.sampling = TypeUtil.toByte((TypeUtil.toInt(horizontalSampling, 6) << 4) | sampling, 9);
   }

   public void setSamplingHigh(byte samplingHigh) {
      int samplingPair = getSamplingPair();
      setSamplingPair(TypeUtil.toInt(TypeUtil.toByte((TypeUtil.toInt(samplingHigh, 6) << 4) | samplingPair, 9), 6));
   }

   public void setComponentId(byte componentId) {
      this.componentId = componentId;
   }

   public void setQuantTableId(byte quantTableId) {
      this.quantTableId = quantTableId;
   }

   public void setVerticalSampling(byte verticalSampling) {
      // Only the high nibble is kept before the new value is ORed in, so the horizontal factor
      // survives this call.
      int sampling = TypeUtil.toInt(this.sampling, 6) & 0x0F0;
      this.sampling = TypeUtil.toByte(TypeUtil.toInt(verticalSampling, 6) | sampling, 9);
   }

   public void setSamplingPair(int samplingPair) {
      this.samplingPair = samplingPair;
   }

   public void setBlockColumns(int blockColumns) {
      this.blockColumns = blockColumns;
   }

   public void setBlockCount(final int blockCount) {
      this.blockCount = blockCount;
   }

   public void setSpectralStart(int spectralStart) {
      this.spectralStart = spectralStart;
   }

   public void setBlockRows(int blockRows) {
      this.blockRows = blockRows;
   }

   public void setRestartMarkers(int restartMarkers) {
      this.restartMarkers = restartMarkers;
   }


   public ColorComponent() {}

   public int getBlockRows() {
      return blockRows;
   }

   public int getRestartMarkers() {
      return restartMarkers;
   }

   public int getScanIndex() {
      return scanIndex;
   }

   public byte getQuantTableId() {
      return quantTableId;
   }

   public byte getVerticalSampling() {
      return TypeUtil.toByte(TypeUtil.toInt(sampling, 6) & 0x0F, 9);

   }
    /** The decoder's names: id = componentId, DC/AC table ids = samplingHigh/samplingLow (packed as in SOS). */
    public byte getId() { return getComponentId(); }
    /**
     * Replaces both table ids at once from the low byte; for example, 0x10 gives DC id 1 and AC id
     * 0.
     */
    public void setTableIds(int value) { setSamplingPair(value & 0xFF); }
    public byte getDcTableId() { return getSamplingHigh(); }
    public byte getAcTableId() { return getSamplingLow(); }
    public int getBlockColumns() { return this.blockColumns; }
    private int lastRowBlocks;
    public int getLastRowBlocks() { return this.lastRowBlocks; }
    private int lastColumnBlocks;
    public void setLastColumnBlocks(int value) { this.lastColumnBlocks = value; }
    public void setLastRowBlocks(int value) { this.lastRowBlocks = value; }
    private int blocksPerMcu;
    public void setBlocksPerMcu(int value) { this.blocksPerMcu = value; }
    public int getBlocksPerMcu() { return this.blocksPerMcu; }
    public int blockWidth;
    public int blockHeight;
}
