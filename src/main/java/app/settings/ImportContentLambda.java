/*
 * Defers a call to ServerComponentsKt.ProviderLinks with the stored style, run later with a
 * composer as the first argument. All three variant branches make the identical call, and each
 * passes b_2.D(1) as flags in place of the incoming value.
 */
package app.settings;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.n_2;
import app.tellario.presentation.ProviderStyle;

public final class ImportContentLambda implements m4.e_2 {
  public final ProviderStyle style;
  public final int variant;

  public ImportContentLambda(ProviderStyle providerstyle, int flags, int variant) {
    this.variant = variant;
    this.style = providerstyle;
  }

  @Override
  public final Object k(Object obj, Object obj2) {
    ProviderStyle providerstyle = this.style;
    switch (this.variant) {
      case 0:
        ((Number) obj2).intValue();
        // Cases 1 and default repeat this same computation, so editing the call in one branch
        // leaves the other two as they were.
        int updatedFlags = b_2.D(1);
        ServerComponentsKt.ProviderLinks(providerstyle, (n_2) obj, updatedFlags);
        break;
      case 1:
        ((Number) obj2).intValue();
        int updatedFlags2 = b_2.D(1);
        ServerComponentsKt.ProviderLinks(providerstyle, (n_2) obj, updatedFlags2);
        break;
      default:
        ((Number) obj2).intValue();
        int updatedFlags3 = b_2.D(1);
        ServerComponentsKt.ProviderLinks(providerstyle, (n_2) obj, updatedFlags3);
        break;
    }
    return Y3.y_2.a;
  }
}
