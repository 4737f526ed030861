/*
 * Decodes 8-byte pixels made of four 16-bit little-endian channels, blue, green, red and alpha
 * from the lowest address, into 8-bit ARGB. Each color channel, paired with the raw alpha, is
 * first looked up through Argb64Converter.indexOf64PArgb. When that lookup throws
 * IllegalStateException, the channel is reduced to 8 bits and divided back by the alpha, undoing
 * premultiplication.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.graphics3.Argb64Converter;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.bitstream.ByteStream;

public class PremultipliedArgb64Reader extends Rgba32PixelReader {
    public PremultipliedArgb64Reader(Bitmap2 bitmap, BitmapLockInfo lockInfo, PixelOptions pixelFormat) {
        super(bitmap, lockInfo, pixelFormat);
    }

    @Override
    protected int readPixel(ByteStream stream) {
        int ch0 = 0xFF & stream.readByte();
        int ch1 = 0xFF & stream.readByte();
        int ch2 = 0xFF & stream.readByte();
        int ch3 = 0xFF & stream.readByte();
        int ch4 = 0xFF & stream.readByte();
        int ch5 = 0xFF & stream.readByte();
        int ch6 = 0xFF & stream.readByte();
        int ch7 = 0xFF & stream.readByte();

        int sourceAlpha = toChannelByte(ch6, ch7);
        // The lookup key puts the raw 16-bit alpha in the upper half and the 16-bit channel in the
        // lower half; e.g. alpha bytes 0x00, 0x40 and red bytes 0x34, 0x12 give the key
        // 0x40001234.
        int alphaBits = (ch7 << 24) | (ch6 << 16);
        int redBits = ch5 << 8;
        int alpha;
        int red;
        int green;
        int blue;


        long sArgb = alphaBits | redBits | ch4;
        try {
            int index = Argb64Converter.indexOf64PArgb(sArgb);
            // On a hit, the index carries alpha in bits 8-15 and red in bits 0-7; only the red
            // lookup supplies alpha this way.
            alpha = (index >> 8) & 0xFF;
            red = index & 0xFF;
        } catch (IllegalStateException ex) {
            // no table entry: scale the reduced value back by the source alpha
            alpha = sourceAlpha;
            red = (Argb64Converter.reduce16To8(ch4 | redBits)) & 0xFF;
            if (sourceAlpha != 0) {
                // Example: reduced red 64 with source alpha 128 gives 64*255/128 = 127 after
                // integer division. A zero alpha leaves the reduced value unscaled, which avoids
                // dividing by zero.
                red = red * 255 / sourceAlpha;
            }
        }

        sArgb = alphaBits | (ch3 << 8) | ch2;
        int green_value;
        try {
            green_value = Argb64Converter.indexOf64PArgb(sArgb);
            green = green_value & 0xFF;
        } catch (IllegalStateException ex) {
            green = (Argb64Converter.reduce16To8((ch3 << 8) | ch2)) & 0xFF;
            if (sourceAlpha != 0) {
                green = green * 255 / sourceAlpha;
            }
            // Any failed lookup resets alpha to the source alpha, replacing the value taken from
            // the red lookup.
            alpha = sourceAlpha;
        }

        sArgb = alphaBits | (ch1 << 8) | ch0;
        int blue_value;
        try {
            blue_value = Argb64Converter.indexOf64PArgb(sArgb);
            blue = blue_value & 0xFF;
        } catch (IllegalStateException ex) {
            blue = (Argb64Converter.reduce16To8((ch1 << 8) | ch0)) & 0xFF;
            if (sourceAlpha != 0) {
                blue = blue * 255 / sourceAlpha;
            }
            alpha = sourceAlpha;
        }
        return blue | (green << 8) | (red << 16) | (alpha << 24);

    }
}
