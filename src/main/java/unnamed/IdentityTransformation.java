/*
 * No-op resource transformation: transform returns the same resource at any requested size, and
 * updateDiskCacheKey adds nothing to the digest, so cache keys are unchanged.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final LoadedResource transform(Context context, LoadedResource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
