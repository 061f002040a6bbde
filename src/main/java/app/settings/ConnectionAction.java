package app.settings;

import app.tellario.presentation.WelcomeStep;

/**
 * The welcome flow's step buttons (AnimatedStateContentLambda): hands onStep the step to show.
 * Kind 0 (first step, forward) and 3 (import step, back) go to PRIVACY, kind 1 (privacy step,
 * forward) to IMPORT, kind 2 (privacy step, back) to HOW_TO_CONNECT.
 */
public final class ConnectionAction implements m4.a_2 {
    public final m4.c_2 onStep;
    public final int kind;

    public ConnectionAction(m4.c_2 onStep, int kind) {
        this.onStep = onStep;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        WelcomeStep step;
        switch (this.kind) {
            case 1:
                step = WelcomeStep.IMPORT;
                break;
            case 2:
                step = WelcomeStep.HOW_TO_CONNECT;
                break;
            default:
                step = WelcomeStep.PRIVACY;
                break;
        }
        this.onStep.o(step);
        return Y3.y_2.a;
    }
}
