/*
 * Parses a spreadsheet table part whose namespace registry maps the table element in the
 * SpreadsheetML main namespace to TableElement, so getTable can return it as that type.
 */
package com.aspose.slides;

class TableXmlPart extends DrawingXmlDocument
{
	public TableXmlPart(XlsxPackageReader xlsxPackageReader)
	{
		super(xlsxPackageReader);
	}

	final TableElement getTable()
	{
		// The cast depends on the static registry below having built the element as a
		// TableElement.
		return (TableElement)getElement("table", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
	}

	static NodeHandlerRegistry nsManager;

	static
	{
		nsManager = new NodeHandlerRegistry("http://schemas.openxmlformats.org/spreadsheetml/2006/main", DrawingXmlElement.createFactory());
		nsManager.registerForPath("http://schemas.openxmlformats.org/spreadsheetml/2006/main", "table", TableElement.factory());
	}

	@Override
	public NodeHandlerRegistry getNamespace()
	{
		return nsManager;
	}
}
