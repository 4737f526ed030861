/*
 * Wraps an image reader or writer taken from DrawingCodecRegistry in one codec object, and keeps
 * static tables that map format Guids to ImageFormatType values, MIME keys, extensions and byte
 * signatures. openCodec picks a decoding codec by checking the first eight bytes of a stream,
 * createCodecFor builds one from a format type, and requireCodec builds an encoding codec or
 * throws. Before any read or write, the caller must pass a stream to setInputStream, which
 * forwards it to the reader or writer. Frames are read through readFrame and nextFrame using a
 * shared frameIndex. Multi-frame output follows setSequenceStarted(true), saveFrames, appendFrame
 * and endSequence.
 */
package com.aspose.slides.internal.graphics3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imaging4.ImageReader;
import com.aspose.slides.internal.imaging4.ImageWriter;
import com.aspose.slides.internal.imaging4.RasterImage;
import com.aspose.slides.internal.common.Box;
import com.aspose.slides.internal.metafile4.CompressionType;
import com.aspose.slides.internal.metafile4.EncoderSettings;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.render5.SignatureBuilder;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.backend.System.Drawing.DrawingCodecRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

public class ImageCodec implements IDisposable {
    private Stream inputStream = null;
    /**
     * Decoder for this codec; only createCodec sets it, and readFrameData, hasFrame and dispose
     * use it.
     */
    private ImageReader frameSource = null;
    /**
     * Encoder for this codec; createEncoder sets it only after calling setOptions with the codec's
     * format type.
     */
    private ImageWriter imageStream = null;
    private ImageFormatType formatType = null;
    /**
     * Index of the frame readFrame returns; starts at 0 and only nextFrame changes it, by adding
     * one.
     */
    private int frameIndex = 0;
    /**
     * Static per-format metadata filled by the static block; buildCodecInfo reads it and returns
     * null for any Guid without an entry.
     */
    private static HashMap<Guid, CodecInfo> codecInfos = new HashMap<Guid, CodecInfo>(6);
    private static HashMap unusedCache = null;
    /**
     * Stays null until the first getEncoderInfos call builds it, and is then reused as is.
     */
    private static HashMap encoderInfoCache = null;
    /**
     * True between setSequenceStarted(true) and endSequence; appendFrame and endSequence throw
     * while it is false, and saveFrames takes a different path depending on it.
     */
    private boolean sequenceStarted = false;

    /**
     * toFormatType and toFormatId compare against these fields; toFormatId returns these instances
     * themselves, while most other call sites pass a copy().
     */
    public static Guid bmpFormat = new Guid("557cf400-1a04-11d3-9a73-0000f81ef32e");
    public static Guid jpegFormat = new Guid("557cf401-1a04-11d3-9a73-0000f81ef32e");
    public static Guid gifFormat = new Guid("557cf402-1a04-11d3-9a73-0000f81ef32e");
    static Guid emfFormat = new Guid("557cf403-1a04-11d3-9a73-0000f81ef32e");
    static Guid wmfFormat = new Guid("557cf404-1a04-11d3-9a73-0000f81ef32e");
    public static Guid tiffFormat = new Guid("557cf405-1a04-11d3-9a73-0000f81ef32e");
    public static Guid pngFormat = new Guid("557cf406-1a04-11d3-9a73-0000f81ef32e");
    public static Guid iconFormat = new Guid("557cf407-1a04-11d3-9a73-0000f81ef32e");
    private static final Guid[] allFormats =
            {
                    bmpFormat,
                    jpegFormat,
                    gifFormat,
                    emfFormat,
                    wmfFormat,
                    tiffFormat,
                    pngFormat,
                    iconFormat
            };
    /**
     * Keys are matched as whole strings, so a comma-joined key such as the BMP one is a single
     * entry; two keys map to the WMF Guid, and getEncoderInfos stores its results by Guid, so each
     * Guid appears at most once.
     */
    private static final Dictionary<String, Guid> mimeTypeFormats = new Dictionary<String, Guid>() {{
        addItem("image/bmp, image/x-bmp, image/x-windows-bmp", bmpFormat);
        addItem("image/png", pngFormat);
        addItem("image/gif", gifFormat);
        addItem("image/jpeg", jpegFormat);
        addItem("image/tiff", tiffFormat);
        addItem("image/x-emf", emfFormat);
        addItem("windows/metafile", wmfFormat);
        addItem("image/x-wmf", wmfFormat);
        addItem("image/vnd.microsoft.icon, image/x-icon", iconFormat);

    }};
    private static final Dictionary<String, DpiInfo> defaultDpi = new Dictionary<String, DpiInfo>() {{
        addItem("Bmp", new DpiInfo(96, 96, 0.254f));
        addItem("Jpeg", new DpiInfo(72, 72, 1.0f));
        addItem("Png", new DpiInfo(96, 96, 1.0f));
        addItem("Tiff", new DpiInfo(96, 96, 1.0f));
    }};

