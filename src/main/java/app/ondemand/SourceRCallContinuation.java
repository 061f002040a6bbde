/*
 * Holds resumption state for ServerListRepository.getServersBySubscription: t keeps the resumed
 * result in L$0, sets the top bit of label and calls it with 0L and itself; J$0 holds a long and
 * L$1 a ServerListRepository.
 */
package app.ondemand;

public final class SourceRCallContinuation extends e4.c_2 {
   public long J$0;
   public ServerListRepository L$1;
   public Object L$0;
   public int label;
   public final ServerListRepository this$0;

   public SourceRCallContinuation(ServerListRepository repository, e4.c_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object t(Object result) {
      this.L$0 = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getServersBySubscription(0L, this);
   }
}
