/*
 * Preferences edit step that stores enabled under SettingsRepository.providerActionsEnabled. p
 * makes a fresh instance that carries enabled and keeps the MutablePreferences in L$0, k builds it
 * and runs t straight away, and t writes the flag without checking the old entry, so false is
 * written as readily as true.
 */
package app.ondemand;

public final class PutFlagPrefBContinuation extends e4.i_2 implements m4.e_2 {
   public Object L$0;
   public final boolean enabled;

   public PutFlagPrefBContinuation(boolean enabled, c4.c_2 completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   @Override
   public final Object k(Object prefs, Object completion) {
      // k hands Y3.y_2.a to t as the result, so t runs its body once with nothing earlier to
      // resume from.
      return ((PutFlagPrefBContinuation)this.p((c4.c_2)completion, prefs)).t(Y3.y_2.a);
   }

   @Override
   public final c4.c_2 p(c4.c_2 completion, Object prefs) {
      PutFlagPrefBContinuation continuation = new PutFlagPrefBContinuation(this.enabled, completion);
      continuation.L$0 = prefs;
      return continuation;
   }

   @Override
   public final Object t(Object result) {
      androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences)this.L$0;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      t2.D_2.Y(result);
      androidx.datastore.preferences.core.Preferences.Key autoConnect = SettingsRepository.autoConnect;
      prefs.set(SettingsRepository.providerActionsEnabled, this.enabled);
      return Y3.y_2.a;
   }
}
