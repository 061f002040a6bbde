/*
 * Continuation for ProbeHolder.refreshSubscriptions whose typed slot fields keep that function's
 * locals across suspension points, including the active VPN pair, two lists, a boxed id and a
 * string.
 */
package app.subscription;

import holder.ProbeHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionContinuation extends ContinuationImpl {
    public boolean flagSlot;
    public int intSlot;
    public int secondIntSlot;
    public int thirdIntSlot;
    public long longSlot;
    public long secondLongSlot;
    public ActiveSubscriptionVpn activeVpn;
    public ArrayList arrayListSlot;
    public Long boxedLongSlot;
    public String stringSlot;
    public List listSlot;
    public Object result;
    public int label;
    public final ProbeHolder holder;

    public SubscriptionContinuation(ProbeHolder probeHolder, ContinuationImpl completion) {
        super(completion);
        this.holder = probeHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption before refreshSubscriptions is re-entered with
        // false, 0, 0L, null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.holder.refreshSubscriptions(false, 0, 0L, null, this);
    }
}
