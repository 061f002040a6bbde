// Stand-in for R8's D2.e: the block that kotlinx.coroutines' ProducerScope.awaitClose runs once
// the channel closes (a kotlin Function0).
package D2;

public interface e_2 extends kotlin.jvm.functions.Function0<Object> {
}
