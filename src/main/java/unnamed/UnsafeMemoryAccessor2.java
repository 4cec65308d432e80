/*
 * Memory accessor that reads and writes doubles and floats through the long and int accessors
 * using bit conversion. Boolean and byte writes, and boolean reads, pick the big- or little-endian
 * helper based on UnsafeAccess.bigEndian. Every switch on mode reaches the same code whatever the
 * mode value is.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
    public final int mode;

    public UnsafeMemoryAccessor2(Unsafe unsafe, int mode_id) {
        super(unsafe);
        this.mode = mode_id;
    }

    @Override
    public final double getDouble(long l, Object obj) {
        switch (this.mode) {
            case 0:
            default:
                // Reinterprets the stored 64 bits as a double, which pairs with the conversion
                // done in putDouble.
                return Double.longBitsToDouble(getLong(l, obj));
        }
    }

    @Override
    public final float getFloat(long l, Object obj) {
        switch (this.mode) {
            case 0:
            default:
                return Float.intBitsToFloat(getInt(l, obj));
        }
    }

    @Override
    public final void putBoolean(Object obj, long l, boolean z) {
        switch (this.mode) {
            case 0:
            default:
                if (UnsafeAccess.bigEndian) {
                    // Stores true as byte 1 and false as byte 0.
                    UnsafeAccess.putByteBigEndian(obj, l, z ? (byte) 1 : 0);
                    return;
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, l, z ? (byte) 1 : 0);
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object obj, long l, byte b) {
        switch (this.mode) {
            case 0:
                // Both switch branches run this same endian choice.
                if (UnsafeAccess.bigEndian) {
                    UnsafeAccess.putByteBigEndian(obj, l, b);
                    return;
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, l, b);
                    return;
                }
            default:
                if (UnsafeAccess.bigEndian) {
                    UnsafeAccess.putByteBigEndian(obj, l, b);
                    return;
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, l, b);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long l, double d) {
        switch (this.mode) {
            case 0:
            default:
                // Writes the double's bit pattern as a long at the same offset, so getDouble reads
                // it back through getLong.
                putLong(obj, l, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long l, float f) {
        switch (this.mode) {
            case 0:
            default:
                // Unlike putLong, putInt takes the value first and the object last.
                putInt(Float.floatToIntBits(f), l, obj);
                return;
        }
    }

    @Override
    public final boolean getBoolean(long l, Object obj) {
        switch (this.mode) {
            case 0:
            default:
                if (UnsafeAccess.bigEndian) {
                    // Reads the byte with the helper that matches the platform byte order, the
                    // same choice putBoolean makes.
                    return UnsafeAccess.getBooleanBigEndian(l, obj);
                }
                return UnsafeAccess.getBooleanLittleEndian(l, obj);
        }
    }
}
