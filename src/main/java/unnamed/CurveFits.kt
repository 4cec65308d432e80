package unnamed

/**
 * Moved verbatim out of CompatUtils3 (a merged library helper): the curve interpolator factory (its curves still
 * extend CompatUtils3). Left out until MonotoneSpline/ConstantDoubleFunction/aQ compile.
 */
object CurveFits {
    @JvmStatic
    fun createInterpolator(interpolatorType: Int, timePoints: DoubleArray, values: Array<DoubleArray>): CompatUtils3 {
        var interpolatorType: Int = interpolatorType
        // A single time point always gives a constant, whatever type was requested. Type 0 is
        // a monotone spline; any value other than 0 or 2 takes the last branch.
        if (timePoints.size == 1) {
            interpolatorType = 2
        }
        when (interpolatorType) {
            0 -> return MonotoneSpline(timePoints, values)

            2 -> {
                val constant = ConstantDoubleFunction()
                constant.time = timePoints[0]
                constant.values = values[0]
                return constant
            }

            else -> {

                val interpolator = aQ()
                // The width comes from the first row only.
                var dim: Int = values[0].size
                interpolator.slopes = DoubleArray(dim)
                interpolator.times = timePoints
                interpolator.values = values
                if (dim > 2) {
                    var x = 0.0
                    var j = 0
                    while (j < timePoints.size) {
                        val v = values[j][0]
                        if (j > 0) {
                            Math.hypot(v - x, v - x)
                        }
                        j++
                        x = v
                    }
                }

                return interpolator
            }
        }
    }

}
