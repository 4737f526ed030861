package unnamed;

public abstract class StringDefaults {
    public static final Descriptor EMPTY;

    static {
        Type2 type2 = TypeKind.STRING;
        // Both type arguments are STRING, and the third argument is empty.
        EMPTY = new Descriptor(type2, type2, "");
    }
}
