/*
 * Reads and writes one element made of a range reference in sqref and nine boolean flags, all
 * carried as attributes. reset clears all nine flags. The reader constructor passes the reader to
 * parseElement, which calls parseContent to read the attributes through readAttributes and skip
 * any child elements. writeTo always writes sqref but writes a flag only when it is true, as "1",
 * so a false flag and a missing flag produce the same output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Represents the CT_IgnoredError complex type.
 * 
 */

public class IgnoredError extends XmlElementBase
{
	/**
	 * The array order fixes the indexes used by both switches in readAttributes: sqref is 0,
	 * evalError 1, and so on up to calculatedColumn at 9. Inserting or moving a name shifts every
	 * case after it.
	 */
	private static final NameTable attributeNames = new NameTable(new String[] { 
		"sqref", //$NON-NLS-1$
		"evalError", //$NON-NLS-1$
		"twoDigitTextYear", //$NON-NLS-1$
		"numberStoredAsText", //$NON-NLS-1$
		"formula", //$NON-NLS-1$
		"formulaRange", //$NON-NLS-1$
		"unlockedFormula", //$NON-NLS-1$
		"emptyCellReference", //$NON-NLS-1$
		"listDataValidation", //$NON-NLS-1$
		"calculatedColumn" //$NON-NLS-1$
	});

	private String sqref;

	private boolean evalError;

	private boolean twoDigitTextYear;

	private boolean numberStoredAsText;

	private boolean formula;

	private boolean formulaRange;

	private boolean unlockedFormula;

	private boolean emptyCellReference;

	private boolean listDataValidation;

	private boolean calculatedColumn;

