/*
 * Loads a table of grayscale pattern tiles once per class load and turns a pattern style plus two
 * colors into a bitmap by blending the colors pixel by pixel. PatternFormat holds fore and back
 * color formats and, when it has its own value, a PatternFormatImpl reached through
 * getComponent(). Without its own value, the style falls back to PatternFormatImpl.INSTANCE and
 * the tile is drawn by buildTileBitmap. Writes call prepareForWrite before changing data. Changes
 * to either color or the style go through notifyChanged, which the shared notifierGate can
 * suppress.
 */
package com.aspose.slides;

import android.graphics.Bitmap;

import com.aspose.slides.Collections.BitArray;
import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.EndOfStreamException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.zip.ZipArchive;
import com.aspose.slides.internal.zip.ZipEntryStream;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.fk.ResourceLoader;
import com.aspose.slides.internal.runtime.Gate;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

public class PatternFormat extends PVIObject implements IPatternFormat
{
    // Forwards change notifications to the registered actions unless the gate is suppressed.
    final static Gate<AbstractAction> notifierGate = new Gate<AbstractAction>()
	{
		{
			changeNotifier = new AbstractAction()
			{
				@Override
				public void invoke()
				{
					// Null entries in the action list are skipped, so one empty slot does not stop
					// the remaining actions from running.
					for (AbstractAction action : actions)
					{
						if (action != null)
							action.invoke();
					}
				}
			};
		}
	};

    /**
     * Filled during class initialization and keyed by pattern ID; any failure in loadPatterns
     * makes the class unusable.
     */
    final static Dictionary<Integer, PatternData> patterns = loadPatterns("patterns.bin");
   
    static class PatternData 
    {
        /**
         * Indexed [row][column]; each byte, read as 0 to 255, is the foreground weight of one
         * pixel.
         */
        byte[][] tiles;
        /**
         * For example, a tile holding only 0x00 and 0xFF gives 2.
         */
        int usedCount; // Number of distinct values used in the tile
    }
	
