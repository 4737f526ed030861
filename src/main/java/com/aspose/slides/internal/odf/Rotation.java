/*
 * Holds one rotation element with two optional attributes, an angle and a scaled flag. Each has an
 * unset sentinel, so writeTo writes only what was read or set. The element keeps no children:
 * parsing skips every child element.
 */
package com.aspose.slides.internal.odf;

public class Rotation extends XmlElementBase {
	private static final com.aspose.slides.internal.util.NameTable attrNames = new com.aspose.slides.internal.util.NameTable(new String[] {
		"ang",
		"scaled"
	});

	private float angle;
	private byte scaled;

	public Rotation()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// NaN and -1 mark the angle and the flag as absent; writeTo checks these exact values.
		angle = Float.NaN;
		scaled = -1;
	}

	public final float getAngle()
	{
		return angle;
	}

	public Rotation(com.aspose.slides.ms.System.Xml.XmlReader _reader)
	{
		super();
		parseElement(_reader);
	}

	/**
	 * The raw ang value is divided by 60000, so 5400000 becomes 90.0, and scaled goes through
	 * parseBoolean into a byte. Matching tries the local name and then readQualifiedName; xmlns
	 * and unknown attributes are ignored.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader _reader)
	{
		while (_reader.moveToNextAttribute())
		{
			if ("xmlns".equals(_reader.getAttributeName()))
			{
				continue;
			}

			boolean _result = false;
			switch (attrNames.indexOf(_reader.getLocalName()))
			{
			case 0:
				_result = true;
				this.angle = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseAngle(_reader.getAttributeValue()) / 60000.0f;
				break;
			case 1:
				_result = true;
				this.scaled = parseBoolean(_reader.getAttributeValue());
				break;
			}
			if (!_result)
			{
				switch (attrNames.indexOf(readQualifiedName(_reader)))
				{
				case 0:
					_result = true;
					this.angle = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseAngle(_reader.getAttributeValue()) / 60000.0f;
					break;
				case 1:
					_result = true;
					this.scaled = parseBoolean(_reader.getAttributeValue());
					break;
				}
			}
		}
		_reader.moveToElement();
	}

	/**
	 * Setting -1 makes writeTo leave out the attribute.
	 */
	public final void setScaled(byte value)
	{
		this.scaled = value;
	}

	public final void setAngle(float value)
	{
		this.angle = value;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader _reader)
	{
		String startElementName = _reader.getName();
		readAttributes(_reader);
		if (_reader.isEmptyElement())
		{
			return;
		}

		boolean _wasSkipped = false;
		for (;;)
		{
			// check whether it is really fresh start and not a trash left after skipElement()
			if (_wasSkipped && !_reader.isEndOfElement())
			{
				// nop
			}
			else if (!_reader.hasNextNode())
			{
				return;
			}

			if (_reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(_reader.getName(), startElementName))
			{
				break;
			}

			_wasSkipped = false;
			if (_reader.getNodeType() != 1)
			{
				continue;
			}

			// The switch has only a default branch, so every child element is skipped and flagged,
			// and nothing from the element body is stored.
			switch (attrNames.indexOf(_reader.getName()))
			{
			default:
				_reader.skipElement();
				_wasSkipped = true;
				break;

			}
		}

	}

	@Override
	public void writeTo(String nsPrefix, com.aspose.slides.internal.imageutil.XmlWriter _writer, String _localName)
	{
		_writer.writeStartElement(nsPrefix, _localName, null);
		if (!com.aspose.slides.ms.System.FloatHelper.isNaN(angle))
		{
			// Scales back with rounding: 90.0 gives round(90.0 * 60000) = 5400000.
			_writer.writeAttributeString("ang", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatAngle(com.aspose.slides.internal.util.TypeUtil.convertFloat(com.aspose.slides.ms.System.MathHelper.round(angle * 60000.0f), 14)));
		}

		if (this.scaled != -1)
		{
			// Any stored value other than 1, whether 0 or something else, is written as "0".
			_writer.writeAttributeString("scaled", this.scaled == 1 ? "1" : "0");
		}

		_writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public final byte getScaled()
	{
		return this.scaled;
	}
}
