/*
 * Holds an id and a text and, when called with a composer, renders ServerComponentsKt.LatencyLabel
 * with them, passing b_2.D(1) as flags in place of the supplied value.
 */
package app.settings;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.n_2;

public final class ImportLabelLambda implements m4.e_2 {
  public final long id;
  public final String text;

  public ImportLabelLambda(int flags, long id, String text) {
    this.id = id;
    this.text = text;
  }

  @Override
  public final Object k(Object obj, Object obj2) {
    ((Number) obj2).intValue();
    int updatedFlags = b_2.D(1);
    ServerComponentsKt.LatencyLabel(this.id, this.text, (n_2) obj, updatedFlags);
    return Y3.y_2.a;
  }
}
