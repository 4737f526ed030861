package com.aspose.slides.internal.opc;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.zip.ArchiveEntry;

/**
 * Stand-in for the library's OPC part (not in the tree): written from its callers (internal.opc and the PPTX
 * readers and writers of the root package). A part has its name in the package ("/ppt/presentation.xml"), its kind
 * (PartType, also asked for as its content), its bytes (read from the archive entry on first use), and its
 * relationships.
 */
public class OpcPart
{
    private OpcPackage opcPackage;
    private final String name;
    private PartType partType;
    private byte[] data;
    private ArchiveEntry entry;
    private RelationshipCollection relationships;
    private boolean referenced;
    private boolean loaded;
    private boolean processed;

    public OpcPart(OpcPackage opcPackage, String name, PartType type, byte[] data)
    {
        this.opcPackage = opcPackage;
        this.name = name;
        this.partType = type;
        this.data = data;
    }

    /** A part read from a package: archive entry names have no leading '/', part names do. */
    public OpcPart(OpcPackage opcPackage, ArchiveEntry entry)
    {
        this.opcPackage = opcPackage;
        this.entry = entry;
        this.name = entry.getName().startsWith("/") ? entry.getName() : "/" + entry.getName();
    }

    public final String getName()
    {
        return name;
    }

    public final String getPartName()
    {
        return name;
    }

    public final String getPath()
    {
        return name;
    }

    /** The name as an archive entry (without the leading '/'). */
    public final String getEntryName()
    {
        return name.startsWith("/") ? name.substring(1) : name;
    }

    public final PackageUri getUri()
    {
        return new PackageUri(name);
    }

    public final PartType getPartType()
    {
        return partType;
    }

    public final void setPartType(PartType value)
    {
        partType = value;
    }

    public final PartType getContent()
    {
        return partType;
    }

    public final void setContent(PartType value)
    {
        partType = value;
    }

    public final OpcPackage getPackage()
    {
        return opcPackage;
    }

    public final void setPackage(OpcPackage value)
    {
        opcPackage = value;
    }

    public final RelationshipCollection getRelationships()
    {
        return relationships;
    }

    public final void setRelationships(RelationshipCollection value)
    {
        relationships = value;
    }

    /** The part's relationships, made empty when it has none yet. */
    public final RelationshipCollection createRelationships()
    {
        if (relationships == null)
        {
            relationships = new RelationshipCollection(opcPackage);
        }
        return relationships;
    }

    public final boolean isReferenced()
    {
        return referenced;
    }

    public final void setReferenced(boolean value)
    {
        referenced = value;
    }

    public final boolean isLoaded()
    {
        return loaded;
    }

    public final void setLoaded(boolean value)
    {
        loaded = value;
    }

    /** A new part of a content kind starts with no bytes. */
    public final void initContent()
    {
        if (data == null && entry == null)
        {
            data = new byte[0];
        }
    }

    public final byte[] getData()
    {
        if (data == null && entry != null)
        {
            ByteBufferStream buffer = new ByteBufferStream();
            entry.extractTo(buffer);
            data = buffer.toArray();
            entry = null;
        }
        return data == null ? new byte[0] : data;
    }

    public final void setData(byte[] value)
    {
        data = value;
        entry = null;
    }

    public final byte[] getByteArray()
    {
        return getData();
    }

    /** The part's bytes are held in memory, so there is no source stream to read instead. */
    public final Stream getSourceStream()
    {
        return null;
    }

    public final Stream openStream()
    {
        return new ByteBufferStream(getData());
    }

    public final Stream getStream()
    {
        return openStream();
    }

    /** Set once a reader has taken the part's content, so that it is not read again as an unknown part. */
    public final boolean isProcessed()
    {
        return processed;
    }

    public final void setProcessed(boolean value)
    {
        processed = value;
    }

    public final void writeBytes(byte[] value)
    {
        setData(value);
    }

    /** The content kind the part was made with (also asked for as its content part or its source). */
    public final PartType getContentPart()
    {
        return partType;
    }

    public final PartType getSource()
    {
        return partType;
    }

    /** The part's content type, and for a presentation's main part the format it stands for. */
    public final FormatInfo getContentTypeInfo()
    {
        return new FormatInfo(partType == null ? null : partType.getContentType());
    }

    public final FormatInfo getFormatInfo()
    {
        return getContentTypeInfo();
    }

    /** A content type; getTypeCode gives the main-part kind: 0 presentation, 1 macro-enabled presentation, 2 slide show,
     *  3 macro-enabled slide show, 4 template, 5 macro-enabled template, -1 any other content. */
    public static final class FormatInfo
    {
        private final String contentType;

        FormatInfo(String contentType)
        {
            this.contentType = contentType;
        }

        public String getPath()
        {
            return contentType;
        }

        public int getTypeCode()
        {
            if (contentType == null || !contentType.endsWith(".main+xml"))
            {
                return -1;
            }
            int macro = contentType.contains(".macroEnabled.") ? 1 : 0;
            if (contentType.contains(".presentation."))
            {
                return macro;
            }
            if (contentType.contains(".slideshow."))
            {
                return 2 + macro;
            }
            return contentType.contains(".template.") ? 4 + macro : -1;
        }

        /** The content type's parameter (the text after ';'), or null when it has none. */
        public FormatInfo getParameter()
        {
            int i = contentType == null ? -1 : contentType.indexOf(';');
            return i < 0 ? null : new FormatInfo(contentType.substring(i + 1).trim());
        }

        /** For a parameter "name=value", its value. */
        public String getValue()
        {
            int i = contentType.indexOf('=');
            return i < 0 ? contentType : contentType.substring(i + 1).trim();
        }
    }

    @Override
    public String toString()
    {
        return name;
    }
}
