/*
 * A fixed palette, one color per getter, each built from a packed ARGB constant through
 * Color2.fromArgb on every call. Every constant has 0xFF in its top byte, the alpha channel. There
 * is no shared state. Several getters use equal constants, so changing one leaves the others as
 * they are.
 */
package com.aspose.slides.internal.binary;

import com.aspose.slides.internal.color.Color2;

public class NamedColors
{
    public static Color2 getBreakColor()
    {
        return Color2.fromArgb(0xFF6D6D6D);
    }
    
    /**
     * Uses the same constant as getCharColor.
     */
    public static Color2 getByteColor()
    {
        return Color2.fromArgb(0xFFA0A0A0);
    }
    
    /**
     * Uses the same constant as getNewColor and getWhileColor.
     */
    public static Color2 getCaseColor()
    {
        return Color2.fromArgb(0xFFF0F0F0);
    }
    
    public static Color2 getCatchColor()
    {
        return Color2.fromArgb(0xFF3399FF);
    }
    
    public static Color2 getCharColor()
    {
        return Color2.fromArgb(0xFFA0A0A0);
    }
    
    /**
     * Uses the same constant as getLongColor, getNativeColor and getTryColor.
     */
    public static Color2 getClassColor()
    {
        return Color2.fromArgb(0xFFFFFFFF);
    }
    
    public static Color2 getConstColor()
    {
        return Color2.fromArgb(0xFF0066CC);
    }
    
    public static Color2 getDoColor()
    {
        return Color2.fromArgb(0xFFB4B4B4);
    }
    
    /**
     * Uses the same constant as getForColor, getReturnColor, getThisColor, getThrowColor and
     * getVoidColor.
     */
    public static Color2 getDoubleColor()
    {
        return Color2.fromArgb(0xFF000000);
    }
    
    public static Color2 getElseColor()
    {
        return Color2.fromArgb(0xFF696969);
    }
    
    public static Color2 getFinalColor()
    {
        return Color2.fromArgb(0xFFF4F7FC);
    }
    
    public static Color2 getFloatColor()
    {
        return Color2.fromArgb(0xFFBFCDDB);
    }
    
    public static Color2 getForColor()
    {
        return Color2.fromArgb(0xFF000000);
    }
    
    public static Color2 getGotoColor()
    {
        return Color2.fromArgb(0xFFE3E3E3);
    }
    
    public static Color2 getIfColor()
    {
        return Color2.fromArgb(0xFF99B4D1);
    }
    
    public static Color2 getImportColor()
    {
        return Color2.fromArgb(0xFFC8C8C8);
    }
    
    public static Color2 getIntColor()
    {
        return Color2.fromArgb(0xFFABABAB);
    }
    
    public static Color2 getLongColor()
    {
        return Color2.fromArgb(0xFFFFFFFF);
    }
    
    public static Color2 getNativeColor()
    {
        return Color2.fromArgb(0xFFFFFFFF);
    }
    
    public static Color2 getNewColor()
    {
        return Color2.fromArgb(0xFFF0F0F0);
    }
    
    public static Color2 getPublicColor()
    {
        return Color2.fromArgb(0xFF646464);
    }
    
    public static Color2 getReturnColor()
    {
        return Color2.fromArgb(0xFF000000);
    }
    
    public static Color2 getShortColor()
    {
        return Color2.fromArgb(0xFF434E54);
    }
    
    public static Color2 getSuperColor()
    {
        return Color2.fromArgb(0xFFFFFFE1);
    }
    
    public static Color2 getThisColor()
    {
        return Color2.fromArgb(0xFF000000);
    }
    
    public static Color2 getThrowColor()
    {
        return Color2.fromArgb(0xFF000000);
    }
    
    public static Color2 getTryColor()
    {
        return Color2.fromArgb(0xFFFFFFFF);
    }
    
    public static Color2 getVoidColor()
    {
        return Color2.fromArgb(0xFF000000);
    }
    
    public static Color2 getWhileColor()
    {
        return Color2.fromArgb(0xFFF0F0F0);
    }
}
