/*
 * Holds a numeric chart data source that is at most one child, either a numRef reference or a
 * numLit literal, kept as a NamedValue whose name says which. The child comes either from parsing
 * XML through the reader constructor, or from an empty instance filled through dataSourceFactory,
 * which creates it once. The accessors for type, text, formula and extension list dispatch on the
 * stored name through elementNames. writeTo emits the wrapper element with the child under the "c"
 * prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumDataSource extends DataSourceBase
{
	/**
	 * Index order matters: every switch in this class treats 0 as numRef and 1 as numLit.
	 */
	private static final NameTable elementNames = new NameTable("numRef", "numLit");

	public static abstract class DataSourceFactory extends Delegate
	{
		public abstract NumDataSource create();
	}

	public static abstract class DataSourceHandler extends Delegate
	{
	}

	public NamedValue.NamedValueFactory dataSourceFactory;
	private NamedValue dataSource;

	NumDataSource()
	{
		initialize();
	}

	@Override
	public int getDataSourceType()
	{
		// Maps numRef to type 0 and numLit to type 2; any other stored name reaches the throw
		// below.
		switch (elementNames.indexOf(getDataSource().getName()))
		{
			case 0:
				return 0;
			case 1:
				return 2;
			default:
				break;
		}

		throw new Exception(StringHelper.concat("Unknown element \"", getDataSource().getName(), "\""));
	}

	NumDataSource(XmlReader reader)
	{
		parseElement(reader);
	}

	private NamedValue addDataSource(String name)
	{
		// Parsing lets a later child replace an earlier one, but this creation path refuses a
		// second data source.
		if (dataSource != null)
			throw new Exception("DataSource already is initialized.");

		NamedValue namedValue;
		switch (elementNames.indexOf(name))
		{
			case 0:
				namedValue = new NamedValue("numRef", new NumRef());
				break;
			case 1:
				namedValue = new NamedValue("numLit", new NumDataElement());
				break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ", name));
		}
		dataSource = namedValue;
		return dataSource;
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String startName = reader.getLocalName();

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		outer:
		while (true)
		{
			// after a skipped child the reader already stands on the next node
			boolean skipped = false;
			// Node type 1 is an element and 15 an end element; the loop ends at this element's own
			// end tag or at end of input.
			while (((skipped && !reader.isEof()) || reader.read())
					&& (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), startName)))
			{
				if (reader.getNodeType() != 1)
					continue outer;

				NamedValue namedValue;
				switch (elementNames.indexOf(reader.getLocalName()))
				{
					case 0:
						namedValue = new NamedValue("numRef", new NumRef(reader));
						break;
					case 1:
						namedValue = new NamedValue("numLit", new NumDataElement(reader));
						break;
					default:
						// Unknown child elements are skipped with all their content and leave the
						// data source unchanged.
						reader.skip();
						skipped = true;
						continue;
				}
				// A later numRef or numLit replaces an earlier one, so the last one in the input
				// wins.
				dataSource = namedValue;
				continue outer;
			}
			return;
		}
	}

	@Override
	public void writeTo(String ns, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(ns, elementName, null);
		// With no data source, an empty wrapper element is written.
		if (dataSource != null)
		{
			switch (elementNames.indexOf(dataSource.getName()))
			{
				case 0:
					((NumRef) dataSource.getValue()).writeTo("c", writer, dataSource.getName());
					break;
				case 1:
					((NumDataElement) dataSource.getValue()).writeTo("c", writer, dataSource.getName());
					break;
			}
		}
		writer.writeEndElement();
	}

	public String getText()
	{
		switch (elementNames.indexOf(getDataSource().getName()))
		{
			case 0:
			{
				NumRef numRef = (NumRef) getDataSource().getValue();
				// For a reference the text is the format code of its cached values, or "" when it
				// has no numCache.
				return numRef.getNumCache() != null ? numRef.getNumCache().getFormatCode() : "";
			}
			case 1:
				return ((NumDataElement) getDataSource().getValue()).getFormatCode();
			default:
				break;
		}

		throw new Exception(StringHelper.concat("Unknown element \"", getDataSource().getName(), "\""));
	}

	@Override 
	public String getFormula()
	{
		// An absent data source yields an empty formula; for a numLit child the method throws
		// instead of returning one.
		if (getDataSource() == null)
			return "";
		switch (elementNames.indexOf(getDataSource().getName()))
		{
			case 0:
				return ((NumRef) getDataSource().getValue()).getFormula();
			case 1:
				throw new Exception();
		}
		throw new Exception(StringHelper.concat("Unknown element \"", getDataSource().getName(), "\""));
	}

	public final NamedValue getDataSource()
	{
		return dataSource;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// The factory is how an empty instance gets its child: create(name) accepts only numRef or
		// numLit and fails on any other name or on a second call.
		dataSourceFactory = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String name)
			{
				return addDataSource(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData.AddDataSourceInternal(System.String)";
			}
		};
	}
	
	@Override
	public ExtensibleElementData getExtLst()
	{
		ExtensibleElementData deres;
		switch (elementNames.indexOf(getDataSource().getName()))
		{
			case 0:
				deres = ((NumRef) getDataSource().getValue()).getExtList();
				return deres;
			case 1:
				deres = ((NumDataElement) getDataSource().getValue()).getExtLst();
				return deres;
		}

		throw new Exception(StringHelper.concat("Unknown element \"", getDataSource().getName(), "\""));
	}

    /** Alias of getDataSource() (the chosen numRef or numLit). */ public final NamedValue getCurrentDataSource() { return getDataSource(); }
}
