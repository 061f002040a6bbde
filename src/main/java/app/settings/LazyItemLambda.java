/*
 * Provides six lambda bodies selected by kind. Kinds 0, 1, 2 and 4 and the default case check the
 * item scope, then draw only when composer.O accepts the changed flags, and call composer.R
 * otherwise. Kind 3 instead receives an offer, a target and a URL. It passes a ClickTracker to
 * y4.C_2.t with state, then tries a VIEW intent for the URL and shows a toast if that throws.
 * Every case returns Y3.y_2.a.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import app.cache.RecommendedVpnOffer;
import app.disclosure.DialogStateAction;
import app.home.SettingsViewModel;
import app.dallavex.injection.ComposableContent;
import app.tellario.presentation.RoutingPresentation;

public final class LazyItemLambda implements m4.f_2 {

    /**
     * The two-argument constructor fixes this at 1. Values outside 0 to 4 fall to the default
     * case.
     */
    public final int kind;
    /**
     * The type of state depends on kind: a state object in 0 to 2, a y4.A_2 in 3, a
     * RoutingPresentation in 4 and an m4.a_2 in the default case.
     */
    public final Object state;
    /**
     * The type of context depends on kind: a state object in 0, a HomeSource in 1, TellarioColors
     * in 2, a SettingsViewModel in 4 and an Android Context in 3 and the default case.
     */
    public final Object context;

    /**
     * The arguments come in the order state, kind, context. A value of the wrong type for the
     * chosen kind fails with a ClassCastException inside i.
     */
    public LazyItemLambda(Object state, int kind, Object context) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    /**
     * HomeSource goes into context and the state object into state, which matches the casts in
     * case 1.
     */
    public LazyItemLambda(HomeSource homeSource, androidx.compose.runtime.X_2 x_2) {
        this.kind = 1;
        this.context = homeSource;
        this.state = x_2;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                g0.c_2 lazyItemScope = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj2;
                int intValue = (Integer) obj3;
                n4.k_2.e(lazyItemScope, "$this$item");
                // With flags 16, (16 & 17) != 16 is false and 16 & 1 is 0, so O receives (0,
                // false). Flags 17 give (1, true). When O returns false, only R runs and nothing
                // is drawn.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    androidx.compose.runtime.X_2 showDialog = (androidx.compose.runtime.X_2) state;
                    // Both g calls run because | does not short-circuit. DialogStateAction kind 1
                    // is rebuilt when either returns true or L returns the empty marker.
                    boolean changed = composer.g(showDialog);
                    androidx.compose.runtime.X_2 otherState = (androidx.compose.runtime.X_2) context;
                    boolean zG = changed | composer.g(otherState);
                    Object objL = composer.L();
                    if (zG || objL == androidx.compose.runtime.k_2.a) {
                        objL = new DialogStateAction(showDialog, otherState, 1);
                        composer.h0(objL);
                    }
                    ServerComponentsKt.AddButton((m4.a_2) objL, composer, 0);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
            case 1: {
                g0.c_2 lazyItemScope2 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) obj2;
                int intValue2 = (Integer) obj3;
                n4.k_2.e(lazyItemScope2, "$this$item");
                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    f0.d_2.b(androidx.compose.foundation.layout.c_2.d(I0.m_2.a, 10), composer2);
                    androidx.compose.runtime.X_2 showDialog2 = (androidx.compose.runtime.X_2) state;
                    // isExpanded is read from the state when the header is drawn. The StateToggle
                    // kind 2 callback is rebuilt only when g returns true or nothing is stored
                    // yet.
                    boolean isExpanded = (Boolean) showDialog2.getValue();
                    boolean zG2 = composer2.g(showDialog2);
                    Object objL2 = composer2.L();
                    if (zG2 || objL2 == androidx.compose.runtime.k_2.a) {
                        objL2 = new StateToggle(showDialog2, 2);
                        composer2.h0(objL2);
                    }
                    m4.a_2 onToggle = (m4.a_2) objL2;
                    ServerComponentsKt.SourceHeader((HomeSource) context, isExpanded, onToggle, composer2, 0);
                } else {
                    composer2.R();
                }
                return Y3.y_2.a;
            }
            case 2: {
                g0.c_2 lazyItemScope3 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer3 = (androidx.compose.runtime.n_2) obj2;
                int intValue3 = (Integer) obj3;
                n4.k_2.e(lazyItemScope3, "$this$item");
                if (composer3.O(intValue3 & 1, (intValue3 & 17) != 16)) {
                    androidx.compose.runtime.X_2 showDialog3 = (androidx.compose.runtime.X_2) state;
                    boolean zG3 = composer3.g(showDialog3);
                    Object objL3 = composer3.L();
                    if (zG3 || objL3 == androidx.compose.runtime.k_2.a) {
                        // StateToggle kind 4 over the state, for a 48 SurfaceButton with shape
                        // j0.e_2.a, background buttonBackground and AboutContent kind 7 as its
                        // content.
                        objL3 = new StateToggle(showDialog3, 4);
                        composer3.h0(objL3);
                    }
                    m4.a_2 onClick = (m4.a_2) objL3;
                    I0.p_2 size = androidx.compose.foundation.layout.c_2.j(I0.m_2.a, 48);
                    j0.d_2 shape = j0.e_2.a;
                    TellarioColors appColors = (TellarioColors) context;
                    E0.g_2 content = E0.h_2.e(-1248534157, new AboutContent(appColors, 7), composer3);
                    ComposeUi.SurfaceButton(onClick, size, false, shape, appColors.buttonBackground, null, 0.0f, content, composer3, 12582960, 100);
                } else {
                    composer3.R();
                }
                return Y3.y_2.a;
            }
            case 3: {
                // Here obj, obj2 and obj3 are the offer, the target and the URL rather than a
                // scope and a composer, and context must be an Android Context.
                Context ctx = (Context) context;
                RecommendedVpnOffer recommendedVpnOffer = (RecommendedVpnOffer) obj;
                String target = (String) obj2;
                String url = (String) obj3;
                Y3.y_2 unit = Y3.y_2.a;
                n4.k_2.e(recommendedVpnOffer, "offer");
                n4.k_2.e(target, "target");
                n4.k_2.e(url, "url");
                // The ClickTracker is handed to y4.C_2.t before the intent is started, so this
                // call happens even when opening the URL fails.
                ClickTracker clickTracker = new ClickTracker(recommendedVpnOffer, target, null);
                y4.C_2.t((y4.A_2) state, null, null, clickTracker, 3);
                Object result;
                // Any Throwable from Uri.parse or startActivity, such as ActivityNotFoundException
                // when no app handles VIEW, goes to t2.D_2.r. A non-null Y3.l_2.b(result) then
                // triggers a short toast (length 0) showing a string resource.
                try {
                    Uri uri = Uri.parse(url);
                    ctx.startActivity(new Intent("android.intent.action.VIEW", uri));
                    result = unit;
                } catch (Throwable th) {
                    result = t2.D_2.r(th);
                }
                if (Y3.l_2.b(result) != null) {
                    Toast.makeText(ctx, ctx.getString(2131689751), 0).show();
                }
                // The unit value is returned whether or not the URL opened.
                return unit;
            }
            case 4: {
                g0.c_2 lazyItemScope5 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer5 = (androidx.compose.runtime.n_2) obj2;
                int intValue5 = (Integer) obj3;
                n4.k_2.e(lazyItemScope5, "$this$item");
                if (composer5.O(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The title comes from a string resource through Z3.q_2.b0. The section body
                    // is ComposableContent kind 12 over the RoutingPresentation and the
                    // SettingsViewModel.
                    String title = Z3.q_2.b0(2131689820, composer5);
                    SettingsViewModel settingsViewModel = (SettingsViewModel) context;
                    RoutingPresentation routingPresentation = (RoutingPresentation) state;
                    ComposeUi.Section(title, E0.h_2.e(-625104828, new ComposableContent(routingPresentation, 12, settingsViewModel), composer5), composer5, 48);
                } else {
                    composer5.R();
                }
                return Y3.y_2.a;
            }
            default: {
                g0.c_2 lazyItemScope4 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer4 = (androidx.compose.runtime.n_2) obj2;
                int intValue4 = (Integer) obj3;
                n4.k_2.e(lazyItemScope4, "$this$item");
                if (composer4.O(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Same shape as case 4, but the body is ComposableContent kind 11 over the
                    // m4.a_2 action and the Context.
                    String title = Z3.q_2.b0(2131689823, composer4);
                    m4.a_2 action = (m4.a_2) state;
                    Context ctx = (Context) context;
                    ComposeUi.Section(title, E0.h_2.e(372957530, new ComposableContent(action, 11, ctx), composer4), composer4, 48);
                } else {
                    composer4.R();
                }
                return Y3.y_2.a;
            }
        }
    }
}
