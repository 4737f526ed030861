package unnamed;

public abstract class NonNullChecks {


  /** Requires the input reference to be non-null. */
  public static void requireNonNullReturn(Object reference) {
    // A null reference fails through throwNullPointer. A non-null reference returns with no
    // effect.
    if (reference == null) {
      ProtoSerializationDispatcher.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
