/*
 * Extends MessageBase with a public array of FieldInfo entries.
 */
package unnamed;

public abstract class FieldInfoHolder extends MessageBase {
  public FieldInfo[] fieldInfos;
}
