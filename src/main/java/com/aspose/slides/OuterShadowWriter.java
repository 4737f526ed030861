/*
 * Converts outer shadow effective data into ODF graphic properties. When there is an outer shadow
 * and no-effects is off, it turns the shadow on and writes its color, an opacity when alpha is
 * below 255, and X and Y offsets picked by the direction's quadrant.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

/// <summary>
/// Represents outer shadow serialization.
/// </summary>
class OuterShadowWriter {
	/// <summary>
	/// Writes detailed information for outer shadow effect base on parameter sources from presentation codes.
	/// </summary>
	public static void writeOuterShadow(IEffectFormatEffectiveData effectParamSources,
										com.aspose.slides.internal.odf.GraphicProperties graphicProperties,
										OdpSerializationContext context) {
		// Both arguments are required; either null throws before any property is written.
		if (effectParamSources == null) {
			throw new ArgumentNullException("effectParamSources");
		}

		if (graphicProperties == null) {
			throw new ArgumentNullException("graphicProperties");
		}

		// No-effects ends the method before the shadow flag is set, so nothing is written.
		if (effectParamSources.isNoEffects()) {
			return;
		}

		if (effectParamSources.getOuterShadowEffect() != null) {
			graphicProperties.setShadow(1);
			IOuterShadowEffectiveData outerShadowEffect = effectParamSources.getOuterShadowEffect();
			OuterShadowEffectiveData data = (OuterShadowEffectiveData)outerShadowEffect;
			graphicProperties.setShadowColor(OdpHelpers.formatHexColor(data.getColor().toColor()));
			// Opacity is written only for partial alpha: alpha 128 gives 128 * 100 / 255 = 50.196,
			// rounded to 50 percent; alpha 255 writes none.
			if ((((int)data.getColor().getAlpha()) & 0xFF) < 255) {
				float alpha =
						(float) MathHelper.round((float)(((int)data.getColor().getAlpha()) & 0xFF) * 100 / 255.0f);
				graphicProperties.setShadowOpacity(OdpHelpers.formatPercentValue(TypeUtil.toInt32(alpha, 14)));
			}

			// Each nonzero offset uses the full distance, not a sine or cosine share: direction 45
			// with distance 2 sets X 2 and Y 2, and direction 0 or 360 sets only X. A direction
			// below 0 or above 360 sets neither offset.
			if (outerShadowEffect.getDirection() == 0 || outerShadowEffect.getDirection() == 360) {
				double centricX = outerShadowEffect.getDistance();
				graphicProperties.setShadowOffsetX(OdpHelpers.formatCentimeters(centricX));
			} else if ((outerShadowEffect.getDirection() > 0) && (outerShadowEffect.getDirection() < 90)) {
				double centricX = outerShadowEffect.getDistance();
				graphicProperties.setShadowOffsetX(OdpHelpers.formatCentimeters(centricX));
				double centricY = outerShadowEffect.getDistance();
				graphicProperties.setShadowOffsetY(OdpHelpers.formatCentimeters(centricY));
			} else if (outerShadowEffect.getDirection() == 90) {
				double centricY = outerShadowEffect.getDistance();
				graphicProperties.setShadowOffsetY(OdpHelpers.formatCentimeters(centricY));
			} else if ((outerShadowEffect.getDirection() > 90) && (outerShadowEffect.getDirection() < 180)) {
				// Directions strictly between 90 and 270 make X negative.
				double centricX = -1 * outerShadowEffect.getDistance();
				graphicProperties.setShadowOffsetX(OdpHelpers.formatCentimeters(centricX));
				double centricY = outerShadowEffect.getDistance();
				graphicProperties.setShadowOffsetY(OdpHelpers.formatCentimeters(centricY));
			} else if (outerShadowEffect.getDirection() == 180) {
				double centricX = -1 * outerShadowEffect.getDistance();
				graphicProperties.setShadowOffsetX(OdpHelpers.formatCentimeters(centricX));
			} else if ((outerShadowEffect.getDirection() > 180) && (outerShadowEffect.getDirection() < 270)) {
				// Directions strictly between 180 and 360 make Y negative.
				double centricX = -1 * outerShadowEffect.getDistance();
				graphicProperties.setShadowOffsetX(OdpHelpers.formatCentimeters(centricX));
				double centricY = -1 * outerShadowEffect.getDistance();
				graphicProperties.setShadowOffsetY(OdpHelpers.formatCentimeters(centricY));
			} else if (outerShadowEffect.getDirection() == 270) {
				double centricY = -1 * outerShadowEffect.getDistance();
				graphicProperties.setShadowOffsetY(OdpHelpers.formatCentimeters(centricY));
			} else if ((outerShadowEffect.getDirection() > 270) && (outerShadowEffect.getDirection() < 360)) {
				double centricX = outerShadowEffect.getDistance();
				graphicProperties.setShadowOffsetX(OdpHelpers.formatCentimeters(centricX));
				double centricY = -1 * outerShadowEffect.getDistance();
				graphicProperties.setShadowOffsetY(OdpHelpers.formatCentimeters(centricY));
			}
		}
	}
}
