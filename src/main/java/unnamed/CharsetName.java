/*
 * Wraps an encoding name with a non-null check, equality on the name and a readable toString.
 */
package unnamed;

/**
 * Name of a character encoding.
 */
public final class CharsetName {

    public final String name;

    public CharsetName(String name) {

        if (name == null) {

            // A null name is rejected, so name is never null afterwards.
            ProtoSerializationDispatcher.throwNullPointer("name is null");
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        // The class is final, so instanceof here matches exactly CharsetName.
        if (!(other instanceof CharsetName)) {
            return false;
        }
        String o = ((CharsetName) other).name;
        return name.equals(o);
    }

    @Override
    public final int hashCode() {

        // Equal names give equal hashes, which keeps hashCode consistent with equals.
        return name.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {

        return HashCombiner2.appendWrapped(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}
