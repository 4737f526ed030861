package com.aspose.slides.internal.metadata;

import com.aspose.slides.internal.export.DocumentInfo;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.Nullable;

/**
 * Stand-in for the PDF writer's document metadata (not in the tree): written from its callers
 * internal.pdfwriter.DocumentInfo and XmpMetadata, which read it for the /Info dictionary and the
 * XMP packet. It is the exporter's property set (export.DocumentInfo) read back: the creator is
 * the application name and the producer its version.
 */
public class DocumentMetadata extends DocumentInfo {
    public String getCreator() {
        return getAppName();
    }

    public String getProducer() {
        return getAppVersion();
    }

    public Nullable<DateTime> getCreationDate() {
        return new Nullable<DateTime>(getCreated());
    }

    public Nullable<DateTime> getModificationDate() {
        return new Nullable<DateTime>(getModified());
    }
}
