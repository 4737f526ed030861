/*
 * Holds a quantization table and a useDefault flag that every new instance sets to true; the table
 * starts as eight zeros until setTable replaces the reference.
 */
package com.aspose.slides.internal.jpeg;

public class QuantizationTable {
   private boolean useDefault;
   private short[] table = new short[8];

   public void setUseDefault(boolean useDefault) {
      this.useDefault = useDefault;
   }

   public void setTable(short[] table) {
      this.table = table;
   }

   public boolean isUseDefault() {
      return useDefault;
   }

   public QuantizationTable() {
      setUseDefault(true);
   }

   public short[] getTable() {
      return table;
   }
}
