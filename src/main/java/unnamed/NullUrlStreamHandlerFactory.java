package unnamed;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

/**
 * Returns null for every protocol, so java.net.URL falls back to its built-in handlers.
 */
public final class NullUrlStreamHandlerFactory implements URLStreamHandlerFactory  {
    @Override
    public final URLStreamHandler createURLStreamHandler(String protocol) {
        return null;
    }
}
