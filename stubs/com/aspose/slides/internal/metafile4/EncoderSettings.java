package com.aspose.slides.internal.metafile4;

import com.aspose.slides.internal.graphics3.ImageCodec;
import com.aspose.slides.ms.System.Guid;

/** Stand-in for the metafile library's codec description (.NET ImageCodecInfo), not in the tree: written from its callers under com/aspose. */
public class EncoderSettings {
    private Guid codec = Guid.EMPTY;
    private Guid format = Guid.EMPTY;
    private String name;
    private String description;
    private String mimeType;
    private String filenameFilter;
    private String filter;
    private int flags;
    private int version;
    private byte[][] signatures;
    private byte[][] signatureMasks;

    /** The registered encoders: the codec table that graphics3.ImageCodec builds. */
    public static EncoderSettings[] getEncoders() {
        java.util.Collection<?> values = ImageCodec.getEncoderInfos().values();
        return values.toArray(new EncoderSettings[0]);
    }

    public Guid getGuid() { return codec; }
    public Guid getEncoderId() { return codec; }
    public Guid getCodec() { return codec; }
    public void setCodec(Guid value) { codec = value; }
    public Guid getFormatId() { return format; }
    public void setFormat(Guid value) { format = value; }
    /**
     * Nothing in this stub sets name, so this always gives the description, whereas .NET
     * ImageCodecInfo keeps its CodecName apart from its FormatDescription.
     */
    public String getName() { return name != null ? name : description; }
    public String getDescription() { return description; }
    public void setDescription(String value) { description = value; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String value) { mimeType = value; }
    /**
     * The filter is stored but cannot be read back here, unlike .NET ImageCodecInfo, whose
     * FilenameExtension has a getter.
     */
    public void setFilenameFilter(String value) { filenameFilter = value; }
    public String getFilter() { return filter; }
    public void setFilter(String value) { filter = value; }
    public int getFlags() { return flags; }
    public void setFlags(int value) { flags = value; }
    public int getVersion() { return version; }
    public void setVersion(int value) { version = value; }
    public byte[][] getSignatures() { return signatures; }
    public void setSignatures(byte[][] value) { signatures = value; }
    /**
     * The masks are stored but cannot be read back here, unlike .NET ImageCodecInfo, whose
     * SignatureMasks has a getter.
     */
    public void setSignatureMasks(byte[][] value) { signatureMasks = value; }
}
