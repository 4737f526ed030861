/*
 * Fills an existing master theme in place with one fixed default design. It sets the theme name,
 * the twelve color scheme entries, the major and minor font sets with their per-script font
 * tables, and a format scheme. That format scheme gets three fill styles, three line styles, three
 * effect styles and three background fills. Every part is reached through the theme's getters and
 * then cast to a concrete class (ColorScheme, ColorFormat, Fonts, FormatScheme, the style
 * collections, GradientFormat), so the theme must be backed by those implementations or a
 * ClassCastException is thrown. The style entries are appended one after another, so the order of
 * the blocks sets the order of the entries in each collection.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

class OfficeThemeBuilder2 {
	/**
	 * The theme is changed through its own objects and nothing is returned; callers see the result
	 * only through the theme they passed in.
	 */
	static void applyOfficeTheme(IMasterTheme theme) {
		// The color scheme slots are addressed by byte index 0 to 11. Slots 0 and 1 use
		// setRawTypeAndColor, which also passes a raw type (8 and 5), while slots 2 to 11 use
		// setColorValue with only an ARGB int. Each Color2 goes through copy() before it is
		// stored.
		theme.setName("Office Theme");

		((ColorScheme)theme.getColorScheme()).setName("Office");

		((ColorFormat)theme.getColorScheme().getByColorSchemeIndex((byte) 0)).setRawTypeAndColor(
																								  8,
																								  Color2.fromArgb(0).copy());
		((ColorFormat)theme.getColorScheme().getByColorSchemeIndex((byte) 1)).setRawTypeAndColor(
																								  5,
																								  Color2.fromArgb(
																													16777215)
																										.copy());
		((ColorFormat)theme.getColorScheme().getByColorSchemeIndex((byte) 2)).setColorValue(
																							Color2.fromArgb(
																										  -14726787)
																								  .copy());
		((ColorFormat)theme.getColorScheme().getByColorSchemeIndex((byte) 3)).setColorValue(
																							Color2.fromArgb(
																										  -1119007)
																								  .copy());
		((ColorFormat)theme.getColorScheme().getByColorSchemeIndex((byte) 4)).setColorValue(
																							Color2.fromArgb(
																										  -11566659)
																								  .copy());
		((ColorFormat)theme.getColorScheme().getByColorSchemeIndex((byte) 5)).setColorValue(
																							Color2.fromArgb(
																										  -4173747)
																								  .copy());
		((ColorFormat)theme.getColorScheme().getByColorSchemeIndex((byte) 6)).setColorValue(
																							Color2.fromArgb(
																										  -6571175)
																								  .copy());
		((ColorFormat)theme.getColorScheme().getByColorSchemeIndex((byte) 7)).setColorValue(
																							Color2.fromArgb(
																										  -8362846)
																								  .copy());
		((ColorFormat)theme.getColorScheme().getByColorSchemeIndex((byte) 8)).setColorValue(
																							Color2.fromArgb(
																										  -11817786)
																								  .copy());
		((ColorFormat)theme.getColorScheme().getByColorSchemeIndex((byte) 9)).setColorValue(
																							Color2.fromArgb(
																										  -551354)
																								  .copy());
		((ColorFormat)theme.getColorScheme().getByColorSchemeIndex((byte) 10)).setColorValue(
																							  Color2.fromArgb(
																											-16776961)
																									.copy());
		((ColorFormat)theme.getColorScheme().getByColorSchemeIndex((byte) 11)).setColorValue(
																							  Color2.fromArgb(
																											-8388480)
																									.copy());

		// The font scheme name is set before its major and minor font sets are filled.
		theme.getFontScheme().setName("Office");

		// The Latin, East Asian and complex-script fonts are replaced with new FontData objects
		// before the script table is filled.
		Fonts major = (Fonts)theme.getFontScheme().getMajor();
		major.setLatinFont(new FontData("Calibri"));
		major.setEastAsianFont(new FontData(""));
		major.setComplexScriptFont(new FontData(""));

		// The script table is keyed by four-letter script tags: thirty tags are added here, and
		// the minor set below adds the same thirty tags in the same order.
		major.getScriptFonts().add("Jpan", "\uFF2D\uFF33%20\uFF30\u30B4\u30B7\u30C3\u30AF");
		major.getScriptFonts().add("Hang", "\uB9D1\uC740%20\uACE0\uB515");
		major.getScriptFonts().add("Hans", "\u5B8B\u4F53");
		major.getScriptFonts().add("Hant", "\u65B0\u7D30\u660E\u9AD4");
		major.getScriptFonts().add("Arab", "Times New Roman");
		major.getScriptFonts().add("Hebr", "Times New Roman");
		major.getScriptFonts().add("Thai", "Angsana New");
		major.getScriptFonts().add("Ethi", "Nyala");
		major.getScriptFonts().add("Beng", "Vrinda");
		major.getScriptFonts().add("Gujr", "Shruti");
		major.getScriptFonts().add("Khmr", "MoolBoran");
		major.getScriptFonts().add("Knda", "Tunga");
		major.getScriptFonts().add("Guru", "Raavi");
		major.getScriptFonts().add("Cans", "Euphemia");
		major.getScriptFonts().add("Cher", "Plantagenet Cherokee");
		major.getScriptFonts().add("Yiii", "Microsoft Yi Baiti");
		major.getScriptFonts().add("Tibt", "Microsoft Himalaya");
		major.getScriptFonts().add("Thaa", "MV Boli");
		major.getScriptFonts().add("Deva", "Mangal");
		major.getScriptFonts().add("Telu", "Gautami");
		major.getScriptFonts().add("Taml", "Latha");
		major.getScriptFonts().add("Syrc", "Estrangelo Edessa");
		major.getScriptFonts().add("Orya", "Kalinga");
		major.getScriptFonts().add("Mlym", "Kartika");
		major.getScriptFonts().add("Laoo", "DokChampa");
		major.getScriptFonts().add("Sinh", "Iskoola Pota");
		major.getScriptFonts().add("Mong", "Mongolian Baiti");
		major.getScriptFonts().add("Viet", "Times New Roman");
		major.getScriptFonts().add("Uigh", "Microsoft Uighur");
		major.getScriptFonts().add("Geor", "Sylfaen");

		// The minor set repeats the major set's Latin, East Asian and complex-script setup, and
		// its script table differs from the major one only in the values for Arab, Hebr, Thai,
		// Khmr and Viet.
		Fonts minor = (Fonts)theme.getFontScheme().getMinor();
		minor.setLatinFont(new FontData("Calibri"));
		minor.setEastAsianFont(new FontData(""));
		minor.setComplexScriptFont(new FontData(""));
		minor.getScriptFonts().add("Jpan", "\uFF2D\uFF33%20\uFF30\u30B4\u30B7\u30C3\u30AF");
		minor.getScriptFonts().add("Hang", "\uB9D1\uC740%20\uACE0\uB515");
		minor.getScriptFonts().add("Hans", "\u5B8B\u4F53");
		minor.getScriptFonts().add("Hant", "\u65B0\u7D30\u660E\u9AD4");
		minor.getScriptFonts().add("Arab", "Arial");
		minor.getScriptFonts().add("Hebr", "Arial");
		minor.getScriptFonts().add("Thai", "Cordia New");
		minor.getScriptFonts().add("Ethi", "Nyala");
		minor.getScriptFonts().add("Beng", "Vrinda");
		minor.getScriptFonts().add("Gujr", "Shruti");
		minor.getScriptFonts().add("Khmr", "DaunPenh");
		minor.getScriptFonts().add("Knda", "Tunga");
		minor.getScriptFonts().add("Guru", "Raavi");
		minor.getScriptFonts().add("Cans", "Euphemia");
		minor.getScriptFonts().add("Cher", "Plantagenet Cherokee");
		minor.getScriptFonts().add("Yiii", "Microsoft Yi Baiti");
		minor.getScriptFonts().add("Tibt", "Microsoft Himalaya");
		minor.getScriptFonts().add("Thaa", "MV Boli");
		minor.getScriptFonts().add("Deva", "Mangal");
		minor.getScriptFonts().add("Telu", "Gautami");
		minor.getScriptFonts().add("Taml", "Latha");
		minor.getScriptFonts().add("Syrc", "Estrangelo Edessa");
		minor.getScriptFonts().add("Orya", "Kalinga");
		minor.getScriptFonts().add("Mlym", "Kartika");
		minor.getScriptFonts().add("Laoo", "DokChampa");
		minor.getScriptFonts().add("Sinh", "Iskoola Pota");
		minor.getScriptFonts().add("Mong", "Mongolian Baiti");
		minor.getScriptFonts().add("Viet", "Arial");
		minor.getScriptFonts().add("Uigh", "Microsoft Uighur");
		minor.getScriptFonts().add("Geor", "Sylfaen");

		((FormatScheme)theme.getFormatScheme()).setName("Office");

		// -- fill styles
		IFillFormat fill = ((FillFormatCollection)theme.getFormatScheme().getFillStyles()).addFillFormat();
		// The first fill style uses fill type 1 and takes its solid fill color from scheme color
		// 12.
		fill.setFillType((byte) 1);
		fill.getSolidFillColor().setSchemeColor(12);

		// The second fill style uses fill type 2, rotates with the shape, and has gradient shape
		// 0, a linear angle of 270 and scaled flag 1.
		fill = ((FillFormatCollection)theme.getFormatScheme().getFillStyles()).addFillFormat();
		fill.setRotateWithShape((byte) 1);
		fill.setFillType((byte) 2);
		fill.getGradientFormat().setGradientShape((byte) 0);
		fill.getGradientFormat().setLinearGradientAngle(270F);
		fill.getGradientFormat().setLinearGradientScaled((byte) 1);

		IGradientStop stop;
		// addSchemeColor(position, schemeColor) returns the new stop, so the transforms added next
		// apply to that stop's color. Here three stops at 0, 0.35 and 1.0 each get transform keys
		// 0 and 13, with values that change per stop.
		stop = ((GradientStopCollection)fill.getGradientFormat().getGradientStops()).addSchemeColor(0.0F, 12);
		stop.getColor().getColorTransform().add(0, 0.5F);
		stop.getColor().getColorTransform().add(13, 3F);
		stop = ((GradientStopCollection)fill.getGradientFormat().getGradientStops()).addSchemeColor(0.35F, 12);
		stop.getColor().getColorTransform().add(0, 0.37F);
		stop.getColor().getColorTransform().add(13, 3F);
		stop = ((GradientStopCollection)fill.getGradientFormat().getGradientStops()).addSchemeColor(1.0F, 12);
		stop.getColor().getColorTransform().add(0, 0.15F);
		stop.getColor().getColorTransform().add(13, 3.5F);

		// The third fill style matches the second except that its scaled flag is 0; its stops sit
		// at 0, 0.8 and 1.0 and use transform key 1 in place of key 0.
		fill = ((FillFormatCollection)theme.getFormatScheme().getFillStyles()).addFillFormat();
		fill.setRotateWithShape((byte) 1);
		fill.setFillType((byte) 2);
		fill.getGradientFormat().setGradientShape((byte) 0);
		fill.getGradientFormat().setLinearGradientAngle(270F);
		fill.getGradientFormat().setLinearGradientScaled((byte) 0);

		stop = ((GradientStopCollection)fill.getGradientFormat().getGradientStops()).addSchemeColor(0.0F, 12);
		stop.getColor().getColorTransform().add(1, 0.51F);
		stop.getColor().getColorTransform().add(13, 1.3F);
		stop = ((GradientStopCollection)fill.getGradientFormat().getGradientStops()).addSchemeColor(0.8F, 12);
		stop.getColor().getColorTransform().add(1, 0.93F);
		stop.getColor().getColorTransform().add(13, 1.3F);
		stop = ((GradientStopCollection)fill.getGradientFormat().getGradientStops()).addSchemeColor(1.0F, 12);
		stop.getColor().getColorTransform().add(1, 0.94F);
		stop.getColor().getColorTransform().add(13, 1.35F);

		LineFormat strokeStyle;

		// Each LineFormat is built against the line-style collection and attached to it only after
		// its fill, dash, width, cap, style and alignment are set. Only this first line style,
		// with width 0.75, adds color transforms (keys 1 and 13) to its fill color.
		strokeStyle = new LineFormat((LineFormatCollection)theme.getFormatScheme().getLineStyles());
		strokeStyle.getFillFormat().setFillType((byte) 1);
		strokeStyle.getFillFormat().getSolidFillColor().setSchemeColor(12);
		strokeStyle.getFillFormat().getSolidFillColor().getColorTransform().add(1, 0.95F);
		strokeStyle.getFillFormat().getSolidFillColor().getColorTransform().add(13, 1.05F);
		strokeStyle.setDashStyle((byte) 0);
		strokeStyle.setWidth(0.75F);
		strokeStyle.setCapStyle((byte) 2);
		strokeStyle.setStyle((byte) 0);
		strokeStyle.setAlignment((byte) 0);
		((LineFormatCollection)theme.getFormatScheme().getLineStyles()).attachFormat(strokeStyle);

		// The second and third line styles match except for width, 2 and then 3, and neither adds
		// color transforms.
		strokeStyle = new LineFormat((LineFormatCollection)theme.getFormatScheme().getLineStyles());
		strokeStyle.getFillFormat().setFillType((byte) 1);
		strokeStyle.getFillFormat().getSolidFillColor().setSchemeColor(12);
		strokeStyle.setDashStyle((byte) 0);
		strokeStyle.setWidth(2F);
		strokeStyle.setCapStyle((byte) 2);
		strokeStyle.setStyle((byte) 0);
		strokeStyle.setAlignment((byte) 0);
		((LineFormatCollection)theme.getFormatScheme().getLineStyles()).attachFormat(strokeStyle);

		strokeStyle = new LineFormat((LineFormatCollection)theme.getFormatScheme().getLineStyles());
		strokeStyle.getFillFormat().setFillType((byte) 1);
		strokeStyle.getFillFormat().getSolidFillColor().setSchemeColor(12);
		strokeStyle.setDashStyle((byte) 0);
		strokeStyle.setWidth(3F);
		strokeStyle.setCapStyle((byte) 2);
		strokeStyle.setStyle((byte) 0);
		strokeStyle.setAlignment((byte) 0);
		((LineFormatCollection)theme.getFormatScheme().getLineStyles()).attachFormat(strokeStyle);

		IEffectStyle effectStyle;

		// enableOuterShadowEffect is called before getOuterShadowEffect is used, so the shadow
		// being configured belongs to this style. Each shadow uses color type 0 with one transform
		// under key 5.
		effectStyle = ((EffectStyleCollection)theme.getFormatScheme().getEffectStyles()).addEffectStyle();
		effectStyle.getEffectFormat().enableOuterShadowEffect();
		effectStyle.getEffectFormat().getOuterShadowEffect().setBlurRadius(3.1496062992125986D);
		effectStyle.getEffectFormat().getOuterShadowEffect().setDirection(90F);
		effectStyle.getEffectFormat().getOuterShadowEffect().setDistance(1.5748031496062993D);
		effectStyle.getEffectFormat().getOuterShadowEffect().getShadowColor().setColorType(0);
		effectStyle.getEffectFormat().getOuterShadowEffect().getShadowColor().getColorTransform().add(5, 0.38F);
		effectStyle.getEffectFormat().getOuterShadowEffect().setRotateShadowWithShape(false);

		// The second effect style differs from the first only in shadow distance and in the key-5
		// transform value, 0.35 instead of 0.38.
		effectStyle = ((EffectStyleCollection)theme.getFormatScheme().getEffectStyles()).addEffectStyle();
		effectStyle.getEffectFormat().enableOuterShadowEffect();
		effectStyle.getEffectFormat().getOuterShadowEffect().setBlurRadius(3.1496062992125986D);
		effectStyle.getEffectFormat().getOuterShadowEffect().setDirection(90F);
		effectStyle.getEffectFormat().getOuterShadowEffect().setDistance(1.811023622047244D);
		effectStyle.getEffectFormat().getOuterShadowEffect().getShadowColor().setColorType(0);
		effectStyle.getEffectFormat().getOuterShadowEffect().getShadowColor().getColorTransform().add(5, 0.35F);
		effectStyle.getEffectFormat().getOuterShadowEffect().setRotateShadowWithShape(false);

		// The third effect style repeats the second style's shadow and adds 3D settings: material,
		// top bevel size and type, camera type and rotation, and light rig direction, type and
		// rotation.
		effectStyle = ((EffectStyleCollection)theme.getFormatScheme().getEffectStyles()).addEffectStyle();
		effectStyle.getEffectFormat().enableOuterShadowEffect();
		effectStyle.getEffectFormat().getOuterShadowEffect().setBlurRadius(3.1496062992125986D);
		effectStyle.getEffectFormat().getOuterShadowEffect().setDirection(90F);
		effectStyle.getEffectFormat().getOuterShadowEffect().setDistance(1.811023622047244D);
		effectStyle.getEffectFormat().getOuterShadowEffect().getShadowColor().setColorType(0);
		effectStyle.getEffectFormat().getOuterShadowEffect().getShadowColor().getColorTransform().add(5, 0.35F);
		effectStyle.getEffectFormat().getOuterShadowEffect().setRotateShadowWithShape(false);
		effectStyle.getThreeDFormat().setMaterial(14);
		effectStyle.getThreeDFormat().getBevelTop().setWidth(5D);
		effectStyle.getThreeDFormat().getBevelTop().setHeight(2D);
		effectStyle.getThreeDFormat().getBevelTop().setBevelType(2);
		effectStyle.getThreeDFormat().getCamera().setCameraType(46);
		effectStyle.getThreeDFormat().getCamera().setRotation(0F, 0F, 0F);
		effectStyle.getThreeDFormat().getLightRig().setDirection(1);
		effectStyle.getThreeDFormat().getLightRig().setLightType(25);
		effectStyle.getThreeDFormat().getLightRig().setRotation(0F, 0F, 20F);

		// The first background fill is set up the same way as the first fill style: fill type 1
		// and scheme color 12.
		fill = ((FillFormatCollection)theme.getFormatScheme().getBackgroundFillStyles()).addFillFormat();
		fill.setFillType((byte) 1);
		fill.getSolidFillColor().setSchemeColor(12);

		// The second background fill uses fill type 2 with gradient shape 2 instead of 0, so it is
		// given a fill-to rectangle as well as stops.
		fill = ((FillFormatCollection)theme.getFormatScheme().getBackgroundFillStyles()).addFillFormat();
		fill.setRotateWithShape((byte) 1);
		fill.setFillType((byte) 2);
		// The setFillToRect call below passes 0.5 as left and -0.8 as top, and negates the current
		// right and bottom values. Java evaluates those getters before the setter runs, so a right
		// of 0.25 read beforehand is stored as -0.25.
		fill.getGradientFormat().setGradientShape((byte) 2);
		((GradientFormat)fill.getGradientFormat())
			.setFillToRect(
					 0.5F,
					 -0.8F,
					 0 - ((GradientFormat)fill.getGradientFormat()).getFillToRectRight(),
					 0 - ((GradientFormat)fill.getGradientFormat()).getFillToRectBottom());

		// There are three stops at 0, 0.4 and 1.0; only the middle stop carries all three
		// transform keys, 0, 1 and 13.
		stop = ((GradientStopCollection)fill.getGradientFormat().getGradientStops()).addSchemeColor(0.0F, 12);
		stop.getColor().getColorTransform().add(0, 0.4F);
		stop.getColor().getColorTransform().add(13, 3.5F);
		stop = ((GradientStopCollection)fill.getGradientFormat().getGradientStops()).addSchemeColor(0.4F, 12);
		stop.getColor().getColorTransform().add(0, 0.45F);
		stop.getColor().getColorTransform().add(1, 0.99F);
		stop.getColor().getColorTransform().add(13, 3.5F);
		stop = ((GradientStopCollection)fill.getGradientFormat().getGradientStops()).addSchemeColor(1.0F, 12);
		stop.getColor().getColorTransform().add(1, 0.2F);
		stop.getColor().getColorTransform().add(13, 2.55F);

		// The third background fill matches the second except that the rectangle's top is 0.5
		// instead of -0.8 and it has two stops, at 0 and 1.0.
		fill = ((FillFormatCollection)theme.getFormatScheme().getBackgroundFillStyles()).addFillFormat();
		fill.setRotateWithShape((byte) 1);
		fill.setFillType((byte) 2);
		fill.getGradientFormat().setGradientShape((byte) 2);
		((GradientFormat)fill.getGradientFormat())
			.setFillToRect(
					 0.5F,
					 0.5F,
					 0 - ((GradientFormat)fill.getGradientFormat()).getFillToRectRight(),
					 0 - ((GradientFormat)fill.getGradientFormat()).getFillToRectBottom());

		stop = ((GradientStopCollection)fill.getGradientFormat().getGradientStops()).addSchemeColor(0.0F, 12);
		stop.getColor().getColorTransform().add(0, 0.8F);
		stop.getColor().getColorTransform().add(13, 3F);
		stop = ((GradientStopCollection)fill.getGradientFormat().getGradientStops()).addSchemeColor(1.0F, 12);
		stop.getColor().getColorTransform().add(1, 0.3F);
		stop.getColor().getColorTransform().add(13, 2F);
	}
}
