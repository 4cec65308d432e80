package unnamed;

/**
 * Motion profile of up to three linear velocity segments. phaseType is the number of segments
 * used: 1 slows to zero, 2 ramps then stops, 3 ramps, cruises, then stops.
 */
public final class MotionProfileInterpolator implements Progress {

    public float initialVelocity;
    public float peakVelocity;
    public float maxAcceleration;
    public float accelEndTime;
    public float cruiseEndTime;
    public float decelDuration;
    public float phaseOneDistance;
    public float cruiseDistance;
    public float finalPosition;
    public int phaseType;
    public boolean reversed;
    public float startValue;
    public float lastInput;

    @Override public final boolean isComplete() {
        return getProgress() < 0.00001f && Math.abs(finalPosition - lastInput) < 0.00001f;
    }

    @Override public final float getProgress() {
        return reversed ? -positionAt(lastInput) : positionAt(lastInput);
    }

    /**
     * Returns the velocity at the given time, linear within each segment; maxAcceleration holds
     * the speed at the end of segment two.
     */
    public final float positionAt(float time) {
        // Phase 1: accelerating
        if (time <= accelEndTime) {
            float startVelocity = initialVelocity;
            float endVelocity = peakVelocity;
            return ((endVelocity - startVelocity) * time) / accelEndTime + startVelocity;
        }

        // Phase 1 only: already decelerated to 0
        if (phaseType == 1) {
            return 0f;
        }

        // From here on, time is measured from the start of the current segment.
        time = time - accelEndTime;

        // Phase 2: cruising
        if (time < cruiseEndTime) {
            float startVelocity = peakVelocity;
            float endVelocity = maxAcceleration;
            return ((endVelocity - startVelocity) * time) / cruiseEndTime + startVelocity;
        }

        // Phase 2: cruise-only
        if (phaseType == 2) {
            return 0f;
        }

        time = time - cruiseEndTime;

        // Phase 3: decelerating
        if (time < decelDuration) {
            float endDecel = maxAcceleration - ((maxAcceleration * time) / decelDuration);
            return endDecel;
        }

        return 0f;
    }

