/*
 * Interface extending UpdateRpcClient with accessors for primary and fallback SourceEntry.
 */
package unnamed;

public interface FallbackSource extends UpdateRpcClient {
    SourceEntry getFallback();

    SourceEntry getPrimary();
}
