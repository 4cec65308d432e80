/*
 * Declares three members: a float-to-float mapping, a float getter and a boolean flag.
 */
package unnamed;

public interface Progress {
    float getInterpolation(float f);

    float getProgress();

    boolean isComplete();
}