	public IgnoredError()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		evalError = false;
		twoDigitTextYear = false;
		numberStoredAsText = false;
		formula = false;
		formulaRange = false;
		unlockedFormula = false;
		emptyCellReference = false;
		listDataValidation = false;
		// Every flag defaults to false, which matches writeTo omitting false flags. sqref is left
		// as it was.
		calculatedColumn = false;
	}

	
	public IgnoredError(XmlReader r)
	{
		parseElement(r);
	}

	@Override
	protected void parseContent(XmlReader r)
	{
		String tagName = r.getLocalName();
		boolean tagAlreadyRead = false;
		readAttributes(r);

		// A self-closing element has no children, and returning here keeps the loop from reading
		// into the next sibling.
		if (r.isEmptyElement())
		{
			return;
		}

		while (true)
		{
			// read() is skipped only when a previous skip() already placed the reader on an
			// unexamined node and the stream has not ended. A false return from read() ends
			// parsing.
			if (!(tagAlreadyRead && !r.isEof() || r.read()))
			{
				break;
			}

			tagAlreadyRead = false;
			// node type 15: end element; 1: element
			if (r.getNodeType() == 15 && StringHelper.areEqual(r.getLocalName(), tagName))
			{
				break;
			}

			if (r.getNodeType() == 1)
			{
				attributeNames.indexOf(r.getLocalName());
				// Each child element is skipped whole, because only attributes carry data here.
				// skip() leaves the reader on the node after the child, and the flag tells the
				// loop to examine that node before reading again.
				r.skip(); tagAlreadyRead = true;
			}
		}
	}

	@Override
	public void writeTo(String parentName, XmlWriter w, String elemName)
	{
		w.writeStartElement(parentName, elemName, null);

		// sqref is written on every call, even when parsing found no sqref attribute.
		w.writeAttributeString("sqref", sqref); //$NON-NLS-1$

		if (this.evalError)
		{

			// Inside this branch the flag is true, so the value written is always "1". The same
			// holds for each flag below.
			w.writeAttributeString("evalError", evalError ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		if (this.twoDigitTextYear)
		{

			w.writeAttributeString("twoDigitTextYear", twoDigitTextYear ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		if (this.numberStoredAsText)
		{

			w.writeAttributeString("numberStoredAsText", numberStoredAsText ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		if (this.formula)
		{

			w.writeAttributeString("formula", formula ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		if (this.formulaRange)
		{

			w.writeAttributeString("formulaRange", formulaRange ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		if (this.unlockedFormula)
		{

			w.writeAttributeString("unlockedFormula", unlockedFormula ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		if (this.emptyCellReference)
		{

			w.writeAttributeString("emptyCellReference", emptyCellReference ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		if (this.listDataValidation)
		{

			w.writeAttributeString("listDataValidation", listDataValidation ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		if (this.calculatedColumn)
		{

			w.writeAttributeString("calculatedColumn", calculatedColumn ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		w.writeEndElement();
	}

	private void readAttributes(XmlReader r)
	{
		final NameTable attrs = attributeNames;

		while (r.moveToNextAttribute())
		{
			// The reader reports namespace declarations such as xmlns:x as attributes, but they
			// carry no data for this element, so they are passed over.
			if ("xmlns".equals(r.getPrefix())) //$NON-NLS-1$
			{
				continue;
			}
			boolean processed = false;
			// The first match uses the name exactly as it appears, prefix included. For example,
			// an attribute written as formula maps to index 4 and sets the formula flag.
			int attrNameId = attrs.indexOf(r.getName());
			switch (attrNameId)
			{
				case 0:
					sqref = r.getValue();
					processed = true;
					break;
				case 1:
					evalError = XmlIntegerConverter.toBoolean(r.getValue());
					processed = true;
					break;
				case 2:
					twoDigitTextYear = XmlIntegerConverter.toBoolean(r.getValue());
					processed = true;
					break;
				case 3:
					numberStoredAsText = XmlIntegerConverter.toBoolean(r.getValue());
					processed = true;
					break;
				case 4:
					formula = XmlIntegerConverter.toBoolean(r.getValue());
					processed = true;
					break;
				case 5:
					formulaRange = XmlIntegerConverter.toBoolean(r.getValue());
					processed = true;
					break;
				case 6:
					unlockedFormula = XmlIntegerConverter.toBoolean(r.getValue());
					processed = true;
					break;
				case 7:
					emptyCellReference = XmlIntegerConverter.toBoolean(r.getValue());
					processed = true;
					break;
				case 8:
					listDataValidation = XmlIntegerConverter.toBoolean(r.getValue());
					processed = true;
					break;
				case 9:
					calculatedColumn = XmlIntegerConverter.toBoolean(r.getValue());
					processed = true;
					break;
			}

			// When the raw name matched nothing, readQualifiedName supplies another form of the
			// name and the same index mapping is tried again. A name that still matches nothing is
			// ignored without error.
			if (!processed)
			{
				String attrName = readQualifiedName(r);
				switch (attrs.indexOf(attrName))
				{
					case 0:
						sqref = r.getValue();
						break;
					case 1:
						evalError = XmlIntegerConverter.toBoolean(r.getValue());
						break;
					case 2:
						twoDigitTextYear = XmlIntegerConverter.toBoolean(r.getValue());
						break;
					case 3:
						numberStoredAsText = XmlIntegerConverter.toBoolean(r.getValue());
						break;
					case 4:
						formula = XmlIntegerConverter.toBoolean(r.getValue());
						break;
					case 5:
						formulaRange = XmlIntegerConverter.toBoolean(r.getValue());
						break;
					case 6:
						unlockedFormula = XmlIntegerConverter.toBoolean(r.getValue());
						break;
					case 7:
						emptyCellReference = XmlIntegerConverter.toBoolean(r.getValue());
						break;
					case 8:
						listDataValidation = XmlIntegerConverter.toBoolean(r.getValue());
						break;
					case 9:
						calculatedColumn = XmlIntegerConverter.toBoolean(r.getValue());
						break;
				}
			}
		}

		// This returns the reader from the last attribute to the element node, so that
		// parseContent's isEmptyElement call sees the element itself.
		r.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public static abstract class AddIgnoredErrorDelegate extends Delegate
	{
	}

	public static abstract class AppendIgnoredErrorDelegate extends Delegate
	{
	}
}
