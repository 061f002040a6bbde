/*
 * Holds resumption state for SettingsRepository.migrateHwid: t keeps the resumed result in L$0,
 * sets the top bit of label and calls migrateHwid again with itself.
 */
package app.ondemand;

public final class ResolveFlowContinuation extends e4.c_2 {
   public G4.a_2 L$1;
   public Object L$0;
   public int I$0;
   public int label;
   public final SettingsRepository this$0;

   public ResolveFlowContinuation(SettingsRepository repository, e4.c_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object t(Object result) {
      this.L$0 = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.migrateHwid(this);
   }
}
