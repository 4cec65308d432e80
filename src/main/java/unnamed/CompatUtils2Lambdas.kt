package unnamed

/**
 * CompatUtils2's shared default lambda (LambdaGroup kind 21). LambdaGroup is not in the tree yet, so
 * the field waits here, left out, instead of keeping CompatUtils2 out. Nothing reads it.
 */
object CompatUtils2Lambdas {
    @JvmField
    val defaultLambda = LambdaGroup(21)
}
