/*
 * Keeps a private Rectangle and writes it into caller-supplied rectangles through applyTo. Only
 * holders built from a rectangle or from four edges are initialized; the no-argument constructor
 * and createDefault leave the flag false, and nothing else sets it, so applyTo always throws for
 * them.
 */
package com.aspose.slides.internal.settings;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.Rectangle;

public class ConfigHolder
{
	private Rectangle config;
	private boolean initialized;
	
	/**
	 * Returns the internal Rectangle itself, so changes a caller makes to it also change what
	 * applyTo writes.
	 */
	public final Rectangle getConfig()
	{
		return this.config;
	}

	public ConfigHolder(Rectangle config)
	{
		this.config = new Rectangle();
		this.initialized = false;
		// copyTo fills the holder's own fresh Rectangle, and the flag turns true only after it
		// returns; a null config throws NullPointerException here.
		config.copyTo(this.config);
		this.initialized = true;
	}

	public final void applyTo(Rectangle rect)
	{
		if (!this.isInitialized())
		{
			throw new ArgumentException("Use constructor");
		}

		this.config.copyTo(rect);
	}

	public static ConfigHolder createDefault()
	{
		return new ConfigHolder();
	}

	public final boolean isInitialized()
	{
		return initialized;
	}

	public static ConfigHolder create(int left, int top, int right, int bottom)
	{
		return new ConfigHolder(Rectangle.fromEdges(left, top, right, bottom).copy());
	}

	public ConfigHolder(int left, int top, int right, int bottom)
	{
		this(Rectangle.fromEdges(left, top, right, bottom));
	}

	public ConfigHolder()
	{
		this.config = new Rectangle();
		this.initialized = false;
	}
}
