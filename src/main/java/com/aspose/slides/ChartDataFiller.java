/*
 * Reads a chart data package from a stream and fills a ChartDataWorkbook from it. populate builds
 * the package with an interruption callback, creates the shared ChartDataContext, sets the
 * workbook format, and then runs fixed steps on the same package and workbook: strip
 * relationships, shared strings, styles, workbook, extras, document properties, and finally part
 * and relationship registration. Every writer created here gets the same context. Because that
 * context is only assigned in populate, the private steps depend on populate having run first.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class ChartDataFiller {
    /**
     * Set in populate to the package's workbook part, in the same expression that reads its
     * content type.
     */
    private com.aspose.slides.internal.opc.OpcPart activeSeries;
    /**
     * Holds the workbook, blob manager and token. Every reader or writer created by this instance
     * receives it, and writeSeriesValues uses it to look up worksheets by part name.
     */
    private ChartDataContext context;

    public final void populate(ChartDataWorkbook workbook, com.aspose.slides.internal.fileio.Stream stream, com.aspose.slides.internal.blob.BlobManager blobManager, InterruptionToken token) {
        // The package calls this callback while it reads, so a requested interruption aborts
        // reading by throwing from throwIfInterruptionRequested.
        com.aspose.slides.internal.opc.ChartPackage part = new com.aspose.slides.internal.opc.ChartPackage(stream, new VoidAction() {
            @Override
            public void invoke() {
                token.throwIfInterruptionRequested();
            }

            @Override
            public String getDelegateId() {
                // The id joins the token's identity hash with fixed text, so callbacks built for
                // the same token object report equal ids.
                return System.identityHashCode(token) + "Aspose.Slides.InterruptionToken.ThrowIfInterruptionRequested()";
            }
        });
        this.context = new ChartDataContext(workbook, blobManager, token);
        // The format comes from the workbook part's content-type path. The same assignment stores
        // that part in activeSeries.
        workbook.setFormat(FileFormatMapper.fromContentType(((this.activeSeries = part.getWorkbookPart())).getContentTypeInfo().getPath(), 0));
        // Runs before any writer, so the stripped relationships are already gone when later steps
        // read the package.
        clearSelectedEntries(part, workbook.getContentTypes());
        applyClassData(part, workbook);
        writeOptionalSection(part, workbook);
        writeChartFormat(part, workbook);
        writeExtras(part, workbook);
        writeSettings(part, workbook);
        // Runs last and registers only parts whose processed flag is still false.
        writeSeriesValues(part, workbook, this.context);
    }

    /**
     * Looks up a registry entry by relationship target. If one exists with a null or empty id, it
     * adopts the relationship id. Both branches append an identical RelationshipData, so one entry
     * is added per call whether or not the target is registered.
     */
    private static void addDataPoint(WorkbookModel wb, List<RelationshipData> relationshipsDataArr,
                                     com.aspose.slides.internal.opc.Relationship relworksheet) {
        SheetModel sheetModel = wb.getPartRegistry().getEntry(relworksheet.getTarget());
        RelationshipData relationshipData;
        if (sheetModel != null) {
            // Link the registered part to the relationship when it has no id yet
            if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(sheetModel.getRelationshipId())) {
                sheetModel.setRelationshipId(relworksheet.getId());
            }
            relationshipData = new RelationshipData(relworksheet.getId(), relworksheet.getTargetPath(), relworksheet.getTarget(), relworksheet.getTargetMode());
        } else {
            relationshipData = new RelationshipData(relworksheet.getId(), relworksheet.getTargetPath(), relworksheet.getTarget(), relworksheet.getTargetMode());
        }
        relationshipsDataArr.addItem(relationshipData);
    }

    private void applyClassData(com.aspose.slides.internal.opc.ChartPackage part, ChartDataWorkbook workbook) {
        if (part.getSharedStringsPart() != null) {
            new SharedStringsWriter(part.getSharedStringsPart(), this.context).applyTo(workbook);
        }
    }

    static void writeSeriesValues(com.aspose.slides.internal.opc.ChartPackage part, ChartDataWorkbook workbook, ChartDataContext context) {
        WorkbookModel prtWrkb = workbook.getStringTable();
        // Register every part not yet handled, except relationship parts
        for (com.aspose.slides.internal.opc.OpcPart item : part.getParts()) {
            // Skips parts already handled and relationship parts. A part with no content-type
            // parameter is registered with an empty string in its place. Each registered part is
            // then flagged so a later pass skips it.
            if (!item.isProcessed() && !com.aspose.slides.internal.util.TypeUtil.isInstanceOf(item.getContentPart(),
                    com.aspose.slides.internal.opc.RelationshipsSchemaPart.class)) {
                prtWrkb.getPartRegistry().addEntry(item.getName(), item.getData(), item.getContentTypeInfo().getPath(),
                        (item.getContentTypeInfo().getParameter() != null) ? item.getContentTypeInfo().getParameter().getValue() : "", item.getRelationships());
                item.setProcessed(true);
            }
        }
        // Workbook-part relationships go to the workbook's own list, while each worksheet's
        // relationships go to that worksheet's package list.
        for (com.aspose.slides.internal.opc.Relationship obj : part.getWorkbookPart().getRelationships()) {
            addDataPoint(prtWrkb, prtWrkb.getRelationships(), obj);
        }
        // Worksheet parts are copied into a list first. The enumerator over that list is disposed
        // in the finally block even if a lookup or cast throws.
        List<com.aspose.slides.internal.opc.OpcPart> list = new List<com.aspose.slides.internal.opc.OpcPart>();
        for (com.aspose.slides.internal.opc.OpcPart item : part.getWorksheetParts()) {
            list.addItem(item);
        }
        List.Enumerator enumerator = list.iterator();
        try {
            while (enumerator.hasNext()) {
                com.aspose.slides.internal.opc.OpcPart item = (com.aspose.slides.internal.opc.OpcPart) enumerator.next();
                // The worksheet is found by the part's name in the context's worksheet collection,
                // so sheet names must match package part names.
                ChartDataWorksheet wsCommon = (ChartDataWorksheet) (context.getWorksheets().get_Item(item.getName()));
                WorksheetProperties wsProperties = wsCommon.getProperties();
                for (com.aspose.slides.internal.opc.Relationship obj : item.getRelationships()) {
                    addDataPoint(prtWrkb, wsProperties.getPackageList(), obj);
                }
            }
        } finally {
            enumerator.dispose();
        }
    }

    // Drops the workbook relationships of the stripped type, clearing the content types first
    private void clearSelectedEntries(com.aspose.slides.internal.opc.ChartPackage part, ContentTypeRegistry types) {
        com.aspose.slides.internal.opc.RelationshipCollection rel = part.getRelationships();
        com.aspose.slides.internal.opc.PackageUri relationshipType = com.aspose.slides.internal.opc.RelationshipTypes.strippedOnLoad();
        // Content types are cleared only when at least one relationship of the stripped type
        // exists. With none, both the registry and the relationships stay untouched.
        if (rel.getByType(relationshipType).length > 0) {
            types.clearSelected();
            part.getRelationships().removeRelationshipsFor(relationshipType);
        }
    }

    private void writeChartFormat(com.aspose.slides.internal.opc.ChartPackage part, ChartDataWorkbook workbook) {
        WorkbookWriter workbookWriter = new WorkbookWriter(part.getWorkbookPart(), this.context);

        workbookWriter.applyTo(workbook);
    }

    private void writeOptionalSection(com.aspose.slides.internal.opc.ChartPackage part, ChartDataWorkbook workbook) {
        if (part.getStylesPart() != null) {
            StylesheetWriter stylesheetWriter = new StylesheetWriter(part.getStylesPart(), this.context);

            stylesheetWriter.readStyleSheet(workbook);
        }
    }

    private void writeExtras(com.aspose.slides.internal.opc.ChartPackage part, ChartDataWorkbook workbook) {
        if (part.getExtrasPart() != null) {
            ExtraPartWriter currentImageWriter = new ExtraPartWriter(part.getExtrasPart(), this.context);

            currentImageWriter.applyTo(workbook);
        }
    }

    static boolean loaded = false;

    /**
     * Each of the three property parts is optional and read only when present. All three write
     * into the same document-properties object from workbook.getStringTable().
     */
    private void writeSettings(com.aspose.slides.internal.opc.ChartPackage part, ChartDataWorkbook workbook) {
        if (part.getCorePropertiesPart() != null) {
            CorePropertiesReader corePropertiesReader = new CorePropertiesReader(part.getCorePropertiesPart(), this.context);

            corePropertiesReader.readCoreProperties(workbook.getStringTable().getDocumentProperties());
        }
        if (part.getExtendedPropertiesPart() != null) {
            DocumentPropertiesHandler documentPropertiesHandler = new DocumentPropertiesHandler(part.getExtendedPropertiesPart(), this.context);

            documentPropertiesHandler.readExtendedProperties(workbook.getStringTable().getDocumentProperties());
        }
        if (part.getCustomPropertiesPart() != null) {
            CustomPropertiesWriter customPropertiesWriter = new CustomPropertiesWriter(part.getCustomPropertiesPart(), this.context);

            customPropertiesWriter.readCustomProperties(workbook.getStringTable().getDocumentProperties());
        }
    }
}
