/*
 * This coroutine body stores the language held in the Compose state, then recreates the main
 * activity when the language the activity was attached with differs from the saved one. k builds a
 * fresh instance through p, then runs t with the unit value.
 */
package app.dallavex.injection;

import Y3.y_2;

import androidx.compose.runtime.X_2;

import app.cache.LanguageManager;

import app.dallavex.android.MainActivity;

import java.util.List;
import java.util.Locale;

import t2.D_2;

import y4.A_2;

public final class LocaleRecreateCoroutine extends e4.i_2 implements m4.e_2 {
   public final MainActivity mainActivity;
   public final X_2 localeState;

   public LocaleRecreateCoroutine(MainActivity mainActivity, X_2 localeState, c4.c_2 continuation) {
      super(2, continuation);
      this.mainActivity = mainActivity;
      this.localeState = localeState;
   }

   @Override
   public final Object k(Object scope, Object continuation) {
      return ((LocaleRecreateCoroutine)this.p((c4.c_2)continuation, (A_2)scope))
         .t(y_2.a);
   }

   @Override
   public final c4.c_2 p(c4.c_2 continuation, Object value) {
      return new LocaleRecreateCoroutine(this.mainActivity, this.localeState, continuation);
   }

   @Override
   public final Object t(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // D_2.Y is applied to the incoming result before any work is done.
      D_2.Y(result);
      List languages = LanguageManager.LANGUAGES;
      int stable = MainActivity.$stable;
      String language = (String)this.localeState.getValue();
      MainActivity activity = this.mainActivity;
      // The saved language is read back only after saveLanguage has run with the state value.
      LanguageManager.saveLanguage(activity, language);
      String saved = activity.attachedLanguage;
      String savedLanguage = LanguageManager.getSavedLanguage(activity);
      n4.k_2.e(saved, "attached");
      // Both sides go through v4.n_2.o0 and are lower-cased with Locale.ROOT, so case is ignored
      // and the result does not depend on the device locale. For example, "EN" attached and "en"
      // saved compare equal, so no recreate happens.
      language = v4.n_2.o0(saved).toString();
      Locale locale = Locale.ROOT;
      language = language.toLowerCase(locale);
      n4.k_2.d(language, "toLowerCase(...)");
      saved = v4.n_2.o0(savedLanguage).toString().toLowerCase(locale);
      n4.k_2.d(saved, "toLowerCase(...)");
      // Recreate the activity when the chosen language differs from the one it was attached with
      if (!language.equals(saved)) {
         mainActivity.recreate();
      }

      return y_2.a;
   }
}
