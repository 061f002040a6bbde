// Stand-in for app.generated.GeneratedComponent, a name the decompiled code gives
// dagger.hilt.internal.GeneratedComponent (a marker interface of Hilt's generated components).
package app.generated;

public interface GeneratedComponent {
}
