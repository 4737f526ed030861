/*
 * Holds the fourteen attributes of one XML element in typed fields, reads them from an XmlReader
 * and writes them back through an XmlWriter. readAttributes looks up each attribute name in the
 * explosionSetter table to choose a field, converting raw values into scaled units as it stores
 * them: blurRad and dist are divided by 12700, percentages are divided by 1000 or taken from a
 * trailing-percent form, and angles are divided by 60000. reset sets the same defaults that
 * writeTo tests before emitting, so a field still at its default produces no attribute. Child
 * elements are skipped whole, so only attributes carry data into the fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Reflection extends XmlElementBase {
    /**
     * Attribute names in index order; the case numbers 0 to 13 in both switches of readAttributes
     * depend on this order, so inserting or reordering a name would send values to the wrong
     * fields.
     */
    private static final NameTable explosionSetter = new NameTable(
            "blurRad", "stA", "stPos", "endA", "endPos", "dist", "dir", "fadeDir", "sx", "sy", "kx", "ky", "algn", "rotWithShape");
    /**
     * Filled from rotWithShape; its default is true, and writeTo emits the attribute only when it
     * is false.
     */
    private boolean explosionFactory;
    private double dLbls;
    private float cat;
    private float fadeDir;
    private float extLst;
    private float txFactory;
    private float txSetter;
    private float spPrFactory;
    /**
     * Byte code produced by PlacementConverter from the algn attribute; idx is its default.
     */
    private byte spPrSetter;
    private double order;
    private float spPr;
    private float explosion;
    private float dPts;
    private float tx;

    /**
     * Delegate wrapper whose get returns a Reflection.
     */
    public abstract static class ReflectionGetter extends Delegate {
        public abstract Reflection get();
    }

    /**
     * Builds an instance without reading input, through initialize from XmlElementBase.
     */
    public Reflection() {
        initialize();
    }

    public final float getExplosion() {
        return explosion;
    }

    public final float getDPts() {
        return dPts;
    }

    public final double getDLbls() {
        return dLbls;
    }

    @Override
    protected void reset() {
        // These defaults must stay equal to the values writeTo compares against; if one changed on
        // only one side, untouched fields would gain attributes, or explicit values would be
        // dropped on write.
        spPrSetter = idx;
        explosionFactory = true;
        order = 0.0D;
        spPr = 0.0F;
        tx = 100.0F;
        dPts = 100.0F;
        cat = 0.0F;
        fadeDir = 90.0F;
        extLst = 100.0F;
        txFactory = 100.0F;
        txSetter = spPrFactory = explosion = 0.0F;
        dLbls = 0.0D;
    }

    public final float getCat() {
        return cat;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public final double getOrder() {
        return order;
    }

    public final float getTx() {
        return tx;
    }

    public final float getSpPr() {
        return spPr;
    }

    /**
     * Builds an instance from the element the reader is positioned on, through parseElement.
     */
    public Reflection(XmlReader input) {
        parseElement(input);
    }

    public final void setExtLst(float value) {
        extLst = value;
    }

    public final void setTxFactory(float value) {
        txFactory = value;
    }

    public final void setTxSetter(float value) {
        txSetter = value;
    }

    public final void setSpPrSetter(byte value) {
        spPrSetter = value;
    }

    public final void setSpPrFactory(float value) {
        spPrFactory = value;
    }

    public final void setExplosion(float value) {
        explosion = value;
    }

    public final void setDLbls(double value) {
        dLbls = value;
    }

    public final void setDPts(float value) {
        dPts = value;
    }

    public final void setCat(float value) {
        cat = value;
    }

    public final void setFadeDir(float value) {
        fadeDir = value;
    }

    private void readAttributes(XmlReader reader) {
        // Visits each attribute once; the loop ends only when moveToNextAttribute reports no
        // further attribute, and every matched case in the first switch uses continue to go
        // straight to the next one.
        do {
            if (!reader.moveToNextAttribute())
                break;
            // Namespace declarations are passed over before any name lookup.
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            int attributeIndex = explosionSetter.indexOf(reader.getLocalName());
            switch (attributeIndex) {
                case  0:
                    // blurRad is stored divided by 12700, so "25400" gives 2.0; writeTo multiplies
                    // by 12700 and rounds to restore it.
                    order = (double) XmlIntegerConverter.toDouble(reader.getValue()) / 12700D;
                    continue;

                case  1:
                    // A value ending in '%' is taken as the number before the sign, so "50%" gives
                    // 50; otherwise it counts in thousandths, so "50000" also gives 50. stPos,
                    // endA, endPos, sx and sy follow the same rule.
                    tx = (float) (reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? XmlIntegerConverter.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (double) (XmlIntegerConverter.toFloat(reader.getValue()) / 1000F));
                    continue;

                case  2:
                    spPr = (float) (reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? XmlIntegerConverter.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (double) (XmlIntegerConverter.toFloat(reader.getValue()) / 1000F));
                    continue;

                case  3:
                    explosion = (float) (reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? XmlIntegerConverter.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (double) (XmlIntegerConverter.toFloat(reader.getValue()) / 1000F));
                    continue;

                case  4:
                    dPts = (float) (reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? XmlIntegerConverter.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (double) (XmlIntegerConverter.toFloat(reader.getValue()) / 1000F));
                    continue;

                case  5:
                    // dist uses the same 12700 scale as blurRad.
                    dLbls = (double) XmlIntegerConverter.toDouble(reader.getValue()) / 12700D;
                    continue;

                case  6:
                    // Angles are whole numbers divided by 60000, so "5400000" gives 90.0; fadeDir,
                    // kx and ky use the same scale.
                    cat = (float) XmlIntegerConverter.toInt(reader.getValue()) / 60000F;
                    continue;

                case  7:
                    fadeDir = (float) XmlIntegerConverter.toInt(reader.getValue()) / 60000F;
                    continue;

                case  8:
                    extLst = (float) (reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? XmlIntegerConverter.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (double) (XmlIntegerConverter.toFloat(reader.getValue()) / 1000F));
                    continue;

                case  9:
                    txFactory = (float) (reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? XmlIntegerConverter.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (double) (XmlIntegerConverter.toFloat(reader.getValue()) / 1000F));
                    continue;

                case 10:
                    txSetter = (float) XmlIntegerConverter.toInt(reader.getValue()) / 60000F;
                    continue;

                case 11:
                    spPrFactory = (float) XmlIntegerConverter.toInt(reader.getValue()) / 60000F;
                    continue;

                case 12:
                    // algn is converted to a byte code by PlacementConverter, the same converter
                    // writeTo uses to format it back.
                    spPrSetter = PlacementConverter.parseCode(reader.getValue());
                    continue;

                case 13:
                    // rotWithShape is read as a boolean through XmlIntegerConverter.
                    explosionFactory = XmlIntegerConverter.toBoolean(reader.getValue());
                    continue;

                // This break leaves only the switch and not the loop, so an unmatched local name
                // goes on to the qualified-name lookup below.
                default:
                    break;
            }
            // Not matched by its local name: retry with the qualified name
            attributeIndex = explosionSetter.indexOf(readQualifiedName(reader));
            // The conversions match the first switch; a name whose index hits no case is ignored,
            // and the do-while moves on to the next attribute.
            switch (attributeIndex) {
                case  0:
                    order = (double) XmlIntegerConverter.toDouble(reader.getValue()) / 12700D;
                    break;

                case  1:
                    tx = (float) (reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? XmlIntegerConverter.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (double) (XmlIntegerConverter.toFloat(reader.getValue()) / 1000F));
                    break;

                case  2:
                    spPr = (float) (reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? XmlIntegerConverter.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (double) (XmlIntegerConverter.toFloat(reader.getValue()) / 1000F));
                    break;

                case  3:
                    explosion = (float) (reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? XmlIntegerConverter.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (double) (XmlIntegerConverter.toFloat(reader.getValue()) / 1000F));
                    break;

                case  4:
                    dPts = (float) (reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? XmlIntegerConverter.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (double) (XmlIntegerConverter.toFloat(reader.getValue()) / 1000F));
                    break;

                case  5:
                    dLbls = (double) XmlIntegerConverter.toDouble(reader.getValue()) / 12700D;
                    break;

                case  6:
                    cat = (float) XmlIntegerConverter.toInt(reader.getValue()) / 60000F;
                    break;

                case  7:
                    fadeDir = (float) XmlIntegerConverter.toInt(reader.getValue()) / 60000F;
                    break;

                case  8:
                    extLst = (float) (reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? XmlIntegerConverter.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (double) (XmlIntegerConverter.toFloat(reader.getValue()) / 1000F));
                    break;

                case  9:
                    txFactory = (float) (reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? XmlIntegerConverter.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (double) (XmlIntegerConverter.toFloat(reader.getValue()) / 1000F));
                    break;

                case 10:
                    txSetter = (float) XmlIntegerConverter.toInt(reader.getValue()) / 60000F;
                    break;

                case 11:
                    spPrFactory = (float) XmlIntegerConverter.toInt(reader.getValue()) / 60000F;
                    break;

                case 12:
                    spPrSetter = PlacementConverter.parseCode(reader.getValue());
                    break;

                case 13:
                    explosionFactory = XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
            }
        } while (true);
        // Puts the reader back from the last attribute onto the element node, which parseContent
        // needs for isEmptyElement and for reading the children.
        reader.moveToElement();
    }

    public final void setOrder(double value) {
        order = value;
    }

    public final void setSpPr(float value) {
        spPr = value;
    }

    public final void setTx(float value) {
        tx = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Name saved before the attributes are read, so that the element's own closing node can be
        // recognised.
        String endName = reader.getNodeName();
        readAttributes(reader);
        // A self-closing element has no closing node, so returning here keeps the loop from
        // reading on into the following sibling.
        if (reader.isEmptyElement())
            return;
        // isInitial: skip() already moved the reader to the next node, so no read() is needed
        for (boolean isInitial = false; isInitial && !reader.isEof() || reader.read();) {
            switch (reader.getNodeType()) {
                // A node of type 15 ends parsing only when its name matches endName; any other
                // node of that type is passed over.
                case 15:
                    if (StringExtensions.areEqual(reader.getNodeName(), endName))
                        return;
                    isInitial = false;
                    break;

                case 1:
                    // Every child element is skipped whole, nested nodes included, so a nested
                    // element with the same name cannot end this loop early; isInitial keeps the
                    // loop condition from reading past the node that skip() landed on.
                    explosionSetter.indexOf(reader.getNodeName());
                    reader.skip();
                    isInitial = true;
                    break;

                default:
                    isInitial = false;
                    break;
            }
        }

    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        // Each attribute is written only when its field differs from the reset default, undoing
        // the scaling that readAttributes applied.
        writer.writeStartElement(prefix, name, null);
        // For example, order 2.0 is written as blurRad "25400".
        if (order != 0.0D)
            writer.writeAttribute("blurRad", XmlIntegerConverter.formatLong(TypeUtil.toLong(MathHelper.round(order * 12700D), 14)));
        // writer.percentValues chooses the form, so tx 50 becomes either "50%" or "50000".
        if (tx != 100F)
            writer.writeAttribute("stA", writer.percentValues ? StringExtensions.concat(XmlIntegerConverter.formatFloat(tx), "%") : XmlIntegerConverter.formatInteger(TypeUtil.toInteger(Double.valueOf(MathHelper.round(tx * 1000F)), 14)));
        if (spPr != 0.0F)
            writer.writeAttribute("stPos", writer.percentValues ? StringExtensions.concat(XmlIntegerConverter.formatFloat(spPr), "%") : XmlIntegerConverter.formatInteger(TypeUtil.toInteger(Double.valueOf(MathHelper.round(spPr * 1000F)), 14)));
        if (explosion != 0.0F)
            writer.writeAttribute("endA", writer.percentValues ? StringExtensions.concat(XmlIntegerConverter.formatFloat(explosion), "%") : XmlIntegerConverter.formatInteger(TypeUtil.toInteger(Double.valueOf(MathHelper.round(explosion * 1000F)), 14)));
        if (dPts != 100F)
            writer.writeAttribute("endPos", writer.percentValues ? StringExtensions.concat(XmlIntegerConverter.formatFloat(dPts), "%") : XmlIntegerConverter.formatInteger(TypeUtil.toInteger(Double.valueOf(MathHelper.round(dPts * 1000F)), 14)));
        if (dLbls != 0.0D)
            writer.writeAttribute("dist", XmlIntegerConverter.formatLong(TypeUtil.toLong(MathHelper.round(dLbls * 12700D), 14)));
        // Angles are multiplied back by 60000 and rounded, so cat 90.0 becomes dir "5400000".
        if (cat != 0.0F)
            writer.writeAttribute("dir", XmlIntegerConverter.formatInteger(TypeUtil.toInteger(MathHelper.round(cat * 60000F), 14)));
        if (fadeDir != 90F)
            writer.writeAttribute("fadeDir", XmlIntegerConverter.formatInteger(TypeUtil.toInteger(MathHelper.round(fadeDir * 60000F), 14)));
        if (extLst != 100F)
            writer.writeAttribute("sx", writer.percentValues ? StringExtensions.concat(XmlIntegerConverter.formatFloat(extLst), "%") : XmlIntegerConverter.formatInteger(TypeUtil.toInteger(Double.valueOf(MathHelper.round(extLst * 1000F)), 14)));
        if (txFactory != 100F)
            writer.writeAttribute("sy", writer.percentValues ? StringExtensions.concat(XmlIntegerConverter.formatFloat(txFactory), "%") : XmlIntegerConverter.formatInteger(TypeUtil.toInteger(Double.valueOf(MathHelper.round(txFactory * 1000F)), 14)));
        if (txSetter != 0.0F)
            writer.writeAttribute("kx", XmlIntegerConverter.formatInteger(TypeUtil.toInteger(MathHelper.round(txSetter * 60000F), 14)));
        if (spPrFactory != 0.0F)
            writer.writeAttribute("ky", XmlIntegerConverter.formatInteger(TypeUtil.toInteger(MathHelper.round(spPrFactory * 60000F), 14)));
        // algn is omitted while spPrSetter still equals the idx default.
        if (spPrSetter != idx)
            writer.writeAttribute("algn", PlacementConverter.formatCode(spPrSetter));
        // rotWithShape is written only when the field is false, so the written value is always
        // "0".
        if (!explosionFactory)
            writer.writeAttribute("rotWithShape", explosionFactory ? "1" : "0");
        writer.writeEndElement();
    }

    public final void setExplosionFactory(boolean value) {
        explosionFactory = value;
    }

    public final float getSpPrFactory() {
        return spPrFactory;
    }

    public final byte getSpPrSetter() {
        return spPrSetter;
    }

    public final boolean isExplosionFactory() {
        return explosionFactory;
    }

    public final float getFadeDir() {
        return fadeDir;
    }

    public final float getExtLst() {
        return extLst;
    }

    public final float getTxFactory() {
        return txFactory;
    }

    public final float getTxSetter() {
        return txSetter;
    }

    /**
     * Default code for spPrSetter, parsed from "b"; reset assigns it, and writeTo compares against
     * it.
     */
    public static final byte idx = PlacementConverter.parseCode("b");

    public abstract static class ReflectionSetter extends Delegate {
    }

    /**
     * Delegate wrapper whose create returns a new Reflection.
     */
    public abstract static class ReflectionFactory extends Delegate {
        public abstract Reflection create();
    }
}
