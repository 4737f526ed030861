/*
 * Copies scale-animation settings between an IScaleEffect and an animScale behavior element.
 * fillScaleEffect reads the element into the effect. extractScaleEffect builds a new element from
 * the effect. Both cast the effect to ScaleEffect, so any other implementation throws
 * ClassCastException.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.odf.AnimateScaleBehaviorElement;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.CommonBehavior;
import com.aspose.slides.ms.System.FloatHelper;

class ScaleEffectSerialization
{
	
	/**
	 * From, to and by are each copied only when the element has them, so absent points keep the
	 * effect's values. Zoom content is always copied.
	 */
	public static void fillScaleEffect(IScaleEffect effect, AnimateScaleBehaviorElement scale) {
		if (scale.getFrom() != null) {
				((ScaleEffect)effect).copyFromInto(new PointF2(scale.getFrom().getX(), scale.getFrom().getY()));
		}
		if (scale.getTo() != null) {
				((ScaleEffect)effect).copyToInto(new PointF2(scale.getTo().getX(), scale.getTo().getY()));
		}
		if (scale.getBy() != null) {
				((ScaleEffect)effect).copyByInto(new PointF2(scale.getBy().getX(), scale.getBy().getY()));
		}
		effect.setZoomContent(scale.getZoomContents());
	}

	public static void extractScaleEffect(IScaleEffect effect,
		NamedValue.NamedValueFactory animateScaleFactory,
		CommonBehavior[] behavior) {

		AnimateScaleBehaviorElement scale = (AnimateScaleBehaviorElement)animateScaleFactory.create("animScale").getValueElement();
		// The new element's behavior reaches the caller through the one-element array.
		behavior[0] = scale.getBehavior();

		// NaN marks an unset point, so a point is written only when both coordinates are numbers;
		// (1, NaN) writes nothing.
		if (!FloatHelper.isNaN(((ScaleEffect)effect).getFromValue().getX()) && !FloatHelper.isNaN(((ScaleEffect)effect).getFromValue().getY())) {
			TimeLineHelper.copyTiming(scale.getFromAdder(), ((ScaleEffect)effect).getFromValue().copy());
		}
		if (!FloatHelper.isNaN(((ScaleEffect)effect).getToValue().getX()) && !FloatHelper.isNaN(((ScaleEffect)effect).getToValue().getY())) {
			TimeLineHelper.copyTiming(scale.getToAdder(), ((ScaleEffect)effect).getToValue().copy());
		}
		if (!FloatHelper.isNaN(((ScaleEffect)effect).getByValue().getX()) && !FloatHelper.isNaN(((ScaleEffect)effect).getByValue().getY())) {
			TimeLineHelper.copyTiming(scale.getByAdder(), ((ScaleEffect)effect).getByValue().copy());
		}

		scale.setZoomContents(effect.getZoomContent());
	}
}
