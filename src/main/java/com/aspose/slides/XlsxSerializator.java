/*
 * Builds an xlsx package for a chart data workbook and writes it to a zip output in one pass.
 * writeWorkbook creates the package and a ChartDataContext2 shared by every part writer, refreshes
 * the data range, resets shared strings and adds the workbook part and its sheet parts. It then
 * adds the document property, style and shared string parts, each linked from the package root or
 * from the workbook part, and finally writes the package. An instance writes only once; a second
 * call throws.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

import com.aspose.slides.internal.opc.OpcPart;
class XlsxSerializator
{
    /**
     * Created by writeWorkbook and read by the private part writers, so those helpers work only
     * during that call.
     */
    private ChartDataContext2 writerContext;
    private boolean workbookWritten = false;

    private com.aspose.slides.internal.opc.OutputWriter createOutputWriter(int outputType)
    {
        com.aspose.slides.internal.opc.OutputWriter result;
        // Formats 0 to 3 map to zip, file, memory and stream writers; any other value throws
        // ArgumentOutOfRangeException.
        switch(outputType)
        {
            case 0:
                result = new com.aspose.slides.internal.opc.ZipOutputWriter();
                break;
            case 1:
                result = new com.aspose.slides.internal.opc.FileOutputWriter();
                break;
            case 2:
                result = new com.aspose.slides.internal.opc.MemoryOutputWriter();
                break;
            case 3:
                result = new com.aspose.slides.internal.opc.StreamOutputWriter();
                break;
            default:
                throw new ArgumentOutOfRangeException("outputType");
        }
        return result;
    }
    
    public void writeWorkbook(ChartDataWorkbook workbook, com.aspose.slides.internal.zip.ZipOutput output, int outputFormat)
    {
        if (workbookWritten)
        {
            throw new com.aspose.slides.exceptions.Exception("XlsxSerializator instance can call WriteWorkbookToZipFile() method only once.");
        }

        // The flag is set before any work is done, so even a first call that fails blocks reuse.
        workbookWritten = true;
        
        com.aspose.slides.internal.opc.ChartPackage package2 = new com.aspose.slides.internal.opc.ChartPackage();
        writerContext = new ChartDataContext2(package2, workbook);

        // The data range is refreshed only when the workbook has chart data.
        if (workbook.getChartData() != null)
            workbook.updateDataRange();
            
        // Shared strings are reset before any part is written, including the sheets and the
        // sharedStrings part.
        workbook.sharedStrings.reset();

        // The workbook part's writer depends on the workbook's file format; an unknown format
        // throws here, before anything reaches the output.
        com.aspose.slides.internal.opc.OpcPart workbookPart = package2.addPart(
            "/xl/workbook.xml", null, createOutputWriter(workbook.getFileFormat()));
        
        writeSheetData(workbook, workbookPart);

        new WorkbookWriter(workbookPart, writerContext).write(workbook);

        package2.getRootRelationships().addPartRelationship(workbookPart);

        // The styles and shared strings helpers look up /xl/workbook.xml to add their
        // relationships, so they must run after that part is added above.
        writeCoreProperties(package2, workbook);
        writeAppProperties(package2, workbook);
        writeCustomProperties(package2, workbook);
        writeStyles(package2, workbook);
        writeSharedStrings(package2, workbook);

        package2.writePackage(output);
    }

    private void writeSheetData(ChartDataWorkbook workbook, com.aspose.slides.internal.opc.OpcPart part)
    {
        WorkbookModel document = workbook.getStringTable();
        // Sheet parts are added under the workbook part together with its relationships, and then
        // each sheet is tied to the chart data through ensureNode.
        DrawingTreeBuilder.addChildren(part, document.getSheets(), document.getRelationships());
        for (SheetModel sheet : document.getSheets())
        {
            DrawingTreeBuilder.ensureNode(writerContext.getChartData(), sheet);
        }
    }

    private void writeSharedStrings(com.aspose.slides.internal.opc.OpcPackage pkg, ChartDataWorkbook workbook)
    {
        com.aspose.slides.internal.opc.OpcPart part = pkg.addPart("/xl/sharedStrings.xml", null, new com.aspose.slides.internal.opc.SharedStringsContent());
        new SharedStringsWriter(part, writerContext).write(workbook);
        pkg.findPart("/xl/workbook.xml").createRelationships().addPartRelationship(part);
    }

    private void writeCoreProperties(com.aspose.slides.internal.opc.OpcPackage package2, ChartDataWorkbook workbook)
    {
        // When a core properties part already exists, no second part or root relationship is
        // added.
        if (package2.findPart("/docProps/core.xml") != null)
        {
            return;
        }

        com.aspose.slides.internal.opc.OpcPart part = package2.addPart("/docProps/core.xml", null, new com.aspose.slides.internal.opc.CorePropertiesContent());
        new CorePropertiesReader(part, writerContext).writeCorePropertiesContent(workbook.getStringTable().getDocumentProperties());
        package2.getRootRelationships().addPartRelationship(part);
    }

    private void writeStyles(com.aspose.slides.internal.opc.OpcPackage pkg, ChartDataWorkbook workbook)
    {
        com.aspose.slides.internal.opc.OpcPart part = pkg.addPart("/xl/styles.xml", null, new com.aspose.slides.internal.opc.StylesheetContent());
        new StylesheetWriter(part, writerContext).writeStyleSheet(workbook);
        pkg.findPart("/xl/workbook.xml").createRelationships().addPartRelationship(part);
    }

    private void writeAppProperties(com.aspose.slides.internal.opc.OpcPackage pkg, ChartDataWorkbook workbook)
    {
        com.aspose.slides.internal.opc.OpcPart part = pkg.addPart("/docProps/app.xml", null, new com.aspose.slides.internal.opc.AppPropertiesContent());
        new DocumentPropertiesHandler(part, writerContext).buildDocumentProperties(workbook.getStringTable().getDocumentProperties(), null);
        pkg.getRootRelationships().addPartRelationship(part);
    }

    private void writeCustomProperties(com.aspose.slides.internal.opc.OpcPackage pkg, ChartDataWorkbook workbook)
    {
        // The custom properties part is added only when at least one custom property exists; its
        // root relationship is added before its content is written.
        if (workbook.getStringTable().getDocumentProperties().getCountOfCustomProperties() > 0)
        {
            com.aspose.slides.internal.opc.OpcPart part = pkg.addPart("/docProps/custom.xml", null, new com.aspose.slides.internal.opc.CustomPropertiesContent());
            pkg.getRootRelationships().addPartRelationship(part);
            new CustomPropertiesWriter(part, writerContext).write(workbook.getStringTable().getDocumentProperties());
        }
    }
}
