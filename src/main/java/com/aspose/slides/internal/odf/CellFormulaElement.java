/*
 * Holds a cell formula element. Twelve attributes describe its kind, range reference, data table
 * flags and shared formula settings, and the formula text is the element's content. readAttributes
 * fills the fields from the reader, parseContent then takes the text, and writeTo writes
 * everything back, skipping attributes still at the values reset gives them. Setters and getters
 * let callers build or inspect a formula without parsing one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellFormulaElement extends XmlElementBase
{
	public static abstract class CellFormulaDelegate extends Delegate
	{
	}
	/**
	 * A cell uses this delegate to receive a formula. setFormula only forwards to apply.
	 */
	public static abstract class CellFormulaSetter extends Delegate
	{
		public abstract void apply(CellFormulaElement value);
        public final void setFormula(CellFormulaElement p) { apply(p); }
	}
	/**
	 * Type code for "normal". writeTo writes the t attribute only when formulaType differs from
	 * it.
	 */
	public static final int defaultFormulaType = FormulaTypeConverter.parseFormulaType("normal");
	
	/**
	 * Each name's index in this list is the case label used in both switches of readAttributes, so
	 * the order here must match those labels.
	 */
	private static final NameTable attributeNames = new NameTable(
		new String[]
		{
			"t",
			"aca",
			"ref",
			"dt2D",
			"dtr",
			"del1",
			"del2",
			"r1",
			"r2",
			"ca",
			"si",
			"bx",
		});
	private boolean deleted1;
	private boolean deleted2;
	private String ref1;
	private String ref2;
	private boolean alwaysCalcArray;
	private boolean calculate;
	private int formulaType;
	private String reference;
	private long sharedIndex;
	private boolean dataTable2D;
	private boolean hasBox;
	private boolean dataTableRow;
	private String text;

	public CellFormulaElement()
	{
		{
			initialize();
		}
	}

	/**
	 * sharedIndex starts at 0xFFFFFFFF, which writeTo treats as having no shared index. All flags
	 * start false and formulaType starts at the normal code. reference, ref1, ref2 and text are
	 * not set here.
	 */
	@Override
	protected void reset()
	{
		formulaType = defaultFormulaType;
		alwaysCalcArray = false;
		dataTable2D = false;
		dataTableRow = false;
		deleted1 = false;
		deleted2 = false;
		calculate = false;
		sharedIndex = 0xFFFFFFFFl;
		hasBox = false;
	}

	@Override
	protected void initDelegates()
	{
	}

	public final int getFormulaType()
	{
		return formulaType;
	}

	public CellFormulaElement(XmlReader xr)
	{
		parseElement(xr);
	}

	/**
	 * Uses the same two-step lookup as the cell attributes: the reader's name first, then the name
	 * from readQualifiedName if no case matched. xmlns attributes are passed over, and the reader
	 * is moved back to the element at the end.
	 */
	private void readAttributes(XmlReader xr)
	{
		while (xr.moveToNextAttribute())
		{
			if ("xmlns".equals(xr.getPrefix()))
				continue;
			boolean flag0 = false;
			switch (attributeNames.indexOf(xr.getName()))
			{
				case 0:
					formulaType = FormulaTypeConverter.parseFormulaType(xr.getValue());
					flag0 = true;
					break;
				case 1:
					alwaysCalcArray = XmlIntegerConverter.parseBoolean(xr.getValue());
					flag0 = true;
					break;
				case 2:
					reference = xr.getValue();
					flag0 = true;
					break;
				case 3:
					dataTable2D = XmlIntegerConverter.parseBoolean(xr.getValue());
					flag0 = true;
					break;
				case 4:
					dataTableRow = XmlIntegerConverter.parseBoolean(xr.getValue());
					flag0 = true;
					break;
				case 5:
					deleted1 = XmlIntegerConverter.parseBoolean(xr.getValue());
					flag0 = true;
					break;
				case 6:
					deleted2 = XmlIntegerConverter.parseBoolean(xr.getValue());
					flag0 = true;
					break;
				case 7:
					ref1 = xr.getValue();
					flag0 = true;
					break;
				case 8:
					ref2 = xr.getValue();
					flag0 = true;
					break;
				case 9:
					calculate = XmlIntegerConverter.parseBoolean(xr.getValue());
					flag0 = true;
					break;
				case 10:
					// Masked to its low 32 bits, so si="4294967295" ends up equal to the reset
					// value and is not written out again.
					sharedIndex = XmlIntegerConverter.parseUInt32(xr.getValue()) & 0xFFFFFFFFl;
					flag0 = true;
					break;
				case 11:
					hasBox = XmlIntegerConverter.parseBoolean(xr.getValue());
					flag0 = true;
					break;
			}
			if (!flag0)
				switch (attributeNames.indexOf(readQualifiedName(xr)))
				{
					case 0:
						formulaType = FormulaTypeConverter.parseFormulaType(xr.getValue());
						break;
					case 1:
						alwaysCalcArray = XmlIntegerConverter.parseBoolean(xr.getValue());
						break;
					case 2:
						reference = xr.getValue();
						break;
					case 3:
						dataTable2D = XmlIntegerConverter.parseBoolean(xr.getValue());
						break;
					case 4:
						dataTableRow = XmlIntegerConverter.parseBoolean(xr.getValue());
						break;
					case 5:
						deleted1 = XmlIntegerConverter.parseBoolean(xr.getValue());
						break;
					case 6:
						deleted2 = XmlIntegerConverter.parseBoolean(xr.getValue());
						break;
					case 7:
						ref1 = xr.getValue();
						break;
					case 8:
						ref2 = xr.getValue();
						break;
					case 9:
						calculate = XmlIntegerConverter.parseBoolean(xr.getValue());
						break;
					case 10:
						sharedIndex = XmlIntegerConverter.parseUInt32(xr.getValue()) & 0xFFFFFFFFl;
						break;
					case 11:
						hasBox = XmlIntegerConverter.parseBoolean(xr.getValue());
						break;
				}
		}
		xr.moveToElement();
	}

	public final void setFormulaType(int value)
	{
		formulaType = value;
	}

	public final void setText(String value)
	{
		text = value;
	}

	public final void setSharedIndex(long value)
	{
		sharedIndex = value;
	}

	/**
	 * The local name is read but not kept. For a non-empty element, a single read moves to the
	 * first node inside it and that node's value becomes the text. The reader is left on that
	 * node.
	 */
	@Override
	protected void parseContent(XmlReader xr)
	{
		xr.getLocalName();
		readAttributes(xr);
		if (xr.isEmptyElement())
			return;
		xr.read();
		text = xr.getValue();
	}

	public final void setReference(String value)
	{
		reference = value;
	}

	/**
	 * Boolean attributes are written only when true, so each appears as "1" and a false flag
	 * leaves no attribute at all. ref, r1 and r2 appear only when they are not null.
	 */
	@Override
	public void writeTo(String ns, XmlWriter xw, String name)
	{
		xw.writeStartElement(ns, name, null);
		if (formulaType != defaultFormulaType)
			xw.writeAttributeString("t", FormulaTypeConverter.formatFormulaType(formulaType));
		if (alwaysCalcArray)
			xw.writeAttributeString("aca", alwaysCalcArray ? "1" : "0");
		if (reference != null)
			xw.writeAttributeString("ref", reference);
		if (dataTable2D)
			xw.writeAttributeString("dt2D", dataTable2D ? "1" : "0");
		if (dataTableRow)
			xw.writeAttributeString("dtr", dataTableRow ? "1" : "0");
		if (deleted1)
			xw.writeAttributeString("del1", deleted1 ? "1" : "0");
		if (deleted2)
			xw.writeAttributeString("del2", deleted2 ? "1" : "0");
		if (ref1 != null)
			xw.writeAttributeString("r1", ref1);
		if (ref2 != null)
			xw.writeAttributeString("r2", ref2);
		if (calculate)
			xw.writeAttributeString("ca", calculate ? "1" : "0");
		// The mask makes both -1 and 0xFFFFFFFF count as unset. For example, after reset no si
		// attribute is written, while setSharedIndex(0) writes si="0".
		if ((sharedIndex & 0xFFFFFFFFl) != 0xFFFFFFFFl)
			xw.writeAttributeString("si", XmlIntegerConverter.formatUInt32(sharedIndex));
		if (hasBox)
			xw.writeAttributeString("bx", hasBox ? "1" : "0");
		xw.writeString(text);
		xw.writeEndElement();
	}

	public final void setCalculate(boolean value)
	{
		calculate = value;
	}

	public final long getSharedIndex()
	{
		return sharedIndex;
	}

	public final String getText()
	{
		return text;
	}

	@Override
	protected void onInitialized()
	{
	}

	public final String getReference()
	{
		return reference;
	}

	public final boolean isCalculate()
	{
		return calculate;
	}
}
