/*
 * Implements one callback whose behaviour is picked by kind, switching in invoke over 29 numbered
 * cases plus a fallback. Kinds 0, 3, 6 and 8 build an enter value and an exit value for an
 * AnimatedContent receiver. For the slide parts of those values they construct new dispatchers of
 * kinds 1, 2, 4, 5, 9, 10, 11 and 12, which turn an Integer into a scaled offset, and kind 17
 * pairs only the fade parts. The other kinds are small mappers: they pull out keys, ids or urls,
 * quote strings, format bytes as two hex digits, collapse whitespace, test blankness, or unbind a
 * camera session's use cases. No state is shared beyond the immutable kind.
 */
package app.settings;

import android.os.Trace;

import app.camera.CameraSession;
import app.cache.RecommendedVpnOffer;
import app.dallavex.android.data.model.ProviderCatalogRowKt;
import app.dallavex.android.data.model.Server;
import app.dallavex.android.data.model.Subscription;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CallbackDispatcher implements m4.c_2 {
    /**
     * Set at construction and never changed, it selects the switch branch in invoke. Values
     * outside 0 to 28, including negative ones, fall through to the hex formatting after the
     * switch.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    // m4.c_2's invoke (ConnectionContent holds kind 8 as one); invoke below takes the values as given.
    @Override
    public final Object o(Object p0) {
        return invoke(p0);
    }

    @Override
    public final Object invoke(Object p0) {
        // Shared return value for the branches that act only by side effect: 14, 19, 21 and 23.
        Unit unit = Unit.INSTANCE;
        // Only case 21 reads this. It stays 0 when no CameraX instance is registered, which lets
        // the unbind go ahead.
        int cameraMode = 0;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((Z.q_2) p0, "$this$AnimatedContent");
                // The enter side is built from 280 and 320. Its offset function is a kind-1
                // dispatcher, which divides the Integer by 24.
                Z.P_2 fadeIn = Z.K_2.c(a0.e_2.m(280, 0, null, 6), 2);
                a0.m0_2 slideInSpec = a0.e_2.m(320, 0, null, 6);
                CallbackDispatcher slideInOffset = new CallbackDispatcher(1);
                G0.c_2 slideIn = new G0.c_2(slideInOffset, 3);
                Z.P_2 enter = fadeIn.a(new Z.P_2(new Z.a0_2(null, new Z.Y_2(slideIn, slideInSpec), null, null, null, 61)));
                // The exit side uses 190 and 260 with a kind-2 dispatcher, which negates the
                // Integer and divides it by 30, so its sign is opposite to the enter offset.
                Z.Q_2 fadeOut = Z.K_2.d(a0.e_2.m(190, 0, null, 6), 2);
                a0.m0_2 slideOutSpec = a0.e_2.m(260, 0, null, 6);
                CallbackDispatcher slideOutOffset = new CallbackDispatcher(2);
                G0.c_2 slideOut = new G0.c_2(slideOutOffset, 5);
                Z.Q_2 exit = fadeOut.a(new Z.Q_2(new Z.a0_2(null, new Z.Y_2(slideOut, slideOutSpec), null, null, null, 61)));
                return new Z.B_2(enter, exit);
            }
            case 1: {
                // Integer division truncates, so 240 gives 10 and 23 gives 0.
                return ((Integer) p0).intValue() / 24;
            }
            case 2: {
                // Negation comes before the division, and Java truncates toward zero, so 241 gives
                // -8, not -9.
                return -((Integer) p0).intValue() / 30;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Z.q_2) p0, "$this$AnimatedContent");
                // Same shape as kind 0, with 300/420 in and 190/320 out, using kinds 4 and 5 (one
                // sixth and minus one eighth) as offsets.
                Z.P_2 fadeIn = Z.K_2.c(a0.e_2.m(300, 0, null, 6), 2);
                a0.m0_2 slideInSpec = a0.e_2.m(420, 0, null, 6);
                CallbackDispatcher slideInOffset = new CallbackDispatcher(4);
                G0.c_2 slideIn = new G0.c_2(slideInOffset, 3);
                Z.P_2 enter = fadeIn.a(new Z.P_2(new Z.a0_2(null, new Z.Y_2(slideIn, slideInSpec), null, null, null, 61)));
                Z.Q_2 fadeOut = Z.K_2.d(a0.e_2.m(190, 0, null, 6), 2);
                a0.m0_2 slideOutSpec = a0.e_2.m(320, 0, null, 6);
                CallbackDispatcher slideOutOffset = new CallbackDispatcher(5);
                G0.c_2 slideOut = new G0.c_2(slideOutOffset, 5);
                Z.Q_2 exit = fadeOut.a(new Z.Q_2(new Z.a0_2(null, new Z.Y_2(slideOut, slideOutSpec), null, null, null, 61)));
                return new Z.B_2(enter, exit);
            }
            case 4: {
                // Example: 240 gives 40.
                return ((Integer) p0).intValue() / 6;
            }
            case 5: {
                // Example: 240 gives -30.
                return -((Integer) p0).intValue() / 8;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((Z.q_2) p0, "$this$AnimatedContent");
                // Same shape again, with 240/300 in and 160/220 out. The offsets come from kinds 9
                // and 10, which halve the Integer, and G0.c_2 is given 4 and 6 here instead of 3
                // and 5.
                Z.P_2 fadeIn = Z.K_2.c(a0.e_2.m(240, 0, null, 6), 2);
                a0.m0_2 slideInSpec = a0.e_2.m(300, 0, null, 6);
                CallbackDispatcher slideInOffset = new CallbackDispatcher(9);
                G0.c_2 slideIn = new G0.c_2(slideInOffset, 4);
                Z.P_2 enter = fadeIn.a(new Z.P_2(new Z.a0_2(null, new Z.Y_2(slideIn, slideInSpec), null, null, null, 61)));
                Z.Q_2 fadeOut = Z.K_2.d(a0.e_2.m(160, 0, null, 6), 2);
                a0.m0_2 slideOutSpec = a0.e_2.m(220, 0, null, 6);
                CallbackDispatcher slideOutOffset = new CallbackDispatcher(10);
                G0.c_2 slideOut = new G0.c_2(slideOutOffset, 6);
                Z.Q_2 exit = fadeOut.a(new Z.Q_2(new Z.a0_2(null, new Z.Y_2(slideOut, slideOutSpec), null, null, null, 61)));
                return new Z.B_2(enter, exit);
            }
            case 7: {
                HomeSource homeSource = (HomeSource) p0;
                Intrinsics.checkNotNullParameter(homeSource, "it");
                return homeSource.key;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((Z.q_2) p0, "$this$AnimatedContent");
                // Uses 260/320 in and 180/240 out, with kinds 11 and 12 (plus and minus one third)
                // as offsets.
                Z.P_2 fadeIn = Z.K_2.c(a0.e_2.m(260, 0, null, 6), 2);
                a0.m0_2 slideInSpec = a0.e_2.m(320, 0, null, 6);
                CallbackDispatcher slideInOffset = new CallbackDispatcher(11);
                G0.c_2 slideIn = new G0.c_2(slideInOffset, 4);
                Z.P_2 enter = fadeIn.a(new Z.P_2(new Z.a0_2(null, new Z.Y_2(slideIn, slideInSpec), null, null, null, 61)));
                Z.Q_2 fadeOut = Z.K_2.d(a0.e_2.m(180, 0, null, 6), 2);
                a0.m0_2 slideOutSpec = a0.e_2.m(240, 0, null, 6);
                CallbackDispatcher slideOutOffset = new CallbackDispatcher(12);
                G0.c_2 slideOut = new G0.c_2(slideOutOffset, 6);
                Z.Q_2 exit = fadeOut.a(new Z.Q_2(new Z.a0_2(null, new Z.Y_2(slideOut, slideOutSpec), null, null, null, 61)));
                return new Z.B_2(enter, exit);
            }
            case 9: {
                // Example: 241 gives 120, and kind 10 turns the same input into -120.
                return ((Integer) p0).intValue() / 2;
            }
            case 10: {
                return -((Integer) p0).intValue() / 2;
            }
            case 11: {
                // Example: 300 gives 100, and kind 12 turns it into -100.
                return ((Integer) p0).intValue() / 3;
            }
            case 12: {
                return -((Integer) p0).intValue() / 3;
            }
            case 13: {
                ProviderAction providerAction = (ProviderAction) p0;
                Intrinsics.checkNotNullParameter(providerAction, "it");
                return providerAction.url;
            }
            case 14: {
                p1.j receiver = (p1.j) p0;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Passes the semantics receiver and a fresh p1.e_2 to a() on the static key
                // p1.p_2.j, then returns Unit.
                p1.s_2 key = p1.p_2.j;
                key.a(receiver, new p1.e_2());
                return unit;
            }
            case 15: {
                String it3 = (String) p0;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Only the content is escaped, and the quotes are added around the result, so abc
                // becomes "abc".
                return "\"" + app.outbound.ClashConverter.escape(it3) + "\"";
            }
            case 16: {
                RecommendedVpnOffer offer = (RecommendedVpnOffer) p0;
                Intrinsics.checkNotNullParameter(offer, "it");
                String trackingId = offer.trackingId;
                // With no tracking id, the rank and title are joined by a hyphen. For example,
                // rank 3 and title Fast give 3-Fast.
                return trackingId == null ? offer.rank + "-" + offer.title : trackingId;
            }
            case 17: {
                Intrinsics.checkNotNullParameter((Z.q_2) p0, "$this$AnimatedContent");
                // Uses only the fade parts, 260 in and 180 out, with no slide offset.
                Z.P_2 fadeIn = Z.K_2.c(a0.e_2.m(260, 0, null, 6), 2);
                Z.Q_2 fadeOut = Z.K_2.d(a0.e_2.m(180, 0, null, 6), 2);
                return new Z.B_2(fadeIn, fadeOut);
            }
            case 18: {
                Subscription subscription = (Subscription) p0;
                Intrinsics.checkNotNullParameter(subscription, "it");
                return subscription.getId();
            }
            case 19: {
                N0.n_2 focusProperties = (N0.n_2) p0;
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                focusProperties.d(false);
                return unit;
            }
            case 20: {
                // Returns the Boolean from hasProviderIdentity, so this kind can be used as a
                // Server predicate.
                return ProviderCatalogRowKt.hasProviderIdentity((Server) p0);
            }
            case 21: {
                // Unbinds the session's use cases from the camera provider
                CameraSession session = (CameraSession) p0;
                Intrinsics.checkNotNullParameter(session, "session");
                y.F_2 analysis = session.analysis;
                // analysis.D() runs before the provider lookup and before the mode check, so it
                // still happens when the unbind below throws.
                analysis.D();
                y.p0_2[] arrayOfUseCase = {session.preview, analysis};
                S.g_2 provider = session.provider;
                // The two use cases, preview then analysis, are copied into a fresh array, which
                // is checked for null and passed on.
                y.p0_2[] useCases = Arrays.copyOf(arrayOfUseCase, 2);
                S.d_2 providerState = provider.a_3;
                Intrinsics.checkNotNullParameter(useCases, "useCases");
                // The trace section wraps the whole unbind. endSection in finally keeps begin and
                // end paired even when one of the exceptions below is thrown.
                Trace.beginSection(a.a_2.p0("CX:unbind"));
                try {
                    G.k_2.l();
                    y.s_2 cameraX = (y.s_2) providerState.f;
                    // With no CameraX instance, cameraMode stays 0. With one whose context is
                    // null, the call fails with IllegalStateException.
                    if (cameraX != null) {
                        r.m_2 cameraContext = cameraX.g;
                        if (cameraContext == null) {
                            throw new IllegalStateException("CameraX not initialized yet.");
                        }
                        cameraMode = cameraContext.b.b();
                    }
                    // Any mode other than 2 goes on to the unbind call.
                    if (cameraMode == 2) {
                        throw new UnsupportedOperationException("Unbind UseCase is not supported in concurrent camera mode, call unbindAll() first.");
                    }
                    ((S.f_2) providerState.e).i(new r.J_2(Z3.l_2.p0(useCases)), (HashSet) providerState.i);
                }
                finally {
                    Trace.endSection();
                }
                return unit;
            }
            case 22: {
                Intrinsics.checkNotNullParameter((String) p0, "it");
                // Returns a new, distinct Object for every string, so no two results are equal.
                return new Object();
            }
            case 23: {
                Intrinsics.checkNotNullParameter((String) p0, "it");
                // Ignores the string after the null check and returns Unit.
                return unit;
            }
            case 24: {
                // Locale.ROOT keeps the digits ASCII whatever the device locale. Formatter treats
                // a negative Byte as an unsigned 8-bit value, so 10 gives 0a and -1 gives ff.
                return String.format(Locale.ROOT, "%02x", Arrays.copyOf(new Object[]{(Byte) p0}, 1));
            }
            case 25: {
                // Masks the byte to 0 to 255 before formatting, so -1 becomes 255 and prints ff.
                // That matches kind 24, but this uses the default locale.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) p0).byteValue() & 0xff)}, 1));
            }
            case 26: {
                String line = (String) p0;
                Intrinsics.checkNotNullParameter(line, "line");
                Pattern pattern = Pattern.compile("[ \t]+");
                // Runs of spaces and tabs become one space, then the ends are trimmed, so "  a\t\t
                // b " gives "a b". Other whitespace inside the line, such as a newline, is left as
                // it is.
                return StringsKt.trim(pattern.matcher(line).replaceAll(" ")).toString();
            }
            case 27: {
                String it4 = (String) p0;
                Intrinsics.checkNotNullParameter(it4, "it");
                // True for any string with a non-whitespace character, and false for an empty
                // string.
                return !StringsKt.isBlank(it4);
            }
            case 28: {
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) p0}, 1));
            }
        }
        // Kind 28 and every unlisted kind format a Byte like kind 24, but in the default locale.
        // p0 must be a Byte here, or the cast throws ClassCastException.
        return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) p0}, 1));
    }
}
