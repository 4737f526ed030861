/*
 * Recolours pixels by luminance between two colours, so black maps to the first colour and white
 * to roughly the second. The two ColorFormat objects are owned by this operation, and their change
 * listeners forward every change as fireChanged on the operation. getVersion folds the versions of
 * both colours into its own. getEffective hands the same two formats to DuotoneEffectiveData,
 * which performs an identical pixel mapping on colours that have already been resolved.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class Duotone extends ImageTransformOperation implements IDuotone, EffectWrapper
{

	private ColorFormat color1;
	private ColorFormat color2;

	/**
	 * initColors must run first, because both colour fields are null until it creates them.
	 */
	Duotone(ColorFormat color1, ColorFormat color2, ParentObject parent)
	{
		super(parent);
		initColors();
		this.color1.copyFromInternal(color1);
		this.color2.copyFromInternal(color2);
	}

	@Override
	PixelBuffer applyTo(PixelBuffer buffer, IBaseSlide slide, ColorValue mappedColor)
	{
		Color2 colorDuo1 = color1.getResolvedColor(slide, mappedColor).copy();
		Color2 colorDuo2 = color2.getResolvedColor(slide, mappedColor).copy();

		// The channels are masked to the unsigned range 0..255. The deltas can be negative, for
		// example -255 when colour 1 has red 255 and colour 2 has red 0.
		int r1 = colorDuo1.getRed() & 0xFF;
		int b1 = colorDuo1.getBlue() & 0xFF;
		int g1 = colorDuo1.getGreen() & 0xFF;
		int deltaR = (colorDuo2.getRed() & 0xFF) - r1;
		int deltaG = (colorDuo2.getGreen() & 0xFF) - g1;
		int deltaB = (colorDuo2.getBlue() & 0xFF) - b1;
		// pixels are stored as BGRA; luminance blends between the two colors
		for (int i = 0; i < buffer.getPixels().length; i+=4)
		{
			// Y is a weighted sum of R, G and B scaled to 0..1. For a grey pixel with all channels
			// 128, Y ≈ 0.502; with colour 1 red (255,0,0) and colour 2 blue (0,0,255), the result
			// is R ≈ 127 and B ≈ 128. The alpha byte at i+3 is never touched.
			float Y = ((float)(buffer.getPixels()[i+2] & 0xff)) * 0.2126f + ((float)(buffer.getPixels()[i+1] & 0xff)) * 0.7151f + ((float)(buffer.getPixels()[i] & 0xff)) * 0.0722f;
			Y = Y / 255;
			buffer.getPixels()[i+2] = (byte)TypeUtil.toByte(r1 + Y * deltaR, 1 | 4 | 8);
			buffer.getPixels()[i+1] = (byte)TypeUtil.toByte(g1 + Y * deltaG, 1 | 4 | 8);
			buffer.getPixels()[i] = (byte)TypeUtil.toByte(b1 + Y * deltaB, 1 | 4 | 8);
		}

		return buffer;
	}

	@Override
	public final DuotoneEffectiveData getEffective()
	{
		return new DuotoneEffectiveData(color1, color2);
	}

	Duotone(ParentObject parent)
	{
		super(parent);
		initColors();
	}

	@Override
	String getDescription(IBaseSlide slide, ColorValue mappedColor)
	{
		// The text is the base description followed by the resolved first colour, a space and the
		// resolved second colour.
		return StringHelper.concatValues(super.getDescription(slide, mappedColor), color1.getResolvedColor(slide, mappedColor), ' ', color2.getResolvedColor(slide, mappedColor));
	}

	@Override
	void initialize(ParentObject parent)
	{
		// After re-parenting, both colours are relinked to this operation and the version is
		// bumped, so version-based caches notice the change.
		super.initialize(parent);
		color1.updateFromParent(this);
		color2.updateFromParent(this);
		bumpVersion();
	}

	/**
	 * Each colour format gets a listener that turns its changes into a change notification of this
	 * operation.
	 */
	private void initColors()
	{
		color1 = new ColorFormat(this);
		color2 = new ColorFormat(this);
		color1.lazyNotifier.addListener(new ChangeListener()
		{
			@Override
			public void execute()
			{
				{
					Duotone.this.fireChanged();
				}
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperation.OnImageTransformOperationChanged()";
			}
		});
		color2.lazyNotifier.addListener(new ChangeListener()
		{
			@Override
			public void execute()
			{
				{
					Duotone.this.fireChanged();
				}
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperation.OnImageTransformOperationChanged()";
			}
		});
	}

	@Override
	ImageTransformOperation copy()
	{
		// The copy gets new parentless ColorFormat objects that hold copies of the values, so it
		// shares no colour object with this operation.
		Duotone copy = new Duotone(null);
		copy.color1 = new ColorFormat(null);
		copy.color1.copyFromInternal(color1);
		copy.color2 = new ColorFormat(null);
		copy.color2.copyFromInternal(color2);

		return copy;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Anything that is not a Duotone is unequal. Otherwise two duotones are equal when both
		// colour formats compare equal.
		Duotone duo = TypeUtil.asType(obj, Duotone.class);
		if (duo == null)
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}
		return (ExceptionHandler.areEqual(color1, duo.color1) && ExceptionHandler.areEqual(color2, duo.color2));
	}

	@Override
	public final IColorFormat getColor1()
	{
		return color1;
	}

	@Override
	public final IColorFormat getColor2()
	{
		return color2;
	}

	/** Gets self version and all nested elements versions.*/
	@Override
	public long getVersion()
	{
		// Each addition is masked to 32 bits, so the sum wraps around; for example, 0xFFFFFFFF
		// plus 1 gives 0.
		long v = 0;
		v += super.getVersion() & 0xFFFFFFFFL;
		v &= 0xFFFFFFFFL;
		v += color1.getVersion() & 0xFFFFFFFFL;
		v &= 0xFFFFFFFFL;
		v += color2.getVersion() & 0xFFFFFFFFL;
		v &= 0xFFFFFFFFL;
		return v;
	}

	@Override
	public int hashCode()
	{
		// The hash uses the same two colour formats that equals compares, which keeps equal
		// objects with equal hashes.
		return java.util.Objects.hash(color1, color2);
	}
}
