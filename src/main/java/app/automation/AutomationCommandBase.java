package app.automation;

/**
 * AutomationCommand's companion object, under the name TellarioAutomationActivity gives its type.
 * It has no members: the callers only check that it is there.
 */
public final class AutomationCommandBase {
    AutomationCommandBase() {
    }
}
