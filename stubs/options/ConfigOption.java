// Stand-in for options.ConfigOption, a name the decompiled code gives kotlin.jvm.functions.Function2
// (a semantics key's merge policy: (parentValue, childValue) -> merged value).
package options;

public interface ConfigOption extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
