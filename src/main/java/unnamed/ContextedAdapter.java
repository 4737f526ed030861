/*
 * Final MessageAdapter that hands its MessageSource straight to the superclass.
 */
package unnamed;

public final class ContextedAdapter extends MessageAdapter {
    public ContextedAdapter(MessageSource messageSource) {
        super(messageSource);
    }
}
