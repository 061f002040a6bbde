// Stand-in for app.scopes.ServiceScope: the generated service component interface (ServiceC). A Hilt component interface the decompiled
// components implement; none of its methods is called.
package app.scopes;

public interface ServiceScope {
}
