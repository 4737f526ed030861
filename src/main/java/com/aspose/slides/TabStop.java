/*
 * Represents a mutable tab stop with a position, an alignment and a version counter. Every setter
 * and every attachment bumps its own version and that of the owning TabCollection, so a change to
 * one tab also changes the collection's version. The presentation-level parent is looked up lazily
 * through the owning collection and then cached.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.DoubleUtils;

class TabStop implements ITab, VersionedComponent
{
	@Override
	public final int compareTo(Object obj)
	{
		// Orders by position alone; the argument must be a Tab or the cast throws.
		return DoubleUtils.compareDoubles(getPosition(), ((Tab)obj).getPosition());
	}

	@Override
	public final IPresentationComponent getParent_IPresentationComponent()
	{
		// The resolved parent is cached; while resolution yields null, the lookup runs again on
		// every call.
		if (this.parentComponent == null)
		{
			// the resolver hands its result back through the array
			IPresentationComponent[] components = { this.parentComponent };
			ComponentResolver.findParent(IPresentationComponent.class, this.parentCollection, components);
			this.parentComponent = components[0];
		}
		return this.parentComponent;
	}

	@Override
	public final ParentObject getParent_Immediate()
	{
		return this.parentCollection;
	}

	@Override
	public final long getVersion()
	{
		return this.version;
	}

	private TabStop()
	{
		// Backs the DEFAULT instance with position 0, alignment 0 and no parent collection.
		this.position = 0;
		this.alignment = 0;
	}

	private void incrementVersion()
	{
		this.version++;
		// Bumps the collection too, so an edit to one tab also changes the collection's version.
		TabCollection col = this.parentCollection;
		if (col != null)
		{
			col.incrementVersion();
		}
	}

	TabStop(double position, int alignment)
	{
		this.position = position;
		this.alignment = alignment;
	}

	final void attachTo(TabCollection collection)
	{
		// Attaching counts as a change, so the version moves even when the values stay the same.
		this.parentCollection = collection;
		incrementVersion();
	}

	private IPresentationComponent parentComponent;
	private TabCollection parentCollection;
	private long version;

	@Override
	public final double getPosition()
	{
		return this.position;
	}

	@Override
	public final void setPosition(double value)
	{
		this.position = value;
		incrementVersion();
	}

	private double position;

	@Override
	public final int getAlignment()
	{
		return this.alignment;
	}

	@Override
	public final void setAlignment(int value)
	{
		this.alignment = value;
		incrementVersion();
	}

	private int alignment;
	/**
	 * Created without a collection, so its setters bump only its own version.
	 */
	static final TabStop DEFAULT = new TabStop();
}
