/*
 * Backs three composable bodies with one class, and kind, fixed by whichever constructor ran,
 * selects the body. The choices are the provider screen (0), a settings sub-screen chosen by a
 * NavigationCallbacks ordinal (1) and the QR scanner screen (2). The constructors reuse the six
 * Object fields for different arguments, and k casts them back according to kind. Kinds 0 and 1
 * run only when composer.O accepts the incoming flags and otherwise call R; kind 2 always runs and
 * passes b_2.D(1) as flags.
 */
package app.settings;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import app.home.HomeViewModel;
import app.home.SettingsViewModel;
import app.tellario.presentation.ProviderStyle;
import app.tellario.presentation.SubscriptionChoice;
import app.qrscan.CameraPermissionState;
import app.qrscan.QrScanScreen;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class ImportScreenLambda implements m4.e_2 {
  /**
   * The field names do not fit every kind: for kind 2, primary holds the ExecutorService and
   * onDismiss the close callback, so read each field with the type its constructor stored.
   */
  public final Object onDismiss;
  public final Object primary;
  public final Object sourceKey;
  public final Object sources;
  public final Object source;
  public final Object uiState;
  // Selects which composable body this lambda runs.
  public final int kind;

  public ImportScreenLambda(
      HomeViewModel homeviewmodel,
      List list,
      SubscriptionChoice subscriptionchoice,
      ProviderStyle providerstyle,
      SettingsViewModel settingsviewmodel,
      X_2 favoritesState) {
    // Kind 0 stores the favorites state in onDismiss and the settings view model in sourceKey; k
    // reads the favorites Set from that state on every call.
    this.kind = 0;
    this.primary = homeviewmodel;
    this.sources = list;
    this.source = subscriptionchoice;
    this.uiState = providerstyle;
    this.sourceKey = settingsviewmodel;
    this.onDismiss = favoritesState;
  }

  public ImportScreenLambda(
      NavigationCallbacks navigationCallbacks,
      HomeViewModel homeViewModel,
      SettingsViewModel settingsViewModel,
      SubscriptionChoice choice,
      ProviderStyle providerStyle,
      m4.a_2 callback) {
    // Kind 1 keeps the NavigationCallbacks in sources, and its ordinal decides which ComposeUi
    // screen k draws.
    this.kind = 1;
    this.sources = navigationCallbacks;
    this.primary = homeViewModel;
    this.sourceKey = settingsViewModel;
    this.source = choice;
    this.uiState = providerStyle;
    this.onDismiss = callback;
  }

  public ImportScreenLambda(
      ExecutorService executorService,
      CameraPermissionState scanConfig,
      m4.a_2 callback,
      m4.a_2 secondCallback,
      m4.c_2 resultCallback,
      m4.a_2 closeCallback,
      int flags) {
    // Kind 2 puts the four callbacks into source, uiState, sourceKey and onDismiss in that order,
    // and k passes them to QrScannerScreen in the same order.
    this.kind = 2;
    this.primary = executorService;
    this.sources = scanConfig;
    this.source = callback;
    this.uiState = secondCallback;
    this.sourceKey = resultCallback;
    this.onDismiss = closeCallback;
  }

  @Override
  public final Object k(Object obj, Object obj2) {
    Object settingsViewModel;
    Object resultHandler;
    Object executor;
    switch (this.kind) {
      case 0:
        n_2 composer = (n_2) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
          String key = ((SubscriptionChoice) this.source).getKey();
          settingsViewModel = this.sourceKey;
          // The bound setActiveSourceKey function is rebuilt and stored with h0 only when
          // composer.i reports a different settings view model or the slot still holds the empty
          // marker k_2.a; otherwise the stored instance from L() is passed again.
          boolean changed = composer.i(settingsViewModel);
          Object rememberedValue = composer.L();
          T_2 empty = k_2.a;
          if (changed || rememberedValue == empty) {
            PathExtendFunction pathextendfunction =
                new PathExtendFunction(
                    1,
                    (SettingsViewModel) settingsViewModel,
                    SettingsViewModel.class,
                    "setActiveSourceKey",
                    "setActiveSourceKey(Ljava/lang/String;)Lkotlinx/coroutines/Job;",
                    8,
                    0);
            composer.h0(pathextendfunction);
            rememberedValue = pathextendfunction;
          }
          m4.c_2 transform = (m4.c_2) rememberedValue;
          Set set = (Set) ((X_2) this.onDismiss).getValue();
          boolean changed2 = composer.i(settingsViewModel);
          Object rememberedValue2 = composer.L();
          // Applies the same rebuild-or-reuse rule to a toggleFavoriteServer binding; the last
          // PathExtendFunction argument is 1 here and 0 above.
          if (changed2 || rememberedValue2 == empty) {
            PathExtendFunction pathextendfunction2 =
                new PathExtendFunction(
                    1,
                    (SettingsViewModel) settingsViewModel,
                    SettingsViewModel.class,
                    "toggleFavoriteServer",
                    "toggleFavoriteServer(J)Lkotlinx/coroutines/Job;",
                    8,
                    1);
            composer.h0(pathextendfunction2);
            rememberedValue2 = pathextendfunction2;
          }
          // The sixth argument is null here, and the source key string comes from the
          // SubscriptionChoice, not from the view model.
          ServerComponentsKt.ProviderScreen(
              (HomeViewModel) this.primary,
              (List) this.sources,
              key,
              (ProviderStyle) this.uiState,
              transform,
              null,
              set,
              (m4.c_2) rememberedValue2,
              composer,
              0);
        } else {
          composer.R();
        }
        return Y3.y_2.a;
      case 1:
        n_2 composer2 = (n_2) obj;
        int intValue2 = ((Number) obj2).intValue();
        if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
          // Each ordinal opens a group with its own W key and closes it with q(false) before
          // returning, so the groups stay balanced. For ordinal 3, ComposeUi.b is the only branch
          // that also receives the SubscriptionChoice and the ProviderStyle, and ordinal 7 alone
          // gets the callback stored in onDismiss.
          int ordinal = ((NavigationCallbacks) this.sources).ordinal();
          HomeViewModel homeviewmodel = (HomeViewModel) this.primary;
          settingsViewModel = this.sourceKey;
          switch (ordinal) {
            case 0:
              composer2.W(-1278448060);
              ComposeUi.e(homeviewmodel, (SettingsViewModel) settingsViewModel, composer2, 0);
              composer2.q(false);
              return Y3.y_2.a;
            case 1:
              composer2.W(-1278444736);
              ComposeUi.J(homeviewmodel, (SettingsViewModel) settingsViewModel, composer2, 0);
              composer2.q(false);
              return Y3.y_2.a;
            case 2:
              composer2.W(-1278441550);
              ComposeUi.l((SettingsViewModel) settingsViewModel, composer2, 0);
              composer2.q(false);
              return Y3.y_2.a;
            case 3:
              composer2.W(-1278433041);
              ComposeUi.b(
                  homeviewmodel,
                  (SettingsViewModel) settingsViewModel,
                  (SubscriptionChoice) this.source,
                  (ProviderStyle) this.uiState,
                  composer2,
                  0);
              composer2.q(false);
              return Y3.y_2.a;
            case 4:
              composer2.W(-1278438831);
              ComposeUi.V((SettingsViewModel) settingsViewModel, composer2, 0);
              composer2.q(false);
              return Y3.y_2.a;
            case 5:
              composer2.W(-1278423438);
              ComposeUi.H((SettingsViewModel) settingsViewModel, composer2, 0);
              composer2.q(false);
              return Y3.y_2.a;
            case 6:
              composer2.W(-1278436110);
              ComposeUi.E((SettingsViewModel) settingsViewModel, composer2, 0);
              composer2.q(false);
              return Y3.y_2.a;
            case 7:
              composer2.W(-1278420537);
              ComposeUi.c((SettingsViewModel) settingsViewModel, (m4.a_2) this.onDismiss, composer2, 0);
              composer2.q(false);
              return Y3.y_2.a;
            default:
              // An ordinal above 7 still opens and closes its group before F.e_2 is thrown.
              composer2.W(-1278449411);
              composer2.q(false);
              throw new F.e_2(0);
          }
        } else {
          composer2.R();
        }
        // This line is reached only after R ran, since every ordinal branch either returns or
        // throws on its own.
        return Y3.y_2.a;
      default:
        n_2 composer3 = (n_2) obj;
        ((Number) obj2).intValue();
        // Kind 2 skips the composer.O check and always draws the scanner with b_2.D(1) as flags.
        int updatedFlags = b_2.D(1);
        Object closeHandler = this.onDismiss;
        resultHandler = this.sourceKey;
        executor = this.primary;
        m4.c_2 onResult = (m4.c_2) resultHandler;
        m4.a_2 onClose = (m4.a_2) closeHandler;
        QrScanScreen.QrScannerScreen(
            (ExecutorService) executor,
            (CameraPermissionState) this.sources,
            (m4.a_2) this.source,
            (m4.a_2) this.uiState,
            onResult,
            onClose,
            composer3,
            updatedFlags);
        return Y3.y_2.a;
    }
  }
}