    /**
     * Reads entries from the named entry inside the "templates.zip" resource; each entry is a
     * 16-bit ID, a column byte, a row byte, then rows × cols pixel bytes in row order.
     */
    private static Dictionary<Integer, PatternData> loadPatterns(String resourceName)
	{		
        Dictionary<Integer, PatternData> dic = new Dictionary<Integer, PatternData>();
        Stream stream = ResourceLoader.loadResource("templates.zip");
        try
		{
			ZipArchive archive = ZipArchive.openArchive(stream);
			try
			{
				ZipEntryStream entrStream = archive.getEntry(resourceName).open();
				try
				{
					BinaryReader _in = new BinaryReader(entrStream);
					try
					{
						// Running out of data between two entries ends the table; inside an entry it is an error.
						boolean betweenEntries = true;
						do
						{
							try
							{
								int ptrnID; // Pattern ID
								BitArray usedColors = new BitArray(256, false); // 0xFF - 0x00 values
								betweenEntries = true;
								// With two or fewer bytes left no ID can follow, so the loop ends;
								// for length 100, position 98 stops here.
								if (entrStream.getPosition() >= entrStream.getLength() - 2)
									break;
								ptrnID = _in.readInt16();
								betweenEntries = false;
								
								// Masking with 0xFF keeps sizes in 0 to 255 instead of negative
								// bytes; a zero size yields an empty tile.
								int cols = (int)_in.readByte() & 0xFF;
								int rows = (int)_in.readByte() & 0xFF;

								byte[][] tiles = new byte[rows][cols]; // blend weight per pixel
								for (int i = 0; i < rows; ++i)
								{
									for (int j = 0; j < cols; ++j)
									{
										tiles[i][j] = _in.readByte();
										usedColors.set_Item(tiles[i][j] & 0xff, true);
									}
								}

								PatternData ctx = new PatternData();
								ctx.tiles = tiles;
								ctx.usedCount = 0;

								for (int i = 0; i < usedColors.size(); ++i)
									if (usedColors.get_Item(i))
										++ctx.usedCount;
								dic.set_Item(ptrnID, ctx);
							}
							catch (EndOfStreamException ew)
							{
								ExceptionHandler.handleException(ew);
								break;
							}
						} while (true);
						// Reaching here with betweenEntries false means the stream ended partway
						// through an entry.
						if (!betweenEntries)
							throw new PptxException("Internal error: can't initialize pattern data.");
					}
					finally
					{
						_in.dispose();
					}
				}
				finally
				{
					if (entrStream != null)
					{
						entrStream.dispose();
					}
				}
			}
			finally
			{
				if (archive != null)
				{
					archive.dispose();
				}
			}
		}
		finally
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}
        return dic;
	}

    /// <summary>
    /// Returns the pattern bitmap image.
    /// </summary>
    /// <param name="backgroudColor">Background color.</param>
    /// <param name="foregroundColor">Foreground color.</param>
    /// <returns>Return value: pattern image bitmap.</returns>
    @Override
    public final Bitmap getTileImage(Integer backgroudColor, Integer foregroundColor)
	{
		// Converts the platform color ints to Color2, renders, then returns the underlying
		// platform bitmap.
		return (Bitmap)(Bitmap2.unwrapNative(buildTileForColors(Color2.fromPlatform(backgroudColor), Color2.fromPlatform(foregroundColor))));
	}

    /// <summary>
    /// Returns the pattern bitmap image.
    /// </summary>
    /// <param name="filColor">Color used to resolve the pattern colors.</param>
    /// <returns>Return value: pattern image bitmap.</returns>
    @Override
    public final Bitmap getTileImage(Integer filColor)
	{
		return (Bitmap)(Bitmap2.unwrapNative(buildTileForSlide(Color2.fromPlatform(filColor))));
	}
	
	@Override
	Object createSnapshot()
	{
		return new PatternFormatImpl(getParent_Immediate(), foreColor, backColor);
	}

    /**
     * Returns without change when neither side has its own value. A PatternFormat source either
     * has its data loaded into this one or clears this one's value; a bare PatternFormatImpl
     * source is loaded directly.
     */
    final void assignFormat(IPatternFormat srcFmt)
    {
        if (!getComponent().hasOwnValue() && !((PVIObject)srcFmt).getComponent().hasOwnValue())
            return;

        getComponent().prepareForWrite();
        PatternFormat emptyFmt = TypeUtil.tryCast(srcFmt, PatternFormat.class);
        if (emptyFmt != null)
        {
            if (emptyFmt.getComponent().hasOwnValue())
            {
                getPatternData().loadFrom(emptyFmt.getPatternData());
            }
            else
                getComponent().setComponentValue(null);
        }
        else if (TypeUtil.isInstanceOf(srcFmt, PatternFormatImpl.class))
        {
            getPatternData().loadFrom(srcFmt);
        }
    }

    private ColorFormat foreColor;
    private ColorFormat backColor;

    /**
     * Same branching as assignFormat, but copies with copyFrom and always raises a change
     * notification at the end.
     */
    final void assignFormatAndNotify(IPatternFormat srcFmt)
    {
        if (!getComponent().hasOwnValue() && !((PVIObject)srcFmt).getComponent().hasOwnValue())
            return;

        getComponent().prepareForWrite();
        PatternFormat emptyFmt = TypeUtil.tryCast(srcFmt, PatternFormat.class);
        if (emptyFmt != null)
        {
            if (emptyFmt.getComponent().hasOwnValue())
            {
                getPatternData().copyFrom(emptyFmt.getPatternData());
            }
            else
                getComponent().setComponentValue(null);
        }
        else if (TypeUtil.isInstanceOf(srcFmt, PatternFormatImpl.class))
        {
            getPatternData().copyFrom(srcFmt);
        }
        notifyChanged();
    }

    final void assignEffectiveData(IPatternFormatEffectiveData srcFmt)
    {
        getComponent().prepareForWrite();
        getPatternData().copyFromEffective(srcFmt);
    }

    /**
     * Without its own value, both stored colors are resolved against the slide using fillColor and
     * drawn with the default style; otherwise the own data renders the tile from fillColor.
     */
    Bitmap2 buildTileForSlide(Color2 fillColor)
    {
        if (!getComponent().hasOwnValue())
        {
            getComponent().ensureReady();
            IBaseSlide slide = getSlide();
            ColorValue colorValue = new ColorValue(fillColor.copy());
            return buildTileBitmap(false, PatternFormatImpl.INSTANCE.getPatternStyle(), 
            		backColor.getResolvedColor(slide, colorValue).copy(),
            		foreColor.getResolvedColor(slide, colorValue).copy());
        }
        return getPatternData().renderTile(fillColor.copy());
    }

    /**
     * Uses the given colors as they are; only the own data's renderTileSized path applies when
     * this format has its own value.
     */
    Bitmap2 buildTileForColors(Color2 backgroudColor, Color2 foregroundColor)
    {
        if (!getComponent().hasOwnValue())
        {
            return buildTileBitmap(false, PatternFormatImpl.INSTANCE.getPatternStyle(), backgroudColor.copy(), foregroundColor.copy());
        }
        return getPatternData().renderTileSized(backgroudColor.copy(), foregroundColor.copy());
    }

    PatternFormat(ParentObject parent)
	{
		super(parent);
	}
    @Override
    void initializeFormats()
    {
        // Both colors start as fresh formats tied to this object; their lazy change events are
        // forwarded below.
        foreColor = new ColorFormat(this, 7);
        backColor = new ColorFormat(this, 7);
        foreColor.lazyNotifier.addListener(new ChangeListener()
        {
            @Override
            public void execute()
            {
                notifyChanged();
            }

			@Override
			public String getDelegateId()
            {
				// Both listeners share this ID since they call the same handler.
				return "Aspose.Slides.PatternFormat.OnPatternFormatChanged()";
            }
        });
        backColor.lazyNotifier.addListener(new ChangeListener()
        {
            @Override
            public void execute()
            {
                notifyChanged();
            }

			@Override
			public String getDelegateId()
            {
				return "Aspose.Slides.PatternFormat.OnPatternFormatChanged()";
            }
        });
    }

    final PatternFormatImpl getPatternData()
	{
		return (PatternFormatImpl)getComponent().getComponentValue();
	}
	
    @Override
    public final IColorFormat getBackColor()
    {
        // ensureReady runs before handing out the color, so callers see it initialized.
        getComponent().ensureReady();
        return backColor;
    }

    @Override
    public final IColorFormat getForeColor()
    {
        getComponent().ensureReady();
        return foreColor;
    }

	private static AbstractAction changeNotifier;
    final void notifyChanged()
    {
    	// Reading the static once into a local keeps the null check and the call on the same
    	// reference.
    	AbstractAction changeNotifier__ = changeNotifier;
		if (changeNotifier__ != null && !notifierGate.isSuppressed())
			changeNotifier__.invoke();
    }

    @Override
    public final void setPatternStyle(byte value)
    {
        // The old value passed to tracking comes from the shared default instance, not from this
        // format's own data.
        byte oldPatternStyle = PatternFormatImpl.INSTANCE.getPatternStyle();
        getComponent().trackStyleChange(oldPatternStyle, value);
        // Without its own value, only the tracking call above takes effect and no notification is
        // sent.
        if (getComponent().hasOwnValue())
        {
            getPatternData().setPatternStyle(value);
            notifyChanged();
        }
    }

    @Override
    public final byte getPatternStyle()
    {
        PatternFormatImpl pwrapper = getComponent().hasOwnValue() ? getPatternData() : PatternFormatImpl.INSTANCE;
        
        return pwrapper.getPatternStyle();
    }

    static Bitmap2 buildTileBitmap(boolean rotate, byte patternStyle, Color2 backgroundColor, Color2 foregroundColor)
    {
        PatternData[] pd_ = new PatternData[] { null };
        // A style missing from the table falls back to the pattern with ID 1.
        boolean missed = !patterns.tryGetValue((int)patternStyle, pd_);
        PatternData pd = pd_[0];
        if (missed)
            pd = patterns.get_Item(1);
        boolean transparency = (backgroundColor.getAlpha() & 0xff) < 0xff || (foregroundColor.getAlpha() & 0xff) < 0xff;
        // 32 bpp ARGB when a color is translucent, 24 bpp RGB otherwise
        Bitmap2 bmp = new Bitmap2(SystemArray.wrapRanked(pd.tiles, 2).getUpperBound(1) + 1, 
				SystemArray.wrapRanked(pd.tiles, 2).getUpperBound(0) + 1,
				transparency ? 2498570 : 137224);
        for (int y = 0; y <= SystemArray.wrapRanked(pd.tiles, 2).getUpperBound(0); y++)
        {
            for (int x = 0; x <= SystemArray.wrapRanked(pd.tiles, 2).getUpperBound(1); x++)
            {
                // Each channel is foreground × w + background × (1 − w), with w = tile / 255; for
                // tile 128, fg red 255 and bg red 0, red = round(128.0) = 128. Tile 0 gives pure
                // background and 255 pure foreground.
                float brightness = (float)(pd.tiles[y][x] & 0xff) / 255;
                float darkness = 1 - brightness;
                // Alpha is blended the same way as the color channels, so translucency is mixed
                // too.
                int alpha = TypeUtil.toComponent(MathHelper.round((float)(foregroundColor.getAlpha() & 0xff) * brightness + (float)(backgroundColor.getAlpha() & 0xff) * darkness), 14);
                int red = TypeUtil.toComponent(MathHelper.round((float)(foregroundColor.getRed() & 0xff) * brightness + (float)(backgroundColor.getRed() & 0xff) * darkness), 14);
                int green = TypeUtil.toComponent(MathHelper.round((float)(foregroundColor.getGreen() & 0xff) * brightness + (float)(backgroundColor.getGreen() & 0xff) * darkness), 14);
                int blue = TypeUtil.toComponent(MathHelper.round((float)(foregroundColor.getBlue() & 0xff) * brightness + (float)(backgroundColor.getBlue() & 0xff) * darkness), 14);
                bmp.setPixel(x, y, Color2.fromArgbValues(alpha, red, green, blue).copy());
            }
        }
        bmp.setResolution(72.0f,72.0f);
        return bmp;
    }
}
