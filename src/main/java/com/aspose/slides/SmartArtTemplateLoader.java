/*
 * Replaces one piece of a SmartArt's data model with a built-in template chosen by an enum value.
 * Each apply method looks the type up in its static mapper and throws ArgumentException naming the
 * enum constant when there is no entry. It then clears one field of the model and parses the
 * mapper's string through a throwaway in-memory part with the matching reader class.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;

import com.aspose.slides.internal.opc.OpcPart;
class SmartArtTemplateLoader {
	/**
	 * Shared by all calls and not reassigned in the code here; the mappers are only queried
	 * through getPath.
	 */
	private static LayoutTypeRegistry layoutTypeRegistry = new LayoutTypeRegistry();
	private static LayoutMapper layoutTemplateRegistry = new LayoutMapper();
	private static QuickStyleMapper quickStyleRegistry = new QuickStyleMapper();
	private static ColorStyleMapper colorsRegistry = new ColorStyleMapper();

	/**
	 * The string is encoded as UTF-8 and becomes the part content under /ppt/diagrams/<name>.xml.
	 * Each caller passes a new PresentationPartSorter, so the fixed temporary names cannot clash
	 * between calls.
	 */
	private static com.aspose.slides.internal.opc.OpcPart createTempPart(
			com.aspose.slides.internal.opc.PresentationPartSorter pres, String name, String data,
			com.aspose.slides.internal.opc.PartType type) {
		return pres.createPart((com.aspose.slides.ms.System.StringExtensions2.concat("/ppt/diagrams/", name, ".xml")), null, type,
				com.aspose.slides.internal.encoding.Encoding.getUtf8().encode(data));
	}

	/**
	 * For example, a type with no entry in layoutTypeRegistry throws with parameter name
	 * layoutType before the model is touched, so a failed call leaves the SmartArt unchanged.
	 */
	public static void applyLayoutTemplate(ISmartArt smartArt, int type) {
		String data = layoutTypeRegistry.getPath(type);
		if (data == null) {
			throw new ArgumentException((com.aspose.slides.ms.System.StringExtensions2.format(
					"SmartArt data model for layoutType {0} does not exist",
					com.aspose.slides.ms.System.EnumHelper.toEnumName(SmartArtLayoutType.class, type))), "layoutType");
		}

		SmartArtDataModel dataModel = ((SmartArt) smartArt).applySketchFormat();
		dataModel.setLayoutPart(null);

		com.aspose.slides.internal.opc.PresentationPartSorter pres = new com.aspose.slides.internal.opc.PresentationPartSorter();
		new DataModelReader(createTempPart(pres, "tempDataPart", data, new com.aspose.slides.internal.opc.DataPartType()),
				new ResourceRegistry(smartArt.getPresentation(), InterruptionToken.getNone())).readDataModel(dataModel);
	}

	public static void applyQuickStyle(ISmartArt smartArt, int type) {
		String data = quickStyleRegistry.getPath(type);
		if (data == null) {
			throw new ArgumentException((com.aspose.slides.ms.System.StringExtensions2.format("SmartArt style for type {0} does not exist",
					com.aspose.slides.ms.System.EnumHelper.toEnumName(SmartArtQuickStyleType.class, type))), "quickStyleType");
		}

		SmartArtDataModel dataModel = ((SmartArt) smartArt).applySketchFormat();
		// Clearing first matters: readStyleDefinition sets the style part only for styleDef
		// elements, so a template without one leaves it null instead of keeping the old style.
		dataModel.setStylePart(null);

		com.aspose.slides.internal.opc.PresentationPartSorter pres = new com.aspose.slides.internal.opc.PresentationPartSorter();
		new SmartArtStyleDefinitionReader(
				createTempPart(pres, "tempQuickStylePart", data, new com.aspose.slides.internal.opc.QuickStylePartType()),
				new ResourceRegistry(smartArt.getPresentation(), InterruptionToken.getNone())).readStyleDefinition(dataModel);
	}

	public static void applyLayoutDefinition(ISmartArt smartArt, int type) {
		// Uses layoutTemplateRegistry, a different mapper from the layoutTypeRegistry that
		// applyLayoutTemplate uses, although both take a SmartArtLayoutType value.
		String data = layoutTemplateRegistry.getPath(type);
		if (data == null) {
			throw new ArgumentException((com.aspose.slides.ms.System.StringExtensions2.format(
					"SmartArt layout template for layoutType {0} does not exist",
					com.aspose.slides.ms.System.EnumHelper.toEnumName(SmartArtLayoutType.class, type))), "layoutType");
		}

		SmartArtDataModel dataModel = ((SmartArt) smartArt).applySketchFormat();
		dataModel.setColorsPart(null);

		com.aspose.slides.internal.opc.PresentationPartSorter pres = new com.aspose.slides.internal.opc.PresentationPartSorter();
		new LayoutDefReader(
				createTempPart(pres, "tempLayoutPart", data, new com.aspose.slides.internal.opc.LayoutPartType()),
				new ResourceRegistry(smartArt.getPresentation(), InterruptionToken.getNone())).readLayoutDef(dataModel);
	}

	public static void applyColorsTemplate(ISmartArt smartArt, int type) {
		String data = colorsRegistry.getPath(type);
		if (data == null) {
			throw new ArgumentException((com.aspose.slides.ms.System.StringExtensions2.format(
					"SmartArt colors template for colorType \'{0}\' does not exist",
					com.aspose.slides.ms.System.EnumHelper.toEnumName(SmartArtColorType.class, type))), "colorType");
		}

		SmartArtDataModel dataModel = ((SmartArt) smartArt).applySketchFormat();
		dataModel.setNativeDataPart(null);

		com.aspose.slides.internal.opc.PresentationPartSorter pres = new com.aspose.slides.internal.opc.PresentationPartSorter();
		// Like the other apply methods, this reads through a registry built from the SmartArt's
		// presentation with no interruption token.
		new ColorsDefReader(
				createTempPart(pres, "tempColorsPart", data, new com.aspose.slides.internal.opc.ColorsPartType()),
				new ResourceRegistry(smartArt.getPresentation(), InterruptionToken.getNone())).readColorsDef(dataModel);
	}
}
