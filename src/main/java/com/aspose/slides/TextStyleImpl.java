package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Holds ten paragraph formats. Slot 0 is the default format and slot level + 1 is level 0 to 8.
 */
class TextStyleImpl implements ITextStyle, VersionedComponent
{

	/** 
	 The shared TextStyleImpl object.
	*/
	static final TextStyleImpl INSTANCE = new TextStyleImpl();

	private ParentObject parent;
	private IPresentationComponent parentComponent;
	private long version;
	private ParagraphFormat[] levels;
	private TextStyle ownerStyle;

	/** 
	 Gets the parent object.
	 
	*/
	@Override
	public final ParentObject getParent_Immediate()
	{
		return parent;
	}

	/** 
	 Resolved parent object.
	*/
	@Override
	public final IPresentationComponent getParent_IPresentationComponent()
	{
		// Caches the resolved component. A null result is resolved again on the next call.
		if (parentComponent==null)
		{
			IPresentationComponent[] components = new IPresentationComponent[] { parentComponent };
			ComponentResolver.resolve(IPresentationComponent.class, parent, components);
			parentComponent = components[0];
		}
		return parentComponent;
	}

	/** 
	 Gets the default paragraph format.
	 
	*/
	@Override
	public final IParagraphFormat getDefaultParagraphFormat()
	{
		return levels[0];
	}

	/** 
	 Gets a specific level paragraph format.
	 
	 @param level The index of the paragraph format you want to retrieve. It should be -1 to 8.
	 @return The specific level paragraph format.
	*/
	@Override
	public final IParagraphFormat getLevel(int level)
	{
		// Level -1 returns the default-format slot. Level 9 or higher throws
		// ArrayIndexOutOfBoundsException.
		return levels[level + 1];
	}

	/** 
	 Not supported; always throws.
	*/
	@Override
	public final ITextStyleEffectiveData getEffective()
	{
		throw new InvalidOperationException("Impl classes don't need GetEffective() method.");
	}

	/** 
	 Gets version of the object.
	 
	 @return Version of the object.
	*/
	@Override
	public final long getVersion()
	{
		long v = this.version;
		for (ParagraphFormat level : levels)
		{
			if (level != null)
			{
				// The sum wraps within 32 unsigned bits. For example, own version 0xFFFFFFFF plus
				// a level version of 2 gives 1.
				v = (v & 0xffffffffL) + (level.getVersion() & 0xffffffffL) & 0xffffffffL;
			}
		}
		return v;
	}

	/** 
	 Initializes a new instance of the TextStyleImpl class.
	*/
	private TextStyleImpl()
	{
		indexMap = new Nullable<Integer>();
		this.levels = new ParagraphFormat[10];
		// The shared instance's default format is owned by this object, and its ownerStyle stays
		// null.
		this.levels[0] = new ParagraphFormat(this);
	}

	/** 
	 Initializes a new instance of the TextStyleImpl class.
	 
	 @param parent Parent object.
	 @param defaultFormat Default paragraph format.
	 @param ownerStyle Text style that owns the created levels.
	*/
	TextStyleImpl(ParentObject parent, ParagraphFormat defaultFormat, TextStyle ownerStyle)
	{
		this.parent = parent;
		this.ownerStyle = ownerStyle;
		indexMap = new Nullable<Integer>();
		this.levels = new ParagraphFormat[10];
		this.levels[0] = defaultFormat;
	}

	/** 
	 Sets level for this text style. A copy of the given format is stored.
	 
	 @param index Index in the levels array.
	 @param value Paragraph format to copy as new level value.
	*/
	final void setLevel(int index, ParagraphFormat value)
	{
		this.levels[index] = new ParagraphFormat(value, this.ownerStyle);
		incrementVersion();
	}

	final void createLevel(int index)
	{
		this.levels[index] = new ParagraphFormat(this.ownerStyle);
		incrementVersion();
	}

	private void incrementVersion()
	{
		this.version++;
	}

	final void assignFrom(TextStyle sourceTs)
	{
		// Null source slots clear the matching slot here. Existing slot objects are reused, so
		// holders of a level see the new values. A source longer than ten slots throws.
		for (int i = 0; i < sourceTs.getLevelFormats().length; i++)
		{
			if (sourceTs.getLevelFormats()[i] != null)
			{
				if (this.levels[i] == null)
					this.levels[i] = new ParagraphFormat(this.ownerStyle);

				this.levels[i].assignFrom(sourceTs.getLevelFormats()[i]);
			}
			else
			{
				this.levels[i] = null;
			}
		}
		incrementVersion();
	}

