/*
 * Holds resumption state for ServerListRepository.firstUsableServer: t keeps the resumed result in
 * L$0, sets the top bit of label and calls it again with itself; L$1 is typed
 * ServerListRepository.
 */
package app.ondemand;

public final class SourcePCallContinuation extends e4.c_2 {
   public ServerListRepository L$1;
   public Object L$0;
   public int label;
   public final ServerListRepository this$0;

   public SourcePCallContinuation(ServerListRepository repository, e4.c_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object t(Object result) {
      this.L$0 = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.firstUsableServer(this);
   }
}
