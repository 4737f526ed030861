/*
 * Iterator over exactly one element: hasNext is true until next returns it, after which next calls
 * ProtoSerializationDispatcher.throwNoSuchElement.
 */
package unnamed;

// Iterator that emits a single element and then signals completion.
public final class SingleElementIterator extends AbstractIterator {
    public final Object element;
    /**
     * False until next hands out the element; never reset.
     */
    public boolean consumed;

    public SingleElementIterator(Object element) {
        super(7);
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            consumed = true;
            return element;
        }
        ProtoSerializationDispatcher.throwNoSuchElement();
        return null;
    }
}
