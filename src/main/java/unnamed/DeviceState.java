/*
 * Value object for one device snapshot (battery level and velocity, proximity, orientation, RAM
 * and disk use), with field-by-field equality, a hash built from the same fields and a readable
 * string form.
 */
package unnamed;

public final class DeviceState extends DeviceStateBase {
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceState(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DeviceStateBase) {
            DeviceStateBase deviceStateBase = (DeviceStateBase) obj;
            Double level = this.batteryLevel;
            // batteryLevel may be null: two nulls count as equal, otherwise Double.equals compares
            // the values; the other fields must all match exactly.
            if ((level == null ? ((DeviceState) deviceStateBase).batteryLevel == null : level.equals(((DeviceState) deviceStateBase).batteryLevel)) && this.batteryVelocity == ((DeviceState) deviceStateBase).batteryVelocity) {
                DeviceState deviceState = (DeviceState) deviceStateBase;
                if (this.proximityOn == deviceState.proximityOn && this.orientation == deviceState.orientation
                        && this.ramUsed == deviceState.ramUsed && this.diskUsed == deviceState.diskUsed) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Double level = this.batteryLevel;
        // Each field is folded in with XOR and a multiplication by 1000003, starting from the
        // level's hash or 0 when it is null; booleans map to 1231 and 1237, the values
        // Boolean.hashCode uses.
        int hash = (((((level == null ? 0 : level.hashCode()) ^ 1000003) * 1000003 ^ this.batteryVelocity) * 1000003
                ^ (this.proximityOn ? 1231 : 1237)) * 1000003 ^ this.orientation) * 1000003;
        // Each long is reduced to an int by XORing its high and low 32-bit halves, as
        // Long.hashCode does; for example 0x100000002 gives 1 ^ 2 = 3.
        long ram = this.ramUsed;
        long disk = this.diskUsed;
        return (hash ^ (int) (ram ^ (ram >>> 32))) * 1000003 ^ (int) (disk ^ (disk >>> 32));
    }

    @Override
    public final String toString() {
        // The builder, diskUsed and the closing brace go to PrimitiveConcat.appendLongAndString,
        // and its result is returned.
        return PrimitiveConcat.appendLongAndString(new StringBuilder("Device{batteryLevel=").append(this.batteryLevel)
                .append(", batteryVelocity=").append(this.batteryVelocity)
                .append(", proximityOn=").append(this.proximityOn)
                .append(", orientation=").append(this.orientation)
                .append(", ramUsed=").append(this.ramUsed)
                .append(", diskUsed="), this.diskUsed, "}");
    }
}
