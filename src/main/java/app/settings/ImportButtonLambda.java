/*
 * Adapts one stored composable lambda, content, to a two-argument call that takes a composer and a
 * flags int, and kind picks the body. Kind 0 calls content directly with flags 6. Any other kind
 * first emits a layout node built from f0.v_2.a's measure policy, the composer's local map and a
 * materialized modifier. It then calls content inside that node with flags 0 and closes the node
 * with q(true).
 */
package app.settings;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.n_2;

public final class ImportButtonLambda implements m4.e_2 {
  public final E0.g_2 content;
  public final int kind;

  public ImportButtonLambda(E0.g_2 content, int kind) {
    this.kind = kind;
    this.content = content;
  }

  @Override
  public final Object k(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        n_2 composer = (n_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Passes bit 0 of the flags, and whether the low two bits differ from 2, to composer.O;
        // flags 2 give (0, false), and when O returns false the body is skipped through R.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
          this.content.k(composer, 6);
        } else {
          composer.R();
        }
        return Y3.y_2.a;
      default:
        n_2 composer2 = (n_2) obj;
        int intValue2 = ((Number) obj2).intValue();
        if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
          I0.m_2 modifier = I0.m_2.a;
          f0.w_2 measurePolicy =
              f0.v_2.a(
                  f0.k_2.c,
                  I0.c_2.c0,
                  composer2,
                  0);
          int compoundKey = composer2.P;
          f0_2 localMap = composer2.m();
          I0.p_2 materialized =
              I0.a_2.c(modifier, composer2);
          h1.j.P.getClass();
          h1.y_2 nodeFactory =
              h1.i_2.b;
          composer2.a0();
          if (composer2.O) {
            composer2.l(nodeFactory);
          } else {
            composer2.k0();
          }
          b_2.B(composer2, measurePolicy, h1.i_2.e);
          b_2.B(composer2, localMap, h1.i_2.d);
          h1.h_2 keyHashSetter =
              h1.i_2.f;
          if (composer2.O || !n4.k_2.a(composer2.L(), Integer.valueOf(compoundKey))) {
            D.l_2.t(compoundKey, composer2, compoundKey, keyHashSetter);
          }
          b_2.B(composer2, materialized, h1.i_2.c);
          this.content.k(composer2, 0);
          composer2.q(true);
        } else {
          composer2.R();
        }
        return Y3.y_2.a;
    }
  }
}
