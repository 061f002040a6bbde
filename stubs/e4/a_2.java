// Stand-in for R8's e4.a: kotlin.coroutines.jvm.internal.BaseContinuationImpl, as the decompiled
// code tests for it and calls its create(value, completion), here p(completion, value).
package e4;

import kotlin.coroutines.Continuation;

@SuppressWarnings("rawtypes")
public interface a_2 extends c4.c_2<Object> {
    Continuation p(Continuation completion, Object value);
}