    /**
     * The constructor takes extensions before mimeTypes, so in the static block the third array
     * goes into mimeTypes (for BMP: "bmp", "BMP") and the fourth into formatNames (for BMP:
     * "image/bmp").
     */
    private static class CodecInfo {
        String[] descriptions;
        int version;
        String[] mimeTypes;
        String[] extensions;
        String[] formatNames;

        private CodecInfo(String[] descriptions, int version, String[] extensions, String[] mimeTypes, String[] formatNames) {
            this.descriptions = descriptions;
            this.version = version;
            this.extensions = extensions;
            this.mimeTypes = mimeTypes;
            this.formatNames = formatNames;
        }
    }

    private static class DpiInfo {
        public int dpiX;
        public int dpiY;
        public float aspect;

        private DpiInfo(int dpiX, int dpiY, float aspect) {
            this.dpiX = dpiX;
            this.dpiY = dpiY;
            this.aspect = aspect;
        }
    }

    static {
        // Six formats get an entry; emf and wmf have none, so buildCodecInfo returns null for them
        // and getEncoderInfos leaves them out.
        codecInfos.put(bmpFormat, new CodecInfo(new String[]{"Aspose BMP image reader", "Aspose BMP image writer"}, 1
                , new String[]{"bmp"}, new String[]{"bmp", "BMP"}, new String[]{"image/bmp"}));
        codecInfos.put(pngFormat, new CodecInfo(new String[]{"Aspose PNG image reader", "Aspose PNG image writer"}, 1,
                new String[]{"png"}, new String[]{"png", "PNG"}, new String[]{"image/png", "image/x-png"}));
        codecInfos.put(jpegFormat, new CodecInfo(new String[]{"Aspose JPEG image reader", "Aspose JPEG image writer"},
                1, new String[]{"jpg", "jpeg"}, new String[]{"JPEG", "jpeg", "JPG", "jpg"}, new String[]{"image/jpeg",
                "image/jpg"}));
        codecInfos.put(gifFormat, new CodecInfo(new String[]{"Aspose GIF image reader", "Aspose GIF image writer"}, 1,
                new String[]{"gif"}, new String[]{"gif", "GIF"}, new String[]{"image/gif"}));
        codecInfos.put(tiffFormat, new CodecInfo(new String[]{"Aspose TIFF image reader", "Aspose TIFF image writer"},
                1, new String[]{"tif", "tiff"}, new String[]{"tif", "TIF", "tiff", "TIFF"}, new String[]{"image/tiff"}));
        codecInfos.put(iconFormat, new CodecInfo(new String[]{"Aspose ICON image reader", "Aspose ICON image writer"}
                , 1, new String[]{"ico"}, new String[]{"ico", "ICO"}, new String[]{"image/vnd.microsoft.icon, image/x-icon"}));
    }

    /**
     * Despite its name, this returns an ImageWriter from the registry's lookupCodec; createEncoder
     * is its only caller.
     */
    private static ImageWriter createDecoder(Guid fmt) {
        return DrawingCodecRegistry.instance().lookupCodec(fmt);
    }

    /**
     * Instances come from createCodec and createEncoder, and each of them sets only one of the
     * reader or the writer, together with formatType.
     */
    protected ImageCodec() {
    }

