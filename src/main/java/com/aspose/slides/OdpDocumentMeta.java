/*
 * Moves document properties to and from the XML meta stream of an ODF presentation. readProperties
 * finds a document-meta element, parses it into named entries, and sends each entry to a setter on
 * the properties object according to its position in the shared propertyNames table. buildMetaXml
 * goes the other way: it turns the properties into named entries and writes them under a
 * document-meta element. Both directions cast the properties interface to DocumentProperties to
 * reach the date, duration and custom-property values. Reading is bracketed by startReading and
 * finishReading, and writing by startWriting and finishWriting.
 */
package com.aspose.slides;

import com.aspose.slides.internal.diagnostics.ExceptionHelper;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.odf.AutoReloadMeta;
import com.aspose.slides.internal.odf.DocumentStatisticMeta;
import com.aspose.slides.internal.odf.HyperlinkBehaviourMeta;
import com.aspose.slides.internal.odf.DocumentMeta;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.TemplateMeta;
import com.aspose.slides.internal.odf.UserDefinedMeta;
import com.aspose.slides.internal.opc.DocumentPartBase;
import com.aspose.slides.internal.opc.ImageSource;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.BooleanHelper;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IntHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

import java.util.Date;

class OdpDocumentMeta extends ChartTextElement
{
	/**
	 * ODF meta element names. indexOf gives the position that readProperties uses as its case
	 * label, so inserting or reordering a name shifts every case after it. Any index other than 0
	 * to 18 reaches the default branch, which throws.
	 */
	private static final NameTable propertyNames = new NameTable("generator", "title",
		"description", "subject", "keyword", "initial-creator",
		"creator", "printed-by", "creation-date", "date", "print-date",
		"template", "auto-reload", "hyperlink-behaviour", "language",
		"editing-cycles", "editing-duration", "document-statistic",
		"user-defined");

	public OdpDocumentMeta(ImageSource isPackage, OdpSerializationContext dataContext)
	{
		super(isPackage, dataContext);
	}

	public OdpDocumentMeta(ImageSource isPackage, DocumentPartBase serializationInfo)
	{
		super(isPackage, serializationInfo);
	}

