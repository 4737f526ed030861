/*
 * Holds two shared status symbols, NONE and PENDING, each created with 3.
 */
package unnamed;

public abstract class StatusFlags {

    public static final StatusSymbol statusNone = new StatusSymbol("NONE", 3);
    public static final StatusSymbol statusPending = new StatusSymbol("PENDING", 3);

}
