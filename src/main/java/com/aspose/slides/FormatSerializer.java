/*
 * Writes a format's fill, line, effect and 3D settings into shape properties and reads them back,
 * carrying the extension list through the format's binding. The three writeFormat overloads differ
 * only in how the shape properties are obtained, and all funnel into the Getter one.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ShapeProperties;

class FormatSerializer {
	/**
	 * Unless force is set, nothing is written when isFormatDefined is false. In that case getSp is
	 * never called, so no shape properties are requested for an empty format.
	 */
	public static void writeFormat(IFormat format, ShapeProperties.Getter getSp,
			SerializationContext context, Object target, boolean force) {
		if (!force && !isFormatDefined(format, target))
			return;
		
		ShapeProperties sp = getSp.get();
		
		FillFormatXmlCodec.writeFill(format.getFill(), sp.fillWriter(), context);
		LineFormatPPTXSerialization.write(format.getLine(), sp.lineWriter());
		EffectFormatPPTXSerialization.write(format.getEffect(), sp.effectWriter(), context);
		ThreeDFormatPPTXSerialization.write(format.getEffect3D(), sp.scene3DWriter(), sp.shape3DWriter(), null);
		
		// The extension list kept by the binding at read time is written back as is. The cast
		// requires a Format.
		FormatBinding bi = ((Format)format).getBinding();
		sp.extLstWriter().set(bi.getTarget());
	}
		
	/** The same, for an element that hands out its shape properties through a Creator. */
	public static void writeFormat(IFormat format, final ShapeProperties.Creator getSp,
			SerializationContext context, Object target, boolean force) {
		writeFormat(format, new ShapeProperties.Getter() { @Override public ShapeProperties get() { return getSp.get(); } },
				context, target, force);
	}

	/** The same, for shape properties already at hand. */
	public static void writeFormat(IFormat format, final ShapeProperties sp,
			SerializationContext context, Object target, boolean force) {
		writeFormat(format, new ShapeProperties.Getter() { @Override public ShapeProperties get() { return sp; } },
				context, target, force);
	}

	/**
	 * Setting the binding's target at the end also marks the format changed when it is a
	 * PVIObject.
	 */
	public static void readFormat(IFormat format, ShapeProperties sp, ResourceRegistry resources) {
		if (sp == null)
			return;

		FillFormatXmlCodec.readFill(format.getFill(), sp.getFill(), resources);
		LineFormatPPTXSerialization.read(format.getLine(), sp.getLine());
		EffectFormatPPTXSerialization.read(format.getEffect(), sp.getEffect(), resources);
		ThreeDFormatPPTXSerialization.deserialize(format.getEffect3D(), sp.getScene3D(), sp.getShape3D(), null);

		((Format)format).getBinding().setTarget(sp.getExtLst());
	}

	/**
	 * Any one of these makes the format defined: a fill type other than -1, a defined line, an
	 * effect, or defined 3D. Example: a DataLabel whose format has none of these, but whose text
	 * frame has one paragraph and a rotation of 45, returns true. With a rotation of 0 or NaN it
	 * returns false.
	 */
	static boolean isFormatDefined(IFormat format, Object target) {
		boolean retval = format.getFill().getFillType() != -1 ||
			!format.getLine().isFormatNotDefined() ||
			!format.getEffect().isNoEffects() ||
			ThreeDFormatPPTXSerialization.isDefined(format.getEffect3D(), true);
		// a data label with non-empty, rotated text counts as defined
		if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(target, DataLabel.class)) {
			DataLabel dLbl = com.aspose.slides.internal.util.TypeUtil.castTo(target, DataLabel.class);
			if (dLbl.getTextFrameInternal() != null && dLbl.getTextFrameInternal().getParagraphs().getCount() != 0 &&
					((TextFrame)dLbl.getTextFrameInternal()).getTextFrameFormat().getRotationAngle() != 0.0f &&
					!com.aspose.slides.ms.System.SingleHelper.isNaN(((TextFrame)dLbl.getTextFrameInternal()).getTextFrameFormat().getRotationAngle()))
				return true;
		}
		return retval;
	}
}
