/*
 * Holds a cell protection element with two optional flags, locked and hidden, each stored as a
 * byte where -1 means the attribute was absent. readAttributes fills the flags, parseContent takes
 * nothing from child elements, and writeTo writes back only the flags that were set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellProtection extends XmlElementBase
{
	public static abstract class CellProtectionDelegate extends Delegate
	{
	}
	public static abstract class CellProtectionSetter extends Delegate
	{
		public abstract void apply(CellProtection value);
        public final void setFormatData(CellProtection p) { apply(p); }
	}
	private static final NameTable attributeNames = new NameTable(
		new String[]
		{
			"locked",
			"hidden",
		});
	private byte locked;
	private byte hidden;

	public CellProtection()
	{
		{
			initialize();
		}
	}

	/**
	 * -1 marks both flags as unset, so writeTo leaves their attributes out.
	 */
	@Override
	protected void reset()
	{
		locked = (byte)-1;
		hidden = (byte)-1;
	}

	public CellProtection(XmlReader xr)
	{
		parseElement(xr);
	}

	/**
	 * Child elements carry no data here. Each one is skipped whole, and the result of the name
	 * lookup is not used. The loop ends at a node of type 15 with this element's local name.
	 */
	@Override
	protected void parseContent(XmlReader xr)
	{
		String name = xr.getLocalName();
		readAttributes(xr);
		if (xr.isEmptyElement())
			return;
		// after skip() the reader already stands on the next node, so it is only read on at the end
		boolean skipped = false;
		while ((skipped && !xr.isEof()) || xr.read())
		{
			skipped = false;
			if (xr.getNodeType() == 15 && StringHelper.areEqual(xr.getLocalName(), name))
				return;
			if (xr.getNodeType() != 1)
				continue;
			attributeNames.indexOf(xr.getLocalName());
			xr.skip();
			skipped = true;
		}
	}

	/**
	 * A flag equal to 1 is written as "1", and any other set value as "0". For example, locked 1
	 * gives locked="1" and locked 0 gives locked="0".
	 */
	@Override
	public void writeTo(String ns, XmlWriter xw, String name)
	{
		xw.writeStartElement(ns, name, null);
		if (locked != (byte)-1)
			xw.writeAttributeString("locked", locked == 1 ? "1" : "0");
		if (hidden != (byte)-1)
			xw.writeAttributeString("hidden", hidden == 1 ? "1" : "0");
		xw.writeEndElement();
	}

	/**
	 * Each flag is matched by the reader's name and, failing that, by the name from
	 * readQualifiedName. Its text goes through the inherited parseBoolean, and the byte result is
	 * stored as it is.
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
					locked = parseBoolean(xr.getValue());
					flag0 = true;
					break;
				case 1:
					hidden = parseBoolean(xr.getValue());
					flag0 = true;
					break;
			}
			if (!flag0)
				switch (attributeNames.indexOf(readQualifiedName(xr)))
				{
					case 0:
						locked = parseBoolean(xr.getValue());
						break;
					case 1:
						hidden = parseBoolean(xr.getValue());
						break;
				}
		}
		xr.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}
}