	/**
	 * Each case simply calls a setter, so if a name appears twice, the later entry overwrites the
	 * earlier value.
	 */
	final void readProperties(IDocumentProperties properties)
	{
		startReading();

		while ((this.getReader().hasNext()))
		{
			// Only a node of type 1 with local name document-meta is parsed, by handing the reader
			// to a DocumentMeta.
			if ((this.getReader().getNodeType() == 1) && (("document-meta").equals(this.getReader().getLocalName())))
			{
				DocumentMeta meta = new DocumentMeta(this.getReader());
				for (NamedValue metaEntry : meta.getMeta().items())
				{
					switch (propertyNames.indexOf(metaEntry.getName()))
					{
					case 0: properties.setNameOfApplication((String)metaEntry.getValue()); break;
					case 1: properties.setTitle((String)metaEntry.getValue()); break;
					case 2: properties.setComments((String)metaEntry.getValue()); break;
					case 3: properties.setSubject((String)metaEntry.getValue()); break;
					case 4: properties.setKeywords((String)metaEntry.getValue()); break;
					case 5: properties.setAuthor((String)metaEntry.getValue()); break;
					case 6: properties.setLastSavedBy((String)metaEntry.getValue()); break;
					case 7: String printedBy = (String)metaEntry.getValue(); break;
					case 8: ((DocumentProperties)properties).setCreatedTimeValue(TypeUtil.cast(metaEntry.getValue(), DateTime.class).copyValue()); break;
					case 9: ((DocumentProperties)properties).setLastSavedTimeValue(DateTime.parseExact((String)metaEntry.getValue(), CultureInfo.getInvariantCulture(), 16).copyValue()); break;
					case 10: ((DocumentProperties)properties).setLastPrintedValue(TypeUtil.cast(metaEntry.getValue(), DateTime.class).copyValue()); break;
					case 11: TemplateMeta template = (TemplateMeta)metaEntry.getValue(); break;
					case 12: AutoReloadMeta autoReload = (AutoReloadMeta)metaEntry.getValue(); break;
					case 13: HyperlinkBehaviourMeta hyperlinkBehaviour = (HyperlinkBehaviourMeta)metaEntry.getValue(); break;
					case 14: String language = (String)metaEntry.getValue(); break;
					// The value must be a boxed Long, as buildMetaXml writes it; the int cast
					// keeps its low 32 bits.
					case 15: properties.setRevisionNumber((int)(long) metaEntry.getValue()); break;
					case 16: ((DocumentProperties)properties).setTotalEditingTimeValue(TypeUtil.cast(metaEntry.getValue(), TimeSpan.class).copy()); break;
					case 17: DocumentStatisticMeta documentStatistic = (DocumentStatisticMeta)metaEntry.getValue(); break;
					// User-defined entries carry their own type code and text. An entry with a
					// null or empty name is dropped.
					case 18:
						UserDefinedMeta metaEntry2 = (UserDefinedMeta)metaEntry.getValue();
						if (!StringHelper.isNullOrEmpty(metaEntry2.getName()))
						{
							Object val;
							try
							{
								// The type codes match those buildMetaXml assigns: 1 for a number,
								// 2 for a date, 3 for a duration, 4 for a boolean, and any other
								// code keeps the plain text.
								switch (metaEntry2.getValueType())
								{
									case 1:
										{
											boolean success;
											int valX;
											{ int[] insT=new int[]{0}; success = IntHelper.tryParseInt(metaEntry2.getValueText(), insT); valX=insT[0];}
											// Integers win over floats. "3" gives Integer 3, while
											// "2.5" fails the integer parse and becomes a float
											// read in the invariant culture.
											if (success)
											{
												val = valX;
											}
											else
											{
												val = FloatHelper.parseFloat(metaEntry2.getValueText(), CultureInfo.getInvariantCulture());
											}

											break;
										}
									case 2:
										val = DateTime.parseExact(metaEntry2.getValueText(), CultureInfo.getInvariantCulture(), 16).copyValue();
										break;
									case 3:
										val = (Object)OdpHelpers.parseDuration(metaEntry2.getValueText()).copy();
										break;
									case 4:
										val = (Object)BooleanHelper.parse(metaEntry2.getValueText());
										break;
									default:
										val = metaEntry2.getValueText();
										break;
								}
							}
							catch (RuntimeException ex)
							{
								// If a conversion throws a RuntimeException, the exception goes to
								// ExceptionHelper.handle. The raw text is then stored as a string,
								// so a mistyped custom value is kept instead of ending the read.
								ExceptionHelper.handle(ex);
								val = metaEntry2.getValueText();
							}

							// A value that is still null at this point is not stored as a custom
							// property.
							if (val != null)
								((DocumentProperties)properties).setCustomPropertyValue(metaEntry2.getName(), val);
						}

						break;
					default:
						throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"", metaEntry.getName(), "\""));
					}
				}
			}
		}

		finishReading();
	}

	/**
	 * Writing goes through buildMetaXml, which takes all meta content from properties.
	 */
	final void writeProperties(IDocumentProperties properties)
	{
		getDataContext().getStream();

		buildMetaXml(properties);
	}

	/**
	 * The seven text properties are emitted only when they are non-empty. The creation, save and
	 * print dates, the revision and the editing duration are always emitted. Then one user-defined
	 * entry is added for each custom property that has a non-empty name and a non-null value.
	 */
	final void buildMetaXml(IDocumentProperties properties)
	{
		startWriting();

		DocumentMeta meta = new DocumentMeta();
		meta.getMetaAdder().createMeta();

		if (!StringHelper.isNullOrEmpty(properties.getNameOfApplication()))
			meta.getMeta().add(new NamedValue("generator", properties.getNameOfApplication()));
		if (!StringHelper.isNullOrEmpty(properties.getTitle()))
			meta.getMeta().add(new NamedValue("title", properties.getTitle()));
		if (!StringHelper.isNullOrEmpty(properties.getComments()))
			meta.getMeta().add(new NamedValue("description", properties.getComments()));
		if (!StringHelper.isNullOrEmpty(properties.getSubject()))
			meta.getMeta().add(new NamedValue("subject", properties.getSubject()));
		if (!StringHelper.isNullOrEmpty(properties.getKeywords()))
			meta.getMeta().add(new NamedValue("keyword", properties.getKeywords()));
		if (!StringHelper.isNullOrEmpty(properties.getAuthor()))
			meta.getMeta().add(new NamedValue("initial-creator", properties.getAuthor()));
		if (!StringHelper.isNullOrEmpty(properties.getLastSavedBy()))
			meta.getMeta().add(new NamedValue("creator", properties.getLastSavedBy()));

		DocumentProperties docProperties = (DocumentProperties)properties;

		meta.getMeta().add(new NamedValue("creation-date", docProperties.getCreatedTimeValue().copyValue()));
		// date is written as a formatted string, not as a DateTime. That is why readProperties
		// parses it with parseExact while it casts creation-date and print-date directly.
		meta.getMeta().add(new NamedValue("date", XmlIntegerConverter.format(docProperties.getLastSavedTimeValue().copyValue(), "yyyy-MM-ddTHH:mm:ss.fffffffK")));
		meta.getMeta().add(new NamedValue("print-date", docProperties.getLastPrintedValue().copyValue()));
		// Masking with 4294967295L widens the int revision to its unsigned value, so -1 is written
		// as 4294967295 and the int cast on read turns it back into -1.
		meta.getMeta().add(new NamedValue("editing-cycles", properties.getRevisionNumber() & 4294967295L));
		meta.getMeta().add(new NamedValue("editing-duration", docProperties.getTotalEditingTimeValue().copy()));

		if (properties.getCountOfCustomProperties() > 0)
		{
			for (int i = 0; i < properties.getCountOfCustomProperties(); i++)
			{
				String name = properties.getCustomPropertyName(i);
				Object value = docProperties.getCustomPropertyValue(name);
				// This skip rule matches the read side, which also ignores entries with empty
				// names.
				if (!StringHelper.isNullOrEmpty(name) && value != null)
				{
					UserDefinedMeta metaElement = new UserDefinedMeta();
					metaElement.setName(name);

					// The type code is chosen from the value's runtime class in this order:
					// Boolean gives 4; DateTime or Date gives 2, written as yyyy-MM-ddTHH:mm:ss; a
					// TimeSpan, or a string that TimeSpan.tryParse accepts, gives 3; Integer,
					// Float or Double gives 1; any other string gives 5. A value of any other
					// class keeps UserDefinedMeta's default type and is written with toString.
					TimeSpan timeVal = TimeSpan.Zero.copy();
					if (TypeUtil.isInstance(value, Boolean.class))
					{
						metaElement.setValueType(4);
						metaElement.setValueText(StringHelper.normalize(value.toString()));
					}
					else if (TypeUtil.isInstance(value, DateTime.class))
					{
						metaElement.setValueType(2);
						metaElement.setValueText(TypeUtil.cast(value, DateTime.class).toStringWithFormat("yyyy-MM-ddTHH:mm:ss"));
					}
					else if (TypeUtil.isInstance(value, Date.class))
					{
						metaElement.setValueType(2);
						// A java.util.Date is converted to DateTime first, so both date classes
						// produce the same text layout.
						metaElement.setValueText(DateTime.fromDate(TypeUtil.cast(value, Date.class)).toStringWithFormat("yyyy-MM-ddTHH:mm:ss"));
					}
					else
					{
						TimeSpan[] tmpRef = new TimeSpan[]{timeVal};

						// For a TimeSpan the && short-circuits and tryParse never runs.
						// timeVal stays Zero and is replaced by the value itself below.
						boolean isTime = TypeUtil.isInstance(value, TimeSpan.class) || TypeUtil.isInstance(value, String.class) && TimeSpan.tryParse((String)value, tmpRef);

						// tryParse can replace tmpRef[0] instead of changing timeVal, so its
						// result is copied back into timeVal here before it is formatted.
						tmpRef[0].copyTo(timeVal);
						if (isTime)
						{
							metaElement.setValueType(3);
							if (TypeUtil.isInstance(value, TimeSpan.class))
								timeVal = TypeUtil.cast(value, TimeSpan.class);

							metaElement.setValueText(OdpHelpers.formatDuration(timeVal.copy()));
						}
						else
						{
							// A string that TimeSpan.tryParse accepts never reaches this branch.
							// Such a string is saved as a duration and reads back as a TimeSpan,
							// not as a string.
							metaElement.setValueText(value.toString());
							if (TypeUtil.isInstance(value, Integer.class) || TypeUtil.isInstance(value, Float.class) || TypeUtil.isInstance(value, Double.class))
								metaElement.setValueType(1);
							else if (TypeUtil.isInstance(value, String.class))
								metaElement.setValueType(5);
						}
					}

					meta.getMeta().add(new NamedValue("user-defined", metaElement));
				}
			}
		}

		// The whole meta tree is written in one call under document-meta, the same element name
		// readProperties looks for.
		meta.writeTo(null, getWriter(), "document-meta");

		finishWriting();
	}
}
