/*
 * Fills a FormatScheme with a fixed set of built-in styles named "Office": three fill styles,
 * three line styles, three effect styles and three background fill styles. Each collection is
 * reset first and then filled by successive create or add calls, so the order of the blocks below
 * is the order of the styles. All fills, lines and gradient stops use scheme color 12, varied
 * through color transforms.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

class OfficeThemeBuilder {
	static void applyOfficeDefaults(FormatScheme to) {
		to.setSchemeName("Office");

		FillFormatCollection fillStyles = (FillFormatCollection)to.getFillStyles();
		fillStyles.resetItems();
		
		// First fill style: a plain solid fill with no color transforms.
		FillFormat shapeFill = (FillFormat)fillStyles.createFillFormat();
		shapeFill.setFillType((byte)1);
		shapeFill.getSolidFillColor().setSchemeColor(12);
		
		// Second fill style: a linear gradient at angle 270 with scaling flag 1 and three stops at
		// 0, 0.35 and 1. Each stop takes two transforms, and the first transform's value falls
		// from 0.5 to 0.37 to 0.15.
		shapeFill = (FillFormat)fillStyles.createFillFormat();
		shapeFill.setFillType((byte)2);
		shapeFill.setRotateWithShape((byte)1);
		shapeFill.getGradientFormat().setGradientShape((byte)0);
		shapeFill.getGradientFormat().setLinearGradientAngle(270);
		shapeFill.getGradientFormat().setLinearGradientScaled((byte)1);
		
		IGradientStop gs = shapeFill.getGradientFormat().getGradientStops().addSchemeColor(0, 12);
		gs.getColor().getColorTransform().add(0, 0.5f);
		gs.getColor().getColorTransform().add(13, 3);
		gs = shapeFill.getGradientFormat().getGradientStops().addSchemeColor(0.35f, 12);
		gs.getColor().getColorTransform().add(0, 0.37f);
		gs.getColor().getColorTransform().add(13, 3);
		gs = shapeFill.getGradientFormat().getGradientStops().addSchemeColor(1, 12);
		gs.getColor().getColorTransform().add(0, 0.15f);
		gs.getColor().getColorTransform().add(13, 3.5f);
		
		// The third fill style matches the second except for scaling flag 0, stops at 0, 0.8 and
		// 1, and transforms whose first argument is 1 instead of 0, each paired with 13.
		shapeFill = (FillFormat)fillStyles.createFillFormat();
		shapeFill.setFillType((byte)2);
		shapeFill.setRotateWithShape((byte)1);
		shapeFill.getGradientFormat().setGradientShape((byte)0);
		shapeFill.getGradientFormat().setLinearGradientAngle(270);
		shapeFill.getGradientFormat().setLinearGradientScaled((byte)0);
		
		gs = shapeFill.getGradientFormat().getGradientStops().addSchemeColor(0, 12);
		gs.getColor().getColorTransform().add(1, 0.51f);
		gs.getColor().getColorTransform().add(13, 1.3f);
		gs = shapeFill.getGradientFormat().getGradientStops().addSchemeColor(0.8f, 12);
		gs.getColor().getColorTransform().add(1, 0.93f);
		gs.getColor().getColorTransform().add(13, 1.3f);
		gs = shapeFill.getGradientFormat().getGradientStops().addSchemeColor(1, 12);
		gs.getColor().getColorTransform().add(1, 0.94f);
		gs.getColor().getColorTransform().add(13, 1.35f);
		
		// Three solid line styles of widths 0.75, 2 and 3, sharing the same dash, cap, style and
		// alignment values. Only the first adds color transforms to its color.
		LineFormatCollection lineStyles = (LineFormatCollection)to.getLineStyles();
		lineStyles.resetItems();

		ILineFormat lineFormat = lineStyles.createLineFormat();
		lineFormat.getFillFormat().setFillType((byte)1);
		IColorFormat colorFormat = lineFormat.getFillFormat().getSolidFillColor();
		colorFormat.setSchemeColor(12);
		colorFormat.getColorTransform().add(1, 0.95f);
		colorFormat.getColorTransform().add(13, 1.05f);
		lineFormat.setDashStyle((byte)0);
		lineFormat.setWidth(0.75f);
		lineFormat.setCapStyle((byte)2);
		lineFormat.setStyle((byte)0);
		lineFormat.setAlignment((byte)0);
		
		lineFormat = lineStyles.createLineFormat();
		lineFormat.getFillFormat().setFillType((byte)1);
		lineFormat.getFillFormat().getSolidFillColor().setSchemeColor(12);
		lineFormat.setDashStyle((byte)0);
		lineFormat.setWidth(2);
		lineFormat.setCapStyle((byte)2);
		lineFormat.setStyle((byte)0);
		lineFormat.setAlignment((byte)0);

		lineFormat = lineStyles.createLineFormat();
		lineFormat.getFillFormat().setFillType((byte)1);
		lineFormat.getFillFormat().getSolidFillColor().setSchemeColor(12);
		lineFormat.setDashStyle((byte)0);
		lineFormat.setWidth(3);
		lineFormat.setCapStyle((byte)2);
		lineFormat.setStyle((byte)0);
		lineFormat.setAlignment((byte)0);
	
		// Each effect style enables its outer shadow, then reads it back through
		// getOuterShadowEffect and sets blur, direction, distance and color.
		EffectStyleCollection effectStyles = (EffectStyleCollection)to.getEffectStyles();
		effectStyles.reloadStyles();
		
		IEffectStyle effectStyle = effectStyles.addEffectStyle();
		effectStyle.getEffectFormat().enableOuterShadowEffect();
		IOuterShadow outerShadowEffect = effectStyle.getEffectFormat().getOuterShadowEffect();
		outerShadowEffect.setBlurRadius(3.1496062992125986);
		outerShadowEffect.setDirection(90);
		outerShadowEffect.setDistance(1.5748031496062993);
		outerShadowEffect.setRotateShadowWithShape(false);
		((ColorFormat)(outerShadowEffect.getShadowColor())).setColorValue(new Color2());
		outerShadowEffect.getShadowColor().getColorTransform().clear();
		outerShadowEffect.getShadowColor().getColorTransform().add(5, 0.38f);

		// Second effect style: the same blur and direction as the first, with a larger distance
		// and a transform value of 0.35 instead of 0.38.
		effectStyle = effectStyles.addEffectStyle();
		effectStyle.getEffectFormat().enableOuterShadowEffect();
		outerShadowEffect = effectStyle.getEffectFormat().getOuterShadowEffect();
		outerShadowEffect.setBlurRadius(3.1496062992125986);
		outerShadowEffect.setDirection(90);
		outerShadowEffect.setDistance(1.811023622047244);
		outerShadowEffect.setRotateShadowWithShape(false);
		((ColorFormat)outerShadowEffect.getShadowColor()).setColorValue(new Color2());
		outerShadowEffect.getShadowColor().getColorTransform().clear();
		outerShadowEffect.getShadowColor().getColorTransform().add(5, 0.35f);
		
		// The third shadow repeats the second exactly. This style differs only by the 3D camera,
		// light rig and top bevel set below.
		effectStyle = effectStyles.addEffectStyle();
		effectStyle.getEffectFormat().enableOuterShadowEffect();
		outerShadowEffect = effectStyle.getEffectFormat().getOuterShadowEffect();
		outerShadowEffect.setBlurRadius(3.1496062992125986);
		outerShadowEffect.setDirection(90);
		outerShadowEffect.setDistance(1.811023622047244);
		outerShadowEffect.setRotateShadowWithShape(false);
		((ColorFormat)(outerShadowEffect.getShadowColor())).setColorValue(new Color2());
		outerShadowEffect.getShadowColor().getColorTransform().clear();
		outerShadowEffect.getShadowColor().getColorTransform().add(5, 0.35f);
		
		// These settings apply to the third effect style only, since effectStyle still refers to
		// it here.
		effectStyle.getThreeDFormat().getCamera().setCameraType(46);
		effectStyle.getThreeDFormat().getCamera().setRotation(0, 0, 0);
		effectStyle.getThreeDFormat().getLightRig().setDirection(1);
		effectStyle.getThreeDFormat().getLightRig().setLightType(25);
		effectStyle.getThreeDFormat().getLightRig().setRotation(0, 0, 20);
		effectStyle.getThreeDFormat().getBevelTop().setBevelType(2);
		effectStyle.getThreeDFormat().getBevelTop().setWidth(5);
		effectStyle.getThreeDFormat().getBevelTop().setHeight(2);
		
		// Background fills: one solid fill like the first fill style, then two gradients with
		// shape 2 and a fill-to rectangle. Setting the rectangle takes a cast to GradientFormat.
		FillFormatCollection backgroundFillStyles = (FillFormatCollection)to.getBackgroundFillStyles();
		backgroundFillStyles.resetItems();

		FillFormat backgroundFill = (FillFormat)backgroundFillStyles.createFillFormat();
		backgroundFill.setFillType((byte)1);
		backgroundFill.getSolidFillColor().setSchemeColor(12);
		
		// This gradient has three stops at 0, 0.4 and 1. The middle stop takes three transforms,
		// the others two.
		backgroundFill = (FillFormat)backgroundFillStyles.createFillFormat();
		backgroundFill.setFillType((byte)2);
		backgroundFill.setRotateWithShape((byte)1);
		backgroundFill.getGradientFormat().setGradientShape((byte)2);
		((GradientFormat)backgroundFill.getGradientFormat()).setFillToRect(0.5f, -0.8f, 0, 0);

		gs = backgroundFill.getGradientFormat().getGradientStops().addSchemeColor(0, 12);
		gs.getColor().getColorTransform().add(0, 0.4f);
		gs.getColor().getColorTransform().add(13, 3.5f);
		gs = backgroundFill.getGradientFormat().getGradientStops().addSchemeColor(0.4f, 12);
		gs.getColor().getColorTransform().add(0, 0.45f);
		gs.getColor().getColorTransform().add(1, 0.99f);
		gs.getColor().getColorTransform().add(13, 3.5f);
		gs = backgroundFill.getGradientFormat().getGradientStops().addSchemeColor(1, 12);
		gs.getColor().getColorTransform().add(1, 0.2f);
		gs.getColor().getColorTransform().add(13, 2.55f);

		// The last background gradient differs by its fill-to rectangle of (0.5, 0.5, 0, 0) and by
		// having only two stops, at 0 and 1.
		backgroundFill = (FillFormat)backgroundFillStyles.createFillFormat();
		backgroundFill.setFillType((byte)2);
		backgroundFill.setRotateWithShape((byte)1);
		backgroundFill.getGradientFormat().setGradientShape((byte)2);
		((GradientFormat)backgroundFill.getGradientFormat()).setFillToRect(0.5f, 0.5f, 0, 0);

		gs = backgroundFill.getGradientFormat().getGradientStops().addSchemeColor(0, 12);
		gs.getColor().getColorTransform().add(0, 0.8f);
		gs.getColor().getColorTransform().add(13, 3);
		gs = backgroundFill.getGradientFormat().getGradientStops().addSchemeColor(1, 12);
		gs.getColor().getColorTransform().add(1, 0.3f);
		gs.getColor().getColorTransform().add(13, 2);
	}
}
