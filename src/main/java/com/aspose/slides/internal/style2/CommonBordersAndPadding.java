/*
 * Reads the border, padding and background attributes of a formatting object from a DataReader and
 * answers width, padding, colour and style queries for each side. parse builds an instance through
 * the private constructor, which fills the four per-side BorderSide values and, through initSide,
 * BorderInfo records taken from an interner; side indices 0 to 3 stand for before, after, start
 * and end, as the toString header shows. Instances whose side lengths and paddings are all empty
 * are shared through a second interner, which depends on the equals and hashCode defined here.
 * After construction parse turns the background name into either a LinearGradient, which later
 * builds a Paint for a rectangle, or a fill resource loaded by name.
 */
package com.aspose.slides.internal.style2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.brush.GradientColorStop;
import com.aspose.slides.internal.brush.LinearGradientBrush;
import com.aspose.slides.internal.brush.Paint;
import com.aspose.slides.internal.common.Equality;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.imaging_text.FontResource;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.ms.ArgbColor;
import com.aspose.slides.internal.reader.DataReader;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.resources.ResourceContext;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.units.FontNames;
import com.aspose.slides.internal.units.Length;
import com.aspose.slides.internal.units.LengthContext;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.Int32;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.StringHelper;

public class CommonBordersAndPadding 
{

	// Instances without borders and padding are shared through this interner
	private static Interner emptyBorder = new Interner();
	
	/**
	 * Style code, width source and colour of one border side. Records come from create, and equals
	 * and hashCode cover colour, style code and border but not the condition held in type.
	 */
	public static class BorderInfo
	{
		private static Interner interner = new Interner();
				
		public static BorderInfo create(int type1, BorderSide border, Color2 color)
		{
			// intern may hand back an earlier equal record in place of the new one, so callers
			// must use the returned object.
			return (CommonBordersAndPadding.BorderInfo) interner.intern(new CommonBordersAndPadding.BorderInfo(type1, border, color.copy())); 
		}

		/**
		 * Set only by withCondition in this class; records made by create keep null here.
		 */
		public BorderCondition type = null;
		public final int getType()
		{
			return type1;
		}
		public BorderSide border;
		/**
		 * Style code; 0x5f and 0x39 are the two codes that getWidth and getSideWidth treat as
		 * having no width.
		 */
		public int type1;
		private Color2 color = new Color2();
		private BorderInfo(int type,  BorderSide border, Color2 color)
		{
			this.type1 = type;
			this.border = border;
			color.copyTo(this.color);
		}

		@Override
		public boolean equals(Object obj)
		{ 
			if (this == obj)
			{
				return true;
			}

			BorderInfo rhs = TypeUtil.as(obj, BorderInfo.class);

			if (rhs == null)
			{
				return false;
			}

			return Equality.areEqual(color.copy(), rhs.color.copy()) && type1 == rhs.type1 && Equality.areEqual(border, rhs.border);
		}

		public final BorderSide getBorder()
		{
			return border;
		}

		/**
		 * -1 marks the hash as not yet computed; a hash that is itself -1 is simply recomputed on
		 * every call.
		 */
		private int cachedHash = -1;
		@Override
		public int hashCode()
		{
			if (cachedHash == -1)
			{
				int hash = 17;
				// An empty colour contributes 0 rather than its own hash.
				hash = hash * 37 + (color.isEmpty() ? 0 : color.hashCode());
				hash = hash * 37 + type1;
				hash = hash * 37 + (border != null ? border.hashCode() : 0);

				cachedHash = hash;
			}

			return cachedHash;
		}

		public final Color2 getColor()
		{
			return color;
		}

		public final int getWidth()
		{
			// Example: a record with code 0x39 reports 0 even when its border carries a nonzero
			// value.
			if (type1 == 0x5f || type1 == 0x39)
			{
				return 0;
			}
			return border.getValue();
		}

