/*
 * Wraps an upstream B4.g_2 so that d collects it through a KindedCollector built around the
 * downstream collector, with a kind number picked from index. index and upstream are fixed at
 * construction, and each call to d makes its own KindedCollector, so separate collections share no
 * collector object. d passes the suspension marker back when the upstream suspends and otherwise
 * returns Y3.y_2.a.
 */
package app.ondemand;

// Collects the upstream flow through the KindedCollector kind chosen by index
public final class IndexedFlowMapper implements B4.g_2 {
   public final int index;
   public final B4.g_2 upstream;

   public IndexedFlowMapper(B4.g_2 upstream, int index) {
      this.index = index;
      this.upstream = upstream;
   }

   @Override
   public final Object d(B4.h_2 collector, c4.c_2 continuation) {
      // The mapping is not a plain offset: index 0 gives kind 3, indexes 1 to 8 give index plus 4
      // (5 to 12), index 9 gives kind 2, indexes 10 to 13 give index plus 3 (13 to 16), and any
      // other value falls to kind 17. Kinds 1 and 4 are never chosen here.
      switch (this.index) {
         case 0: {
            Object collected = this.upstream.d(new KindedCollector(collector, 3), continuation);
            // The upstream result is compared with COROUTINE_SUSPENDED by identity: the marker is
            // handed back unchanged so the caller suspends, and any other result is replaced by
            // Y3.y_2.a.
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
         case 1: {
            Object collected = this.upstream.d(new KindedCollector(collector, 5), continuation);
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
         case 2: {
            Object collected = this.upstream.d(new KindedCollector(collector, 6), continuation);
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
         case 3: {
            Object collected = this.upstream.d(new KindedCollector(collector, 7), continuation);
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
         case 4: {
            Object collected = this.upstream.d(new KindedCollector(collector, 8), continuation);
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
         case 5: {
            Object collected = this.upstream.d(new KindedCollector(collector, 9), continuation);
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
         case 6: {
            Object collected = this.upstream.d(new KindedCollector(collector, 10), continuation);
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
         case 7: {
            Object collected = this.upstream.d(new KindedCollector(collector, 11), continuation);
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
         case 8: {
            Object collected = this.upstream.d(new KindedCollector(collector, 12), continuation);
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
         case 9: {
            // Index 9 breaks the ascending order and selects kind 2, lower than the kind 3 used
            // for index 0.
            Object collected = this.upstream.d(new KindedCollector(collector, 2), continuation);
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
         case 10: {
            Object collected = this.upstream.d(new KindedCollector(collector, 13), continuation);
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
         case 11: {
            Object collected = this.upstream.d(new KindedCollector(collector, 14), continuation);
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
         case 12: {
            Object collected = this.upstream.d(new KindedCollector(collector, 15), continuation);
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
         case 13: {
            Object collected = this.upstream.d(new KindedCollector(collector, 16), continuation);
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
         // Every index outside 0 to 13, negatives included, lands here, so a new index added
         // without its own case collects with kind 17.
         default: {
            Object collected = this.upstream.d(new KindedCollector(collector, 17), continuation);
            return collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Y3.y_2.a : collected;
         }
      }
   }
}
