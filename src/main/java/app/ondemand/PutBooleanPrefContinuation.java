/*
 * Preferences edit step that stores value under SettingsRepository.pingOnAdd. p makes a fresh
 * instance that carries value and keeps the MutablePreferences in L$0, k builds it and runs t
 * straight away, and t writes the boolean without checking the old entry, replacing any earlier
 * value.
 */
package app.ondemand;

public final class PutBooleanPrefContinuation extends e4.i_2 implements m4.e_2 {
   public Object L$0;
   public final boolean value;

   public PutBooleanPrefContinuation(boolean value, c4.c_2 completion) {
      super(2, completion);
      this.value = value;
   }

   @Override
   public final Object k(Object prefs, Object completion) {
      // k hands Y3.y_2.a to t as the result, so t runs its body once with nothing earlier to
      // resume from.
      return ((PutBooleanPrefContinuation)this.p((c4.c_2)completion, prefs)).t(Y3.y_2.a);
   }

   @Override
   public final c4.c_2 p(c4.c_2 completion, Object prefs) {
      PutBooleanPrefContinuation continuation = new PutBooleanPrefContinuation(this.value, completion);
      continuation.L$0 = prefs;
      return continuation;
   }

   @Override
   public final Object t(Object result) {
      androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences)this.L$0;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      t2.D_2.Y(result);
      androidx.datastore.preferences.core.Preferences.Key autoConnect = SettingsRepository.autoConnect;
      prefs.set(SettingsRepository.pingOnAdd, this.value);
      return Y3.y_2.a;
   }
}
