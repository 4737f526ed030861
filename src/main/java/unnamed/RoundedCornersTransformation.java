/*
 * Glide bitmap transformation that draws its input into a pooled bitmap clipped to a rectangle
 * with rounded corners of a fixed radius. The radius feeds the disk cache key, equals and
 * hashCode. Two instances with the same radius are therefore treated as the same transformation
 * for caching.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransformation extends BitmapTransformBase {
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(CacheKeyBase.CHARSET);
  public final int radius;

  public RoundedCornersTransformation(int radius) {
    Checks.checkArgument("roundingRadius must be greater than 0.", radius > 0);
    this.radius = radius;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The class identifier bytes, followed by the radius as four big-endian bytes, make the digest
    // differ for each radius.
    messageDigest.update(ID_BYTES);
    messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
  }

  @Override
  public Bitmap transform(
      BitmapCache pool,
      Bitmap inBitmap,
      int width,
      int height) {
    Paint defaultPaint = BitmapDrawingSupport.DEFAULT_PAINT;
    Checks.checkArgument("roundingRadius must be greater than 0.", radius > 0);
    Lock lock = BitmapDrawingSupport.CANVAS_LOCK;
    int sdkInt = Build.VERSION.SDK_INT;
    Bitmap.Config outConfig =
        sdkInt >= 26 && Bitmap.Config.RGBA_F16.equals(inBitmap.getConfig())
            ? Bitmap.Config.RGBA_F16
            : Bitmap.Config.ARGB_8888;
    Bitmap.Config safeConfig;
    if (sdkInt >= 26 && Bitmap.Config.RGBA_F16.equals(inBitmap.getConfig())) {
      safeConfig = Bitmap.Config.RGBA_F16;
    } else {
      safeConfig = Bitmap.Config.ARGB_8888;
    }
    Bitmap toTransform;
    // The input is drawn directly only when it already has the chosen config. Otherwise it is
    // copied into a pooled bitmap of that config, which goes back to the pool at the end.
    if (safeConfig.equals(inBitmap.getConfig())) {
      toTransform = inBitmap;
    } else {
      toTransform = pool.obtain(inBitmap.getWidth(), inBitmap.getHeight(), safeConfig);
      new Canvas(toTransform).drawBitmap(inBitmap, 0.0F, 0.0F, null);
    }
    // The output uses RGBA_F16 on API 26 and later when the input does, and ARGB_8888 otherwise.
    Bitmap result = pool.obtain(toTransform.getWidth(), toTransform.getHeight(), outConfig);
    // Alpha is enabled so the cleared area outside the rounded rectangle can stay transparent.
    result.setHasAlpha(true);
    BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setShader(shader);
    RectF rect = new RectF(0.0F, 0.0F, result.getWidth(), result.getHeight());
    lock.lock();
    try {
      Canvas canvas = new Canvas(result);
      // Clears the pooled bitmap before drawing, so only the rounded shape appears on a
      // transparent background.
      canvas.drawColor(0, PorterDuff.Mode.CLEAR);
      float cornerRadius = radius;
      // The CLAMP shader paints the source one to one into the rounded rectangle, because both
      // bitmaps share the same dimensions.
      canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
      canvas.setBitmap(null);
    } finally {
      lock.unlock();
    }
    if (!toTransform.equals(inBitmap)) {
      pool.recycle(toTransform);
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof RoundedCornersTransformation) {
      RoundedCornersTransformation that = (RoundedCornersTransformation) o;
      return radius == that.radius;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the radius into a fixed class constant, so equal radii give equal hashes, matching
    // equals.
    return MainThreadPoster.combineHash(-569625254, MainThreadPoster.combineHash(radius, 17));
  }
}
