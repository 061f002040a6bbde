/*
 * Holds resumption state for KindedCollector.n: t stores the resumed result in L$0, sets the top
 * bit of label and re-enters n with null and itself.
 */
package app.ondemand;

public final class FourthDelegateContinuation extends e4.c_2 {
   public Object L$0;
   public int label;
   public final KindedCollector this$0;

   public FourthDelegateContinuation(KindedCollector collector, c4.c_2 completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object t(Object result) {
      this.L$0 = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.n(null, this);
   }
}
