/*
 * Draws a full-screen QR scanner screen with Jetpack Compose and turns camera frames into text.
 * QrScannerScreen stacks everything inside one black root box: an optional live preview from
 * CameraPreview, a darkening gradient, and a column holding a top bar, a square scan frame and a
 * status card whose content depends on the ordinal of cameraPermissionState. CameraPreview keeps
 * its executor, preview view, a shared AtomicBoolean and a BindingState in composer slots. Those
 * slots are rebuilt only when their inputs change, so the objects survive recomposition.
 * decodeFrame is a standalone helper that reads one image's first plane with a caller-supplied
 * reader and returns null whenever decoding fails.
 */
package app.qrscan;

import D.l_2;

import E.E0_2;

import I0.p_2;

import P0.H_2;
import P0.N_2;

import V0.G_2;

import app.settings.AboutContent;
import app.settings.TellarioColors;
import app.settings.ButtonLabelLambda;
import app.settings.CallbackDispatcher;
import app.settings.ComposeUi;
import app.settings.RetryableComposeLambda;
import settings.ScannerScreenRestart;
import app.settings.ThemeKt;

import android.content.Context;


import androidx.compose.runtime.T_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.u_2;

import f0.S_2;
import f0.V_2;
import f0.q_2;
import f0.v_2;
import f0.w_2;
import f0.x_2;

import h1.y_2;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import v0.B_2;
import v0.U0_2;
import v0.Z_2;

import y.W_2;
import y.h0_2;

/**
 * Only static members live here; nothing holds per-instance state, and the two button contents
 * below are the only shared fields.
 */
public abstract class QrScanScreen {
    /**
     * Built once when the class loads and reused on every composition as the label of the button
     * in the status card's ordinal 1 branch.
     */
    public static final E0.g_2 requestCameraButtonContent;
    /**
     * Same as the field above, but used by the ordinal 3 branch that calls onOpenSettings.
     */
    public static final E0.g_2 openSettingsButtonContent;

    static {
        ButtonLabelLambda buttonLabelLambda = new ButtonLabelLambda(11);
        requestCameraButtonContent = new E0.g_2(-1246013205, buttonLabelLambda, false);
        ButtonLabelLambda buttonLabelLambda2 = new ButtonLabelLambda(12);
        openSettingsButtonContent = new E0.g_2(2019782253, buttonLabelLambda2, false);
    }

