/*
 * Writes a slide's "sld" element into its package part and reads one back. Writing records the
 * part for the slide, then emits shapes, layout, timeline, theme colour map override, transition,
 * visibility flags and the build list and paint held in the slide's FillPaintState. It then may
 * append a locked text box before serialising. Reading scans for "sld" elements and applies
 * layout, colour map override, transition, flags, effects from the first slide-layout part and
 * theme binding, then stores timing, build list, paint and enabled flag into the same
 * FillPaintState that writing reads. Both directions are bracketed by begin/end calls.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.imageutil.LicenseManager;
import com.aspose.slides.internal.odf.ColorChoice;
import com.aspose.slides.internal.odf.EffectList;
import com.aspose.slides.internal.odf.ElementData;
import com.aspose.slides.internal.odf.PresetColor;
import com.aspose.slides.internal.odf.PresetGeometry3;
import com.aspose.slides.internal.odf.ShapeElementData;
import com.aspose.slides.internal.ooxml.SlideData;
import com.aspose.slides.internal.odf.SpacingPercent;
import com.aspose.slides.internal.odf.TextRun;
import com.aspose.slides.internal.odf.ValueElementData;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.internal.opc.RelationshipTypes;
import com.aspose.slides.ms.System.StringSplitter;

class SlideSerializer extends SlideSerializerBase
{
	public SlideSerializer(OpcPart part, ResourceRegistry mode)
	{
		super(part, mode);
	}

	final void writeSlide(ISlide slide)
	{
		beginWrite();

		SlideData slideData = new SlideData();
		FillPaintState state = ((Slide)slide).getFillPaintState();

		// The slide is mapped to its part before its shapes are written.
		getContext().getPartMap().addItem(slide, getPart());

		this.writeShapes(slide.getShapes(), getComponentRegistry());
		ShapeLayoutApplier.writeLayout(slide, slideData.getShapeTree(), getComponentRegistry());
		
		// Timing is created when absent, because the timeline writer and the build-list setter
		// both dereference getTiming().
		if (slideData.getTiming() == null)
			slideData.getTimingFactory().create();

		ShapeContext shapeCtx = new ShapeContext(getComponentRegistry().getSettings(), getComponentRegistry().getShapeIds());

		TimeLineHelper.writeTimeLine(slide.getTimeline(), slide.getShapes(), slideData.getTiming(), shapeCtx);
		// The build list and paint written here come from the FillPaintState that readSlide
		// filled.
		slideData.getTiming().getBuildListSetter().set(state.getBuildList());

		ThemeApplier.applyColorMapOverride(((BaseThemeManager)slide.getThemeManager()).getTheme(), slideData.getThemeRef().create());
		SlideTransitionApplier.apply(slide.getSlideShowTransition(), slideData.getTransitionSource(),  getComponentRegistry().getOwner());
		slideData.setVisible(!slide.getHidden());
		slideData.setShowMasterShapes(slide.getShowMasterShapes());
		slideData.getLayoutRef().set(state.getPaint());
		slideData.setEnabled(state.isEnabled());

		SlideSize slideSize = (SlideSize)(slide.getPresentation().getSlideSize());
		SizeF size = slideSize.getSizeInternal().copy();
		// The text box is appended after all other shapes, so its id is allocated after theirs.
		addTextBoxShape(slideData.getShapeTree().getSpTree(), size.getWidth(), size.getHeight(), "TextBox", getComponentRegistry());

		slideData.writeTo(null, getWriter(), "sld");

		endWrite();
	}

	public SlideSerializer(OpcPart part, SerializationContext sct, com.aspose.slides.IBaseSlide target)
	{
		super(part, sct, target);
	}

	/**
	 * Copies the parsed timing, build list, time node list, paint and enabled flag into the slide's
	 * FillPaintState. writeSlide later reads the build list and paint back from this same state.
	 */
	private void writeSlideAnimations(ISlide slide, SlideData slideData)
	{
		 FillPaintState state = ((Slide)slide).getFillPaintState();

		 // Audio references in the timeline are resolved against the part context's mode and
		 // component index.
		 AudioResolver audioRes = new AudioResolver(this.getPartContext().getMode(), this.getPartContext().getComponentIndex());

		 if (slideData.getTiming() == null)
		     slideData.getTimingFactory().create();

		 state.setTiming(slideData.getTiming());

		 TimeLineHelper.readTimeLine(slide.getTimeline(), slideData.getTiming(), audioRes);

		 state.setBuildList(slideData.getTiming().getBuildList());
		 state.setTimeNodeList(slideData.getTiming().getTimeNodeList());

		 state.setPaint(slideData.getPaint());
		 state.setEnabled(slideData.isEnabled());
	}

	final void readSlide(Slide slide)
	{
		this.beginRead();
		
		// The reader is scanned to its end; each element node (type 1) named "sld" is parsed and
		// applied to the same slide.
		while (this.getReader().hasNext())
		{
			if ((this.getReader().getNodeType() == 1) && "sld".equals(this.getReader().getLocalName()))
			{
				SlideData slideData = new SlideData(this.getReader());

				ShapeLayoutApplier.readLayout(slide, slideData.getShapeTree(), this.getPartContext());

				ThemeApplier.readColorMapOverride(slide.getThemeManager(), slideData.getTheme());
				SlideTransitionApplier.readTransition(slide.getSlideShowTransition(), slideData.getTransition(), getRegistry());

				slide.setHidden(!slideData.isVisible());
				slide.setShowMasterShapes(slideData.getShowMasterShapes());

				// Layout effects are applied before theme binding and before the timing is copied
				// into the slide state.
				this.applySlideEffects(slide);
				ThemeBinder.bindTheme(slide.getThemeManager(), this.getRegistry());
				writeSlideAnimations(slide, slideData);
			}
		}

		this.endRead();
	}

	/**
	 * Adds a centred, locked text box with one paragraph per text line. It is skipped unless the
	 * license is restricted, the source format is not ENABLED and the runtime mode is not 1.
	 */
	private static void addTextBoxShape(ElementData tree, float slideWidth, float slideHeight, String name, SlideComponentRegistry componentRegistry)
	{
		Presentation pres = (Presentation)componentRegistry.getSettings().getPresentation();

		String[] licLines = null;
		byte[][] origFormatRef = { null };
		int fileFormat = Presentation.extractSourceFormat((LoadOption)pres.getHandle(), origFormatRef);
		byte[] origFormat = origFormatRef[0];

		// The lines default to the version strings and are replaced only when the format is
		// DISABLED and the source data is non-empty; that data is decoded and split on any common
		// line break.
		licLines = LicenseManager.getVersionStrings();

		// The lines are taken from the source data when it is present
		if (fileFormat == LoadModeFlags.DISABLED && origFormat != null && origFormat.length > 0)
		{
			String fileText = Presentation.decodeString(origFormat);

			licLines = StringSplitter.split(fileText, new String[] { "\r\n", "\n", "\r", "\n\r" }, 0);
		}

		boolean skipTextBox = !(LicenseManager.isRestricted()
				&& fileFormat != LoadModeFlags.ENABLED
				&& RuntimeSettings.getMode() != 1);

		if (skipTextBox) return;

		// Centres the fixed box: a slide width of 720 gives left = (720 - 504.8) / 2 = 107.6.
		double left = (slideWidth - 504.8f) / 2.0;
		double top = (slideHeight - 123.6f) / 2.0;

		ShapeElementData shapeData = (ShapeElementData)tree.getDelegate().getChild("sp").getElement();

		// The id comes from the component registry's allocator, the same one that hands out ids to
		// other shapes written through it.
		shapeData.getItems().getCNvPr().setId(componentRegistry.allocateId());
		shapeData.getItems().getCNvPr().setName(name);

		shapeData.getItems().getCNvSpPr().setTxBox(true);
		shapeData.getItems().getCNvSpPr().getLocksFactory().create();
		shapeData.getItems().getCNvSpPr().getLocks().setNoTextEdit(true);
		shapeData.getItems().getCNvSpPr().getLocks().setNoSelect(true);
		shapeData.getItems().getCNvSpPr().getLocks().setNoGrp(true);
		shapeData.getItems().getCNvSpPr().getLocks().setNoRot(true);

		shapeData.getSpPr().getXfrmFactory().create();
		shapeData.getSpPr().getXfrm().getOffsetFactory().create();
		shapeData.getSpPr().getXfrm().getOffset().setX(left);
		shapeData.getSpPr().getXfrm().getOffset().setY(top);
		shapeData.getSpPr().getXfrm().getExtentsFactory().create();
		// The extents match the constants used for centring, up to float rounding.
		shapeData.getSpPr().getXfrm().getExtents().setWidth(504.8324409448819);
		shapeData.getSpPr().getXfrm().getExtents().setHeight(123.59527559055118);

		PresetGeometry3 pg = (PresetGeometry3)shapeData.getSpPr().getGeometryFactory().getChild("prstGeom").getElement();
		pg.setPreset(5);
		pg.getAdjustments().create();

		shapeData.getSpPr().getFillFactory().getChild("noFill");
		shapeData.getTxBodyAdder().create();

		shapeData.getPageAccessor().getBodyProperties().setWrap(1);
		shapeData.getPageAccessor().getBodyProperties().setSpcFirstLastPara((byte)0);
		shapeData.getPageAccessor().getBodyProperties().setVertOverflow((byte)1);
		shapeData.getPageAccessor().getBodyProperties().setHorzOverflow((byte)1);
		shapeData.getPageAccessor().getBodyProperties().getAddTextAutofit().getChild("spAutoFit");

		shapeData.getPageAccessor().getListStyleFactory().create();
		shapeData.getPageAccessor().getListStyle().getDefPPrAdder().create();
		shapeData.getPageAccessor().getListStyle().getDefPPr().setLvl(1);
		shapeData.getPageAccessor().getListStyle().getDefPPr().getLnSpcGetter().create();

		// The default paragraph uses 150 percent line spacing and 0 percent spacing before and
		// after.
		SpacingPercent sp1 = (SpacingPercent)shapeData.getPageAccessor().getListStyle().getDefPPr().getLnSpc().getSpacingFactory().getChild("spcPct").getElement();
		sp1.setValue(150f);

		shapeData.getPageAccessor().getListStyle().getDefPPr().getSpcBefGetter().create();

		SpacingPercent sp2 = (SpacingPercent)shapeData.getPageAccessor().getListStyle().getDefPPr().getSpcBef().getSpacingFactory().getChild("spcPct").getElement();
		sp2.setValue(0f);

		shapeData.getPageAccessor().getListStyle().getDefPPr().getSpcAftGetter().create();

		SpacingPercent sp3 = (SpacingPercent)shapeData.getPageAccessor().getListStyle().getDefPPr().getSpcAft().getSpacingFactory().getChild("spcPct").getElement();
		sp3.setValue(0f);

		shapeData.getPageAccessor().getListStyle().getDefPPr().getDefRPrGetter().create();
		shapeData.getPageAccessor().getListStyle().getDefPPr().getDefRPr().setLang("en-US");
		shapeData.getPageAccessor().getListStyle().getDefPPr().getDefRPr().setSize(32.0f);
		shapeData.getPageAccessor().getListStyle().getDefPPr().getDefRPr().setBold((byte)1);
		shapeData.getPageAccessor().getListStyle().getDefPPr().getDefRPr().setItalic(false);
		shapeData.getPageAccessor().getListStyle().getDefPPr().getDefRPr().setUnderline(false);
		shapeData.getPageAccessor().getListStyle().getDefPPr().getDefRPr().setStrike((byte)1);

		ColorChoice cc = (ColorChoice)shapeData.getPageAccessor().getListStyle().getDefPPr().getDefRPr().getColorChoice().getChild("solidFill").getElement();
		PresetColor pc = (PresetColor)cc.getColorFactory().getChild("prstClr").getElement();
		pc.setVal(113);
		ValueElementData lumOff = (ValueElementData)pc.getModifiers().getChild("lumOff").getElement();
		lumOff.setValue(30.000000f);
		ValueElementData alpha = (ValueElementData)pc.getModifiers().getChild("alpha").getElement();
		alpha.setValue(40.000000f);

		EffectList el = (EffectList)shapeData.getPageAccessor().getListStyle().getDefPPr().getDefRPr().getEffects().getChild("effectLst").getElement();
		el.getOuterShadowFactory().createShadow();
		el.getOuterShadow().setBlurRadius(4.0d);
		el.getOuterShadow().setDistance(3.0d);
		el.getOuterShadow().setAlignment((byte)2);
		el.getOuterShadow().setRotateWithShape(false);

		pc = (PresetColor)el.getOuterShadow().getColorFactory().getChild("prstClr").getElement();
		pc.setVal(7);
		alpha = (ValueElementData)pc.getModifiers().getChild("alpha").getElement();
		alpha.setValue(80.000000f);

		shapeData.getPageAccessor().getListStyle().getDefPPr().getDefRPr().getKerning().create();
		shapeData.getPageAccessor().getListStyle().getDefPPr().getDefRPr().getTypeface().setTypeface("Calibri");
		shapeData.getPageAccessor().getListStyle().getDefPPr().getDefRPr().getTypeface().setPitchFamily((byte)34);
		shapeData.getPageAccessor().getListStyle().getDefPPr().getDefRPr().getTypeface().setCharset((byte)0);

		// Each pass creates one paragraph and then sets paragraph i, so getParagraphs() must grow by one entry
		// per pass. An empty array leaves the box without text.
		for (int i = 0; i != licLines.length; i++)
		{
			String line = licLines[i];
			shapeData.getPageAccessor().getParagraphFactory().create();
			// Each line becomes the only run of its own paragraph, and every paragraph is indented
			// at level 2.
			shapeData.getPageAccessor().getParagraphs()[i].getPPrFactory().create().setIndent(2);
			((TextRun)shapeData.getPageAccessor().getParagraphs()[i].getTextRunFactory().getChild("r").getElement()).setOrder(line);
		}
	}

	/**
	 * Only the first slide-layout relationship is used; with none, the slide gets no layout
	 * effects.
	 */
	private void applySlideEffects(Slide slide)
	{
		Relationship[] r = getRegistry().getRelationships().getRelationshipsFor(RelationshipTypes.SLIDE_LAYOUT);

		if (r.length > 0)
		{
			// The layout reader is built on the target part of that relationship and applies its
			// content to the slide being read.
			OpcPart layoutPart = r[0].getTargetPart();
			LayoutSlideReader reader = new LayoutSlideReader(layoutPart, this.getRegistry());
			reader.applyTo(slide);
		}
	}
}
