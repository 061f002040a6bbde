// Stand-in for R8's B4.T: the predicate of kotlinx.coroutines.flow's dropWhile, a suspend function
// of the value that answers whether to keep dropping. Real lambdas of that type pass under this name.
package B4

typealias T_2 = suspend (Any?) -> Boolean
