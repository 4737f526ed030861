/*
 * Holds a theme's font scheme: a name, the major and minor Fonts sets, and a change set, plus a
 * version counter that feeds a cached checksum. Each mutator (setName, resetToDefaults, copyFrom,
 * loadFrom) bumps the version. That clears the cached checksum and fires the static changeHandlers
 * event. The constructor takes its font cache from the owning presentation, resolved through the
 * parent chain, or falls back to the default cache. It also subscribes invalidate to the static
 * Fonts.changeHandlers event, so a font change clears this scheme's checksum as well.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.runtime.Event;

/**
 *  Provides font properties for the theme.
*/
public class FontScheme implements IFontScheme, ParentObject
{
	/**
	 * Static, so it is shared by every FontScheme. A change in any scheme calls every subscriber
	 * in changeHandlers, skipping null entries.
	 */
	private static ChangeHandler changeHandler;
	
	static final Event<ChangeHandler> changeHandlers = new Event<ChangeHandler>()
	{
		
		{
			changeHandler = new ChangeHandler()
			{
				@Override
				public void onChanged()
				{
					for (ChangeHandler handler : invocationList)
					{
						if (handler != null)
						{
							handler.onChanged();
						}
					}
				}
			};
		}
	};
	
	/**
	 * The same FontData instance is passed to all six font setters in resetToDefaults.
	 */
	private static final FontData defaultLatinFont = new FontData("Arial");
	
	final void resetToDefaults()
	{
		major.setLatinFont(defaultLatinFont);
		major.setEastAsianFont(defaultLatinFont);
		major.setComplexScriptFont(defaultLatinFont);

		minor.setLatinFont(defaultLatinFont);
		minor.setEastAsianFont(defaultLatinFont);
		minor.setComplexScriptFont(defaultLatinFont);

		name = "Arial";
		
		incrementVersion();
	}

	final ChangeSet getChangeSet()
	{
		return changeSet;
	}
	
	final void copyFrom(FontScheme source)
	{
		major.copyFrom(source.major);
		minor.copyFrom(source.minor);
		name = source.name;
		// The change set is replaced by a deep clone only when the source has a value; otherwise
		// this scheme keeps its current change set.
		if (source.changeSet.getValue() != null)
			changeSet.setValue(source.changeSet.getValue().deepClone());
		incrementVersion();
	}
	
	final void loadFrom(IFontSchemeEffectiveData data)
	{
		major.loadFrom(data.getMajor());
		minor.loadFrom(data.getMinor());
		name = data.getName();
		
		// By this point major, minor and name have already been overwritten. A source that is not
		// FontSchemeData therefore throws after a partial load, without bumping the version.
		if(!(com.aspose.slides.internal.util.TypeUtil.isInstance(data, FontSchemeData.class)))
			throw new NotImplementedException();
		
		changeSet.copyFrom(((FontSchemeData)(data)).changeSet);
		incrementVersion();
	}

	private String name;
	
	/**
	 *  Returns name of the font scheme.
	 *
	 * @return The name of the font scheme
	 */
	@Override
	public final String getName()
	{
		return this.name;
	}

	/**
	 *  Sets name of the font scheme.
	 *
	 * @param value The name of the font scheme
	 */
	@Override
	public final void setName(String value)
	{
		this.name = value;
		incrementVersion();
	}
	
	private ParentObject parent;
	
	FontScheme(ParentObject parent)
	{
		this.parent = parent;

		FontCache fonts;

		// Resolving the presentation goes through parent, so parent must be assigned before this
		// call.
		if (getPresentationComponent().getPresentation() == null)
		{
			fonts = FontCacheRegistry.getDefaultFonts();
		}
		else
		{
			fonts = ((Presentation)getPresentationComponent().getPresentation()).getRenderState().getFonts();
		}

		this.major = new Fonts(fonts);
		this.minor = new Fonts(fonts);
		
		Event<ActionBase> handlers = Fonts.changeHandlers;

		handlers.add(new ActionBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Theme.FontScheme.OnFontSchemeChanged()";
			}
			
			@Override
			public void execute()
			{
				FontScheme.this.invalidate();
			}
		});

		handlers.add(new ActionBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Theme.FontScheme.OnFontSchemeChanged()";
			}
			
			@Override
			public void execute()
			{
				FontScheme.this.invalidate();
			}
		});
	}

	private IPresentationComponent presentationComponent;
	
	/**
	 * The result is cached only once it is non-null; a null result is resolved again on the next
	 * call.
	 */
	final IPresentationComponent getPresentationComponent()
	{
		if (this.presentationComponent == null)
		{
			IPresentationComponent[] componentOut = new IPresentationComponent[] { presentationComponent };
			ComponentResolver.resolve(IPresentationComponent.class, parent, componentOut);
			this.presentationComponent = componentOut[0];
		}

		return this.presentationComponent;
	}
	
	private void incrementVersion()
	{
		++this.version;
		invalidate();
	}
	
	private void invalidate()
	{
		this.cachedChecksum = 0L;

		final ChangeHandler handler = changeHandler;
		// The shared handler runs only when at least one subscriber is registered.
		if (handler != null && changeHandlers.isEmpty() == false)
		{
			handler.onChanged();
		}
	}
	
	private Fonts major;
	
	/**
	 *  major font.
	 *
	 * @return IFonts
	 */
	@Override
	public final IFonts getMajor()
	{
		return this.major;
	}
	
	private Fonts minor;
	
	/**
	 *  minor font.
	 *
	 * @return IFonts
	 */
	@Override
	public final IFonts getMinor()
	{
		return this.minor;
	}
	
	@Override
	public final ParentObject getParent_Immediate()
	{
		return this.parent;
	}

	/**
	 * Returns a checksum of font scheme used for change tracking.
	 * @return long
	 */
	final long getChecksum()
	{
		// Values are treated as unsigned 32-bit numbers
		if ((this.cachedChecksum & 0xffffffffL) == 0L)
		{
			// Computes (version + minor checksum + major checksum) modulo 2^32. Example: version
			// 2, minor 0xFFFFFFFF and major 5 give (2 + 0xFFFFFFFF) & mask = 1, then 1 + 5 = 6. A
			// sum of 0 is never cached, so it is recomputed on every call.
			this.cachedChecksum = ((this.version & 0xffffffffL) + (this.minor.getChecksum() & 0xffffffffL) & 0xffffffffL)
				+ (this.major.getChecksum() & 0xffffffffL) & 0xffffffffL;
		}

		return this.cachedChecksum;
	}
	
	private ChangeSet changeSet = new ChangeSet();
	/**
	 * Starts at 1, so a new scheme's checksum includes a nonzero version term.
	 */
	private long version = 1L;
	private long cachedChecksum = 0L;
}
