/*
 * Collects the named entries of the three ODF style sections into lookup tables keyed by name,
 * plus a master page list kept in arrival order. The constructor fills them once and skips any
 * section passed as null. Common styles feed nine dictionaries, automatic styles feed the page
 * layout dictionary, and master styles feed the master page list, the layer dictionary and the
 * handout master. Each loader offers every item to one OdpHelpers add call per kind, tagged with
 * that kind's element name and given a delegate that picks the key. The getters hand out the
 * fields themselves, so callers read and change the same collections.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;

class OdpStyleRegistry {
    /**
     * Page layouts are keyed by the name the delegate in loadPageLayouts returns and are filled
     * only from automatic styles.
     */
    public final IGenericDictionary<String, com.aspose.slides.internal.odf.PageLayoutData> getPageLayouts() {
        return pageLayouts;
    }

    /**
     * Kept in arrival order: OdpMasterSlideImporter reads index 0 for slide and notes sizes,
     * groups pages in this order and casts this list to List.
     */
    private final IGenericList<com.aspose.slides.internal.odf.MasterPageData> masterPages = new List<com.aspose.slides.internal.odf.MasterPageData>();
    private final IGenericDictionary<String, com.aspose.slides.internal.odf.PageLayoutData> pageLayouts = new DictionaryAdapter<String, com.aspose.slides.internal.odf.PageLayoutData>(new com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.internal.odf.PageLayoutData>());

    /**
     * Each automatic-styles item is offered as a page-layout candidate keyed by its name.
     * computeSlideSize later searches these values by their own name.
     */
    private void loadPageLayouts(com.aspose.slides.internal.odf.AutomaticStylesElement automaticStylesElementData) {
        for (com.aspose.slides.internal.odf.NamedValue namedValue : automaticStylesElementData.getItems()) {
            // The anonymous delegate follows the pattern used throughout: invoke casts the untyped
            // item to the entry type and nameOf returns the key, so a value of another type raises
            // ClassCastException.
            OdpHelpers.addToDictionary(com.aspose.slides.internal.odf.PageLayoutData.class, pageLayouts, "page-layout", namedValue, new OdpHelpers.GetPropertyDelegate() {
                public String nameOf(com.aspose.slides.internal.odf.PageLayoutData d) {
                    return d.getName();
                }

                @Override
                public String invoke(Object d) {
                    return nameOf((com.aspose.slides.internal.odf.PageLayoutData) d);
                }
            });
        }
    }

    /**
     * Rejects null with ArgumentNullException; the constructor only calls it with a non-null
     * section.
     */
    private void loadMasterStyles(com.aspose.slides.internal.odf.MasterStylesElement masterStylesElementData) {
        if (masterStylesElementData == null) {
            throw new ArgumentNullException("masterStylesElementData");
        }
        for (com.aspose.slides.internal.odf.NamedValue namedValue : masterStylesElementData.getItems()) {
            // Master pages go into the list, which keeps the order items arrive in; the delegate
            // still supplies each page's name.
            OdpHelpers.addToList(com.aspose.slides.internal.odf.MasterPageData.class, masterPages, "master-page", namedValue, new OdpHelpers.GetPropertyDelegate() {
                public String nameOf(com.aspose.slides.internal.odf.MasterPageData d) {
                    return d.getName();
                }

                @Override
                public String invoke(Object d) {
                    return nameOf((com.aspose.slides.internal.odf.MasterPageData) d);
                }
            });
            // Layers from every layer-set item are merged into one dictionary. When two layers
            // share a name, the first one read is kept and later ones are skipped.
            if ("layer-set".equals(namedValue.getName())) {
                com.aspose.slides.internal.odf.DrawLayerSetData layerSetData = com.aspose.slides.internal.util.TypeUtil.castTo(namedValue.getValueElement(), com.aspose.slides.internal.odf.DrawLayerSetData.class);
                if (layerSetData != null) {
                    for (com.aspose.slides.internal.odf.LayerElementData layer : layerSetData.getLayers()) {
                        if (!layerSets.containsKey(layer.getName())) {
                            layerSets.addItem(layer.getName(), layer);
                        }
                    }
                }
            }
            // Only non-null handout masters are stored, and each one overwrites the one before, so
            // the last handout-master item in the section wins.
            if ("handout-master".equals(namedValue.getName())) {
                com.aspose.slides.internal.odf.HandoutMasterData handoutMaster = com.aspose.slides.internal.util.TypeUtil.castTo(namedValue.getValueElement(), com.aspose.slides.internal.odf.HandoutMasterData.class);
                if (handoutMaster != null) {
                    handoutMasterPage = handoutMaster;
                }
            }
        }
    }

    /**
     * The same item passes through all nine add calls, each tagged with a different element name,
     * from style to table-template.
     */
    private void loadStyles(com.aspose.slides.internal.odf.StylesElement stylesElementData) {
        for (com.aspose.slides.internal.odf.NamedValue namedValue : stylesElementData.getItems()) {
            OdpHelpers.addToDictionary(com.aspose.slides.internal.odf.OdpStyle.class, styles, "style", namedValue, new OdpHelpers.GetPropertyDelegate() {
                public String nameOf(com.aspose.slides.internal.odf.OdpStyle d) {
                    return d.getName();
                }

                @Override
                public String invoke(Object d) {
                    return nameOf((com.aspose.slides.internal.odf.OdpStyle) d);
                }
            });
            // Default styles are keyed by the name of the StyleFamily enum constant for their
            // family value, not by a style name.
            OdpHelpers.addToDictionary(com.aspose.slides.internal.odf.DefaultStyleData.class, defaultStyles, "default-style", namedValue, new OdpHelpers.GetPropertyDelegate() {
                public String nameOf(com.aspose.slides.internal.odf.DefaultStyleData d) {
                    return com.aspose.slides.ms.System.EnumHelper.getName(com.aspose.slides.internal.util.TypeUtil.toEnumClass(com.aspose.slides.internal.odf.StyleFamily.class), Integer.valueOf(d.getFamilyValue()));
                }

                @Override
                public String invoke(Object d) {
                    return nameOf((com.aspose.slides.internal.odf.DefaultStyleData) d);
                }
            });
            OdpHelpers.addToDictionary(com.aspose.slides.internal.odf.OdfDrawNameElement.class, markers, "marker", namedValue, new OdpHelpers.GetPropertyDelegate() {
                public String nameOf(com.aspose.slides.internal.odf.OdfDrawNameElement d) {
                    return d.getName();
                }

                @Override
                public String invoke(Object d) {
                    return nameOf((com.aspose.slides.internal.odf.OdfDrawNameElement) d);
                }
            });
            OdpHelpers.addToDictionary(com.aspose.slides.internal.odf.StrokeDashData.class, strokeDashes, "stroke-dash", namedValue, new OdpHelpers.GetPropertyDelegate() {
                public String nameOf(com.aspose.slides.internal.odf.StrokeDashData d) {
                    return d.getName();
                }

                @Override
                public String invoke(Object d) {
                    return nameOf((com.aspose.slides.internal.odf.StrokeDashData) d);
                }
            });
            OdpHelpers.addToDictionary(com.aspose.slides.internal.odf.ImageElement.class, fillImages, "fill-image", namedValue, new OdpHelpers.GetPropertyDelegate() {
                public String nameOf(com.aspose.slides.internal.odf.ImageElement d) {
                    return d.getName();
                }

                @Override
                public String invoke(Object d) {
                    return nameOf((com.aspose.slides.internal.odf.ImageElement) d);
                }
            });
            OdpHelpers.addToDictionary(com.aspose.slides.internal.odf.OdfGradient.class, gradients, "gradient", namedValue, new OdpHelpers.GetPropertyDelegate() {
                public String nameOf(com.aspose.slides.internal.odf.OdfGradient d) {
                    return d.getName();
                }

                @Override
                public String invoke(Object d) {
                    return nameOf((com.aspose.slides.internal.odf.OdfGradient) d);
                }
            });
            OdpHelpers.addToDictionary(com.aspose.slides.internal.odf.OdfShadow.class, hatches, "hatch", namedValue, new OdpHelpers.GetPropertyDelegate() {
                public String nameOf(com.aspose.slides.internal.odf.OdfShadow d) {
                    return d.getName();
                }

                @Override
                public String invoke(Object d) {
                    return nameOf((com.aspose.slides.internal.odf.OdfShadow) d);
                }
            });
            OdpHelpers.addToDictionary(com.aspose.slides.internal.odf.PresentationPageLayoutData.class, presentationPageLayouts, "presentation-page-layout", namedValue, new OdpHelpers.GetPropertyDelegate() {
                public String nameOf(com.aspose.slides.internal.odf.PresentationPageLayoutData d) {
                    return d.getName();
                }

                @Override
                public String invoke(Object d) {
                    return nameOf((com.aspose.slides.internal.odf.PresentationPageLayoutData) d);
                }
            });
            // Table templates are keyed by display name when it is not null and by plain name
            // otherwise, so an empty display name is still used as the key.
            OdpHelpers.addToDictionary(com.aspose.slides.internal.odf.TableTemplateData.class, tableTemplates, "table-template", namedValue, new OdpHelpers.GetPropertyDelegate() {
                public String nameOf(com.aspose.slides.internal.odf.TableTemplateData d) {
                    String displayName = d.getDisplayName();
                    if (displayName == null) {
                        return d.getName();
                    }
                    return displayName;
                }

                @Override
                public String invoke(Object d) {
                    return nameOf((com.aspose.slides.internal.odf.TableTemplateData) d);
                }
            });
        }
    }

    /**
     * Each section is loaded only when non-null, so a missing section leaves its tables empty. The
     * loaders write to separate fields, so their order does not change the result. Fields declared
     * below are still initialized before this body runs, so the dictionaries exist when the
     * loaders use them.
     */
    public OdpStyleRegistry(com.aspose.slides.internal.odf.StylesElement stylesElementData, com.aspose.slides.internal.odf.AutomaticStylesElement automaticStylesElementData, com.aspose.slides.internal.odf.MasterStylesElement masterStylesElementData) {
        if (stylesElementData != null) {
            loadStyles(stylesElementData);
        }
        if (automaticStylesElementData != null) {
            loadPageLayouts(automaticStylesElementData);
        }
        if (masterStylesElementData != null) {
            loadMasterStyles(masterStylesElementData);
        }
    }

    /**
     * Stays null unless the master styles section holds a handout-master item; applyMasterLayouts
     * checks for null before building a handout master.
     */
    private com.aspose.slides.internal.odf.HandoutMasterData handoutMasterPage;
    private final IGenericDictionary<String, com.aspose.slides.internal.odf.OdfShadow> hatches = new DictionaryAdapter<String, com.aspose.slides.internal.odf.OdfShadow>(new com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.internal.odf.OdfShadow>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odf.OdpStyle> styles = new DictionaryAdapter<String, com.aspose.slides.internal.odf.OdpStyle>(new com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.internal.odf.OdpStyle>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odf.PresentationPageLayoutData> presentationPageLayouts = new DictionaryAdapter<String, com.aspose.slides.internal.odf.PresentationPageLayoutData>(new com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.internal.odf.PresentationPageLayoutData>());
    /**
     * Layers from all layer sets, keyed by layer name; loadMasterStyles fills it so that the first
     * layer read for a name wins.
     */
    private final IGenericDictionary<String, com.aspose.slides.internal.odf.LayerElementData> layerSets = new DictionaryAdapter<String, com.aspose.slides.internal.odf.LayerElementData>(new com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.internal.odf.LayerElementData>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odf.DefaultStyleData> defaultStyles = new DictionaryAdapter<String, com.aspose.slides.internal.odf.DefaultStyleData>(new com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.internal.odf.DefaultStyleData>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odf.TableTemplateData> tableTemplates = new DictionaryAdapter<String, com.aspose.slides.internal.odf.TableTemplateData>(new com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.internal.odf.TableTemplateData>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odf.OdfDrawNameElement> markers = new DictionaryAdapter<String, com.aspose.slides.internal.odf.OdfDrawNameElement>(new com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.internal.odf.OdfDrawNameElement>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odf.StrokeDashData> strokeDashes = new DictionaryAdapter<String, com.aspose.slides.internal.odf.StrokeDashData>(new com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.internal.odf.StrokeDashData>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odf.ImageElement> fillImages = new DictionaryAdapter<String, com.aspose.slides.internal.odf.ImageElement>(new com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.internal.odf.ImageElement>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odf.OdfGradient> gradients = new DictionaryAdapter<String, com.aspose.slides.internal.odf.OdfGradient>(new com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.internal.odf.OdfGradient>());

    /**
     * List styles by name; only OdpStyleFactory fills it, with the list styles it creates.
     */
    private final IGenericDictionary<String, com.aspose.slides.internal.odf.ListStyleElementData> listStyles = new DictionaryAdapter<String, com.aspose.slides.internal.odf.ListStyleElementData>(new com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.internal.odf.ListStyleElementData>());

    /**
     * Returns the field itself, so entries added through it are seen by every later lookup on this
     * registry.
     */
    public final IGenericDictionary<String, com.aspose.slides.internal.odf.ListStyleElementData> getListStylesByName() {
        return listStyles;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odf.OdfShadow> getHatches() {
        return hatches;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odf.OdpStyle> getStylesByName() {
        return styles;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odf.PresentationPageLayoutData> getPresentationPageLayouts() {
        return presentationPageLayouts;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odf.LayerElementData> getLayerSets() {
        return layerSets;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odf.DefaultStyleData> getDefaultStyles() {
        return defaultStyles;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odf.TableTemplateData> getTableTemplates() {
        return tableTemplates;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odf.OdfDrawNameElement> getMarkers() {
        return markers;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odf.StrokeDashData> getStrokeDashes() {
        return strokeDashes;
    }

    /**
     * Returns the list itself, not a copy; OdpMasterSlideImporter depends on its order and on its
     * runtime type being List.
     */
    public final IGenericList<com.aspose.slides.internal.odf.MasterPageData> getMasterPages() {
        return masterPages;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odf.ImageElement> getFillImages() {
        return fillImages;
    }

    /**
     * Null when no handout master was read.
     */
    public final com.aspose.slides.internal.odf.HandoutMasterData getHandoutMasterPage() {
        return handoutMasterPage;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odf.OdfGradient> getGradients() {
        return gradients;
    }
}
