/*
 * Maps lower-case SVG element and attribute names to their mixed-case spellings. Each of the two
 * tables is built on first lookup under one shared lock with double-checked locking, and is only
 * read after that. Lookups match the key exactly, so any name that is not one of the lower-case
 * keys, including one already in mixed case, comes back unchanged.
 */
package com.aspose.slides.internal.html3;

import com.aspose.slides.Collections.Generic.Dictionary;

class SvgNameMapper {

    /**
     * Maps lower-case element names to their mixed-case form; it stays null until the first
     * toSvgElementName call. volatile makes the fully built dictionary visible to threads that
     * skip the lock.
     */
    private static volatile Dictionary<String, String> elementNames;
    /**
     * Holds the attribute names the same way, filled by the first toSvgAttributeName call; the two
     * tables are built separately, so a key such as glyphref appears in both.
     */
    private static volatile Dictionary<String, String> attributeNames;
    /**
     * One monitor guards both tables, so a thread building one table briefly blocks a thread
     * building the other.
     */
    private static Object lock = new Object();

    /**
     * Builds a new dictionary on each call; the result is assigned once under the lock and not
     * changed afterwards, which is why readers can use it without locking. Keys must be all lower
     * case to match the lookups.
     */
    private static Dictionary<String, String> buildElementNames() {
        Dictionary<String, String> dictionary = new Dictionary<String, String>();
        dictionary.addItem("altglyph", "altGlyph");
        dictionary.addItem("altglyphdef", "altGlyphDef");
        dictionary.addItem("altglyphitem", "altGlyphItem");
        dictionary.addItem("animatecolor", "animateColor");
        dictionary.addItem("animatemotion", "animateMotion");
        dictionary.addItem("animatetransform", "animateTransform");
        dictionary.addItem("clippath", "clipPath");
        dictionary.addItem("feblend", "feBlend");
        dictionary.addItem("fecolormatrix", "feColorMatrix");
        dictionary.addItem("fecomponenttransfer", "feComponentTransfer");
        dictionary.addItem("fecomposite", "feComposite");
        dictionary.addItem("feconvolvematrix", "feConvolveMatrix");
        dictionary.addItem("fediffuselighting", "feDiffuseLighting");
        dictionary.addItem("fedisplacementmap", "feDisplacementMap");
        dictionary.addItem("fedistantlight", "feDistantLight");
        dictionary.addItem("fedropshadow", "feDropShadow");
        dictionary.addItem("feflood", "feFlood");
        dictionary.addItem("fefunca", "feFuncA");
        dictionary.addItem("fefuncb", "feFuncB");
        dictionary.addItem("fefuncg", "feFuncG");
        dictionary.addItem("fefuncr", "feFuncR");
        dictionary.addItem("fegaussianblur", "feGaussianBlur");
        dictionary.addItem("feimage", "feImage");
        dictionary.addItem("femerge", "feMerge");
        dictionary.addItem("femergenode", "feMergeNode");
        dictionary.addItem("femorphology", "feMorphology");
        dictionary.addItem("feoffset", "feOffset");
        dictionary.addItem("fepointlight", "fePointLight");
        dictionary.addItem("fespecularlighting", "feSpecularLighting");
        dictionary.addItem("fespotlight", "feSpotLight");
        dictionary.addItem("fetile", "feTile");
        dictionary.addItem("feturbulence", "feTurbulence");
        dictionary.addItem("foreignobject", "foreignObject");
        dictionary.addItem("glyphref", "glyphRef");
        dictionary.addItem("lineargradient", "linearGradient");
        dictionary.addItem("radialgradient", "radialGradient");
        dictionary.addItem("textpath", "textPath");
        return dictionary;
    }

