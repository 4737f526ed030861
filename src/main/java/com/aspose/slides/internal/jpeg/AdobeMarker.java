/*
 * Reads and writes a marker segment with a 12-byte payload: a fixed five-byte signature, a 16-bit
 * version, two 16-bit flag words and a transform byte. parse consumes the segment length and
 * payload from a JpegBitReader and returns null unless the signature matches. write emits the
 * marker bytes, the length and the same payload layout. Only getTransform reads a field back;
 * version and both flag words are read only by write.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;

public class AdobeMarker {
   private int flags0;
   private byte transform;
   private int flags1;
   private int version;

   public byte getTransform() {
      return transform;
   }

   /**
    * The payload is read before the signature check, so the stream moves past the whole segment
    * even when null is returned. Only a length below 2 returns before any payload is read, and
    * bytes after the twelfth are ignored.
    */
   public static AdobeMarker parse(JpegBitReader stream) {
      AdobeMarker am = new AdobeMarker();

      int[] b = new int[] {0};
      stream.readUInt16(b);
      int len = b[0];
      if (len < 2) {
         return null;
      }
      byte[] buff = new byte[len - 2];
      stream.read(buff, len - 2);
      if (buff.length >= 12 &&
         TypeUtil.toInt(Byte.valueOf(buff[0]), 6) == 65 && TypeUtil.toInt(Byte.valueOf(buff[1]), 6) == 100 && TypeUtil.toInt(Byte.valueOf(buff[2]), 6) == 111 && TypeUtil.toInt(Byte.valueOf(buff[3]), 6) == 98 &&
         TypeUtil.toInt(Byte.valueOf(buff[4]), 6) == 101) {
         // Each 16-bit field is big-endian, the high byte shifted left by 8 plus the low byte, so
         // bytes 0x00 0x64 give version 100.
         am.setVersion((TypeUtil.toInt(buff[5], 6) << 8) + TypeUtil.toInt(buff[6], 6));
         am.setFlags0((TypeUtil.toInt(buff[7], 6) << 8) + TypeUtil.toInt(buff[8], 6));
         am.setFlags1((TypeUtil.toInt(buff[9], 6) << 8) + TypeUtil.toInt(buff[10], 6));
         am.setTransform(buff[11]);
         return am;
      } else {
         return null;
      }
   }

   public void setTransform(byte transform) {
      this.transform = transform;
   }

   public void setFlags0(int flags0) {
      this.flags0 = flags0;
   }

   public static void write(Stream stream, AdobeMarker info) {
      stream.writeByte((byte)0xFF);
      stream.writeByte((byte)0xEE);
      stream.writeByte((byte)0);
      // Length 14 counts the two length bytes plus the 12 payload bytes, which matches parse
      // subtracting 2 before it reads the payload.
      stream.writeByte((byte)14);
      byte[] buff = new byte[] {
                                  65, 100, 111, 98, 101,
                                  TypeUtil.toByte((info.version >> 8), 9),
                                  TypeUtil.toByte((info.version & 0xFF), 9),
                                  TypeUtil.toByte((info.flags0 >> 8), 9),
                                  TypeUtil.toByte((info.flags0 & 0xFF), 9),
                                  TypeUtil.toByte((info.flags1 >> 8), 9),
                                  TypeUtil.toByte((info.flags1 & 0xFF), 9),
                                  info.transform
                               };
      stream.write(buff, 0, 12);
   }

   public void setVersion(int version) {
      this.version = version;
   }

   public void setFlags1(int flags1) {
      this.flags1 = flags1;
   }
}
