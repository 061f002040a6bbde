/*
 * Holds resumption state for the B4.o_2 in this$0: t keeps the resumed result in L$0, sets the top
 * bit of label and calls n on it with null and itself.
 */
package app.ondemand;

public final class SourceDelegateContinuation extends e4.c_2 {
   public Object L$0;
   public int label;
   public final B4.o_2 this$0;

   public SourceDelegateContinuation(B4.o_2 source, c4.c_2 completion) {
      super(completion);
      this.this$0 = source;
   }

   @Override
   public final Object t(Object result) {
      this.L$0 = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.n(null, this);
   }
}
