/*
 * Packs several unrelated callbacks into one two-argument function whose behaviour is picked by
 * the kind given at construction, with the single captured object cast to whatever that kind
 * needs. Kinds 0 to 6 take a composer and an integer flag word and emit UI: the main activity's
 * themed content, a deep-link prompt message, an announcement card, a subscription quota, an
 * import hint, two settings link rows, and the QR scanner screen. Any other kind takes a character
 * sequence and a start index and returns an index pair or null.
 */
package app.dallavex.injection;

import E.E0_2;

import P0.N_2;

import V0.G_2;

import app.ondemand.SettingsRepository;

import Y3.y_2;

import app.settings.ComposeUi;
import app.settings.FocusModifierUtil;
import app.settings.ImportUiCopy;
import app.settings.OpenLinkAction;
import app.settings.ServerComponentsKt;

import android.app.UiModeManager;

import androidx.compose.runtime.I0_2;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.V0_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.n_2;

import app.dallavex.android.MainActivity;
import app.dallavex.android.R;
import app.dallavex.android.data.model.Subscription;
import app.dallavex.android.presentation.ui.qr.QrScannerActivity;

import app.cache.DeepLinkKind;
import app.cache.ExternalDeepLinkPrompt;
import app.cache.LanguageManager;
import app.cache.ProviderAnnounce;

import app.qrscan.CameraPermissionState;
import app.qrscan.QrScanScreen;

import f0.w_2;

import platform.Y_2;
import platform.i0_2;

import java.util.concurrent.ExecutorService;

import v0.U0_2;

public final class ContentLambda implements m4.e_2 {
   public final int kind;
   public final Object captured;