		@Override
		public String toString()
		{
			CharBuilder builder = new CharBuilder("BorderInfo"); //$NON-NLS-1$

			builder.appendString(" {"); //$NON-NLS-1$
			builder.appendInt(type1);
			builder.appendString(", "); //$NON-NLS-1$
			builder.appendObject(color.copy());
			builder.appendString(", "); //$NON-NLS-1$
			builder.appendObject(border);
			builder.appendString("}"); //$NON-NLS-1$

			return builder.toString();
		}
	}

	private static String[] gradientNames = 
	{
		"LINEAR-GRADIENT"
	};

	/**
	 * Fallback for sides without a record: style 0x5f, empty colour and a DiscardCondLength, so
	 * its width and resolved length are 0.
	 */
	private static BorderInfo defaultBorder = BorderInfo.create(0x5f, new DiscardCondLength(), Color2.EMPTY.copy());	

	/**
	 * Indices 0 to 3 are the corner keywords LinearGradient maps to a direction; index 4 is the
	 * function name parseGradient checks for.
	 */
	private static final NameTable sideKeywords = new NameTable("TL", "TR", "BL", "BR", "LINEAR-GRADIENT"); //$NON-NLS-1$

	public int style;
	public Color2 color = new Color2();

	/**
	 * Empty string, not null, when the source name is missing or "none"; parse feeds it to
	 * gradient parsing and fill loading.
	 */
	public String colorName;
	/**
	 * startPadding and endPadding take part in equality and in parse's emptiness test, but
	 * getStartPadding and getEndPadding read sideValues instead.
	 */
	public Length startPadding;
	public Length endPadding;
	/**
	 * -1 when the background name is missing or "none"; otherwise read from the reader.
	 */
	public int width;

	/**
	 * Per-side border records; an entry stays null when its style code is 0x5f and no shared
	 * condition was parsed.
	 */
	private BorderInfo[] sides = new BorderInfo[4];
	public boolean visible;
	/**
	 * Loaded by parse from the background name when that name is not a recognised gradient.
	 */
	private FontResource fillBrush;
	/**
	 * Per-side lengths, filled for every side by initSide and used by the padding queries.
	 */
	private BorderSide[] sideValues = new BorderSide[4];
	
	/**
	 * Base for background gradients; subclasses turn their parsed description into a Paint sized
	 * to the given rectangle.
	 */
	public static abstract class GradientBase
	{
		private int mode;

		private void setMode(int value)
		{
			mode = value;
		}
		
		public GradientBase(int mode)
		{
			setMode(mode);
		}

		public abstract Paint createPaint(RectangleF rect);
	}

	/**
	 * Parses a comma-separated argument list: a leading numeric angle or corner keyword, followed
	 * by colour stops written as # and four hex pairs, each with an optional position.
	 */
	public static class LinearGradient extends GradientBase 
	{
		/**
		 * Stop whose position is optional; getPosition returns a copy, so a position can only be
		 * changed through setPosition.
		 */
		private static class GradientStop
		{
			private ArgbColor color;

			public final ArgbColor getColor()
			{
				return color;
			}

			public final void setColor(ArgbColor value)
			{
				color = value;
			}

			private Nullable<Float> position = new Nullable<Float>();

			public final void setPosition(Nullable<Float> value)
			{
				position = value.copy();
			}

			public final Nullable<Float> getPosition()
			{
				return position.copy();
			}
		}

		private float angle;
		/**
		 * Stops are rebuilt on each call, so the parsed list is never altered and the angle
		 * follows the proportions of the rectangle passed in.
		 */
		@Override
		public Paint createPaint(RectangleF rect) 
		{
			GradientBrush lGrad = new LinearGradientBrush(rect.cloneRect(), getAngle(rect.cloneRect()), true);
			lGrad.setStops(buildStops());
			return lGrad;
		}

		/**
		 * 0 to 3 for the corner keywords TL, TR, BL, BR, and 4 for an explicit numeric angle.
		 */
		private int direction;

