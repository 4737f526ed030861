/*
 * Loads the frames of an animation one at a time through an image request builder and hands each
 * frame to the registered drawables. The constructor builds a bitmap request sized to the given
 * width and height with caching turned off, then setFrameTransform records the first bitmap.
 * loadNextFrame advances the decoder's frame index and starts a request into a new FrameTarget
 * tied to a main-thread Handler. onFrameLoaded swaps that frame in, updates each drawable, passes
 * the old frame to the handler as message 2, then calls loadNextFrame again. The started, cleared
 * and loadPending flags decide whether a finished frame is shown, parked or handed off.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class AnimatedFrameLoader {
    public final Handler handler;
    public final BitmapRecycler bitmapPool;
    public final FrameDecoder animationState;
    public final ImageRequestManager requestManager;
    public ImageRequestBuilder requestBuilder;
    public boolean started;
    public boolean cleared;
    /**
     * True while a request is in flight; loadNextFrame does nothing until onFrameLoaded resets it,
     * so at most one request runs at a time.
     */
    public boolean loadPending;
    /**
     * A frame that finished while the loader was not started; the next loadNextFrame delivers it
     * instead of starting a new request.
     */
    public FrameTarget pendingFrame;
    public FrameTarget displayedFrame;
    /**
     * Target of the current request; r03Load reads this field, so loadNextFrame must set it first.
     */
    public FrameTarget nextFrame;
    /**
     * Bitmap shown before any loaded frame; it goes to the bitmap pool once the first frame with a
     * resource arrives.
     */
    public Bitmap firstFrame;
    public int width;
    public int height;
    public int bitmapSize;
    public final ArrayList callbacks;

    public AnimatedFrameLoader(
            com.bumptech.glide.a glide,
            FrameDecoder decoder, int width, int height, Bitmap bitmap
    ) {
        BitmapRecycler bitmapPool = glide.a;

        ImageRequestManager requestManager = com.bumptech.glide.a.d(glide.c.getBaseContext());
        ImageRequestManager bitmapManager = com.bumptech.glide.a.d(glide.c.getBaseContext());
        // Only the second manager builds the request; the first one is kept in requestManager.
        ImageRequestBuilder rm = new ImageRequestBuilder(bitmapManager.glide, bitmapManager, Bitmap.class, bitmapManager.context)
                .apply(ImageRequestManager.BITMAP_OPTIONS);
        // Cache strategy NONE and skipMemoryCache keep frames out of both caches, and override
        // fixes the decode size to the constructor's width and height.
        ImageRequestBuilder requestBuilder = rm.apply(((ImageRequestOptions) ((ImageRequestOptions) ((ImageRequestOptions) new ImageRequestOptions()
                .cacheStrategy(CacheStrategy.NONE)).useAnimationPool()).skipMemoryCache()).override(width, height));

        this.callbacks = new ArrayList();
        this.requestManager = requestManager;
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(0, this));
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.animationState = decoder;
        setFrameTransform(NoOpTransformation.INSTANCE, bitmap);
    }

    public final void loadNextFrame() {
        if (started && !loadPending) {
            FrameTarget pendingFrame = this.pendingFrame;
            if (pendingFrame != null) {
                this.pendingFrame = null;
                onFrameLoaded(pendingFrame);
            } else {
                loadPending = true;
                FrameDecoder animationState = this.animationState;
                FrameHeader animationResourceDecoder = animationState.header;
                int frameCount = animationResourceDecoder.frameCount;
                int frameIndex = animationState.frameIndex;

                int delay;
                // Delay of the frame at the index before it moves on: 0 with no frames or a
                // negative index, the frame's own delay when in range, else -1. A 100 ms frame
                // gives a target time 100 ms from now.
                if (frameCount <= 0 || frameIndex < 0) {
                    delay = 0;
                } else {
                    if (frameIndex >= 0 && frameIndex < frameCount) {
                        FrameInfo frame = (FrameInfo) animationResourceDecoder.frames.get(frameIndex);
                        delay = frame.delay;
                    } else {
                        delay = -1;
                    }
                }

                long targetTime = SystemClock.uptimeMillis() + (long) delay;
                frameIndex = animationState.frameIndex;
                // Wraps around: with 4 frames, index 3 becomes 0.
                animationState.frameIndex = (frameIndex + 1) % animationState.header.frameCount;

                // The target gets the advanced index but the delay of the frame before it.
                nextFrame = new FrameTarget(
                        handler,
                        animationState.frameIndex,
                        targetTime
                );

                r03Load(animationState);
            }
        }
    }

    private void r03Load(FrameDecoder animationState) {
        ImageRequestBuilder requestBuilder = this.requestBuilder;
        // a random signature keeps each frame request distinct
        ObjectSignature signature = new ObjectSignature(Math.random());

        ImageRequestBuilder rm = requestBuilder.apply((ImageRequestOptions) new ImageRequestOptions().signature(signature)).load(animationState);
        rm.into(nextFrame, rm);
    }

    public final void onFrameLoaded(FrameTarget frame) {
        // Reset first so the loadNextFrame call at the end can start the next request.
        loadPending = false;
        if (cleared) {
            // After clear, the frame is never shown and goes straight to the handler.
            handler.obtainMessage(2, frame).sendToTarget();
        } else if (!started) {
            pendingFrame = frame;
        } else {
            // A frame with no resource is not shown, but loading still continues below.
            if (frame.resource != null) {
                if (firstFrame != null) {
                    bitmapPool.recycle(firstFrame);
                    firstFrame = null;
                }

                FrameTarget lastFrame = displayedFrame;
                displayedFrame = frame;

                // Runs from the end so indices stay valid if a callback leaves the list while
                // being stopped.
                for (int i = callbacks.size() - 1; i >= 0; i--) {
                    FrameDrawable callback = (FrameDrawable) callbacks.get(i);
                    Drawable.Callback drawableCallback = callback.getCallback();

                    // walk up to the outermost callback that is not itself a drawable
                    while (drawableCallback instanceof android.graphics.drawable.Drawable) {
                        drawableCallback = ((Drawable) drawableCallback).getCallback();
                    }

                    // With no non-drawable host the drawable is not attached, so it stops.
                    if (drawableCallback == null) {
                        callback.stop();
                        callback.invalidateSelf();
                    } else {
                        callback.invalidateSelf();
                        // Loops are counted from the drawable's own loader each time its displayed
                        // frame is the last index; maxLoops of -1 means no limit, and with
                        // maxLoops 2 the drawable stops once loopsPlayed reaches 2.
                        AnimatedFrameLoader frameLoader = ((AnimatedFrameLoader) callback.state.frameLoader);

                        FrameTarget displayedFrame = frameLoader.displayedFrame;
                        int displayedFrameIndex = displayedFrame != null ? displayedFrame.index : -1;
                        if (displayedFrameIndex == frameLoader.animationState.header.frameCount - 1) {
                            callback.loopsPlayed += 1;
                        }

                        int loopCount = callback.maxLoops;
                        if (loopCount != -1 && callback.loopsPlayed >= loopCount) {
                            callback.stop();
                        }
                    }
                }

                // The previous frame is handed off only after every drawable has moved to the new
                // one.
                if (lastFrame != null) {
                    handler.obtainMessage(2, lastFrame).sendToTarget();
                }
            }

            loadNextFrame();
        }
    }

    public final void setFrameTransform(ResourceTransformation frameTransformation, Bitmap firstFrame) {
        Preconditions.checkNotNull(frameTransformation, "Argument must not be null");
        Preconditions.checkNotNull(firstFrame, "Argument must not be null");
        this.firstFrame = firstFrame;
        ImageRequestBuilder requestBuilder = this.requestBuilder;
        // Each call layers the transform on top of the current builder.
        this.requestBuilder = requestBuilder.apply(new ImageRequestOptions().transform(frameTransformation, true));

        bitmapSize = MainThreadPoster.getByteSize(firstFrame);
        this.width = firstFrame.getWidth();
        this.height = firstFrame.getHeight();
    }
}
