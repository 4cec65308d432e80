/*
 * Keeps fixed-capacity ring buffers of primitive values, with one plain class and one searchable
 * class per element type, and a map that picks the pair by boxed element class. Each buffer stores
 * values in the inherited items array and tracks head, the slot of the newest value. wrapIndex
 * turns a logical index (0 = oldest) into a slot, and get, set, replaceRange and removeRange all
 * go through it. add and addRange fill from slot 0 until capacity is reached, then overwrite the
 * oldest slot and move head. getItemsArray(true) rotates the array back into order and resets head
 * to -1, which the searchable subclasses do before every search.
 */
package com.ixvevio.data.model;

import android.os.Parcel;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.BufferFactory;
import unnamed.SearchMode;

/**
 * A factory for creating FifoBuffer's. A fifo buffer will removeAt data from
 * items past a defined capacity, or add data by overriding previous values if
 * constrained by capacity
 */

public final class FifoBufferFactory {

    /**
     * Maps a logical index to a physical slot. With startIndex -1 the index passes through
     * unchanged; otherwise counting starts one slot after startIndex and wraps modulo count.
     * Example: count 5, startIndex 1: index 0 gives slot 2, index 3 gives (1 + 1 + 3) % 5 = 0. A
     * startIndex of count - 1 is also the identity, since (count - 1 + 1 + i) % count is i. Once
     * startIndex is set, count must be above zero or the modulo throws ArithmeticException.
     */
    public static int wrapIndex(int index, int count, int startIndex) {
        if (startIndex == -1)
            return index;
        return (startIndex + 1 + index) % count;
    }

    /**
     * Lookup table from boxed element class to the factory for that type's buffers. The static
     * block below fills it with seven entries, and get on any class outside them returns null.
     */
    public static final HashMap<Class<?>, BufferFactory<?>> factoriesByType = new HashMap<>();

    static {
        // Each registered factory pairs a plain buffer from createList with a searchable one from
        // createSmartList of the same element type, both built with the capacity passed in.
        factoriesByType.put(Double.class, new BufferFactory<Double>() {
            @Override
            public ISciList<Double> createList(int capacity) {
                return new DoubleFifoBuffer(capacity);
            }

            @Override
            public ISmartList<Double> createSmartList(int capacity) {
                return new DoubleSmartFifoBuffer(capacity);
            }
        });

        factoriesByType.put(Float.class, new BufferFactory<Float>() {
            @Override
            public ISciList<Float> createList(int capacity) {
                return new FloatFifoBuffer(capacity);
            }

            @Override
            public ISmartList<Float> createSmartList(int capacity) {
                return new FloatSmartFifoBuffer(capacity);
            }
        });

        factoriesByType.put(Long.class, new BufferFactory<Long>() {
            @Override
            public ISciList<Long> createList(int capacity) {
                return new LongFifoBuffer(capacity);
            }

            @Override
            public ISmartList<Long> createSmartList(int capacity) {
                return new LongSmartFifoBuffer(capacity);
            }
        });

        factoriesByType.put(Integer.class, new BufferFactory<Integer>() {
            @Override
            public ISciList<Integer> createList(int capacity) {
                return new IntegerFifoBuffer(capacity);
            }

            @Override
            public ISmartList<Integer> createSmartList(int capacity) {
                return new IntegerSmartFifoBuffer(capacity);
            }
        });

        factoriesByType.put(Short.class, new BufferFactory<Short>() {
            @Override
            public ISciList<Short> createList(int capacity) {
                return new ShortFifoBuffer(capacity);
            }

            @Override
            public ISmartList<Short> createSmartList(int capacity) {
                return new ShortSmartFifoBuffer(capacity);
            }
        });

        factoriesByType.put(Byte.class, new BufferFactory<Byte>() {
            @Override
            public ISciList<Byte> createList(int capacity) {
                return new ByteFifoBuffer(capacity);
            }

            @Override
            public ISmartList<Byte> createSmartList(int capacity) {
                return new ByteSmartFifoBuffer(capacity);
            }
        });

        // Dates are registered here, but both buffers it builds store long values, and only the
        // searchable one converts a Date key, through getTime.
        factoriesByType.put(Date.class, new BufferFactory<Date>() {
            @Override
            public ISciList<Date> createList(int capacity) {
                return new DateFifoBuffer(capacity);
            }

            @Override
            public ISmartList<Date> createSmartList(int capacity) {
                return new DateSmartFifoBuffer(capacity);
            }
        });
    }

    /**
     * Ring buffer over the inherited double items array. count grows to capacity and then stays
     * there while each new value replaces the oldest. Every logical read or write maps its index
     * through wrapIndex with head, and the mutating methods other than removeRange bump the
     * inherited version counter.
     */
    public static class DoubleFifoBuffer extends DoubleSciList {
        /**
         * Slot of the newest value, or -1 while the values sit in order from slot 0. add leaves it
         * at -1 until count first reaches capacity.
         */
        private int head = -1;
        /**
         * Holding area for the rotation in getItemsArray. Only the shorter of the two chunks is
         * parked here, and that chunk is never longer than half of count, so half the capacity is
         * enough.
         */
        private double[] scratch;
        /**
         * Upper bound for count. add and addRange clamp count to it, and nextIndex wraps modulo
         * it.
         */
        private final int capacity;

        /**
         * Keeps its own copy of capacity for the wrap arithmetic. A capacity of zero makes the
         * first add throw ArithmeticException, because nextIndex then computes (head + 1) % 0.
         */
        public DoubleFifoBuffer(int capacity) {
            super(capacity);
            this.capacity = capacity;
            this.scratch = createArray(capacity / 2);
        }

        /**
         * Indexes are not checked against count. With head set they wrap modulo count; with head
         * -1 they read the raw slot. Example: count 5, head 1: get(0) reads slot 2 and get(4)
         * reads slot 1, the newest value.
         */
        @Override
        public double get(int index) {
            int actualIndex = wrapIndex(index, count, head);
            return items[actualIndex];
        }

        /**
         * Writes through the same mapping as get, returns the value it replaced, and bumps
         * version.
         */
        @Override
        public double set(int index, double value) {
            final int actualIndex = wrapIndex(index, count, head);
            final double oldValue = items[actualIndex];
            items[actualIndex] = value;
            this.version++;
            return oldValue;
        }

        /**
         * Zeroes only the occupied slots 0..count-1 and resets head, so the next add starts again
         * at slot 0. An already empty buffer is left untouched and its version stays the same.
         */
        @Override
        public void clear() {
            if (this.count > 0) {
                final int count = this.count;
                Arrays.fill(items, 0, count, 0d);
                this.count = 0;
                this.head = -1;
                this.version++;
            }
        }

        /**
         * Gathers the values at arbitrary logical indexes into output, which is resized to
         * indexes.size(). The raw items array and head go to SciListUtil unrotated, so this read
         * leaves the layout and head as they were.
         */
        @Override
        public void getDoubleValues(DoubleValues output, IntegerValues indexes) {
            final int outputCount = indexes.size();
            output.setSize(outputCount);
            final double[] outputArray = output.getItemsArray();
            final int[] indexesArray = indexes.getItemsArray();

            final double[] sourceArray = items;
            final int startIndex = head;

            SciListUtil.instance().copyDoublesAtIndexes(sourceArray, startIndex, outputArray, indexesArray, outputCount);
        }

        /**
         * With linearizeChecked true and head set, this rotates items in place so the oldest value
         * sits in slot 0, then sets head to -1; logical and physical indexes then match. It
         * returns the internal array itself, so writes to it change the buffer. Example: count 5,
         * head 1, slots [d,e,a,b,c]. The first chunk [d,e] is shorter than [a,b,c], so it is
         * parked in scratch, [a,b,c] moves to slots 0-2 and [d,e] goes to slots 3-4, giving
         * [a,b,c,d,e].
         */
        @Override
        public double[] getItemsArray(boolean linearizeChecked) {
            if (linearizeChecked && head >= 0) {
                // Slots 0..head hold the newest values and form the logical tail; slots
                // head+1..count-1 hold the oldest values and form the logical front.
                final int firstChunkLength = head + 1;
                final int secondChunkLength = count - firstChunkLength;
                // The shorter chunk always goes through scratch, which keeps that copy within
                // scratch's half-capacity length. On a tie the second chunk is parked.
                if (firstChunkLength < secondChunkLength) {
                    System.arraycopy(items, 0, scratch, 0, firstChunkLength);   //copy first chunk to scratch
                    System.arraycopy(items, firstChunkLength, items, 0, secondChunkLength); //shift second chunk to the start
                    System.arraycopy(scratch, 0, items, secondChunkLength, firstChunkLength);   //copy first chunk back to items
                    // Scratch is zeroed after each use so that no copied values stay in it between
                    // calls.
                    Arrays.fill(scratch, 0, firstChunkLength, 0d);
                } else {
                    System.arraycopy(items, firstChunkLength, scratch, 0, secondChunkLength); //copy second chunk to scratch
                    System.arraycopy(items, 0, items, secondChunkLength, firstChunkLength);   //shift first chunk behind the second chunk
                    System.arraycopy(scratch, 0, items, 0, secondChunkLength);  //copy second chunk back to items
                    Arrays.fill(scratch, 0, secondChunkLength, 0d);
                }
                // head -1 now marks the in-order layout, which wrapIndex passes straight through.
                head = -1;
            }

            return items;
        }

        /**
         * Returns the raw head value, -1 when in order. This is the same start index the
         * SciListUtil copy helpers in this class receive.
         */
        @Override
        public int getStartIndex() {
            return head;
        }

        /**
         * Throws UnsupportedOperationException for every range.
         */
        @Override
        public List<Double> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Writes five things in this order: count, array length, the whole items array including
         * slots past count, capacity and head. Parcel reads are positional, so a reader must
         * consume the same values in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeInt(items.length);
            dest.writeDoubleArray(items);
            dest.writeInt(capacity);
            dest.writeInt(head);
        }