    /**
     * Fits a profile covering distance from initialVelocity, with maxAccel for both ramps and
     * maxSpeed as the cap. Example: v0=2, maxAccel=1, distance=1 needs 2 to stop, which is at
     * least 1, so phaseType is 1 and accelEndTime = 2*1/2 = 1.
     */
    public final void configure(float initialVelocity, float distance, float maxAccel, float maxSpeed, float duration) {
        // A zero start speed is nudged above zero so it takes the forward branch and the divisions
        // by initialVelocity stay finite.
        if (initialVelocity == 0f) {
            initialVelocity = 0.0001f;
        }

        this.initialVelocity = initialVelocity;
        boolean backward = initialVelocity < 0;
        if (backward) {
            // Peak velocity when accelerating from the initial velocity and then stopping at the distance
            float stoppingDistance = -initialVelocity / maxAccel * initialVelocity / 2f;
            // Example: v0=-2, maxAccel=1, distance=2 gives stoppingDistance=-2 and peak
            // sqrt(4*1)=2; with a higher maxSpeed, accelEndTime=4 and cruiseEndTime=2.
            float maxVelOverAccel = (float) Math.sqrt((distance - stoppingDistance) * maxAccel);
            if (maxVelOverAccel < maxSpeed) {
                // peak velocity stays under the speed limit: accelerate, then decelerate
                phaseType = 2;
                this.initialVelocity = initialVelocity;
                peakVelocity = maxVelOverAccel;
                maxAcceleration = 0f;
                accelEndTime = (peakVelocity - initialVelocity) / maxAccel;
                cruiseEndTime = peakVelocity / maxAccel;
                phaseOneDistance = (initialVelocity + peakVelocity) * accelEndTime / 2f;
                cruiseDistance = distance;
                finalPosition = distance;
            } else {
                // accelerate, cruise at the speed limit, then decelerate
                phaseType = 3;
                this.initialVelocity = initialVelocity;
                peakVelocity = maxSpeed;
                maxAcceleration = maxSpeed;
                accelEndTime = (maxSpeed - initialVelocity) / maxAccel;
                decelDuration = maxSpeed / maxAccel;
                float distance1 = (initialVelocity + maxSpeed) * accelEndTime / 2f;
                float distance3 = (maxSpeed * decelDuration) / 2f;
                // The distance the ramps leave is covered at maxSpeed. Example: v0≈0, maxAccel=1,
                // maxSpeed=2, distance=10: each ramp takes 2 and covers 2, so the cruise lasts
                // (10-2-2)/2 = 3.
                cruiseEndTime = (distance - distance1 - distance3) / maxSpeed;
                phaseOneDistance = distance1;
                cruiseDistance = distance - distance3;
                finalPosition = distance;
            }
        } else {
            // Distance covered while decelerating from the initial velocity to 0
            float decelStart = initialVelocity / maxAccel * initialVelocity / 2f;
            // Example: v0=4, maxAccel=2 needs 4/2*4/2 = 4 units to stop.
            if (decelStart >= distance) {
                // Decelerating alone covers the distance
                phaseType = 1;
                this.initialVelocity = initialVelocity;
                peakVelocity = 0;
                phaseOneDistance = distance;
                accelEndTime = 2 * distance / initialVelocity;
            } else {
                // Keep the initial velocity, then decelerate, if that ends within the duration
                float reqT = (distance - decelStart) / initialVelocity;
                float deccelTime = initialVelocity / maxAccel;
                // Example: distance=10, v0=4, maxAccel=2: hold v0 for (10-4)/4 = 1.5, then slow
                // for 2; this is chosen only if 3.5 < duration.
                boolean cruiseOnly = reqT + deccelTime < duration;
                if (cruiseOnly) {
                    phaseType = 2;
                    this.initialVelocity = initialVelocity;
                    peakVelocity = initialVelocity;
                    maxAcceleration = 0f;
                    accelEndTime = reqT;
                    cruiseEndTime = initialVelocity / maxAccel;
                    phaseOneDistance = distance - decelStart;
                    cruiseDistance = distance;
                } else {
                    // Accelerate, then decelerate to stop at the distance
                    float maxVelOverAccel = (float) Math.sqrt(initialVelocity * initialVelocity / 2f + maxAccel * distance);
                    accelEndTime = (maxVelOverAccel - initialVelocity) / maxAccel;
                    cruiseEndTime = maxVelOverAccel / maxAccel;
                    if (maxVelOverAccel < maxSpeed) {
                    // peak velocity stays under the speed limit
                    phaseType = 2;
                    this.initialVelocity = initialVelocity;
                    peakVelocity = maxVelOverAccel;
                    maxAcceleration = 0f;
                    accelEndTime = (peakVelocity - initialVelocity) / maxAccel;
                    cruiseEndTime = peakVelocity / maxAccel;
                    phaseOneDistance = (initialVelocity + peakVelocity) * accelEndTime / 2f;
                    cruiseDistance = distance;
                    } else {
                    phaseType = 3;
                    this.initialVelocity = initialVelocity;
                    peakVelocity = maxSpeed;
                    maxAcceleration = maxSpeed;
                    accelEndTime = (maxSpeed - initialVelocity) / maxAccel;
                    decelDuration = maxSpeed / maxAccel;
                    float distance1 = (initialVelocity + maxSpeed) * accelEndTime / 2f;
                    float distance3 = (maxSpeed * decelDuration) / 2f;
                    cruiseEndTime = (distance - distance1 - distance3) / maxSpeed;
                    phaseOneDistance = distance1;
                    cruiseDistance = distance - distance3;
                    finalPosition = distance;
                    }
                }
            }
        }
    }

    /**
     * Position is the area under the velocity segments, x = v0·t + (v1−v0)·t²/(2T) per segment,
     * added to or subtracted from startValue depending on reversed.
     */
    @Override
    public final float getInterpolation(float weight) {
        float input = weight;
        float value;
        if (weight <= accelEndTime) {
            float startVelocity = initialVelocity;
            float endVelocity = peakVelocity;
            value = (startVelocity * weight) +
                    ((endVelocity - startVelocity) * weight * weight) / (2 * accelEndTime);
        } else if (phaseType == 1) {
            value = phaseOneDistance;
        } else {
            weight = weight - accelEndTime;
            if (weight < cruiseEndTime) {
                float startVelocity = peakVelocity;
                float endVelocity = maxAcceleration;
                value = phaseOneDistance +
                        (startVelocity * weight) +
                        ((endVelocity - startVelocity) * weight * weight) / (2 * cruiseEndTime);
            } else if (phaseType == 2) {
                value = cruiseDistance;
            } else {
                weight = weight - cruiseEndTime;
                if (weight <= decelDuration) {
                    // Area under a line falling from maxAcceleration to 0 over decelDuration.
                    float decelDistance = maxAcceleration * weight;
                    value = cruiseDistance + decelDistance - decelDistance * weight / (decelDuration * 2);
                } else {
                    value = finalPosition;
                }
            }
        }
        // Stores the time, not the position, because getProgress and isComplete read it as a time.
        lastInput = input;
        return reversed ? startValue - value : startValue + value;
    }

}
