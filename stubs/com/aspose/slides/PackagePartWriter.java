package com.aspose.slides;

import com.aspose.slides.internal.zip.ZipArchiveWriter;

/** Stand-in for the library's PackagePartWriter class (not in the tree): the part-name map of ShapeNameMap
 *  (addMapping, mapName, isExporting as read by RelationshipCollection.writeRelationships) together with the
 *  archive that ChartDataWorkbook writes a workbook package into. */
class PackagePartWriter extends ShapeNameMap {
    private final ZipArchiveWriter archive;

    PackagePartWriter(ZipArchiveWriter archive, PptxOptions options) {
        super(null, options);
        this.archive = archive;
    }

    ZipArchiveWriter getArchive() {
        return archive;
    }
}
