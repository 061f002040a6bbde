package app.ondemand;

public final class DelegatedCallContinuation extends e4.c_2 {
   public Object L$0;
   public int label;
   public final PreferenceReader this$0;

   public DelegatedCallContinuation(PreferenceReader reader, c4.c_2 completion) {
      super(completion);
      this.this$0 = reader;
   }

   /**
    * Keeps the resumed result in L$0, sets the top bit of label and calls PreferenceReader.emit again
    * with itself.
    */
   @Override
   public final Object t(Object result) {
      this.L$0 = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
