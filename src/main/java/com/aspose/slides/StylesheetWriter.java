/*
 * Reads and writes a chart workbook's styles part. readStyleSheet scans the reader for styleSheet
 * elements and loads each one into the workbook: number and cell formats go into new workbook
 * collections, and the other sections are stored on the StylesheetModel returned by
 * getRelationshipRegistry. writeStyleSheet works in reverse, exporting the formats and copying
 * each model section into a new StylesheetElement written as styleSheet. Both wrap their work in
 * the base context's start and finish calls; writing dereferences numberFormats and cellFormats,
 * so these must be set first.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.CellXfsElement;
import com.aspose.slides.internal.odf.CellStyleXfs;
import com.aspose.slides.internal.odf.StylesheetElement;

import com.aspose.slides.internal.opc.OpcPart;
class StylesheetWriter extends AbstractChartDataContext
{

    public StylesheetWriter(com.aspose.slides.internal.opc.OpcPart part, ChartDataContext context)
    {

        super(part, context);
    }

    public  StylesheetWriter(com.aspose.slides.internal.opc.OpcPart part, ChartDataContext2 context)
    {
        super(part, context);
    }

    final void readStyleSheet(ChartDataWorkbook workbook)
    {
        startReading();
        while (getReader().moveNext())
        {
            if (getReader().getNodeType() != 1)
                continue;
            if ("styleSheet".equals(getReader().getName()))
            {
                // Each styleSheet element found replaces both format collections and the model
                // sections, so if there are several, the last one wins.
                StylesheetElement stylesheet = new StylesheetElement(getReader());
                workbook.numberFormats = new NumberFormatCollection(workbook);
                NumberFormatConverter.importNumberFormats(workbook.numberFormats, stylesheet.getNumberFormats());
                workbook.cellFormats = new CellFormatCollection(workbook);
                RowCopier.copyFromList(workbook.cellFormats, stylesheet.getCellFormats());

                StylesheetModel model = workbook.getRelationshipRegistry();
                model.setFonts(stylesheet.getFonts());
                model.setCellStyleXfs(stylesheet.getCellStyleXfs());
                model.setBorders(stylesheet.getBorders());
                model.setCellStyles(stylesheet.getCellStyles());
                model.setDxfs(stylesheet.getDxfs());
                model.setTableStyles(stylesheet.getTableStyles());
                model.setColors(stylesheet.getColors());
                model.setExtensions(stylesheet.getExtensions());
                model.setIndexedColors(stylesheet.getIndexedColors());

                // there should be at least 1 cf object:
                if (workbook.cellFormats.getCount() == 0)
                {
                    // An empty cell format list gets one default record. If the model also has no
                    // cell style xfs, one is created with a single entry and a count of 1, so the
                    // saved stylesheet always has at least one of each.
                    workbook.cellFormats.addFormat(new CellFormatRecord());

                    if (model.getCellStyleXfs() == null)
                    {
                        CellStyleXfs csxf = new CellStyleXfs();
                        csxf.getAddDelegate().apply();
                        csxf.setCount(1L);
                        model.setCellStyleXfs(csxf);
                    }
                }
            }
        }
        finishReading();
    }

    void writeStyleSheet(ChartDataWorkbook workbook)
    {
        startWriting();

        StylesheetElement stylesheet = new StylesheetElement();

        if (workbook.numberFormats.getCount() > 0)
            NumberFormatConverter.exportNumberFormats(workbook.numberFormats, stylesheet.getNumberFormatsElement().getOrAdd());

        if (workbook.cellFormats.getCount() > 0)
        {
            if (workbook.getRelationshipRegistry().getCellStyleXfs() == null)
                workbook.getRelationshipRegistry().setCellStyleXfs(new CellStyleXfs());

            CellXfsElement x = stylesheet.getCellXfs();
            RowCopier.copyToList(workbook.cellFormats, x);
        }

        StylesheetModel model = workbook.getRelationshipRegistry();

        // These sections are copied from the model every time, whether or not reading set them.
        stylesheet.getFontsElement().setValue(model.getFontsModel());
        stylesheet.getCellStyleXfsElement().setValue(model.getCellStyleXfs());
        stylesheet.getCellXfsElement().setValue(model.getCellXfsModel());
        stylesheet.getCellStylesElement().setValue(model.getCellStylesModel());
        stylesheet.getDxfsElement().setValue(model.getDxfsModel());
        stylesheet.getTableStylesElement().setValue(model.getTableStylesModel());
        stylesheet.getColorsElement().setValue(model.getColorsModel());
        stylesheet.getNamedStylesElement().setValue(model.getNamedStylesModel());
        stylesheet.getIndexedColorsElement().setValue(model.getIndexedColorsModel());

        stylesheet.writeTo(null, getWriter(), "styleSheet");
        finishWriting();
    }
}
