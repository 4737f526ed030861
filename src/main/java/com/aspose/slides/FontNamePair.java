/*
 * Holds a primary and a secondary name as two plain settable strings on a component base.
 */
package com.aspose.slides;

class FontNamePair extends ComponentBase
{
	private String primaryName;
	private String secondaryName;
	public final String getPrimaryName()
	{
		return primaryName;
	}
	
	public final String getSecondaryName()
	{
		return secondaryName;
	}
	
	public final void setPrimaryName( String value)
	{
		primaryName = value;
	}
	
	public final void setSecondaryName( String value)
	{
		secondaryName = value;
	}
}