        /**
         * Overwrites countToInsert values starting at logical startIndex and leaves count and head
         * unchanged. When the mapped end slot is at or before the mapped start, the range crosses
         * the end of the occupied slots and is copied in two parts. Example: count 5, head 1,
         * startIndex 2, countToInsert 3: start slot 4 and end slot 2, so source[0] goes to slot 4
         * and source[1..2] to slots 0-1.
         */
        @Override
        public void replaceRange(int startIndex, double[] sourceSeries, int countToInsert) {
            final int actualStartIndex = wrapIndex(startIndex, count, head);
            final int actualEndIndex = wrapIndex(startIndex + countToInsert, count, head);

            // When countToInsert equals count and head is set, start and end map to the same slot,
            // so this branch copies count - start values and then start more, covering every slot.
            if (actualEndIndex <= actualStartIndex) {
                int firstCopyCount = count - actualStartIndex;
                System.arraycopy(sourceSeries, 0, items, actualStartIndex, firstCopyCount);
                System.arraycopy(sourceSeries, firstCopyCount, items, 0, actualEndIndex);
            } else {
                System.arraycopy(sourceSeries, 0, items, actualStartIndex, countToInsert);
            }
            this.version++;
        }

        /**
         * Appends one value as the newest. Example with capacity 3: adding 10, 20 and 30 fills
         * slots 0-2 while head stays -1. Adding 40 moves head to 0 and overwrites 10, so get(0)
         * now maps to slot 1 and returns 20. count stops growing at capacity.
         */
        @Override
        public boolean add(double value) {
            final int startIndex = nextIndex();

            items[startIndex] = value;
            count = Math.min(count + 1, capacity);
            this.version++;
            return true;
        }

        /**
         * Picks the slot for the next write and, except while an unwrapped buffer is still
         * filling, moves head to that slot as a side effect. Each call therefore claims one slot,
         * and a write to that slot must follow.
         */
        private int nextIndex() {
            int startIndex = head;
            // While values are still in order and the buffer is not full, the write goes just past
            // the last value and head stays -1. Once count reaches capacity, head goes from -1 to
            // 0 and the oldest slot is reused.
            if (startIndex < 0 && count != capacity)
                startIndex = count;
            else
                startIndex = this.head = (head + 1) % capacity;

            // When head is set and count is below capacity, head + 1 can lie beyond the occupied
            // slots. In that case both the write position and head are pulled back to count, so
            // the value lands right after the stored ones.
            if (startIndex > count)
                startIndex = this.head = count;
            return startIndex;
        }

        /**
         * Copies count values starting at logical startIndex into output, resized to that count.
         * The parameter count shadows the field, so the size comes from the request rather than
         * from how many values are stored. As with the index overload, the raw array and head go
         * to SciListUtil unrotated.
         */
        @Override
        public void getDoubleValues(DoubleValues output, int startIndex, int count) {
            output.setSize(count);
            final double[] outputArray = output.getItemsArray();

            final double[] sourceArray = items;
            final int seriesStartIndex = head;

            SciListUtil.instance().copyDoubleRange(sourceArray, seriesStartIndex, outputArray, startIndex, count);
        }

        /**
         * Appends a block of values as the newest in one of three ways. A block longer than
         * capacity keeps only its last capacity values, in order from slot 0. A block that fits
         * before the end of the array is copied in at the next slot. Any other block is split and
         * wraps round to slot 0. nextIndex runs once up front and may already have moved head;
         * each branch then sets head itself.
         */
        @Override
        public boolean addRange(double[] values, int countToAdd) {
            final int startIndex = nextIndex();
            // Slots from the write position to the end of the array, whether or not they currently
            // hold older values.
            final int space = capacity - startIndex;

            // Example: capacity 4, countToAdd 6: values[2..5] fill slots 0-3, count becomes 4,
            // head -1, and everything stored before is gone.
            if (countToAdd > capacity) {
                //It's more data than will fit in the Fifo, so keep only the last capacity values
                System.arraycopy(values, countToAdd - capacity, items, 0, capacity);
                this.head = -1;
                this.count = capacity;
                this.version++;
                return true;
            }

            // Example: an empty buffer of capacity 10 gets three values. They land in slots 0-2
            // and head becomes 2, which equals count - 1 and so still reads in order.
            if (countToAdd < space) {
                //There is space in the Fifo buffer, so add all of the segment
                System.arraycopy(values, 0, items, startIndex, countToAdd);
                this.count = Math.min(this.count + countToAdd, capacity);
                this.head = startIndex + countToAdd - 1;
            } else {
                // countToAdd is greater than or equal to space. So copy up to the end and then wrap around
                final int second = countToAdd - space;
                System.arraycopy(values, 0, items, startIndex, space);
                System.arraycopy(values, space, items, 0, second);
                this.count = Math.min(this.count + countToAdd, capacity);
                // Example: a full buffer of capacity 5 with head 1 and slots [d,e,a,b,c] gets
                // w,x,y,z. nextIndex gives slot 2 and space 3, so w,x,y fill slots 2-4 and z goes
                // to slot 0, giving [z,e,w,x,y] with head 0, read from slot 1 as e,w,x,y,z. With
                // only w,x,y, second is 0 and head becomes -1, so reads start at slot 0 again:
                // d,e,w,x,y.
                this.head = second - 1;
            }
            this.version++;
            return true;
        }

        /**
         * Values can only enter at the newest end, through add and addRange; a ranged insert
         * throws UnsupportedOperationException.
         */
        @Override
        public boolean insertRange(int startIndex, double[] sourceSeries, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * A single positional insert is refused in the same way.
         */
        @Override
        public boolean insert(int index, double value) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Removes countToRemove values starting at logical startIndex. It shifts slots to close
         * the gap, zeroes the freed tail slots, shrinks count, and adjusts head rather than
         * resetting it. version is left as it was.
         */
        @Override
        public void removeRange(int startIndex, int countToRemove) {
            final int actualStartIndex = wrapIndex(startIndex, count, head);
            final int actualEndIndex = wrapIndex(startIndex + countToRemove, count, head);

            final double[] items = this.items;
            final int newCount = count - countToRemove;

            //If the removed range wraps (end index <= start index), the remaining items
            //are moved down to the start of the array and head is moved back by the end index.
            //Otherwise the items after the removed range are moved back to the start index
            if (actualEndIndex <= actualStartIndex) {
                // Example: count 5, head 1, slots [d,e,a,b,c]; remove logical 2..4 (c,d,e). The
                // start slot is 4 and the end slot is 2, so head becomes -1 and the two survivors
                // a,b move from slots 2-3 to 0-1. After the zeroing, the buffer holds [a,b] in
                // order.
                head -= actualEndIndex;
                System.arraycopy(items, actualEndIndex, items, 0, newCount);
            } else {
                // Example with the same slots, removing logical 0..1 (a,b): the start slot is 2
                // and the end slot is 4. c moves from slot 4 to slot 2, and head 1 lies before the
                // start, so it stays. After slots 3-4 are zeroed and count is 3, reads go c, d, e.
                System.arraycopy(items, actualEndIndex, items, actualStartIndex, count - actualEndIndex);
                // Only the slots after the removed range were shifted, so head moves back only
                // when the range began at or before it.
                if (actualStartIndex <= head)
                    head -= countToRemove;
            }
            // By this point the survivors are packed into slots 0..newCount-1, so every slot from
            // newCount up to the old count can be zeroed.
            Arrays.fill(items, newCount, count, 0d);

            //Switch the count of items in the series now
            this.count = newCount;
        }
    }

    /**
     * Adds searching to the double ring buffer and reports the data as sorted ascending and evenly
     * spaced. Each search first rotates the array into order with getItemsArray(true), so
     * searching changes head and the physical layout as a side effect.
     */
    public static class DoubleSmartFifoBuffer extends DoubleFifoBuffer implements ISmartList {
        public DoubleSmartFifoBuffer(int capacity) {
            super(capacity);
        }

        /**
         * Casts the key to Double, so any other Comparable type throws ClassCastException. It then
         * searches the rotated array over slots 0..count-1, passing a literal true and the
         * caller's search mode to SciListUtil.
         */
        @Override
        public int findIndex(Comparable x, SearchMode oldSearchMode) {
            Double val = (Double)x;
            return SciListUtil.instance().findDoubleIndex(getItemsArray(true), 0, count, true, val, oldSearchMode);
        }

        /**
         * Same search with a primitive key, which needs no conversion for this element type.
         */
        @Override
        public int findIndex(double x, SearchMode oldSearchMode) {
            return SciListUtil.instance().findDoubleIndex(getItemsArray(true), 0, count, true, x, oldSearchMode);
        }

        /**
         * Returns true whatever values have been added; nothing is inspected.
         */
        @Override
        public boolean isDataSortedAscending() {
            return true;
        }

        /**
         * Also returns true without looking at the spacing of the stored values.
         */
        @Override
        public boolean isDataEvenlySpaced() {
            return true;
        }

        /**
         * Refuses single inserts exactly as the base class does.
         */
        @Override
        public boolean insert(int index, double value) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * This override and the ones after it to the end of the class only forward to
         * DoubleFifoBuffer and add no behaviour of their own.
         */
        @Override
        public double set(int index, double value) {
            return super.set(index, value);
        }

        @Override
        public void clear() {
            super.clear();
        }

        @Override
        public void removeRange(int startIndex, int countToRemove) {
            super.removeRange(startIndex, countToRemove);
        }

        @Override
        public boolean insertRange(int startIndex, double[] sourceSeries, int count) {
            return super.insertRange(startIndex, sourceSeries, count);
        }

        @Override
        public boolean addRange(double[] values, int countToAdd) {
            return super.addRange(values, countToAdd);
        }

        @Override
        public boolean add(double value) {
            return super.add(value);
        }
    }

    /**
     * The same ring buffer as the double version, over a float items array. The differences are
     * the 0f fill value and the float helpers in SciListUtil, whose output arrays are double[].
     */
    public static class FloatFifoBuffer extends FloatSciList {
        /**
         * Slot of the newest float, or -1 while the values sit in order from slot 0.
         */
        private int head = -1;
        /**
         * Parks the shorter chunk during rotation; half the capacity always suffices, because that
         * chunk never exceeds half of count.
         */
        private float[] scratch;
        private final int capacity;

        /**
         * Keeps capacity for the modulo in nextIndex; as with the double buffer, a capacity of
         * zero fails on the first add.
         */
        public FloatFifoBuffer(int capacity) {
            super(capacity);
            this.capacity = capacity;
            this.scratch = createArray(capacity / 2);
        }

        /**
         * Example: count 4, head 1: get(0) reads slot 2 and get(3) reads slot 1.
         */
        @Override
        public float get(int index) {
            int actualIndex = wrapIndex(index, count, head);
            return items[actualIndex];
        }

