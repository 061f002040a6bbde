/*
 * Kotlin coroutine state for DeviceHeaders.buildHeaders, keeping two maps and the resume label
 * across suspensions. On resume it stores the result, sets the label's sign bit to mark a
 * re-entry, and calls buildHeaders again with itself.
 */
package app.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class TunnelLogContinuation extends ContinuationImpl {
    public LinkedHashMap L$0;
    public LinkedHashMap L$1;
    public int label;
    public Object result;
    public final DeviceHeaders this$0;

    public TunnelLogContinuation(DeviceHeaders deviceHeaders, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceHeaders;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildHeaders(this);
    }
}
