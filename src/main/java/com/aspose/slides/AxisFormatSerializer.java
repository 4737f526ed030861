/*
 * Moves an axis format's fill, line, effects and extension-list version data between the chart
 * model and a shape-properties element, in both directions. Saving writes the four parts in a
 * fixed order, and only when hasFormatting reports that something is set. Loading reads them back
 * in the same order and ends with the extension list.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ShapeProperties;

class AxisFormatSerializer
{

	public static void serializeAxisFormat(IAxisFormat axisFormat, ShapeProperties.Getter delegate, SerializationContext context)
	{
		// The delegate is invoked only after this check, so an axis with a fill type of -1, an
		// undefined line and no effects creates no properties element.
		if (!hasFormatting(axisFormat))
			return;

		ShapeProperties props = delegate.invoke();
		FillFormatXmlCodec.writeFill(axisFormat.getFill(), props.getFillWriter(), context);
		LineFormatPPTXSerialization.write((LineFormat) axisFormat.getLine(), props.getLineWriter());
		EffectFormatPPTXSerialization.write(axisFormat.getEffect(), props.getEffectWriter(), context);
		writeAxisProperties(axisFormat, props);
	}

	public static void deserializeAxisFormat(IAxisFormat axisFormat, ShapeProperties props, ResourceRegistry resources)
	{
		if (props == null)
			return;

		// Loading throws on axis properties that carry a 3D scene or 3D shape rather than ignoring
		// them.
		if (props.getScene3d() != null || props.getShape3d() != null)
			throw new com.aspose.slides.exceptions.Exception();

		FillFormatXmlCodec.readFill(axisFormat.getFill(), props.getFill(), resources);
		LineFormatPPTXSerialization.read(axisFormat.getLine(), props.getLine());
		EffectFormatPPTXSerialization.read(axisFormat.getEffect(), props.getEffect(), resources);
		applyAxisSettings(axisFormat, props);
	}

	private static void applyAxisSettings(IAxisFormat axisFormat, ShapeProperties props)
	{
		// The cast needs the concrete AxisFormat; any other IAxisFormat implementation fails here.
		AxisFormat styles = (AxisFormat)axisFormat;
		AxisVersionInfo versionStyle = styles.getVersionInfo();
		versionStyle.load(props.getExtLst());
	}

	private static void writeAxisProperties(IAxisFormat axisFormat, ShapeProperties props)
	{
		AxisFormat styles = (AxisFormat)axisFormat;
		AxisVersionInfo versionStyle = styles.getVersionInfo();
		props.getExtLstWriter().invoke(versionStyle.save());
	}

	static boolean hasFormatting(IAxisFormat axisFormat)
	{
		return
			axisFormat.getFill().getFillType() != -1 ||
				!axisFormat.getLine().isFormatNotDefined() ||
				!axisFormat.getEffect().isNoEffects();
	}
}
