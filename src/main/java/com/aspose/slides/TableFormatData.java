/*
 * Holds effective-format data for a table format, with one shared default INSTANCE registered with
 * FormatEffectiveDataBase during class loading. forFormat and getDefault return that shared
 * instance rather than a per-format object. The Object-typed overrides cast their argument and
 * forward to the typed overloads. applyFormat copies the fill from the format's style, and
 * applyStyle folds in the style's outline data.
 */
package com.aspose.slides;

class TableFormatData extends FormatEffectiveDataBase implements ITableFormatEffectiveData
{
	private void init()
	{

	}

	private static TableFormatData createInstance()
	{
		// Built with a null format, so the shared default is tied to no table.
		TableFormatData instance = new TableFormatData(null);
		FormatEffectiveDataBase.registerInstance(instance);
		return instance;
	}

	TableFormatData getInstance()
	{
		return INSTANCE;
	}

	boolean equalsFormat(TableFormatData format)
	{
		return super.equalsFormat(format);
	}

	TableFormatData(TableFormat format)
	{
		super(format);
		init();
	}

	private static final TableFormatData INSTANCE = createInstance();

	TableFormatData forFormat(TableFormat format)
	{
		// The result is discarded, but a null format throws here before the shared instance is
		// returned.
		format.getParent_IPresentationComponent();

		return getInstance();
	}

	void applyFormat(TableFormat format)
	{
		super.setFormat(format);
		// The cast requires the style's fill to be a FillFormat; any other class throws
		// ClassCastException.
		getFill().copyFillFrom((FillFormat)format.getStyle().getTableFormat().getFillFormat());
	}

	/**
	 * Returns true when the outline overrides the fill or the line, or when its target colour
	 * matches the current fill. In each of those cases onStyleApplied runs for the format.
	 */
	boolean applyStyle(TableFormat format, boolean fromArtGallery)
	{

		boolean changed = false, outlineChanged;
		DiagramShape outline = format.getStyle().getStyleData();
		if (outline != null)
		{
			changed |= applyFillStyle(outline.getFillSource());
			// The colour match runs only when the fill style made no change, so changed ends up
			// true if either check holds.
			if (!changed)
			{
				changed |= matchesColor(getFill(), outline.getFillTarget().getColor());
			}

			// Text style is applied on every call and tracked separately, so onStyleApplied runs
			// once even when fill and text both change.
			outlineChanged = applyTextStyle(outline.getFillSource());
			if (changed || outlineChanged)
			{
				onStyleApplied(format);
			}

			changed |= outlineChanged;
		}

		return changed;
	}

	@Override
	public EffectiveDataBase forFormat(Object format)
	{
		return forFormat((TableFormat)format);
	}

	@Override
	public void copyFrom(AbstractEffect data)
	{
		// Passing data of another type throws ClassCastException.
		assign((TableFormatData)data);
	}

	@Override
	public void prepare(IBaseSlide slide)
	{
		super.prepare(slide);
	}

	@Override
	public void copyFrom(FormatEffectiveDataBase data)
	{
		assign((TableFormatData)data);
	}

	@Override
	public void prepare(IBaseSlide slide, EffectiveDataContext context)
	{
		super.prepare(slide, context);
	}

	void assign(TableFormatData data)
	{
		super.copyFrom(data);
	}

	@Override
	public boolean equalsData(AbstractEffect data)
	{
		return equalsFormat((TableFormatData)data);
	}

	@Override
	public boolean applyStyle(Object format, boolean fromArtGallery)
	{
		return applyStyle((TableFormat)format, fromArtGallery);
	}

	@Override
	public void setFormat(Object format)
	{
		applyFormat((TableFormat)format);
	}

	@Override
	public boolean equalsFormat(FormatEffectiveDataBase data)
	{
		return equalsFormat((TableFormatData)data);
	}

	@Override
	public EffectiveDataBase getDefault()
	{
		return getInstance();
	}
}
