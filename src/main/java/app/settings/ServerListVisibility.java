/*
 * Draws the animated-visibility body of a server picker as one layout node, full width and padded
 * by a_2.k with 14 and 12. When selectedServerId is nonzero it first shows a card for the current
 * selection. It then shows either an empty-list message or one clickable card per server, for at
 * most 30 servers. Clicks go through remembered StateValueSetter and FailureReason instances that
 * capture onSelect and selectedState.
 */
package app.settings;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.n_2;
import app.dallavex.android.data.model.Server;
import java.util.List;

public final class ServerListVisibility implements m4.f_2 {
  /**
   * Zero skips the selected-server card, and the value is compared with each server id to mark the
   * selected row.
   */
  public final long selectedServerId;
  public final m4.c_2 onSelect;
  public final X_2 selectedState;
  public final TellarioColors style;
  public final List servers;

  public ServerListVisibility(
      long selectedServerId,
      m4.c_2 onSelect,
      X_2 selectedState,
      TellarioColors pingycolors,
      List servers) {
    this.selectedServerId = selectedServerId;
    this.onSelect = onSelect;
    this.selectedState = selectedState;
    this.style = pingycolors;
    this.servers = servers;
  }

  @Override
  public final Object i(Object obj, Object obj2, Object obj3) {
    Z.x_2 visibilityScope = (Z.x_2) obj;
    n_2 composer = (n_2) obj2;
    ((Number) obj3).intValue();
    n4.k_2.e(visibilityScope, "$this$AnimatedVisibility");
    I0.m_2 modifier = I0.m_2.a;
    I0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
    // The value 14 serves both as horizontal padding and, through j0.e_2.b, as the card corner
    // radius.
    float inset = 14;
    I0.p_2 padded =
        androidx.compose.foundation.layout.a_2.k(fillWidth, inset, 0.0f, inset, 12, 2);
    f0.w_2 measurePolicy =
        f0.v_2.a(f0.k_2.c, I0.c_2.c0, composer, 0);
    int compoundKey = composer.P;
    f0_2 localMap = composer.m();
    I0.p_2 materialized =
        I0.a_2.c(padded, composer);
    h1.j.P.getClass();
    h1.y_2 nodeFactory =
        h1.i_2.b;
    // The node is created with nodeFactory when composer.O is true and reused through k0
    // otherwise. The B calls then set the measure policy, local map, key and modifier, and q(true)
    // at the end closes the node.
    composer.a0();
    if (composer.O) {
      composer.l(nodeFactory);
    } else {
      composer.k0();
    }
    b_2.B(composer, measurePolicy, h1.i_2.e);
    b_2.B(composer, localMap, h1.i_2.d);
    h1.h_2 keyHashSetter =
        h1.i_2.f;
    if (composer.O || !n4.k_2.a(composer.L(), Integer.valueOf(compoundKey))) {
      D.l_2.t(compoundKey, composer, compoundKey, keyHashSetter);
    }
    b_2.B(composer, materialized, h1.i_2.c);
    T_2 empty = androidx.compose.runtime.k_2.a;
    // Both branches open a group, each with a different W key, so the single q(false) below closes
    // whichever one ran.
    if (this.selectedServerId != 0) {
      composer.W(-1167215934);
      // The click handler is rebuilt and stored only when onSelect or selectedState changed or the
      // slot is still empty.
      boolean changed = composer.g(this.onSelect) | composer.g(this.selectedState);
      Object rememberedValue2 = composer.L();
      if (changed || rememberedValue2 == empty) {
        rememberedValue2 =
            new StateValueSetter(
                this.onSelect, this.selectedState, 0);
        composer.h0(rememberedValue2);
      }
      ComposeUi.m((m4.a_2) rememberedValue2,
              androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
              false,
              j0.e_2.b(inset),
              this.style.surfaceSoft,
              null,
              0.0f,
              E0.h_2.e(35960003,
                      new AboutContent(
                          this.style,
                          9),
                      composer),
              composer,
              12582960,
              100);
      // Adds an f0.d_2.b spacer, sized by c_2.d(modifier, 6), below the card.
      f0.d_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 6), composer);
    } else {
      composer.W(-1227914368);
    }
    composer.q(false);
    // An empty list shows a muted text from a string resource in place of rows, padded by a_2.i
    // with 10.
    if (this.servers.isEmpty()) {
      composer.W(-1166317709);
      v0.U0_2.b(Z3.q_2.b0(2131689882, composer),
              androidx.compose.foundation.layout.a_2.i(modifier, 0.0f, 10, 1),
              this.style.muted,
              Dimens.small,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              48,
              0,
              131056);
      composer.q(false);
    } else {
      composer.W(-1165981824);
      // Only the first 30 servers are listed.
      for (Server server : (List<Server>) Z3.p_2.H0(this.servers, 30)) {
        // Rows are selected by id: with selectedServerId 7, only the server whose getId() is 7
        // gets the accent color through P0.p_2.b(0.14f, ...), and all others use P0.p_2.f.
        boolean selected = server.getId() == this.selectedServerId;
        // Each row's click is remembered separately, keyed on onSelect, the server itself and
        // selectedState.
        boolean changed = composer.g(this.onSelect) | composer.g(server) | composer.g(this.selectedState);
        Object rememberedValue3 = composer.L();
        if (changed || rememberedValue3 == empty) {
          rememberedValue3 =
              new FailureReason(this.onSelect,
                  server,
                  this.selectedState,
                  4);
          composer.h0(rememberedValue3);
        }
        m4.a_2 onClick = (m4.a_2) rememberedValue3;
        I0.p_2 rowModifier =
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
        j0.d_2 corners = j0.e_2.b(inset);
        long containerColor = selected ? P0.p_2.b(0.14f, this.style.accent) : P0.p_2.f;
        ComposeUi.m(onClick,
            rowModifier,
            false,
            corners,
            containerColor,
            null,
            0.0f,
            E0.h_2.e(-1830248503,
                new ServerItemContent(server,
                    selected,
                    this.style),
                composer),
            composer,
            12582960,
            100);
      }
      composer.q(false);
    }
    composer.q(true);
    return Y3.y_2.a;
  }
}
