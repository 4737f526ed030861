/*
 * A concrete final subclass of StubBase that adds nothing of its own.
 */
package unnamed;

public final class DefaultStub extends StubBase {
}
