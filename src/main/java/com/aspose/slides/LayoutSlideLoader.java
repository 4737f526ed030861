/*
 * Reads and writes a layout slide part whose root element is sldLayout. writeLayout registers the
 * layout against this part, writes its shapes, copies the layout's properties into a
 * SlideLayoutData and serializes it between beginWrite and endWrite. readLayouts scans the part
 * for sldLayout elements and creates a layout of the stored type through the master's layout
 * collection. It then reads shapes, color map override, transition, master-shape visibility and
 * settings, and binds the theme.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.SlideLayoutData;
import com.aspose.slides.internal.opc.OpcPart;

class LayoutSlideLoader extends SlideSerializerBase {
	public LayoutSlideLoader(OpcPart part, SerializationContext resources, IBaseSlide slide) {
		super(part, resources, slide);
	}

	public LayoutSlideLoader(OpcPart part, ResourceRegistry resources) {
		super(part, resources);
	}

	final void writeLayout(ILayoutSlide layout) {
		beginWrite();
		SlideLayoutData pptxSlideLayout = new SlideLayoutData();
		getContext().getPartMap().addItem(layout, getPart());
		writeShapes(layout.getShapes(), getComponentRegistry());
		LayoutSlideApplier.applyLayout(layout, pptxSlideLayout, getComponentRegistry());
		pptxSlideLayout.writeTo(null, getWriter(), "sldLayout");
		endWrite();
	}

	private void applyLayoutSettings(ILayoutSlide layout, SlideLayoutData layoutData) {
		LayoutSlideSettings settings = ((LayoutSlide) layout).getLayoutSettings();
		// Timing, timeline, time nodes and build list are read only when the layout carries
		// timing. Audio is resolved through the load's registry and components, as for slides.
		if (layoutData.getTiming() != null) {
			settings.setTiming(layoutData.getTiming());
			AudioResolver resolver = new AudioResolver(getSerializationContext().getMode(), getSerializationContext().getComponentIndex());
			TimeLineHelper.readTimeLine(layout.getTimeline(), layoutData.getTiming(), resolver);
			settings.setTimeNodeList(layoutData.getTiming().getTimeNodeList());
			settings.setBuildList(layoutData.getTiming().getBuildList());
		}

		// Header and footer flags, then the remaining attributes, are copied into the settings
		// object exactly as paired here.
		TextStyleFlagsCopier.readFlags(settings.getFormat(), layoutData.getHf());
		settings.setBackground(layoutData.getExtLst());
		settings.setVisible(layoutData.isShowMasterPhAnim());
		settings.setText(layoutData.getMatchingName());
		settings.setLocked(layoutData.isPreserve());
		settings.setFollowMaster(layoutData.isUserDrawn());
	}

	/**
	 * layout is an out parameter that stays null without a sldLayout element; with several, each
	 * creates a layout and the last is returned.
	 */
	final void readLayouts(IMasterSlide master, ILayoutSlide[] layout) {
		beginRead();
		layout[0] = null;
		while (getReader().read()) {
			// node type 1 is an element
			if (getReader().getNodeType() == 1 && "sldLayout".equals(getReader().getLocalName())) {
				SlideLayoutData pptxSlideLayout = new SlideLayoutData(getReader());
				layout[0] = ((MasterSlide) master).getLayoutSlideCollection().createLayout
						.invoke(pptxSlideLayout.getType());
				ShapeLayoutApplier.readLayout(layout[0], pptxSlideLayout.getCommonSlideData(), getSerializationContext());
				ThemeApplier.readColorMapOverride(layout[0].getThemeManager(), pptxSlideLayout.getClrMapOvr());
				SlideTransitionApplier.readTransition(layout[0].getSlideShowTransition(), pptxSlideLayout.getTransition(),
						getRegistry());
				layout[0].setShowMasterShapes(pptxSlideLayout.isShowMasterSp());
				applyLayoutSettings(layout[0], pptxSlideLayout);
				ThemeBinder.bindTheme(layout[0].getThemeManager(), getRegistry());
			}
		}

		endRead();
	}
}