        /**
         * Returns the float that was stored at the mapped slot and bumps version.
         */
        @Override
        public float set(int index, float value) {
            final int actualIndex = wrapIndex(index, count, head);
            final float oldValue = items[actualIndex];
            items[actualIndex] = value;
            this.version++;
            return oldValue;
        }

        /**
         * Zeroes slots 0..count-1 with 0f and resets head; an empty buffer is left as it is,
         * version included.
         */
        @Override
        public void clear() {
            if (this.count > 0) {
                final int count = this.count;
                Arrays.fill(items, 0, count, 0f);
                this.count = 0;
                this.head = -1;
                this.version++;
            }
        }

        /**
         * Reads floats at the given logical indexes into a double output sized to indexes.size(),
         * without rotating the array.
         */
        @Override
        public void getDoubleValues(DoubleValues output, IntegerValues indexes) {
            final int outputCount = indexes.size();
            output.setSize(outputCount);
            final double[] outputArray = output.getItemsArray();
            final int[] indexesArray = indexes.getItemsArray();

            final float[] sourceArray = items;
            final int startIndex = head;

            SciListUtil.instance().copyFloatsAtIndexes(sourceArray, startIndex, outputArray, indexesArray, outputCount);
        }

        /**
         * Example: count 4, head 2, slots [b,c,d,a]. The first chunk [b,c,d] is longer than [a],
         * so a is parked, b,c,d move to slots 1-3 and a returns to slot 0, giving [a,b,c,d] with
         * head -1.
         */
        @Override
        public float[] getItemsArray(boolean linearizeChecked) {
            if (linearizeChecked && head >= 0) {
                final int firstChunkLength = head + 1;
                final int secondChunkLength = count - firstChunkLength;
                if (firstChunkLength < secondChunkLength) {
                    System.arraycopy(items, 0, scratch, 0, firstChunkLength);   //copy first chunk to scratch
                    System.arraycopy(items, firstChunkLength, items, 0, secondChunkLength); //shift second chunk to the start
                    System.arraycopy(scratch, 0, items, secondChunkLength, firstChunkLength);   //copy first chunk back to items
                    Arrays.fill(scratch, 0, firstChunkLength, 0f);
                } else {
                    System.arraycopy(items, firstChunkLength, scratch, 0, secondChunkLength); //copy second chunk to scratch
                    System.arraycopy(items, 0, items, secondChunkLength, firstChunkLength);   //shift first chunk behind the second chunk
                    System.arraycopy(scratch, 0, items, 0, secondChunkLength);  //copy second chunk back to items
                    Arrays.fill(scratch, 0, secondChunkLength, 0f);
                }
                head = -1;
            }

            return items;
        }

        /**
         * Returns head unchanged: -1 for an in-order array, otherwise the newest slot.
         */
        @Override
        public int getStartIndex() {
            return head;
        }

        @Override
        public List<Float> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * The parcel layout is count, length, the full float array, capacity, head, in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeInt(items.length);
            dest.writeFloatArray(items);
            dest.writeInt(capacity);
            dest.writeInt(head);
        }

        /**
         * Example: count 4, head 1, startIndex 1, three values: the start slot is 3 and the end
         * slot is 2, so source[0] goes to slot 3 and source[1..2] to slots 0-1.
         */
        @Override
        public void replaceRange(int startIndex, float[] sourceSeries, int countToInsert) {
            final int actualStartIndex = wrapIndex(startIndex, count, head);
            final int actualEndIndex = wrapIndex(startIndex + countToInsert, count, head);

            if (actualEndIndex <= actualStartIndex) {
                int firstCopyCount = count - actualStartIndex;
                System.arraycopy(sourceSeries, 0, items, actualStartIndex, firstCopyCount);
                System.arraycopy(sourceSeries, firstCopyCount, items, 0, actualEndIndex);
            } else {
                System.arraycopy(sourceSeries, 0, items, actualStartIndex, countToInsert);
            }
            this.version++;
        }

        /**
         * Writes at the slot nextIndex hands out; count is clamped at capacity, so a full buffer
         * just replaces its oldest float.
         */
        @Override
        public boolean add(float value) {
            final int startIndex = nextIndex();

            items[startIndex] = value;
            count = Math.min(count + 1, capacity);
            this.version++;
            return true;
        }

        /**
         * Moves head on every call once the buffer has wrapped or filled; calling it without
         * writing leaves a slot counted as newest.
         */
        private int nextIndex() {
            int startIndex = head;
            if (startIndex < 0 && count != capacity)
                startIndex = count;
            else
                startIndex = this.head = (head + 1) % capacity;

            if (startIndex > count)
                startIndex = this.head = count;
            return startIndex;
        }

        /**
         * Output is sized by the count parameter, which shadows the stored count.
         */
        @Override
        public void getDoubleValues(DoubleValues output, int startIndex, int count) {
            output.setSize(count);
            final double[] outputArray = output.getItemsArray();

            final float[] sourceArray = items;
            final int seriesStartIndex = head;

            SciListUtil.instance().copyFloatRange(sourceArray, seriesStartIndex, outputArray, startIndex, count);
        }

        /**
         * Example: a full buffer of capacity 4 in order [a,b,c,d] with head 3 gets p,q. nextIndex
         * wraps head to slot 0 and space is 4, so p,q fill slots 0-1 and head becomes 1, reading
         * c,d,p,q.
         */
        @Override
        public boolean addRange(float[] values, int countToAdd) {
            final int startIndex = nextIndex();
            final int space = capacity - startIndex;

            // Only the trailing capacity values of an oversized block survive, laid out in order
            // with head -1.
            if (countToAdd > capacity) {
                //It's more data than will fit in the Fifo, so keep only the last capacity values
                System.arraycopy(values, countToAdd - capacity, items, 0, capacity);
                this.head = -1;
                this.count = capacity;
                this.version++;
                return true;
            }

            if (countToAdd < space) {
                //There is space in the Fifo buffer, so add all of the segment
                System.arraycopy(values, 0, items, startIndex, countToAdd);
                this.count = Math.min(this.count + countToAdd, capacity);
                this.head = startIndex + countToAdd - 1;
            } else {
                // countToAdd is greater than or equal to space. So copy up to the end and then wrap around
                final int second = countToAdd - space;
                System.arraycopy(values, 0, items, startIndex, space);
                System.arraycopy(values, space, items, 0, second);
                this.count = Math.min(this.count + countToAdd, capacity);
                // head ends one before the wrapped tail's length, so second 0 gives -1 and an
                // in-order array.
                this.head = second - 1;
            }
            this.version++;
            return true;
        }

        /**
         * Ranged inserts throw UnsupportedOperationException.
         */
        @Override
        public boolean insertRange(int startIndex, float[] sourceSeries, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * A single insert also throws.
         */
        @Override
        public boolean insert(int index, float value) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Example: count 4, head 1, slots [p,q,c,d] read as c,d,p,q; remove logical 1..2 (d,p).
         * The start slot is 3 and the end slot is 1, so the wrapping branch moves head to 0 and
         * copies q,c into slots 0-1. With count 2 the reads go c, q.
         */
        @Override
        public void removeRange(int startIndex, int countToRemove) {
            final int actualStartIndex = wrapIndex(startIndex, count, head);
            final int actualEndIndex = wrapIndex(startIndex + countToRemove, count, head);

            final float[] items = this.items;
            final int newCount = count - countToRemove;

            //If the removed range wraps (end index <= start index), the remaining items
            //are moved down to the start of the array and head is moved back by the end index.
            //Otherwise the items after the removed range are moved back to the start index
            if (actualEndIndex <= actualStartIndex) {
                head -= actualEndIndex;
                System.arraycopy(items, actualEndIndex, items, 0, newCount);
            } else {
                // Closes the gap by moving the slots after the range down to its start; survivors
                // before the range stay where they are.
                System.arraycopy(items, actualEndIndex, items, actualStartIndex, count - actualEndIndex);
                if (actualStartIndex <= head)
                    head -= countToRemove;
            }
            // Zeroes the now-unused slots with 0f; count is reduced only after this step.
            Arrays.fill(items, newCount, count, 0f);

            //Switch the count of items in the series now
            this.count = newCount;
        }
    }

    /**
     * Searchable float buffer: it rotates the array into order before each search and always
     * reports sorted, evenly spaced data.
     */
    public static class FloatSmartFifoBuffer extends FloatFifoBuffer implements ISmartList {
        public FloatSmartFifoBuffer(int capacity) {
            super(capacity);
        }

        /**
         * A key that is not a Float throws ClassCastException from the cast.
         */
        @Override
        public int findIndex(Comparable x, SearchMode oldSearchMode) {
            Float val = (Float)x;
            return SciListUtil.instance().findFloatIndex(getItemsArray(true), 0, count, true, val, oldSearchMode);
        }

        /**
         * The double key is narrowed to float before the search, so precision beyond float is
         * lost; for example, 0.1 becomes the nearest float.
         */
        @Override
        public int findIndex(double x, SearchMode oldSearchMode) {
            return SciListUtil.instance().findFloatIndex(getItemsArray(true), 0, count, true, (float)x, oldSearchMode);
        }

        /**
         * Returns true without inspecting the floats.
         */
        @Override
        public boolean isDataSortedAscending() {
            return true;
        }

        /**
         * Returns true without inspecting the spacing.
         */
        @Override
        public boolean isDataEvenlySpaced() {
            return true;
        }

        /**
         * Refuses single inserts with UnsupportedOperationException.
         */
        @Override
        public boolean insert(int index, float value) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * This override and the later ones in this class forward to FloatFifoBuffer unchanged.
         */
        @Override
        public float set(int index, float value) {
            return super.set(index, value);
        }

        @Override
        public void clear() {
            super.clear();
        }

        @Override
        public void removeRange(int startIndex, int countToRemove) {
            super.removeRange(startIndex, countToRemove);
        }

        @Override
        public boolean insertRange(int startIndex, float[] sourceSeries, int count) {
            return super.insertRange(startIndex, sourceSeries, count);
        }

        @Override
        public boolean addRange(float[] values, int countToAdd) {
            return super.addRange(values, countToAdd);
        }

        @Override
        public boolean add(float value) {
            return super.add(value);
        }
    }

    /**
     * Ring buffer for long values with the same head and count rules as the other buffers. The int
     * literal 0 used for filling is widened to long by Arrays.fill.
     */
    public static class LongFifoBuffer extends LongSciList {
        /**
         * Slot of the newest long, or -1 while unwrapped.
         */
        private int head = -1;
        /**
         * Scratch space for rotation, half the capacity long.
         */
        private long[] scratch;
        private final int capacity;