    /**
     * Builds EncoderSettings for one format Guid. It returns null when codecInfos has no entry for
     * the Guid, so emf and wmf never get settings. toFormatType must return a non-null type here,
     * which holds for every Guid in mimeTypeFormats.
     */
    private static EncoderSettings buildCodecInfo(Guid guid, String mimeType, boolean isEncoder) {
        EncoderSettings codecInfo = new EncoderSettings();
        codecInfo.setFormat(guid.copy());
        codecInfo.setCodec(toFormatType(guid.copy()).getGuid().copy());
        codecInfo.setDescription(mimeType);
        CodecInfo info = codecInfos.get(guid.copy());
        if (info == null)
            return null;
        // With isEncoder false, which is what getEncoderInfos passes, the second description
        // string is used, for example "Aspose PNG image writer".
        codecInfo.setMimeType((isEncoder) ? info.descriptions[0] : info.descriptions[1]);
        // Builds a ";"-separated list of "*.ext" patterns
        for (String extension : info.extensions) {
            // The prefix depends on the current getFilter() value: while it is null, the pattern
            // starts fresh as "*." followed by the extension.
            String prefix = (codecInfo.getFilter() != null) ? codecInfo.getFilter() + ";*." : "*.";
            codecInfo.setFilenameFilter(prefix + extension);
        }
        codecInfo.setFlags(65540);
        Box<byte[][]> sig = new Box<byte[][]>(null);
        Box<byte[][]> sigMask = new Box<byte[][]>(null);
        // The boxes start as null and are filled by getSignatures; the first receives the all-0xFF
        // patterns and the second the format's leading-byte patterns.
        getSignatures(toFormatType(guid.copy()), sig, sigMask);
        codecInfo.setSignatures((byte[][]) sig.value);
        codecInfo.setSignatureMasks((byte[][]) sigMask.value);
        // Joins the mimeTypes field with ";", so for BMP the filter becomes "bmp;BMP";
        // getEncoderInfos then requires that this filter is non-null.
        codecInfo.setFilter(StringHelper.join(";", info.mimeTypes));
        codecInfo.setVersion(info.version);
        return codecInfo;
    }

    /**
     * Builds a reading codec, or returns null when the registry has no decoder for the Guid; the
     * caller must still call setInputStream before reading.
     */
    private static ImageCodec createCodec(Guid fmt) {
        ImageReader reader = lookupDecoderFactory(fmt);
        if (reader != null) {
            ImageCodec codec = new ImageCodec();
            codec.setFrameSource(reader);
            codec.formatType = toFormatType(fmt);
            return codec;
        }
        return null;
    }

    /**
     * Builds a writing codec, or returns null when the registry has no writer for the Guid.
     * setOptions is applied to the writer before it is stored.
     */
    private static ImageCodec createEncoder(Guid fmt) {
        ImageWriter imageStream = createDecoder(fmt);
        if (imageStream != null) {
            ImageCodec codec = new ImageCodec();
            codec.formatType = toFormatType(fmt);
            imageStream.setOptions(codec.formatType);
            codec.setImageStream(imageStream);
            return codec;
        }
        return null;
    }

    /**
     * Advances before reading, so on a fresh codec readFrame returns frame 0 and the first
     * nextFrame returns frame 1. Past the last frame it returns null, but the index stays
     * advanced.
     */
    public GraphicsState nextFrame() {
        frameIndex++;
        return readFrame();
    }

    /**
     * Maps a Guid to its format type by equality with the static Guids; any other Guid gives null.
     */
    public static ImageFormatType toFormatType(Guid format) {
        if (format.equals(bmpFormat.copy()))
            return ImageFormatType.bmp();
        if (format.equals(jpegFormat.copy()))
            return ImageFormatType.jpeg();
        if (format.equals(gifFormat.copy()))
            return ImageFormatType.gif();
        if (format.equals(emfFormat.copy()))
            return ImageFormatType.emf();
        if (format.equals(wmfFormat.copy()))
            return ImageFormatType.wmf();
        if (format.equals(tiffFormat.copy()))
            return ImageFormatType.tiff();
        if (format.equals(pngFormat.copy()))
            return ImageFormatType.png();
        if (format.equals(iconFormat.copy()))
            return ImageFormatType.icon();
        return null;
    }

    /**
     * Falls back to the PNG settings when the Guid has no entry; for example, the EMF Guid has no
     * CodecInfo, so PNG settings are returned.
     */
    public static EncoderSettings getCodecInfo(Guid fmt) {
        EncoderSettings encoderInfo = (EncoderSettings) getEncoderInfos().get(fmt.copy());
        return (encoderInfo == null) ? (EncoderSettings) getEncoderInfos().get(pngFormat.copy()) : encoderInfo;
    }

    /**
     * A null or unrecognized type reaches the registry lookup as Guid.EMPTY through toFormatId.
     */
    public static ImageCodec createCodecFor(ImageFormatType type) {
        return createCodec(toFormatId(type).copy());
    }

