package com.aspose.slides.internal.color2;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Base for profile-driven conversions. Instances come only from create, which calls setup, so
 * profile is null until then.
 */
abstract class ColorTransform
{
	private IccProfileReader profile;
	private int renderingIntent;
	private boolean forward;
	private boolean hasMatrix = false;
	private float[] scale = new float[3];
	private float[] offset = new float[3];

	public ToneCurve getCurve(int sig)
	{
		ColorElement element = profile.getTag(sig);
		if (element == null || !TypeUtil.isInstanceOf(element, ToneCurve.class))
			throw new MissingTagException();
		return (ToneCurve) element;
	}

	
	public int getTargetSpace()
	{
		// getTargetSpace and getSourceSpace swap the PCS and the colour space by direction. Forward goes
		// from the colour space to the PCS.
		return forward ? profile.getHeader().pcs : profile.getHeader().colorSpace;
	}

	
	public int getSourceSpace()
	{
		return forward ? profile.getHeader().colorSpace : profile.getHeader().pcs;
	}

	
	public IccProfileReader getProfile()
	{
		return profile;
	}

	
	public static ColorTransform create(IccProfileReader profile, boolean forward, int renderingIntent)
	{
		ColorTransform transform;
		// Intent 3 has no tag of its own here and reads the intent-1 table. The unmapped value
		// still goes to setup, so computeMatrix sees 3.
		int intent = renderingIntent == 3 ? 1 : renderingIntent;
		ColorElement t = null;

		if (forward)
		{
			// Tag id is the intent-0 signature plus the intent, so intent 2 asks for A2B0 + 2.
			t = profile.getTag(TypeUtil.castToInt32(TypeUtil.castToInt64(1093812784L, 10) + TypeUtil.castToInt64((long) intent, 10), 10)); // A2Bx
			// has priority on A2B0
			if (t == null)
				t = profile.getTag(1093812784); // A2B0

			if (t == null)
				transform = null;
			else
			{
				switch (profile.getHeader().colorSpace)
				{
					case 1129142603: // 'CMYK'
					case 876825682: // '4CLR'
						transform = ColorTransformFactory.create(2, t);
						break;

					case 1482250784: // 'XYZ '
					case 1282766368: // 'Luv '
					case 1380401696: // 'RGB '
					case 1213421088: // 'HSV '
					case 860048466: // '3CLR'
					case 1501067552: // 'Yxy '
					case 1129142560: // 'CMY '
					case 1212961568: // 'HLS '
					case 1497588338: // 'YCbr'
					case 1281450528: // 'Lab '
						transform = ColorTransformFactory.create(1, t);
						break;
					default:
						throw new NotSupportedException(StringHelper.format("Not supported ColorSpace: {0}", TypeUtil.box(profile.getHeader().colorSpace)));
				}
			}
		}
		else
		{
			t = profile.getTag(TypeUtil.castToInt32(TypeUtil.castToInt64(1110589744L, 10) + TypeUtil.castToInt64((long) intent, 10), 10)); // B2Ax
			// has priority on B2A0
			if (t == null)
				t = profile.getTag(1110589744); // B2A0

			if (t == null)
				transform = null;
			else
			{
				// The inverse direction only supports a Lab or XYZ PCS; any other throws
				// NotSupportedException.
				int dataSpace = profile.getHeader().pcs;

				if (dataSpace == 1281450528 || dataSpace == 1482250784) // 'Lab ' ; 'XYZ '
					transform = ColorTransformFactory.create(1, t);
				else
					throw new NotSupportedException(StringHelper.format("Wrong ColorSpace: {0}", TypeUtil.box(profile.getHeader().pcs)));
			}
		}

		// With no LUT tag in either direction, the fallback depends only on the colour space:
		// RGB gets matrix/curve, GRAY gets gray, and anything else is an invalid profile.
		if (t == null)
		{
			switch (profile.getHeader().colorSpace)
			{
				case 1380401696: // 'RGB '
					transform = ColorTransformFactory.create(0, null);
					break;
				case 1196573017: // 'GRAY'
					transform = ColorTransformFactory.create(6, null);
					break;
				default:
					throw new InvalidProfileException();
			}
		}

		if (transform == null)
			throw new ColorTransformException();

		transform.setup(profile, forward, renderingIntent);
		return transform;
	}

	public abstract void transform(float[] value);

	public boolean isForward()
	{
		return forward;
	}

