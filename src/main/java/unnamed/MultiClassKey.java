/*
 * A hash-map key made of up to three classes. equals and hashCode use all three. first and second
 * must be non-null for either method to work, while third may be null.
 */
package unnamed;

public final class MultiClassKey {
  public Class first;
  public Class second;
  public Class third;

  /**
   * The no-arg form leaves every field null; first and second must be set before the key is
   * compared or hashed.
   */
  public MultiClassKey() {}

  public MultiClassKey(Class first, Class second, Class third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public String toString() {
    return "MultiClassKey{"
        + "first="
        + first
        + ", second="
        + second
        + '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    MultiClassKey that = (MultiClassKey) o;

    return first.equals(that.first)
        && second.equals(that.second)
        && MainThreadPoster.areEqual(third, that.third);
  }

  @Override
  public int hashCode() {
    // Combines the hashes with the usual multiplier of 31; a null third contributes 0.
    int result = first.hashCode();
    result = 31 * result + second.hashCode();
    result = 31 * result + (third != null ? third.hashCode() : 0);
    return result;
  }

}
