/*
 * Represents the XML declaration node, which holds the version, encoding and standalone strings
 * and reports the name and prefix "xml". Setters normalize or validate their input, and createNode
 * rebuilds an equivalent declaration through the owning document. XmlDocument2 reads and updates
 * this node when it is the document's first child.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.domapi.INode;
import com.aspose.slides.ms.System.StringHelper;

public class XmlDeclaration extends TreeNode
{
	private String version;
	private String encoding;
	private String standalone;

	@Override
	public byte getNodeKind()
	{
		return 13;
	}

	public final String getVersion()
	{
		return version;
	}

	@Override
	public INode createNode(boolean deep)
	{
		return getDocument().createDefaultNode(getEncoding(), getVersion(), getStandalone());
	}

	@Override
	public String getName()
	{
		return "xml";
	}

	public final String getEncoding()
	{
		return encoding;
	}

	public final void setEncoding(String value)
	{
		this.encoding = value;

	}

	public final void setVersion(String value)
	{
		// A null version is stored as the empty string, so getVersion never returns null.
		// Encoding, by contrast, keeps null as given.
		this.version = value == null ? StringHelper.empty : value;
	}

	@Override
	public String getPrefix()
	{
		return getName();
	}

	public final String getStandalone()
	{
		return standalone;
	}

	public XmlDeclaration(String encoding, String version, String standalone, XmlDocument2 parent)
	{
		super(parent);
		// Standalone is validated before encoding is stored, so an invalid standalone value throws
		// before the encoding field is set.
		setVersion(version);
		setStandalone(standalone);
		setEncoding(encoding);
	}

	public final void setStandalone(String value)
	{
		if (value == null)
		{
			this.standalone = StringHelper.empty;
		}
		else if (value.length() == 0 || "yes".equals(value) || "no".equals(value))
		{
			this.standalone = value;
		}
		else
		{
			throw new ArgumentException();
		}
	}
}
