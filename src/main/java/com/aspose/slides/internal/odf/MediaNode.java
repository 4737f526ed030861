package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Media behavior node
 
*/
public class MediaNode extends XmlElementBase 
{
	private static final NameTable ATTR_NAMES = new NameTable("cTn", "tgtEl", "vol", "mute", "numSld", "showWhenStopped");
	private CommonTimeNodeData commonTimeNode;
	private float volume;
	private TimeTargetElement targetElement;
	private long numSlides;
	private boolean showWhenStopped;
	private boolean mute;

	/**
	 Media behavior node
	 
	*/
	public MediaNode() 
	{
		initialize();
	}

	@Override
	protected void reset() 
	{
		// These are the defaults, and writeTo omits each attribute while it still holds its
		// default, so changing a value here also changes the output.
		this.volume = 50;
		this.mute = false;
		this.numSlides = 1;
		this.showWhenStopped = true;
	}

	
	@Override
	protected void initDelegates() 
	{
	}

	/**
	 Volume.
	 
	 @return Volume.
	*/
	public final float getVolume() 
	{
		return volume;
	}

	public MediaNode(XmlReader reader) 
	{
		parseElement(reader);
	}

	private void parseAttributes(XmlReader reader) 
	{
		while (reader.moveToNextAttribute()) 
		{
			if ("xmlns".equals(reader.getPrefix())) 
			{
				continue;
			}

			switch (ATTR_NAMES.indexOf(reader.getLocalName())) 
			{
				case 2:
					// vol accepts two forms. With a trailing '%', the number is read as a
					// percentage, so "75%" gives 75. Otherwise it is an integer in thousandths, so
					// "75000" gives 75.0. An empty value makes charAt(-1) throw
					// StringIndexOutOfBoundsException.
					this.setVolume(reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? (float)XmlIntegerConverter.parseDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (float)XmlIntegerConverter.parseInt(reader.getValue()) / 1000); 
					continue;
				case 3:
					this.setMute(XmlIntegerConverter.parseBoolean(reader.getValue())); 
					continue;
				case 4:
					// numSld is kept as an unsigned 32-bit value, so a parsed -1 is stored as
					// 4294967295.
					this.setNumSlides(XmlIntegerConverter.parseInt(reader.getValue()) & 0xffffffffL); 
					continue;
				case 5:
					this.setShowWhenStopped(XmlIntegerConverter.parseBoolean(reader.getValue())); 
					continue;
			}

			switch (ATTR_NAMES.indexOf(readQualifiedName(reader))) 
			{
				case 2:
					this.setVolume(reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? (float)XmlIntegerConverter.parseDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (float)XmlIntegerConverter.parseInt(reader.getValue()) / 1000); 
					continue;
				case 3:
					this.setMute(XmlIntegerConverter.parseBoolean(reader.getValue())); 
					continue;
				case 4:
					this.setNumSlides(XmlIntegerConverter.parseInt(reader.getValue()) & 0xffffffffL); 
					continue;
				case 5:
					this.setShowWhenStopped(XmlIntegerConverter.parseBoolean(reader.getValue())); 
					continue;
			}

		}

		reader.readEndElement();
	}

	/**
	 Volume.
	 
	 @param value Volume.
	*/
	public final void setVolume(float value) 
	{
		volume = value;
	}

	/**
	 Whether the media is shown when it is stopped.
	 
	 @param value True if the media is shown when stopped. Otherwise, false.
	*/
	public final void setShowWhenStopped(boolean value) 
	{
		showWhenStopped = value;
	}

	/**
	 Number of slides.
	 
	 @param value Number of slides.
	*/
	public final void setNumSlides(long value) 
	{
		numSlides = value;
	}

	@Override
	protected void parseContent(XmlReader reader) 
	{
		String elementName = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement()) 
		{
			return;
		}