        /**
         * Capacity is stored alongside the base list's own sizing for the wrap arithmetic.
         */
        public LongFifoBuffer(int capacity) {
            super(capacity);
            this.capacity = capacity;
            this.scratch = createArray(capacity / 2);
        }

        /**
         * Reads through wrapIndex; with head -1 the index is used directly.
         */
        @Override
        public long get(int index) {
            int actualIndex = wrapIndex(index, count, head);
            return items[actualIndex];
        }

        /**
         * Returns the previous long at the mapped slot and bumps version.
         */
        @Override
        public long set(int index, long value) {
            final int actualIndex = wrapIndex(index, count, head);
            final long oldValue = items[actualIndex];
            items[actualIndex] = value;
            this.version++;
            return oldValue;
        }

        /**
         * Clears only when count is above zero, then resets head to -1 so writing restarts at slot
         * 0.
         */
        @Override
        public void clear() {
            if (this.count > 0) {
                final int count = this.count;
                Arrays.fill(items, 0, count, 0);
                this.count = 0;
                this.head = -1;
                this.version++;
            }
        }

        /**
         * Gathers longs at logical indexes into double output through SciListUtil, passing the raw
         * head.
         */
        @Override
        public void getDoubleValues(DoubleValues output, IntegerValues indexes) {
            final int outputCount = indexes.size();
            output.setSize(outputCount);
            final double[] outputArray = output.getItemsArray();
            final int[] indexesArray = indexes.getItemsArray();

            final long[] sourceArray = items;
            final int startIndex = head;

            SciListUtil.instance().copyLongsAtIndexes(sourceArray, startIndex, outputArray, indexesArray, outputCount);
        }

        /**
         * Example of a tie: count 4, head 1, slots [c,d,a,b]. Both chunks have length 2, so the
         * second chunk [a,b] is parked, c,d move to slots 2-3 and a,b go to 0-1, giving [a,b,c,d].
         */
        @Override
        public long[] getItemsArray(boolean linearizeChecked) {
            if (linearizeChecked && head >= 0) {
                final int firstChunkLength = head + 1;
                final int secondChunkLength = count - firstChunkLength;
                // The shorter chunk goes through scratch, and equal lengths take the second
                // branch.
                if (firstChunkLength < secondChunkLength) {
                    System.arraycopy(items, 0, scratch, 0, firstChunkLength);   //copy first chunk to scratch
                    System.arraycopy(items, firstChunkLength, items, 0, secondChunkLength); //shift second chunk to the start
                    System.arraycopy(scratch, 0, items, secondChunkLength, firstChunkLength);   //copy first chunk back to items
                    Arrays.fill(scratch, 0, firstChunkLength, 0);
                } else {
                    System.arraycopy(items, firstChunkLength, scratch, 0, secondChunkLength); //copy second chunk to scratch
                    System.arraycopy(items, 0, items, secondChunkLength, firstChunkLength);   //shift first chunk behind the second chunk
                    System.arraycopy(scratch, 0, items, 0, secondChunkLength);  //copy second chunk back to items
                    Arrays.fill(scratch, 0, secondChunkLength, 0);
                }
                head = -1;
            }

            return items;
        }

        /**
         * Raw head, -1 once getItemsArray(true) has run.
         */
        @Override
        public int getStartIndex() {
            return head;
        }

        @Override
        public List<Long> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * The parcel layout is count, length, the full long array, capacity, head, read back
         * positionally.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeInt(items.length);
            dest.writeLongArray(items);
            dest.writeInt(capacity);
            dest.writeInt(head);
        }

        /**
         * Overwrites in place via wrapped slots, splitting the copy when the range passes the last
         * occupied slot.
         */
        @Override
        public void replaceRange(int startIndex, long[] sourceSeries, int countToInsert) {
            final int actualStartIndex = wrapIndex(startIndex, count, head);
            final int actualEndIndex = wrapIndex(startIndex + countToInsert, count, head);

            if (actualEndIndex <= actualStartIndex) {
                int firstCopyCount = count - actualStartIndex;
                System.arraycopy(sourceSeries, 0, items, actualStartIndex, firstCopyCount);
                System.arraycopy(sourceSeries, firstCopyCount, items, 0, actualEndIndex);
            } else {
                System.arraycopy(sourceSeries, 0, items, actualStartIndex, countToInsert);
            }
            this.version++;
        }

        /**
         * Example with capacity 2: adding a, b fills slots 0-1 with head -1; c goes to slot 0 with
         * head 0; d goes to slot 1 with head 1; e wraps head back to 0.
         */
        @Override
        public boolean add(long value) {
            final int startIndex = nextIndex();

            items[startIndex] = value;
            count = Math.min(count + 1, capacity);
            this.version++;
            return true;
        }

        /**
         * Sets head as a side effect whenever the buffer is full or already wrapped.
         */
        private int nextIndex() {
            int startIndex = head;
            if (startIndex < 0 && count != capacity)
                startIndex = count;
            else
                startIndex = this.head = (head + 1) % capacity;

            if (startIndex > count)
                startIndex = this.head = count;
            return startIndex;
        }

        /**
         * The count parameter, not the field, sets the output size and the number of values
         * copied.
         */
        @Override
        public void getDoubleValues(DoubleValues output, int startIndex, int count) {
            output.setSize(count);
            final double[] outputArray = output.getItemsArray();

            final long[] sourceArray = items;
            final int seriesStartIndex = head;

            SciListUtil.instance().copyLongRange(sourceArray, seriesStartIndex, outputArray, startIndex, count);
        }

        /**
         * Example: capacity 3 in order [a,b,c] with head -1 gets x. nextIndex gives slot 0 and
         * head 0; one value is less than space 3, so x goes to slot 0, head stays 0 and the reads
         * are b, c, x.
         */
        @Override
        public boolean addRange(long[] values, int countToAdd) {
            final int startIndex = nextIndex();
            final int space = capacity - startIndex;

            // For an oversized block, the copy starts at countToAdd - capacity, so only the latest
            // values remain.
            if (countToAdd > capacity) {
                //It's more data than will fit in the Fifo, so keep only the last capacity values
                System.arraycopy(values, countToAdd - capacity, items, 0, capacity);
                this.head = -1;
                this.count = capacity;
                this.version++;
                return true;
            }

            // head is set to the slot of the last value copied.
            if (countToAdd < space) {
                //There is space in the Fifo buffer, so add all of the segment
                System.arraycopy(values, 0, items, startIndex, countToAdd);
                this.count = Math.min(this.count + countToAdd, capacity);
                this.head = startIndex + countToAdd - 1;
            } else {
                // countToAdd is greater than or equal to space. So copy up to the end and then wrap around
                final int second = countToAdd - space;
                System.arraycopy(values, 0, items, startIndex, space);
                System.arraycopy(values, space, items, 0, second);
                this.count = Math.min(this.count + countToAdd, capacity);
                // second - 1 is the slot of the last wrapped value, or -1 when nothing wrapped.
                this.head = second - 1;
            }
            this.version++;
            return true;
        }

        /**
         * Ranged inserts are unsupported.
         */
        @Override
        public boolean insertRange(int startIndex, long[] sourceSeries, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Single inserts are unsupported.
         */
        @Override
        public boolean insert(int index, long value) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Removes a logical range and keeps the survivors' reading order by adjusting head;
         * version is not changed.
         */
        @Override
        public void removeRange(int startIndex, int countToRemove) {
            final int actualStartIndex = wrapIndex(startIndex, count, head);
            final int actualEndIndex = wrapIndex(startIndex + countToRemove, count, head);

            final long[] items = this.items;
            final int newCount = count - countToRemove;

            //If the removed range wraps (end index <= start index), the remaining items
            //are moved down to the start of the array and head is moved back by the end index.
            //Otherwise the items after the removed range are moved back to the start index
            if (actualEndIndex <= actualStartIndex) {
                // In the wrapping case the surviving values sit from the end slot onwards, so they
                // are moved to slot 0 and head moves back by the same amount.
                head -= actualEndIndex;
                System.arraycopy(items, actualEndIndex, items, 0, newCount);
            } else {
                // In the non-wrapping case the tail after the range slides down to the range's
                // start.
                System.arraycopy(items, actualEndIndex, items, actualStartIndex, count - actualEndIndex);
                if (actualStartIndex <= head)
                    head -= countToRemove;
            }
            // Clears the slots the shift left behind, from newCount to the old count.
            Arrays.fill(items, newCount, count, 0);

            //Switch the count of items in the series now
            this.count = newCount;
        }
    }

    /**
     * Searchable long buffer; each search linearizes the array first, so head becomes -1 as a side
     * effect.
     */
    public static class LongSmartFifoBuffer extends LongFifoBuffer implements ISmartList {
        public LongSmartFifoBuffer(int capacity) {
            super(capacity);
        }

        /**
         * A non-Long key throws ClassCastException at the cast.
         */
        @Override
        public int findIndex(Comparable x, SearchMode oldSearchMode) {
            Long val = (Long)x;
            return SciListUtil.instance().findLongIndex(getItemsArray(true), 0, count, true, val, oldSearchMode);
        }

        /**
         * (long)x truncates toward zero: 2.9 searches for 2, -2.9 for -2, and NaN for 0.
         */
        @Override
        public int findIndex(double x, SearchMode oldSearchMode) {
            return SciListUtil.instance().findLongIndex(getItemsArray(true), 0, count, true, (long)x, oldSearchMode);
        }

        /**
         * Returns true without inspecting the values.
         */
        @Override
        public boolean isDataSortedAscending() {
            return true;
        }

        /**
         * Returns true without inspecting the spacing.
         */
        @Override
        public boolean isDataEvenlySpaced() {
            return true;
        }

        /**
         * Single inserts throw.
         */
        @Override
        public boolean insert(int index, long value) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * This override and the rest of the class only delegate to LongFifoBuffer.
         */
        @Override
        public long set(int index, long value) {
            return super.set(index, value);
        }

        @Override
        public void clear() {
            super.clear();
        }

        @Override
        public void removeRange(int startIndex, int countToRemove) {
            super.removeRange(startIndex, countToRemove);
        }

        @Override
        public boolean insertRange(int startIndex, long[] sourceSeries, int count) {
            return super.insertRange(startIndex, sourceSeries, count);
        }

