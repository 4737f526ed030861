/*
 * Eagerly created singleton that hands out one default TableLoader and one default TableFactory;
 * nothing in the class replaces them, so every caller gets the same two instances.
 */
package com.aspose.slides.internal.font6;

public class FontServices
{
	private static FontServices instance = new FontServices();

	private FontServices()
	{
	}
	public static FontServices getInstance()
	{
		return instance;
	}
	private TableLoader tableLoader = new DefaultTableLoader();
	private TableFactory tableFactory = new DefaultTableFactory();
	/**
	 <p>Gets the <see cref="TableFactory"/>.</p>
	*/
	public final TableFactory getTableFactory()
	{
		return tableFactory;
	}

	/**
	 <p>Gets the <see cref="TableLoader"/>.</p>
	*/
	public final TableLoader getTableLoader()
	{
		return tableLoader;
	}

}