	private void applyMatrix(float[] colorValues)
	{
		// For Lab, values are encoded before the scale and offset and turned into XYZ after.
		// usesLut picks V2 or full encoding on both sides.
		if (profile.getHeader().pcs == 1281450528) // 'Lab '
		{
			if (usesLut())
				ColorConversions.encodeLabV2Forward(colorValues, false);
			else
				ColorConversions.labToPcs(colorValues, false);
		}

		colorValues[0] = ColorUtil.clamp(colorValues[0] * scale[0] + offset[0]);
		colorValues[1] = ColorUtil.clamp(colorValues[1] * scale[1] + offset[1]);
		colorValues[2] = ColorUtil.clamp(colorValues[2] * scale[2] + offset[2]);

		if (profile.getHeader().pcs == 1281450528) // 'Lab '
		{
			if (usesLut())
				ColorConversions.labToXyzV2(colorValues, false);
			else
				ColorConversions.labToXyzFull(colorValues, false);
		}
	}

	/**
	 * For a given transform only one of applyForward and applyInverse can act, and neither does
	 * until computeMatrix sets hasMatrix.
	 */
	protected void applyForward(float[] colorValues)
	{
		if (hasMatrix && forward)
			applyMatrix(colorValues);
	}

	protected void applyInverse(float[] colorValues)
	{
		if (hasMatrix && !forward)
			applyMatrix(colorValues);
	}

	private void setup(IccProfileReader profile, boolean forward, int renderingIntent)
	{
		this.profile = profile;
		this.forward = forward;
		this.renderingIntent = renderingIntent;
	}

	/**
	 * Entry i holds curve.inverse(i / 2047), so entry 0 is inverse(0) and entry 2047 is
	 * inverse(1). A missing or non-ToneCurve tag throws MissingTagException.
	 */
	public ToneCurve buildTable(int sig)
	{
		ToneCurve curve = getCurve(sig);
		curve.prepare();
		ToneCurve inverseCurve = new SampledToneCurve();
		inverseCurve.setTable(new float[2048]);
		for (int i = 0; i < 2048; i++)
			inverseCurve.getTable()[i] = curve.inverse(i / 2047.0F);
		return inverseCurve;
	}

	
	public boolean usesLut()
	{
		return false;
	}

	/**
	 * Only intents 3 and 0 can set a matrix; other intents leave hasMatrix false. It reads profile
	 * and forward, so it must run after setup.
	 */
	public void computeMatrix() // Chromatic Adaptation
	{
		switch (renderingIntent)
		{
			case 3:
				ColorElement colorElement = profile.getTag(2004119668); // 'wtpt'
				if (colorElement == null || !TypeUtil.isInstanceOf(colorElement, ProfileTag.class))
					throw new MissingTagException();
				ProfileTag whitePoint = (ProfileTag) colorElement;
				// Scale is the per-channel ratio of the media white to the header illuminant. The
				// inverse uses reciprocals, with offset zero either way.
				if (Illuminant.isDifferent(whitePoint.getXyz(), profile.getHeader().illuminant))
				{
					hasMatrix = true;
					scale[0] = whitePoint.getXyz().x / profile.getHeader().illuminant.x;
					scale[1] = whitePoint.getXyz().y / profile.getHeader().illuminant.y;
					scale[2] = whitePoint.getXyz().z / profile.getHeader().illuminant.z;

					if (!forward)
					{
						scale[0] = 1 / scale[0];
						scale[1] = 1 / scale[1];
						scale[2] = 1 / scale[2];
					}

					offset[0] = offset[1] = offset[2] = 0;
				}
				break;
			case 0:
				// These constants apply only when the header version is below 67108864 (4.0).
				if (TypeUtil.castToInt64(profile.getHeader().version, 10) < 67108864L)
				{
					hasMatrix = true;
					scale[0] = 0.9965153F;
					scale[1] = 0.9965269F;
					scale[2] = 0.9965208F;
					offset[0] = 0.0016800256F;
					offset[1] = 0.0017365766F;
					offset[2] = 0.0014350219F;

					if (!forward)
					{
						scale[0] = 1 / scale[0];
						scale[1] = 1 / scale[1];
						scale[2] = 1 / scale[2];
						offset[0] = -offset[0] * scale[0];
						offset[1] = -offset[1] * scale[1];
						offset[2] = -offset[2] * scale[2];
					}
				}
				break;
		}
	}
}