	final void copyFrom(TextStyle textStyle)
	{
		for (int i = 0; i < textStyle.getLevelFormats().length; i++)
		{
			if (textStyle.getLevelFormats()[i] != null)
			{
				if (this.levels[i] == null)
					this.levels[i] = new ParagraphFormat(this.ownerStyle);

				this.levels[i].copyFrom(textStyle.getLevelFormats()[i]);
			}
			else
			{
				this.levels[i] = null;
			}
		}
		incrementVersion();
	}

	final void mergeFrom(TextStyle textStyle)
	{
		for (int i = 0; i < textStyle.getLevelFormats().length; i++)
		{
			// Unlike copyFrom, null source slots leave the existing levels untouched.
			if (textStyle.getLevelFormats()[i] != null)
			{
				if (this.levels[i] != null)
					this.levels[i].mergeFrom(textStyle.getLevelFormats()[i]);
				else
					this.levels[i] = new ParagraphFormat(textStyle.getLevelFormats()[i], this.ownerStyle);
			}
		}
		incrementVersion();
	}

	@Override
	public boolean equals(Object obj)
	{
		TextStyle textStyle = TypeUtil.cast(obj, TextStyle.class);
		if (textStyle == null)
			return false;

		for (int i = 0; i < this.levels.length; i++)
		{
			if (!TypeHelper.areEqual(this.levels[i], textStyle.getLevelFormats()[i]))
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return super.hashCode();
	}

	@Override
	public String toString()
	{
		return StringHelper.concat("TextStyle: ", indexMap.toString());
	}

	final ParagraphFormat[] getLevels()
	{
		return this.levels;
	}

	// indices of levels are same to TextStyle.levelFormats
	final void clearLevels()
	{
		// Slot 0, the default format, is kept.
		for (int i = 0; i < 9; i++)
			this.levels[i + 1] = null;
	}

	final ParagraphFormat ensureLevel(int level)
	{
		// A missing level is seeded from a copy of the default format, and the version is bumped.
		// getLevelFormat instead creates a blank level.
		if (this.levels[level + 1] == null)
			this.setLevel(level + 1, this.levels[0]);

		return this.levels[level + 1];
	}

	final IParagraphFormat getLevelFormat(int level)
	{
		if (this.levels[level + 1] == null)
			this.createLevel(level + 1);

		return this.levels[level + 1];
	}

	final ParagraphFormat wrapLevel(int level)
	{
		// Returns a fresh copy on every call, and null when the level is absent. Level -1 wraps
		// the default format.
		if (this.levels[level + 1] != null)
			return new ParagraphFormat(this.levels[level + 1], this.ownerStyle);
		else
			return null;
	}

	final ParagraphFormat mergeDefaultFormat(IParagraphFormat parent)
	{
		if (parent == null)
			return this.wrapLevel(-1);

		return this.levels[0].mergeWith(parent);
	}

	final IParagraphFormat mergeLevel(int index, IParagraphFormat parent)
	{
		if (parent == null)
			return this.wrapLevel(index);

		ParagraphFormat level = this.levels[index + 1];

		// With no own level, the parent format itself is returned, not a copy.
		if (level != null)
			return level.mergeWith(parent);
		else
			return parent;
	}

	// combines the levels of this style with those of the given styles
	final void mergeLevels(ITextStyle parentStyle, ITextStyle masterStyle)
	{
		// Only levels 0 to 7 are combined; level 8 is left as it is.
		for (int index = 0; index < 8; index++)
		{
			// only levels present in this text style are combined
			if (this.getLevel(index) != null)
			{
				ParagraphFormat parent = (ParagraphFormat)parentStyle.getLevel(index);
				ParagraphFormat master = (ParagraphFormat)masterStyle.getLevel(index);
				if (parent == null && master == null)
					continue;

				ParagraphFormat format = this.ensureLevel(index);
				// When only one side has the level, the other side falls back to that style's
				// default format.
				if (parent == null)
					parent = (ParagraphFormat)parentStyle.getDefaultParagraphFormat();
				if (master == null)
					master = (ParagraphFormat)masterStyle.getDefaultParagraphFormat();
				format.combine(parent, master);
			}
		}
		((ParagraphFormat)this.getDefaultParagraphFormat()).combine((ParagraphFormat) parentStyle.getDefaultParagraphFormat(), (ParagraphFormat) masterStyle.getDefaultParagraphFormat());
	}

	private Nullable<Integer> indexMap = new Nullable<Integer>();
	final Nullable<Integer> getIndexMap()
	{
		return this.indexMap;
	}

	final void setIndexMap(Nullable<Integer> value)
	{
		value.copyTo(this.indexMap);
	}
}
