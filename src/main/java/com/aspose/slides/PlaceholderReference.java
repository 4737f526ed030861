/*
 * Records which source a placeholder reference came from, along with its type, value and flags.
 * Each of the three package constructors accepts one record kind and sets source 0, 1 or 2. Only
 * the color info constructor fills value and flags; the other two set value 0 and flags 0.
 * toString names the source and the type through their enum names.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.ByteValueRecord;
import com.aspose.slides.internal.records.OfficeArtColorInfo;
import com.aspose.slides.internal.records.UnsignedByteRecord;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

final class PlaceholderReference {
   private int source;
   private int type;
   private long value;
   private byte flags;

   private PlaceholderReference(long value, int type) {
      this.setValue(value);
      this.setType(type);
   }

   final int getSource() {
      return this.source;
   }

   final long getValue() {
      return this.value;
   }

   PlaceholderReference(OfficeArtColorInfo color) {
      // Masking to 32 bits keeps the value non-negative, so a fixed value of -1 becomes
      // 4294967295.
      this(color.getFixedValue() & 4294967295L, color.getFlagCount());
      // The color index is narrowed to a byte, which keeps only its low 8 bits.
      this.setFlags((byte)color.getColorIndex());
      this.setSource(0);
   }

   private void setType(int value) {
      this.type = value;
   }

   final void setFlags(byte value) {
      this.flags = value;
   }

   PlaceholderReference(UnsignedByteRecord color) {
      this(0L, color.getValue());
      this.setFlags((byte)0);
      this.setSource(1);
   }

   final void setSource(int value) {
      this.source = value;
   }

   PlaceholderReference(ByteValueRecord color) {
      this(0L, color.getValue());
      this.setFlags((byte)0);
      this.setSource(2);
   }

   final void setValue(long value) {
      this.value = value;
   }

   final int getType() {
      return this.type;
   }

   final byte getFlags() {
      return this.flags;
   }

   @Override
   public String toString() {
      // If a source or type has no matching enum constant, EnumHelper.getName decides what is
      // printed in its place.
      return StringHelper.concat("placeholder [Source: ", EnumHelper.getName(ReferenceSource.class, this.getSource()), "|Type: ", EnumHelper.getName(com.aspose.slides.internal.records.PlaceholderType.class, this.getType()), "]");
   }

}