        @Override
        public boolean addRange(long[] values, int countToAdd) {
            return super.addRange(values, countToAdd);
        }

        @Override
        public boolean add(long value) {
            return super.add(value);
        }
    }

    /**
     * Ring buffer for int values, identical in layout and index rules to the other buffers; head
     * -1 means in order from slot 0.
     */
    public static class IntegerFifoBuffer extends IntegerSciList {
        /**
         * Slot of the newest int, or -1 before the first wrap.
         */
        private int head = -1;
        /**
         * Half-capacity scratch for rotating the shorter chunk.
         */
        private int[] scratch;
        private final int capacity;

        public IntegerFifoBuffer(int capacity) {
            super(capacity);
            this.capacity = capacity;
            // A zero capacity gives a zero-length scratch and fails on the first add through the
            // modulo in nextIndex.
            this.scratch = createArray(capacity / 2);
        }

        /**
         * Maps the logical index; example: count 3, head 0: get(0) reads slot 1 and get(2) reads
         * slot 0.
         */
        @Override
        public int get(int index) {
            int actualIndex = wrapIndex(index, count, head);
            return items[actualIndex];
        }

        /**
         * Returns the int that was replaced and bumps version.
         */
        @Override
        public int set(int index, int value) {
            final int actualIndex = wrapIndex(index, count, head);
            final int oldValue = items[actualIndex];
            items[actualIndex] = value;
            this.version++;
            return oldValue;
        }

        /**
         * Zeroes the occupied ints and resets head; an empty buffer leaves version alone.
         */
        @Override
        public void clear() {
            if (this.count > 0) {
                final int count = this.count;
                Arrays.fill(items, 0, count, 0);
                this.count = 0;
                this.head = -1;
                this.version++;
            }
        }

        /**
         * Index-based gather into double output via SciListUtil, without touching the layout.
         */
        @Override
        public void getDoubleValues(DoubleValues output, IntegerValues indexes) {
            final int outputCount = indexes.size();
            output.setSize(outputCount);
            final double[] outputArray = output.getItemsArray();
            final int[] indexesArray = indexes.getItemsArray();

            final int[] sourceArray = items;
            final int startIndex = head;

            SciListUtil.instance().copyIntsAtIndexes(sourceArray, startIndex, outputArray, indexesArray, outputCount);
        }

        /**
         * Rotates in place when asked and head is set, then returns the internal int array itself.
         */
        @Override
        public int[] getItemsArray(boolean linearizeChecked) {
            if (linearizeChecked && head >= 0) {
                final int firstChunkLength = head + 1;
                final int secondChunkLength = count - firstChunkLength;
                // Whichever of the two chunks is shorter is the one that passes through scratch.
                if (firstChunkLength < secondChunkLength) {
                    System.arraycopy(items, 0, scratch, 0, firstChunkLength);   //copy first chunk to scratch
                    System.arraycopy(items, firstChunkLength, items, 0, secondChunkLength); //shift second chunk to the start
                    System.arraycopy(scratch, 0, items, secondChunkLength, firstChunkLength);   //copy first chunk back to items
                    Arrays.fill(scratch, 0, firstChunkLength, 0);
                } else {
                    System.arraycopy(items, firstChunkLength, scratch, 0, secondChunkLength); //copy second chunk to scratch
                    System.arraycopy(items, 0, items, secondChunkLength, firstChunkLength);   //shift first chunk behind the second chunk
                    System.arraycopy(scratch, 0, items, 0, secondChunkLength);  //copy second chunk back to items
                    Arrays.fill(scratch, 0, secondChunkLength, 0);
                }
                head = -1;
            }

            return items;
        }

        /**
         * Returns head as stored.
         */
        @Override
        public int getStartIndex() {
            return head;
        }

        /**
         * Sub-lists are refused with UnsupportedOperationException.
         */
        @Override
        public List<Integer> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Writes count, length, the whole int array, capacity and head, in the order a reader has
         * to follow.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeInt(items.length);
            dest.writeIntArray(items);
            dest.writeInt(capacity);
            dest.writeInt(head);
        }

        /**
         * Replaces values in place and leaves count and head as they were; a range that crosses
         * the end of the occupied slots is written in two copies.
         */
        @Override
        public void replaceRange(int startIndex, int[] sourceSeries, int countToInsert) {
            final int actualStartIndex = wrapIndex(startIndex, count, head);
            final int actualEndIndex = wrapIndex(startIndex + countToInsert, count, head);

            if (actualEndIndex <= actualStartIndex) {
                int firstCopyCount = count - actualStartIndex;
                System.arraycopy(sourceSeries, 0, items, actualStartIndex, firstCopyCount);
                System.arraycopy(sourceSeries, firstCopyCount, items, 0, actualEndIndex);
            } else {
                System.arraycopy(sourceSeries, 0, items, actualStartIndex, countToInsert);
            }
            this.version++;
        }

        /**
         * Appends one int; a full buffer drops its oldest value through the slot that nextIndex
         * reuses.
         */
        @Override
        public boolean add(int value) {
            final int startIndex = nextIndex();

            items[startIndex] = value;
            count = Math.min(count + 1, capacity);
            this.version++;
            return true;
        }

        /**
         * Example: capacity 4, count 4, head 3: head becomes (3 + 1) % 4 = 0, and 0 is not above
         * count, so slot 0 is written next.
         */
        private int nextIndex() {
            int startIndex = head;
            if (startIndex < 0 && count != capacity)
                startIndex = count;
            else
                startIndex = this.head = (head + 1) % capacity;

            if (startIndex > count)
                startIndex = this.head = count;
            return startIndex;
        }

        /**
         * Range copy into double output sized by the count parameter, which shadows the stored
         * count.
         */
        @Override
        public void getDoubleValues(DoubleValues output, int startIndex, int count) {
            output.setSize(count);
            final double[] outputArray = output.getItemsArray();

            final int[] sourceArray = items;
            final int seriesStartIndex = head;

            SciListUtil.instance().copyIntRange(sourceArray, seriesStartIndex, outputArray, startIndex, count);
        }

        /**
         * Adds a block of ints: an oversized block is truncated to its newest capacity values, a
         * block that fits is copied in once, and any other block wraps round to slot 0.
         */
        @Override
        public boolean addRange(int[] values, int countToAdd) {
            final int startIndex = nextIndex();
            final int space = capacity - startIndex;

            // Example: capacity 3, countToAdd 5: values[2..4] fill slots 0-2, count is 3 and head
            // is -1.
            if (countToAdd > capacity) {
                //It's more data than will fit in the Fifo, so keep only the last capacity values
                System.arraycopy(values, countToAdd - capacity, items, 0, capacity);
                this.head = -1;
                this.count = capacity;
                this.version++;
                return true;
            }

            // Strictly fewer values than space means no wrap is needed; count still clamps at
            // capacity.
            if (countToAdd < space) {
                //There is space in the Fifo buffer, so add all of the segment
                System.arraycopy(values, 0, items, startIndex, countToAdd);
                this.count = Math.min(this.count + countToAdd, capacity);
                this.head = startIndex + countToAdd - 1;
            } else {
                // countToAdd is greater than or equal to space. So copy up to the end and then wrap around
                final int second = countToAdd - space;
                System.arraycopy(values, 0, items, startIndex, space);
                System.arraycopy(values, space, items, 0, second);
                this.count = Math.min(this.count + countToAdd, capacity);
                this.head = second - 1;
            }
            this.version++;
            return true;
        }

        /**
         * Ranged inserts are not supported.
         */
        @Override
        public boolean insertRange(int startIndex, int[] sourceSeries, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Single inserts are not supported.
         */
        @Override
        public boolean insert(int index, int value) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Removal shifts survivors together, zeroes the freed tail and sets count to newCount;
         * version is left untouched.
         */
        @Override
        public void removeRange(int startIndex, int countToRemove) {
            final int actualStartIndex = wrapIndex(startIndex, count, head);
            final int actualEndIndex = wrapIndex(startIndex + countToRemove, count, head);

            final int[] items = this.items;
            final int newCount = count - countToRemove;

            //If the removed range wraps (end index <= start index), the remaining items
            //are moved down to the start of the array and head is moved back by the end index.
            //Otherwise the items after the removed range are moved back to the start index
            if (actualEndIndex <= actualStartIndex) {
                // The wrapping case subtracts the end slot from head, matching how far the
                // survivors are moved down.
                head -= actualEndIndex;
                System.arraycopy(items, actualEndIndex, items, 0, newCount);
            } else {
                // The non-wrapping case moves only the slots after the range; head moves back only
                // if the range started at or before it.
                System.arraycopy(items, actualEndIndex, items, actualStartIndex, count - actualEndIndex);
                if (actualStartIndex <= head)
                    head -= countToRemove;
            }
            // Zeroes ints from newCount to the old count.
            Arrays.fill(items, newCount, count, 0);

            //Switch the count of items in the series now
            this.count = newCount;
        }
    }

    /**
     * Searchable int buffer that linearizes before each search and reports sorted, evenly spaced
     * data unconditionally.
     */
    public static class IntegerSmartFifoBuffer extends IntegerFifoBuffer implements ISmartList {
        public IntegerSmartFifoBuffer(int capacity) {
            super(capacity);
        }

        /**
         * Casts to Integer, so keys of other types throw ClassCastException.
         */
        @Override
        public int findIndex(Comparable x, SearchMode oldSearchMode) {
            Integer val = (Integer)x;
            return SciListUtil.instance().findIntIndex(getItemsArray(true), 0, count, true, val, oldSearchMode);
        }

        /**
         * (int)x truncates toward zero, and values beyond the int range clamp to Integer.MIN_VALUE
         * or Integer.MAX_VALUE, so 3e10 searches for Integer.MAX_VALUE.
         */
        @Override
        public int findIndex(double x, SearchMode oldSearchMode) {
            return SciListUtil.instance().findIntIndex(getItemsArray(true), 0, count, true, (int)x, oldSearchMode);
        }

        /**
         * Returns true without looking at the ints.
         */
        @Override
        public boolean isDataSortedAscending() {
            return true;
        }

        /**
         * Returns true without looking at the spacing.
         */
        @Override
        public boolean isDataEvenlySpaced() {
            return true;
        }

        /**
         * Refuses single inserts.
         */
        @Override
        public boolean insert(int index, int value) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * This override and the later ones in this class only forward to IntegerFifoBuffer.
         */
        @Override
        public void removeRange(int startIndex, int countToRemove) {
            super.removeRange(startIndex, countToRemove);
        }

