/*
 * Forwards raster data requests to a wrapped PixelSource, passing a copy of each rectangle. When
 * disposed, it disposes the wrapped source only if ownsStream is true.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.raster.PixelLoader;
import com.aspose.slides.internal.raster.RasterDataSource;
import com.aspose.slides.internal.raster.RawDataLoader;

public class StreamWrapper extends DisposableBase implements RasterDataSource {
    private PixelSource stream;
    private boolean ownsStream;

    public PixelSource getStream() {
        return this.stream;
    }

    @Override
    public void loadRawData(Rectangle rect, ConversionContext context, RawDataLoader loader) {
        this.stream.loadRawData(rect.copy(), context, loader);
    }

    @Override
    public boolean isRawDataAvailable() {
        return this.stream.isRawDataAvailable();
    }

    @Override
    public void loadPartialPixels(Rectangle rect, PixelLoader loader) {
        this.stream.loadPartialPixels(rect.copy(), loader);
    }

    @Override
    protected void onDispose() {
        // When ownsStream is false, the wrapped source stays open and its owner remains
        // responsible for disposing it.
        if (this.ownsStream) {
            this.stream.dispose();
        }

        super.onDispose();
    }
}
