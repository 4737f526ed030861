/*
 * Reads WMF and EMF metafiles to pull out their text and embedded bitmaps, and rewrites WMF
 * metafiles so that existing text records carry new wrapped text and bitmap records carry new
 * images. Each public method opens a reader on its input stream, walks the parsed record list with
 * an enumerator that is disposed in a finally block, and disposes the reader afterwards. The two
 * writing methods share wrapText, which splits the text into at most two lines by measured width,
 * and setTextRecord, which refills an existing text record and recomputes its size. The extracting
 * methods report joined text through a one-element array and return either one image's bytes or
 * the input bytes.
 */
package com.aspose.slides.internal.metafile5;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.metafilereaders.EmfReader;
import com.aspose.slides.internal.metafilereaders.WmfReader;
import com.aspose.slides.internal.wmf.WmfMetafile;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.memory.NativeMemory;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.geometry.BitmapInfoHeader;
import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.metafile.EmfMetafile;
import com.aspose.slides.internal.metafile2.BlendParams;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.metafile2.WorldTransformRecord2;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metrics.DrawBitBltRecord;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.metrics.Text;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

/**
 Replaces and extracts text and images in EMF and WMF metafiles.
 */
public class SlideTextRenderer {
    /**
     * Returns an empty list for null or empty text, otherwise one or two lines; the width limit is
     * the dpi value itself, so at 96 dpi a line ends once its measured width passes 96.
     */
    private static List<String> wrapText(String text, int dpi) {
        List<String> splittedText = new List<String>();
        float textWidth = dpi;
        if (StringHelper.isNullOrEmpty(text))
            return splittedText;

        // The bitmap only gives a surface to measure on; nothing is drawn.
        Graphics g = Graphics.wrapGraphics(new Bitmap2(200, 200));
        StringFormat sf = new StringFormat(StringFormat.getGenericTypographic());
        // 0x800: measure trailing spaces
        sf.setFormatFlags(sf.getFormatFlags() | 0x800);
        String currentString = "";
        for (int i = 0; i < text.length(); i++) {
            currentString = StringHelper.append(currentString, text.charAt(i));
            // A fresh Font is built for every character. A line ends at the first prefix whose
            // measured width exceeds the limit.
            if (g.measureStringAtPoint(currentString, new Font("Segue UI", 8.0f), new PointF2(0.0f, 0.0f), sf).getWidth() > textWidth) {
                if (StringHelper.endsWith(currentString, " ") && (splittedText.size() == 0) && (text.charAt(i) != ' ')) {
                    while (text.charAt(i) != ' ') i--;
                } else
                    i--;

                // Once a first line exists, a second overflow cuts the text gathered for line two
                // at index i minus the first line's length minus one and stops, so any further
                // text is dropped.
                if (splittedText.size() != 0) {
                    splittedText.addItem(StringHelper.substring(currentString, 0, i - splittedText.get_Item(0).length() - 1));
                    break;
                }
                // After the step back, i is the last character that fit, so the first line is text
                // up to i and the overflowing character is appended to the emptied buffer on the
                // next pass.
                splittedText.addItem(StringHelper.substring(text, 0, i + 1));
                currentString = "";
            }
        }

        // Adds the unwrapped text as the only line, or the leftover as line two when only one
        // overflow happened.
        if (splittedText.size() == 0 || splittedText.size() == 1)
            splittedText.addItem(currentString);
        return splittedText;
    }

