/*
 * Captures a label, three booleans and a click callback so that ServerComponentsKt.ConnectButton
 * can run later as a two-argument function of a composer and flags.
 */
package app.settings;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.n_2;

public final class ImportFieldLambda implements m4.e_2 {
  public final boolean enabled;
  public final String label;
  public final boolean masked;
  public final m4.a_2 onClick;
  public final boolean readOnly;

  public ImportFieldLambda(
      String label, boolean enabled, boolean readOnly, boolean masked, m4.a_2 onClick, int flags) {
    this.label = label;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.masked = masked;
    this.onClick = onClick;
  }

  @Override
  public final Object k(Object obj, Object obj2) {
    ((Number) obj2).intValue();
    // ConnectButton receives b_2.D(49) as flags, not the caller's value.
    int updatedFlags = b_2.D(49);
    ServerComponentsKt.ConnectButton(
        this.label, this.enabled, this.readOnly, this.masked, this.onClick, (n_2) obj, updatedFlags);
    return Y3.y_2.a;
  }
}
