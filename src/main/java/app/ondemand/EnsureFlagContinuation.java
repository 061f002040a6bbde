/*
 * Updates the welcomeSeen flag inside a preferences edit. p makes a fresh instance that carries
 * enabled and keeps the MutablePreferences in L$0, k builds that instance and runs t on it at
 * once, and t reads the stored flag (missing counts as false) and aims for true whenever the
 * stored flag or enabled is true.
 */
package app.ondemand;

public final class EnsureFlagContinuation extends e4.i_2 implements m4.e_2 {
   public Object L$0;
   public final boolean enabled;

   public EnsureFlagContinuation(boolean enabled, c4.c_2 completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   @Override
   public final Object k(Object prefs, Object completion) {
      return ((EnsureFlagContinuation)this.p((c4.c_2)completion, prefs)).t(Y3.y_2.a);
   }

   @Override
   public final c4.c_2 p(c4.c_2 completion, Object prefs) {
      EnsureFlagContinuation continuation = new EnsureFlagContinuation(this.enabled, completion);
      continuation.L$0 = prefs;
      return continuation;
   }

   @Override
   public final Object t(Object result) {
      androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences)this.L$0;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      t2.D_2.Y(result);
      androidx.datastore.preferences.core.Preferences.Key key = SettingsRepository.welcomeSeen;
      Boolean stored = (Boolean)prefs.get(key);
      boolean current;
      if (stored != null) {
         current = stored;
      } else {
         current = false;
      }

      // The flag can only be switched on here, never back off
      boolean updated;
      if (!current && !this.enabled) {
         updated = false;
      } else {
         updated = true;
      }

      // Writing only on a change leaves the entry alone when it already matches; with no stored
      // entry and enabled false nothing is written, so the key stays absent rather than false.
      if (updated != current) {
         prefs.set(key, updated);
      }

      return Y3.y_2.a;
   }
}
