/*
 * Keeps the chart worksheet's list of CellRange2 tables and creates new ones, either as in-memory
 * table descriptions or, when ChartDataFiller.loaded is set, as new table XML parts added to the
 * workbook package. addTable picks a free number, names the new table "Table" plus that number,
 * appends it to the list and returns it. register appends an existing range without naming it.
 * nextTableId probes the package's partsByName for the lowest unused table part path, and
 * iteration hands out the list's own enumerator.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.odf.TableColumns;
import com.aspose.slides.internal.odf.TableStyleInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.LongExtensions;
import com.aspose.slides.ms.System.StringExtensions;

final class ChartDataTableCollection implements IGenericEnumerable<CellRange2>
{	
	/**
	 * XML body that every new table part starts from: an empty tableColumns element and style
	 * flags matching those set in the in-memory branch, with row stripes on and the rest off.
	 */
	private String xmlTemplate = StringExtensions.concat("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" +
	"<table xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" totalsRowShown=\"0\">",
	"<tableColumns/><tableStyleInfo showFirstColumn=\"0\" showLastColumn=\"0\" showRowStripes=\"1\" showColumnStripes=\"0\" />" +
	"</table>");
	/**
	 * Holds tables in creation or registration order; addTable scans it so that a number already
	 * in use is not handed out again.
	 */
	private final List<CellRange2> tables = new List<CellRange2>();
	private final ChartDataWorksheet worksheet;

	public final CellRange2 addTable()
	{
		CellRange2 cr = null;

		// The flag is a static field of ChartDataFiller, so the branch depends on that shared
		// state rather than on anything held by this collection.
		if (!ChartDataFiller.loaded)
		{
			cr = new CellRange2(worksheet);

			// Starting from the count means that with 2 tables the first candidate is 3; the mask
			// reads the size as an unsigned 32-bit value.
			long i = tables.size() & 0xffffffffL;

			// Find the first number that no existing table uses as name, display name or id
			boolean found = true;
			while (found)
			{
				found = false;

				// The increment comes before the check, so numbering starts at size+1. Example:
				// with tables Table1 and Table3, the first candidate is 3, which is taken, so 4 is
				// chosen.
				i = i + 1;

				List.Enumerator<CellRange2> enumerator = tables.iterator();
				try
				{
					while (enumerator.hasNext())
					{
						CellRange2 tbl = enumerator.next();
						// A candidate is rejected if it matches any of the three fields of any
						// table, so a number used only as a spacing value still blocks it.
						if (StringExtensions.equals(tbl.getStringTable().getText(), StringExtensions.concat("Table", LongExtensions.toString(i)))
								|| StringExtensions.equals(tbl.getStringTable().getFontName(), StringExtensions.concat("Table", LongExtensions.toString(i)))
								|| tbl.getStringTable().getSpacing() == i)
						{
							found = true;
							break;
						}
					}
				}
				finally
				{
					if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
					{
						enumerator.dispose();
					}
				}
			}

			// Font name, text and spacing all carry the chosen number, so later addTable calls see
			// it as used.
			cr.getStringTable().setFontName(StringExtensions.concat("Table", LongExtensions.toString(i)));
			cr.getStringTable().setText(StringExtensions.concat("Table", LongExtensions.toString(i)));
			cr.getStringTable().setSpacing(i);
			// Fresh column and style objects are created; the flags set below mirror the
			// attributes in xmlTemplate.
			cr.getStringTable().setBulletStyle(new TableColumns());
			cr.getStringTable().setHighlight(new TableStyleInfo());
			cr.getStringTable().getHighlight().setShowFirstColumn((byte)0);
			cr.getStringTable().getHighlight().setShowLastColumn((byte)0);
			cr.getStringTable().getHighlight().setShowRowStripes((byte)1);
			cr.getStringTable().getHighlight().setShowColumnStripes((byte)0);
		}
		// Loaded package: add a new table part to it
		else
		{
			String[] nameParts= {"Table", ""};
			String[] displayNameParts = {"Table", ""};

			PackagePartInfo info;
			// The id comes from free part names in the package, not from the list, so it can
			// differ from what the in-memory branch would pick.
			long id = nextTableId();

			info = new PackagePartInfo(StringExtensions.concat("/xl/tables/table", LongExtensions.toString(id, CultureInfo.getInvariantCulture()),
					".xml"));
			XlsxPackageReader reader = worksheet.getWorkbookData().workbookPackage;

			TableXmlPart part = new TableXmlPart(reader);
			// Part and info reference each other before the info is registered under its path, so
			// a lookup by path reaches the part.
			info.relationship = part;
			part.partInfo = info;
			part.setRelationships(new RelationshipCollection());

			// Once this path is registered, the next nextTableId call skips this number.
			reader.partsByName.addItem(info.path, info);
			info.displayName = "application/vnd.openxmlformats-officedocument.spreadsheetml.table+xml";

			TableXmlPart proxy = (TableXmlPart)info.relationship;
			// The template must be loaded before getTable, which finds the table element in the
			// parsed XML.
			proxy.setInnerXml(xmlTemplate);
			displayNameParts[1] = LongExtensions.toString(id);
			proxy.getTable().setDisplayName(StringExtensions.concat(displayNameParts));
			nameParts[1] = LongExtensions.toString(id);
			proxy.getTable().setName(StringExtensions.concat(nameParts));
			// Name, display name and id share the same number; for example, id 2 gives "Table2"
			// and table part "/xl/tables/table2.xml".
			proxy.getTable().setId(id);

			cr = new CellRange2(worksheet, proxy);
		}

		// Both branches end here, so each created range is added to the list exactly once.
		tables.addItem(cr);
		return cr;
	}

	@Override
	public final IGenericEnumerator<CellRange2> iterator()
	{
		return tables.iterator();
	}

	final void register(CellRange2 range)
	{
		tables.addItem(range);
	}

	ChartDataTableCollection(ChartDataWorksheet worksheet)
	{
		this.worksheet = worksheet;
	}

	/**
	 * Linear probe from 1 that reuses gaps: with only table2.xml present it returns 1, and with
	 * table1.xml and table2.xml present it returns 3. The loop has no upper bound and ends only
	 * when a free name is found.
	 */
	final long nextTableId()
	{
		long i = 1;
		while (true)
		{
			String name = StringExtensions.concat("/xl/tables/table", LongExtensions.toString(i, CultureInfo.getInvariantCulture()), ".xml");
			if (!worksheet.getWorkbookData().workbookPackage.partsByName.containsKey(name))
			{
				return i;
			}

			i = i + 1;
		}
	}
}
