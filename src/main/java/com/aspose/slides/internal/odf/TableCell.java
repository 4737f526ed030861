/*
 * Models one table cell: its address, formula, matrix spans and typed value attributes, plus a
 * list of paragraph children. Parsing reads the attributes, then builds an ErrorParagraphElement
 * for each child named p and skips all other child elements. reset fills the fields with
 * sentinels: NaN, the minimum date, the zero duration, -1 and the all-ones 32-bit span. writeTo
 * emits an attribute only when its field differs from that sentinel, then writes the paragraphs in
 * the order they were read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableCell extends XmlElementBase
{
	/**
	 * Shared sentinel values. reset copies them into the date and time fields, and writeTo
	 * compares against them to decide whether those attributes are written.
	 */
	public static final DateTime minDate = DateTime.MinValue.copyValue();
	public static final TimeSpan zeroTime = TimeSpan.Zero.copy();

	/**
	 * Index 0 names the p child element that parseContent collects. The rest are attributes, and
	 * readChildren has no case 0, so an attribute called p sets nothing.
	 */
	private static final NameTable attributeNames = new NameTable(
		"p", 
		"table:cell-address", 
		"table:matrix-covered", 
		"table:formula", 
		"table:number-matrix-columns-spanned", 
		"table:number-matrix-rows-spanned", 
		"office:value-type", 
		"office:value", 
		"office:currency", 
		"office:date-value", 
		"office:time-value", 
		"office:boolean-value", 
		"office:string-value"
	);
	
	private List<ErrorParagraphElement> paragraphs;
	private long rowsSpanned;
	private int valueType;
	private ErrorParagraphElement.AddParagraphDelegate addParagraphDelegate;
	private double value;
	private ErrorParagraphElement.AppendParagraphDelegate appendParagraphDelegate;
	private String currency;
	private String cellAddress;
	private boolean matrixCovered;
	private String formula;
	private byte booleanValue;
	private long columnsSpanned;
	private String stringValue;
	private DateTime date = new DateTime();
	private TimeSpan time = new TimeSpan();
	public TableCell()
	{
		initialize();
	}
	
	@Override
	protected void reset()
	{
		this.matrixCovered = false;
	// 4294967295 is the largest unsigned 32-bit value and stands for an unset span. writeTo omits
	// a span while its low 32 bits still equal it.
	this.columnsSpanned = 4294967295L;
	this.rowsSpanned = 4294967295L;
	this.valueType = 0;
	// NaN marks an unset value, so an office:value of 0 is still written.
	this.value = Double.NaN;
	minDate.copyTo(date);
	zeroTime.copyTo(time);
	// Three states: -1 means unset, 1 means true, and any other value is written as false.
	this.booleanValue = (byte)-1;
	// Each reset starts a new empty list, so paragraphs from an earlier parse do not carry over.
	this.paragraphs = new List<ErrorParagraphElement>();
	}
	
	public TableCell(XmlReader xmlReader)
	{
		parseElement(xmlReader);
	}
	
	@Override
	protected void parseContent(XmlReader xmlReader)
	{
		String name = xmlReader.getName();

		readChildren(xmlReader);
		if (xmlReader.isEmptyElement()
		)
		{
			return;
		}

		// after a skip the reader already stands on the next node
		boolean skipped = false;
		while ((skipped && !xmlReader.isEOF()) || xmlReader.read())
		{
			skipped = false;
			// node type 15: end element
			if (xmlReader.getNodeType() == 15
				&& StringHelper.equals(xmlReader.getName(), name)
			)
			{
				break;
			}
			// node type 1: element
			if (xmlReader.getNodeType() == 1
			)
			{
				switch (attributeNames.indexOf(xmlReader.getName()))
				{
					// Each p child becomes a paragraph appended in document order. skipped stays
					// false here, so the loop calls read again for the next node.
					case 0 :
						ErrorParagraphElement paragraph;paragraph = new ErrorParagraphElement(xmlReader);
						paragraphs.addItem(paragraph);
					break;
					default: xmlReader.skip(); skipped = true; break;
				}
			}

		}

	}
	
	public abstract static class AppendParagraphBase extends Delegate
	{
	}
	
	
	public abstract static class AddParagraphBase extends Delegate
	{
	}
	
	@Override
	protected void onInitialized()
	{
	}
	
	@Override
	protected void initDelegates()
	{
		// Each call builds both delegates anew. Each one overrides only getDelegateId.
		addParagraphDelegate = new ErrorParagraphElement.AddParagraphDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ChangeTrackTableCellElementData.AddPInternal()";
			}
		};
		appendParagraphDelegate = new ErrorParagraphElement.AppendParagraphDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ChangeTrackTableCellElementData.AppendPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData)";
			}
		};
	}
	
	@Override
	public void writeTo(String ns, XmlWriter w, String localName)
	{
		w.writeStartElement(ns, localName, null);
		if (this.cellAddress != null)
		{
			w.writeAttributeString("table:cell-address", this.cellAddress);
		}
		if (this.matrixCovered != false)
		{
			w.writeAttributeString("table:matrix-covered", this.matrixCovered ? "true" : "false");
		}
		if (this.formula != null)
		{
			w.writeAttributeString("table:formula", this.formula);
		}
		// Masking compares only the low 32 bits, matching the masked value that readChildren
		// stores.
		if ((this.columnsSpanned & 0xffffffffL) != 4294967295L)
		{
			w.writeAttributeString("table:number-matrix-columns-spanned", XmlIntegerConverter.format(this.columnsSpanned));
		}
		if ((this.rowsSpanned & 0xffffffffL) != 4294967295L)
		{
			w.writeAttributeString("table:number-matrix-rows-spanned", XmlIntegerConverter.format(this.rowsSpanned));
		}
		if (this.valueType != 0)
		{
			w.writeAttributeString("office:value-type", SimpleValueTypeConverter.format(this.valueType));
		}
		// The isNaN test is needed because NaN compared with == or != never equals itself, so a
		// direct check against the sentinel could not detect the unset case.
		if (!DoubleUtils.isNaN(this.value))
		{
			w.writeAttributeString("office:value", XmlIntegerConverter.format(this.value));
		}
		if (this.currency != null)
		{
			w.writeAttributeString("office:currency", this.currency);
		}
		// Dates and durations are compared by value against the sentinels, so a cell whose real
		// time value is zero is written without office:time-value.
		if (DateTime.notEquals(date, minDate))
		{
			w.writeAttributeString("office:date-value", XmlIntegerConverter.format(date.copyValue(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
		}
		if (TimeSpan.isNotEqual(time, zeroTime))
		{
			w.writeAttributeString("office:time-value", formatDuration(time.copy()));
		}
		if (this.booleanValue != -1)
		{
			w.writeAttributeString("office:boolean-value", (this.booleanValue == 1) ? "true" : "false");
		}
		if (this.stringValue != null)
		{
			w.writeAttributeString("office:string-value", this.stringValue);
		}
		// Paragraphs come after every attribute because an element's attributes must be written
		// before its content.
		List.Enumerator<ErrorParagraphElement> enumerator = paragraphs.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("text", w, "p");
			}
		}
		finally
		{
			// Runs even if writing a paragraph throws, and disposes the enumerator only when it
			// implements IDisposable.
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		w.writeEndElement();
	}
	
	private void readChildren(XmlReader xmlReader)
	{
		{
			while (xmlReader.moveToNextAttribute())
			{
				if (!"xmlns".equals(xmlReader.getPrefix()))
				{
					boolean hasValue = false;
					// Local-name lookup first. Attributes matched here skip the qualified-name
					// switch below.
					switch (attributeNames.indexOf(xmlReader.getLocalName()))
					{
						case 1 : { this.cellAddress = xmlReader.getValue(); hasValue = true; } break;
						case 2 : { this.matrixCovered = XmlIntegerConverter.parseBoolean(xmlReader.getValue()); hasValue = true; } break;
						case 3 : { this.formula = xmlReader.getValue(); hasValue = true; } break;
						// For example, a span whose parsed bits are all set is stored as
						// 4294967295 and then counts as unset when written.
						case 4 : { this.columnsSpanned = XmlIntegerConverter.parseUnsigned(xmlReader.getValue()) & 0xffffffffL; hasValue = true; } break;
						case 5 : { this.rowsSpanned = XmlIntegerConverter.parseUnsigned(xmlReader.getValue()) & 0xffffffffL; hasValue = true; } break;
						case 6 : { this.valueType = SimpleValueTypeConverter.parse(xmlReader.getValue()); hasValue = true; } break;
						case 7 : { this.value = parseDouble(xmlReader.getValue()); hasValue = true; } break;
						case 8 : { this.currency = xmlReader.getValue(); hasValue = true; } break;
						// The invariant culture makes the date parse the same on any machine
						// locale.
						case 9 : { DateTime.parseExact(xmlReader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(date); hasValue = true; } break;
						case 10 : { parseDuration(xmlReader.getValue()).copyTo(time); hasValue = true; } break;
						case 11 : { this.booleanValue = parseBoolean(xmlReader.getValue()); hasValue = true; } break;
						case 12 : { this.stringValue = xmlReader.getValue(); hasValue = true; } break;
						default:
							break;
					}

					if (!hasValue)
					{
						switch (attributeNames.indexOf(readQualifiedName(xmlReader)))
						{
							case 1 : { this.cellAddress = xmlReader.getValue(); } break;
							case 2 : { this.matrixCovered = XmlIntegerConverter.parseBoolean(xmlReader.getValue()); } break;
							case 3 : { this.formula = xmlReader.getValue(); } break;
							case 4 : { this.columnsSpanned = XmlIntegerConverter.parseUnsigned(xmlReader.getValue()) & 0xffffffffL; } break;
							case 5 : { this.rowsSpanned = XmlIntegerConverter.parseUnsigned(xmlReader.getValue()) & 0xffffffffL; } break;
							case 6 : { this.valueType = SimpleValueTypeConverter.parse(xmlReader.getValue()); } break;
							case 7 : { this.value = parseDouble(xmlReader.getValue()); } break;
							case 8 : { this.currency = xmlReader.getValue(); } break;
							case 9 : { DateTime.parseExact(xmlReader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(date); } break;
							case 10 : { parseDuration(xmlReader.getValue()).copyTo(time); } break;
							case 11 : { this.booleanValue = parseBoolean(xmlReader.getValue()); } break;
							case 12 : { this.stringValue = xmlReader.getValue(); } break;
							default:
								break;
						}
					}
				}
			}
			xmlReader.moveToElement();

		}
	}
	
}
