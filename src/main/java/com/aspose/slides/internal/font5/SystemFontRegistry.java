package com.aspose.slides.internal.font5;

/**
 * Singleton font set that is searched first when resolving fonts.
 * 
 */
public class SystemFontRegistry extends FontSet
{
	private static final SystemFontRegistry instance = new SystemFontRegistry();

	private final Object lock2 = new Object();

	/**
	 * Returns the singleton instance of the SystemFontRegistry.
	 * 
	 * @return the singleton SystemFontRegistry instance
	 */
	public static SystemFontRegistry getInstance()
	{
		return instance;
	}

	/**
	 * Initializes a new instance of the SystemFontRegistry class.
	 * <p>
	 * The constructor is private to enforce singleton pattern.
	 * </p>
	 */
	private SystemFontRegistry()
	{
		// Null arguments leave both lists empty. The lazily built table therefore has no sources
		// unless names or files are set before first use.
		super(null, null);
	}
}
