package com.aspose.slides;

import com.aspose.slides.internal.imagecache.CacheKey;
import com.aspose.slides.internal.imagecache.CachedImage;

/** Stand-in for the library's cache of rendered pictures of a rendering context: written from its callers in
 *  com.aspose.slides (Picture); a plain map from key to image. */
public class ImageRenderCache {
    private final java.util.HashMap<CacheKey, CachedImage> map = new java.util.HashMap<CacheKey, CachedImage>();
    public void store(CacheKey key, CachedImage image) { map.put(key, image); }
    public boolean tryGet(CacheKey key, CachedImage[] image) {
        CachedImage v = map.get(key);
        image[0] = v;
        return v != null;
    }
    public void clear() { map.clear(); }
}
