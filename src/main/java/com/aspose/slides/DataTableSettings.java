/*
 * Moves a chart's data-table settings between the chart model and a DataTableElement of the
 * serialized format. Export writes nothing unless the chart has a data table. When it does, export
 * writes the four border and key flags, the shape format, the text format and the extension list.
 * Import mirrors this: a missing element turns the data table off; otherwise the table is turned
 * on and each part present in the element is copied into it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.DataTableElement;

class DataTableSettings {
    public static void exportDataTable(IChart chart, DataTableElement.Creator creator,
            SerializationContext context) {
        // No element is created, so the output leaves out the data table entirely.
        if (!chart.hasDataTable())
            return;

        DataTableElement dTbl = creator.create();

        IDataTable dataTable = chart.getChartDataTable();
        // Every flag is written explicitly, even when it holds its default.
        dTbl.getShowHorzBorderCreator().create().setValue(dataTable.hasBorderHorizontal());
        dTbl.getShowVertBorderCreator().create().setValue(dataTable.hasBorderVertical());
        dTbl.getShowOutlineCreator().create().setValue(dataTable.hasBorderOutline());
        dTbl.getShowKeysCreator().create().setValue(dataTable.getShowLegendKey());

        FormatSerializer.writeFormat(dataTable.getFormat(), dTbl.getSpPrCreator(), context, null, false);

        PortionDefaults.writeTextFormat(dataTable.getTextFormat(), dTbl.getTxPrCreator(), context);

        dTbl.getExtLstSetter().set(((DataTable) dataTable).getExtensionList().toElement());
    }

    public static void importDataTable(IChart chart, DataTableElement dTable, ResourceRegistry resources) {
        // A null element means the source has no data table, so the chart's flag is cleared and
        // nothing else is read.
        if (dTable == null) {
            chart.setDataTable(false);
            return;
        }

        // The table is enabled before getChartDataTable is called, so the settings below go to the
        // chart's data table.
        chart.setDataTable(true);
        IDataTable dataTable = chart.getChartDataTable();

        // Flags absent from the element keep the values the data table already has.
        if (dTable.getShowHorzBorder() != null)
            dataTable.setBorderHorizontal(dTable.getShowHorzBorder().getVal());
        if (dTable.getShowVertBorder() != null)
            dataTable.setBorderVertical(dTable.getShowVertBorder().getVal());
        if (dTable.getShowOutline() != null)
            dataTable.setBorderOutline(dTable.getShowOutline().getVal());
        if (dTable.getShowKeys() != null)
            dataTable.setShowLegendKey(dTable.getShowKeys().getVal());

        FormatSerializer.readFormat(dataTable.getFormat(), dTable.getSpPr(), resources);
        PortionDefaults.readTextFormat(dataTable.getTextFormat(), dTable.getTxPr(), resources);
        ((DataTable) dataTable).getExtensionList().fromElement(dTable.getExtLst());
    }
}
