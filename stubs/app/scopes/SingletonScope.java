// Stand-in for app.scopes.SingletonScope: the generated singleton component interface (SingletonC), which extends the entry points Hilt generates for the app's classes, BootReceiver's among them. A Hilt component interface the decompiled
// components implement; none of its methods is called.
package app.scopes;

public interface SingletonScope extends boot.ComponentBase {
}
