/*
 * Pairs a segment's marker code with its payload bytes and an offset that can be set but is not
 * read here.
 */
package com.aspose.slides.internal.jpeg;

public class MarkerSegment {
   private int code;
   private byte[] data;

   public int getCode() {
      return code;
   }

   public void setCode(int code) {
      this.code = code;
   }

   public void setData(byte[] data) {
      this.data = data;
   }

   public byte[] getData() {
      return data;
   }
    private int offset;
    public void setOffset(int value) { this.offset = value; }
}
