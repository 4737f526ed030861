/*
 * Converts a text frame's format to and from the body properties and content of a
 * TextBodyElementData. Loading resets the autofit type to -1 and maps the autofit element name
 * through autofitTypes. It then copies insets, wrap, anchoring, columns, warp and 3D settings, and
 * finally reads the list style and paragraphs. Saving writes the same groups back, adding 3D
 * elements only when the tested values are set. The autofitter's link target travels with the ext
 * list: loading stores the ext list there, and saving writes it back last.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.FlatTextData;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.NormAutofit;
import com.aspose.slides.internal.odf.Scene3d;
import com.aspose.slides.internal.odf.Shape3DElementData;
import com.aspose.slides.internal.odf.TextBodyElementData;
import com.aspose.slides.internal.odf.TextBodyProperties;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringExtensions;

class TextFrameSerializer
{
	/**
	 * The name order fixes the autofit type codes: names at index 0, 1 and 2 become types 0, 1 and
	 * 2 on load, and saveTextFrame writes the matching name for each type.
	 */
	private static final NameTable autofitTypes = new NameTable("noAutofit", "normAutofit", "spAutoFit");

	public static void applyAutofit(ITextFrame textFrame,
                                    TextBodyElementData.TextBodyFactory textBodyFactory, PptxSaveContext context)
	{
		// The null check comes before create(), so a missing frame adds no empty text body.
		if (textFrame == null)
			return;
		TextBodyElementData textBody = textBodyFactory.create();
		saveTextFrame(textFrame, textBody, context);
	}

	public static void loadTextFrame(ITextFrame textFrame, TextBodyElementData textBody, ResourceRegistry loadContext)
	{
		if (textBody == null)
			return;

		// Everything below reads from bodyProperties. Its ext list is also stored as the
		// autofitter's link target, which saveTextFrame writes back.
		TextBodyProperties bodyProperties = textBody.getBodyProperties();

		((TextFrame)textFrame).format.getAutofitter().setLinkTarget(bodyProperties.getExtLst());

		ITextFrameFormat tff = textFrame.getTextFrameFormat();
		TextFrameFormat format = (TextFrameFormat)tff;
		// Starts at -1, so a body without an autofit element keeps -1, which saveTextFrame turns
		// into no autofit element at all.
		format.setAutofitType((byte)-1);

		NamedValue autofitElem = bodyProperties.getAutofit();
		if (autofitElem != null)
		{
			// Any name outside the three listed falls to default and throws with the element's
			// name.
			switch (autofitTypes.indexOf(autofitElem.getName()))
			{
				case 0:
					format.setAutofitType((byte)0);
					break;
				case 1:
					// Scale and reduction arrive as percentages and are kept as fractions: a font
					// scale of 90 becomes 0.9, and saving multiplies by 100 again.
					NormAutofit normAutofit = (NormAutofit)autofitElem.getValueElement();
					format.setAutofitType((byte)1);
					format.setFontScale(normAutofit.getFontScale()/100.0F);
					format.setLnSpcReduction(normAutofit.getLnSpcReduction()/100.0F);
					break;
				case 2:
					format.setAutofitType((byte)2);
					break;
				default:
					throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Unknown element \"", autofitElem.getName(), "\""));
            }
		}

		format.setColumnCount(bodyProperties.getColumnCount());
		format.setColumnSpacing(bodyProperties.getSpcCol());
		format.setPresetTextWarp(bodyProperties.getWarpFlag());
		format.setRotationAngle(bodyProperties.getRotation());
		format.setRightToLeftColumns(bodyProperties.getNumCol());
		PresetTextWarpSerializer.readPresetTextShape(format.getPresetTextShape(), bodyProperties.getPrstTxWarp());
		format.setSpcFirstLastPara(bodyProperties.getSpcFirstLastPara());
		format.setVerticalOverflow(bodyProperties.getVertOverflow());
		format.setHorizontalOverflow(bodyProperties.getTextAutofit());
		format.setExtLst(bodyProperties.getExtLst());
		format.setSpacingFlag(bodyProperties.getAddPrstTxWarpElement());
		format.setColumnSetting(bodyProperties.getBodyAutofit());

		tff.setTextVerticalType(bodyProperties.getVert());
		tff.setMarginLeft(bodyProperties.getLeftInset());
		tff.setMarginTop(bodyProperties.getTopInset());
		tff.setMarginRight(bodyProperties.getRightInset());
		tff.setMarginBottom(bodyProperties.getBottomInset());

		// A wrap of 0 leaves the frame's wrap setting as it was. A wrap of 2 sets WrapText to 1,
		// and any other non-zero value sets it to 0. Saving maps WrapText 1 back to 2 and 0 to 1,
		// so both stored values survive a round trip.
		if (bodyProperties.getWrap() != 0)
			textFrame.getTextFrameFormat().setWrapText(
				(byte)(bodyProperties.getWrap() == 2 ? 1 : 0));

		tff.setAnchoringType(bodyProperties.getAnchor());
		tff.setCenterText(bodyProperties.getCenterText());

		TextStyleSerializer.readTextStyle(tff.getTextStyle(), textBody.getListStyle(), loadContext);
		ParagraphsSerializer.readParagraphs(textFrame.getParagraphs(), textBody.getParagraphs(),
			loadContext);

		// With no text3d, both 3D arguments are null; otherwise its value is offered both as a
		// shape-3D element and as a flat-text element.
		ThreeDFormatPPTXSerialization.deserialize(tff.getThreeDFormat(),
			bodyProperties.getScene3d(), (bodyProperties.getText3d() == null ? null :
			(Shape3DElementData)TypeUtil.cast(bodyProperties.getText3d().getValue(),
				Shape3DElementData.class)), (bodyProperties.getText3d() == null ? null :
				(FlatTextData)TypeUtil.cast(bodyProperties.getText3d().getValue(),
				FlatTextData.class)));

		((TextFrame)textFrame).setEnabled(false);
	}

	/**
	 * Requires a non-null textBody; a null frame writes nothing.
	 */
	public static void saveTextFrame(ITextFrame textFrame, TextBodyElementData textBody, PptxSaveContext saveContext)
	{
		if (textFrame == null)
			return;

		TextBodyProperties bodyProperties = textBody.getBodyProperties();
		TextFrame tf = (TextFrame)textFrame;
		ObservedLinkHolder autofitter = tf.format.getAutofitter();

		NamedValue.NamedValueFactory addTextAutofit;

		// Type -1 adds no autofit element. Types 0, 1 and 2 add the element named at the same
		// index of autofitTypes, and any other value throws.
		switch (textFrame.getTextFrameFormat().getAutofitType())
		{
			case (byte)-1:
			{
				break;
			}
			case 0:
			{
				addTextAutofit = bodyProperties.getAddTextAutofit();
				addTextAutofit.create("noAutofit");
				break;
			}
			case (byte)1:
			{
				addTextAutofit = bodyProperties.getAddTextAutofit();
				NormAutofit autofit = (NormAutofit)addTextAutofit.create("normAutofit")
					.getValueElement();

				// A NaN scale or reduction leaves that attribute unset, so only known values are
				// written; a scale of 0.85 is written as 85.
				if (!FloatHelper.isNaN(tf.format.getFontScale()))
					autofit.setFontScale(tf.format.getFontScale() * 100);
				if (!FloatHelper.isNaN(tf.format.getLnSpcReduction()))
					autofit.setLnSpcReduction(tf.format.getLnSpcReduction() * 100);
				break;
			}
			case (byte)2:
			{
				addTextAutofit = bodyProperties.getAddTextAutofit();
				addTextAutofit.create("spAutoFit");
				break;
			}
			default:
				throw new com.aspose.slides.exceptions.Exception();
        }

		ITextFrameFormat tff = textFrame.getTextFrameFormat();

		bodyProperties.setVert(tff.getTextVerticalType());
		bodyProperties.setLIns(tff.getMarginLeft());
		bodyProperties.setTIns(tff.getMarginTop());
		bodyProperties.setRIns(tff.getMarginRight());
		bodyProperties.setBIns(tff.getMarginBottom());

		// A WrapText of -1 writes no wrap value.
		if (textFrame.getTextFrameFormat().getWrapText() != -1)
			bodyProperties.setWrap(textFrame.getTextFrameFormat().getWrapText() == 1 ? 2 : 1);

		bodyProperties.setAnchor(tff.getAnchoringType());
		bodyProperties.setAnchorCtr(tff.getCenterText());

		TextStyleSerializer.writeTextStyle(tff.getTextStyle(), textBody.getListStyleFactory(),
			saveContext);
		ParagraphsSerializer.writeParagraphs(textFrame.getParagraphs(),
			textBody.getParagraphFactory(), saveContext);

		TextFrameFormat format = (TextFrameFormat)tff;

		// Column count and spacing are written only for a positive count; a count of 0 leaves both
		// at the body's own values.
		if (format.getColumnCount() > 0)
		{
			bodyProperties.setNumCol(format.getColumnCount());
			bodyProperties.setSpcCol(format.getColumnSpacing());
		}
		bodyProperties.setRtlCol(format.getRightToLeft());
		bodyProperties.setRotation(format.getRotationAngle());
		bodyProperties.setHorzOverflow(format.getHorizontalOverflow());

		PresetTextWarpSerializer.writePresetTextShape(format.getPresetTextShape(),
			bodyProperties.getAddPrstTxWarp(), saveContext);

		bodyProperties.setSpcFirstLastPara(format.getSpcFirstLastPara());
		bodyProperties.setVertOverflow(format.getVerticalOverflow());
		bodyProperties.setFromWordArt(format.getFromWordArt());
		bodyProperties.setForceAA(format.getForceAntiAlias());
		bodyProperties.setUpright(format.getUpright());
		bodyProperties.setCompatLnSpc(format.getCompatLnSpc());

		IThreeDFormat threeDFormat = format.getThreeDFormat();
		ThreeDFormat threeDF = (ThreeDFormat)threeDFormat;
		// Scene3d is added only when a camera preset type or light rig type is not -1.
		if ((threeDF.getCameraPresetType() != -1) || (threeDF.getLightRigType() != -1))
		{
			Scene3d scene3d = new Scene3d();
			CameraSerializer.writeCamera(threeDFormat.getCamera(), scene3d.getCamera());
			LightRigSerializer.writeLightRig(threeDFormat.getLightRig(), scene3d.getLightRig());

			bodyProperties.getSetScene3d().set(scene3d);
		}

		// Material 14 is written when no material is set
		if ((threeDFormat.getMaterial() != -1)
			&& (threeDFormat.getMaterial() != 14)
			|| (threeDFormat.getContourWidth() != 0)
			|| (threeDFormat.getExtrusionHeight() != 0)
			|| ((ThreeDFormat)threeDFormat).getBevelTopType() != -1
			|| ((ThreeDFormat)threeDFormat).getBevelBottomType() != -1)
		{
			// Reached when the material is neither -1 nor 14, when contour width or extrusion
			// height is non-zero, or when either bevel type is not -1. Because && binds tighter
			// than ||, the two material tests form one condition. With material -1 and contour
			// width 2, the element is written with material 14.
			Shape3DElementData shape3DElement = new Shape3DElementData();
			shape3DElement.setContourWidth(threeDFormat.getContourWidth());
			shape3DElement.setExtrusionHeight(threeDFormat.getExtrusionHeight());
			shape3DElement.setZOffset(threeDFormat.getDepth());
			shape3DElement.setPresetMaterial(threeDFormat.getMaterial() != -1 ? threeDFormat.getMaterial() : 14);

			ShapeBevelConverter.writeBevel(threeDFormat.getBevelTop(),
				shape3DElement.getBevelTAdder());
			ShapeBevelConverter.writeBevel(threeDFormat.getBevelBottom(),
				shape3DElement.getBevelBAdder());
			ColorConverter.convertColor(threeDFormat.getExtrusionColor(),
				shape3DElement.getExtrusionClrAdder());
			ColorConverter.convertColor(threeDFormat.getContourColor(),
				shape3DElement.getContourClrAdder());
			bodyProperties.setText3d(new NamedValue("sp3d", shape3DElement));
		}
		// Runs after the sp3d branch, so when both apply, the flat-text setText3d call comes last.
		if (tff.getKeepTextFlat())
		{
			FlatTextData flatTextData = new FlatTextData();
			flatTextData.setValue(0.0);
			bodyProperties.setText3d(new NamedValue("flatTx", flatTextData));
		}
		// The autofitter's link target, set on load from the extension list, is written as the
		// extension list.
		bodyProperties.getSetExtLst().set(autofitter.getLinkTarget());
	}
}
