/*
 * Holds resumption state for SettingsRepository.readHwid: t keeps the resumed result in L$0, sets
 * the top bit of label and calls readHwid again with null and itself.
 */
package app.ondemand;

public final class ActionStateContinuation extends e4.c_2 {
   public m4.a_2 L$1;
   public n4.v_2 L$2;
   public Object L$0;
   public int label;
   public final SettingsRepository this$0;

   public ActionStateContinuation(SettingsRepository repository, e4.c_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object t(Object result) {
      this.L$0 = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.readHwid(null, this);
   }
}
