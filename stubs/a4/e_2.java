// Stand-in for R8's a4.e, a class of kotlin.collections.builders (beside a4.b ListBuilder, a4.f
// MapBuilder, a4.h SetBuilder) whose identity no call site shows: its only users, settings.SettingsA
// and settings.SettingsB, extend it and call none of its members, so it holds none.
package a4;

public abstract class e_2 {
}
