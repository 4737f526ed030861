/*
 * Adds no behavior to BaseRequestHandler and only passes the RequestContext up to its constructor.
 */
package unnamed;

public final class DefaultRequestHandler extends BaseRequestHandler {
    public DefaultRequestHandler(RequestContext requestContext) {
        super(requestContext);
    }
}
