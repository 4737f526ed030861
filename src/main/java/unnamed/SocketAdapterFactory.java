/*
 * A TLS socket adapter source whose matchesSocket returns false for every socket, while
 * buildSocketAdapter returns a new BcTlsSocketAdapter on each call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory implements SocketAdapterSource {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean supported = BcPlatformCheck.supported;
        return false;
    }

    @Override
    public final TlsSocketAdapter buildSocketAdapter(SSLSocket sslSocket) {
        return new BcTlsSocketAdapter();
    }
}
