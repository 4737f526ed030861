/*
 * A StringHandler that reports itself as disabled and ignores every name and data string it
 * receives.
 */
package com.aspose.slides.internal.font6;

public class NullHandler implements StringHandler
{
	@Override
	public final void handleName(String name)
	{
	}

	@Override
	public final boolean isEnabled()
	{
		return false;
	}

	@Override
	public final void handleData(String data)
	{
	}
}
