/*
 * Stores a DiagramShape owner and an ExtensibleElementData body through plain getters and setters;
 * neither value is validated, and both stay null until set.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.ContextBase;
import com.aspose.slides.internal.odf.ExtensibleElementData;

class FormatContext extends ContextBase
{
	private DiagramShape m_Owner;
	public final DiagramShape getOwner()
	{
		return m_Owner;
	}
	public final void setOwner(DiagramShape value)
	{
		m_Owner = value;
	}

	private ExtensibleElementData m_Body;
	public final void setBody(ExtensibleElementData value)
	{
		m_Body = value;
	}
	public final ExtensibleElementData getBody()
	{
		return m_Body;
	}
}
