/*
 * Protocol error thrown with a fixed message when a tag's wire type is invalid.
 */
package unnamed;

public final class InvalidWireTypeException extends ProtocolMessageException
{
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
