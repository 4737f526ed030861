package com.aspose.slides.internal.textlayout4;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.fileio.FileHandle;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metrics3.MetricsBase;
import com.aspose.slides.internal.metafile.parse.EmfLoader;
import com.aspose.slides.internal.metafile.parse.WmfLoader;
import com.aspose.slides.internal.metafile.render.MetafileRenderer;
import com.aspose.slides.ms.System.TypeHelper;

public abstract class MetafileBase extends MetricsBase {

  /**
   * EMF is tried first, then WMF on the same stream; anything else throws ArgumentException.
   */
  public static MetafileBase read(Stream stream) {
    EmfLoader emfLoader = new EmfLoader(stream);
    if (emfLoader.isEmf()) {
      return emfLoader.load();
    } else {
      WmfLoader wmfLoader = new WmfLoader(stream);
      if (wmfLoader.isWmf()) {
        return wmfLoader.load();
      } else {
        throw new ArgumentException("Unable to read Metafile.");
      }
    }
  }

  public static MetafileBase readFile(String fullPath) {
    FileHandle handle = new FileHandle(fullPath, 3);
    try {
      return read(handle);
    } finally {
      handle.dispose();
    }
  }

  private ColorList colors = new ColorList();

  public final ColorList getPalette() {
    return colors;
  }

  /** The metafile's records (the loaders add them; the renderers play them): getPalette's list. */
  public final ColorList getRecords() {
    return colors;
  }

  protected final boolean isSameColors(MetafileBase obj) {
    return TypeHelper.areEqual(this.colors, obj.colors);
  }

  protected MetafileBase() {
  }

  public abstract int getKind();

  @Override
  public void dispose() {
    // After dispose, hashCode returns 0 and equals compares a null palette.
    colors = null;
  }

  @Override
  public boolean equals(Object obj) {
    if (TypeHelper.referenceEquals(null, obj)) {
      return false;
    }

    if (TypeHelper.referenceEquals(this, obj)) {
      return true;
    }

    if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
      return false;
    }

    // Only the palette is compared, element by element in order; kind and frame bounds take no
    // part.
    return isSameColors((MetafileBase) obj);
  }

  public abstract Rectangle getFrameBounds();

  /** Left of the frame bounds (metafile units). */
  public int getX() {
    return getFrameBounds().getX();
  }

  /** Top of the frame bounds. */
  public int getY() {
    return getFrameBounds().getY();
  }

  /** Width of the frame bounds. */
  public int getWidth() {
    return getFrameBounds().getWidth();
  }

  /** Height of the frame bounds. */
  public int getHeight() {
    return getFrameBounds().getHeight();
  }

  /** Horizontal resolution in dots per inch: getWidthMm gives device pixels per 25.4 mm. */
  public float getHorizontalResolution() {
    return getWidthMm();
  }

  /** Vertical resolution in dots per inch (getHeightMm). */
  public float getVerticalResolution() {
    return getHeightMm();
  }

  /** A shallow copy of this metafile; a subclass that is not Cloneable throws CloneNotSupportedException. */
  public Object copyMetafile() throws CloneNotSupportedException {
    return clone();
  }

  @Override
  public int hashCode() {
    ColorList tempVar = colors;
    return (tempVar != null) ? tempVar.hashCode() : 0;
  }
  @Override
  public Bitmap2 toCompatible() {
    // Renders at the metafile's native size.
    return MetafileRenderer.forMetafile(this).renderAtNativeSize();
  }
}
