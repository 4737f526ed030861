/*
 * Chooses, for a TLS socket, the first connection spec in its list that the socket accepts,
 * starting after the one tried last. It records whether any later spec would also fit and
 * restricts the socket's enabled protocols and cipher suites to the chosen spec. With no fitting
 * spec it throws UnknownServiceException. specs holds a List when built with the list constructor,
 * which selection requires, or a LogTarget with the four-argument constructor, which the log
 * methods require.
 */
package unnamed;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {
    public final Object specs;
    /**
     * Index of the next spec to try. It moves past the chosen one, so a retry after a failed
     * handshake starts with the following spec.
     */
    public int nextSpecIndex;
    /**
     * Set during selection to whether some later spec would also accept this socket.
     */
    public boolean hasMoreSpecs;
    public boolean isFallback;

    public ConnectionSpecSelector(LogTarget target, int i, boolean z, boolean z2) {
        this.specs = target;
        this.nextSpecIndex = i;
        this.hasMoreSpecs = z;
        this.isFallback = z2;
    }

    /**
     * Scans from nextSpecIndex for the first spec whose b(sslSocket) returns true, then scans
     * onward the same way to fill hasMoreSpecs.
     */
    public xi0 selectConnectionSpec(SSLSocket sslSocket) throws UnknownServiceException {
        xi0 connectionSpec;
        boolean hasMore;
        int fallbackIndex;
        String[] cipherSuites;
        String[] tlsVersions;
        int index = this.nextSpecIndex;
        List<xi0> list = (List) this.specs;
        int size = list.size();
        while (true) {
            if (index >= size) {
                connectionSpec = null;
                break;
            }
            connectionSpec = list.get(index);
            if (connectionSpec.b(sslSocket)) {
                this.nextSpecIndex = index + 1;
                break;
            }
            index++;
        }
        if (connectionSpec != null) {
            int next = this.nextSpecIndex;
            int size2 = list.size();
            while (true) {
                if (next >= size2) {
                    hasMore = false;
                    break;
                } else if (list.get(next).b(sslSocket)) {
                    hasMore = true;
                    break;
                } else {
                    next++;
                }
            }
            this.hasMoreSpecs = hasMore;
            boolean fallback = this.isFallback;
            String[] specTlsVersions = connectionSpec.d;
            String[] specCipherSuites = connectionSpec.c;
            // When the spec lists cipher suites, the socket's enabled suites are combined with
            // them through yv3.n. Otherwise the enabled suites are kept as they are. Protocols
            // follow the same pattern using VersionComparator.
            if (specCipherSuites != null) {
                String[] enabledCipherSuites = sslSocket.getEnabledCipherSuites();
                enabledCipherSuites.getClass();
                cipherSuites = yv3.n(enabledCipherSuites, specCipherSuites, ub0.c);
            } else {
                cipherSuites = sslSocket.getEnabledCipherSuites();
            }
            if (specTlsVersions != null) {
                String[] enabledProtocols = sslSocket.getEnabledProtocols();
                enabledProtocols.getClass();
                tlsVersions = yv3.n(enabledProtocols, specTlsVersions, VersionComparator.INSTANCE);
            } else {
                tlsVersions = sslSocket.getEnabledProtocols();
            }
            // Looks for TLS_FALLBACK_SCSV among the supported suites with the same comparator;
            // fallbackIndex stays -1 when it is absent.
            String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
            ComparatorFactory comparatorFactory = ub0.c;
            byte[] emptyBytes = yv3.a;
            int length = supportedCipherSuites.length;
            int position = 0;
            while (true) {
                if (position >= length) {
                    fallbackIndex = -1;
                    break;
                } else if (comparatorFactory.compare(supportedCipherSuites[position], "TLS_FALLBACK_SCSV") == 0) {
                    fallbackIndex = position;
                    break;
                } else {
                    position++;
                }
            }
            // A fallback connection announces itself with the TLS_FALLBACK_SCSV cipher suite.
            if (fallback && fallbackIndex != -1) {
                String str = supportedCipherSuites[fallbackIndex];
                cipherSuites.getClass();
                str.getClass();
                // The array grows by one and the supported suite's own name goes last; three
                // enabled suites become four.
                cipherSuites = Arrays.copyOf(cipherSuites, cipherSuites.length + 1);
                cipherSuites[cipherSuites.length - 1] = str;
            }
            // The builder starts from the chosen spec's fields and then takes copies of the
            // computed suites and protocols in place of the spec's own.
            ConnectionSpecBuilder connectionSpecBuilder = new ConnectionSpecBuilder(0);
            connectionSpecBuilder.isTls = connectionSpec.a;
            connectionSpecBuilder.cipherSuites = specCipherSuites;
            connectionSpecBuilder.tlsVersions = specTlsVersions;
            connectionSpecBuilder.supportsTlsExtensions = connectionSpec.b;
            cipherSuites.getClass();
            connectionSpecBuilder.cipherSuites(Arrays.copyOf(cipherSuites, cipherSuites.length));
            tlsVersions.getClass();
            connectionSpecBuilder.tlsVersions(Arrays.copyOf(tlsVersions, tlsVersions.length));
            xi0 build = connectionSpecBuilder.build();
            // The socket is changed only where the built spec has a non-null value: protocols when
            // build.c() is non-null, suites when build.a() is non-null.
            if (build.c() != null) {
                sslSocket.setEnabledProtocols(build.d);
            }
            if (build.a() != null) {
                sslSocket.setEnabledCipherSuites(build.c);
            }
            // The caller gets the spec from the list, not the built one, while the socket now
            // carries the narrowed settings.
            return connectionSpec;
        }
        // No spec from nextSpecIndex onward fits. The message lists the fallback flag, the specs
        // and the socket's enabled protocols.
        boolean fallback = this.isFallback;
        String valueOf = String.valueOf(this.specs);
        String[] enabledProtocols = sslSocket.getEnabledProtocols();
        enabledProtocols.getClass();
        String arrays = Arrays.toString(enabledProtocols);
        arrays.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("Unable to find acceptable protocols. isFallback=");
        sb.append(fallback);
        sb.append(", modes=");
        sb.append(valueOf);
        sb.append(", supported protocols=");
        sb.append(arrays);
        throw new UnknownServiceException(sb.toString());
    }

    /**
     * Each log method passes the stored index and both flags, then the message, and fills unused
     * argument slots with null.
     */
    public void logMessage(String str) {
        ((LogTarget) this.specs).log(this.nextSpecIndex, this.hasMoreSpecs, this.isFallback, str, null, null, null);
    }

    public void logWithArg(Object obj, String str) {
        ((LogTarget) this.specs).log(this.nextSpecIndex, this.hasMoreSpecs, this.isFallback, str, obj, null, null);
    }

    public void logWithTwoArgs(String str, Object obj, Object obj2) {
        ((LogTarget) this.specs).log(this.nextSpecIndex, this.hasMoreSpecs, this.isFallback, str, obj, obj2, null);
    }

    public void logWithThreeArgs(Object obj, Object obj2, Object obj3, String str) {
        ((LogTarget) this.specs).log(this.nextSpecIndex, this.hasMoreSpecs, this.isFallback, str, obj, obj2, obj3);
    }

    /**
     * A null list fails at once through getClass. nextSpecIndex starts at 0 and both flags start
     * false.
     */
    public ConnectionSpecSelector(List list) {
        list.getClass();
        this.specs = list;
    }
}
