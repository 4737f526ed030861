/*
 * Converts a project properties stream to and from a HostExtenderRecord. Reading decodes all
 * stream bytes as one string in the given code page and lets the record parse it through a
 * TextReader. Writing lets the record print itself to a TextWriter, then encodes the text with the
 * encoding looked up for the same code page.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.internal.fileio.TextWriter;
import com.aspose.slides.internal.binary.LookupHelper;

public class ProjectPropertiesStream
{
    private final int codePage;
    private HostExtenderRecord propertyData;

    /**
     * Used for a new project: only the name is set on an otherwise empty record.
     */
    ProjectPropertiesStream(int codePage, String referenceName)
    {
        this.codePage = codePage;
        propertyData = new HostExtenderRecord();
        propertyData.setName(referenceName);
    }

    final HostExtenderRecord getPropertyData()
    {
        return propertyData;
    }

    ProjectPropertiesStream(ByteBlockStream stream, int codePage)
    {
        if (stream == null)
        {
            throw new ArgumentNullException();
        }

        this.codePage = codePage;
        this.propertyData = new HostExtenderRecord();
        String data = ByteStrings.decodeString(stream.toByteArray(), codePage);
        TextReader tReader = new TextReader(data);
        try
        {
            propertyData.read(tReader);
        }
        finally
        {
            // The reader is disposed even when parsing throws.
            tReader.dispose();
        }
    }

    final void writeTo(ByteBlockStream stream)
    {
        TextWriter writer = new TextWriter();
        try
        {
            propertyData.write(writer);
            String data = writer.toString();
            // A false return from the block stream write becomes a VbaException.
            if (!stream.write(LookupHelper.fromCode(codePage).encode(data)))
            {
                throw new VbaException("Could not write project properties");
            }
        }
        finally
        {
            writer.dispose();
        }
    }
}