    /**
     * Builds the attribute table, which is filled and published the same way as the element table;
     * each key is its value in lower case.
     */
    private static Dictionary<String, String> buildAttributeNames() {
        Dictionary<String, String> dictionary = new Dictionary<String, String>();
        dictionary.addItem("attributename", "attributeName");
        dictionary.addItem("attributetype", "attributeType");
        dictionary.addItem("basefrequency", "baseFrequency");
        dictionary.addItem("baseprofile", "baseProfile");
        dictionary.addItem("calcmode", "calcMode");
        dictionary.addItem("clippathunits", "clipPathUnits");
        dictionary.addItem("contentscripttype", "contentScriptType");
        dictionary.addItem("contentstyletype", "contentStyleType");
        dictionary.addItem("diffuseconstant", "diffuseConstant");
        dictionary.addItem("edgemode", "edgeMode");
        dictionary.addItem("externalresourcesrequired", "externalResourcesRequired");
        dictionary.addItem("filterres", "filterRes");
        dictionary.addItem("filterunits", "filterUnits");
        dictionary.addItem("glyphref", "glyphRef");
        dictionary.addItem("gradienttransform", "gradientTransform");
        dictionary.addItem("gradientunits", "gradientUnits");
        dictionary.addItem("kernelmatrix", "kernelMatrix");
        dictionary.addItem("kernelunitlength", "kernelUnitLength");
        dictionary.addItem("keypoints", "keyPoints");
        dictionary.addItem("keysplines", "keySplines");
        dictionary.addItem("keytimes", "keyTimes");
        dictionary.addItem("lengthadjust", "lengthAdjust");
        dictionary.addItem("limitingconeangle", "limitingConeAngle");
        dictionary.addItem("markerheight", "markerHeight");
        dictionary.addItem("markerunits", "markerUnits");
        dictionary.addItem("markerwidth", "markerWidth");
        dictionary.addItem("maskcontentunits", "maskContentUnits");
        dictionary.addItem("maskunits", "maskUnits");
        dictionary.addItem("numoctaves", "numOctaves");
        dictionary.addItem("pathlength", "pathLength");
        dictionary.addItem("patterncontentunits", "patternContentUnits");
        dictionary.addItem("patterntransform", "patternTransform");
        dictionary.addItem("patternunits", "patternUnits");
        dictionary.addItem("pointsatx", "pointsAtX");
        dictionary.addItem("pointsaty", "pointsAtY");
        dictionary.addItem("pointsatz", "pointsAtZ");
        dictionary.addItem("preservealpha", "preserveAlpha");
        dictionary.addItem("preserveaspectratio", "preserveAspectRatio");
        dictionary.addItem("primitiveunits", "primitiveUnits");
        dictionary.addItem("refx", "refX");
        dictionary.addItem("refy", "refY");
        dictionary.addItem("repeatcount", "repeatCount");
        dictionary.addItem("repeatdur", "repeatDur");
        dictionary.addItem("requiredextensions", "requiredExtensions");
        dictionary.addItem("requiredfeatures", "requiredFeatures");
        dictionary.addItem("specularconstant", "specularConstant");
        dictionary.addItem("specularexponent", "specularExponent");
        dictionary.addItem("spreadmethod", "spreadMethod");
        dictionary.addItem("startoffset", "startOffset");
        dictionary.addItem("stddeviation", "stdDeviation");
        dictionary.addItem("stitchtiles", "stitchTiles");
        dictionary.addItem("surfacescale", "surfaceScale");
        dictionary.addItem("systemlanguage", "systemLanguage");
        dictionary.addItem("tablevalues", "tableValues");
        dictionary.addItem("targetx", "targetX");
        dictionary.addItem("targety", "targetY");
        dictionary.addItem("textlength", "textLength");
        dictionary.addItem("viewbox", "viewBox");
        dictionary.addItem("viewtarget", "viewTarget");
        dictionary.addItem("xchannelselector", "xChannelSelector");
        dictionary.addItem("ychannelselector", "yChannelSelector");
        dictionary.addItem("zoomandpan", "zoomAndPan");
        return dictionary;
    }

    /**
     * Returns the mixed-case element name for a lower-case key: "lineargradient" gives
     * "linearGradient", while "LinearGradient" or "rect" is returned as given.
     */
    public static String toSvgElementName(String name) {
        // Fast path: once the table is assigned, it is read without taking the lock.
        if (elementNames == null) {
            // Perform double-check locking
            synchronized (lock) {
                // The re-check under the lock means that when two threads both pass the first
                // check, the table is still built only once.
                if (elementNames == null) {
                    elementNames = buildElementNames();
                }
            }
        }
        // Does two lookups, containsKey and then get_Item; no lock is needed because the table is
        // not changed after it is assigned.
        return elementNames.containsKey(name) ? elementNames.get_Item(name) : name;
    }

    /**
     * The attribute counterpart of toSvgElementName: "viewbox" gives "viewBox", and names that are
     * not keys pass through.
     */
    public static String toSvgAttributeName(String name) {
        if (attributeNames == null) {
            // Perform double-check locking
            synchronized (lock) {
                // Uses the same re-check as the element path and shares its lock.
                if (attributeNames == null) {
                    attributeNames = buildAttributeNames();
                }
            }
        }
        return attributeNames.containsKey(name) ? attributeNames.get_Item(name) : name;
    }
}