    public static ImageCodec openCodec(Stream stream) {
        return detectCodec(stream);
    }

    /**
     * Builds the cache once by running buildCodecInfo on every entry of mimeTypeFormats, keyed by
     * the copied format Guid. Later calls return the same map.
     */
    public static HashMap getEncoderInfos() {
        if (encoderInfoCache == null) {
            HashMap list = new HashMap(10);
            Iterator iterator = mimeTypeFormats.iterator();
            while (iterator.hasNext()) {
                KeyValuePair mimeTypeFormat = (KeyValuePair) iterator.next();
                Guid key = (Guid) mimeTypeFormat.getValue();
                EncoderSettings codecInfo = buildCodecInfo(key, (String) mimeTypeFormat.getKey(), false);
                // This skips the emf and wmf keys, for which buildCodecInfo returns null.
                if (codecInfo != null && codecInfo.getFilter() != null)
                    list.put(key.copy(), codecInfo);
            }
            encoderInfoCache = list;
        }
        return encoderInfoCache;
    }

    private static ImageReader lookupDecoderFactory(Guid fmt) {
        return DrawingCodecRegistry.instance().lookupDecoder(fmt);
    }

    /**
     * Calls the writer's writeHeader and rethrows any checked IOException as the library's
     * unchecked IOException.
     */
    public void flush() {
        try {
            getImageStream().writeHeader();
        } catch (IOException ex) {
            throw new com.aspose.slides.exceptions.IOException(ex.getMessage(), ex);
        }
    }

    Stream getInputStream() {
        return inputStream;
    }

    /**
     * Returns null when the current frameIndex is past the last frame. Resolutions are read from
     * the decoded image, and the compression type comes from the codec's format.
     */
    public GraphicsState readFrame() {
        RasterImage image = readFrameData(frameIndex);
        return (image == null)
                ? null : new GraphicsState(
                image,
                null,
                getFormatType(),
                image.getVerticalResolution(),
                image.getHorizontalResolution(),
                getCompressionType()
        );
    }

    /**
     * Throws NotSupportedException naming the format when no writer is registered. The message
     * uses the ImageFormatType name when the Guid is known, and the Guid text otherwise.
     */
    public static ImageCodec requireCodec(Guid fmt) {
        ImageCodec codec = createEncoder(fmt);
        if (codec == null && codec == null) {
            ImageFormatType enc = toFormatType(fmt.copy());
            String encoderName = (enc != null) ? enc.toString() : fmt.toString();
            throw new NotSupportedException(StringHelper.format("The '{0}' format encoder is not installed.", encoderName));
        }
        return codec;
    }

    // Detects the image format from the leading bytes of the stream, leaving its position unchanged
    private static ImageCodec detectCodec(Stream stream) {
        Guid guid;
        try {
            byte[] hdr = new byte[8];
            long pos = stream.getPosition();
            // The number of bytes read is not checked, so a short stream leaves the remaining
            // header bytes at 0. For an empty stream all eight stay 0; hdr[2] is then 0, the icon
            // test fails, and null is returned.
            stream.read(hdr, 0, 8);
            stream.setPosition(pos);
            // Only six formats can be detected here; the tests use the same leading bytes as
            // bmpMagic, pngMagic, jpegMagic, gifMagics and tiffMagics.
            if (hdr[0] == 0x42 && hdr[1] == 0x4D)
                guid = bmpFormat;
            else if (hdr[0] == (byte) 0x89 && hdr[1] == 0x50 && hdr[2] == 0x4E && hdr[3] == 0x47
                    && hdr[4] == 0x0D && hdr[5] == 0x0A && hdr[6] == 0x1A && hdr[7] == 0x0A) {
                guid = pngFormat;
            } else if (hdr[0] == (byte) 0xFF && hdr[1] == (byte) 0xD8) {
                guid = jpegFormat;
            } else if (hdr[0] == 0x47 && hdr[1] == 0x49 && hdr[2] == 0x46 && hdr[3] == 0x38
                    && (hdr[4] == 0x37 || hdr[4] == 0x39) && hdr[5] == 0x61) {
                guid = gifFormat;
            } else if ((hdr[0] == 0x49 && hdr[1] == 0x49 && hdr[2] == 0x2A && hdr[3] == 0x00)
                    || (hdr[0] == 0x4D && hdr[1] == 0x4D && hdr[2] == 0x00 && hdr[3] == 0x2A)) {
                guid = tiffFormat;
            } else if (hdr[0] == 0 && hdr[1] == 0 && hdr[3] == 0 && (hdr[2] == 1 || hdr[2] == 2) && hdr[4] > 0) {
                guid = iconFormat;
            } else {
                return null;
            }
        } catch (com.aspose.slides.exceptions.IOException ex) {
            return null;
        }
        // This can still be null when the registry has no decoder for the detected format.
        return createCodec(guid.copy());
    }