		/**
		 * Works on copies of the parsed stops so missing positions can be filled in. Example: four
		 * stops with no positions come out at 0, 1/3, 2/3 and 1.
		 */
		private GradientColorStop[] buildStops() 
		{
			List<GradientColorStop> stops = new List<GradientColorStop>(this.stops.size());			
			List<GradientStop> stops2 = new List<GradientStop>(this.stops.size());
			{
				for (GradientStop stop : this.stops)
				{
					GradientStop gradStop = new GradientStop();
					gradStop.setColor(new ArgbColor(stop.getColor().toArgb()));
					gradStop.setPosition(stop.getPosition().copy());
					stops2.addItem(gradStop);
				}
			}

			// Unpositioned ends are pinned to 0 and 1, so the search below for a later positioned
			// stop succeeds, at the last stop at the latest.
			if (!stops2.get_Item(0).getPosition().hasValue())
			{
				stops2.get_Item(0).setPosition(new Nullable<Float>(0f));
			}
			if (!stops2.get_Item(this.stops.size() - 1).getPosition().hasValue())
			{
				stops2.get_Item(this.stops.size() - 1).setPosition(new Nullable<Float>(1f));
			}

			// Stops without a position are spread evenly up to the next positioned stop
			for (int ii = 1; ii < (this.stops.size() - 1); ii++)
			{
				if (!stops2.get_Item(ii).getPosition().hasValue())
				{
					float start = stops2.get_Item(ii - 1).getPosition().getValue();
					float end = 0;
					int endi = this.stops.size();
						for (int i = ii + 1; i < this.stops.size(); i++)
						{
							if (stops2.get_Item(i).getPosition().hasValue())
							{
								end = stops2.get_Item(i).getPosition().getValue();
								endi = i;
								break;
							}
						}

						// The gap between the previous positioned stop and the next one is cut
						// into equal parts; e.g. start 0, next positioned stop at index 3 with
						// value 1 and ii = 1 give step 1/3.
						float step = (end - start) / (endi - ii + 1);
						// Fills every stop from ii up to, but not including, endi, so the outer
						// loop finds them positioned and skips them afterwards.
						for (int i = ii; i < (ii + endi - ii); i++)
						{
							stops2.get_Item(i).setPosition(new Nullable<Float>((i - ii + 1) * step + start));						
						}					
				}
			}

			// A first stop placed after 0 gets a transparent white stop inserted before it; e.g.
			// positions 0.2 and 1 become 0, 0.2 and 1.
			if (stops2.get_Item(0).getPosition().getValue() != (float)0)
			{
				GradientStop gs = new GradientStop();
				gs.setColor(new ArgbColor(0, 0xff, 0xff, 0xff));
				gs.setPosition(new Nullable<Float>((float)0));
				stops2.insertItem(0, gs);
			}
			// Likewise a transparent white stop is appended at 1 when the last stop ends earlier.
			if (stops2.get_Item(stops2.size() - 1).getPosition().getValue() != (float)1)
			{
				GradientStop gs = new GradientStop();
				gs.setColor(new ArgbColor(0, 0xff, 0xff, 0xff));
				gs.setPosition(new Nullable<Float>(1f));
				stops2.addItem(gs);
			}

			{
				for (GradientStop st : stops2)
				{
					stops.addItem(new GradientColorStop(st.getColor(), st.getPosition().getValue()));
			 	}
			}

			return stops.toArray(new GradientColorStop[0]);
		}

		private List<GradientStop> stops;

