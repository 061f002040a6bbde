/*
 * Kotlin coroutine state for DeviceHeaders.fetchHwid, keeping one int and the resume label. On
 * resume it records the result, flags re-entry through the label's sign bit and calls fetchHwid
 * again with itself.
 */
package app.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WireGuardContinuation extends ContinuationImpl {
    public int I$0;
    public int label;
    public Object result;
    public final DeviceHeaders this$0;

    public WireGuardContinuation(DeviceHeaders deviceHeaders, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceHeaders;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchHwid(this);
    }
}
