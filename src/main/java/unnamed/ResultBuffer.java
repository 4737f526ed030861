/*
 * Pairs a result source with a list that starts empty and is not synchronized.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultBuffer {
  public final ResultSource source;
  public final ArrayList items;

  public ResultBuffer(ResultSource results) {
    source = results;
    items = new ArrayList<>();
  }
}
