/*
 * Emits one item of a lazy list as a titled settings section. k loads a title string by resource
 * id and hands it to ComposeUi.L together with a SettingsSectionContent lambda wrapped by E0.h_2.e
 * under key 1803012030. The view model, the eight states and the colors are only forwarded, in
 * constructor order, so SettingsSectionContent decides what each of them means.
 */
package app.settings;

import androidx.compose.runtime.X_2;
import androidx.compose.runtime.n_2;
import app.home.SettingsViewModel;

public final class ImportSourceItem implements m4.f_2 {
  /**
   * Forwarded as the ninth SettingsSectionContent argument, right before pinned.
   */
  public final TellarioColors callbacks;
  public final X_2 expanded;
  public final X_2 favoriteKeys;
  public final X_2 favorites;
  public final X_2 mode;
  public final X_2 pinned;
  public final X_2 searchText;
  public final X_2 serverState;
  public final X_2 showDetails;
  public final SettingsViewModel viewModel;

  /**
   * Parameter order differs from field order, and the TellarioColors argument is stored in callbacks.
   * Most arguments are X_2, so two swapped arguments still compile.
   */
  public ImportSourceItem(
      SettingsViewModel settingsviewmodel,
      X_2 mode,
      X_2 favorites,
      X_2 expanded,
      X_2 showDetails,
      X_2 searchText,
      X_2 favoriteKeys,
      X_2 serverState,
      TellarioColors pingycolors,
      X_2 pinned) {
    this.viewModel = settingsviewmodel;
    this.mode = mode;
    this.favorites = favorites;
    this.expanded = expanded;
    this.showDetails = showDetails;
    this.searchText = searchText;
    this.favoriteKeys = favoriteKeys;
    this.serverState = serverState;
    this.callbacks = pingycolors;
    this.pinned = pinned;
  }

  @Override
  public final Object i(Object obj, Object obj2, Object obj3) {
    g0.c_2 itemScope = (g0.c_2) obj;
    n_2 composer = (n_2) obj2;
    int intValue = ((Number) obj3).intValue();
    n4.k_2.e(itemScope, "$this$item");
    // Unlike the two-argument lambdas, this mask is 17 against 16: flags 16 give (0, false), and
    // if composer.O returns false only R runs.
    if (composer.O(intValue & 1, (intValue & 17) != 16)) {
      String title = Z3.q_2.b0(2131689873, composer);
      SettingsViewModel settingsviewmodel = this.viewModel;
      X_2 mode = this.mode;
      X_2 favorites = this.favorites;
      X_2 expanded = this.expanded;
      X_2 showDetails = this.showDetails;
      X_2 searchText = this.searchText;
      X_2 favoriteKeys = this.favoriteKeys;
      X_2 serverState = this.serverState;
      TellarioColors pingycolors = this.callbacks;
      // ComposeUi.L gets flags 48, and pinned is read straight from the field as the tenth
      // argument.
      ComposeUi.L(
          title,
          E0.h_2.e(
              1803012030,
              new SettingsSectionContent(
                  settingsviewmodel,
                  mode,
                  favorites,
                  expanded,
                  showDetails,
                  searchText,
                  favoriteKeys,
                  serverState,
                  pingycolors,
                  this.pinned),
              composer),
          composer,
          48);
    } else {
      composer.R();
    }
    return Y3.y_2.a;
  }
}
