package com.aspose.slides.internal.layout;

import com.aspose.slides.internal.imaging_text.ImageSource;

public abstract class AbstractLayoutElement implements ImageSource
{
	private Token token;

	/**
	 * Returns this instance, so code that synchronizes on the result shares one monitor per
	 * element.
	 */
	@Override
	public final AbstractLayoutElement getSynchronizer()
	{
		return this;
	}

	public final void setToken(Token value)
	{
		token = value;
	}

	/**
	 * The token may be null; getItem then returns null.
	 */
	public AbstractLayoutElement(Token token)
	{
		this.token = token;
	}

	/**
	 * Gets a value indicating whether the item is open.
	 * 
	 * @return The state of the item
	 */
	public boolean isOpen()
	{
		return false;
	}

	/**
	 * Gets a value indicating whether the item is locked.
	 * 
	 * @return The state of the item
	 */
	public boolean isLocked()
	{
		return false;
	}
	
	public boolean isReadOnly()
	{
		return false;
	}

	/**
	 * Gets a value indicating whether the item is rendered.
	 * 
	 * @return The state of the item
	 */
	public boolean isRendered()
	{
		return true;
	}

	@Override
	public final boolean isReady()
	{
		return true;
	}

	/**
	 * Final and always null, so no subclass can supply a stream.
	 */
	@Override
	public final Group getStream()
	{
		return null;
	}

	@Override
	public final boolean isCached()
	{
		return false;
	}

	/**
	 * Retrieves the token associated with the item.
	 * @return The token for the item.
	 */
	public final Token getToken()
	{
		return token;
	}

	/**
	 * Retrieves the underlying layout item.
	 * 
	 * @return The underlying layout item.
	 */
	public final LayoutItem getItem()
	{
		// The item is read through the current token on each call. A token replaced by setToken
		// therefore takes effect at once.
		return token != null ? token.getLayoutItem() : null;
	}

	public boolean isHidden()
	{
		return false;
	}
}
