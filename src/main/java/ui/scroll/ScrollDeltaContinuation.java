/*
 * Keeps the state of FileWalkDirection.scrollBy across suspension: a receiver in L$0, the resume
 * label and the resumed result.
 */
package ui.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollDeltaContinuation extends ContinuationImpl {
    public FileWalkDirection L$0;
    public int label;
    public Object result;
    public final FileWalkDirection this$0;

    public ScrollDeltaContinuation(FileWalkDirection fileWalkDirection, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fileWalkDirection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes 0.0f as the delta together with this continuation.
        return this.this$0.scrollBy(0.0f, this);
    }
}
