package com.aspose.slides.internal.opc;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.loading.LoadCallback;
import com.aspose.slides.internal.loading.LoadOption;
import com.aspose.slides.internal.zip.ArchiveEntry;
import com.aspose.slides.internal.zip.ZipArchive;

/**
 * Stand-in for the library's base of the OPC package (not in the tree): written from its subclass OpcPackage and the
 * callers that name parts with a counter (ChartSerializer's NumberSupplier). It opens the package's zip archive, has
 * the subclass load the parts, and converts the relationship types of strict OOXML packages to the transitional ones.
 */
public abstract class PackageNode
{
    private static final String STRICT_RELATIONSHIPS = "http://purl.oclc.org/ooxml/officeDocument/relationships/";
    private static final String TRANSITIONAL_RELATIONSHIPS = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/";

    /** Gives the numbers that fill a part name pattern's {0}. */
    public interface NameCounter
    {
        int nextValue();
    }

    public abstract static class NumberSupplier implements NameCounter
    {
        public abstract int nextNumber();

        public String getDelegateId()
        {
            return null;
        }

        @Override
        public final int nextValue()
        {
            return nextNumber();
        }
    }

    /** The package's zip archive, its entries seen as ArchiveEntry. */
    public static final class Archive
    {
        private final ZipArchive zip;

        Archive(ZipArchive zip)
        {
            this.zip = zip;
        }

        public ArchiveEntry getEntry(String name)
        {
            return zip.getEntry(name);
        }

        @SuppressWarnings("unchecked")
        public IGenericEnumerator<ArchiveEntry> iterator()
        {
            return (IGenericEnumerator<ArchiveEntry>) (IGenericEnumerator<?>) zip.iterator();
        }

        private static String entryName(String partName)
        {
            return partName.startsWith("/") ? partName.substring(1) : partName;
        }

        /** Starts an empty entry for a part name (archive entry names have no leading '/'). */
        public void beginEntry(String name)
        {
            zip.addEntry(entryName(name), null, new byte[0]);
        }

        /** Sets the bytes of a part name's entry, replacing the one there. */
        public void writeEntry(String name, String comment, byte[] data)
        {
            zip.addEntry(entryName(name), comment, data);
        }

        /** Writes the archive, with the entries changed, onto a stream. */
        public void writeTo(Stream stream)
        {
            zip.save(stream);
        }
    }

    private Archive archive;
    private LoadOption loadOption;
    private boolean strict;

    public final Archive getArchive()
    {
        return archive;
    }

    protected final void loadPackageInternal(Stream packageStream, boolean leaveOpen, LoadOption option)
    {
        archive = new Archive(ZipArchive.open(packageStream));
        loadOption = option;
        loadParts();
    }

    protected abstract void loadParts();

    protected final void notifyProgress()
    {
        if (loadOption instanceof LoadCallback)
        {
            ((LoadCallback) loadOption).onPartLoaded();
        }
    }

    /** A package made in memory has no archive. */
    protected final void initializeNode()
    {
        archive = null;
        strict = false;
    }

    /** Whether a relationship of the package used the strict OOXML relationship types. */
    public final boolean isStrict()
    {
        return strict;
    }

    public boolean isIndented()
    {
        return false;
    }

    public final String convertRelationshipType(String type)
    {
        if (type != null && type.startsWith(STRICT_RELATIONSHIPS))
        {
            strict = true;
            return TRANSITIONAL_RELATIONSHIPS + type.substring(STRICT_RELATIONSHIPS.length());
        }
        return type;
    }
}