        @Override
        public int set(int index, int value) {
            return super.set(index, value);
        }

        @Override
        public void clear() {
            super.clear();
        }

        @Override
        public boolean insertRange(int startIndex, int[] sourceSeries, int count) {
            return super.insertRange(startIndex, sourceSeries, count);
        }

        @Override
        public boolean addRange(int[] values, int countToAdd) {
            return super.addRange(values, countToAdd);
        }

        @Override
        public boolean add(int value) {
            return super.add(value);
        }
    }

    /**
     * Ring buffer for short values. Fill values are cast to short because Arrays.fill on a short
     * array takes no int argument, and the parcel is written partly by the base class.
     */
    public static class ShortFifoBuffer extends ShortSciList {
        /**
         * Slot of the newest short, or -1 while in order.
         */
        private int head = -1;
        /**
         * Scratch for the rotation in getItemsArray, sized to half the capacity.
         */
        private short[] scratch;
        private final int capacity;

        /**
         * capacity drives both the clamp on count and the modulo in nextIndex.
         */
        public ShortFifoBuffer(int capacity) {
            super(capacity);
            this.capacity = capacity;
            this.scratch = createArray(capacity / 2);
        }

        /**
         * Example: count 5, head 4: wrapIndex is the identity, so get(2) reads slot 2.
         */
        @Override
        public short get(int index) {
            int actualIndex = wrapIndex(index, count, head);
            return items[actualIndex];
        }

        /**
         * Returns the replaced short and bumps version.
         */
        @Override
        public short set(int index, short value) {
            final int actualIndex = wrapIndex(index, count, head);
            final short oldValue = items[actualIndex];
            items[actualIndex] = value;
            this.version++;
            return oldValue;
        }

        /**
         * Clears only a non-empty buffer, so calling it twice bumps version once.
         */
        @Override
        public void clear() {
            if (this.count > 0) {
                final int count = this.count;
                // The (short) cast is needed because an int literal is not narrowed when passed as
                // a method argument.
                Arrays.fill(items, 0, count, (short)0);
                this.count = 0;
                this.head = -1;
                this.version++;
            }
        }

        /**
         * Gathers shorts at logical indexes into double output without rotating.
         */
        @Override
        public void getDoubleValues(DoubleValues output, IntegerValues indexes) {
            final int outputCount = indexes.size();
            output.setSize(outputCount);
            final double[] outputArray = output.getItemsArray();
            final int[] indexesArray = indexes.getItemsArray();

            final short[] sourceArray = items;
            final int startIndex = head;

            SciListUtil.instance().copyShortsAtIndexes(sourceArray, startIndex, outputArray, indexesArray, outputCount);
        }

        /**
         * Same rotation as the other buffers, clearing scratch with (short)0 afterwards.
         */
        @Override
        public short[] getItemsArray(boolean linearizeChecked) {
            if (linearizeChecked && head >= 0) {
                final int firstChunkLength = head + 1;
                final int secondChunkLength = count - firstChunkLength;
                if (firstChunkLength < secondChunkLength) {
                    System.arraycopy(items, 0, scratch, 0, firstChunkLength);   //copy first chunk to scratch
                    System.arraycopy(items, firstChunkLength, items, 0, secondChunkLength); //shift second chunk to the start
                    System.arraycopy(scratch, 0, items, secondChunkLength, firstChunkLength);   //copy first chunk back to items
                    Arrays.fill(scratch, 0, firstChunkLength, (short)0);
                } else {
                    System.arraycopy(items, firstChunkLength, scratch, 0, secondChunkLength); //copy second chunk to scratch
                    System.arraycopy(items, 0, items, secondChunkLength, firstChunkLength);   //shift first chunk behind the second chunk
                    System.arraycopy(scratch, 0, items, 0, secondChunkLength);  //copy second chunk back to items
                    Arrays.fill(scratch, 0, secondChunkLength, (short)0);
                }
                head = -1;
            }

            return items;
        }

        /**
         * Returns head as stored.
         */
        @Override
        public int getStartIndex() {
            return head;
        }

        /**
         * Sub-lists throw UnsupportedOperationException.
         */
        @Override
        public List<Short> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Lets the base class write its own fields first, then appends capacity and head, so those
         * two come last in the parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(capacity);
            dest.writeInt(head);
        }

        /**
         * Overwrites through wrapped slots; count and head are left unchanged.
         */
        @Override
        public void replaceRange(int startIndex, short[] sourceSeries, int countToInsert) {
            final int actualStartIndex = wrapIndex(startIndex, count, head);
            final int actualEndIndex = wrapIndex(startIndex + countToInsert, count, head);

            if (actualEndIndex <= actualStartIndex) {
                int firstCopyCount = count - actualStartIndex;
                System.arraycopy(sourceSeries, 0, items, actualStartIndex, firstCopyCount);
                System.arraycopy(sourceSeries, firstCopyCount, items, 0, actualEndIndex);
            } else {
                System.arraycopy(sourceSeries, 0, items, actualStartIndex, countToInsert);
            }
            this.version++;
        }

        /**
         * Example: capacity 2 holding [5,6] with head -1; adding 7 sets head 0 and stores 7 in
         * slot 0, so the reads are 6, 7.
         */
        @Override
        public boolean add(short value) {
            final int startIndex = nextIndex();

            items[startIndex] = value;
            count = Math.min(count + 1, capacity);
            this.version++;
            return true;
        }

        /**
         * Reuses slot (head + 1) % capacity once the buffer is full or wrapped, otherwise appends
         * at count.
         */
        private int nextIndex() {
            int startIndex = head;
            if (startIndex < 0 && count != capacity)
                startIndex = count;
            else
                startIndex = this.head = (head + 1) % capacity;

            if (startIndex > count)
                startIndex = this.head = count;
            return startIndex;
        }

        /**
         * Output size follows the count parameter.
         */
        @Override
        public void getDoubleValues(DoubleValues output, int startIndex, int count) {
            output.setSize(count);
            final double[] outputArray = output.getItemsArray();

            final short[] sourceArray = items;
            final int seriesStartIndex = head;

            SciListUtil.instance().copyShortRange(sourceArray, seriesStartIndex, outputArray, startIndex, count);
        }

        /**
         * Same three cases as the other addRange methods: truncate an oversized block, copy once
         * if it fits, else wrap round to slot 0.
         */
        @Override
        public boolean addRange(short[] values, int countToAdd) {
            final int startIndex = nextIndex();
            final int space = capacity - startIndex;

            if (countToAdd > capacity) {
                //It's more data than will fit in the Fifo, so keep only the last capacity values
                System.arraycopy(values, countToAdd - capacity, items, 0, capacity);
                this.head = -1;
                this.count = capacity;
                this.version++;
                return true;
            }

            if (countToAdd < space) {
                //There is space in the Fifo buffer, so add all of the segment
                System.arraycopy(values, 0, items, startIndex, countToAdd);
                this.count = Math.min(this.count + countToAdd, capacity);
                this.head = startIndex + countToAdd - 1;
            } else {
                // countToAdd is greater than or equal to space. So copy up to the end and then wrap around
                final int second = countToAdd - space;
                System.arraycopy(values, 0, items, startIndex, space);
                System.arraycopy(values, space, items, 0, second);
                this.count = Math.min(this.count + countToAdd, capacity);
                this.head = second - 1;
            }
            this.version++;
            return true;
        }

        /**
         * Ranged inserts throw.
         */
        @Override
        public boolean insertRange(int startIndex, short[] sourceSeries, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Single inserts throw.
         */
        @Override
        public boolean insert(int index, short value) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Removes a logical range of shorts, packs the survivors into slots 0..newCount-1 and
         * lowers count.
         */
        @Override
        public void removeRange(int startIndex, int countToRemove) {
            final int actualStartIndex = wrapIndex(startIndex, count, head);
            final int actualEndIndex = wrapIndex(startIndex + countToRemove, count, head);

            final short[] items = this.items;
            final int newCount = count - countToRemove;

            //If the removed range wraps (end index <= start index), the remaining items
            //are moved down to the start of the array and head is moved back by the end index.
            //Otherwise the items after the removed range are moved back to the start index
            if (actualEndIndex <= actualStartIndex) {
                // Example: count 3, head 0, slots [c,a,b] read as a,b,c; remove logical 1..2
                // (b,c). The start slot is 2 and the end slot is 0, so head stays 0 and slot 0 is
                // copied onto itself. With count 1 the read is wrapIndex(0,1,0) = slot 0, which is
                // c rather than a.
                head -= actualEndIndex;
                System.arraycopy(items, actualEndIndex, items, 0, newCount);
            } else {
                // Slides the tail after the range down to its start slot.
                System.arraycopy(items, actualEndIndex, items, actualStartIndex, count - actualEndIndex);
                if (actualStartIndex <= head)
                    head -= countToRemove;
            }
            // Zeroes the freed slots with a short cast.
            Arrays.fill(items, newCount, count, (short)0);

            //Switch the count of items in the series now
            this.count = newCount;
        }
    }

    /**
     * Searchable short buffer; searching rotates the array and resets head.
     */
    public static class ShortSmartFifoBuffer extends ShortFifoBuffer implements ISmartList {
        public ShortSmartFifoBuffer(int capacity) {
            super(capacity);
        }

        /**
         * The key must be a Short, or the cast throws ClassCastException.
         */
        @Override
        public int findIndex(Comparable x, SearchMode oldSearchMode) {
            Short val = (Short)x;
            return SciListUtil.instance().findShortIndex(getItemsArray(true), 0, count, true, val, oldSearchMode);
        }

        /**
         * (short)x goes through int and keeps the low 16 bits, so 40000.0 searches for -25536.
         */
        @Override
        public int findIndex(double x, SearchMode oldSearchMode) {
            return SciListUtil.instance().findShortIndex(getItemsArray(true), 0, count, true, (short)x, oldSearchMode);
        }

        /**
         * Returns true without checking the stored shorts.
         */
        @Override
        public boolean isDataSortedAscending() {
            return true;
        }

        /**
         * Returns true without checking the spacing.
         */
        @Override
        public boolean isDataEvenlySpaced() {
            return true;
        }

        /**
         * Refuses single inserts.
         */
        @Override
        public boolean insert(int index, short value) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * This override and the rest of the class forward to ShortFifoBuffer.
         */
        @Override
        public short set(int index, short value) {
            return super.set(index, value);
        }

