/*
 * Holds viewer-preference settings and writes them as one PDF dictionary object. The four page-box
 * fields start at 1 and are written only when they differ from 1, mapped to names by
 * PdfNameTables.pageBoxName. Each boolean is written only when true. With every field at its
 * default, the result is an empty dictionary.
 */
package com.aspose.slides.internal.pdfwriter;

public class ViewerPreferences extends PdfObject
{
	private int printClip;
	private int printArea;
	private int viewClip;
	private int viewArea;
	private int nonFullScreenPageMode;
	private boolean nonFullScreenPageModeSet;
	private boolean displayDocTitle;
	private boolean centerWindow;
	private boolean fitWindow;
	private boolean hideWindowUI;
	private boolean hideMenubar;
	private boolean hideToolbar;

	@Override
	public void write(PdfWriter writer)
	{
		writer.writeObjectHeader(this);

		writer.beginDict();

		// Entries that still hold their default value are omitted
		if (printClip != 1)
		{
			writer.writeNameValue("/PrintClip", PdfNameTables.pageBoxName(printClip));
		}
		if (printArea != 1)
		{
			writer.writeNameValue("/PrintArea", PdfNameTables.pageBoxName(printArea));
		}
		if (viewClip != 1)
		{
			writer.writeNameValue("/ViewClip", PdfNameTables.pageBoxName(viewClip));
		}
		if (viewArea != 1)
		{
			writer.writeNameValue("/ViewArea", PdfNameTables.pageBoxName(viewArea));
		}
		// Both the set flag and a non-zero mode are required; a set flag with mode 0 writes
		// nothing.
		if (nonFullScreenPageModeSet && nonFullScreenPageMode != 0)
		{
			writer.writeNameValue("/NonFullScreenPageMode",
				PdfNameTables.pageModeName(nonFullScreenPageMode));
		}
		if (displayDocTitle)
		{
			writer.writeBooleanEntry("/DisplayDocTitle", displayDocTitle);
		}
		if (centerWindow)
		{
			writer.writeBooleanEntry("/CenterWindow", centerWindow);
		}
		if (fitWindow)
		{
			writer.writeBooleanEntry("/FitWindow", fitWindow);
		}
		if (hideWindowUI)
		{
			writer.writeBooleanEntry("/HideWindowUI", hideWindowUI);
		}
		if (hideMenubar)
		{
			writer.writeBooleanEntry("/HideMenubar", hideMenubar);
		}
		if (hideToolbar)
		{
			writer.writeBooleanEntry("/HideToolbar", hideToolbar);
		}

		writer.endDict();

		writer.writeEndObject();
	}

	public final void setDisplayDocTitle(boolean value)
	{
		displayDocTitle = value;
	}

	public ViewerPreferences(PdfContext context)
	{
		super(context);
		printClip = 1;
		printArea = 1;
		viewClip = 1;
		viewArea = 1;
		nonFullScreenPageMode = 0;
	}

	public final void setNonFullScreenPageModeSet(boolean value)
	{
		nonFullScreenPageModeSet = value;
	}
}