    public ImageWriter getImageStream() {
        return imageStream;
    }

    /**
     * Reverse of toFormatType. A null type and any unrecognized type both give Guid.EMPTY.
     */
    public static Guid toFormatId(ImageFormatType type) {
        if (type == null)
            return Guid.EMPTY;
        if (type.getGuid().equals(ImageFormatType.bmp().getGuid().copy()))
            return bmpFormat;
        if (type.getGuid().equals(ImageFormatType.jpeg().getGuid().copy()))
            return jpegFormat;
        if (type.getGuid().equals(ImageFormatType.gif().getGuid().copy()))
            return gifFormat;
        if (type.getGuid().equals(ImageFormatType.emf().getGuid().copy()))
            return emfFormat;
        if (type.getGuid().equals(ImageFormatType.wmf().getGuid().copy()))
            return wmfFormat;
        if (type.getGuid().equals(ImageFormatType.tiff().getGuid().copy()))
            return tiffFormat;
        if (type.getGuid().equals(ImageFormatType.png().getGuid().copy()))
            return pngFormat;
        if (type.getGuid().equals(ImageFormatType.icon().getGuid().copy()))
            return iconFormat;
        return Guid.EMPTY;
    }

    public ImageReader getFrameSource() {
        return frameSource;
    }

    /**
     * Needs setInputStream to have been called first. Returns null when index is not below the
     * bound reported by the reader's readFrame(true).
     */
    private RasterImage readFrameData(int index) {
        if (getInputStream() == null)
            throw new RuntimeException("Input stream not specified");
        if (!hasFrame(index))
            return null;
        try {
            RasterImage image = getFrameSource().getFrame(index);
            // The palette is fetched separately for the same index and attached to the image
            // before it is returned.
            image.setPalette(getFrameSource().getPalette(index));
            return image;
        } catch (IOException ex) {
            throw new com.aspose.slides.exceptions.IOException(ex.getMessage(), ex);
        }
    }

    /**
     * Writes only the paint of the given state; a null inputStream causes the RuntimeException
     * thrown in writeFrameData.
     */
    public void writeFrame(GraphicsState data) {
        try {
            writeFrameData(data.getPaint());
        } catch (IOException ex) {
            throw new com.aspose.slides.exceptions.IOException(ex.getMessage(), ex);
        }
    }

    /**
     * Leaves both boxes untouched when formatType is null, and sets both to empty arrays for an
     * unrecognized type. Each pair has the same number of entries and equal lengths; GIF, for
     * example, gets two 6-byte entries in each box.
     */
    public static void getSignatures(ImageFormatType formatType, Box<byte[][]> signatures, Box<byte[][]> signatureMasks) {
        if (formatType == null)
            return;
        if (formatType.getGuid().equals(ImageFormatType.bmp().getGuid().copy())) {
            signatures.value = ffffMarker;
            signatureMasks.value = bmpMagic;
        } else if (formatType.getGuid().equals(ImageFormatType.jpeg().getGuid().copy())) {
            signatures.value = ffffMarkerAlt;
            signatureMasks.value = jpegMagic;
        } else if (formatType.getGuid().equals(ImageFormatType.gif().getGuid().copy())) {
            signatures.value = ffFill6Pair;
            signatureMasks.value = gifMagics;
        } else if (formatType.getGuid().equals(ImageFormatType.emf().getGuid().copy())) {
            signatures.value = emfTrailer;
            signatureMasks.value = emfHeader;
        } else if (formatType.getGuid().equals(ImageFormatType.wmf().getGuid().copy())) {
            signatures.value = ffFill4Alt;
            signatureMasks.value = emfMagic;
        } else if (formatType.getGuid().equals(ImageFormatType.tiff().getGuid().copy())) {
            signatures.value = ffFill2Pair;
            signatureMasks.value = tiffMagics;
        } else if (formatType.getGuid().equals(ImageFormatType.png().getGuid().copy())) {
            signatures.value = ffFill8;
            signatureMasks.value = pngMagic;
        } else if (formatType.getGuid().equals(ImageFormatType.icon().getGuid().copy())) {
            signatures.value = ffFill4;
            signatureMasks.value = icoMagic;
        } else {
            signatures.value = new byte[0][];
            signatureMasks.value = new byte[0][];
        }
    }

