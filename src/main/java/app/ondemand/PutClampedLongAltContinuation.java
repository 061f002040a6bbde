/*
 * Preferences edit step that stores a server id under SettingsRepository.priorityReserve1ServerId.
 * p creates a new instance that holds value and keeps the MutablePreferences in L$0, k builds it
 * and runs t at once, and t clamps the id and sets it, overwriting any id stored before.
 */
package app.ondemand;

public final class PutClampedLongAltContinuation extends e4.i_2 implements m4.e_2 {
   public Object L$0;
   public final long value;

   public PutClampedLongAltContinuation(long value, c4.c_2 completion) {
      super(2, completion);
      this.value = value;
   }

   @Override
   public final Object k(Object prefs, Object completion) {
      // k hands Y3.y_2.a to t as the result, so the write runs once on the preferences given to p.
      return ((PutClampedLongAltContinuation)this.p((c4.c_2)completion, prefs)).t(Y3.y_2.a);
   }

   @Override
   public final c4.c_2 p(c4.c_2 completion, Object prefs) {
      PutClampedLongAltContinuation continuation = new PutClampedLongAltContinuation(this.value, completion);
      continuation.L$0 = prefs;
      return continuation;
   }

   @Override
   public final Object t(Object result) {
      androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences)this.L$0;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      t2.D_2.Y(result);
      androidx.datastore.preferences.core.Preferences.Key autoConnect = SettingsRepository.autoConnect;
      androidx.datastore.preferences.core.Preferences.Key key = SettingsRepository.priorityReserve1ServerId;
      // Negative ids are stored as 0
      long clamped;
      // For example, value -7 is written as 0 and 42 as 42; Long.MIN_VALUE also becomes 0, and no
      // upper bound is applied.
      if (this.value < 0L) {
         clamped = 0L;
      } else {
         clamped = this.value;
      }

      Long boxed = new Long(clamped);
      prefs.set(key, boxed);
      return Y3.y_2.a;
   }
}
