/*
 * Adapts one upstream B4.g_2 into another whose d collects the upstream through a wrapper chosen
 * by a fixed integer tag, so one class serves many mappings. Each call to d builds a fresh
 * ConnectionState2 or ConnectionState1 around the downstream collector, with a selector number
 * derived from the tag, and hands it with the caller's continuation to the upstream's d. A
 * COROUTINE_SUSPENDED result is passed straight back so the caller suspends too; any other result
 * is replaced by Y3.y_2.a.
 */
package app.ondemand;

public final class TaggedFlowCollector implements B4.g_2 {
    /**
     * Decides which wrapper and selector d builds; set once, and any value of 29 or more, or below
     * 0, falls to the default selector 23.
     */
    public final int $tag;
    /**
     * The stream that every branch of d collects, each time with a newly wrapped collector.
     */
    public final B4.g_2 $this_mapState;

    /**
     * The upstream comes first and the tag second, the reverse of the field order.
     */
    public TaggedFlowCollector(final B4.g_2 upstream, final int tag) {
        this.$tag = tag;
        this.$this_mapState = upstream;
    }

    /**
     * A new wrapper is made on every call, so repeated collections never share one; the returned
     * value is either the suspension marker, unchanged, or Y3.y_2.a once the upstream d has
     * returned anything else.
     */
    @Override
    public final Object d(B4.h_2 collector, final c4.c_2 continuation) {
        // Tags 0 to 9 give ConnectionState2 selectors 3 to 12, tag 10 gives 2, tags 11 to 20 give
        // 13 to 22, tags 21 to 26 give 24 to 29, tags 27 and 28 switch to ConnectionState1 with 0
        // and 1, and all other tags give ConnectionState2 with 23. Selector 23 is reached only
        // through default, and no tag yields ConnectionState2 selectors 0 or 1.
        switch (this.$tag) {
            // Tag 0 gives selector 3, the first of the run where the selector is the tag plus 3.
            case 0:
                final Object object = this.$this_mapState.d(new ConnectionState2(collector, 3), continuation);
                // An identity check against the COROUTINE_SUSPENDED marker tells a suspended
                // upstream from one that finished; every branch repeats this check.
                if (object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Y3.y_2.a;
            case 1:
                final Object object2 = this.$this_mapState.d(new ConnectionState2(collector, 4), continuation);
                if (object2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object2;
                }
                return Y3.y_2.a;
            case 2:
                final Object object3 = this.$this_mapState.d(new ConnectionState2(collector, 5), continuation);
                if (object3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object3;
                }
                return Y3.y_2.a;
            case 3:
                final Object object4 = this.$this_mapState.d(new ConnectionState2(collector, 6), continuation);
                if (object4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object4;
                }
                return Y3.y_2.a;
            // Tag 4 gives selector 7, still tag plus 3.
            case 4:
                final Object object5 = this.$this_mapState.d(new ConnectionState2(collector, 7), continuation);
                if (object5 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object5;
                }
                return Y3.y_2.a;
            case 5:
                final Object object6 = this.$this_mapState.d(new ConnectionState2(collector, 8), continuation);
                if (object6 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object6;
                }
                return Y3.y_2.a;
            case 6:
                final Object object7 = this.$this_mapState.d(new ConnectionState2(collector, 9), continuation);
                if (object7 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object7;
                }
                return Y3.y_2.a;
            case 7:
                final Object object8 = this.$this_mapState.d(new ConnectionState2(collector, 10), continuation);
                if (object8 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object8;
                }
                return Y3.y_2.a;
            // Tag 8 gives selector 11.
            case 8:
                final Object object9 = this.$this_mapState.d(new ConnectionState2(collector, 11), continuation);
                if (object9 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object9;
                }
                return Y3.y_2.a;
            // Tag 9 gives selector 12, the last of the plus-3 run.
            case 9:
                final Object object10 = this.$this_mapState.d(new ConnectionState2(collector, 12), continuation);
                if (object10 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object10;
                }
                return Y3.y_2.a;
            // Tag 10 breaks the pattern and gives selector 2, the lowest ConnectionState2 selector
            // any tag produces.
            case 10:
                final Object object11 = this.$this_mapState.d(new ConnectionState2(collector, 2), continuation);
                if (object11 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object11;
                }
                return Y3.y_2.a;
            // Tag 11 gives selector 13; from here through tag 20 the selector is the tag plus 2,
            // so selectors 3 to 22 stay contiguous across the gap at tag 10.
            case 11:
                final Object object12 = this.$this_mapState.d(new ConnectionState2(collector, 13), continuation);
                if (object12 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object12;
                }
                return Y3.y_2.a;
            case 12:
                final Object object13 = this.$this_mapState.d(new ConnectionState2(collector, 14), continuation);
                if (object13 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object13;
                }
                return Y3.y_2.a;
            case 13:
                final Object object14 = this.$this_mapState.d(new ConnectionState2(collector, 15), continuation);
                if (object14 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object14;
                }
                return Y3.y_2.a;
            // Tag 14 gives selector 16.
            case 14:
                final Object object15 = this.$this_mapState.d(new ConnectionState2(collector, 16), continuation);
                if (object15 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object15;
                }
                return Y3.y_2.a;
            case 15:
                final Object object16 = this.$this_mapState.d(new ConnectionState2(collector, 17), continuation);
                if (object16 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object16;
                }
                return Y3.y_2.a;
            case 16:
                final Object object17 = this.$this_mapState.d(new ConnectionState2(collector, 18), continuation);
                if (object17 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object17;
                }
                return Y3.y_2.a;
            case 17:
                final Object object18 = this.$this_mapState.d(new ConnectionState2(collector, 19), continuation);
                if (object18 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object18;
                }
                return Y3.y_2.a;
            case 18:
                final Object object19 = this.$this_mapState.d(new ConnectionState2(collector, 20), continuation);
                if (object19 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object19;
                }
                return Y3.y_2.a;
            case 19:
                final Object object20 = this.$this_mapState.d(new ConnectionState2(collector, 21), continuation);
                if (object20 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object20;
                }
                return Y3.y_2.a;
            // Tag 20 gives selector 22, the last of the plus-2 run; selector 23 is skipped here
            // and left to default.
            case 20:
                final Object object21 = this.$this_mapState.d(new ConnectionState2(collector, 22), continuation);
                if (object21 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object21;
                }
                return Y3.y_2.a;
            // Tag 21 gives selector 24; tags 21 to 26 go back to tag plus 3.
            case 21:
                final Object object22 = this.$this_mapState.d(new ConnectionState2(collector, 24), continuation);
                if (object22 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object22;
                }
                return Y3.y_2.a;
            case 22:
                final Object object23 = this.$this_mapState.d(new ConnectionState2(collector, 25), continuation);
                if (object23 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object23;
                }
                return Y3.y_2.a;
            case 23:
                final Object object24 = this.$this_mapState.d(new ConnectionState2(collector, 26), continuation);
                if (object24 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object24;
                }
                return Y3.y_2.a;
            case 24:
                final Object object25 = this.$this_mapState.d(new ConnectionState2(collector, 27), continuation);
                if (object25 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object25;
                }
                return Y3.y_2.a;
            case 25:
                final Object object26 = this.$this_mapState.d(new ConnectionState2(collector, 28), continuation);
                if (object26 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object26;
                }
                return Y3.y_2.a;
            // Tag 26 gives selector 29, the highest ConnectionState2 selector.
            case 26:
                final Object object27 = this.$this_mapState.d(new ConnectionState2(collector, 29), continuation);
                if (object27 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object27;
                }
                return Y3.y_2.a;
            // Tag 27 wraps the collector in ConnectionState1 with 0 instead of ConnectionState2.
            case 27:
                final Object object28 = this.$this_mapState.d(new ConnectionState1(collector, 0), continuation);
                if (object28 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object28;
                }
                return Y3.y_2.a;
            // Tag 28 wraps the collector in ConnectionState1 with 1.
            case 28:
                final Object object29 = this.$this_mapState.d(new ConnectionState1(collector, 1), continuation);
                if (object29 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object29;
                }
                return Y3.y_2.a;
            // Tag 29 and up, and any negative tag, end here with ConnectionState2 selector 23.
            default:
                final Object object30 = this.$this_mapState.d(new ConnectionState2(collector, 23), continuation);
                if (object30 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object30;
                }
                return Y3.y_2.a;
        }
    }
}