		// after skip() the reader already stands on the next node, so it is not read again
		boolean skipped = false;
		do 
		{
			if (!((skipped && !reader.isAtEndOfData()) || reader.isAtStartOfData())) 
			{
				return;
			}

			if ((reader.getNodeType() == 15) && (StringHelper.equals(reader.getName(), elementName))) 
			{
				return;
			}

			skipped = false;
			if (reader.getNodeType() != 1) 
			{
				continue;
			}

			// Only cTn and tgtEl are recognised as children here, and anything else is skipped.
			switch (ATTR_NAMES.indexOf(reader.getName())) 
			{
				case 0:
					this.commonTimeNode = new CommonTimeNodeData(reader); 
					break;
				case 1:
					this.targetElement = new TimeTargetElement(reader); 
					break;
				default:
					reader.skip();
					skipped = true;
					break;
			}
		}
		while (true);

	}

	@Override
	public void writeTo(String namespace, XmlWriter writer, String name) 
	{
		writer.writeStartElement(namespace, name, null);
		// This is an exact float comparison with the default of 50.
		if (this.volume != 50) 
		{
			// The volume is written either as a percentage with '%', or scaled to rounded
			// thousandths, so 75 becomes 75000.
			writer.writeAttribute("vol", writer.percentFormat ? StringHelper.concat(XmlIntegerConverter.formatPercent(this.volume), "%") : XmlIntegerConverter.formatDecimal(TypeUtil.formatNumber(Double.valueOf(MathHelper.round(this.volume * 1000)), 14)));
		}

		if (this.mute) 
		{
			// This line is reached only when mute is true, so it always writes "1".
			writer.writeAttribute("mute", this.mute ? "1" : "0");
		}

		// Only the low 32 bits are compared with the default of 1.
		if ((this.numSlides & 0xffffffffL) != 1) 
		{
			writer.writeAttribute("numSld", XmlIntegerConverter.formatLong(this.numSlides));
		}

		if (!this.showWhenStopped) 
		{
			// This line is reached only when showWhenStopped is false, so it always writes "0".
			writer.writeAttribute("showWhenStopped", this.showWhenStopped ? "1" : "0");
		}

		this.commonTimeNode.writeTo("p", writer, "cTn");
		this.targetElement.writeTo("p", writer, "tgtEl");
		writer.writeEndElement();
	}

	/**
	 Mute flag.
	 
	 @param value Mute flag.
	*/
	public final void setMute(boolean value) 
	{
		mute = value;
	}

	/**
	 Whether the media is shown when it is stopped.
	 
	 @return True if the media is shown when stopped. Otherwise, false.
	*/
	public final boolean getShowWhenStopped() 
	{
		return showWhenStopped;
	}

	/**
	 Common timing container attributes.
	 
	 @return Common timing container attributes.
	*/
	public final CommonTimeNodeData getCommonTimeNode() 
	{
		return commonTimeNode;
	}

	/**
	 Target element.
	 
	 @return Target element.
	*/
	public final TimeTargetElement getTargetElement() 
	{
		return targetElement;
	}

	@Override
	protected void onInitialized() 
	{
		this.commonTimeNode = new CommonTimeNodeData();
		this.targetElement = new TimeTargetElement();
	}

	/**
	 Mute flag.
	 
	 @return Mute flag.
	*/
	public final boolean getMute() 
	{
		return mute;
	}

	/**
	 Number of slides.
	 
	 @return Number of slides.
	*/
	public final long getNumSlides() 
	{
		return numSlides;
	}

    /** Alias of getCommonTimeNode() (the cTn of the media node). */ public final CommonTimeNodeData getTimeNode() { return getCommonTimeNode(); }

    /** Alias of getCommonTimeNode() (the cTn that carries the media node's timing behaviour). */ public final CommonTimeNodeData getBehavior() { return getCommonTimeNode(); }

    /** Alias of setMute(boolean). */ public final void setMuted(boolean value) { setMute(value); }

    /** Alias of getTargetElement() (p:tgtEl). */ public final TimeTargetElement getTargetHolder() { return getTargetElement(); }
}
