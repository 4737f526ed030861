/*
 * Adapts Uri models to a URL-based ModelLoader. handles accepts only http and https schemes, and
 * buildLoadData wraps the Uri's string in a GlideUrl, passing size and options through unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements ModelLoader {
    public final ModelLoader urlLoader;

    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));

    public HttpUriLoader(ModelLoader urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final boolean handles(Object obj) {
        // The set lookup is case-sensitive, so "HTTP" is rejected; a Uri without a scheme yields
        // null, which the set does not contain.
        return SUPPORTED_SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        GlideUrl glideUrl = new GlideUrl(((Uri) obj).toString());
        return this.urlLoader.buildLoadData(glideUrl, width, height, options);
    }
}
