/*
 * Takes a snapshot of thirteen values read from a Graphics object, optionally resets that Graphics
 * to fixed settings, and later writes the snapshot back through applyTo. The constructor must fill
 * every field before the reset runs, because the reset draws with a matrix composed from captured
 * fields. A parent link lets snapshots be chained, but nothing here reads it beyond its accessors.
 */
package com.aspose.slides.internal.brush;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.fontcache.Point;
import com.aspose.slides.internal.transform.MatrixUtils;

public final class BrushData {
  /**
   * Null after construction and changed only through setParent.
   */
  private BrushData parent;
  
  int kindCode;
  
  int flagsCode;
  
  Point transform;
  
  int colorCode;
  
  float opacity;
  
  int blendCode;
  
  int spreadCode;
  
  int clipCode;
  
  Matrix2 offset;
  
  Matrix2 fillData;
  
  int pathCode;
  
  int gradientCode;
  
  PointI brush;
  
  public BrushData getParent() {
    return this.parent;
  }
  
  /**
   * Each field goes back through the setter paired with its getter in the constructor. For
   * example, kindCode comes from getTextRenderingHint and is passed to setPageUnit. The two
   * methods must stay in step.
   */
  public void applyTo(Graphics graphics) {
    graphics.setPageUnit(this.kindCode);
    graphics.setClipCombine(this.flagsCode);
    graphics.getFontFamilyCache().setCurrent(this.transform);
    graphics.setFlushMode(this.colorCode);
    graphics.rotateTransform(this.opacity);
    graphics.endContainer(this.blendCode);
    graphics.setClipMode(this.spreadCode);
    graphics.setClipRegion(this.brush);
    graphics.setPageScale(this.clipCode);
    graphics.drawPenObject(this.offset);
    graphics.setWorldMatrix(this.fillData);
    graphics.setTextRenderingHint(this.pathCode);
    graphics.setCompositingQuality(this.gradientCode);
  }
  
  /**
   * Opens a container before overwriting the settings. It then draws the matrix composed from
   * offset, blendCode and opacity, followed by the caller's worldToDevice matrix.
   */
  private void applyDefaults(Graphics graphics, Matrix2 worldToDevice) {
    graphics.beginContainer();
    graphics.setPageUnit(0);
    graphics.setClipCombine(0);
    graphics.flush();
    graphics.setFlushMode(3);
    graphics.rotateTransform(1.0F);
    graphics.endContainer(1);
    graphics.setClipMode(0);
    graphics.setPageScale(3);
    graphics.drawCurveObject(MatrixUtils.compose(this.offset, this.blendCode, this.opacity));
    graphics.drawCurveObject(worldToDevice);
    graphics.setTextRenderingHint(4);
    graphics.setCompositingQuality(0);
  }
  
  public void setParent(BrushData value) {
    this.parent = value;
  }
  
  public BrushData(Graphics g, Matrix2 worldToDevice, boolean isClear) {
    this.parent = null;
    // Placeholder that the getClip result replaces a few steps later.
    this.brush = new PointI();
    this.kindCode = g.getTextRenderingHint();
    this.flagsCode = g.getCompositingQuality();
    this.transform = g.getFontFamilyCache().getCurrent();
    this.colorCode = g.getInterpolationMode();
    this.opacity = g.getGamma();
    this.blendCode = g.getRenderingOrigin();
    this.spreadCode = g.getSmoothingFlags();
    this.brush = g.getClip();
    this.clipCode = g.getPageUnit();
    this.offset = g.getNativeGraphics();
    this.fillData = g.getClipRegion();
    // A missing clip region becomes a copy of the identity matrix, so applyTo hands setWorldMatrix
    // a matrix rather than null.
    if (this.fillData == null)
      this.fillData = Matrix2.identity.copy(); 
    this.pathCode = g.getSmoothingMode();
    this.gradientCode = g.getPixelOffsetMode();
    // Stays last because applyDefaults reads offset, blendCode and opacity, which must already
    // hold the captured values.
    if (isClear)
      applyDefaults(g, worldToDevice); 
  }
}