    /**
     * The modifier is handed straight to the view-interop call and never enters dirty, so a change
     * to the modifier alone adds no bits to the skip check.
     */
    public static final void CameraPreview(ExecutorService executorService, m4.c_2 onResult, p_2 modifier,
            n_2 composer, int changed) {
        composer.Y(1093849340);
        // executorService takes the two lowest parameter bits: 4 when composer.i reports it
        // differs from the stored value, 2 when not.
        int dirty = changed | (composer.i(executorService) ? 4 : 2);
        // onResult is compared only when the caller left bits 0x30 of changed clear. Otherwise the
        // caller's bits for it pass through unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onResult) ? 32 : 16;
        }
        // The body runs unless dirty masked with 0x93 equals 146. For example, changed = 128 with
        // both arguments unchanged gives 128|2|16 = 146, so the second argument is false and only
        // the R() branch below runs.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            u_2 lifecycleOwner = (u_2) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean contextChanged = composer.g(context);
            Object executorSlot = composer.L();
            T_2 empty = k_2.a;
            // A slot equal to the empty marker k_2.a means nothing was stored yet. The executor is
            // then built from the context and written back, and later passes reuse it until the
            // context changes.
            if (contextChanged || executorSlot == empty) {
                executorSlot = F.f_2.x(context);
                composer.h0(executorSlot);
            }
            Executor executor = (Executor) executorSlot;
            n4.k_2.b(executor);
            // Keyed on the context alone, so a new context produces a new preview view. Because
            // previewView is a key of the binding below, that new view rebuilds the binding as
            // well.
            boolean contextChangedForPreview = composer.g(context);
            Object previewSlot = composer.L();
            if (contextChangedForPreview || previewSlot == empty) {
                previewSlot = new T.k_2(context);
                composer.h0(previewSlot);
            }
            T.k_2 previewView = (T.k_2) previewSlot;
            // Has no key, so one AtomicBoolean is kept for as long as this slot exists. It is
            // shared with every ConfigBlock built below, even across rebuilds.
            Object flagSlot = composer.L();
            if (flagSlot == empty) {
                flagSlot = new AtomicBoolean(false);
                composer.h0(flagSlot);
            }
            AtomicBoolean atomicBoolean = (AtomicBoolean) flagSlot;
            // onResult is not among the binding's keys; the binding receives currentOnResult
            // instead. A caller passing a new onResult therefore does not rebuild BindingState.
            X_2 currentOnResult = androidx.compose.runtime.b_2.A(onResult, composer);
            // The non-short-circuit | makes all four composer.g calls run on every pass, whereas
            // || would stop at the first true one.
            boolean inputsChanged = composer.g(context) | composer.g(lifecycleOwner) | composer.g(executorService)
                    | composer.g(previewView);
            Object bindingSlot = composer.L();
            if (inputsChanged || bindingSlot == empty) {
                // Every dependency the binding needs is bundled into one ConfigBlock, with the
                // trailing 0 selecting its variant. That block is paired with
                // CallbackDispatcher(21) in a single object that becomes the effect key.
                BindingState runtimeFlags = new BindingState(new ConfigBlock(context, executor, executorService,
                        lifecycleOwner, previewView, atomicBoolean, currentOnResult, 0), new CallbackDispatcher(21));
                composer.h0(runtimeFlags);
                bindingSlot = runtimeFlags;
            }
            BindingState runtimeFlags2 = (BindingState) bindingSlot;
            boolean bindingChanged = composer.i(runtimeFlags2);
            Object effectSlot = composer.L();
            // The effect function is recreated whenever a different BindingState instance sits in
            // its slot, so it always refers to the current binding.
            if (bindingChanged || effectSlot == empty) {
                effectSlot = new app.media.util.CaseDispatchFunction(11, runtimeFlags2);
                composer.h0(effectSlot);
            }
            // runtimeFlags2 is both the key and the argument captured by the effect function.
            androidx.compose.runtime.b_2.e(runtimeFlags2, (m4.c_2) effectSlot, composer);
            boolean previewChanged = composer.i(previewView);
            Object factorySlot = composer.L();
            // The factory captures previewView, so it changes exactly when the preview view is
            // rebuilt for a new context.
            if (previewChanged || factorySlot == empty) {
                factorySlot = new app.media.util.CaseDispatchFunction(12, previewView);
                composer.h0(factorySlot);
            }
            androidx.compose.ui.viewinterop.a_2.b((m4.c_2) factorySlot, modifier, null, composer, 48);
        } else {
            // Reached when the skip check fails; nothing in this function is emitted or remembered
            // on that pass.
            composer.R();
        }
        // Runs on both branches. The stored lambda keeps the original changed value, not dirty,
        // together with the same three arguments.
        l0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RetryableComposeLambda(executorService, onResult, modifier, changed, 2);
        }
    }

    /**
     * The four callbacks are not invoked here. They are only handed to the close button, the two
     * status buttons and CameraPreview.
     */
    public static final void QrScannerScreen(ExecutorService cameraExecutor, CameraPermissionState cameraPermissionState,
            m4.a_2 onRequestCamera, m4.a_2 onOpenSettings, m4.c_2 onResult, m4.a_2 onClose, n_2 composer,
            int changed) {
        n4.k_2.e(cameraExecutor, "cameraExecutor");
        n4.k_2.e(cameraPermissionState, "cameraPermissionState");
        n4.k_2.e(onRequestCamera, "onRequestCamera");
        n4.k_2.e(onOpenSettings, "onOpenSettings");
        n4.k_2.e(onResult, "onResult");
        n4.k_2.e(onClose, "onClose");
        composer.Y(-669817842);
        // Each parameter gets a two-bit slot: 4/2, 32/16, 256/128, 2048/1024, 16384/8192 and
        // 131072/65536, with the higher value when the composer reports a change. The permission
        // state is compared by its ordinal, so two states with the same ordinal count as
        // unchanged.
        int dirty = changed | (composer.i(cameraExecutor) ? 4 : 2)
                | (composer.e(cameraPermissionState.ordinal()) ? 32 : 16)
                | (composer.i(onRequestCamera) ? 256 : 128) | (composer.i(onOpenSettings) ? 2048 : 1024)
                | (composer.i(onResult) ? 16384 : 8192) | (composer.i(onClose) ? 131072 : 65536);
        // 0x12493 is 74899, and 74898 is the sum of every parameter's lower bit. The second
        // argument is false only when all six arguments are unchanged and bit 0 of changed is
        // clear.
        if (composer.O(dirty & 1, (dirty & 0x12493) != 74898)) {
            TellarioColors colors = (TellarioColors) composer.k(ThemeKt.LocalAppColors);
            I0.m_2 baseModifier = I0.m_2.a;
            I0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long black = P0.p_2.b;
            A.a_2 rectangleShape = H_2.a;
            p_2 rootModifier = androidx.compose.foundation.a_2.b(fillMaxSize, black, rectangleShape);
            f1.H_2 rootPolicy = q_2.e(I0.c_2.Q, false);
            // Each layout node below repeats one sequence: read the hash and locals, resolve the
            // modifier, open the node, then set policy, locals, hash and modifier. That order must
            // stay the same in every copy.
            int rootHash = composer.P;
            f0_2 rootLocals = composer.m();
            p_2 rootMaterialized = I0.a_2.c(rootModifier, composer);
            h1.j.P.getClass();
            y_2 nodeFactory = h1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            h1.h_2 setMeasurePolicy = h1.i_2.e;
            androidx.compose.runtime.b_2.B(composer, rootPolicy, setMeasurePolicy);
            h1.h_2 setLocals = h1.i_2.d;
            androidx.compose.runtime.b_2.B(composer, rootLocals, setLocals);
            h1.h_2 setHash = h1.i_2.f;
            // The hash setter runs only when composer.O is true or the stored value differs from
            // rootHash.
            if (composer.O || !n4.k_2.a(composer.L(), rootHash)) {
                l_2.t(rootHash, composer, rootHash, setHash);
            }
            h1.h_2 setModifier = h1.i_2.c;
            androidx.compose.runtime.b_2.B(composer, rootMaterialized, setModifier);
            // When previewVisible is false, an empty group is still opened under a different key,
            // so the q(false) below always has a group to close.
            if (cameraPermissionState.previewVisible) {
                composer.W(1648854076);
                // The & and >> operators bind tighter than |, giving (dirty & 0xe) | 0x180 |
                // ((dirty >> 9) & 0x70). This keeps the executor bits and moves onResult's bits
                // into CameraPreview's second slot; for example, 16384 >> 9 = 32.
                CameraPreview(cameraExecutor, onResult, fillMaxSize, composer, dirty & 0xe | 0x180 | dirty >> 9 & 0x70);
            } else {
                composer.W(1641870458);
            }
            composer.q(false);
            // The top and bottom stops are both derived from black, with factors 0.42 and 0.72,
            // around middleColor.
            P0.p_2[] gradientColors = new P0.p_2[3];
            long topColor = P0.p_2.b(0.42f, black);
            gradientColors[0] = new P0.p_2(topColor);
            long middleColor = P0.p_2.f;
            gradientColors[1] = new P0.p_2(middleColor);
            long bottomColor = P0.p_2.b(0.72f, black);
            gradientColors[2] = new P0.p_2(bottomColor);
            // The gradient is emitted after the preview inside the same root box, so it comes
            // later in the child order.
            q_2.a(androidx.compose.foundation.a_2.a(fillMaxSize, A.a_2.i(Z3.q_2.N(gradientColors)), null, 6),
                    composer, 6);
            // The column that holds the bar, the frame and the card is placed over both the
            // preview and the gradient.
            p_2 columnModifier = androidx.compose.foundation.layout.a_2.h(I0.a_2.a(fillMaxSize, new f0.f0_2(3)), 18,
                    22);
            I0.f_2 centerHorizontally = I0.c_2.d0;
            f0.e_2 verticalArrangement = f0.k_2.c;
            w_2 columnPolicy = v_2.a(verticalArrangement, centerHorizontally, composer, 48);
            int columnHash = composer.P;
            f0_2 columnLocals = composer.m();
            p_2 columnMaterialized = I0.a_2.c(columnModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, columnPolicy, setMeasurePolicy);
            androidx.compose.runtime.b_2.B(composer, columnLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), columnHash)) {
                l_2.t(columnHash, composer, columnHash, setHash);
            }
            androidx.compose.runtime.b_2.B(composer, columnMaterialized, setModifier);
            // Top bar: close button, title and scanner icon
            p_2 fillWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f);
            // One value drives both the clip shape and the border shape, keeping the background
            // and the outline aligned.
            float barCorner = 24;
            p_2 barBackground = androidx.compose.foundation.a_2.b(a.a_2.K(fillWidth, j0.e_2.b(barCorner)),
                    colors.surface, rectangleShape);
            float borderWidth = 1;
            j0.d_2 barShape = j0.e_2.b(barCorner);
            long lineColor = colors.line;
            // The border is applied to the clipped background first, then padding of 10 is added
            // around the row's content.
            p_2 barModifier = androidx.compose.foundation.layout.a_2.g(F.f_2.f(barBackground, borderWidth, lineColor,
                    barShape), 10);
            I0.g_2 centerVertically = I0.c_2.a0;
            f0.U_2 rowPolicy = S_2.a(f0.k_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            f0_2 rowLocals = composer.m();
            p_2 rowMaterialized = I0.a_2.c(barModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, rowPolicy, setMeasurePolicy);
            androidx.compose.runtime.b_2.B(composer, rowLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), rowHash)) {
                l_2.t(rowHash, composer, rowHash, setHash);
            }
            androidx.compose.runtime.b_2.B(composer, rowMaterialized, setModifier);
            float buttonCorner = 16;
            // The onClose bits sit at 65536/131072; shifting them right by 15 gives 2/4, which is
            // the first parameter slot of this call.
            v0.w_2.b(onClose, ComposeUi.surfaceCard(baseModifier, j0.e_2.b(buttonCorner), true), false, null,
                    null, E0.h_2.e(-1793786511, new AboutContent(colors, 24), composer), composer,
                    dirty >> 15 & 0xe | 0x30000);
            p_2 titleModifier = V_2.a();
            w_2 titlePolicy = v_2.a(verticalArrangement, I0.c_2.c0, composer, 0);
            int titleHash = composer.P;
            f0_2 titleLocals = composer.m();
            p_2 titleMaterialized = I0.a_2.c(titleModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, titlePolicy, setMeasurePolicy);
            androidx.compose.runtime.b_2.B(composer, titleLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), titleHash)) {
                l_2.t(titleHash, composer, titleHash, setHash);
            }
            androidx.compose.runtime.b_2.B(composer, titleMaterialized, setModifier);
            // The title text comes from a string resource read through the composer, not from a
            // literal.
            String title = Z3.q_2.b0(2131689620, composer);
            long titleSize = W4.k_2.y(18);
            w1.k_2 titleWeight = w1.k_2.U;
            U0_2.b(title, null, colors.text, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            // Closes the title column, so the icon box that follows becomes the next child of the
            // row.
            composer.q(true);
            p_2 iconBoxModifier = androidx.compose.foundation.a_2.a(a.a_2.K(
                    androidx.compose.foundation.layout.c_2.j(baseModifier, 38), j0.e_2.b(14)),
                    colors.backgroundGradient(), null, 6);
            I0.h_2 center = I0.c_2.U;
            f1.H_2 iconBoxPolicy = q_2.e(center, false);
            int iconBoxHash = composer.P;
            f0_2 iconBoxLocals = composer.m();
            p_2 iconBoxMaterialized = I0.a_2.c(iconBoxModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, iconBoxPolicy, setMeasurePolicy);
            androidx.compose.runtime.b_2.B(composer, iconBoxLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), iconBoxHash)) {
                l_2.t(iconBoxHash, composer, iconBoxHash, setHash);
            }
            androidx.compose.runtime.b_2.B(composer, iconBoxMaterialized, setModifier);
            // The icon vector is built once and cached
            V0.f_2 qrIcon = p4.a_2.b;
            // The vector is stored in the static field p4.a_2.b. The path below is built only on a
            // call that finds that field still null, and every later call reuses the stored
            // result.
            if (qrIcon == null) {
                // The builder has a 24 by 24 viewport, and the path is filled with black through
                // iconFill.
                V0.e_2 iconBuilder = new V0.e_2("Filled.QrCodeScanner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = G_2.a;
                N_2 iconFill = new N_2(black);
                E0_2 path = new E0_2(2, (byte) 0);
                path.p(9.5f, 6.5f);
                path.y(3.0f);
                path.m(-3.0f);
                path.y(-3.0f);
                path.l(9.5f);
                path.p(11.0f, 5.0f);
                path.l(5.0f);
                path.y(6.0f);
                path.m(6.0f);
                path.x(5.0f);
                path.n(11.0f, 5.0f);
                // Each f() closes the current subpath, and the next p call starts a new one at an
                // absolute point.
                path.f();
                path.p(9.5f, 14.5f);
                path.y(3.0f);
                path.m(-3.0f);
                path.y(-3.0f);
                path.l(9.5f);
                path.p(11.0f, 13.0f);
                path.l(5.0f);
                path.y(6.0f);
                path.m(6.0f);
                path.x(13.0f);
                path.n(11.0f, 13.0f);
                path.f();
                path.p(17.5f, 6.5f);
                path.y(3.0f);
                path.m(-3.0f);
                path.y(-3.0f);
                path.l(17.5f);
                path.p(19.0f, 5.0f);
                path.m(-6.0f);
                path.y(6.0f);
                path.m(6.0f);
                path.x(5.0f);
                path.n(19.0f, 5.0f);
                path.f();
                path.p(13.0f, 13.0f);
                path.m(1.5f);
                path.y(1.5f);
                path.l(13.0f);
                path.x(13.0f);
                path.f();
                path.p(14.5f, 14.5f);
                path.l(16.0f);
                path.x(16.0f);
                path.m(-1.5f);
                path.x(14.5f);
                path.f();
                path.p(16.0f, 13.0f);
                path.m(1.5f);
                path.y(1.5f);
                path.l(16.0f);
                path.x(13.0f);
                path.f();
                path.p(13.0f, 16.0f);
                path.m(1.5f);
                path.y(1.5f);
                path.l(13.0f);
                path.x(16.0f);
                path.f();
                path.p(14.5f, 17.5f);
                path.l(16.0f);
                path.x(19.0f);
                path.m(-1.5f);
                path.x(17.5f);
                path.f();
                path.p(16.0f, 16.0f);
                path.m(1.5f);
                path.y(1.5f);
                path.l(16.0f);
                path.x(16.0f);
                path.f();
                path.p(17.5f, 14.5f);
                path.l(19.0f);
                path.x(16.0f);
                path.m(-1.5f);
                path.x(14.5f);
                path.f();
                path.p(17.5f, 17.5f);
                path.l(19.0f);
                path.x(19.0f);
                path.m(-1.5f);
                path.x(17.5f);
                path.f();
                path.p(22.0f, 7.0f);
                path.m(-2.0f);
                path.x(4.0f);
                path.m(-3.0f);
                path.x(2.0f);
                path.m(5.0f);
                path.x(7.0f);
                path.f();
                path.p(22.0f, 22.0f);
                path.y(-5.0f);
                path.m(-2.0f);
                path.y(3.0f);
                path.m(-3.0f);
                path.y(2.0f);
                path.l(22.0f);
                path.f();
                path.p(2.0f, 22.0f);
                path.m(5.0f);
                path.y(-2.0f);
                path.l(4.0f);
                path.y(-3.0f);
                path.l(2.0f);
                path.x(22.0f);
                path.f();
                path.p(2.0f, 2.0f);
                path.y(5.0f);
                path.m(2.0f);
                path.x(4.0f);
                path.m(3.0f);
                path.x(2.0f);
                path.l(2.0f);
                path.f();
                V0.e_2.a(iconBuilder, path.R, iconFill);
                qrIcon = iconBuilder.b();
                // The finished vector is stored before use, so the builder code does not run on
                // later compositions.
                p4.a_2.b = qrIcon;
            }
            long iconTint = P0.p_2.c_3;
            // The icon is 19 in size inside the 38-sized box opened above, which is centred by the
            // center alignment.
            B_2.a(qrIcon, null, androidx.compose.foundation.layout.c_2.j(baseModifier, 19), iconTint, composer, 3504, 0);
            // The first q(true) closes the icon box and the second closes the top bar row.
            composer.q(true);
            composer.q(true);
            // A spacer separates the bar from the scan frame. A matching spacer follows the frame.
            f0.d_2.b(x_2.a(), composer);
            // Scan frame
            p_2 frameSize = androidx.compose.foundation.layout.c_2.j(baseModifier, 266);
            // The outer frame is 266 in size, clipped with corner 32 and outlined in the accent
            // colour with width 2.
            float frameCorner = 32;
            p_2 frameClip = a.a_2.K(frameSize, j0.e_2.b(frameCorner));
            j0.d_2 frameShape = j0.e_2.b(frameCorner);
            long accentColor = colors.accent;
            p_2 frameModifier = F.f_2.f(frameClip, 2, accentColor, frameShape);
            f1.H_2 framePolicy = q_2.e(center, false);
            int frameHash = composer.P;
            f0_2 frameLocals = composer.m();
            p_2 frameMaterialized = I0.a_2.c(frameModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, framePolicy, setMeasurePolicy);
            androidx.compose.runtime.b_2.B(composer, frameLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), frameHash)) {
                l_2.t(frameHash, composer, frameHash, setHash);
            }
            androidx.compose.runtime.b_2.B(composer, frameMaterialized, setModifier);
            // The inner square is 208 in size. Its outline uses the accent colour with factor 0.46
            // and borderWidth, and it shares cardCorner with the status card.
            p_2 innerFrameSize = androidx.compose.foundation.layout.c_2.j(baseModifier, 208);
            float cardCorner = 26;
            q_2.a(F.f_2.f(a.a_2.K(innerFrameSize, j0.e_2.b(cardCorner)), borderWidth, P0.p_2.b(0.46f, accentColor),
                    j0.e_2.b(cardCorner)), composer, 0);
            // Closes the frame box, returning to the column before the spacer and the status card.
            composer.q(true);
            f0.d_2.b(x_2.a(), composer);
            // Status card
            p_2 cardModifier = androidx.compose.foundation.layout.a_2.g(F.f_2.f(androidx.compose.foundation.a_2.b(
                    a.a_2.K(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), j0.e_2.b(cardCorner)),
                    colors.surface, rectangleShape), borderWidth, lineColor, j0.e_2.b(cardCorner)), buttonCorner);
            // The card's padding reuses buttonCorner (16), and its corners reuse cardCorner.
            // Changing either value also changes the card.
            w_2 cardPolicy = v_2.a(verticalArrangement, centerHorizontally, composer, 48);
            int cardHash = composer.P;
            f0_2 cardLocals = composer.m();
            p_2 cardMaterialized = I0.a_2.c(cardModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            androidx.compose.runtime.b_2.B(composer, cardPolicy, setMeasurePolicy);
            androidx.compose.runtime.b_2.B(composer, cardLocals, setLocals);
            if (composer.O || !n4.k_2.a(composer.L(), cardHash)) {
                l_2.t(cardHash, composer, cardHash, setHash);
            }
            androidx.compose.runtime.b_2.B(composer, cardMaterialized, setModifier);
            // Exactly one of four fixed branches runs, chosen by the permission state's ordinal.
            // Each branch opens its own group and closes it with q(false), so the group structure
            // stays matched.
            int ordinal = cameraPermissionState.ordinal();
            // Ordinal 0 shows a heading and a muted detail line and offers no button.
            if (ordinal == 0) {
                composer.W(-1271115298);
                String heading = Z3.q_2.b0(2131689739, composer);
                w1.k_2 headingWeight = w1.k_2.W;
                long headingSize = W4.k_2.y(16);
                U0_2.b(heading, null, colors.text, headingSize, headingWeight, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131026);
                f0.d_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, 4), composer);
                String detail = Z3.q_2.b0(2131689738, composer);
                long detailSize = W4.k_2.y(12);
                U0_2.b(detail, null, colors.muted, detailSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3072, 0, 131058);
                composer.q(false);
            } else if (ordinal == 1) {
                composer.W(-1270718219);
                String heading = Z3.q_2.b0(2131689745, composer);
                w1.k_2 headingWeight = w1.k_2.W;
                long headingSize = W4.k_2.y(16);
                U0_2.b(heading, null, colors.text, headingSize, headingWeight, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131026);
                f0.d_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, 4), composer);
                String detail = Z3.q_2.b0(2131689744, composer);
                long detailSize = W4.k_2.y(12);
                U0_2.b(detail, null, colors.muted, detailSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3072, 0, 131058);
                f0.d_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, 12), composer);
                // The onRequestCamera bits sit at 128/256; shifting right by 6 gives 2/4, the
                // first slot of this button call.
                v0.w_2.a(onRequestCamera, ComposeUi.surfaceCard(baseModifier, j0.e_2.b(20), true), false, null,
                        null, null, null, null, requestCameraButtonContent, composer, dirty >> 6 & 0xe | 0x30000000,
                        508);
                composer.q(false);
            } else if (ordinal == 2) {
                composer.W(-1269957882);
                Z_2.a(null, colors.accent, 0.0f, 0L, 0, composer, 0, 29);
                f0.d_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, 12), composer);
                String heading = Z3.q_2.b0(2131689746, composer);
                w1.k_2 headingWeight = w1.k_2.W;
                long headingSize = W4.k_2.y(16);
                U0_2.b(heading, null, colors.text, headingSize, headingWeight, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131026);
                composer.q(false);
            } else if (ordinal == 3) {
                composer.W(-1269597662);
                String heading = Z3.q_2.b0(2131689741, composer);
                w1.k_2 headingWeight = w1.k_2.W;
                long headingSize = W4.k_2.y(16);
                U0_2.b(heading, null, colors.text, headingSize, headingWeight, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131026);
                f0.d_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, 4), composer);
                String detail = Z3.q_2.b0(2131689740, composer);
                long detailSize = W4.k_2.y(12);
                U0_2.b(detail, null, colors.muted, detailSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3072, 0, 131058);
                f0.d_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, 12), composer);
                // The onOpenSettings bits sit at 1024/2048; shifting right by 9 gives 2/4.
                v0.w_2.a(onOpenSettings, ComposeUi.surfaceCard(baseModifier, j0.e_2.b(20), true), false, null,
                        null, null, null, null, openSettingsButtonContent, composer, dirty >> 9 & 0xe | 0x30000000,
                        508);
                composer.q(false);
            } else {
                composer.W(-733741130);
                composer.q(false);
                // Any other ordinal closes the group just opened and then throws, so no card
                // content is drawn for it.
                throw new F.e_2(0);
            }
            // These three calls close, in order, the status card, the column and the root box.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        // Runs after both branches. It stores the six arguments and the caller's original changed
        // value, not dirty.
        l0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScannerScreenRestart(cameraExecutor, cameraPermissionState, onRequestCamera, onOpenSettings,
                    onResult, onClose, changed);
        }
    }

    // Decodes a code from the first plane of the frame; returns null when none is found.
    public static final String decodeFrame(h0_2 image, u3.g_2 reader) {
        // Only the first plane is read; any other planes are ignored.
        W_2[] planes = image.R.m();
        n4.k_2.d(planes, "getPlanes(...)");
        W_2 plane;
        // An image with no planes leaves plane as null and falls through to the null return at the
        // end.
        if (planes.length == 0) {
            plane = null;
        } else {
            plane = planes[0];
        }
        if (plane != null) {
            ByteBuffer buffer = plane.j();
            n4.k_2.d(buffer, "getBuffer(...)");
            // The array is sized to buffer.remaining(), and get copies those bytes and moves the
            // buffer's position to its limit.
            byte[] luminance = new byte[buffer.remaining()];
            buffer.get(luminance);
            // The image's own width and height are used for both the full size and the region size
            // passed to the source.
            int width = image.V;
            int height = image.W;
            u3.i_2 source = new u3.i_2(luminance, width, height, width, height);
            // Building the bitmap and decoding both sit inside the try, so a failure in either one
            // yields null.
            try {
                u3.b_2 binaryBitmap = new u3.b_2(new y3.d_2(source));
                // reader.c(null) is called only while reader.b is null, before the first decode
                // with this reader.
                if (reader.b == null) {
                    reader.c(null);
                }
                return reader.b(binaryBitmap).a;
            } catch (Exception e) {
                return null;
            } finally {
                // The reset runs after both a successful return and a caught failure, so the
                // reader is reset after every frame.
                reader.reset();
            }
        }
        // Reached only when the image has no planes.
        return null;
    }
}