    /**
     * Locks the whole bitmap with its own pixel format and returns three bytes per pixel taken
     * from four-byte source pixels.
     */
    private static byte[] extractRgbPixels(Bitmap2 bitmap) {
        PixelOptions pixelData = null;
        try {
            // 1: read-only lock
            pixelData = bitmap.lockBits(new Rectangle(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1, bitmap.getPixelFormat());
            int length = pixelData.getStride() * bitmap.getHeight();
            byte[] bytes = new byte[length];
            // For a 256 by 256 bitmap with stride 1024, length is 262144 and the output holds
            // 196608 bytes.
            byte[] array = new byte[length / 4 * 3];
            NativeMemory.copy(pixelData.getScan0(), bytes, 0, length);

            // rows are flipped vertically and the alpha byte is dropped
            int j = bitmap.getHeight() - 1;

            // Destination row i reads source row j, which counts down from the last row. Both
            // offsets use the height as the row width, e.g. row 0, column 1 reads source index
            // (255*256+1)*4 and writes index 3.
            for (int i = 0; i < bitmap.getHeight(); i++) {
                for (int k = 0; k < bitmap.getWidth(); k++) {
                    array[(bitmap.getHeight() * i + k) * 3] = bytes[(bitmap.getHeight() * j + k) * 4];
                    array[(bitmap.getHeight() * i + k) * 3 + 1] = bytes[(bitmap.getHeight() * j + k) * 4 + 1];
                    array[(bitmap.getHeight() * i + k) * 3 + 2] = bytes[(bitmap.getHeight() * j + k) * 4 + 2];
                }
                j--;
            }

            return array;
        } finally {
            // Runs only if lockBits returned, so a failed lock never reaches addFrame.
            if (pixelData != null)
                bitmap.addFrame(pixelData);
        }
    }

    /**
     * Pairs the flattened pixels with a header whose width and height come from the bitmap and
     * whose image size is the pixel array length, e.g. 196608 for 256 by 256, plus an empty color
     * table.
     */
    private static DibImage createImageData(Bitmap2 image) {
        DibImage imageData = new DibImage();

        byte[] imageBytes = extractRgbPixels(image);

        BitmapInfoHeader header = new BitmapInfoHeader();
        header.setFlags(24);
        header.setLength(40L);
        header.setVersion(1);
        header.setWidthPixels(image.getWidth());
        header.setHeightPixels(image.getHeight());
        header.setImageSizeBytes((long) imageBytes.length);
        imageData.setHeader(header);

        imageData.setColorTable(new byte[0]);
        imageData.setPixelData(imageBytes);

        return imageData;
    }

    /**
     Extracts text and images from EMF format.
     
     @param emf The stream containing EMF data.
     @param text_out Receives the extracted text.
     @return The single image found in the EMF data, or the EMF data itself.
     */
    public static byte[] extractTextRecords(ByteBufferStream emf, String[] text_out) {
        // The output slot is cleared first, so callers see an empty string when no text is
        // reported.
        text_out[0] = "";
        List<Bitmap2> images = new List<Bitmap2>();
        List<String> texts = new List<String>();
        EmfReader _rd = new EmfReader(emf);
        try {
            EmfMetafile emtFile = (EmfMetafile) _rd.getMetafile();

            IGenericEnumerator<ImageRecord> tempEnum = emtFile.getRecords().iterator();
            try {
                while (tempEnum.hasNext()) {
                    // Every record is cast to RecordHeader so its numeric type can pick the
                    // alpha-blend and text records.
                    RecordHeader record = (RecordHeader) tempEnum.next();

                    // EMR_ALPHABLEND
                    if (record.getType() == 114L)
                        images.addItem(TypeUtil.<BlendParams>cast(record, BlendParams.class).getSourceBitmap().toBitmap(null));
                    // EMR_EXTTEXTOUTW
                    if (record.getType() == 84L) {
                        WorldTransformRecord2 textRecord = TypeUtil.<WorldTransformRecord2>cast(record, WorldTransformRecord2.class);
                        byte[] textBytes = textRecord.getWEmrText().getChars();
                        // The record's character bytes are decoded with the Unicode encoding, one
                        // string per text record.
                        String temp = Encoding.getUnicode().decode(textBytes);
                        texts.addItem(temp);
                    }
                }
            } finally {
                if (TypeUtil.isInstance(tempEnum, IDisposable.class))
                    tempEnum.dispose();
            }
        } finally {
            _rd.dispose();
        }
        // Text is reported only when there are zero, one or two text records; with three or more,
        // text_out stays empty.
        if (texts.size() <= 2)
            for (String line: texts) {
                text_out[0] = StringHelper.concat(text_out[0], line);
            }
        // Only exactly one blended bitmap is returned as image bytes in the default format; with
        // none or several, the input stream's bytes are returned.
        if (images.size() == 1) {
            ByteBufferStream ms = new ByteBufferStream();
            images.get_Item(images.size() - 1).syncLastPixel();
            images.get_Item(images.size() - 1).save(ms, ImageFormatType.getDefault());
            return ms.toArray();
        }
        return emf.toArray();
    }

    /**
     * Encodes with code page 1252, one byte per character, so the count equals the data length.
     * The size field is (length + 22) / 2, with one extra byte when the length is odd, e.g.
     * "Hello" gives (5 + 22 + 1) / 2 = 14 and "Test" gives 26 / 2 = 13.
     */
    private static void setTextRecord(Text textRecord, String textToEnter) {
        textRecord.setName(textToEnter);
        textRecord.setData(Encoding.getEncoding(1252).encode(textToEnter));
        textRecord.setCount((short) textToEnter.length());
        // record size in 16-bit words, padded to an even byte count
        textRecord.setTimestamp(((long) ((textRecord.getData().length % 2 > 0 ) ? textRecord.getData().length + 22 + 1 : textRecord.getData().length + 22)) / 2L);
    }

    /**
     Overlays an image and text onto a vector metafile.
     
     @param image The image to overlay, or null to keep the metafile's images.
     @param textToEnter The text to overlay.
     @param wmfIn The vector metafile on which to overlay the image and text.
     @return Byte array representing the modified vector metafile.
     */
    public static byte[] applyTextToShapes(PixelFormats image, String textToEnter, Stream wmfIn) {
        DibImage wmfImage = null;
        Bitmap2 backgroundImage = null;
        ByteBufferStream ms = new ByteBufferStream();
        List<DrawBitBltRecord> images = new List<DrawBitBltRecord>();
        List<Text> infoRecords = new List<Text>();
        DrawBitBltRecord borderImage = null;
        // With an image, builds a white 256 by 256 canvas and stretches the whole source image
        // over it, so any aspect ratio is scaled to a square.
        if (image != null) {
            // 2498570: 32 bpp ARGB
            backgroundImage = new Bitmap2(256, 256, 2498570);
            Graphics g = Graphics.wrapGraphics(backgroundImage);
            try {
                g.fillPathWithBrush(new SolidBrush(Color2.getWhite().copy()), new Rectangle(0, 0, 256, 256));
                // 2: pixel units
                g.drawImageWithPens(image, new Rectangle(0, 0, 256, 256), new Rectangle(0, 0, image.getWidth(), image.getHeight()), 2);
            } finally {
                if (g != null)
                    g.dispose();
            }
        }
        WmfReader _rd = null;
        try {
            _rd = new WmfReader(wmfIn);
            WmfMetafile metafile = (WmfMetafile) _rd.getMetafile();
            // The metafile's vertical dpi sets the wrap width.
            List<String> splittedtext = wrapText(textToEnter, (int) metafile.getDpiY());
            IGenericEnumerator<ImageRecord> tempEnum = metafile.getRecords().iterator();
            try {
                while (tempEnum.hasNext()) {
                    RecordBase record = (RecordBase) tempEnum.next();
                    // Bitmap records are edited only when a replacement canvas was built; with a
                    // null image they stay as they are.
                    DrawBitBltRecord imageRecord = TypeUtil.<DrawBitBltRecord>cast(record, DrawBitBltRecord.class);
                    if (imageRecord != null && backgroundImage != null) {
                        // A bitmap whose header flags equal 1 is set aside untouched, and continue
                        // skips the text check for that record.
                        if (imageRecord.getImage().getHeader().getFlags() == 1) {
                            borderImage = imageRecord;
                            continue;
                        }
                        byte[] bf = imageRecord.getImage().getPixelData();
                        // A new DIB is built from the canvas for each replaced record. The size
                        // field grows by half the change in pixel bytes, taken modulo 2^32: going
                        // from 49152 to 196608 bytes adds 73728, and a 2-byte shrink adds
                        // 0xFFFFFFFF, which lowers the field by one.
                        wmfImage = createImageData(backgroundImage);
                        // unsigned 32-bit size adjustment in 16-bit words
                        imageRecord.setTimestamp((imageRecord.getTimestamp() & 0xffffffffL)
                                + ((wmfImage.getPixelData().length - bf.length) / 2 & 0xffffffffL) & 0xffffffffL);
                        imageRecord.setImage(wmfImage);
                        // raster operation
                        imageRecord.setAttributes(204L);
                        // 256 fits in a short, so the record's width and height match the canvas.
                        imageRecord.setWidth((short) backgroundImage.getWidth());
                        imageRecord.setHeight((short) backgroundImage.getHeight());
                    }
                    Text infoRecord = TypeUtil.<Text>cast(record, Text.class);
                    if (infoRecord != null)
                        infoRecords.addItem(infoRecord);
                }
            } finally {
                if (TypeUtil.isInstance(tempEnum, IDisposable.class))
                    tempEnum.dispose();
            }
            // With no lines (null or empty text), each collected text record is passed to
            // addRecord again instead of being rewritten.
            if (splittedtext.size() == 0) {
                for (Text r: infoRecords) {
                    metafile.getRecords().addRecord(r);
                }
            } else {
                // Line i is written into the i-th text record, so the metafile needs at least as
                // many text records as there are lines.
                for (int i = 0; i < splittedtext.size(); i++) {
                    setTextRecord((Text) infoRecords.get_Item(i), splittedtext.get_Item(i));
                }
                // With a single line, the second text record is passed to addRecord, so at least
                // two text records must exist.
                if (splittedtext.size() == 1)
                    metafile.getRecords().addRecord((ImageRecord) infoRecords.get_Item(1));
            }
            // The set-aside bitmap is passed to addRecord after the text records; with several
            // flagged bitmaps only the last one is kept.
            if (borderImage != null)
                metafile.getRecords().addRecord(borderImage);
            // ms goes to setMatrix before the reader is disposed, and the method returns whatever
            // ms then holds.
            metafile.setMatrix(ms);
        } finally {
            if (_rd != null)
                _rd.dispose();
        }
        return ms.toArray();
    }

    /**
     Extracts text and images from WMF format.
     
     @param wmf The stream containing WMF data.
     @param text_out Receives the extracted text.
     @return The last image found in the WMF data, or the WMF data itself.
     */
    public static byte[] readTextFromShapes(ByteBufferStream wmf, String[] text_out) {
        // The output slot is cleared first; if the reader throws, the exception propagates before
        // the lists are read.
        text_out[0] = "";
        List<Bitmap2> images = null;
        List<String> texts = null;
        WmfReader _rd = null;
        try {
            images = new List<Bitmap2>();
            texts = new List<String>();
            _rd = new WmfReader(wmf);
            WmfMetafile wmtFile = (WmfMetafile) _rd.getMetafile();

            IGenericEnumerator<ImageRecord> tempEnum = wmtFile.getRecords().iterator();
            try {
                while (tempEnum.hasNext()) {
                    RecordBase record = (RecordBase) tempEnum.next();

                    // META_DIBSTRETCHBLT
                    if (record.getFlags() == 2881)
                        images.addItem(TypeUtil.<DrawBitBltRecord>cast(record, DrawBitBltRecord.class).getImage().toBitmap(null));
                    // META_EXTTEXTOUT
                    if (record.getFlags() == 2610) {
                        // Text records are decoded with code page 1252; empty results are skipped.
                        Text textRecord = TypeUtil.<Text>cast(record, Text.class);
                        byte[] textBytes = textRecord.getData();
                        String textTuple = Encoding.getEncoding(1252).decode(textBytes);
                        if (StringHelper.isNullOrEmpty(textTuple)) continue;
                        // One trailing NUL character is dropped, e.g. decoded "ABC\0" becomes
                        // "ABC".
                        if (textTuple.charAt(textTuple.length() - 1) == 0)
                            textTuple = StringHelper.substring(textTuple, 0, textTuple.length() - 1);
                        texts.addItem(textTuple);
                    }
                }
            } finally {
                if (TypeUtil.isInstance(tempEnum, IDisposable.class))
                    tempEnum.dispose();
            }
        } finally {
            if (_rd != null)
                _rd.dispose();
        }
        // As in the EMF path, text is joined only when there are at most two text records.
        if (texts.size() <= 2)
            for (String line: texts) {
                text_out[0] = StringHelper.concat(text_out[0], line);
            }
        // With one or two bitmaps, the last one is saved in the default format. Every bitmap is
        // disposed on both branches, and with zero or more than two the input bytes are returned.
        if (images.size() <= 2 && images.size() != 0) {
            ByteBufferStream ms = new ByteBufferStream();
            images.get_Item(images.size() - 1).save(ms, ImageFormatType.getDefault());
            for (Bitmap2 image: images) {
                image.dispose();
            }
            return ms.toArray();
        } else {
            for (Bitmap2 image: images) {
                image.dispose();
            }
            return wmf.toArray();
        }
    }

    /**
     Writes text into a vector metafile and replaces its images with those of another metafile.
     
     @param textToEnter The text to overlay.
     @param wmf The vector metafile whose images are taken.
     @param emf The vector metafile on which to overlay the images and text.
     @return Byte array representing the modified vector metafile.
     */
    public static byte[] renderTextWithFallback(String textToEnter, Stream wmf, Stream emf) {
        // Both streams are parsed as WMF: the first pass collects images from wmf, and the second
        // edits the records of emf.
        DibImage emfBorderImage = null;
        DibImage wmfBorderImage = null;
        List<DrawBitBltRecord> images = new List<DrawBitBltRecord>();

        List<Text> infoRecords = new List<Text>();
        ByteBufferStream ms = new ByteBufferStream();
        WmfReader _rd = null;
        try {
            _rd = new WmfReader(wmf);
            IGenericEnumerator<ImageRecord> tempEnum = ((WmfMetafile) _rd.getMetafile()).getRecords().iterator();
            try {
                while (tempEnum.hasNext()) {
                    RecordBase record = (RecordBase) tempEnum.next();
                    // META_DIBSTRETCHBLT
                    if (record.getFlags() == 2881) {
                        DrawBitBltRecord imageRecord = TypeUtil.<DrawBitBltRecord>cast(record, DrawBitBltRecord.class);
                        // Bitmaps with header flags 1 and all others go to separate slots; a later
                        // record overwrites an earlier one, so the last of each kind is used.
                        if (imageRecord.getImage().getHeader().getFlags() == 1)
                            emfBorderImage = imageRecord.getImage();
                        else
                            wmfBorderImage = imageRecord.getImage();
                    }
                }
            } finally {
                if (TypeUtil.isInstance(tempEnum, IDisposable.class))
                    tempEnum.dispose();
            }
        } finally {
            if (_rd != null)
                _rd.dispose();
        }

        // The reader variable is reused for the second stream and disposed again in its own
        // finally block.
        _rd = new WmfReader(emf);
        try {
            WmfMetafile metafile = (WmfMetafile) _rd.getMetafile();
            // Lines are wrapped against the second metafile's vertical dpi.
            List<String> splittedtext = wrapText(textToEnter, (int) metafile.getDpiY());
            IGenericEnumerator<ImageRecord> tempEnum = metafile.getRecords().iterator();
            try {
                while (tempEnum.hasNext()) {
                    RecordBase record = (RecordBase) tempEnum.next();
                    DrawBitBltRecord imageRecord = TypeUtil.<DrawBitBltRecord>cast(record, DrawBitBltRecord.class);
                    if (imageRecord != null) {
                        // A flagged bitmap with no flagged replacement is left as it is and
                        // skipped by continue, so its position is not reset and the text check is
                        // not reached. Other bitmaps keep their image when no replacement was
                        // found.
                        if (imageRecord.getImage().getHeader().getFlags() == 1) {
                            if (emfBorderImage != null)
                                imageRecord.setImage(emfBorderImage);
                            else
                                continue;
                        } else if (wmfBorderImage != null)
                            imageRecord.setImage(wmfBorderImage);
                        // Without text, each bitmap record that reaches this step gets left 82,
                        // top 96 and angle 0.
                        if (StringHelper.isNullOrEmpty(textToEnter)) {
                            imageRecord.setLeft((short) 82);
                            imageRecord.setTop((short) 96);
                            imageRecord.setAngle((short) 0);
                        }
                    }
                    Text infoRecord = TypeUtil.<Text>cast(record, Text.class);
                    if (infoRecord != null)
                        infoRecords.addItem(infoRecord);
                }
            } finally {
                if (TypeUtil.isInstance(tempEnum, IDisposable.class))
                    tempEnum.dispose();
            }
            // Text records are handled as in applyTextToShapes, with the same need for enough text
            // records; no set-aside bitmap is added here.
            if (splittedtext.size() == 0) {
                for (Text r: infoRecords) {
                    metafile.getRecords().addRecord(r);
                }
            } else {
                for (int i = 0; i < splittedtext.size(); i++) {
                    setTextRecord((Text) infoRecords.get_Item(i), splittedtext.get_Item(i));
                }
                if (splittedtext.size() == 1)
                    metafile.getRecords().addRecord((ImageRecord) infoRecords.get_Item(1));
            }

            // ms goes to setMatrix while the reader is still open, and its contents are returned.
            metafile.setMatrix(ms);
        } finally {
            if (_rd != null)
                _rd.dispose();
        }
        return ms.toArray();
    }
}
