/*
 * Piecewise-linear curve through sample points. Each entry of times is a knot, and each row of
 * values holds that knot's coordinates. evaluate reads only column 0, while evaluateInto and
 * evaluateFloat fill every column. Between knots the value is blended linearly. Outside the range
 * it is extended along the slope of the end segment, which comes from derivative or
 * derivativeInto. The extending calls write that slope into the shared slopes array, so slopes
 * must have at least one entry per column. Each lookup scans the segments from the start, so times
 * must be ascending.
 */
package unnamed;

public final class CurveInterpolator extends ExceptionFactory
{

    public double[][] values;
    public double[] times;
    public double[] slopes;

    @Override
    public final double evaluate(double time)
    {
        int n = times.length;
        // Before the first knot the line is extended backward. With times {0,2,4} and column
        // values {1,5,9}, time -1 gives 1 + (-1)*2 = -1, where the slope 2 comes from the first
        // segment.
        if (time <= times[0])
        {
            return values[0][0] + (time - times[0]) * derivative(times[0]);
        }
        if (time >= times[n - 1])
        {
            return values[n - 1][0] + (time - times[n - 1]) * derivative(times[n - 1]);
        }
        // Segment i covers [times[i], times[i+1]), and t is the fraction of the way along it. In
        // the example, time 1 gives t = 0.5 and 0.5*5 + 0.5*1 = 3.
        for (int i = 0; i < n - 1; i++)
        {
            if (time == times[i])
            {
                return values[i][0];
            }
            if (time < times[i + 1])
            {
                double h = times[i + 1] - times[i];
                double t = (time - times[i]) / h;
                return t * values[i + 1][0] + (1 - t) * values[i][0];
            }
        }
        // Reached only when no comparison holds, as with a NaN time, which yields 0.
        return 0;
    }

    @Override
    public final void evaluateInto(double time, double[] dest)
    {
        int n = times.length;
        int dim = values[0].length;
        if (time <= times[0])
        {
            derivativeInto(times[0], slopes);
            for (int j = 0; j < dim; j++)
            {

                dest[j] = values[0][j] + (time - times[0]) * slopes[j];
            }
            return;
        }
        if (time >= times[n - 1])
        {
            derivativeInto(times[n - 1], slopes);
            for (int j = 0; j < dim; j++)
            {
                dest[j] = values[n - 1][j] + (time - times[n - 1]) * slopes[j];
            }
            return;
        }

        for (int i = 0; i < n - 1; i++)
        {
            if (time == times[i])
            {
                for (int j = 0; j < dim; j++)
                {
                    dest[j] = values[i][j];
                }
            }
            if (time < times[i + 1])
            {
                double h = times[i + 1] - times[i];
                double t = (time - times[i]) / h;
                for (int j = 0; j < dim; j++)
                {
                    dest[j] = t * values[i + 1][j] + (1 - t) * values[i][j];
                }
                return;
            }
        }
    }

    @Override
    public final void evaluateFloat(double time, float[] dest)
    {
        int n = times.length;
        int dim = values[0].length;
        if (time <= times[0])
        {
            derivativeInto(times[0], slopes);
            for (int j = 0; j < dim; j++)
            {

                dest[j] = (float) (values[0][j] + (time - times[0]) * slopes[j]);
            }
            return;
        }
        if (time >= times[n - 1])
        {
            derivativeInto(times[n - 1], slopes);
            for (int j = 0; j < dim; j++)
            {
                dest[j] = (float) (values[n - 1][j] + (time - times[n - 1]) * slopes[j]);
            }
            return;
        }

        for (int i = 0; i < n - 1; i++)
        {
            if (time == times[i])
            {
                for (int j = 0; j < dim; j++)
                {
                    dest[j] = (float) values[i][j];
                }
            }
            if (time < times[i + 1])
            {
                double h = times[i + 1] - times[i];
                double t = (time - times[i]) / h;
                for (int j = 0; j < dim; j++)
                {
                    dest[j] = (float) (t * values[i + 1][j] + (1 - t) * values[i][j]);
                }
                return;
            }
        }
    }

    @Override
    public final double derivative(double time)
    {
        int n = times.length;
        // Times outside the range are clamped so the end segment's slope is used. At an interior
        // knot the <= test picks the segment to its left, so time 2 gives (5-1)/2 = 2.
        if (time < times[0])
        {
            time = times[0];
        } else if (time >= times[n - 1])
        {
            time = times[n - 1];
        }
        for (int i = 0; i < n - 1; i++)
        {
            if (time <= times[i + 1])
            {
                double h = times[i + 1] - times[i];
                return (values[i + 1][0] - values[i][0]) / h;
            }
        }
        // Also returned when there is a single knot and so no segment, which makes the curve flat.
        return 0;
    }

    @Override
    public final void derivativeInto(double time, double[] dest)
    {
        int n = times.length;
        int dim = values[0].length;
        if (time <= times[0])
        {
            time = times[0];
        } else if (time >= times[n - 1])
        {
            time = times[n - 1];
        }
        for (int i = 0; i < n - 1; i++)
        {
            if (time <= times[i + 1])
            {
                double h = times[i + 1] - times[i];
                for (int j = 0; j < dim; j++)
                {
                    dest[j] = (values[i + 1][j] - values[i][j]) / h;
                }
                break;
            }
        }
    }

    @Override
    public final double[] getKnots()
    {
        // Returns the live times array itself, so changes made through it alter the curve.
        return times;
    }
}
