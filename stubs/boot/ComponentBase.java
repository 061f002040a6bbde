// Stand-in for boot.ComponentBase: the entry point Hilt generates for BootReceiver
// (BootReceiver_GeneratedInjector), which the singleton component extends (see app.scopes.SingletonScope).
package boot;

public interface ComponentBase {
}
