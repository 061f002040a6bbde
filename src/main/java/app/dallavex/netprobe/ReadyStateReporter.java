/*
 * Translates each startup stage event into a VpnStartupStage milestone and records it on the
 * owner's state machine.
 */
package app.dallavex.netprobe;

import A1.ServiceOwner;
import kotlin.NoWhenBranchMatchedException;
import T2.StageEvent;
import trace.Visitor;

public final class ReadyStateReporter {
    public final ServiceOwner owner;

    public ReadyStateReporter(ServiceOwner owner) {
        this.owner = owner;
    }

    public void applyState(StageEvent state) {
        Visitor machine = (Visitor) this.owner.stateMachine;
        VpnStartupStage milestone;
        // The mapping follows the ordinal, so StageEvent's constants must keep their order:
        // ordinal 0 gives ARTIFACTS_READY and 5 gives HTTPS_READY. Any ordinal outside 0 to 5
        // throws NoWhenBranchMatchedException before anything is recorded.
        switch (state.ordinal()) {
            case 0:
                milestone = VpnStartupStage.ARTIFACTS_READY;
                break;
            case 1:
                milestone = VpnStartupStage.XRAY_READY;
                break;
            case 2:
                milestone = VpnStartupStage.TUN_READY;
                break;
            case 3:
                milestone = VpnStartupStage.HEV_READY;
                break;
            case 4:
                milestone = VpnStartupStage.DNS_READY;
                break;
            case 5:
                milestone = VpnStartupStage.HTTPS_READY;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        machine.record(milestone);
    }
}
