/*
 * A singleton function that pairs its two arguments into a Pair in argument order.
 */
package kotlinx.coroutines.channels

private object ZipPairFunction : Function2<Any?, Any?, Pair<Any?, Any?>> {
    override fun invoke(p1: Any?, p2: Any?): Pair<Any?, Any?> = p1 to p2
}
