/*
 * Holds a sampleRate element with a boolean uniform attribute and a string value attribute.
 * Attributes are looked up by local name, then by qualified name, and child elements are skipped.
 * writeTo always writes value but writes uniform only when it is false. The SampleRateSetter
 * delegate passes a SampleRate to a parent such as InkSource.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SampleRate extends XmlElementBase
{
	/**
	 * Indices 0 and 1 feed the attribute switch; parseContent also looks element names up here but
	 * has no case for them, so each child is skipped.
	 */
	private static final NameTable attributeNames = new NameTable("uniform", "value");
	private boolean uniform;

	public SampleRate()
	{
		initialize();
	}

	private String value;

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}
			boolean processed = false;

			switch (attributeNames.indexOf(reader.getAttributeLocalName()))
			{
				case 0:
					uniform = XmlIntegerConverter.toBoolean(reader.getValue());
					processed = true;
					break;
				case 1:
					value = reader.getValue();
					processed = true;
					break;
			}

			if (!processed)
			{
				switch (attributeNames.indexOf(readQualifiedName(reader)))
				{
					case 0:
						uniform = XmlIntegerConverter.toBoolean(reader.getValue());

						break;
					case 1:
						value = reader.getValue();

						break;
				}
			}
		}
		reader.moveToElement();

	}

	@Override
	protected void reset() {
		// Uniform by default; writeTo omits the attribute in that case, so a default rate produces
		// only the value attribute.
		uniform = true;
	}

	public SampleRate(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{

		String endName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// true right after skip(), which has already moved the reader on
		boolean res = false;
		do
		{
			if (res && !reader.isDone() || reader.read())
			{
				res = false;
				// node type 15 is an end element, 1 an element
				if (reader.getNodeType() != 15 ||
						!StringHelper.equals(reader.getName(), endName))
				{
					if (reader.getNodeType() != 1)
					{
						continue;
					}
					switch (attributeNames.indexOf(reader.getName()))
					{
						default:
							reader.skip();
							res = true;
							continue;
					}
				}
			}
			return;
		} while (true);
	}

	/**
	 Get the Uniform value.

	 @return The value.
	 */
	public final boolean isUniform()
	{
		return uniform;
	}


	/**
	 Set the Value value.

	 @param value The new value.
	 */
	public final void setValue(String value)
	{
		this.value = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// The attribute is written only for a non-uniform rate, so the conditional yields "0"
		// here: setUniform(false) with value 100 gives uniform="0" value="100".
		if (!uniform)
		{
			writer.writeAttributeString("uniform", uniform ? "1": "0");
		}

		// value is written whether or not it was set.
		writer.writeAttributeString("value", value);

		writer.writeEndElement();
	}

	/**
	 Set the Uniform value.

	 @param value The new value.
	 */
	public final void setUniform(boolean value)
	{
		uniform = value;
	}

	@Override
	protected void onInitialized() {

	}

	@Override
	protected void initDelegates() {

	}

	/**
	 Get the Value value.

	 @return The value.
	 */
	public final String getValue()
	{
		return value;
	}

	public static abstract class SampleRateSetter
            extends Delegate {
		public abstract void accept(SampleRate value);
        /**
         * add forwards to accept unchanged.
         */
        public final void add(SampleRate p) { accept(p); }
	}

	public static abstract class SampleRateAdder
            extends Delegate {
	}
}