    /**
     * A non-animated writer gets only item 0, through writeFrame, which checks the stream. An
     * animated writer gets a header, every item in order, then a trailer; that path calls
     * writeImage directly and skips the stream check.
     */
    private void writeAllFrames(GraphicsStateStack data) {
        try {
            if (!getImageStream().isAnimated()) {
                writeFrame(data.getItem(0));
            } else {
                getImageStream().writeHeader();
                for (int i = 0; i < data.getCount(); i++) {
                    getImageStream().writeImage(data.getItem(i).getPaint());
                }
                getImageStream().writeTrailer();
            }
        } catch (IOException ex) {
            throw new com.aspose.slides.exceptions.IOException(ex.getMessage(), ex);
        }
    }

    /**
     * For example, if the reader's readFrame(true) returns 3, the indexes 0, 1 and 2 pass and 3
     * does not.
     */
    private boolean hasFrame(int index) {
        try {
            return index < getFrameSource().readFrame(true);
        } catch (IOException ex) {
            throw new com.aspose.slides.exceptions.IOException(ex.getMessage(), ex);
        }
    }

    /**
     * The same stream serves as the reader's source and the writer's output. Passing null clears
     * the field but returns early, so the reader or writer keeps its previous stream.
     */
    public void setInputStream(Stream value) {
        inputStream = value;
        if (value == null) {
            return;
        }

        if (getFrameSource() != null) {
            getFrameSource().setStream(value);
        }
        if (getImageStream() != null) {
            getImageStream().setOutput(value);
        }
    }

    /**
     * Adds one frame to a sequence that is already open. A null argument throws
     * ArgumentNullException before the sequence state is checked.
     */
    public void appendFrame(GraphicsState data) {
        if (data == null)
            throw new ArgumentNullException("pic");
        if (!sequenceStarted)
            throw new InvalidOperationException("Can't write to sequence");
        try {
            getImageStream().writeImage(data.getPaint());
        } catch (IOException ex) {
            throw new com.aspose.slides.exceptions.IOException(ex.getMessage(), ex);
        }
    }

    /**
     * A null or empty stack writes nothing. Outside a sequence, the whole stack is written at
     * once. Inside a sequence, only item 0 is written, and the remaining items are expected
     * through appendFrame.
     */
    public void saveFrames(GraphicsStateStack data) {
        if (data == null || data.getCount() == 0)
            return;
        if (!sequenceStarted) {
            writeAllFrames(data);
            return;
        }

        // A non-animated writer cannot hold a sequence, so the flag is cleared and later
        // appendFrame or endSequence calls will throw.
        if (!getImageStream().isAnimated()) {
            setSequenceStarted(false);
            writeFrame(data.getItem(0));
        } else {
            // Writes the header and the first image but no trailer; endSequence writes the
            // trailer.
            try {
                getImageStream().writeHeader();
                getImageStream().writeImage(data.getItem(0).getPaint());
            } catch (IOException ex) {
                throw new com.aspose.slides.exceptions.IOException(ex.getMessage(), ex);
            }
        }
    }

    void setFrameSource(ImageReader value) {
        frameSource = value;
    }

    void setImageStream(ImageWriter value) {
        imageStream = value;
    }

    /**
     * Checks the shared inputStream field, since setInputStream is also where the writer gets its
     * output.
     */
    private void writeFrameData(RasterImage image) throws IOException {
        if (getInputStream() == null) {
            throw new RuntimeException("Output stream not specified");
        }
        getImageStream().writeFrame(image);
    }

    public void setSequenceStarted(boolean value) {
        sequenceStarted = value;
    }

