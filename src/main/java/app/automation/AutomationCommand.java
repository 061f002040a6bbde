package app.automation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What another app may ask for through the automation token gate: an explicit intent to
 * TellarioAutomationActivity with intentAction, or a tellario://connect|disconnect|toggle link
 * (TellarioUtils.handleDeepLink). Either way DallaVexService is started with serviceAction.
 */
public enum AutomationCommand {
    /** Connects to the fast-connect choice (no server can be named from outside). */
    CONNECT("app.dallavex.android.automation.CONNECT", "app.dallavex.android.action.CONNECT_FAST"),
    DISCONNECT("app.dallavex.android.automation.DISCONNECT", "app.dallavex.android.action.DISCONNECT"),
    /** Disconnects when connected, else fast-connects. */
    TOGGLE("app.dallavex.android.automation.TOGGLE", "app.dallavex.android.action.TOGGLE_FAST");

    public static final AutomationCommandBase Companion = new AutomationCommandBase();
    /** The companion under the name TellarioAutomationActivity reads. */
    public static final AutomationCommandBase base = Companion;
    /** Every command, in declaration order (the activity matches the intent action against them). */
    public static final List<AutomationCommand> commands = Collections.unmodifiableList(Arrays.asList(values()));

    /** The intent action TellarioAutomationActivity accepts for this command. */
    public final String intentAction;
    /** The DallaVexService action the command starts. */
    public final String serviceAction;
    /** serviceAction, under the name the deep-link handler reads. */
    public final String action;

    AutomationCommand(String intentAction, String serviceAction) {
        this.intentAction = intentAction;
        this.serviceAction = serviceAction;
        this.action = serviceAction;
    }
}
