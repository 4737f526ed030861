/*
 * Runs one search step on whichever thread executes it. It asks the collector for a result for the
 * stored request and appends it to the collector's results only when it is non-null. Both kinds
 * follow the same path.
 */
package unnamed;

public final class ResultCollectorRunnable implements Runnable {
    public final int kind;
    public final ResultCollector collector;
    public final SearchRequest request;

    public ResultCollectorRunnable(ResultCollector resultCollector, SearchRequest searchRequest, int kind) {
        this.kind = kind;
        this.collector = resultCollector;
        this.request = searchRequest;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        SearchRequest searchRequest = this.request;
        ResultCollector resultCollector = this.collector;
        switch (currentKind) {
            case 0:
                SearchResult collect = resultCollector.collect(searchRequest);
                // A null result means nothing was found, and results stays unchanged.
                if (collect != null) {
                    resultCollector.results.add(collect);
                    return;
                }
                return;
            default:
                SearchResult collected = resultCollector.collect(searchRequest);
                if (collected != null) {
                    resultCollector.results.add(collected);
                    return;
                }
                return;
        }
    }
}