		/**
		 * Example: "TL,#ff0000ff 0.2,#ffffffff" gives direction 0 and two stops, the first at 0.2
		 * and the second without a position.
		 */
		public LinearGradient(String angle) 
		{
			super(0);
			String[] parts = StringHelper.split(angle, new char[] { ',' }, (short) 1);
			if (parts.length > 0)
			{
				// One-element holder through which tryParse hands back the parsed number.
				float[] parsedAngle = { this.angle };
				boolean isString = !FloatHelper.tryParse(StringHelper.trim(parts[0]), parsedAngle);
				this.angle = parsedAngle[0];
				if (isString)
				{
					// A keyword outside TL, TR, BL and BR matches no case and leaves direction at
					// its default 0, the same as TL.
					switch (sideKeywords.get(StringHelper.toUpper(StringHelper.trim(parts[0]))))
					{
						case 0:
							direction = 0;
							break;
						case 1:
							direction = 1;
							break;
						case 2:
							direction = 2;
							break;
						case 3:
							direction = 3;
							break;
					}
				}
				else
				{
					direction = 4;
				}

				stops = new List<GradientStop>(parts.length - 1);
				for (int ii = 1; ii < parts.length; ii++)
				{
					String[] wordsS = StringHelper.split(parts[ii], new char[] { ' ' }, (short) 1);
					// The four two-digit hex groups are passed in order to fromArgb.
					Match mc = (new Regex("#([0-9a-f][0-9a-f])([0-9a-f][0-9a-f])([0-9a-f][0-9a-f])([0-9a-f][0-9a-f])", 66)).match(wordsS[0]); //$NON-NLS-1$

					GradientStop stop = new GradientStop();
					stop.setColor(ArgbColor.fromArgb(Int32.parse(mc.getGroups().getGroup(1).getValue(), 16), Int32.parse(mc.getGroups().getGroup(2).getValue(), 16), Int32.parse(mc.getGroups().getGroup(3).getValue(), 16), Int32.parse(mc.getGroups().getGroup(4).getValue(), 16)));

					if (wordsS.length > 1)
					{
						// The optional second word is the stop position, read with the invariant
						// culture so a dot is the decimal separator whatever the locale.
						stop.setPosition(new Nullable<Float>(FloatHelper.parse(wordsS[1], CultureInfo.getInvariant())));
					}

					stops.addItem(stop);
				}
			}
		}

		/**
		 * An explicit angle is shifted by -90 degrees. For keywords the angle follows the box
		 * diagonal: for a 100 by 100 box a is 45, giving -135 for TL, -45 for TR, 135 for BL and
		 * 45 for BR.
		 */
		private float getAngle(RectangleF rect)
		{
			if (direction == 4)
			{
				return angle - 90f;
			}
			// angle of the box diagonal in degrees
			float a = (float)(MathHelper.atan(rect.getHeight() / rect.getWidth()) * 180.0 / Math.PI);
			switch (direction)
			{
				case 0:
					return -(a + 90f);
				case 1:
					return -(90f - a);
				case 2:
					return a + 90f;
				case 3:
					return 90f - a;						
			}
			return 0;				
		}
	}

	/**
	 * Set by parse after construction and left out of equals and hashCode.
	 */
	private GradientBase gradient;
	public final boolean hasGradient()
	{
		return gradient != null;
	}

	// Styles 0x5f and 0x39 have no width
	public final int getSideWidth(int side, boolean fixed)
	{
		// With fixed true a side whose border reports isNone also counts as 0, and a side without
		// a record always does.
		BorderInfo info = sides[side];
		if (info != null && info.getType() != 0x5f && info.getType() != 0x39 && (!fixed || !info.getBorder().isNone()))
		{
			return sides[side].getBorder().getValue();
		}
		return 0;
	}

	public final BorderSide getSide(int side)
	{
		return sideValues[side];
	}

	public final int getSideStyle(int side)
	{
		BorderInfo info = sides[side];
		if (info != null)
		{
			return info.getType();
		}
		// No record means the side was read with code 0x5f, so that code is reported.
		return 0x5f;
	}

	public final BorderCondition getSideStyleObject(int side)
	{
		BorderInfo info = sides[side];
		if (info != null)
		{
			// Non-null only for records rebuilt by withCondition in the constructor.
			return info.type;
		}
		return null;
	}

	/**
	 * Gets the border info of the specified side
	 * @param side Side to detect
	 * @return BorderInfo of the specified side,
	 * or the default border if the side has none
	 */
	public final BorderInfo getSideOrDefault(int side)
	{
		BorderInfo b = sides[side];
		if (b == null)
		{
			return getDefaultBorder();
		}
		return b;
	}

	public final FontResource getFillBrush()
	{
		return fillBrush;
	}

	public final int getEndPadding(boolean fixed, LengthContext lengthCtxt)
	{
		return getSideLength(3, fixed, lengthCtxt);
	}

	public final int getEndWidth(boolean b)
	{
		return getSideWidth(3, b);
	}

	public final GradientBase getGradient()
	{
		return gradient;
	}

