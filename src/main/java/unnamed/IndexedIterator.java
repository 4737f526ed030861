/*
 * Iterates by index over one of seven indexed sources, chosen by which constructor is called. Each
 * constructor records a kind code, the source and the source's size at that moment. hasNext and
 * next then compare a running index with that stored size. next switches on the kind to cast the
 * source back and call get at the current index, boxing the results of the three byte-backed
 * kinds. Removal throws for every kind.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
    /**
     * Fixed per constructor: 0 ByteStringValue, 1 IndexedList, 2 IndexedArray, 3 Sequence, 4
     * Indexable, 5 ByteBlock, 6 ByteString2; next relies on it to choose the cast.
     */
    public final int iteratorKind;
    /**
     * Position of the next element to return; it starts at 0 and only next advances it.
     */
    public int index;
    public final Object iterationSource;
    /**
     * Snapshot of the source size taken at construction. Elements added or removed later do not
     * change how many get calls are made, so a source that shrinks can be asked for an index past
     * its new size.
     */
    public final int size;

    /**
     * Each constructor calls src.size() at once, so a null source throws NullPointerException here
     * rather than during iteration.
     */
    public IndexedIterator(Sequence src) {
        super();
        this.iteratorKind = 3;
        this.iterationSource = src;
        this.size = src.size();
    }

    public IndexedIterator(Indexable src) {
        super();
        this.iteratorKind = 4;
        this.iterationSource = src;
        this.size = src.size();
    }

    public IndexedIterator(ByteBlock src) {
        super();
        this.iteratorKind = 5;
        this.iterationSource = src;
        this.size = src.size();
    }

    public IndexedIterator(ByteString2 src) {
        super();
        this.iteratorKind = 6;
        this.iterationSource = src;
        this.size = src.size();
    }

    public IndexedIterator(IndexedList src) {
        super();
        this.iteratorKind = 1;
        this.iterationSource = src;
        this.size = src.size();
    }

    public IndexedIterator(ByteStringValue src) {
        super();
        this.iteratorKind = 0;
        this.iterationSource = src;
        this.size = src.size();
    }

    public IndexedIterator(IndexedArray src) {
        super();
        this.iteratorKind = 2;
        this.iterationSource = src;
        this.size = src.size();
    }

    @Override
    public final boolean hasNext() {
        // Every case makes the same check, index < size. With size 3 it answers true for indexes
        // 0, 1 and 2, and false once next has returned three elements.
        switch (this.iteratorKind) {
            case 0: {
                int currentIndex = this.index;
                int totalSize = this.size;
                return currentIndex < totalSize;
            }
            case 1: {
                int indexPos = this.index;
                int totalSize = this.size;
                return indexPos < totalSize;
            }
            case 2: {
                int depth = this.index;
                int total = this.size;
                return depth < total;
            }
            case 3: {
                int currentIndex = this.index;
                int limit = this.size;
                return currentIndex < limit;
            }
            case 4: {
                int currentIndex = this.index;
                int totalSize = this.size;
                return currentIndex < totalSize;
            }
            case 5: {
                int candidateIndex = this.index;
                int maxIndex = this.size;
                return candidateIndex < maxIndex;
            }
            case 6: {
                int index = this.index;
                int length = this.size;
                return index < length;
            }
            default:
                break;
        }
        int offset = this.index;
        int total = this.size;
        return offset < total;
    }

    @Override
    public final Object next() {
        // Each branch stores the advanced index before calling get with the old value, so the
        // position has moved on even if get throws.
        switch (this.iteratorKind) {
            case 0: {
                int currentIdx = this.index;
                int totalSize = this.size;
                // An index at or past the snapshot size goes to Logger3.throwNoSuchElement; the
                // null after that call is returned only if the call returns.
                if (currentIdx < totalSize) {
                    ByteStringValue src = (ByteStringValue) this.iterationSource;
                    this.index = currentIdx + 1;
                    // Kinds 0, 5 and 6 read bytes, boxed through Byte.valueOf to fit the Object
                    // result.
                    return Byte.valueOf(src.get(currentIdx));
                }
                Logger3.throwNoSuchElement();
                return null;
            }
            case 1: {
                int currentStep = this.index;
                int totalCount = this.size;
                if (currentStep < totalCount) {
                    IndexedList container = (IndexedList) this.iterationSource;
                    this.index = currentStep + 1;
                    // Kinds 1 to 4 return whatever get returns, as is.
                    return container.get(currentStep);
                }
                Logger3.throwNoSuchElement();
                return null;
            }
            case 2: {
                int currentIdx = this.index;
                int totalSize = this.size;
                if (currentIdx < totalSize) {
                    IndexedArray provider = (IndexedArray) this.iterationSource;
                    this.index = currentIdx + 1;
                    return provider.get(currentIdx);
                }
                Logger3.throwNoSuchElement();
                return null;
            }
            case 3: {
                int position = this.index;
                int end = this.size;
                if (position < end) {
                    Sequence src = (Sequence) this.iterationSource;
                    this.index = position + 1;
                    return src.get(position);
                }
                Logger3.throwNoSuchElement();
                return null;
            }
            case 4: {
                int current = this.index;
                int bound = this.size;
                if (current < bound) {
                    Indexable data = (Indexable) this.iterationSource;
                    this.index = current + 1;
                    return data.get(current);
                }
                Logger3.throwNoSuchElement();
                return null;
            }
            case 5: {
                int idx = this.index;
                int end = this.size;
                if (idx < end) {
                    ByteBlock src = (ByteBlock) this.iterationSource;
                    this.index = idx + 1;
                    return Byte.valueOf(src.get(idx));
                }
                Logger3.throwNoSuchElement();
                return null;
            }
            case 6: {
                int cursor = this.index;
                int count = this.size;
                if (cursor < count) {
                    ByteString2 backing = (ByteString2) this.iterationSource;
                    this.index = cursor + 1;
                    return Byte.valueOf(backing.get(cursor));
                }
                Logger3.throwNoSuchElement();
                return null;
            }
            default:
                int pos = this.index;
                int total = this.size;
                if (pos < total) {
                    ByteString2 src = (ByteString2) this.iterationSource;
                    this.index = pos + 1;
                    return Byte.valueOf(src.get(pos));
                }
                Logger3.throwNoSuchElement();
                return null;
        }
    }

    @Override
    public final void remove() {
        // Every kind throws UnsupportedOperationException, so callers cannot delete elements
        // through this iterator.
        switch (this.iteratorKind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            case 2: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                throw new UnsupportedOperationException();
            }
            case 4: {
                throw new UnsupportedOperationException();
            }
            case 5: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                throw new UnsupportedOperationException();
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
