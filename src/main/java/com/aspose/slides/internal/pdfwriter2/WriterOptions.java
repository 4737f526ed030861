/*
 * Holds settings the writers read; DocumentWriter takes the image quality from here when it
 * converts streams. Most flags start true, underline false, the default font name is Arial and
 * quality is 95. Only quality is range-checked; the other setters store what they are given. The
 * five string maps are created empty and handed out by reference, so callers fill them in place.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.ArgumentException;

public class WriterOptions {
    /**
     * Holds the array reference given to setFontData, not a copy.
     */
    private byte[] fontData;
    private String title;
    private int depth;
    private int revision;
    private boolean compress = true;
    private boolean embedFonts = true;
    private boolean subset = true;
    private int level;
    private boolean smoothText = true;
    private boolean useAscii = true;
    private boolean useUnicode = true;
    private boolean kerning = true;
    private boolean ligatures = true;
    private boolean hinting = true;
    private boolean underline = false;
    private boolean visible = true;
    private boolean bold = true;
    private String defaultFont = "Arial";
    /**
     * Created once with the object and never replaced, so references taken from the getters stay
     * valid.
     */
    private Dictionary<String, String> nameMap = new Dictionary<String, String>();
    private Dictionary<String, String> valueMap = new Dictionary<String, String>();
    private Dictionary<String, String> keyMap = new Dictionary<String, String>();
    private Dictionary<String, String> aliasMap = new Dictionary<String, String>();
    private Dictionary<String, String> reverseMap = new Dictionary<String, String>();
    /**
     * Range 0 to 100, kept by setQuality; passed to ImageConverter.convert in
     * DocumentWriter.addStream.
     */
    private int quality = 95;

    public final void setKerning(boolean value) {
        kerning = value;
    }

    public final void setLigatures(boolean value) {
        ligatures = value;
    }

    public final void setHinting(boolean value) {
        hinting = value;
    }

    /**
     * Stored without a range check.
     */
    public final void setLevel(int value) {
        level = value;
    }

    public final void setUnderline(boolean value) {
        underline = value;
    }

    public final int getDepth() {
        return depth;
    }

    public final void setBold(boolean value) {
        bold = value;
    }

    /**
     * Values outside 0 to 100 throw ArgumentException and leave the stored quality unchanged; 0
     * and 100 are accepted.
     */
    public final void setQuality(int value) {
        if (value < 0 || value > 100) {
            throw new ArgumentException("value");
        }

        quality = value;
    }

    public final void setSmoothText(boolean value) {
        smoothText = value;
    }

    public final void setUseAscii(boolean value) {
        useAscii = value;
    }

    public final void setUseUnicode(boolean value) {
        useUnicode = value;
    }

    public final boolean getUseUnicode() {
        return useUnicode;
    }

    public final boolean getKerning() {
        return kerning;
    }

    public final boolean getLigatures() {
        return ligatures;
    }

    public final void setTitle(String value) {
        title = value;
    }

    public final boolean getHinting() {
        return hinting;
    }

    public final void setSubset(boolean value) {
        subset = value;
    }

    public final boolean getUnderline() {
        return underline;
    }

    public final void setEmbedFonts(boolean value) {
        embedFonts = value;
    }

    public final boolean getEmbedFonts() {
        return embedFonts;
    }

    public final boolean getSubset() {
        return subset;
    }

    public final boolean getSmoothText() {
        return smoothText;
    }

    public final boolean getUseAscii() {
        return useAscii;
    }

    public final void setCompress(boolean value) {
        compress = value;
    }

    /**
     * Keeps the caller's array, so later changes to it show through getFontData.
     */
    public final void setFontData(byte[] value) {
        fontData = value;
    }

    public final boolean getCompress() {
        return compress;
    }

    public final int getRevision() {
        return revision;
    }

    public final byte[] getFontData() {
        return fontData;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDefaultFont() {
        return defaultFont;
    }

    /**
     * Returns the live map; entries the caller adds are seen by every later reader of these
     * options.
     */
    public final Dictionary<String, String> getNameMap() {
        return nameMap;
    }

    public final Dictionary<String, String> getValueMap(){
        return valueMap;
    }

    public final boolean getVisible() {
        return visible;
    }

    public final Dictionary<String, String> getKeyMap(){
        return keyMap;
    }

    public final Dictionary<String, String> getAliasMap(){
        return aliasMap;
    }

    public final boolean getBold() {
        return bold;
    }

    public final Dictionary<String, String> getReverseMap(){
        return reverseMap;
    }

    public final int getLevel() {
        return level;
    }

    /**
     * Always within 0 to 100, since setQuality is the only method that changes it after its
     * default of 95.
     */
    public final int getQuality() {
        return quality;
    }
}
