/*
 * Maps a transform type code to a ColorTransform: 0 gives matrix/curve, 1 and 2 a LutPipeline over
 * t, and 6 gray. t is used only for 1 and 2, and any other code throws NotSupportedException.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

class ColorTransformFactory
{
	public static ColorTransform create(int transformType, ColorElement t)
	{
		switch (transformType)
		{
			case 0:
				return new MatrixCurveTransform();

			case 1:
			case 2:
				return new LutPipeline(t);

			case 6:
				return new GrayTransform();

			default:
				throw new NotSupportedException(StringHelper.format("Not supported transformation type: {0}", TypeUtil.box(transformType)));
		}
	}
}