    /**
     * These tables are built from the listed values with SignatureBuilder; getSignatures pairs
     * each Magic table with the all-0xFF table of the same shape, for example bmpMagic with
     * ffffMarker, two entries each.
     */
    static byte[][] bmpMagic = {
            SignatureBuilder.build(new int[]{66, 77}, null)
    };
    static byte[][] ffffMarker = {
            SignatureBuilder.build(new int[]{255, 255}, null)
    };
    static byte[][] jpegMagic = {
            SignatureBuilder.build(new int[]{255, 216}, null)
    };
    static byte[][] ffffMarkerAlt = {
            SignatureBuilder.build(new int[]{255, 255}, null)
    };
    static byte[][] pngMagic = {
            SignatureBuilder.build(new int[]{137, 80, 78, 71, 13, 10, 26, 10}, null)
    };
    static byte[][] ffFill8 = {
            SignatureBuilder.build(new int[]{255, 255, 255, 255, 255, 255, 255, 255}, null)
    };
    static byte[][] gifMagics = {
            SignatureBuilder.build(new int[]{71, 73, 70, 56, 57, 97}, null),
            SignatureBuilder.build(new int[]{71, 73, 70, 56, 55, 97}, null)
    };
    static byte[][] ffFill6Pair = {
            SignatureBuilder.build(new int[]{255, 255, 255, 255, 255, 255}, null),
            SignatureBuilder.build(new int[]{255, 255, 255, 255, 255, 255}, null)
    };
    static byte[][] icoMagic = {
            SignatureBuilder.build(new int[]{0, 0, 1, 0}, null)
    };
    static byte[][] ffFill4 = {
            SignatureBuilder.build(new int[]{255, 255, 255, 255}, null)
    };
    static byte[][] tiffMagics = {
            SignatureBuilder.build(new int[]{73, 73}, null),
            SignatureBuilder.build(new int[]{77, 77}, null)
    };
    static byte[][] ffFill2Pair = {
            SignatureBuilder.build(new int[]{255, 255}, null),
            SignatureBuilder.build(new int[]{255, 255}, null)
    };
    static byte[][] emfMagic = {
            SignatureBuilder.build(new int[]{215, 205, 198, 154}, null)
    };
    static byte[][] ffFill4Alt = {
            SignatureBuilder.build(new int[]{255, 255, 255, 255}, null)
    };
    /**
     * emfHeader and emfTrailer both hold 44 values; the first 40 are 0 in each, and only the last
     * four differ.
     */
    static byte[][] emfHeader = {
            SignatureBuilder.build(new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 69, 77, 70}, null)
    };
    static byte[][] emfTrailer = {
            SignatureBuilder.build(new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 255, 255, 255, 255}, null)
    };

    /**
     * GIF maps to rle and icon to ccitt3; every other format, including a null formatType, maps to
     * none.
     */
    private CompressionType getCompressionType() {
        if (getFormatType() == null)
            return CompressionType.none();
        if (getFormatType().getGuid().equals(ImageFormatType.bmp().getGuid().copy()))
            return CompressionType.none();
        if (getFormatType().getGuid().equals(ImageFormatType.jpeg().getGuid().copy()))
            return CompressionType.none();
        if (getFormatType().getGuid().equals(ImageFormatType.gif().getGuid().copy()))
            return CompressionType.rle();
        if (getFormatType().getGuid().equals(ImageFormatType.emf().getGuid().copy()))
            return CompressionType.none();
        if (getFormatType().getGuid().equals(ImageFormatType.wmf().getGuid().copy()))
            return CompressionType.none();
        if (getFormatType().getGuid().equals(ImageFormatType.tiff().getGuid().copy()))
            return CompressionType.none();
        if (getFormatType().getGuid().equals(ImageFormatType.png().getGuid().copy()))
            return CompressionType.none();
        if (getFormatType().getGuid().equals(ImageFormatType.icon().getGuid().copy()))
            return CompressionType.ccitt3();
        else
            return CompressionType.none();
    }

    /**
     * The flag is cleared in finally, so a failed trailer write still ends the sequence and a
     * second call throws "Not started".
     */
    public void endSequence() {
        if (!sequenceStarted)
            throw new InvalidOperationException("Not started");
        try {
            getImageStream().writeTrailer();
        } catch (IOException ex) {
            throw new com.aspose.slides.exceptions.IOException(ex.getMessage(), ex);
        } finally {
            sequenceStarted = false;
        }
    }

    public ImageFormatType getFormatType() {
        return formatType;
    }

    @Override
    public void dispose() {
        if (getFrameSource() != null) {
            getFrameSource().releaseStream();
            setFrameSource(null);
        }
        if (getImageStream() != null) {
            getImageStream().reset();
            setImageStream(null);
        }
    }
}
