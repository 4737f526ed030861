/*
 * Gathers small unrelated helpers under one class that implements many interfaces. Static methods
 * compute tab indicator bounds and slide an indicator between two tabs. Other static methods snap
 * rotations and offsets and draw dashed alignment guides for a rotation and position editor.
 * Instance methods copy byte ranges, open and close ParcelFileDescriptors, look up Mac instances
 * and message info, and collapse repeated stack frames. The remaining instance methods are no-op
 * lifecycle callbacks and a fixed reward. A shared singleton is created lazily under a class lock,
 * and the kind field only affects toString.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.HashMap;

import javax.crypto.Mac;

public class TabIndicatorHelper implements ByteCopier, DescriptorProvider, MacProvider, StackTraceFilter, ResourceCleaner, MessageInfoProvider, LifecycleObserver2, RewardSource, RewardItem, CallbackSink {
   /**
    * Created with kind 0 by ensureInstance and then reused.
    */
   public static TabIndicatorHelper instance;
   public static TabIndicatorHelper fallback;
   /**
    * In the code here, only toString reads this value.
    */
   public final int kind;
   public static final TabIndicatorHelper KIND_1 = new TabIndicatorHelper(1);
   public static final TabIndicatorHelper KIND_2 = new TabIndicatorHelper(2);
   public static final TabIndicatorHelper KIND_3 = new TabIndicatorHelper(3);
   public static final TabIndicatorHelper KIND_5 = new TabIndicatorHelper(5);
   public static final TabIndicatorHelper KIND_6 = new TabIndicatorHelper(6);
   public static final TabIndicatorHelper KIND_7 = new TabIndicatorHelper(7);
   public static final TabIndicatorHelper KIND_8 = new TabIndicatorHelper(8);
   public static final TabIndicatorHelper KIND_9 = new TabIndicatorHelper(9);
   public static final TabIndicatorHelper KIND_10 = new TabIndicatorHelper(10);
   public static final TabIndicatorHelper KIND_11 = new TabIndicatorHelper(11);

   public TabIndicatorHelper(int kind) {
      this.kind = kind;
   }

   // Bounds of a tab's content, widened to at least 24dp, or the whole view otherwise.
   public static RectF getIndicatorRect(TabLayout layout, View view) {
      if (view == null) {
         return new RectF();
      } else {
         // When layout.u is false and the view is an IndicatorTabView, a rect of the tab's content
         // size is centred on the tab. Example: tab left 0 and right 200, content width 40 px, and
         // 24dp equal to 48 px give width 48, centerX 100 and a rect from 76 to 124.
         if (!layout.u && view instanceof IndicatorTabView) {
            IndicatorTabView tabView = (IndicatorTabView)view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            int minWidth = (int)DisplayUtils.dpToPx(tabView.getContext(), 24);
            // Only the width is clamped to the minimum; the content height is used as-is.
            if (contentWidth < minWidth) {
               contentWidth = minWidth;
            }

            // Integer halving truncates, so odd sizes lose up to one pixel on each side.
            int centerX = (tabView.getLeft() + tabView.getRight()) / 2;
            int centerY = (tabView.getTop() + tabView.getBottom()) / 2;
            int halfWidth = contentWidth / 2;
            int top = centerY - contentHeight / 2;
            int bottom = centerY + contentHeight / 2;
            return new RectF(centerX - halfWidth, top, centerX + halfWidth, bottom);
         } else {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
         }
      }
   }

   // Draws dashed guides through the rect; a guide is highlighted when the rotation or position snaps to it.
   public static void drawGuideLines(Canvas canvas, float canvasSize, RectF initialRect, boolean visible, float rotation, boolean snapToAxes, boolean snapToDiagonals, boolean verticalGuideActive, boolean horizontalGuideActive) {
      if (visible) {
         // Stroke widths and the dot radius are sized for a 600-unit canvas. A canvasSize of 1200
         // gives strokes of 3.6 and 7.6 and a dot radius of 15. Dash lengths are not scaled.
         float scale = canvasSize / 600.0F;
         float centerX = initialRect.centerX();
         float centerY = initialRect.centerY();
         float left = initialRect.left;
         float top = initialRect.top;
         float right = initialRect.right;
         float bottom = initialRect.bottom;
         Paint guidePaint = new Paint();
         guidePaint.setColor(Color.parseColor("#609E9E9E"));
         guidePaint.setStrokeWidth(scale * 1.8F);
         guidePaint.setStyle(Paint.Style.STROKE);
         guidePaint.setAntiAlias(true);
         guidePaint.setPathEffect(new DashPathEffect(new float[]{8.0F, 6.0F}, 0.0F));
         Paint highlightPaint = new Paint();
         highlightPaint.setColor(Color.parseColor("#00E676"));
         highlightPaint.setStrokeWidth(scale * 3.8F);
         highlightPaint.setStyle(Paint.Style.STROKE);
         highlightPaint.setAntiAlias(true);
         highlightPaint.setPathEffect(new DashPathEffect(new float[]{12.0F, 6.0F}, 0.0F));
         Paint dotPaint = new Paint();
         dotPaint.setColor(Color.parseColor("#00E676"));
         dotPaint.setStyle(Paint.Style.FILL);
         dotPaint.setAntiAlias(true);
         // Uses exact float equality, so only angles such as 90.0 highlight and 89.9 does not.
         // snapRotation returns exact values in 0–315, while an unnormalised angle such as -90
         // never highlights.
         boolean axisSnapped = snapToAxes && (rotation == 0.0F || rotation == 90.0F || rotation == 180.0F || rotation == 270.0F);
         boolean mainDiagonalSnapped = snapToDiagonals && (rotation == 45.0F || rotation == 225.0F);
         boolean antiDiagonalSnapped = snapToDiagonals && (rotation == 135.0F || rotation == 315.0F);

         // The horizontal guide is highlighted by an axis snap or horizontalGuideActive, and the
         // vertical guide by an axis snap or verticalGuideActive.
         canvas.drawLine(left, centerY, right, centerY, axisSnapped || horizontalGuideActive ? highlightPaint : guidePaint);
         canvas.drawLine(centerX, top, centerX, bottom, axisSnapped || verticalGuideActive ? highlightPaint : guidePaint);
         // The top-left-to-bottom-right diagonal lights up at 45 or 225 degrees, and the other
         // diagonal at 135 or 315.
         canvas.drawLine(left, top, right, bottom, mainDiagonalSnapped ? highlightPaint : guidePaint);
         canvas.drawLine(right, top, left, bottom, antiDiagonalSnapped ? highlightPaint : guidePaint);
         // A filled centre dot marks that at least one guide is highlighted.
         if (axisSnapped || mainDiagonalSnapped || antiDiagonalSnapped || verticalGuideActive || horizontalGuideActive) {
            canvas.drawCircle(centerX, centerY, scale * 7.5F, dotPaint);
         }
      }
   }

   // Only reads DefaultConfig.instance; the value is not used.
   public static void touchDefaultConfig() {
      TabIndicatorHelper unused = DefaultConfig.instance;
   }

   // Snaps to the nearest multiple of 45 degrees when within 3.5 degrees of it.
   public static RotationSnap snapRotation(float degrees) {
      // Java's % keeps the sign of the dividend, so -30 first gives -30 and is shifted to 330. 720
      // becomes 0.
      float normalized = degrees % 360.0F;
      if (normalized < 0.0F) {
         normalized += 360.0F;
      }

      // 360 is included so values just below it, such as 357.5, snap; the result is reported as 0.
      // Example: 358 snaps to 0, while 10 matches nothing.
      float[] axisAngles = new float[]{0.0F, 90.0F, 180.0F, 270.0F, 360.0F};
      for (int index = 0; index < 5; index++) {
         float angle = axisAngles[index];
         if (Math.abs(normalized - angle) <= 3.5F) {
            if (angle == 360.0F) {
               angle = 0.0F;
            }

            // Axis matches pass true then false as the last two arguments, while diagonal matches
            // pass false then true.
            return new RotationSnap(angle, true, angle, true, false);
         }
      }

      float[] diagonalAngles = new float[]{45.0F, 135.0F, 225.0F, 315.0F};
      for (int index = 0; index < 4; index++) {
         float angle = diagonalAngles[index];
         if (Math.abs(normalized - angle) <= 3.5F) {
            return new RotationSnap(angle, true, angle, false, true);
         }
      }

      // Without a match the original, unnormalised degrees are returned with a false flag and 0 as
      // the second angle. For example, 370 is returned as 370.
      return new RotationSnap(degrees, false, 0.0F, false, false);
   }

   public static OffsetSnap snapOffset(float offset) {
      // Offsets within 8 of zero in either direction snap to exactly 0 with the flag set. For
      // example, -7.9 becomes 0, while 8.1 is returned unchanged with false.
      if (Math.abs(offset) <= 8.0F) {
         return new OffsetSnap(0.0F, true);
      }

      return new OffsetSnap(offset, false);
   }

   /**
    * Synchronized on the class so callers racing through this method create only one instance.
    */
   public static synchronized void ensureInstance() {
      if (instance == null) {
         instance = new TabIndicatorHelper(0);
      }
   }

   @Override
   public byte[] copyRange(int offset, int length, byte[] source) {
      byte[] result = new byte[length];
      System.arraycopy(source, offset, result, 0, length);
      return result;
   }

   @Override
   public MessageSchema3 getMessageInfo(Class type) {
      // Only GeneratedMessageBase2 subclasses are looked up, through their default instance. Any
      // exception is logged and turned into null, and unsupported types also return null.
      if (GeneratedMessageBase2.class.isAssignableFrom(type)) {
         try {
            return (MessageSchema3)GeneratedMessageBase2.defaultInstanceOf(type.asSubclass(GeneratedMessageBase2.class)).invokeMethod(3);
         } catch (Exception e) {
            Logger3.logError("Unable to get message info for ".concat(type.getName()), e);
            return null;
         }
      }

      Logger2.logError("Unsupported message type: ".concat(type.getName()));
      return null;
   }

   @Override
   public Class getDescriptorType() {
      return ParcelFileDescriptor.class;
   }

   @Override
   public void closeDescriptor(Object descriptor) throws IOException {
      ((ParcelFileDescriptor)descriptor).close();
   }

   @Override
   public boolean isMessageType(Class type) {
      return GeneratedMessageBase2.class.isAssignableFrom(type);
   }

   @Override
   public Object getMacInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      // A null provider falls back to the default provider search of Mac.getInstance.
      if (provider == null) {
         return Mac.getInstance(algorithm);
      }

      return Mac.getInstance(algorithm, provider);
   }

   /**
    * Each of this class's lifecycle callbacks is empty.
    */
   @Override
   public void onAttach(LifecycleEvent event) {
   }

   @Override
   public int getAmount() {
      // A fixed reward with amount 1 and an empty type string.
      return 1;
   }

   @Override
   public String getType() {
      return "";
   }

   @Override
   public void onDetach(LifecycleEvent event) {
   }

   // Keeps a repeated run of frames at most 10 times and drops further repeats.
   @Override
   public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] frames) {
      // Holds, for each frame, the index where it was last seen as the start of a kept or compared
      // run.
      HashMap<StackTraceElement, Integer> lastIndices = new HashMap<>();
      StackTraceElement[] trimmed = new StackTraceElement[frames.length];
      int trimmedCount = 0;
      int repeats = 1;
      int next;

      // When a frame was seen at start, the window is index - start, and the next window frames
      // are compared with the previous ones. Example: A B A B… gives window 2 at index 2. A loop
      // of 2 frames repeated 15 times keeps 10 copies.
      for (int index = 0; index < frames.length; index = next + 1) {
         StackTraceElement frame = frames[index];
         Integer previous = lastIndices.get(frame);
         repeated: {
            if (previous != null) {
               int start = previous;
               int windowSize = index - start;
               // The candidate repeat must fit entirely inside the remaining frames.
               if (index + windowSize <= frames.length) {
                  int offset = 0;
                  while (true) {
                     if (offset >= windowSize) {
                        // Matched windows are copied while fewer than 10 copies exist; beyond that
                        // they are skipped. In both cases the loop jumps past the window.
                        if (repeats < 10) {
                           System.arraycopy(frames, index, trimmed, trimmedCount, windowSize);
                           trimmedCount += windowSize;
                           repeats++;
                        }

                        next = index + windowSize - 1;
                        break repeated;
                     }

                     if (!frames[start + offset].equals(frames[index + offset])) {
                        break;
                     }

                     offset++;
                  }
               }
            }

            // A frame that does not start a matching window is kept on its own and resets the
            // repeat count.
            trimmed[trimmedCount] = frames[index];
            trimmedCount++;
            repeats = 1;
            next = index;
         }

         lastIndices.put(frame, index);
      }

      StackTraceElement[] result = new StackTraceElement[trimmedCount];
      System.arraycopy(trimmed, 0, result, 0, trimmedCount);
      // The original array is returned when nothing was dropped, and a trimmed copy otherwise.
      if (trimmedCount < frames.length) {
         return result;
      }

      return frames;
   }

   @Override
   public void onPause(LifecycleEvent event) {
   }

   @Override
   public Object openDescriptor(File file) throws FileNotFoundException {
      return ParcelFileDescriptor.open(file, 268435456);
   }

   @Override
   public byte[] sliceRange(int offset, int length, byte[] source) {
      byte[] result = new byte[length];
      System.arraycopy(source, offset, result, 0, length);
      return result;
   }

   @Override
   public void onResume(LifecycleEvent event) {
   }

   @Override
   public void onRelease(LifecycleEvent event) {
   }

   @Override
   public void onDispose(LifecycleEvent event) {
   }

   @Override
   public String toString() {
      // Only kind 24 has its own text; every other kind falls back to Object.toString.
      switch (this.kind) {
         case 24:
            return "SharingStarted.Eagerly";
         default:
            return super.toString();
      }
   }

   public void updateIndicatorBounds(TabLayout layout, View startTab, View endTab, float fraction, Drawable indicator) {
      RectF startRect = getIndicatorRect(layout, startTab);
      RectF endRect = getIndicatorRect(layout, endTab);
      // Interpolates only the left and right edges between the two tabs' rects with
      // MathUtils.lerp, truncating the float rects to int. Top and bottom are kept from the
      // indicator's current bounds.
      indicator.setBounds(
         MathUtils.lerp((int)startRect.left, fraction, (int)endRect.left),
         indicator.getBounds().top,
         MathUtils.lerp((int)startRect.right, fraction, (int)endRect.right),
         indicator.getBounds().bottom
      );
   }
}
