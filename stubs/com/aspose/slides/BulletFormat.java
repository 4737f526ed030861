/*
 * Every member here throws UnsupportedOperationException, unlike the Aspose.Slides BulletFormat,
 * whose getters such as getHeight return the bullet's settings.
 */
package com.aspose.slides;

/** Stand-in for the library's BulletFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BulletFormat implements IBulletFormat {
    public Object byte__3() {
        throw new UnsupportedOperationException("BulletFormat.byte__3 is not available here");
    }
    public Object case__2() {
        throw new UnsupportedOperationException("BulletFormat.case__2 is not available here");
    }
    public boolean else__2() {
        throw new UnsupportedOperationException("BulletFormat.else__2 is not available here");
    }
    public boolean continuesNumbering() {
        throw new UnsupportedOperationException("BulletFormat.continuesNumbering is not available here");
    }
    public String getCharText() {
        throw new UnsupportedOperationException("BulletFormat.getCharText is not available here");
    }
    public ColorFormat getColor() {
        throw new UnsupportedOperationException("BulletFormat.getColor is not available here");
    }
    public FillFormat getFillFormat() {
        throw new UnsupportedOperationException("BulletFormat.getFillFormat is not available here");
    }
    public FontData getFont() {
        throw new UnsupportedOperationException("BulletFormat.getFont is not available here");
    }
    public float getHeight() {
        throw new UnsupportedOperationException("BulletFormat.getHeight is not available here");
    }
    public short getNumberedBulletStartWith() {
        throw new UnsupportedOperationException("BulletFormat.getNumberedBulletStartWith is not available here");
    }
    public byte getNumberedBulletStyle() {
        throw new UnsupportedOperationException("BulletFormat.getNumberedBulletStyle is not available here");
    }
    public IPresentationComponent getParent_IPresentationComponent() {
        throw new UnsupportedOperationException("BulletFormat.getParent_IPresentationComponent is not available here");
    }
    public ISlidesPicture getPicture() {
        throw new UnsupportedOperationException("BulletFormat.getPicture is not available here");
    }
    public Byte getType() {
        throw new UnsupportedOperationException("BulletFormat.getType is not available here");
    }
    public Portion goto__2() {
        throw new UnsupportedOperationException("BulletFormat.goto__2 is not available here");
    }
    public String int__3() {
        throw new UnsupportedOperationException("BulletFormat.int__3 is not available here");
    }
    public int isBulletHardColor() {
        throw new UnsupportedOperationException("BulletFormat.isBulletHardColor is not available here");
    }
    public int isBulletHardFont() {
        throw new UnsupportedOperationException("BulletFormat.isBulletHardFont is not available here");
    }
    public void setVisible(boolean p0) {
        throw new UnsupportedOperationException("BulletFormat.setVisible is not available here");
    }
}
