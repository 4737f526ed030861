/*
 * Holds one category data source for a series, chosen from five element kinds and stored as a
 * NamedValue that pairs the element name with its parsed object. Parsing keeps the last recognised
 * child, and writeTo emits it under its stored name. The query methods switch on that name through
 * dataSourceTypes to cast the value back to its concrete type. addDataSource, exposed through
 * dataSourceFactory, creates an empty source in code and refuses a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringUtils;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AxisDataSource extends DataSourceBase
{
	/**
	 * indexOf gives the case number used by every switch in this class, so the five names and
	 * their case labels must stay in step: multiLvlStrRef is 0 and strLit is 4.
	 */
	private static final NameTable dataSourceTypes = new NameTable("multiLvlStrRef", "numRef", "numLit", "strRef", "strLit");
	/**
	 * Null until a child is parsed or addDataSource runs. getFormula checks for null, while
	 * getDataKind, getValue and getSourceData call getName on it directly.
	 */
	private NamedValue dataSource;

	@Override
	public int getDataKind()
	{
		// The three reference kinds share one result, while numLit and strLit each get their own.
		switch (dataSourceTypes.indexOf(getCurrentDataSource().getName()))
		{
			case 0: //multiLvlStrRef:
			case 1://numRef:
			case 3: //strRef:
				return 0;
			case 2://numLit:
				return 2;
			case 4: //strLit:
				return 1;
		}
		throw new Exception(StringUtils.concat("Unknown element \"", getCurrentDataSource().getName(), "\""));
	}

	AxisDataSource()
	{
		initialize();
	}

	AxisDataSource(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		outer:
		while (true)
		{
			// Cleared on each pass of outer so the condition calls reader.read(). It is set after
			// reader.skip(), which has already moved to the next node, so that node is examined
			// without another read.
			boolean shouldSkip = false;
			// node type 15 is an end element, 1 is an element
			while ((shouldSkip && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringUtils.areEqual(reader.getName(), elementName)))
			{
				// Non-element nodes restart outer and so advance with a read.
				if (reader.getNodeType() != 1)
					continue outer;
				NamedValue curDataSource;
				switch (dataSourceTypes.indexOf(reader.getName()))
				{
					case 0: //multiLvlStrRef:
						curDataSource = new NamedValue("multiLvlStrRef", new MultiLevelStrRefElement(reader));
						break;
					case 1://numRef:
						curDataSource = new NamedValue("numRef", new NumRef(reader));
						break;
					case 2://numLit:
						curDataSource = new NamedValue("numLit", new NumDataElement(reader));
						break;
					case 3: //strRef:
						curDataSource = new NamedValue("strRef", new StrRefElement(reader));
						break;
					case 4: //strLit:
						curDataSource = new NamedValue("strLit", new StrDataElement(reader));
						break;
					default:
						reader.skip();
						shouldSkip = true;
						continue;
				}
				// A later recognised child replaces an earlier one, so when both strRef and numRef
				// are present, whichever was read last is kept.
				dataSource = curDataSource;
				continue outer;
			}
			return;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// With no data source the element is written empty, with only its start and end.
		if (dataSource != null)
			switch (dataSourceTypes.indexOf(dataSource.getName()))
			{
				case 0: //multiLvlStrRef:
					((MultiLevelStrRefElement)dataSource.getValue()).writeTo("c", writer, dataSource.getName());
					break;
				case 1://numRef:
					((NumRef)dataSource.getValue()).writeTo("c", writer, dataSource.getName());
					break;
				case 2://numLit:
					((NumDataElement)dataSource.getValue()).writeTo("c", writer, dataSource.getName());
					break;
				case 3: //strRef:
					((StrRefElement)dataSource.getValue()).writeTo("c", writer, dataSource.getName());
					break;
				case 4: //strLit:
					((StrDataElement)dataSource.getValue()).writeTo("c", writer, dataSource.getName());
					break;
			}
		writer.writeEndElement();
	}

	private NamedValue addDataSource(String name)
	{
		// Only one source per instance: a second call throws even with the same name, and an
		// unknown name throws after this check.
		if (this.dataSource != null)
			throw new Exception("AxisDataSource already is initialized.");

		NamedValue dataSource;
		switch (dataSourceTypes.indexOf(name))
		{
			case 0: //multiLvlStrRef:
				dataSource = new NamedValue("multiLvlStrRef", new MultiLevelStrRefElement());
				break;
			case 1://numRef:
				dataSource = new NamedValue("numRef", new NumRef());
				break;
			case 2://numLit:
				dataSource = new NamedValue("numLit", new NumDataElement());
				break;
			case 3: //strRef:
				dataSource = new NamedValue("strRef", new StrRefElement());
				break;
			case 4: //strLit:
				dataSource = new NamedValue("strLit", new StrDataElement());
				break;
			default:
				throw new Exception(StringUtils.concat("Wrong element: ", name));
		}
		this.dataSource = dataSource;
		return dataSource;
	}

	public String getValue()
	{
		// Returns a format code, not a data value: "" for the string and multi-level kinds, the
		// numCache format code for numRef when a cache exists (otherwise ""), and the literal's
		// own format code for numLit.
		String value = "";
		switch (dataSourceTypes.indexOf(getCurrentDataSource().getName()))
		{
			case 0: //multiLvlStrRef:
			case 3: //strRef:
			case 4: //strLit:
				break;
			case 1://numRef:
				NumRef numRef = ((NumRef)getCurrentDataSource().getValue());
				if (numRef.getNumCache() != null)
					value = numRef.getNumCache().getFormatCode();
				break;
			case 2://numLit:
				return ((NumDataElement)getCurrentDataSource().getValue()).getFormatCode();
			default:
				throw new Exception(StringUtils.concat("Unknown element \"", getCurrentDataSource().getName(), "\""));
		}
		return value;
	}

	public final NamedValue getCurrentDataSource()
	{
		return dataSource;
	}

	/**
	 * create and invoke each call the other, so a subclass must override at least one of them;
	 * AreaSeries's catFactory overrides create, which invoke then reaches.
	 */
	public abstract static class AxDataSourceFactory extends Delegate
	{
		public AxisDataSource create() {
            return invoke();
        }

        public AxisDataSource invoke() {
            return create();
        }
	}

	public abstract static class AxDataSourceSetter extends Delegate
	{
	}

	public NamedValue.NamedValueFactory dataSourceFactory;

	@Override
	protected void initDelegates()
	{
		dataSourceFactory = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue createDataSource(String name)
			{
				return addDataSource(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AxDataSourceElementData.AddAxisDataSourceInternal(System.String)";
			}
		};
	}

	@Override
	public String getFormula()
	{
		// Returns "" when nothing is set, and the two literal kinds, which have no formula, throw.
		if (getCurrentDataSource() == null)
			return "";
		switch (dataSourceTypes.indexOf(getCurrentDataSource().getName()))
		{
			case 0: //multiLvlStrRef:
				return ((MultiLevelStrRefElement)getCurrentDataSource().getValue()).getText();
			case 1://numRef:
				return ((NumRef)getCurrentDataSource().getValue()).getFormula();
			case 2://numLit:
				throw new Exception();
			case 3: //strRef:
				return ((StrRefElement)getCurrentDataSource().getValue()).getFormula();
			case 4: //strLit:
				throw new Exception();
		}
		throw new Exception(StringUtils.concat("Unknown element \"", getCurrentDataSource().getName(), "\""));
	}

	@Override
	public ExtensibleElementData getSourceData()
	{
		// numRef's extension list comes from getExtList; every other kind uses getExtLst.
		switch (dataSourceTypes.indexOf(getCurrentDataSource().getName()))
		{
			case 0: //multiLvlStrRef:
				return ((MultiLevelStrRefElement)getCurrentDataSource().getValue()).getExtLst();
			case 1://numRef:
				return ((NumRef)getCurrentDataSource().getValue()).getExtList();
			case 2://numLit:
				return ((NumDataElement)getCurrentDataSource().getValue()).getExtLst();
			case 3: //strRef:
				return ((StrRefElement)getCurrentDataSource().getValue()).getExtLst();
			case 4: //strLit:
				return ((StrDataElement)getCurrentDataSource().getValue()).getExtLst();
		}
		throw new Exception(StringUtils.concat("Unknown element \"", getCurrentDataSource().getName(), "\""));
	}

}
