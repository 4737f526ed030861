/*
 * Encodes one map-key entry into a WriteContext unless mode is 0, which drops it.
 */
package unnamed;

public final class ConditionalDispatcher {
  public final int mode;

  public ConditionalDispatcher(int mode) { this.mode = mode; }

  private final void dispatchSkipped(MultimapKey k, Object v, WriteContext c) {  }

  public final void dispatch(MultimapKey key, Object value, WriteContext ctx) {
    switch (mode) {
      case 0:
        break;
      default:
        // Repeated keys nested deeper than 20 levels are written with writeField instead of
        // key.encode.
        if (key.isRepeated && ((NestingDepth) NestingDepth.CURRENT.get()).depth > 20) {
            ctx.writeField(value, key.fieldNumber);
            break;
        }
        key.encode(value, ctx);
        break;
    }
  }
}
