/*
 * Keeps a workbook's chart data worksheets in insertion order and hands out sheet numbers from
 * nextSheetNumber. addWorksheet builds a sheet one of two ways: backed by a new empty worksheet
 * part registered in the workbook's package, or standalone. Either way it replaces the placeholder
 * name "*" with SheetN and uses the current number as the sheet index. insertWorksheet adds
 * existing sheets and keeps nextSheetNumber above every index it sees.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringExtensions;

final class ChartDataWorksheetCollection implements IGenericEnumerable<ChartDataWorksheet>, ParentObject {
	ChartDataWorksheetCollection(ChartDataWorkbook workbook)
	{
		this.workbook = workbook;
		worksheets = new List<ChartDataWorksheet>();
	}

	public final int getCount()
	{
		return worksheets.size();
	}

	public final ChartDataWorksheet addWorksheet()
	{
		ChartDataWorksheet sheet;

		// The static ChartDataFiller.loaded flag picks the path. When it is set, the sheet gets a
		// backing package part and uses the workbook's shared strings.
		if (ChartDataFiller.loaded)
		{
			String sheetUri = StringExtensions.concat("*newSheet_", IntFormatter2.format(workbook.workbookPackage.nextId()), ".xml");
			PackagePartInfo partInfo = new PackagePartInfo(sheetUri);

			XlsxPackageReader package_ = workbook.workbookPackage;
			partInfo.relationship = new ChartWorksheetPart(package_);
			partInfo.relationship.partInfo = partInfo;
			partInfo.relationship.data = new PartData();
			XlsxPackageReader.loadEmptySheet(partInfo.relationship);
			package_.partsByName.addItem(partInfo.path, partInfo);
			partInfo.displayName = "application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml";

			// A relationships part is registered alongside the worksheet part, under a name
			// derived from the worksheet's path.
			String sheetRelsUri = XlsxPackageReader.getRelsPartName(partInfo.path);
			PackagePartInfo relPartInfo = new PackagePartInfo(sheetRelsUri);
			relPartInfo.contentType = partInfo.relationship.getRelationships();
			relPartInfo.displayName = "application/vnd.openxmlformats-package.relationships+xml";
			package_.partsByName.addItem(relPartInfo.path, relPartInfo);

			sheet = new ChartDataWorksheet(this, (WorksheetModel) partInfo.relationship.getRoot(), workbook.sharedStrings);
			if ("*".equals(sheet.getName()))
			{
				sheet.setName(StringExtensions.concat("Sheet", IntFormatter2.format(nextSheetNumber)));
			}

			// The name is built before the post-increment, so the first sheet still named "*"
			// becomes Sheet0 with index 0, and the next call uses 1.
			sheet.setIndex(nextSheetNumber++);
			worksheets.addItem(sheet);
		}
		else
		{
			sheet = new ChartDataWorksheet(this);
			if ("*".equals(sheet.getName()))
			{
				sheet.setName(StringExtensions.concat("Sheet", IntFormatter2.format(nextSheetNumber)));
			}

			sheet.setIndex(nextSheetNumber++);
			worksheets.addItem(sheet);
		}

		return sheet;
	}

	@Override
	public final IGenericEnumerator<ChartDataWorksheet> iterator()
	{
		return worksheets.iterator();
	}

	/**
	 * Raises nextSheetNumber past the inserted sheet's index when it is not already past it. Returns the list
	 * position.
	 */
	final int insertWorksheet(ChartDataWorksheet worksheet)
	{
		// With nextSheetNumber at 2, inserting a sheet of index 5 raises it to 6, while inserting
		// index 1 leaves it at 2. The returned list position can differ from the sheet's index.
		if (nextSheetNumber <= worksheet.getIndex())
		{
			nextSheetNumber = worksheet.getIndex() + 1;
		}

		worksheets.addItem(worksheet);
		return worksheets.indexOf(worksheet);
	}

	/**
	 * Linear scan that returns the first sheet whose name matches, or null. The finally block
	 * disposes the enumerator even when the method returns early.
	 */
	public final ChartDataWorksheet findByName(String sheetName)
	{
		List.Enumerator<ChartDataWorksheet> sheets_enumerator = worksheets.iterator();
		try
		{
			while (sheets_enumerator.hasNext())
			{
				ChartDataWorksheet worksheet = sheets_enumerator.next();
				if (StringExtensions.equal(worksheet.getName(), sheetName))
				{
					return worksheet;
				}
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(sheets_enumerator, IDisposable.class))
			{
				sheets_enumerator.dispose();
			}
		}

		return null;
	}

	public final ChartDataWorksheet getWorksheetAt(int i)
	{
		return worksheets.get_Item(i);
	}

	/**
	 * The generated name is overwritten, but its sheet number is still consumed, so the next
	 * unnamed sheet skips it.
	 */
	public final ChartDataWorksheet addNamedWorksheet(String name)
	{
		ChartDataWorksheet sheet = addWorksheet();
		sheet.setName(name);
		return sheet;
	}

	int nextSheetNumber = 0;
	ChartDataWorkbook workbook;
	private List<ChartDataWorksheet> worksheets;

	final ChartDataWorkbook getWorkbook()
	{
		return workbook;
	}

	@Override
	public final ParentObject getParent_Immediate()
	{
		return workbook;
	}
}