   /**
    * The first argument is not stored, so this constructor leaves the object in the same state as
    * the two-argument one.
    */
   public ContentLambda(int arity, int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object k(Object first, Object second) {
      V0_2 shapes;
      // Shared values: empty is compared with what composer.L returns to tell an unfilled slot
      // from a stored object, unit is returned by every UI kind, and range is the null result of
      // the search kind.
      final T_2 empty = androidx.compose.runtime.k_2.a;
      final Y3.i_2 range = null;
      final y_2 unit = y_2.a;
      Object data = captured;
      boolean isTrue = true;
      final boolean isFalse = false;
      switch (kind) {
         case 0: {
            n_2 composer = (n_2) first;
            int intValue = (Integer) second;
            int stable = MainActivity.$stable;
            // The body runs only when O returns true for the low flag bit and for whether the two
            // low bits differ from 2; a flag of 2 passes false and a flag of 3 passes true.
            // Otherwise R is called and nothing is emitted.
            if (composer.O(intValue & 1, (intValue & 3) != 2)) {
               final MainActivity activity = (MainActivity) data;
               SettingsRepository prefs = activity.prefs;
               // A missing prefs field ends in an exception before anything is emitted; if the
               // k_2.j call returns, throw null raises a NullPointerException.
               if (prefs == null) {
                  n4.k_2.j("prefs");
                  throw null;
               }
               final String saved = LanguageManager.getSavedLanguage(activity);
               final X_2 languageState = androidx.compose.runtime.b_2.k(prefs.getLanguage(), saved, null, composer, 0, 2);
               final X_2 uiState = androidx.compose.runtime.b_2.l(activity.uiStateFlow, composer);
               final String value = (String) languageState.getValue();
               // The coroutine object is rebuilt and stored when either the activity or the
               // language state reports a change, or when the slot holds the empty marker. It is
               // then handed to b_2.f together with the current language string.
               boolean changed = composer.i(activity) | composer.g(languageState);
               Object cached = composer.L();
               if (changed || cached == empty) {
                  cached = new LocaleRecreateCoroutine(activity, languageState, null);
                  composer.h0(cached);
               }
               androidx.compose.runtime.b_2.f(composer, value, (m4.e_2)cached);
               Object cachedDark = composer.L();
               // The mode check runs only while the slot is empty, so its result is stored once
               // and reused afterwards. The flag ends up true only when the service exists and
               // reports mode type 4.
               if (cachedDark == empty) {
                  final UiModeManager systemService = (UiModeManager)activity.getSystemService(UiModeManager.class);
                if (systemService == null || systemService.getCurrentModeType() != 4) {
                     isTrue = false;
                  }
                  cachedDark = isTrue;
                  composer.h0(cachedDark);
               }
          final Boolean isDark = (Boolean)cachedDark;
            boolean booleanValue = isDark;
               shapes = i0_2.h;
               E1.c_2 corners = (E1.c_2)composer.k(shapes);
               j0_2 focusProvider = FocusModifierUtil.LocalFocusEnabled.a(isDark);
               // When the flag is set, the c() value is multiplied by 1.25 and r() is kept, so a
               // value of 8 becomes 10. When the flag is clear, the value read from shapes is
               // provided unchanged.
               if (booleanValue) {
                  n4.k_2.e(corners, "base");
                  float f1 = corners.c();
                  corners = new E1.d_2(f1 * 1.25F, corners.r());
               }
               // The focus setting and the possibly enlarged shape value are both provided to the
               // themed content, which captures the language and UI states.
               final j0_2[] providedValues = new j0_2[]{focusProvider, shapes.a(corners)};
               androidx.compose.runtime.b_2.b(providedValues, E0.h_2.e(1325965319, new ThemedContentLambda(languageState, 0, uiState), composer), composer, 56);
            } else {
               composer.R();
            }
            return unit;
         }
         case 1: {
            n_2 composer = (n_2) first;
            int intValue = (Integer) second;
            if (composer.O(intValue & 1, (intValue & 3) != 2)) {
               int key;
               int resId;
               // Import links select the import message and its key. Every other link kind falls
               // through to the open message.
               if (((ExternalDeepLinkPrompt)data).kind == DeepLinkKind.IMPORT) {
                    key = -998989349;
                resId = R.string.deeplink_import_message;
               } else {
                    key = -998987652;
                resId = R.string.deeplink_open_message;
               }
               U0_2.b(D.l_2.l(composer, key, resId, composer, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }
            return unit;
         }
         case 2: {
            n_2 composer = (n_2) first;
            ((Integer)second).getClass();
            final ProviderAnnounce announce = (ProviderAnnounce)data;
            int bits = androidx.compose.runtime.b_2.D(1);
            ServerComponentsKt.AnnouncementCard(announce, composer, bits);
            return unit;
         }
         case 3: {
            n_2 composer = (n_2) first;
            ((Integer)second).getClass();
            Subscription subscription = (Subscription)data;
            int bits = androidx.compose.runtime.b_2.D(1);
            ServerComponentsKt.SubscriptionQuota(subscription, composer, bits);
            return unit;
         }
         case 4: {
            n_2 composer = (n_2) first;
            int intValue = (Integer) second;
           // The same skip test as the other UI kinds, written with the constant false in place of
           // a literal.
           final boolean z = (intValue & 3) != 2 ? true : isFalse;
            if (composer.O(intValue & 1, z)) {
               U0_2.b(((ImportUiCopy)data).enterLink, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }
            return unit;
         }
         case 5: {
            n_2 composer = (n_2) first;
            int intValue = (Integer) second;
            if (composer.O(intValue & 1, (intValue & 3) != 2)) {
               final I0.m_2 modifier = I0.m_2.a;
               // This sets up a layout node. The measure policy, the stored intrinsics and the
               // modifier state are attached in that order. The branch on composer.O picks between
               // l with the node factory and k0. D.l_2.t runs only when that flag is set or the
               // stored value differs from keyHash.
               final w_2 measurePolicy = f0.v_2.a(f0.k_2.c, I0.c_2.c0, composer, 0);
               final int keyHash = composer.P;
               final f0_2 intrinsics = composer.m();
               I0.p_2 boxState = I0.a_2.c(modifier, composer);
               h1.j.P.getClass();
               final h1.y_2 nodeFactory = h1.i_2.b;
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.k0();
               }
               androidx.compose.runtime.b_2.B(composer, measurePolicy, h1.i_2.e);
               androidx.compose.runtime.b_2.B(composer, intrinsics, h1.i_2.d);
               final h1.h_2 density = h1.i_2.f;
               if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                  D.l_2.t(keyHash, composer, keyHash, density);
               }
               androidx.compose.runtime.b_2.B(composer, boxState, h1.i_2.c);
               String text = Z3.q_2.b0(R.string.settings_link_chat, composer);
               V0.f_2 icon = s0.c_2.b;
               // The icon vector is built only while s0.c_2.b is null and is then kept there, so
               // later compositions reuse the same object without rebuilding the path.
               if (icon == null) {
                  V0.e_2 builder = new V0.e_2("Rounded.ChatBubbleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultTint = G_2.a;
                  N_2 fill = new N_2(P0.p_2.b);
                  E0_2 path = new E0_2(2, (byte)0);
                  path.p(20.0F, 4.0F);
                  path.y(12.0F);
                  path.l(5.17F);
                  path.n(4.0F, 17.17F);
                  path.x(4.0F);
                  path.l(20.0F);
                  path.p(20.0F, 2.0F);
                  path.l(4.0F);
                  path.h(2.9F, 2.0F, 2.0F, 2.9F, 2.0F, 4.0F);
                  path.y(15.59F);
                  path.i(0.0F, 0.89F, 1.08F, 1.34F, 1.71F, 0.71F);
                  path.n(6.0F, 18.0F);
                  path.m(14.0F);
                  path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.x(4.0F);
                  path.h(22.0F, 2.9F, 21.1F, 2.0F, 20.0F, 2.0F);
                  path.n(20.0F, 2.0F);
                  path.f();
                  V0.e_2.a(builder, path.R, fill);
                  icon = builder.b();
                  s0.c_2.b = icon;
               }
               // Each row's click action is an OpenLinkAction over the captured source, rebuilt
               // only when the source reports a change or the slot is empty. Index 0 goes with the
               // chat row and index 1 with the site row.
               Y_2 source = (Y_2)data;
               boolean changed2 = composer.i(source);
               Object cached2 = composer.L();
               if (changed2 || cached2 == empty) {
                  cached2 = new OpenLinkAction(source, 0);
                  composer.h0(cached2);
               }
               ComposeUi.SettingsRow(text, null, icon, null, null, (m4.a_2)cached2, null, null, composer, 0, 218);
               ComposeUi.SettingsDivider(0, composer);
               String subtitle = Z3.q_2.b0(R.string.settings_link_site, composer);
               V0.f_2 icon2 = s0.b_2.k();
               boolean changed3 = composer.i(source);
                Object cached3 = composer.L();
               if (changed3 || cached3 == empty) {
                  cached3 = new OpenLinkAction(source, 1);
                  composer.h0(cached3);
               }
               // The second row differs from the first by its fixed subtitle string and by the
               // flag words 48 and 216 in place of 0 and 218.
               ComposeUi.SettingsRow(subtitle, "vpn-site.example", icon2, null, null, (m4.a_2)cached3, null, null, composer, 48, 216);
               composer.q(true);
            } else {
               composer.R();
            }
            return unit;
         }
         case 6: {
            n_2 composer = (n_2) first;
            int intValue = (Integer) second;
            final int defaultFlag = QrScannerActivity.DEFAULT_FLAG;
          final boolean z = (intValue & 3) != 2 ? true : isFalse;
            if (composer.O(intValue & 1, z)) {
               final QrScannerActivity activity = (QrScannerActivity) data;
               ExecutorService cameraExecutor = activity.cameraExecutor;
               // As with prefs in kind 0, a null camera executor throws before any part of the
               // scanner screen is built.
               if (cameraExecutor == null) {
                  n4.k_2.j("cameraExecutor");
                  throw null;
               }
               // Each composition reads the current value from the activity's permission state and
               // passes it to the screen.
               final CameraPermissionState value = (CameraPermissionState)((I0_2)activity.permissionState).getValue();
               // Four callbacks are cached in turn, and each is rebuilt only when the activity
               // reports a change or its slot is empty. They are bound references to
               // requestCameraPermission and openApplicationSettings, a CaseDispatchFunction with
               // case 10 for barcodes, and a D2.e_2 with 8 for closing.
               boolean changed = composer.i(activity);
               Object cached4 = composer.L();
               if (changed || cached4 == empty) {
                  N0.g_2 permissionRequest = new N0.g_2(0, activity, QrScannerActivity.class, "requestCameraPermission", "requestCameraPermission()V", 0, 12);
                  composer.h0(permissionRequest);
                  cached4 = permissionRequest;
               }
               final m4.a_2 onRequest = (m4.a_2)(n4.i_2)cached4;
               boolean changed2 = composer.i(activity);
               Object cached5 = composer.L();
               if (changed2 || cached5 == empty) {
                  N0.g_2 settingsRequest = new N0.g_2(0, activity, QrScannerActivity.class, "openApplicationSettings", "openApplicationSettings()V", 0, 13);
                  composer.h0(settingsRequest);
                  cached5 = settingsRequest;
               }
               final m4.a_2 onOpenSettings = (m4.a_2)(n4.i_2)cached5;
               boolean changed3 = composer.i(activity);
               Object cached6 = composer.L();
               if (changed3 || cached6 == empty) {
                  cached6 = new app.media.util.CaseDispatchFunction(10, activity);
                  composer.h0(cached6);
               }
               final m4.c_2 onBarcode = (m4.c_2)cached6;
               boolean changed4 = composer.i(activity);
               Object cached7 = composer.L();
               if (changed4 || cached7 == empty) {
                  cached7 = new D2.e_2(8, activity);
                  composer.h0(cached7);
               }
               final m4.a_2 onClose = (m4.a_2)cached7;
               QrScanScreen.QrScannerScreen(cameraExecutor, value, onRequest, onOpenSettings, onBarcode, onClose, composer, 0);
            } else {
               composer.R();
            }
            return unit;
         }
         default: {
            // This is the non-UI kind. The sequence, the captured char array and the start index
            // go to v4.n_2.P. A non-negative result becomes the pair (result, 1), so a result of 4
            // gives (4, 1). A negative result gives null.
            final CharSequence charSequence = (CharSequence) first;
            final int intValue = (Integer) second;
            n4.k_2.e(charSequence, "$this$DelimitedRangesSequence");
            final char[] chars = (char[]) data;
            final int i = v4.n_2.P(charSequence, chars, intValue, false);
            if (i >= 0) {
              final Integer integer = i;
               final Integer integer1 = 1;
               return new Y3.i_2(integer, integer1);
            }
            return range;
         }
      }
   }

   /**
    * This constructor stores the same two fields as the three-argument one.
    */
   public ContentLambda(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }
}