	public final boolean hasPadding(LengthContext ctx)
	{
		// Uses fixed false, so sides whose length reports isNone still count toward the sum.
		return getBeforePadding(false, ctx) + getAfterPadding(false, ctx) + getStartPadding(false, ctx) + getEndPadding(false, ctx) > 0;
	}

	public final Color2 getSideColor(int side)
	{
		BorderInfo info = sides[side];
		if (info != null)
		{
			return info.getColor();
		}
		return Color2.EMPTY;
	}

	/**
	 * -1 marks the hash as not yet computed.
	 */
	private int hashCache = -1;
	public final int getAfterWidth(boolean b)
	{
		return getSideWidth(1, b);
	}

	public final int getSideLength(int side, boolean fixed, LengthContext lengthCtxt)
	{
		// With fixed true a length that reports isNone counts as 0; otherwise the length is
		// resolved against lengthCtxt.
		BorderSide length = sideValues[side];
		if (length == null || (fixed && length.isNone()))
		{
			return 0;
		}
		return sideValues[side].resolve(lengthCtxt);
	}

	public final int getBeforeWidth(boolean b)
	{
		return getSideWidth(0, b);
	}

	public final int getStartWidth(boolean b)
	{
		return getSideWidth(2, b);
	}

	// True when a fill color, a fill resource or a gradient is present
	public final boolean isEmpty()
	{
		return !color.isEmpty() || getFillBrush() != null || hasGradient();
	}

	public final int getStartPadding(boolean fixed, LengthContext lengthCtxt)
	{
		return getSideLength(2, fixed, lengthCtxt);
	}

	public final int getTotalWidth(boolean fixed, LengthContext lengthCtxt)
	{
		// Inline total: start and end paddings plus start and end border widths, indices 2 and 3.
		return getStartPadding(fixed, lengthCtxt) + getEndPadding(fixed, lengthCtxt) + getStartWidth(fixed) + getEndWidth(fixed);
	}

	public final int getBeforePadding(boolean fixed, LengthContext lengthCtxt)
	{
		return getSideLength(0, fixed, lengthCtxt);
	}

	public final int getAfterPadding(boolean fixed, LengthContext lengthCtxt)
	{
		return getSideLength(1, fixed, lengthCtxt);
	}

	public final int getTotalPadding(boolean fixed, LengthContext lengthCtxt)
	{
		// Block total: before and after paddings plus before and after border widths, indices 0
		// and 1.
		return getBeforePadding(fixed, lengthCtxt) + getAfterPadding(fixed, lengthCtxt) + getBeforeWidth(fixed) + getAfterWidth(fixed);
	}

	public static BorderInfo getDefaultBorder()
	{
		return defaultBorder;
	}

	/**
	 * Combines hashes with the same 17 and 37 scheme BorderInfo uses; null contributes 0.
	 */
	private static int hashObjects(Object... obj)
	{
		int hash = 17;
		for (Object o : obj)
		{
			hash = hash * 37 + (o == null ? 0 : o.hashCode());
		}

		return hash;
	}

