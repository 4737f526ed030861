/*
 * Computes the effective text style of a TextStyle as ten paragraph-level slots: slot 0 holds the
 * default format, and slots 1..9 hold levels 0..8. resolveEffective picks the inherited style from
 * the kind of parent: an inherited placeholder, the master's title, body or other style, the notes
 * style, the chart style, or the presentation defaults. mergeEffective copies that style's levels
 * through setLevels, and applyLocalData loads the TextStyle's own non-null level formats on top. A
 * slot with no data of its own holds the shared marker from
 * ParagraphFormatEffectiveData.hasFontSchemeChanged(), which is tested by reference.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.TypeHelper;

class EffectiveTextStyle extends SlideEffectiveData implements ITextStyleEffectiveData
{
	/**
	 * Index 0 is the default paragraph format, and index n+1 is level n for n in 0..8.
	 */
	private ParagraphFormatEffectiveData[] levels;
    /**
     * These static fallbacks are built once at class load. Each one starts from new
     * EffectiveTextStyle(null), so its ten slots are already filled with the marker.
     */
    private static final EffectiveTextStyle defaultStyle = createDefault();
    private static final EffectiveTextStyle emptyStyle = createBlank();

    private static final EffectiveTextStyle chartStyle = createChartStyle();

    private static final EffectiveTextStyle notesStyle = createNotesStyle();

    // Receiver for the cached lookup in fromStyle.
    private static final EffectiveTextStyle emptyTemplate = new EffectiveTextStyle(null);


	/**
	 * The marker is returned as is so that it stays shared. Any other level is copied into a new
	 * object owned by parent, so later loads into the copy leave this style's level untouched.
	 */
	private ParagraphFormatEffectiveData cloneLevel(int index, EffectiveTextStyle parent)
	{
		if (levels[index] != ParagraphFormatEffectiveData.hasFontSchemeChanged())
        {
			final ParagraphFormatEffectiveData res = new ParagraphFormatEffectiveData(parent);
            res.copyFrom(levels[index]);
            return res;
        }
        return ParagraphFormatEffectiveData.hasFontSchemeChanged();
    }

    final ParagraphFormatEffectiveData needsSlideUpdate(int levelIndex)
    {
        // Accepts levels 0..8 and maps each to slot level+1: level 0 reads slot 1 and level 8
        // reads slot 9. Level -1 throws, even though slot 0 exists; getDefaultParagraphFormat
        // reads that slot.
        if (levelIndex < 0 || levelIndex > 8)
        {
			throw new IndexOutOfRangeException("Level index must lay in 0..8 interval.");
        }
        return levels[levelIndex + 1];
    }

	EffectiveTextStyle(TextStyle style)
	{
		super(style);
		initLevels();
	}

    private static EffectiveTextStyle createEmpty()
    {
        return new EffectiveTextStyle(null);
    }

    private void initLevels()
    {
        // Every slot starts as the marker, so no slot is null and the apply and compare loops can
        // call into each slot directly.
        levels = new ParagraphFormatEffectiveData[10];
        for (int i = 0; i < levels.length; i++)
        {
            levels[i] = ParagraphFormatEffectiveData.hasFontSchemeChanged();
        }
    }
	@Override
	SlideEffectiveData createEffectiveFrom(Object style)
	{
		return resolveEffective((TextStyle)style);
	}

	@Override
	void flush()
	{
		for (int i = 0; i < levels.length; i++)
		{
			// Resets every slot to the marker, which drops all inherited and loaded level data.
			levels[i] = ParagraphFormatEffectiveData.hasFontSchemeChanged();
		}
	}

	@Override
	void applyToSlide(IBaseSlide slide)
	{
		for (int i = 0; i < levels.length; i++)
		{
			// Forwards to every slot, including slots that still hold the marker.
			levels[i].applyToSlide(slide);
		}
	}

	@Override
	void applyToSlideWith(IBaseSlide slide, RenderContext context)
	{
		for (int i = 0; i < levels.length; i++)
		{
			levels[i].applyToSlideWith(slide, context);
		}
	}

	@Override
	void applyLocalData(Object style)
	{
		applyStyleLevels((TextStyle)style);
	}

	@Override
	void mergeEffective(AbstractEffect data)
	{
		setLevels((EffectiveTextStyle)data);
	}

	@Override
	boolean matchesEffective(AbstractEffect data)
	{
		return sameLevels((EffectiveTextStyle)data);
	}

	@Override
	SlideEffectiveData createEffective()
	{
		// A fresh effective style is based on the shared default style.
		return getPresentationFlags();
	}

	/** 
	 Gets the default paragraph format.
	 
	*/
	@Override
	public final IParagraphFormatEffectiveData getDefaultParagraphFormat()
	{
		return levels[0];
	}

	/** 
	 Gets a specific level paragraph format.
	 
	 @param level The index of the paragraph format you want to retrieve. It should be 0 to 8.
	 @return The specific level paragraph format.
	*/
	@Override
	public final IParagraphFormatEffectiveData getLevel(int level)
	{
		return needsSlideUpdate(level);
	}

	void setLevels(EffectiveTextStyle textStyle)
	{
		if (textStyle == null)
		{
			// A null parent inherits nothing: the blank style leaves every slot as the marker.
			textStyle = hasThemeChanged();
		}

		for (int i = 0; i < levels.length; i++)
		{
			// Slot i of the parent goes to slot i here, and this style owns any copy that is made.
			levels[i] = textStyle.cloneLevel(i, this);
		}
	}

	private static EffectiveTextStyle createChartStyle()
	{
		EffectiveTextStyle effectiveTextStyle = new EffectiveTextStyle(null);
		for (int i = 0; i < effectiveTextStyle.levels.length; i++)
		{
			effectiveTextStyle.levels[i] = ParagraphFormatEffectiveData.createMinorFonts();
		}
		return effectiveTextStyle;
	}

	private static EffectiveTextStyle createNotesStyle()
	{
		EffectiveTextStyle effectiveTextStyle = new EffectiveTextStyle(null);
		for (int i = 0; i < effectiveTextStyle.levels.length; i++)
		{
			effectiveTextStyle.levels[i] = ParagraphFormatEffectiveData.createMajorFonts();
			// The left margin grows by 36 per slot after the second: i=0 and i=1 give 0, i=2 gives
			// 36, i=3 gives 72 and i=9 gives 288.
			effectiveTextStyle.levels[i].marginLeft.setValue(
			Math.max(i - 1, 0)
			* 36f);
		}
		return effectiveTextStyle;
	}

	boolean sameLevels(EffectiveTextStyle textStyle)
	{
		// The same object is equal without looking at levels, and null is never equal. Otherwise
		// every slot must match under ExceptionHandler.isEqual.
		if (TypeHelper.referenceEquals(this, textStyle))
		{
			return true;
		}

		if (textStyle == null)
		{
			return false;
		}

		for (int i = 0; i < levels.length; i++)
		{
			if (!ExceptionHandler.isEqual(levels[i], textStyle.levels[i]))
			{
				return false;
			}
		}

		return true;
	}

	final EffectiveTextStyle hasThemeChanged()
	{
		return emptyStyle;
	}

	EffectiveTextStyle getPresentationFlags()
	{
		return defaultStyle;
	}

	private static EffectiveTextStyle createDefault()
	{
		EffectiveTextStyle res = new EffectiveTextStyle(null);
		ParagraphFormatEffectiveData def = new ParagraphFormatEffectiveData((ParagraphFormat)null);

		for (int i = 0; i < res.levels.length; i++)
		{
			// Each slot gets the result of hasThemeChanged() on a single format built from a null
			// ParagraphFormat.
			res.levels[i] = def.hasThemeChanged();
		}

		return res;
	}

	private static EffectiveTextStyle createBlank()
	{
		EffectiveTextStyle res = new EffectiveTextStyle(null);

		for (int i = 0; i < res.levels.length; i++)
		{
			res.levels[i] = ParagraphFormatEffectiveData.hasFontSchemeChanged();
		}

		return res;
	}

	void applyStyleLevels(TextStyle style)
	{
		// Base-class local data is applied before the levels.
		super.applyLocalData(style);

		for (int i = 0; i < levels.length; i++)
		{
			// Only levels the TextStyle defines are changed; a null source level keeps what was
			// inherited.
			if (style.getLevelFormats()[i] != null)
			{
				// The marker is shared by every style, so loading into it would change all of
				// them. A new level owned by this style replaces it before the load.
				if (levels[i] == ParagraphFormatEffectiveData.hasFontSchemeChanged())
				{
					levels[i] = new ParagraphFormatEffectiveData(this);
					levels[i].load(style.getLevelFormats()[i]);
				}
				else
				{
					levels[i].load(style.getLevelFormats()[i]);
				}
			}
		}
	}

	static EffectiveTextStyle fromStyle(TextStyle style)
	{
		// The effective data is looked up or built through emptyTemplate's cache. When nothing is
		// cached, the factory supplies a blank style from createEmpty.
		return (EffectiveTextStyle)emptyTemplate.getOrCreateEffective(style, new EffectiveDataCache.CreateEmptyEffective()
		{
			public EffectiveTextStyle create()
			{
				return EffectiveTextStyle.createEmpty();
			}

			@Override
			public String getDelegateId() { return "Aspose.Slides.TextStyleEffectiveData.CreateEmpty()"; }

			@Override
			public Object invoke()
			{
				return create();
			}
		}, 0);
	}

	EffectiveTextStyle resolveEffective(TextStyle textStyle)
	{
		IPresentationComponent parent = textStyle.getParent_IPresentationComponent();
		EffectiveTextStyle effectiveTextStyle = null;

		if (TypeUtil.isInstance(parent, TextFrame.class))
		{
			TextFrame frame = (TextFrame)parent;
			// For a text frame on a geometry shape, the inherited placeholder wins first: its
			// frame's effective style is used when that placeholder is an AutoShape or
			// SmartArtShape.
			if (TypeUtil.isInstance(frame.getParent_Immediate(), GeometryShape.class))
			{
				GeometryShape shape = (GeometryShape)frame.getParent_Immediate();
				GeometryShape inheritedPlaceholder = TypeUtil.cast(shape.findInheritedPlaceholder(), GeometryShape.class);
				if (inheritedPlaceholder != null)
				{
					TextFrame textFrame = null;

					if (TypeUtil.isInstance(inheritedPlaceholder, AutoShape.class))
					{
						textFrame = ((AutoShape)inheritedPlaceholder).getTextFrameInternal();
					}
					else if (TypeUtil.isInstance(inheritedPlaceholder, SmartArtShape.class))
					{
						textFrame = ((SmartArtShape)inheritedPlaceholder).getShapeTextFrame();
					}

					effectiveTextStyle = textFrame != null ? textFrame.format.getTextStyleInternal().getEffectiveData() : null;
				}

				// Without an inherited style, the master slide decides. A slide with no master
				// that is a MasterNotesSlide uses its notes style; otherwise the shape's
				// placeholder category selects the master's title, body or other style.
				if (effectiveTextStyle == null)
				{
					BaseSlide baseSlide = (BaseSlide)frame.getSlide();
					MasterSlide masterSlide = baseSlide.getMasterSlide();
					if (masterSlide == null)
					{
						if (TypeUtil.isInstance(baseSlide, MasterNotesSlide.class))
						{
							MasterNotesSlide masterNotesSlide = (MasterNotesSlide)baseSlide;
							if (masterNotesSlide.getNotesStyle() != null)
							{
								effectiveTextStyle = ((TextStyle)masterNotesSlide.getNotesStyle()).getEffectiveData();
							}
						}
					}
					else
					{
						IPlaceholder placeholder = shape.getPlaceholder();
						if (placeholder != null)
						{
							// 1 = title, 2 = body, 3 = other text style of the master
							switch (TextFrame.charCategories.get(placeholder.getType()).intValue())
							{
								case 1:
									effectiveTextStyle = ((TextStyle)masterSlide.getTitleStyle()).getEffectiveData();
									break;
								case 2:
									effectiveTextStyle = ((TextStyle)masterSlide.getBodyStyle()).getEffectiveData();
									break;
								case 3:
									effectiveTextStyle = ((TextStyle)masterSlide.getOtherStyle()).getEffectiveData();
									break;
							}
						}
					}
				}
			}
			else if (TypeUtil.isInstance(frame.getParent_Immediate(), Cell.class))
			{
				// Text in a table cell takes the master's other style. When the slide has no
				// master the result is null, and the fallback below applies.
				MasterSlide masterSlide = ((BaseSlide)frame.getSlide()).getMasterSlide();
				effectiveTextStyle = masterSlide != null ? ((TextStyle)masterSlide.getOtherStyle()).getEffectiveData() : null;
			}
			else if (TypeUtil.isInstance(frame.getParent_Immediate(), IOverridableText.class))
			{
				Chart baseChart = (Chart)((IOverridableText)(IOverridableText)frame.getParent_Immediate()).getChart();
				IBaseSlide baseSlide = baseChart.getSlide();
				MasterSlide masterSlide = ((BaseSlide)baseSlide).getMasterSlide();
			}

			// The fallback order is: a Chart ancestor gives the minor-font chart style, then a
			// MasterNotesSlide ancestor gives the notes style, and otherwise the presentation's
			// default text style is used.
			if (effectiveTextStyle == null)
			{
				if (ComponentResolver.resolve(Chart.class, frame, new Chart[] { null }))
				{
					effectiveTextStyle = chartStyle;
				}
				else if (ComponentResolver.resolve(MasterNotesSlide.class, frame, new MasterNotesSlide[] { null }))
				{
					effectiveTextStyle = notesStyle;
				}
				else
				{
					effectiveTextStyle = ((Presentation)frame.getPresentation()).defaultTextStyle.getEffectiveData();
				}
			}
		}
		else if (TypeUtil.isInstance(parent, IFormattedTextContainer.class))
		{
			Chart baseChart = (Chart)((IFormattedTextContainer)(IFormattedTextContainer)parent).getChart();
			IBaseSlide baseSlide = baseChart.getSlide();
			MasterSlide masterSlide = ((BaseSlide)baseSlide).getMasterSlide();
			effectiveTextStyle = ((Presentation)parent.getPresentation()).defaultTextStyle.getEffectiveData();
		}
		else if (TypeUtil.isInstance(parent, MasterSlide.class))
		{
			// The text styles of a master slide and of the presentation start from the shared
			// default style.
			effectiveTextStyle = getPresentationFlags();
		}

		else if (TypeUtil.isInstance(parent, MasterNotesSlide.class))
		{
			effectiveTextStyle = notesStyle;
		}
		else if (TypeUtil.isInstance(parent, Presentation.class))
		{
			effectiveTextStyle = getPresentationFlags();
		}
		else
		{
			// Any other kind of parent is rejected.
			throw new NotImplementedException();
		}

		return effectiveTextStyle;
	}
}