        @Override
        public void clear() {
            super.clear();
        }

        @Override
        public void removeRange(int startIndex, int countToRemove) {
            super.removeRange(startIndex, countToRemove);
        }

        @Override
        public boolean insertRange(int startIndex, short[] sourceSeries, int count) {
            return super.insertRange(startIndex, sourceSeries, count);
        }

        @Override
        public boolean addRange(short[] values, int countToAdd) {
            return super.addRange(values, countToAdd);
        }

        @Override
        public boolean add(short value) {
            return super.add(value);
        }
    }

    /**
     * Ring buffer for byte values with the same head, count and wrap rules; fills use (byte)0.
     */
    public static class ByteFifoBuffer extends ByteSciList {
        /**
         * Slot of the newest byte, or -1 while in order.
         */
        private int head = -1;
        /**
         * Scratch array for the shorter rotation chunk.
         */
        private byte[] scratch;
        private final int capacity;

        /**
         * Capacity of zero fails on the first add through the modulo in nextIndex.
         */
        public ByteFifoBuffer(int capacity) {
            super(capacity);
            this.capacity = capacity;
            this.scratch = createArray(capacity / 2);
        }

        /**
         * Reads the mapped slot; indexes are not checked against count.
         */
        @Override
        public byte get(int index) {
            int actualIndex = wrapIndex(index, count, head);
            return items[actualIndex];
        }

        /**
         * Returns the replaced byte and bumps version.
         */
        @Override
        public byte set(int index, byte value) {
            final int actualIndex = wrapIndex(index, count, head);
            final byte oldValue = items[actualIndex];
            items[actualIndex] = value;
            this.version++;
            return oldValue;
        }

        /**
         * Zeroes occupied bytes, resets count and head, and bumps version only if something was
         * stored.
         */
        @Override
        public void clear() {
            if (this.count > 0) {
                final int count = this.count;
                Arrays.fill(items, 0, count, (byte)0);
                this.count = 0;
                this.head = -1;
                this.version++;
            }
        }

        /**
         * Byte gather into double output, with head passed as is.
         */
        @Override
        public void getDoubleValues(DoubleValues output, IntegerValues indexes) {
            final int outputCount = indexes.size();
            output.setSize(outputCount);
            final double[] outputArray = output.getItemsArray();
            final int[] indexesArray = indexes.getItemsArray();

            final byte[] sourceArray = items;
            final int startIndex = head;

            SciListUtil.instance().copyBytesAtIndexes(sourceArray, startIndex, outputArray, indexesArray, outputCount);
        }

        /**
         * Rotates into order on request and returns the internal byte array itself.
         */
        @Override
        public byte[] getItemsArray(boolean linearizeChecked) {
            if (linearizeChecked && head >= 0) {
                final int firstChunkLength = head + 1;
                final int secondChunkLength = count - firstChunkLength;
                if (firstChunkLength < secondChunkLength) {
                    System.arraycopy(items, 0, scratch, 0, firstChunkLength);   //copy first chunk to scratch
                    System.arraycopy(items, firstChunkLength, items, 0, secondChunkLength); //shift second chunk to the start
                    System.arraycopy(scratch, 0, items, secondChunkLength, firstChunkLength);   //copy first chunk back to items
                    Arrays.fill(scratch, 0, firstChunkLength, (byte)0);
                } else {
                    System.arraycopy(items, firstChunkLength, scratch, 0, secondChunkLength); //copy second chunk to scratch
                    System.arraycopy(items, 0, items, secondChunkLength, firstChunkLength);   //shift first chunk behind the second chunk
                    System.arraycopy(scratch, 0, items, 0, secondChunkLength);  //copy second chunk back to items
                    Arrays.fill(scratch, 0, secondChunkLength, (byte)0);
                }
                head = -1;
            }

            return items;
        }

        /**
         * Returns head as stored.
         */
        @Override
        public int getStartIndex() {
            return head;
        }

        /**
         * Sub-lists are unsupported.
         */
        @Override
        public List<Byte> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Writes count, length, the whole byte array, capacity and head, in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeInt(items.length);
            dest.writeByteArray(items);
            dest.writeInt(capacity);
            dest.writeInt(head);
        }

        /**
         * Overwrites a logical range in place and splits the copy when it crosses the end of the
         * occupied slots.
         */
        @Override
        public void replaceRange(int startIndex, byte[] sourceSeries, int countToInsert) {
            final int actualStartIndex = wrapIndex(startIndex, count, head);
            final int actualEndIndex = wrapIndex(startIndex + countToInsert, count, head);

            if (actualEndIndex <= actualStartIndex) {
                int firstCopyCount = count - actualStartIndex;
                System.arraycopy(sourceSeries, 0, items, actualStartIndex, firstCopyCount);
                System.arraycopy(sourceSeries, firstCopyCount, items, 0, actualEndIndex);
            } else {
                System.arraycopy(sourceSeries, 0, items, actualStartIndex, countToInsert);
            }
            this.version++;
        }

        /**
         * Adds one byte at the slot from nextIndex; count never exceeds capacity.
         */
        @Override
        public boolean add(byte value) {
            final int startIndex = nextIndex();

            items[startIndex] = value;
            count = Math.min(count + 1, capacity);
            this.version++;
            return true;
        }

        /**
         * Advances head whenever the buffer is full or already wrapped, and clamps the slot to
         * count if it would land past the stored values.
         */
        private int nextIndex() {
            int startIndex = head;
            if (startIndex < 0 && count != capacity)
                startIndex = count;
            else
                startIndex = this.head = (head + 1) % capacity;

            if (startIndex > count)
                startIndex = this.head = count;
            return startIndex;
        }

        /**
         * Copies a logical range into double output sized by the count parameter.
         */
        @Override
        public void getDoubleValues(DoubleValues output, int startIndex, int count) {
            output.setSize(count);
            final double[] outputArray = output.getItemsArray();

            final byte[] sourceArray = items;
            final int seriesStartIndex = head;

            SciListUtil.instance().copyByteRange(sourceArray, seriesStartIndex, outputArray, startIndex, count);
        }

        /**
         * Example: capacity 4 holding [a,b] with head -1 gets x,y,z. The write starts at slot 2
         * with space 2, so x,y go to slots 2-3, z wraps to slot 0, head becomes 0 and count 4, and
         * the reads are b, x, y, z.
         */
        @Override
        public boolean addRange(byte[] values, int countToAdd) {
            final int startIndex = nextIndex();
            final int space = capacity - startIndex;

            if (countToAdd > capacity) {
                //It's more data than will fit in the Fifo, so keep only the last capacity values
                System.arraycopy(values, countToAdd - capacity, items, 0, capacity);
                this.head = -1;
                this.count = capacity;
                this.version++;
                return true;
            }

            if (countToAdd < space) {
                //There is space in the Fifo buffer, so add all of the segment
                System.arraycopy(values, 0, items, startIndex, countToAdd);
                this.count = Math.min(this.count + countToAdd, capacity);
                this.head = startIndex + countToAdd - 1;
            } else {
                // countToAdd is greater than or equal to space. So copy up to the end and then wrap around
                final int second = countToAdd - space;
                System.arraycopy(values, 0, items, startIndex, space);
                System.arraycopy(values, space, items, 0, second);
                this.count = Math.min(this.count + countToAdd, capacity);
                this.head = second - 1;
            }
            this.version++;
            return true;
        }

        /**
         * Ranged inserts throw.
         */
        @Override
        public boolean insertRange(int startIndex, byte[] sourceSeries, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Single inserts throw.
         */
        @Override
        public boolean insert(int index, byte value) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Removes a logical range of bytes and shrinks count; version stays the same.
         */
        @Override
        public void removeRange(int startIndex, int countToRemove) {
            final int actualStartIndex = wrapIndex(startIndex, count, head);
            final int actualEndIndex = wrapIndex(startIndex + countToRemove, count, head);

            final byte[] items = this.items;
            final int newCount = count - countToRemove;

            //If the removed range wraps (end index <= start index), the remaining items
            //are moved down to the start of the array and head is moved back by the end index.
            //Otherwise the items after the removed range are moved back to the start index
            if (actualEndIndex <= actualStartIndex) {
                // Wrapping case: survivors start at the end slot and move down to slot 0, with
                // head moved back by the same distance.
                head -= actualEndIndex;
                System.arraycopy(items, actualEndIndex, items, 0, newCount);
            } else {
                // Non-wrapping case: bytes after the range move down to its start.
                System.arraycopy(items, actualEndIndex, items, actualStartIndex, count - actualEndIndex);
                if (actualStartIndex <= head)
                    head -= countToRemove;
            }
            // Zeroes the bytes left past the new count.
            Arrays.fill(items, newCount, count, (byte)0);

            //Switch the count of items in the series now
            this.count = newCount;
        }
    }

    /**
     * Searchable byte buffer that rotates the array into order before every search.
     */
    public static class ByteSmartFifoBuffer extends ByteFifoBuffer implements ISmartList {
        public ByteSmartFifoBuffer(int capacity) {
            super(capacity);
        }

        /**
         * A non-Byte key throws ClassCastException.
         */
        @Override
        public int findIndex(Comparable x, SearchMode oldSearchMode) {
            Byte val = (Byte)x;
            return SciListUtil.instance().findByteIndex(getItemsArray(true), 0, count, true, val, oldSearchMode);
        }

        /**
         * (byte)x goes through int and keeps the low 8 bits, so 300.0 searches for 44 and 200.0
         * for -56.
         */
        @Override
        public int findIndex(double x, SearchMode oldSearchMode) {
            return SciListUtil.instance().findByteIndex(getItemsArray(true), 0, count, true, (byte)x, oldSearchMode);
        }

        /**
         * Returns true without reading the bytes.
         */
        @Override
        public boolean isDataSortedAscending() {
            return true;
        }

        /**
         * Returns true without reading the spacing.
         */
        @Override
        public boolean isDataEvenlySpaced() {
            return true;
        }

        /**
         * Refuses single inserts.
         */
        @Override
        public boolean insert(int index, byte value) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * This override and the ones after it only forward to ByteFifoBuffer.
         */
        @Override
        public byte set(int index, byte value) {
            return super.set(index, value);
        }

        @Override
        public void clear() {
            super.clear();
        }

        @Override
        public void removeRange(int startIndex, int countToRemove) {
            super.removeRange(startIndex, countToRemove);
        }

