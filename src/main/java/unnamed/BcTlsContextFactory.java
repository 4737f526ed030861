/*
 * Supplies TLS setup backed by the Bouncy Castle JSSE provider. A static block checks once whether
 * the provider class can be loaded and records the result in available, and each instance creates
 * its own provider object, which getSSLContext uses to build a "TLS" context.
 * getDefaultTrustManager asks a TrustManagerFactory, initialised with a null KeyStore, for its
 * managers and returns the single X509 one; any other result raises an illegal-state error listing
 * the managers. No protocol negotiation happens here: setProtocols only checks that the list is
 * non-null, and getApplicationProtocol returns null.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;

public final class BcTlsContextFactory extends TlsPlatform {

    /**
     * Set once in the static block: true only when the provider class could be loaded.
     */
    public static final boolean available;
    public final Provider provider;

    @Override
    public final void setProtocols(SSLSocket socket, String hostname, List protocols) {

        // Throws NullPointerException for a null list; the protocols are not applied to the
        // socket.
        protocols.getClass();
    }

    @Override
    public final String getApplicationProtocol(SSLSocket socket) {

        return null;
    }

    @Override
    public final SSLContext getSSLContext() throws NoSuchAlgorithmException {

        // Asks this instance's provider for the context instead of using the default provider
        // order.
        SSLContext context = SSLContext.getInstance("TLS", provider);
        context.getClass();

        return context;
    }

    @Override
    public final X509TrustManager getDefaultTrustManager() {

        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("", "");
            // A null KeyStore makes the factory fall back to its default trust source.
            trustManagerFactory.init((KeyStore) null);

            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            trustManagers.getClass();

            // Accepts only a single manager that is an X509TrustManager; zero managers, several,
            // or one of another type all fall through to the error.
            if (trustManagers.length == 1) {

                TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    trustManager.getClass();

                    return (X509TrustManager) trustManager;
                }
            }

            String s = Arrays.toString(trustManagers);
            s.getClass();

            ProtoSerializationDispatcher.throwIllegalStateFor("Unexpected default trust managers: ".concat(s));
            return null;
        } catch (Throwable undeclared) {
            // Any Throwable, including checked factory exceptions, is rethrown unchanged rather
            // than wrapped, although the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no check happens and the original exception propagates
        // as is.
        throw (T) thrown;
    }

    static {

        boolean found = false;
        try {

            // Passing false loads the class without running its static initialiser, and the lookup
            // goes through BcTlsHelper's class loader.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, BcTlsHelper.class.getClassLoader());
            // Reached only when the class was found.
            found = true;
        } catch (ClassNotFoundException ex) {

            // provider not on the classpath
        }

        available = found;
    }

    public BcTlsContextFactory() {
        // Creates the provider directly, so constructing this class needs Bouncy Castle on the
        // classpath, which available reports.
        this.provider = (Provider) (Object) new BouncyCastleJsseProvider();
    }
}