	private static GradientBase parseGradient(String colorName)
	{
		if (colorName != null)
		{
			// Captures a function name and its parenthesised arguments; e.g.
			// linear-gradient(TL,#ff0000ff,#ffffffff) yields the name and the text
			// TL,#ff0000ff,#ffffffff, and the name is uppercased before lookup so its case does
			// not matter.
			Regex reFunct = new Regex("^([\\w-]+)\\((.+)\\)$", 66);
			if (reFunct.isMatch(colorName))
			{
				Match m = reFunct.match(colorName);
				if (m.getGroups().getCount() == 3)
				{
					String typeS = m.getGroups().getGroup(1).getValue();
					String argS = m.getGroups().getGroup(2).getValue();
					// index 4 is LINEAR-GRADIENT
					if (sideKeywords.get(StringHelper.toUpper(typeS)) == 4)
					{
						return new LinearGradient(argS);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Builds a fresh instance, shares it through the interner when nothing sets a size, then
	 * attaches the gradient or the fill resource.
	 */
	public static CommonBordersAndPadding parse(DataReader attr)
	{
		CommonBordersAndPadding bpNew = new CommonBordersAndPadding(attr);
		CommonBordersAndPadding bp = null;
		// A side counts as empty when its BorderSide is null or its length reports isEmpty; all
		// four sides and both paddings must be empty.
		if ((bpNew.getSide(0) == null || bpNew.getSide(0).getLength().isEmpty()) && (bpNew.getSide(1) == null || bpNew.getSide(1).getLength().isEmpty()) && (bpNew.getSide(2) == null || bpNew.getSide(2).getLength().isEmpty()) && (bpNew.getSide(3) == null || bpNew.getSide(3).getLength().isEmpty()) && (bpNew.startPadding == null || bpNew.startPadding.isEmpty()) && (bpNew.endPadding == null || bpNew.endPadding.isEmpty()))
		{
			bp = (CommonBordersAndPadding)emptyBorder.intern(bpNew);
		}
		bpNew.gradient = parseGradient(bpNew.colorName);
		// The fill resource is loaded only when the instance was not replaced by an earlier
		// interned one, no gradient was recognised and the name is not empty.
		if ((bp == null || bp == bpNew) && bpNew.gradient == null && !StringHelper.isNullOrEmpty(bpNew.colorName))
		{
			// The name is normalised before the loader looks it up.
			String name = FontNames.normalizeName(bpNew.colorName);
			ResourceContext context = attr.context().getResources();
			bpNew.fillBrush = context.getOptions().getLoader().loadFont(name, context.getBridge());
		}
		return bp != null ? bp : bpNew;
	}

	/**
	 * Each side reads its own colour, style, condition length and border field ids through
	 * initSide.
	 */
	private CommonBordersAndPadding(DataReader attr)
	{
		this.style = attr.field(0x8).intValue();
		Color2 att = attr.field(0x9).toColor(attr.context().getResources()).copy();
		// A colour with zero alpha is stored as empty, so it compares equal to no colour at all.
		if ((att.getAlpha() & 0xff) == 0)
		{
			att = Color2.EMPTY;
		}
		att.copyTo(color);
		this.visible = attr.field(0x129).intValue() == 0x95;
		String colorName = attr.field(0xa).stringValue();
		{
			// A missing name, or "none" in any case, clears the width and paddings so such
			// instances compare and hash alike.
			if (colorName == null || StringHelper.equalsIgnoreCase(colorName, "none"))
			{
				this.colorName = StringHelper.EMPTY;
				this.width = -1;
				startPadding = null;
				endPadding = null;
			}
			else
			{
				this.colorName = colorName;
				this.width = attr.field(0xe).intValue();
				this.startPadding = attr.field(0xc).toLength();
				this.endPadding = attr.field(0xd).toLength();
			}
		}
		initSide(attr, 0, 0x17, 0x19, 0x1a, 0xac);
		initSide(attr, 1, 0x13, 0x15, 0x16, 0xab);
		initSide(attr, 2, 0x2f, 0x31, 0x32, 0xb1);
		initSide(attr, 3, 0x21, 0x23, 0x24, 0xae);
		BorderCondition cLength = new BorderCondition();
		cLength.parse(attr);
		// When a shared condition is parsed, every side gets its own BorderInfo, copied from the
		// default one if it had none, and all four sides point at the same condition object.
		if (cLength.isSet())
		{
			if (sides[0] == null)
			{
				sides[0] = getDefaultBorder();
			}
			if (sides[1] == null)
			{
				sides[1] = getDefaultBorder();
			}
			if (sides[2] == null)
			{
				sides[2] = getDefaultBorder();
			}
			if (sides[3] == null)
			{
				sides[3] = getDefaultBorder();
			}
			sides[0] = withCondition(sides[0], cLength);
			sides[1] = withCondition(sides[1], cLength);
			sides[2] = withCondition(sides[2], cLength);
			sides[3] = withCondition(sides[3], cLength);
		}
	}

	private void initSide(DataReader attr, int side, int color, int type, int condLength, int border)
	{
		// The border length is stored even when the style code below is 0x5f, so padding queries
		// still see it.
		sideValues[side] = attr.field(border).toBorderSide();
		int b = attr.field(type).intValue();
		// Code 0x5f leaves sides[side] null, which the getters report as style 0x5f, width 0 and
		// an empty colour.
		if (b != 0x5f)
		{
			ResourceContext context = attr.context().getResources();
			BorderInfo info = BorderInfo.create(b, attr.field(condLength).toBorderSide(), attr.field(color).toColor(context).copy());
			setSide(info, side);
		}
	}

	private void setSide(BorderInfo value, int index)
	{
		sides[index] = value;
	}

	/**
	 * Calls the private constructor directly, so the copy bypasses the interner and is not shared;
	 * the condition it gains does not affect equals or hashCode.
	 */
	private static BorderInfo withCondition(BorderInfo info, BorderCondition condition)
	{
		BorderInfo copy = new BorderInfo(info.type1, info.border, info.color);
		copy.type = condition;
		return copy;
	}


	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		CommonBordersAndPadding cBordersAndPadding = TypeUtil.as(obj, CommonBordersAndPadding.class);
		if (cBordersAndPadding == null)
		{
			return false;
		}

		// gradient and fillBrush are left out, so equality depends only on the attributes read in
		// the constructor.
		return style == cBordersAndPadding.style && Equality.areEqual(color.copy(), cBordersAndPadding.color.copy()) && Equality.areEqual(colorName, cBordersAndPadding.colorName) && Equality.areEqual(startPadding, cBordersAndPadding.startPadding) && Equality.areEqual(endPadding, cBordersAndPadding.endPadding) && width == cBordersAndPadding.width && ArrayHelper.areEqual(sides, cBordersAndPadding.sides) && ArrayHelper.areEqual(sideValues, cBordersAndPadding.sideValues);
	}

	@Override
	public int hashCode()
	{
		if (hashCache == -1)
		{
			// Covers the same fields as equals, with style and width folded in after the objects.
			hashCache = hashObjects(color.copy(), colorName, startPadding, endPadding, sides[0], sides[1], sides[2], sides[3], sideValues[0], sideValues[1], sideValues[2], sideValues[3]);

			hashCache = hashCache * 37 + style;
			hashCache = hashCache * 37 + width;
		}
		return hashCache;
	}

	@Override
	public String toString()
	{
		// Paddings are resolved with fixed false and a null LengthContext.
		return "CommonBordersAndPadding (Before, After, Start, End):\n" + "Borders: (" + IntFormatter.format(getBeforeWidth(false)) + ", " + IntFormatter.format(getAfterWidth(false)) + ", " + IntFormatter.format(getStartWidth(false)) + ", " + IntFormatter.format(getEndWidth(false)) + ")\n" + "Border Colors: (" + getSideColor(0) + ", " + getSideColor(1) + ", " + getSideColor(2) + ", " + getSideColor(3) + ")\n" + "Padding: (" + IntFormatter.format(getBeforePadding(false, null)) + ", " + IntFormatter.format(getAfterPadding(false, null)) + ", " + IntFormatter.format(getStartPadding(false, null)) + ", " + IntFormatter.format(getEndPadding(false, null)) + ")\n";
	}

	/**
	 * Zero-sized side length for the default border: it resolves and reports 0, counts as none,
	 * and throws NotSupportedException for format and length access.
	 */
	private static class DiscardCondLength extends BorderSide
	{
		@Override
		public int resolve(LengthContext context)
		{
			return 0;
		}
		
		@Override
		public FormatProvider getFormat(int index)
		{
			throw new NotSupportedException();
		}
		
		@Override
		public void setFormat(int index, FormatProvider value, boolean bResolve)
		{
			throw new NotSupportedException();
		}
		
		@Override
		public Length getLength()
		{
			throw new NotSupportedException();
		}
		
		@Override
		public int getValue()
		{
			return 0;
		}

		@Override
		public String toString()
		{
			return "CondLength[0mpt, discard]";
		}
		
		@Override
		public boolean isNone()
		{
			return true;
		}
	}
}
