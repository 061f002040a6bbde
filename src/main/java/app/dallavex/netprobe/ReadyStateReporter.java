package app.dallavex.netprobe;

import A1.ServiceOwner;
import F.UnmatchedBranchException;
import Q.ReadinessMachine;
import T2.StageEvent;

/**
 * Translates stage events into readiness milestones and advances the owner's state machine.
 */
public final class ReadyStateReporter {
    public final ServiceOwner owner;

    public ReadyStateReporter(ServiceOwner owner) {
        this.owner = owner;
    }

    public void applyState(StageEvent state) {
        ReadinessMachine machine = (ReadinessMachine) this.owner.stateMachine;
        ReadinessMilestone milestone;
        // Mapping is by ordinal, so reordering StageEvent constants silently changes which
        // milestone each event reaches.
        switch (state.ordinal()) {
            case 0:
                milestone = ReadinessMilestone.ARTIFACTS_READY;
                break;
            case 1:
                milestone = ReadinessMilestone.XRAY_READY;
                break;
            case 2:
                milestone = ReadinessMilestone.TUN_READY;
                break;
            case 3:
                milestone = ReadinessMilestone.HEV_READY;
                break;
            case 4:
                milestone = ReadinessMilestone.DNS_READY;
                break;
            case 5:
                milestone = ReadinessMilestone.HTTPS_READY;
                break;
            default:
                // An ordinal above 5 throws rather than skipping the event.
                throw new UnmatchedBranchException(0);
        }
        machine.advance(milestone);
    }
}
