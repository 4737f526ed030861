package com.aspose.slides.internal.packaging;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.opc.ImageSource;
import com.aspose.slides.internal.zip.ZipArchive;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the library's OpenDocument package being written (not in the tree): written from its caller, the ODP
 * writer. It holds the package's entries as parts (ImageSource) by name, in the order they were made, and saves them
 * as a zip: the "mimetype" entry first and stored, as the OpenDocument packaging rules place it, encrypted entries
 * stored (their data is already deflated), the others deflated. Saving as one flat XML document is not available here.
 */
public class PackageArchive
{
    private final Map<String, ImageSource> entries = new LinkedHashMap<String, ImageSource>();

    /** A new empty entry of that name ("/content.xml"), replacing one of the same name; the media type is listed by
     *  the caller in the manifest. */
    public ImageSource createEntry(String name, String mediaType)
    {
        ImageSource entry = new ImageSource(null, name, null, null);
        entries.remove(name);
        entries.put(name, entry);
        return entry;
    }

    public void saveAsZip(Stream stream)
    {
        ZipArchive zip = new ZipArchive();
        try
        {
            ImageSource mimetype = entries.get("/mimetype");
            if (mimetype != null)
            {
                zip.setCompressed(false);
                zip.addEntry(mimetype.getEntryName(), null, mimetype.getData());
            }
            for (ImageSource entry : entries.values())
            {
                if (entry == mimetype)
                {
                    continue;
                }
                zip.setCompressed(!entry.isEncrypted());
                zip.addEntry(entry.getEntryName(), null, entry.getData());
            }
            zip.save(stream);
        }
        finally
        {
            zip.dispose();
        }
    }

    public void saveAsFlatXml(Stream stream)
    {
        throw new UnsupportedOperationException("Saving an OpenDocument package as flat XML is not available here");
    }
}