        @Override
        public boolean insertRange(int startIndex, byte[] sourceSeries, int count) {
            return super.insertRange(startIndex, sourceSeries, count);
        }

        @Override
        public boolean addRange(byte[] values, int countToAdd) {
            return super.addRange(values, countToAdd);
        }

        @Override
        public boolean add(byte value) {
            return super.add(value);
        }
    }

    /**
     * Ring buffer behind the Date entry in the factory map; it stores long values in the items
     * array inherited from TimestampSciList and follows the same head and wrap rules as the other
     * buffers.
     */
    public static class DateFifoBuffer extends TimestampSciList {
        /**
         * Slot of the newest timestamp, or -1 while in order.
         */
        private int head = -1;
        /**
         * Long scratch for rotation, half the capacity long.
         */
        private long[] scratch;
        private final int capacity;

        /**
         * Capacity kept for clamping count and wrapping head.
         */
        public DateFifoBuffer(int capacity) {
            super(capacity);
            this.capacity = capacity;
            this.scratch = createArray(capacity / 2);
        }

        /**
         * Returns the raw long at the mapped slot, not a Date.
         */
        @Override
        public long get(int index) {
            int actualIndex = wrapIndex(index, count, head);
            return items[actualIndex];
        }

        /**
         * Replaces the long at the mapped slot and returns the old one.
         */
        @Override
        public long set(int index, long value) {
            final int actualIndex = wrapIndex(index, count, head);
            final long oldValue = items[actualIndex];
            items[actualIndex] = value;
            this.version++;
            return oldValue;
        }

        /**
         * Zeroes occupied longs and resets head; an empty buffer is left as it is.
         */
        @Override
        public void clear() {
            if (this.count > 0) {
                final int count = this.count;
                Arrays.fill(items, 0, count, 0);
                this.count = 0;
                this.head = -1;
                this.version++;
            }
        }

        /**
         * Uses the long gather helper, so values reach the double output as longs converted by
         * SciListUtil.
         */
        @Override
        public void getDoubleValues(DoubleValues output, IntegerValues indexes) {
            final int outputCount = indexes.size();
            output.setSize(outputCount);
            final double[] outputArray = output.getItemsArray();
            final int[] indexesArray = indexes.getItemsArray();

            final long[] sourceArray = items;
            final int startIndex = head;

            SciListUtil.instance().copyLongsAtIndexes(sourceArray, startIndex, outputArray, indexesArray, outputCount);
        }

        /**
         * Rotates the long array into order when asked and returns it directly.
         */
        @Override
        public long[] getItemsArray(boolean linearizeChecked) {
            if (linearizeChecked && head >= 0) {
                final int firstChunkLength = head + 1;
                final int secondChunkLength = count - firstChunkLength;
                if (firstChunkLength < secondChunkLength) {
                    System.arraycopy(items, 0, scratch, 0, firstChunkLength);   //copy first chunk to scratch
                    System.arraycopy(items, firstChunkLength, items, 0, secondChunkLength); //shift second chunk to the start
                    System.arraycopy(scratch, 0, items, secondChunkLength, firstChunkLength);   //copy first chunk back to items
                    Arrays.fill(scratch, 0, firstChunkLength, 0);
                } else {
                    System.arraycopy(items, firstChunkLength, scratch, 0, secondChunkLength); //copy second chunk to scratch
                    System.arraycopy(items, 0, items, secondChunkLength, firstChunkLength);   //shift first chunk behind the second chunk
                    System.arraycopy(scratch, 0, items, 0, secondChunkLength);  //copy second chunk back to items
                    Arrays.fill(scratch, 0, secondChunkLength, 0);
                }
                head = -1;
            }

            return items;
        }

        /**
         * Returns head as stored.
         */
        @Override
        public int getStartIndex() {
            return head;
        }

        /**
         * Sub-lists throw UnsupportedOperationException.
         */
        @Override
        public List<Date> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Writes the same five-value layout as the other long-backed buffer.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeInt(items.length);
            dest.writeLongArray(items);
            dest.writeInt(capacity);
            dest.writeInt(head);
        }

        /**
         * In-place overwrite of a logical range of timestamps; count and head are unchanged.
         */
        @Override
        public void replaceRange(int startIndex, long[] sourceSeries, int countToInsert) {
            final int actualStartIndex = wrapIndex(startIndex, count, head);
            final int actualEndIndex = wrapIndex(startIndex + countToInsert, count, head);

            if (actualEndIndex <= actualStartIndex) {
                int firstCopyCount = count - actualStartIndex;
                System.arraycopy(sourceSeries, 0, items, actualStartIndex, firstCopyCount);
                System.arraycopy(sourceSeries, firstCopyCount, items, 0, actualEndIndex);
            } else {
                System.arraycopy(sourceSeries, 0, items, actualStartIndex, countToInsert);
            }
            this.version++;
        }

        /**
         * Appends a timestamp; once full, each add drops the oldest one.
         */
        @Override
        public boolean add(long value) {
            final int startIndex = nextIndex();

            items[startIndex] = value;
            count = Math.min(count + 1, capacity);
            this.version++;
            return true;
        }

        /**
         * Hands out the next write slot, moving head once the buffer is full or wrapped.
         */
        private int nextIndex() {
            int startIndex = head;
            if (startIndex < 0 && count != capacity)
                startIndex = count;
            else
                startIndex = this.head = (head + 1) % capacity;

            if (startIndex > count)
                startIndex = this.head = count;
            return startIndex;
        }

        /**
         * Range copy into double output, sized by the count parameter.
         */
        @Override
        public void getDoubleValues(DoubleValues output, int startIndex, int count) {
            output.setSize(count);
            final double[] outputArray = output.getItemsArray();

            final long[] sourceArray = items;
            final int seriesStartIndex = head;

            SciListUtil.instance().copyLongRange(sourceArray, seriesStartIndex, outputArray, startIndex, count);
        }

        /**
         * Block append with the same truncate, single-copy and wrap cases as the other buffers.
         */
        @Override
        public boolean addRange(long[] values, int countToAdd) {
            final int startIndex = nextIndex();
            final int space = capacity - startIndex;

            if (countToAdd > capacity) {
                //It's more data than will fit in the Fifo, so keep only the last capacity values
                System.arraycopy(values, countToAdd - capacity, items, 0, capacity);
                this.head = -1;
                this.count = capacity;
                this.version++;
                return true;
            }

            if (countToAdd < space) {
                //There is space in the Fifo buffer, so add all of the segment
                System.arraycopy(values, 0, items, startIndex, countToAdd);
                this.count = Math.min(this.count + countToAdd, capacity);
                this.head = startIndex + countToAdd - 1;
            } else {
                // countToAdd is greater than or equal to space. So copy up to the end and then wrap around
                final int second = countToAdd - space;
                System.arraycopy(values, 0, items, startIndex, space);
                System.arraycopy(values, space, items, 0, second);
                this.count = Math.min(this.count + countToAdd, capacity);
                this.head = second - 1;
            }
            this.version++;
            return true;
        }

        /**
         * Ranged inserts are refused.
         */
        @Override
        public boolean insertRange(int startIndex, long[] sourceSeries, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Single inserts are refused.
         */
        @Override
        public boolean insert(int index, long value) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Removes a logical range of timestamps, packing the survivors and zeroing the tail.
         */
        @Override
        public void removeRange(int startIndex, int countToRemove) {
            final int actualStartIndex = wrapIndex(startIndex, count, head);
            final int actualEndIndex = wrapIndex(startIndex + countToRemove, count, head);

            final long[] items = this.items;
            final int newCount = count - countToRemove;

            //If the removed range wraps (end index <= start index), the remaining items
            //are moved down to the start of the array and head is moved back by the end index.
            //Otherwise the items after the removed range are moved back to the start index
            if (actualEndIndex <= actualStartIndex) {
                // The wrapping case moves the survivors down to slot 0 and lowers head by the end
                // slot.
                head -= actualEndIndex;
                System.arraycopy(items, actualEndIndex, items, 0, newCount);
            } else {
                // The non-wrapping case shifts the tail down to the start of the range.
                System.arraycopy(items, actualEndIndex, items, actualStartIndex, count - actualEndIndex);
                if (actualStartIndex <= head)
                    head -= countToRemove;
            }
            // Zeroes the freed slots before count shrinks.
            Arrays.fill(items, newCount, count, 0);

            //Switch the count of items in the series now
            this.count = newCount;
        }
    }

    /**
     * Searchable timestamp buffer that linearizes the array before each search.
     */
    public static class DateSmartFifoBuffer extends DateFifoBuffer implements ISmartList {
        public DateSmartFifoBuffer(int capacity) {
            super(capacity);
        }

        /**
         * Casts the key to Date, so other types throw ClassCastException and a null key throws
         * NullPointerException at getTime.
         */
        @Override
        public int findIndex(Comparable x, SearchMode oldSearchMode) {
            Date val = (Date)x;
            // Searches for the key's getTime value, the milliseconds since the epoch, among the
            // stored longs.
            return SciListUtil.instance().findLongIndex(getItemsArray(true), 0, count, true, val.getTime(), oldSearchMode);
        }

        /**
         * (long)x truncates a fractional key toward zero before the search.
         */
        @Override
        public int findIndex(double x, SearchMode oldSearchMode) {
            return SciListUtil.instance().findLongIndex(getItemsArray(true), 0, count, true, (long)x, oldSearchMode);
        }

        /**
         * Returns true without inspecting the timestamps.
         */
        @Override
        public boolean isDataSortedAscending() {
            return true;
        }

        /**
         * Returns true without inspecting the spacing.
         */
        @Override
        public boolean isDataEvenlySpaced() {
            return true;
        }

        /**
         * Refuses single inserts.
         */
        @Override
        public boolean insert(int index, long value) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * This override and the remaining ones only forward to DateFifoBuffer.
         */
        @Override
        public long set(int index, long value) {
            return super.set(index, value);
        }

        @Override
        public void clear() {
            super.clear();
        }

        @Override
        public void removeRange(int startIndex, int countToRemove) {
            super.removeRange(startIndex, countToRemove);
        }

        @Override
        public boolean insertRange(int startIndex, long[] sourceSeries, int count) {
            return super.insertRange(startIndex, sourceSeries, count);
        }

        @Override
        public boolean addRange(long[] values, int countToAdd) {
            return super.addRange(values, countToAdd);
        }

        @Override
        public boolean add(long value) {
            return super.add(value);
        }
    }

}
