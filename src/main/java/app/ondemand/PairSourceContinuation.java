/*
 * Holds resumption state for SettingsRepository.exportSettingsJson: t keeps the resumed result in
 * L$0, sets the top bit of label and calls exportSettingsJson again with itself; L$1 and L$2 are
 * typed SettingsSnapshot.
 */
package app.ondemand;

public final class PairSourceContinuation extends e4.c_2 {
   public SettingsSnapshot L$1;
   public SettingsSnapshot L$2;
   public Object L$0;
   public int label;
   public final SettingsRepository this$0;

   public PairSourceContinuation(SettingsRepository repository, e4.c_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object t(Object result) {
      this.L$0 = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.exportSettingsJson(this);
   }
}
