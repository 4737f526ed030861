/*
 * Holds three presentation-level settings (a compressed flag, a revision number and an enabled
 * flag) with the defaults false, 220 and true, each read and replaced through a plain getter and
 * setter.
 */
package com.aspose.slides;

class PresentationPropertiesData extends ComponentBase
{
	private boolean
		compressed = false;
	private long
		revision = 220L;
	private boolean
		enabled = true;
	
	public final void setRevision(long value)
	{
		revision = value;
	}
	
	public final long getRevision()
	{
		return revision;
	}
	
	public final void setCompressed(boolean value)
	{
		compressed = value;
	}
	
	public final void setEnabled(boolean value)
	{
		enabled = value;
	}
	
	public final boolean getCompressed()
	{
		return compressed;
	}
	
	public final boolean getEnabled()
	{
		return enabled;
	}

	/**
	 * Leaves the field defaults in place; the serializer relies on them when it creates an
	 * instance for a presentation that has none.
	 */
	public PresentationPropertiesData()
	{
	}
}
