/*
 * Implements growable lists backed by primitive arrays for double, float, long, int, short and
 * byte values, plus a long-array list for Date, each in a plain form and a smart form, and a
 * registry that builds them from a value class. Each plain list keeps the inherited items array
 * and count, grows by doubling, and increments modCount whenever contents or count change. Its
 * bulk reads, searches and step measurements are passed to the SciListUtil singleton. Each smart
 * subclass overrides add, addRange, insert, insertRange, removeRange and clear so that it keeps
 * sorted and evenly-spaced flags and a step size current without rescanning the data. The static
 * initializer fills factories, and createSciList and createSmartList then pick a creator by the
 * exact class passed in.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.IndexSearchMode;
import unnamed.ListCreator;

public final class SciListFactory {
	
	/**
	 * Maps each supported boxed value class to a creator that builds its plain or smart list. The
	 * static initializer below fills it once and the two create methods only read it. Lookup
	 * compares Class objects, so a subclass of a registered type has no entry of its own.
	 */
	public static final HashMap<Class<?>, ListCreator<?>> factories = new HashMap<Class<?>, ListCreator<?>>();
	
	/**
	 * DoubleList keeps doubles in the inherited items array, and count says how many leading slots
	 * hold data. clear and removeRange write 0.0 into the slots they release. Every method here
	 * that changes stored values or count increments modCount; a clear on an empty list and a
	 * removeRange with a count of zero or less change nothing and leave it alone.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class DoubleList extends AbstractDoubleList
	{
		public DoubleList (int capacity) {
			super (capacity);
		}

		// Reallocates only when the array is shorter than minCapacity. The new length is 4 for an
		// empty array and double the old length otherwise, raised to minCapacity if doubling falls
		// short. Example: a full array of length 4 that must take a fifth item doubles to 8. An
		// addRange of 10 onto that same list needs 14, and since doubling gives only 8, 14 is
		// used. Only the first count items are copied into the new array.
		private void ensureCapacity (int minCapacity)
		{
			double[] oldItems = this.items;
			if (oldItems.length < minCapacity)
			{
				// For a very large array, 2 * length overflows int and goes negative, and the next
				// check then raises the value to minCapacity.
				int newCapacity = oldItems.length == 0 ? 4 : (2 * oldItems.length);
				if (newCapacity < minCapacity)
					newCapacity = minCapacity;
				if (newCapacity < this.count)
					throw new IllegalArgumentException ("capacity");
				if (newCapacity != this.count)
				{
					if (newCapacity > 0)
					{
						double[] dst = new double[newCapacity];
						if (this.count > 0)
							System.arraycopy (oldItems, 0, dst, 0, this.count);
						this.items = dst;
					}
					else
						this.items = new double[0];
				}
			}
		}

		public boolean add (double item)
		{
			// Grows only when every slot is full. Because ensureCapacity at least doubles, n
			// appends reallocate about log2(n) times rather than n times.
			if (this.count == this.items.length)
				this.ensureCapacity (this.count + 1);
			// The post-increment writes at the old count and then advances it, so count always
			// equals the number of stored items.
			this.items[this.count++] = item;
			++this.modCount;
			return true;
		}

		// Overwrites the item in place and returns the value it replaced. count and capacity stay
		// as they are, but modCount is still incremented.
		@Override
		public double set (int index, double item)
		{
			double[] array = this.items;
			double oldItem = array[index];
			++this.modCount;
			array[index] = item;
			return oldItem;
		}

		public double getValue (int index)
		{
			return this.items[index];
		}

		public void clear ()
		{
			// On an empty list this returns without incrementing modCount. Otherwise only the used
			// slots are zeroed before count is reset. The array keeps its length, so the capacity
			// is retained for reuse.
			if (this.count > 0)
			{
				Arrays.fill (this.items, 0, this.count, 0.0);
				this.count = 0;
				++this.modCount;
			}
		}

		// Sizes result to the number of indices, then hands the result array, the index array and
		// that count to SciListUtil's indexed copy for doubles. The -1 passed with them is the
		// same value getStartIndex returns. An empty indices list resizes result to zero.
		public void getDoubleValues (DoubleValues result, IntegerValues indices)
		{
			int count = indices.size ();
			result.setSize (count);
			double[] dst = result.getItemsArray ();
			int[] index = indices.getItemsArray ();
			SciListUtil.getInstance ().copyIndexedFromDoubles (this.items, -1, dst, index, count);
		}

		// Each list type in this class returns the same constant -1 here, and each one passes that
		// value to its SciListUtil copy calls.
		@Override
		public int getStartIndex ()
		{
			return -1;
		}

		// Builds a separate DoubleList and fills it with arraycopy instead of returning a view, so
		// later changes to either list do not reach the other. start is inclusive and end is
		// exclusive. Example: for items [5, 6, 7, 8], subList(1, 3) holds [6, 7] with count 2, and
		// subList(2, 2) is empty.
		@Override
		public List<Double> subList (int start, int end)
		{
			// Bounds are checked against count rather than the array length, so unused capacity
			// slots are never copied out. A start past end gets its own IllegalArgumentException,
			// separate from the out-of-range case.
			if ((start < 0) || (end > this.count))
				throw new IndexOutOfBoundsException ();
			if (start > end)
				throw new IllegalArgumentException ();
			DoubleList result = new DoubleList (end - start);
			System.arraycopy (this.items, start, result.items, 0, result.items.length);
			// The copy did not go through add, so count has to be set by hand for the new list to
			// report its items.
			result.count = end - start;
			return result;
		}

		// Overwrites count items from startIndex with source[0..count). It neither grows the array
		// nor changes count, so the target range must already fit. If it does not,
		// System.arraycopy throws IndexOutOfBoundsException.
		public void setRange (int startIndex, double[] source, int count)
		{
			System.arraycopy (source, 0, this.items, startIndex, count);
			++this.modCount;
		}

		public boolean addRange (double[] source, int count)
		{
			// Runs on every call, but reallocates only when the current count plus the appended
			// count exceeds the array length.
			this.ensureCapacity (this.count + count);
			System.arraycopy (source, 0, this.items, this.count, count);
			this.count += count;
			++this.modCount;
			return true;
		}

		@Override
		public void getDoubleValues (DoubleValues result, int startIndex, int count)
		{
			result.setSize (count);
			double[] dst = result.getItemsArray ();
			SciListUtil.getInstance ().copyRangeFromDoubles (this.items, -1, dst, startIndex, count);
		}

		// Opens a gap of count slots at startIndex by moving the tail right, then fills the gap
		// from source. Example: for [1, 2, 5, 6] with count 4, insertRange(2, {3, 4}, 2) moves 5
		// and 6 into slots 4 and 5, then writes 3 and 4 into slots 2 and 3, giving [1, 2, 3, 4, 5,
		// 6] with count 6.
		@Override
		public boolean insertRange (int startIndex, double[] source, int count)
		{
			this.ensureCapacity (this.count + count);
			// System.arraycopy copies overlapping ranges as if through a temporary array, so
			// shifting right inside one array never overwrites tail items before they move.
			// Inserting at count moves nothing.
			System.arraycopy (this.items, startIndex, this.items, startIndex + count, this.count - startIndex);
			System.arraycopy (source, 0, this.items, startIndex, count);
			this.count += count;
			++this.modCount;
			return true;
		}

		// Expects index from 0 to count, where count acts as an append. The array is grown before
		// the shift so that the slot at count exists.
		public boolean insert (int index, double item)
		{
			if (this.count == this.items.length)
				this.ensureCapacity (this.count + 1);
			// At index == count nothing follows, so the shift is skipped and the item simply goes
			// into the first free slot.
			if (index < this.count)
				System.arraycopy (this.items, index, this.items, index + 1, this.count - index);
			this.items[index] = item;
			this.count++;
			++this.modCount;
			return true;
		}

		@Override
		public void removeRange (int index, int count)
		{
			// A count of zero or less does nothing, and modCount is left unchanged.
			if (count > 0)
			{
				// count is lowered first, and stop is both the new size and the place where the
				// shifted tail ends. Example: with 6 items, removeRange(1, 2) gives stop 4, moves
				// items 3 to 5 into slots 1 to 3, then zeroes slots 4 and 5.
				int stop = this.count - count;
				this.count = stop;
				// When index >= stop the removed run was the tail itself, so there is nothing to
				// shift down.
				if (index < stop)
					System.arraycopy (this.items, index + count, this.items, index, stop - index);
				// Zeroes the count slots just released, from the new count up to the old count.
				Arrays.fill (this.items, this.count, count + this.count, 0.0);
				++this.modCount;
			}
		}
	}

	/**
	 * SmartDoubleList adds to DoubleList a sorted-ascending flag, an evenly-spaced flag and the
	 * step between neighbours. After each add, addRange, insert or insertRange, the flags are
	 * updated by looking only at the new block and the items next to it. removeRange clears
	 * evenlySpaced, and clear restores the state of a new list. set and the inherited setRange do
	 * not touch the flags.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class SmartDoubleList extends DoubleList implements ISmartList
	{
		// Both update methods return at once when this is false and nothing but clear sets it back
		// to true, so once cleared it stays cleared.
		private boolean sorted;
		// Nothing sets this back to true except clear. It also stops changing once sorted is
		// false, because the update methods return before reaching it.
		private boolean evenlySpaced;
		// The gap expected between neighbours. It also scales the tolerance as stepSize *
		// 1.25e-04, so a step of 1 allows 0.000125 and a step of 2 allows 0.00025.
		private double stepSize;
		// Holds the last value measureStep returned. The update methods reset it to 1 first, so an
		// update that skips measuring still finds 1 here.
		private double measuredStep;

		// An empty list counts as sorted and evenly spaced with a step of 1, so the first values
		// added are judged against that starting state.
		public SmartDoubleList (int capacity)
		{
			super (capacity);
			this.sorted = true;
			this.evenlySpaced = true;
			this.stepSize = 1;
		}

		// Stores SciListUtil's step for count items from index and treats any result above zero as
		// evenly spaced. A result of zero or less marks the block as uneven.
		private boolean measureStep (int index, int count, double absoluteTolerance)
		{
			this.measuredStep = SciListUtil.getInstance ().measureStepOfDoubles (this.items, index, count, absoluteTolerance);
			return (this.measuredStep > 0);
		}

		// Updates the sorted and evenly spaced flags for the last count appended items.
		private void updateAfterAppend (int count)
		{
			// Returning here also skips the spacing check, so evenlySpaced keeps whatever value it
			// had when the data stopped being sorted.
			if (!this.sorted)
				return;
			// The caller has already raised count, so the appended block runs from
			// startInsertIndex up to count - 1.
			int startInsertIndex = this.count - count;
			double[] array = this.items;
			// A single item is trivially in order. A longer block is checked by SciListUtil.
			boolean afterInsertIsSorted = ((count == 1) || SciListUtil.getInstance ().areDoublesSortedAscending (this.items, startInsertIndex, count));
			if (afterInsertIsSorted && (this.count > 1))
				afterInsertIsSorted = (startInsertIndex <= 0) || (array[startInsertIndex] >= array[startInsertIndex - 1]);
			this.sorted = afterInsertIsSorted;
			// This check runs even when sorted has just been cleared above, because it tests only
			// evenlySpaced.
			if (!this.evenlySpaced)
				return;
			// Starting from 1 makes a single item put into an empty list end with a step of 1 at
			// the final assignment.
			this.measuredStep = 1;
			double absoluteTolerance = this.stepSize * 1.25e-04;
			// One item cannot be measured alone, so its spacing is judged only by its gap to the
			// item before it further down.
			boolean isEvenlySpaced = (count == 1) || this.measureStep (startInsertIndex, count, absoluteTolerance);
			if (!isEvenlySpaced)
			{
				this.evenlySpaced = false;
				return;
			}
			// When old items exist and the block holds at least two items, the block's measured
			// step must match the current stepSize within tolerance.
			if ((this.count > count) && (count >= 2) && (Math.abs (this.stepSize - this.measuredStep) > absoluteTolerance))
			{
				this.evenlySpaced = false;
				return;
			}
			if (startInsertIndex > 0)
			{
				// This is the gap where the new block meets the old data, from the last old item
				// to the first new one.
				double deltaAtPrev = array[startInsertIndex] - array[startInsertIndex - 1];
				// With three or more items the gap must match the current step within tolerance.
				// With exactly two there is no step to match yet, so any nonzero gap is accepted
				// and becomes the step. Example: [10] then add(12) gives a step of 2. add(14) has
				// a gap of 2 within 0.00025 and stays even, but add(15) has a gap of 1 and clears
				// the flag.
				if (this.count > 2)
				{
					if (Math.abs (deltaAtPrev - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtPrev == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				// Adopting each accepted gap lets stepSize follow the latest gap, so differences
				// that are each within tolerance can add up over many appends.
				this.stepSize = deltaAtPrev;
				return;
			}
			// Reached only when the block filled an empty list. A single item leaves measuredStep
			// at 1, and a longer block uses the step measured for it.
			this.stepSize = this.measuredStep;
		}

		// Same body as DoubleList.set. The flags and stepSize are not reevaluated, so a value
		// written here does not show in isDataSortedAscending or isDataEvenlySpaced.
		@Override
		public double set (int index, double item)
		{
			double[] array = this.items;
			double oldItem = array[index];
			++this.modCount;
			array[index] = item;
			return oldItem;
		}

		public void clear ()
		{
			// The items are cleared first, then the flags and step go back to what the constructor
			// sets.
			super.clear ();
			this.sorted = true;
			this.evenlySpaced = true;
			this.stepSize = 1;
		}

		// item must be a Double: another type throws ClassCastException, and null throws
		// NullPointerException when it is unboxed. The search covers the first count items and is
		// given the current sorted flag.
		@Override
		public int findIndex (Comparable item, IndexSearchMode searchMode)
		{
			Double doubleItem = (Double) item;
			return SciListUtil.getInstance ().findIndexInDoubles (this.items, 0, this.count, this.sorted, doubleItem.doubleValue (), searchMode);
		}

		// Takes the value unboxed and passes it on unchanged, along with the same range and sorted
		// flag as the Comparable overload.
		public int findIndex (double item, IndexSearchMode searchMode)
		{
			return SciListUtil.getInstance ().findIndexInDoubles (this.items, 0, this.count, this.sorted, item, searchMode);
		}

		// Returns the tracked flag without scanning, so it reflects only what the update methods
		// have seen.
		public boolean isDataSortedAscending ()
		{
			return this.sorted;
		}

		// Returns the tracked flag, which is false for good after any removeRange until clear is
		// called.
		public boolean isDataEvenlySpaced ()
		{
			return this.evenlySpaced;
		}

		// Removing items keeps ascending data ascending, so sorted is kept. Closing the gap can
		// join unevenly spaced neighbours, so evenlySpaced is cleared, even when a count of zero
		// or less removed nothing.
		public void removeRange (int index, int count)
		{
			super.removeRange (index, count);
			this.evenlySpaced = false;
		}

		// Updates the sorted and evenly spaced flags for count items inserted at startIndex.
		private void updateAfterInsert (int startIndex, int count)
		{
			// As in the append case, once the data is unsorted neither flag is looked at again.
			if (!this.sorted)
				return;
			double[] array = this.items;
			boolean afterInsertIsSorted = (count == 1) || SciListUtil.getInstance ().areDoublesSortedAscending (this.items, startIndex, count);
			// This is the last slot of the inserted block. The following item, if there is one,
			// sits at endInsertIndex + 1.
			int endInsertIndex = startIndex + count - 1;
			if (afterInsertIsSorted)
				afterInsertIsSorted = (startIndex == 0) || (array[startIndex] >= array[startIndex - 1]);
			if (afterInsertIsSorted)
				afterInsertIsSorted = (endInsertIndex >= this.count - 1) || (array[endInsertIndex] <= array[endInsertIndex + 1]);
			this.sorted = afterInsertIsSorted;
			if (!this.evenlySpaced)
				return;
			this.measuredStep = 1;
			double absoluteTolerance = this.stepSize * 1.25e-04;
			boolean isEvenlySpaced = (count == 1) || this.measureStep (startIndex, count, absoluteTolerance);
			if (!isEvenlySpaced)
			{
				this.evenlySpaced = false;
				return;
			}
			// Same rule as in updateAfterAppend: a block of two or more among old items must have
			// the current step.
			if ((this.count > count) && (count >= 2) && (Math.abs (this.stepSize - this.measuredStep) > absoluteTolerance))
			{
				this.evenlySpaced = false;
				return;
			}
			// Checks the gap from the item before the block, using the same two-item rule as in
			// the append case.
			if (startIndex > 0)
			{
				double deltaAtPrev = array[startIndex] - array[startIndex - 1];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtPrev - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtPrev == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				// The accepted gap replaces stepSize before the next check, so the gap after the
				// block is compared with the gap before it.
				this.stepSize = deltaAtPrev;
			}
			// If items follow the block, the gap into the first of them is checked in the same
			// way. Example: for [10], insert(0, 8) gives count 2, no item before, and a gap of 2
			// to the next item; that gap is nonzero, so stepSize becomes 2.
			if (endInsertIndex < this.count - 1)
			{
				double deltaAtNext = array[endInsertIndex + 1] - array[endInsertIndex];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtNext - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtNext == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				this.stepSize = deltaAtNext;
				return;
			}
			// Reached whenever no item follows the block, even after stepSize was just set from
			// the gap before it. stepSize then takes measuredStep, which is 1 for a single
			// inserted item.
			this.stepSize = this.measuredStep;
		}

		public boolean insert (int index, double item)
		{
			// The base insert runs first, so items and count already include the new value when
			// the flags are updated.
			super.insert (index, item);
			this.updateAfterInsert (index, 1);
			return true;
		}

		public boolean insertRange (int startIndex, double[] source, int count)
		{
			// The block is already in place when updateAfterInsert reads it at startIndex, and the
			// items after it have already moved.
			super.insertRange (startIndex, source, count);
			this.updateAfterInsert (startIndex, count);
			return true;
		}

		public boolean addRange (double[] source, int count)
		{
			// After the base append, count includes the new block, which is what lets
			// updateAfterAppend find the block's start.
			super.addRange (source, count);
			this.updateAfterAppend (count);
			return true;
		}

		public boolean add (double item)
		{
			// Appending one item passes 1, so neither the sort check nor the step measurement goes
			// to SciListUtil.
			super.add (item);
			this.updateAfterAppend (1);
			return true;
		}
	}
	
	/**
	 * FloatList works like DoubleList but over a float array. Its getDoubleValues overloads fill a
	 * double result through SciListUtil's float helpers, so callers always get doubles whatever
	 * the storage type.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class FloatList extends AbstractFloatList
	{
		public FloatList (int capacity) {
			super (capacity);
		}

		// Same growth rule as DoubleList: an empty array gets 4 slots, otherwise the length
		// doubles, raised to the required size. Example: a full array of 8 grows to 16.
		private void ensureCapacity (int minCapacity)
		{
			float[] oldItems = this.items;
			if (oldItems.length < minCapacity)
			{
				int newCapacity = oldItems.length == 0 ? 4 : (2 * oldItems.length);
				if (newCapacity < minCapacity)
					newCapacity = minCapacity;
				if (newCapacity < this.count)
					throw new IllegalArgumentException ("capacity");
				if (newCapacity != this.count)
				{
					if (newCapacity > 0)
					{
						float[] dst = new float[newCapacity];
						if (this.count > 0)
							System.arraycopy (oldItems, 0, dst, 0, this.count);
						this.items = dst;
					}
					else
						this.items = new float[0];
				}
			}
		}

		public boolean add (float item)
		{
			// The array is grown only when every slot is taken, which keeps most appends to a
			// single store.
			if (this.count == this.items.length)
				this.ensureCapacity (this.count + 1);
			this.items[this.count++] = item;
			++this.modCount;
			return true;
		}

		// Returns the old float and increments modCount. count and the smart flags of subclasses
		// stay unchanged.
		@Override
		public float set (int index, float item)
		{
			float[] array = this.items;
			float oldItem = array[index];
			++this.modCount;
			array[index] = item;
			return oldItem;
		}

		@Override
		public float getValue (int index)
		{
			return this.items[index];
		}

		public void clear ()
		{
			// An empty list is left alone and modCount is not incremented. The int literal 0
			// widens to 0.0f for the float version of Arrays.fill.
			if (this.count > 0)
			{
				Arrays.fill (this.items, 0, this.count, 0);
				this.count = 0;
				++this.modCount;
			}
		}

		// Resizes result to the number of indices before handing both arrays and -1 to
		// SciListUtil's float indexed copy. The float items are never copied to a double array
		// here.
		public void getDoubleValues (DoubleValues result, IntegerValues indices)
		{
			int count = indices.size ();
			result.setSize (count);
			double[] dst = result.getItemsArray ();
			int[] index = indices.getItemsArray ();
			SciListUtil.getInstance ().copyIndexedFromFloats (this.items, -1, dst, index, count);
		}

		@Override
		public int getStartIndex ()
		{
			return -1;
		}

		// Returns a new FloatList filled by copying, not a view. Example: for items [1, 2, 3],
		// subList(0, 2) holds [1, 2] with count 2.
		@Override
		public List<Float> subList (int start, int end)
		{
			if ((start < 0) || (end > this.count))
				throw new IndexOutOfBoundsException ();
			if (start > end)
				throw new IllegalArgumentException ();
			FloatList result = new FloatList (end - start);
			System.arraycopy (this.items, start, result.items, 0, result.items.length);
			result.count = end - start;
			return result;
		}

		// Writes into existing slots only. count and capacity are unchanged, so startIndex + count
		// must stay within the array.
		public void setRange (int startIndex, float[] source, int count)
		{
			System.arraycopy (source, 0, this.items, startIndex, count);
			++this.modCount;
		}

		public boolean addRange (float[] source, int count)
		{
			// ensureCapacity is called on every addRange, but it copies the array only when count
			// + count exceeds the current length.
			this.ensureCapacity (this.count + count);
			System.arraycopy (source, 0, this.items, this.count, count);
			this.count += count;
			++this.modCount;
			return true;
		}

		// Sizes result to count, then lets SciListUtil fill it from count floats starting at
		// startIndex.
		@Override
		public void getDoubleValues (DoubleValues result, int startIndex, int count)
		{
			result.setSize (count);
			double[] dst = result.getItemsArray ();
			SciListUtil.getInstance ().copyRangeFromFloats (this.items, -1, dst, startIndex, count);
		}

		// Grows first, then moves the tail right by count and copies source into the gap. Example:
		// for [1, 4] and insertRange(1, {2, 3}, 2), 4 moves to slot 3 and the result is [1, 2, 3,
		// 4].
		@Override
		public boolean insertRange (int startIndex, float[] source, int count)
		{
			this.ensureCapacity (this.count + count);
			System.arraycopy (this.items, startIndex, this.items, startIndex + count, this.count - startIndex);
			System.arraycopy (source, 0, this.items, startIndex, count);
			this.count += count;
			++this.modCount;
			return true;
		}

		// index is expected in 0..count, and an insert at count behaves like add. The shift uses
		// System.arraycopy, which handles the overlap.
		public boolean insert (int index, float item)
		{
			if (this.count == this.items.length)
				this.ensureCapacity (this.count + 1);
			if (index < this.count)
				System.arraycopy (this.items, index, this.items, index + 1, this.count - index);
			this.items[index] = item;
			this.count++;
			++this.modCount;
			return true;
		}

		@Override
		public void removeRange (int index, int count)
		{
			// Does nothing when count is zero or less. Otherwise it moves the tail down over the
			// removed run and zeroes the slots freed at the end. Example: for [1, 2, 3, 4],
			// removeRange(0, 1) gives [2, 3, 4] with slot 3 set to 0.
			if (count > 0)
			{
				int stop = this.count - count;
				this.count = stop;
				if (index < stop)
					System.arraycopy (this.items, index + count, this.items, index, stop - index);
				Arrays.fill (this.items, this.count, count + this.count, 0);
				++this.modCount;
			}
		}
	}
	
	/**
	 * SmartFloatList adds the same sorted and evenly-spaced tracking as SmartDoubleList on top of
	 * FloatList. Items are floats, but stepSize, the tolerance and the gaps are all doubles, so
	 * every spacing comparison is done in double precision.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class SmartFloatList extends FloatList implements ISmartList
	{
		private boolean sorted;
		private boolean evenlySpaced;
		private double stepSize;
		private double measuredStep;

		// Starts sorted and evenly spaced with a step of 1, like the other smart lists.
		public SmartFloatList (int capacity)
		{
			super (capacity);
			this.sorted = true;
			this.evenlySpaced = true;
			this.stepSize = 1;
		}

		// Measures with SciListUtil's float step helper and counts any positive result as even
		// spacing.
		private boolean measureStep (int index, int count, double absoluteTolerance)
		{
			this.measuredStep = SciListUtil.getInstance ().measureStepOfFloats (this.items, index, count, absoluteTolerance);
			return (this.measuredStep > 0);
		}

		// Updates the sorted and evenly spaced flags for the last count appended items.
		private void updateAfterAppend (int count)
		{
			// Once the data is unsorted this returns at once, so evenlySpaced keeps its value
			// until clear.
			if (!this.sorted)
				return;
			int startInsertIndex = this.count - count;
			float[] array = this.items;
			// Only a block of two or more floats is checked by SciListUtil. One item is trivially
			// in order.
			boolean afterInsertIsSorted = ((count == 1) || SciListUtil.getInstance ().areFloatsSortedAscending (this.items, startInsertIndex, count));
			if (afterInsertIsSorted && (this.count > 1))
				afterInsertIsSorted = (startInsertIndex <= 0) || (array[startInsertIndex] >= array[startInsertIndex - 1]);
			this.sorted = afterInsertIsSorted;
			if (!this.evenlySpaced)
				return;
			this.measuredStep = 1;
			// The tolerance scales with the current step. With the initial step of 1 it is
			// 0.000125.
			double absoluteTolerance = this.stepSize * 1.25e-04;
			boolean isEvenlySpaced = (count == 1) || this.measureStep (startInsertIndex, count, absoluteTolerance);
			if (!isEvenlySpaced)
			{
				this.evenlySpaced = false;
				return;
			}
			// A block of two or more added after existing items must have a measured step equal to
			// stepSize within tolerance.
			if ((this.count > count) && (count >= 2) && (Math.abs (this.stepSize - this.measuredStep) > absoluteTolerance))
			{
				this.evenlySpaced = false;
				return;
			}
			if (startInsertIndex > 0)
			{
				// The cast makes the subtraction run in double, and the other float is widened to
				// match, so the gap is the exact difference of the two stored floats.
				double deltaAtPrev = array[startInsertIndex] - (double) array[startInsertIndex - 1];
				// With three or more items the gap must match stepSize. With two, any nonzero gap
				// becomes the step. Example: [0.5] then add(1.5) sets the step to 1.0.
				if (this.count > 2)
				{
					if (Math.abs (deltaAtPrev - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtPrev == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				this.stepSize = deltaAtPrev;
				return;
			}
			// Reached only when the appended block started at index 0, meaning the list was empty
			// before.
			this.stepSize = this.measuredStep;
		}

		// Writes the value without updating sorted, evenlySpaced or stepSize.
		@Override
		public float set (int index, float item)
		{
			float[] array = this.items;
			float oldItem = array[index];
			++this.modCount;
			array[index] = item;
			return oldItem;
		}

		public void clear ()
		{
			// The base clear runs first, then the flags go back to the constructor's state.
			super.clear ();
			this.sorted = true;
			this.evenlySpaced = true;
			this.stepSize = 1;
		}

		@Override
		public int findIndex (Comparable item, IndexSearchMode searchMode)
		{
			Float floatItem = (Float) item;
			return SciListUtil.getInstance ().findIndexInFloats (this.items, 0, this.count, this.sorted, floatItem.floatValue (), searchMode);
		}

		public int findIndex (double item, IndexSearchMode searchMode)
		{
			// The double is rounded to the nearest float before the search, so a value that has no
			// exact float form, such as 0.1, is searched for as its nearest float.
			return SciListUtil.getInstance ().findIndexInFloats (this.items, 0, this.count, this.sorted, (float) item, searchMode);
		}

		public boolean isDataSortedAscending ()
		{
			return this.sorted;
		}

		public boolean isDataEvenlySpaced ()
		{
			return this.evenlySpaced;
		}

		// Clears evenlySpaced even when a count of zero or less removed nothing. sorted is kept.
		public void removeRange (int index, int count)
		{
			super.removeRange (index, count);
			this.evenlySpaced = false;
		}

		// Updates the sorted and evenly spaced flags for count items inserted at startIndex.
		private void updateAfterInsert (int startIndex, int count)
		{
			// No further tracking is done after the data has become unsorted.
			if (!this.sorted)
				return;
			float[] array = this.items;
			boolean afterInsertIsSorted = (count == 1) || SciListUtil.getInstance ().areFloatsSortedAscending (this.items, startIndex, count);
			int endInsertIndex = startIndex + count - 1;
			if (afterInsertIsSorted)
				afterInsertIsSorted = (startIndex == 0) || (array[startIndex] >= array[startIndex - 1]);
			if (afterInsertIsSorted)
				afterInsertIsSorted = (endInsertIndex >= this.count - 1) || (array[endInsertIndex] <= array[endInsertIndex + 1]);
			this.sorted = afterInsertIsSorted;
			if (!this.evenlySpaced)
				return;
			this.measuredStep = 1;
			double absoluteTolerance = this.stepSize * 1.25e-04;
			boolean isEvenlySpaced = (count == 1) || this.measureStep (startIndex, count, absoluteTolerance);
			if (!isEvenlySpaced)
			{
				this.evenlySpaced = false;
				return;
			}
			if ((this.count > count) && (count >= 2) && (Math.abs (this.stepSize - this.measuredStep) > absoluteTolerance))
			{
				this.evenlySpaced = false;
				return;
			}
			if (startIndex > 0)
			{
				// The cast makes the gap a double difference of the two widened floats, matching
				// the double stepSize it is compared with.
				double deltaAtPrev = array[startIndex] - (double) array[startIndex - 1];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtPrev - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtPrev == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				// The accepted gap becomes the step that the gap after the block is compared with.
				this.stepSize = deltaAtPrev;
			}
			if (endInsertIndex < this.count - 1)
			{
				// Computes the gap from the last inserted float to the next stored one in double
				// precision, then applies the same two-item rule.
				double deltaAtNext = array[endInsertIndex + 1] - (double) array[endInsertIndex];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtNext - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtNext == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				this.stepSize = deltaAtNext;
				return;
			}
			// Reached whenever no float follows the block. A single insert leaves measuredStep at
			// 1, so that becomes the step.
			this.stepSize = this.measuredStep;
		}

		public boolean insert (int index, float item)
		{
			// The base insert places the item and raises count before the flags are updated.
			super.insert (index, item);
			this.updateAfterInsert (index, 1);
			return true;
		}

		public boolean insertRange (int startIndex, float[] source, int count)
		{
			// The base method has already moved the tail, so updateAfterInsert sees the block in
			// its final place.
			super.insertRange (startIndex, source, count);
			this.updateAfterInsert (startIndex, count);
			return true;
		}

		public boolean addRange (float[] source, int count)
		{
			// The base method copies the block in and raises count, and only then does
			// updateAfterAppend read it.
			super.addRange (source, count);
			this.updateAfterAppend (count);
			return true;
		}

		public boolean add (float item)
		{
			// For one appended float, updateAfterAppend needs no call to SciListUtil.
			super.add (item);
			this.updateAfterAppend (1);
			return true;
		}
	}

	/**
	 * LongList follows the DoubleList pattern over a long array, with bulk reads widened to double
	 * by SciListUtil's long helpers.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class LongList extends AbstractLongList
	{
		public LongList (int capacity) {
			super (capacity);
		}

		// Growth follows the same rule: 4 slots when empty, else double, raised to minCapacity.
		// Example: adding a fifth long to a full array of 4 makes it 8 long.
		private void ensureCapacity (int minCapacity)
		{
			long[] oldItems = this.items;
			if (oldItems.length < minCapacity)
			{
				int newCapacity = oldItems.length == 0 ? 4 : (2 * oldItems.length);
				if (newCapacity < minCapacity)
					newCapacity = minCapacity;
				if (newCapacity < this.count)
					throw new IllegalArgumentException ("capacity");
				if (newCapacity != this.count)
				{
					if (newCapacity > 0)
					{
						long[] dst = new long[newCapacity];
						if (this.count > 0)
							System.arraycopy (oldItems, 0, dst, 0, this.count);
						this.items = dst;
					}
					else
						this.items = new long[0];
				}
			}
		}

		public boolean add (long item)
		{
			// The array is reallocated only on a full array. Otherwise the item is stored at
			// count.
			if (this.count == this.items.length)
				this.ensureCapacity (this.count + 1);
			this.items[this.count++] = item;
			++this.modCount;
			return true;
		}

		@Override
		public long set (int index, long item)
		{
			long[] array = this.items;
			long oldItem = array[index];
			++this.modCount;
			array[index] = item;
			return oldItem;
		}

		@Override
		public long getValue (int index)
		{
			return this.items[index];
		}

		public void clear ()
		{
			// An empty list is skipped and modCount is left unchanged. Otherwise the used slots
			// are set to 0L.
			if (this.count > 0)
			{
				Arrays.fill (this.items, 0, this.count, 0);
				this.count = 0;
				++this.modCount;
			}
		}

		// Resizes result to the index count and passes the long array, the index array and -1 to
		// SciListUtil.
		public void getDoubleValues (DoubleValues result, IntegerValues indices)
		{
			int count = indices.size ();
			result.setSize (count);
			double[] dst = result.getItemsArray ();
			int[] index = indices.getItemsArray ();
			SciListUtil.getInstance ().copyIndexedFromLongs (this.items, -1, dst, index, count);
		}

		@Override
		public int getStartIndex ()
		{
			return -1;
		}

		// Returns a separate LongList built by copying, bounded by count rather than by the array
		// length. Example: for [7, 8, 9], subList(1, 3) holds [8, 9].
		@Override
		public List<Long> subList (int start, int end)
		{
			if ((start < 0) || (end > this.count))
				throw new IndexOutOfBoundsException ();
			if (start > end)
				throw new IllegalArgumentException ();
			LongList result = new LongList (end - start);
			System.arraycopy (this.items, start, result.items, 0, result.items.length);
			result.count = end - start;
			return result;
		}

		// Overwrites existing slots only. It does not grow the array or change count.
		public void setRange (int startIndex, long[] source, int count)
		{
			System.arraycopy (source, 0, this.items, startIndex, count);
			++this.modCount;
		}

		// Grows to at least count + count slots, then copies source[0..count) to the end.
		public boolean addRange (long[] source, int count)
		{
			this.ensureCapacity (this.count + count);
			System.arraycopy (source, 0, this.items, this.count, count);
			this.count += count;
			++this.modCount;
			return true;
		}

		// Sizes result to count and lets SciListUtil fill it from the longs starting at
		// startIndex.
		@Override
		public void getDoubleValues (DoubleValues result, int startIndex, int count)
		{
			result.setSize (count);
			double[] dst = result.getItemsArray ();
			SciListUtil.getInstance ().copyRangeFromLongs (this.items, -1, dst, startIndex, count);
		}

		// Grows, moves the tail right by count, then copies source in. Example: for [1, 5] and
		// insertRange(1, {2, 3, 4}, 3), the result is [1, 2, 3, 4, 5] with count 5.
		@Override
		public boolean insertRange (int startIndex, long[] source, int count)
		{
			this.ensureCapacity (this.count + count);
			System.arraycopy (this.items, startIndex, this.items, startIndex + count, this.count - startIndex);
			System.arraycopy (source, 0, this.items, startIndex, count);
			this.count += count;
			++this.modCount;
			return true;
		}

		// index is expected in 0..count, and an insert at count just places the item without a
		// shift.
		public boolean insert (int index, long item)
		{
			if (this.count == this.items.length)
				this.ensureCapacity (this.count + 1);
			if (index < this.count)
				System.arraycopy (this.items, index, this.items, index + 1, this.count - index);
			this.items[index] = item;
			this.count++;
			++this.modCount;
			return true;
		}

		@Override
		public void removeRange (int index, int count)
		{
			// Does nothing when count is zero or less. Example: for 5 items, removeRange(3, 2)
			// leaves stop at 3, skips the shift because index equals stop, and zeroes slots 3 and
			// 4.
			if (count > 0)
			{
				int stop = this.count - count;
				this.count = stop;
				if (index < stop)
					System.arraycopy (this.items, index + count, this.items, index, stop - index);
				Arrays.fill (this.items, this.count, count + this.count, 0);
				++this.modCount;
			}
		}
	}
	
	/**
	 * SmartLongList tracks sorted order and even spacing for long data in the same way as
	 * SmartDoubleList. Gaps are computed as doubles so that they can be compared with the double
	 * stepSize and tolerance.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class SmartLongList extends LongList implements ISmartList
	{
		private boolean sorted;
		private boolean evenlySpaced;
		private double stepSize;
		private double measuredStep;

		// The initial state is sorted and evenly spaced with a step of 1.
		public SmartLongList (int capacity)
		{
			super (capacity);
			this.sorted = true;
			this.evenlySpaced = true;
			this.stepSize = 1;
		}

		private boolean measureStep (int index, int count, double absoluteTolerance)
		{
			// Measures with SciListUtil's long step helper, and any result above zero counts as
			// even spacing.
			this.measuredStep = SciListUtil.getInstance ().measureStepOfLongs (this.items, index, count, absoluteTolerance);
			return (this.measuredStep > 0);
		}

		// Updates the sorted and evenly spaced flags for the last count appended items.
		private void updateAfterAppend (int count)
		{
			// Tracking stops for good once sorted is false, until clear.
			if (!this.sorted)
				return;
			int startInsertIndex = this.count - count;
			long[] array = this.items;
			// A block of two or more longs is checked by SciListUtil. One item always counts as
			// sorted.
			boolean afterInsertIsSorted = ((count == 1) || SciListUtil.getInstance ().areLongsSortedAscending (this.items, startInsertIndex, count));
			if (afterInsertIsSorted && (this.count > 1))
				afterInsertIsSorted = (startInsertIndex <= 0) || !(array[startInsertIndex] < array[startInsertIndex - 1]);
			this.sorted = afterInsertIsSorted;
			if (!this.evenlySpaced)
				return;
			this.measuredStep = 1;
			// Example: with a step of 1000 the tolerance is 0.125, so only an exact gap of 1000
			// matches.
			double absoluteTolerance = this.stepSize * 1.25e-04;
			boolean isEvenlySpaced = (count == 1) || this.measureStep (startInsertIndex, count, absoluteTolerance);
			if (!isEvenlySpaced)
			{
				this.evenlySpaced = false;
				return;
			}
			// A block appended after old items must have a measured step matching stepSize within
			// tolerance.
			if ((this.count > count) && (count >= 2) && (Math.abs (this.stepSize - this.measuredStep) > absoluteTolerance))
			{
				this.evenlySpaced = false;
				return;
			}
			if (startInsertIndex > 0)
			{
				// The cast makes the subtraction run in double, so extreme values do not wrap the
				// way long subtraction would. For example, Long.MAX_VALUE minus -1 would overflow
				// as a long. Above 2^53, though, the double difference is rounded.
				double deltaAtPrev = array[startInsertIndex] - (double) array[startInsertIndex - 1];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtPrev - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtPrev == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				// The accepted gap becomes the new step, so the step follows the latest gap within
				// tolerance.
				this.stepSize = deltaAtPrev;
				return;
			}
			// Reached only when the list was empty before this append.
			this.stepSize = this.measuredStep;
		}

		@Override
		public long set (int index, long item)
		{
			long[] array = this.items;
			long oldItem = array[index];
			++this.modCount;
			array[index] = item;
			return oldItem;
		}

		public void clear ()
		{
			// Resets items and count through LongList.clear, then restores the flags and a step of
			// 1.
			super.clear ();
			this.sorted = true;
			this.evenlySpaced = true;
			this.stepSize = 1;
		}

		@Override
		public int findIndex (Comparable item, IndexSearchMode searchMode)
		{
			Long longItem = (Long) item;
			return SciListUtil.getInstance ().findIndexInLongs (this.items, 0, this.count, this.sorted, longItem.longValue (), searchMode);
		}

		public int findIndex (double item, IndexSearchMode searchMode)
		{
			// The cast truncates toward zero, so 2.9 searches for 2 and -2.9 searches for -2. NaN
			// becomes 0, and values beyond the long range become Long.MIN_VALUE or Long.MAX_VALUE.
			return SciListUtil.getInstance ().findIndexInLongs (this.items, 0, this.count, this.sorted, (long) item, searchMode);
		}

		public boolean isDataSortedAscending ()
		{
			return this.sorted;
		}

		public boolean isDataEvenlySpaced ()
		{
			return this.evenlySpaced;
		}

		// Clears evenlySpaced on every call, because the removed gap can change the spacing.
		// sorted is kept.
		public void removeRange (int index, int count)
		{
			super.removeRange (index, count);
			this.evenlySpaced = false;
		}

		// Updates the sorted and evenly spaced flags for count items inserted at startIndex.
		private void updateAfterInsert (int startIndex, int count)
		{
			if (!this.sorted)
				return;
			long[] array = this.items;
			boolean afterInsertIsSorted = (count == 1) || SciListUtil.getInstance ().areLongsSortedAscending (this.items, startIndex, count);
			int endInsertIndex = startIndex + count - 1;
			// Longs compare exactly here, so equal neighbours still count as sorted.
			if (afterInsertIsSorted)
				afterInsertIsSorted = (startIndex == 0) || (array[startIndex] >= array[startIndex - 1]);
			// The last inserted long must not be greater than the long that follows.
			if (afterInsertIsSorted)
				afterInsertIsSorted = (endInsertIndex >= this.count - 1) || (array[endInsertIndex] <= array[endInsertIndex + 1]);
			this.sorted = afterInsertIsSorted;
			if (!this.evenlySpaced)
				return;
			this.measuredStep = 1;
			double absoluteTolerance = this.stepSize * 1.25e-04;
			boolean isEvenlySpaced = (count == 1) || this.measureStep (startIndex, count, absoluteTolerance);
			if (!isEvenlySpaced)
			{
				this.evenlySpaced = false;
				return;
			}
			if ((this.count > count) && (count >= 2) && (Math.abs (this.stepSize - this.measuredStep) > absoluteTolerance))
			{
				this.evenlySpaced = false;
				return;
			}
			if (startIndex > 0)
			{
				// The gap to the previous long is computed as a double, so it cannot overflow even
				// when the two values are far apart.
				double deltaAtPrev = array[startIndex] - (double) array[startIndex - 1];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtPrev - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtPrev == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				// This step is then used to check the gap after the block, if there is one.
				this.stepSize = deltaAtPrev;
			}
			if (endInsertIndex < this.count - 1)
			{
				// Computes the gap to the following long as a double and applies the same two-item
				// and tolerance rules.
				double deltaAtNext = array[endInsertIndex + 1] - (double) array[endInsertIndex];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtNext - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtNext == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				this.stepSize = deltaAtNext;
				return;
			}
			// Reached when no long follows the inserted block. A single item sets the step to 1
			// here.
			this.stepSize = this.measuredStep;
		}

		public boolean insert (int index, long item)
		{
			// The item is stored and count raised before the flag update reads items.
			super.insert (index, item);
			this.updateAfterInsert (index, 1);
			return true;
		}

		public boolean insertRange (int startIndex, long[] source, int count)
		{
			// updateAfterInsert reads the block at startIndex after the base method has moved the
			// tail.
			super.insertRange (startIndex, source, count);
			this.updateAfterInsert (startIndex, count);
			return true;
		}

		public boolean addRange (long[] source, int count)
		{
			// The flags are updated only after count already covers the appended block.
			super.addRange (source, count);
			this.updateAfterAppend (count);
			return true;
		}

		public boolean add (long item)
		{
			// A single appended long is judged only by its gap and order against the previous
			// long.
			super.add (item);
			this.updateAfterAppend (1);
			return true;
		}
	}
	
	/**
	 * IntegerList follows the same array-and-count pattern for int values, with bulk reads turned
	 * into doubles by SciListUtil's int helpers.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class IntegerList extends AbstractIntegerList
	{
		public IntegerList (int capacity) {
			super (capacity);
		}

		// Growth follows the same rule: 4 slots when empty, else double, never less than
		// minCapacity. Example: for a full array of 16, insertRange of 20 needs 36, and doubling
		// gives only 32, so 36 is used.
		private void ensureCapacity (int minCapacity)
		{
			int[] oldItems = this.items;
			if (oldItems.length < minCapacity)
			{
				int newCapacity = oldItems.length == 0 ? 4 : (2 * oldItems.length);
				if (newCapacity < minCapacity)
					newCapacity = minCapacity;
				if (newCapacity < this.count)
					throw new IllegalArgumentException ("capacity");
				if (newCapacity != this.count)
				{
					if (newCapacity > 0)
					{
						int[] dst = new int[newCapacity];
						if (this.count > 0)
							System.arraycopy (oldItems, 0, dst, 0, this.count);
						this.items = dst;
					}
					else
						this.items = new int[0];
				}
			}
		}

		public boolean add (int item)
		{
			// Grows only when every slot is used, then stores at count.
			if (this.count == this.items.length)
				this.ensureCapacity (this.count + 1);
			this.items[this.count++] = item;
			++this.modCount;
			return true;
		}

		@Override
		public int set (int index, int item)
		{
			int[] array = this.items;
			int oldItem = array[index];
			++this.modCount;
			array[index] = item;
			return oldItem;
		}

		public void clear ()
		{
			// Does nothing on an empty list. Otherwise it zeroes the used slots and increments
			// modCount.
			if (this.count > 0)
			{
				Arrays.fill (this.items, 0, this.count, 0);
				this.count = 0;
				++this.modCount;
			}
		}

		public int getValue (int index)
		{
			return this.items[index];
		}

		// Resizes result to the index count and passes the int array, the index array and -1 to
		// SciListUtil.
		public void getDoubleValues (DoubleValues result, IntegerValues indices)
		{
			int count = indices.size ();
			result.setSize (count);
			double[] dst = result.getItemsArray ();
			int[] index = indices.getItemsArray ();
			SciListUtil.getInstance ().copyIndexedFromInts (this.items, -1, dst, index, count);
		}

		@Override
		public int getStartIndex ()
		{
			return -1;
		}

		// Returns a separate IntegerList built by copying. Example: for [4, 5, 6, 7], subList(1,
		// 4) holds [5, 6, 7].
		@Override
		public List<Integer> subList (int start, int end)
		{
			if ((start < 0) || (end > this.count))
				throw new IndexOutOfBoundsException ();
			if (start > end)
				throw new IllegalArgumentException ();
			IntegerList result = new IntegerList (end - start);
			System.arraycopy (this.items, start, result.items, 0, result.items.length);
			result.count = end - start;
			return result;
		}

		// Grows first so that the copy to slot count cannot run past the array.
		public boolean addRange (int[] source, int count)
		{
			this.ensureCapacity (this.count + count);
			System.arraycopy (source, 0, this.items, this.count, count);
			this.count += count;
			++this.modCount;
			return true;
		}

		// Overwrites in place without growing or changing count. The range must already be inside
		// the array.
		public void setRange (int startIndex, int[] source, int count)
		{
			System.arraycopy (source, 0, this.items, startIndex, count);
			++this.modCount;
		}

		// Sizes result to count, then lets SciListUtil fill it from the ints starting at
		// startIndex.
		@Override
		public void getDoubleValues (DoubleValues result, int startIndex, int count)
		{
			result.setSize (count);
			double[] dst = result.getItemsArray ();
			SciListUtil.getInstance ().copyRangeFromInts (this.items, -1, dst, startIndex, count);
		}

		// The tail moves right by count before source is copied in. Overlap within the array is
		// handled by System.arraycopy.
		@Override
		public boolean insertRange (int startIndex, int[] source, int count)
		{
			this.ensureCapacity (this.count + count);
			System.arraycopy (this.items, startIndex, this.items, startIndex + count, this.count - startIndex);
			System.arraycopy (source, 0, this.items, startIndex, count);
			this.count += count;
			++this.modCount;
			return true;
		}

		// index is expected in 0..count. Items at index and after move up one slot.
		public boolean insert (int index, int item)
		{
			if (this.count == this.items.length)
				this.ensureCapacity (this.count + 1);
			if (index < this.count)
				System.arraycopy (this.items, index, this.items, index + 1, this.count - index);
			this.items[index] = item;
			this.count++;
			++this.modCount;
			return true;
		}

		@Override
		public void removeRange (int index, int count)
		{
			// Does nothing when count is zero or less. Otherwise it shifts the tail down and
			// zeroes the freed slots at the end.
			if (count > 0)
			{
				int stop = this.count - count;
				this.count = stop;
				if (index < stop)
					System.arraycopy (this.items, index + count, this.items, index, stop - index);
				Arrays.fill (this.items, this.count, count + this.count, 0);
				++this.modCount;
			}
		}
	}
	
	/**
	 * SmartIntegerList carries the same order and spacing tracking as SmartDoubleList for ints,
	 * computing gaps as doubles.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class SmartIntegerList extends IntegerList implements ISmartList
	{
		private boolean sorted;
		private boolean evenlySpaced;
		private double stepSize;
		private double measuredStep;

		// A new list is sorted and evenly spaced with a step of 1.
		public SmartIntegerList (int capacity)
		{
			super (capacity);
			this.sorted = true;
			this.evenlySpaced = true;
			this.stepSize = 1;
		}

		private boolean measureStep (int index, int count, double absoluteTolerance)
		{
			// Measures with SciListUtil's int step helper, and any positive result counts as even
			// spacing.
			this.measuredStep = SciListUtil.getInstance ().measureStepOfInts (this.items, index, count, absoluteTolerance);
			return (this.measuredStep > 0);
		}

		// Updates the sorted and evenly spaced flags for the last count appended items.
		private void updateAfterAppend (int count)
		{
			// Once data is unsorted, neither flag is reevaluated until clear.
			if (!this.sorted)
				return;
			int startInsertIndex = this.count - count;
			int[] array = this.items;
			// One item is trivially in order. A longer block is checked by SciListUtil.
			boolean afterInsertIsSorted = ((count == 1) || SciListUtil.getInstance ().areIntsSortedAscending (this.items, startInsertIndex, count));
			if (afterInsertIsSorted && (this.count > 1))
				afterInsertIsSorted = (startInsertIndex <= 0) || !(array[startInsertIndex] < array[startInsertIndex - 1]);
			this.sorted = afterInsertIsSorted;
			if (!this.evenlySpaced)
				return;
			this.measuredStep = 1;
			double absoluteTolerance = this.stepSize * 1.25e-04;
			// One int is judged only by its gap to the previous int, further down.
			boolean isEvenlySpaced = (count == 1) || this.measureStep (startInsertIndex, count, absoluteTolerance);
			if (!isEvenlySpaced)
			{
				this.evenlySpaced = false;
				return;
			}
			// The step of a multi-item block must match stepSize when old items exist.
			if ((this.count > count) && (count >= 2) && (Math.abs (this.stepSize - this.measuredStep) > absoluteTolerance))
			{
				this.evenlySpaced = false;
				return;
			}
			if (startInsertIndex > 0)
			{
				// The double cast keeps the gap exact even when int subtraction would overflow:
				// Integer.MAX_VALUE minus Integer.MIN_VALUE gives 4294967295.0 instead of wrapping
				// to -1.
				double deltaAtPrev = array[startInsertIndex] - (double) array[startInsertIndex - 1];
				// Example: [0] then add(5) leaves two items, so the gap of 5 becomes the step. A
				// later add(10) matches within 0.000625 and keeps the list even.
				if (this.count > 2)
				{
					if (Math.abs (deltaAtPrev - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtPrev == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				this.stepSize = deltaAtPrev;
				return;
			}
			// Reached only when the append filled an empty list.
			this.stepSize = this.measuredStep;
		}

		@Override
		public int set (int index, int item)
		{
			int[] array = this.items;
			int oldItem = array[index];
			++this.modCount;
			array[index] = item;
			return oldItem;
		}

		public void clear ()
		{
			// The base clear runs first, then the flags and step are reset.
			super.clear ();
			this.sorted = true;
			this.evenlySpaced = true;
			this.stepSize = 1;
		}

		@Override
		public int findIndex (Comparable item, IndexSearchMode searchMode)
		{
			Integer intItem = (Integer) item;
			return SciListUtil.getInstance ().findIndexInInts (this.items, 0, this.count, this.sorted, intItem.intValue (), searchMode);
		}

		public int findIndex (double item, IndexSearchMode searchMode)
		{
			// The cast truncates toward zero, and values beyond the int range become
			// Integer.MIN_VALUE or Integer.MAX_VALUE. For example 3e10 is searched as 2147483647.
			return SciListUtil.getInstance ().findIndexInInts (this.items, 0, this.count, this.sorted, (int) item, searchMode);
		}

		public boolean isDataSortedAscending ()
		{
			return this.sorted;
		}

		public boolean isDataEvenlySpaced ()
		{
			return this.evenlySpaced;
		}

		public void removeRange (int index, int count)
		{
			// Spacing may change when a run is removed, so evenlySpaced is cleared. sorted is
			// kept.
			super.removeRange (index, count);
			this.evenlySpaced = false;
		}

		// Updates the sorted and evenly spaced flags for count items inserted at startIndex.
		private void updateAfterInsert (int startIndex, int count)
		{
			if (!this.sorted)
				return;
			int[] array = this.items;
			boolean afterInsertIsSorted = (count == 1) || SciListUtil.getInstance ().areIntsSortedAscending (this.items, startIndex, count);
			int endInsertIndex = startIndex + count - 1;
			// The inserted block must start no lower than the int before it.
			if (afterInsertIsSorted)
				afterInsertIsSorted = (startIndex == 0) || (array[startIndex] >= array[startIndex - 1]);
			// The inserted block must end no higher than the int after it.
			if (afterInsertIsSorted)
				afterInsertIsSorted = (endInsertIndex >= this.count - 1) || (array[endInsertIndex] <= array[endInsertIndex + 1]);
			this.sorted = afterInsertIsSorted;
			if (!this.evenlySpaced)
				return;
			this.measuredStep = 1;
			double absoluteTolerance = this.stepSize * 1.25e-04;
			boolean isEvenlySpaced = (count == 1) || this.measureStep (startIndex, count, absoluteTolerance);
			if (!isEvenlySpaced)
			{
				this.evenlySpaced = false;
				return;
			}
			if ((this.count > count) && (count >= 2) && (Math.abs (this.stepSize - this.measuredStep) > absoluteTolerance))
			{
				this.evenlySpaced = false;
				return;
			}
			if (startIndex > 0)
			{
				// Computes the gap to the previous int in double, so no int overflow can happen.
				double deltaAtPrev = array[startIndex] - (double) array[startIndex - 1];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtPrev - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtPrev == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				// This step is what the gap after the block is then compared against.
				this.stepSize = deltaAtPrev;
			}
			if (endInsertIndex < this.count - 1)
			{
				// Computes the gap to the following int in double and applies the same two-item
				// and tolerance rules.
				double deltaAtNext = array[endInsertIndex + 1] - (double) array[endInsertIndex];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtNext - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtNext == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				this.stepSize = deltaAtNext;
				return;
			}
			// Reached when the block ends the list. stepSize then takes measuredStep.
			this.stepSize = this.measuredStep;
		}

		public boolean insert (int index, int item)
		{
			// The item is stored before the flags are updated.
			super.insert (index, item);
			this.updateAfterInsert (index, 1);
			return true;
		}

		public boolean insertRange (int startIndex, int[] source, int count)
		{
			// The block is in place before updateAfterInsert reads it.
			super.insertRange (startIndex, source, count);
			this.updateAfterInsert (startIndex, count);
			return true;
		}

		public boolean addRange (int[] source, int count)
		{
			// count already covers the appended block when updateAfterAppend runs.
			super.addRange (source, count);
			this.updateAfterAppend (count);
			return true;
		}

		public boolean add (int item)
		{
			// A single int is appended, so updateAfterAppend gets a count of 1.
			super.add (item);
			this.updateAfterAppend (1);
			return true;
		}
	}
	
	/**
	 * ShortList follows the same array-and-count pattern for short values, with bulk reads to
	 * double done by SciListUtil's short helpers.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class ShortList extends AbstractShortList
	{
		public ShortList (int capacity) {
			super (capacity);
		}

		// Growth follows the same rule: 4 slots when empty, else double, at least minCapacity.
		private void ensureCapacity (int minCapacity)
		{
			short[] oldItems = this.items;
			if (oldItems.length < minCapacity)
			{
				int newCapacity = oldItems.length == 0 ? 4 : (2 * oldItems.length);
				if (newCapacity < minCapacity)
					newCapacity = minCapacity;
				if (newCapacity < this.count)
					throw new IllegalArgumentException ("capacity");
				if (newCapacity != this.count)
				{
					if (newCapacity > 0)
					{
						short[] dst = new short[newCapacity];
						if (this.count > 0)
							System.arraycopy (oldItems, 0, dst, 0, this.count);
						this.items = dst;
					}
					else
						this.items = new short[0];
				}
			}
		}

		public boolean add (short item)
		{
			// Reallocates only when full, then stores the short at count.
			if (this.count == this.items.length)
				this.ensureCapacity (this.count + 1);
			this.items[this.count++] = item;
			++this.modCount;
			return true;
		}

		@Override
		public short set (int index, short item)
		{
			short[] array = this.items;
			short oldItem = array[index];
			++this.modCount;
			array[index] = item;
			return oldItem;
		}

		@Override
		public short getValue (int index)
		{
			return this.items[index];
		}

		public void clear ()
		{
			// The (short) cast picks the short[] version of Arrays.fill. An empty list is left
			// alone and modCount is not incremented.
			if (this.count > 0)
			{
				Arrays.fill (this.items, 0, this.count, (short) 0);
				this.count = 0;
				++this.modCount;
			}
		}

		// Resizes result to the index count and passes the short array, the index array and -1 to
		// SciListUtil.
		public void getDoubleValues (DoubleValues result, IntegerValues indices)
		{
			int count = indices.size ();
			result.setSize (count);
			double[] dst = result.getItemsArray ();
			int[] index = indices.getItemsArray ();
			SciListUtil.getInstance ().copyIndexedFromShorts (this.items, -1, dst, index, count);
		}

		@Override
		public int getStartIndex ()
		{
			return -1;
		}

		// Returns a new ShortList filled by copying, with bounds checked against count.
		@Override
		public List<Short> subList (int start, int end)
		{
			if ((start < 0) || (end > this.count))
				throw new IndexOutOfBoundsException ();
			if (start > end)
				throw new IllegalArgumentException ();
			ShortList result = new ShortList (end - start);
			System.arraycopy (this.items, start, result.items, 0, result.items.length);
			result.count = end - start;
			return result;
		}

		// Overwrites in place. Nothing is grown and count stays as it is.
		public void setRange (int startIndex, short[] source, int count)
		{
			System.arraycopy (source, 0, this.items, startIndex, count);
			++this.modCount;
		}

		// Grows to fit count + count, then appends source[0..count).
		public boolean addRange (short[] source, int count)
		{
			this.ensureCapacity (this.count + count);
			System.arraycopy (source, 0, this.items, this.count, count);
			this.count += count;
			++this.modCount;
			return true;
		}

		// Sizes result to count and lets SciListUtil fill it from the shorts starting at
		// startIndex.
		@Override
		public void getDoubleValues (DoubleValues result, int startIndex, int count)
		{
			result.setSize (count);
			double[] dst = result.getItemsArray ();
			SciListUtil.getInstance ().copyRangeFromShorts (this.items, -1, dst, startIndex, count);
		}

		// Grows, shifts the tail right by count, then copies source into the gap.
		@Override
		public boolean insertRange (int startIndex, short[] source, int count)
		{
			this.ensureCapacity (this.count + count);
			System.arraycopy (this.items, startIndex, this.items, startIndex + count, this.count - startIndex);
			System.arraycopy (source, 0, this.items, startIndex, count);
			this.count += count;
			++this.modCount;
			return true;
		}

		// index is expected in 0..count, and the shift is skipped when index equals count.
		public boolean insert (int index, short item)
		{
			if (this.count == this.items.length)
				this.ensureCapacity (this.count + 1);
			if (index < this.count)
				System.arraycopy (this.items, index, this.items, index + 1, this.count - index);
			this.items[index] = item;
			this.count++;
			++this.modCount;
			return true;
		}

		@Override
		public void removeRange (int index, int count)
		{
			// Does nothing when count is zero or less. The (short) cast again picks the short[]
			// version of Arrays.fill for the freed slots.
			if (count > 0)
			{
				int stop = this.count - count;
				this.count = stop;
				if (index < stop)
					System.arraycopy (this.items, index + count, this.items, index, stop - index);
				Arrays.fill (this.items, this.count, count + this.count, (short) 0);
				++this.modCount;
			}
		}
	}
	
	/**
	 * SmartShortList carries the same order and spacing tracking for shorts. Gaps are computed in
	 * int arithmetic and then stored as doubles.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class SmartShortList extends ShortList implements ISmartList
	{
		private boolean sorted;
		private boolean evenlySpaced;
		private double stepSize;
		private double measuredStep;

		// A new list is sorted and evenly spaced with a step of 1.
		public SmartShortList (int capacity)
		{
			super (capacity);
			this.sorted = true;
			this.evenlySpaced = true;
			this.stepSize = 1;
		}

		private boolean measureStep (int index, int count, double absoluteTolerance)
		{
			// Measures with SciListUtil's short step helper, and any positive result counts as
			// even spacing.
			this.measuredStep = SciListUtil.getInstance ().measureStepOfShorts (this.items, index, count, absoluteTolerance);
			return (this.measuredStep > 0);
		}

		// Updates the sorted and evenly spaced flags for the last count appended items.
		private void updateAfterAppend (int count)
		{
			// Once unsorted, the list stops tracking until clear.
			if (!this.sorted)
				return;
			int startInsertIndex = this.count - count;
			short[] array = this.items;
			// Only a block of two or more shorts is checked by SciListUtil.
			boolean afterInsertIsSorted = ((count == 1) || SciListUtil.getInstance ().areShortsSortedAscending (this.items, startInsertIndex, count));
			if (afterInsertIsSorted && (this.count > 1))
				afterInsertIsSorted = (startInsertIndex <= 0) || !(array[startInsertIndex] < array[startInsertIndex - 1]);
			this.sorted = afterInsertIsSorted;
			if (!this.evenlySpaced)
				return;
			this.measuredStep = 1;
			double absoluteTolerance = this.stepSize * 1.25e-04;
			boolean isEvenlySpaced = (count == 1) || this.measureStep (startInsertIndex, count, absoluteTolerance);
			if (!isEvenlySpaced)
			{
				this.evenlySpaced = false;
				return;
			}
			// With old items present, a block of two or more must have the current step within
			// tolerance.
			if ((this.count > count) && (count >= 2) && (Math.abs (this.stepSize - this.measuredStep) > absoluteTolerance))
			{
				this.evenlySpaced = false;
				return;
			}
			if (startInsertIndex > 0)
			{
				// Both shorts are promoted to int before subtracting, so the gap cannot overflow.
				// Example: from -32768 to 32767 the gap is 65535.
				double deltaAtPrev = array[startInsertIndex] - array[startInsertIndex - 1];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtPrev - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtPrev == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				this.stepSize = deltaAtPrev;
				return;
			}
			// Reached only when the appended block started an empty list.
			this.stepSize = this.measuredStep;
		}

		@Override
		public short set (int index, short item)
		{
			short[] array = this.items;
			short oldItem = array[index];
			++this.modCount;
			array[index] = item;
			return oldItem;
		}

		public void clear ()
		{
			// The base clear runs first, then the tracking state is restored.
			super.clear ();
			this.sorted = true;
			this.evenlySpaced = true;
			this.stepSize = 1;
		}

		@Override
		public int findIndex (Comparable item, IndexSearchMode searchMode)
		{
			Short shortItem = (Short) item;
			return SciListUtil.getInstance ().findIndexInShorts (this.items, 0, this.count, this.sorted, shortItem.shortValue (), searchMode);
		}

		public int findIndex (double item, IndexSearchMode searchMode)
		{
			// The double is narrowed to int and then to short, so out-of-range values wrap.
			// Example: 70000.0 becomes int 70000 and then short 4464.
			return SciListUtil.getInstance ().findIndexInShorts (this.items, 0, this.count, this.sorted, (short) item, searchMode);
		}

		public boolean isDataSortedAscending ()
		{
			return this.sorted;
		}

		public boolean isDataEvenlySpaced ()
		{
			return this.evenlySpaced;
		}

		public void removeRange (int index, int count)
		{
			// evenlySpaced is cleared after any removal call, and sorted is kept.
			super.removeRange (index, count);
			this.evenlySpaced = false;
		}

		// Updates the sorted and evenly spaced flags for count items inserted at startIndex.
		private void updateAfterInsert (int startIndex, int count)
		{
			if (!this.sorted)
				return;
			short[] array = this.items;
			boolean afterInsertIsSorted = (count == 1) || SciListUtil.getInstance ().areShortsSortedAscending (this.items, startIndex, count);
			int endInsertIndex = startIndex + count - 1;
			// The block must start no lower than the short before it.
			if (afterInsertIsSorted)
				afterInsertIsSorted = (startIndex == 0) || (array[startIndex] >= array[startIndex - 1]);
			// The block must end no higher than the short after it.
			if (afterInsertIsSorted)
				afterInsertIsSorted = (endInsertIndex >= this.count - 1) || (array[endInsertIndex] <= array[endInsertIndex + 1]);
			this.sorted = afterInsertIsSorted;
			if (!this.evenlySpaced)
				return;
			this.measuredStep = 1;
			double absoluteTolerance = this.stepSize * 1.25e-04;
			boolean isEvenlySpaced = (count == 1) || this.measureStep (startIndex, count, absoluteTolerance);
			if (!isEvenlySpaced)
			{
				this.evenlySpaced = false;
				return;
			}
			if ((this.count > count) && (count >= 2) && (Math.abs (this.stepSize - this.measuredStep) > absoluteTolerance))
			{
				this.evenlySpaced = false;
				return;
			}
			if (startIndex > 0)
			{
				// The gap is an int difference of the promoted shorts, stored as a double.
				double deltaAtPrev = array[startIndex] - array[startIndex - 1];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtPrev - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtPrev == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				// The gap after the block is compared with this newly adopted step.
				this.stepSize = deltaAtPrev;
			}
			if (endInsertIndex < this.count - 1)
			{
				// The gap to the following short is computed in int and checked under the same
				// rules.
				double deltaAtNext = array[endInsertIndex + 1] - array[endInsertIndex];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtNext - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtNext == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				this.stepSize = deltaAtNext;
				return;
			}
			// Reached when the block is at the end of the list.
			this.stepSize = this.measuredStep;
		}

		public boolean insert (int index, short item)
		{
			// The item is stored before the flags are updated.
			super.insert (index, item);
			this.updateAfterInsert (index, 1);
			return true;
		}

		public boolean insertRange (int startIndex, short[] source, int count)
		{
			// updateAfterInsert reads the block after the base method has put it in place.
			super.insertRange (startIndex, source, count);
			this.updateAfterInsert (startIndex, count);
			return true;
		}

		public boolean addRange (short[] source, int count)
		{
			// The flags are updated after the base append has raised count.
			super.addRange (source, count);
			this.updateAfterAppend (count);
			return true;
		}

		public boolean add (short item)
		{
			// Appends one short, then updates the flags for that single item.
			super.add (item);
			this.updateAfterAppend (1);
			return true;
		}
	}

	/**
	 * ByteList follows the same array-and-count pattern for byte values, with bulk reads to double
	 * done by SciListUtil's byte helpers.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class ByteList extends AbstractByteList
	{
		public ByteList (int capacity) {
			super (capacity);
		}

		// Growth follows the same rule: 4 slots when empty, else double, at least minCapacity.
		private void ensureCapacity (int minCapacity)
		{
			byte[] oldItems = this.items;
			if (oldItems.length < minCapacity)
			{
				int newCapacity = oldItems.length == 0 ? 4 : (2 * oldItems.length);
				if (newCapacity < minCapacity)
					newCapacity = minCapacity;
				if (newCapacity < this.count)
					throw new IllegalArgumentException ("capacity");
				if (newCapacity != this.count)
				{
					if (newCapacity > 0)
					{
						byte[] dst = new byte[newCapacity];
						if (this.count > 0)
							System.arraycopy (oldItems, 0, dst, 0, this.count);
						this.items = dst;
					}
					else
						this.items = new byte[0];
				}
			}
		}

		public boolean add (byte item)
		{
			// Reallocates only when full, then stores the byte at count.
			if (this.count == this.items.length)
				this.ensureCapacity (this.count + 1);
			this.items[this.count++] = item;
			++this.modCount;
			return true;
		}

		@Override
		public byte set (int index, byte item)
		{
			byte[] array = this.items;
			byte oldItem = array[index];
			++this.modCount;
			array[index] = item;
			return oldItem;
		}

		@Override
		public byte getValue (int index)
		{
			return this.items[index];
		}

		public void clear ()
		{
			// The (byte) cast picks the byte[] version of Arrays.fill. Nothing happens on an empty
			// list.
			if (this.count > 0)
			{
				Arrays.fill (this.items, 0, this.count, (byte) 0);
				this.count = 0;
				++this.modCount;
			}
		}

		// Resizes result to the index count and passes the byte array, the index array and -1 to
		// SciListUtil.
		public void getDoubleValues (DoubleValues result, IntegerValues indices)
		{
			int count = indices.size ();
			result.setSize (count);
			double[] dst = result.getItemsArray ();
			int[] index = indices.getItemsArray ();
			SciListUtil.getInstance ().copyIndexedFromBytes (this.items, -1, dst, index, count);
		}

		@Override
		public int getStartIndex ()
		{
			return -1;
		}

		// Returns a new ByteList filled by copying, bounded by count.
		@Override
		public List<Byte> subList (int start, int end)
		{
			if ((start < 0) || (end > this.count))
				throw new IndexOutOfBoundsException ();
			if (start > end)
				throw new IllegalArgumentException ();
			ByteList result = new ByteList (end - start);
			System.arraycopy (this.items, start, result.items, 0, result.items.length);
			result.count = end - start;
			return result;
		}

		// Overwrites in place without growing or changing count.
		public void setRange (int startIndex, byte[] source, int count)
		{
			System.arraycopy (source, 0, this.items, startIndex, count);
			++this.modCount;
		}

		// Grows to fit, then appends source[0..count) after the current items.
		public boolean addRange (byte[] source, int count)
		{
			this.ensureCapacity (this.count + count);
			System.arraycopy (source, 0, this.items, this.count, count);
			this.count += count;
			++this.modCount;
			return true;
		}

		// Sizes result to count, then lets SciListUtil fill it from the bytes starting at
		// startIndex.
		@Override
		public void getDoubleValues (DoubleValues result, int startIndex, int count)
		{
			result.setSize (count);
			double[] dst = result.getItemsArray ();
			SciListUtil.getInstance ().copyRangeFromBytes (this.items, -1, dst, startIndex, count);
		}

		// Grows, moves the tail right by count, then fills the gap from source.
		@Override
		public boolean insertRange (int startIndex, byte[] source, int count)
		{
			this.ensureCapacity (this.count + count);
			System.arraycopy (this.items, startIndex, this.items, startIndex + count, this.count - startIndex);
			System.arraycopy (source, 0, this.items, startIndex, count);
			this.count += count;
			++this.modCount;
			return true;
		}

		// index is expected in 0..count, and at count no shift is needed.
		public boolean insert (int index, byte item)
		{
			if (this.count == this.items.length)
				this.ensureCapacity (this.count + 1);
			if (index < this.count)
				System.arraycopy (this.items, index, this.items, index + 1, this.count - index);
			this.items[index] = item;
			this.count++;
			++this.modCount;
			return true;
		}

		@Override
		public void removeRange (int index, int count)
		{
			// Does nothing when count is zero or less. Otherwise it shifts the tail and zeroes the
			// freed byte slots.
			if (count > 0)
			{
				int stop = this.count - count;
				this.count = stop;
				if (index < stop)
					System.arraycopy (this.items, index + count, this.items, index, stop - index);
				Arrays.fill (this.items, this.count, count + this.count, (byte) 0);
				++this.modCount;
			}
		}
	}

	/**
	 * SmartByteList carries the same order and spacing tracking for bytes. Gaps are computed on
	 * int-promoted values and kept as doubles.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class SmartByteList extends ByteList implements ISmartList
	{
		private boolean sorted;
		private boolean evenlySpaced;
		private double stepSize;
		private double measuredStep;

		// A new list is sorted and evenly spaced with a step of 1.
		public SmartByteList (int capacity)
		{
			super (capacity);
			this.sorted = true;
			this.evenlySpaced = true;
			this.stepSize = 1;
		}

		private boolean measureStep (int index, int count, double absoluteTolerance)
		{
			// Measures with SciListUtil's byte step helper, and any positive result counts as even
			// spacing.
			this.measuredStep = SciListUtil.getInstance ().measureStepOfBytes (this.items, index, count, absoluteTolerance);
			return (this.measuredStep > 0);
		}

		// Updates the sorted and evenly spaced flags for the last count appended items.
		private void updateAfterAppend (int count)
		{
			// Once unsorted, tracking stops until clear.
			if (!this.sorted)
				return;
			int startInsertIndex = this.count - count;
			byte[] array = this.items;
			// A block of two or more bytes is checked by SciListUtil. One byte is trivially in
			// order.
			boolean afterInsertIsSorted = ((count == 1) || SciListUtil.getInstance ().areBytesSortedAscending (this.items, startInsertIndex, count));
			if (afterInsertIsSorted && (this.count > 1))
				afterInsertIsSorted = (startInsertIndex <= 0) || !(array[startInsertIndex] < array[startInsertIndex - 1]);
			this.sorted = afterInsertIsSorted;
			if (!this.evenlySpaced)
				return;
			this.measuredStep = 1;
			double absoluteTolerance = this.stepSize * 1.25e-04;
			boolean isEvenlySpaced = (count == 1) || this.measureStep (startInsertIndex, count, absoluteTolerance);
			if (!isEvenlySpaced)
			{
				this.evenlySpaced = false;
				return;
			}
			// A multi-byte block after old items must have the current step within tolerance.
			if ((this.count > count) && (count >= 2) && (Math.abs (this.stepSize - this.measuredStep) > absoluteTolerance))
			{
				this.evenlySpaced = false;
				return;
			}
			if (startInsertIndex > 0)
			{
				// Both bytes are promoted to int before subtracting, so the gap from -128 to 127
				// is 255 rather than a wrapped byte.
				double deltaAtPrev = array[startInsertIndex] - array[startInsertIndex - 1];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtPrev - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtPrev == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				this.stepSize = deltaAtPrev;
				return;
			}
			// Reached only when the list was empty before the append.
			this.stepSize = this.measuredStep;
		}

		@Override
		public byte set (int index, byte item)
		{
			byte[] array = this.items;
			byte oldItem = array[index];
			++this.modCount;
			array[index] = item;
			return oldItem;
		}

		public void clear ()
		{
			// The base clear runs first, then the tracking state is reset.
			super.clear ();
			this.sorted = true;
			this.evenlySpaced = true;
			this.stepSize = 1;
		}

		@Override
		public int findIndex (Comparable item, IndexSearchMode searchMode)
		{
			Byte byteItem = (Byte) item;
			return SciListUtil.getInstance ().findIndexInBytes (this.items, 0, this.count, this.sorted, byteItem, searchMode);
		}

		@Override
		public int findIndex (double item, IndexSearchMode searchMode)
		{
			// The double is narrowed to int and then to byte, so 300.0 becomes int 300 and then
			// byte 44.
			return SciListUtil.getInstance ().findIndexInBytes (this.items, 0, this.count, this.sorted, (byte) item, searchMode);
		}

		public boolean isDataSortedAscending ()
		{
			return this.sorted;
		}

		public boolean isDataEvenlySpaced ()
		{
			return this.evenlySpaced;
		}

		public void removeRange (int index, int count)
		{
			// evenlySpaced is cleared after any removal call. sorted is kept.
			super.removeRange (index, count);
			this.evenlySpaced = false;
		}

		// Updates the sorted and evenly spaced flags for count items inserted at startIndex.
		private void updateAfterInsert (int startIndex, int count)
		{
			if (!this.sorted)
				return;
			byte[] array = this.items;
			boolean afterInsertIsSorted = (count == 1) || SciListUtil.getInstance ().areBytesSortedAscending (this.items, startIndex, count);
			int endInsertIndex = startIndex + count - 1;
			// The block must start no lower than the byte before it.
			if (afterInsertIsSorted)
				afterInsertIsSorted = (startIndex == 0) || (array[startIndex] >= array[startIndex - 1]);
			// The block must end no higher than the byte after it.
			if (afterInsertIsSorted)
				afterInsertIsSorted = (endInsertIndex >= this.count - 1) || (array[endInsertIndex] <= array[endInsertIndex + 1]);
			this.sorted = afterInsertIsSorted;
			if (!this.evenlySpaced)
				return;
			this.measuredStep = 1;
			double absoluteTolerance = this.stepSize * 1.25e-04;
			boolean isEvenlySpaced = (count == 1) || this.measureStep (startIndex, count, absoluteTolerance);
			if (!isEvenlySpaced)
			{
				this.evenlySpaced = false;
				return;
			}
			if ((this.count > count) && (count >= 2) && (Math.abs (this.stepSize - this.measuredStep) > absoluteTolerance))
			{
				this.evenlySpaced = false;
				return;
			}
			if (startIndex > 0)
			{
				// The gap is an int difference of the promoted bytes, kept as a double.
				double deltaAtPrev = array[startIndex] - array[startIndex - 1];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtPrev - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtPrev == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				// The gap after the block is checked against this newly adopted step.
				this.stepSize = deltaAtPrev;
			}
			if (endInsertIndex < this.count - 1)
			{
				// The gap to the following byte is computed the same way and checked under the
				// same rules.
				double deltaAtNext = array[endInsertIndex + 1] - array[endInsertIndex];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtNext - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtNext == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				this.stepSize = deltaAtNext;
				return;
			}
			// Reached when the block is at the end of the list.
			this.stepSize = this.measuredStep;
		}

		public boolean insert (int index, byte item)
		{
			// The byte is stored before the flags are updated.
			super.insert (index, item);
			this.updateAfterInsert (index, 1);
			return true;
		}

		public boolean insertRange (int startIndex, byte[] source, int count)
		{
			// updateAfterInsert sees the block only after the tail has moved.
			super.insertRange (startIndex, source, count);
			this.updateAfterInsert (startIndex, count);
			return true;
		}

		public boolean addRange (byte[] source, int count)
		{
			// The flags are updated after the base append has raised count.
			super.addRange (source, count);
			this.updateAfterAppend (count);
			return true;
		}

		public boolean add (byte item)
		{
			// Appends one byte, then updates the flags for that single item.
			super.add (item);
			this.updateAfterAppend (1);
			return true;
		}
	}

	/**
	 * DateList stores values as longs, just like LongList, but is typed for Date. Its add, set and
	 * range methods take long values, and its bulk reads use SciListUtil's long helpers.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class DateList extends AbstractTimestampList
	{
		public DateList (int capacity) {
			super (capacity);
		}

		// Growth follows the same rule as the other lists: 4 slots when empty, else double, at
		// least minCapacity.
		private void ensureCapacity (int minCapacity)
		{
			long[] oldItems = this.items;
			if (oldItems.length < minCapacity)
			{
				int newCapacity = oldItems.length == 0 ? 4 : (2 * oldItems.length);
				if (newCapacity < minCapacity)
					newCapacity = minCapacity;
				if (newCapacity < this.count)
					throw new IllegalArgumentException ("capacity");
				if (newCapacity != this.count)
				{
					if (newCapacity > 0)
					{
						long[] dst = new long[newCapacity];
						if (this.count > 0)
							System.arraycopy (oldItems, 0, dst, 0, this.count);
						this.items = dst;
					}
					else
						this.items = new long[0];
				}
			}
		}

		public boolean add (long item)
		{
			// Grows only when full, then stores the long value at count.
			if (this.count == this.items.length)
				this.ensureCapacity (this.count + 1);
			this.items[this.count++] = item;
			++this.modCount;
			return true;
		}

		@Override
		public long set (int index, long item)
		{
			long[] array = this.items;
			long oldItem = array[index];
			++this.modCount;
			array[index] = item;
			return oldItem;
		}

		public long getValue (int index)
		{
			return this.items[index];
		}

		public void clear ()
		{
			// An empty list is left untouched. Otherwise the used slots are zeroed and modCount is
			// incremented.
			if (this.count > 0)
			{
				Arrays.fill (this.items, 0, this.count, 0);
				this.count = 0;
				++this.modCount;
			}
		}

		// Uses the same long indexed copy as LongList, passing both arrays and -1.
		public void getDoubleValues (DoubleValues result, IntegerValues indices)
		{
			int count = indices.size ();
			result.setSize (count);
			double[] dst = result.getItemsArray ();
			int[] index = indices.getItemsArray ();
			SciListUtil.getInstance ().copyIndexedFromLongs (this.items, -1, dst, index, count);
		}

		@Override
		public int getStartIndex ()
		{
			return -1;
		}

		// Returns a new DateList filled by copying the long values, even though it is typed as
		// List<Date>.
		@Override
		public List<Date> subList (int start, int end)
		{
			if ((start < 0) || (end > this.count))
				throw new IndexOutOfBoundsException ();
			if (start > end)
				throw new IllegalArgumentException ();
			DateList result = new DateList (end - start);
			System.arraycopy (this.items, start, result.items, 0, result.items.length);
			result.count = end - start;
			return result;
		}

		// Overwrites in place. The range must already be inside the array.
		public void setRange (int startIndex, long[] source, int count)
		{
			System.arraycopy (source, 0, this.items, startIndex, count);
			++this.modCount;
		}

		// Grows to fit, then appends source[0..count) as raw long values.
		public boolean addRange (long[] source, int count)
		{
			this.ensureCapacity (this.count + count);
			System.arraycopy (source, 0, this.items, this.count, count);
			this.count += count;
			++this.modCount;
			return true;
		}

		// Uses the same long range copy as LongList.
		@Override
		public void getDoubleValues (DoubleValues result, int startIndex, int count)
		{
			result.setSize (count);
			double[] dst = result.getItemsArray ();
			SciListUtil.getInstance ().copyRangeFromLongs (this.items, -1, dst, startIndex, count);
		}

		// Grows, moves the tail right by count, then copies source into the gap.
		@Override
		public boolean insertRange (int startIndex, long[] source, int count)
		{
			this.ensureCapacity (this.count + count);
			System.arraycopy (this.items, startIndex, this.items, startIndex + count, this.count - startIndex);
			System.arraycopy (source, 0, this.items, startIndex, count);
			this.count += count;
			++this.modCount;
			return true;
		}

		// index is expected in 0..count, and the shift is skipped at count.
		public boolean insert (int index, long item)
		{
			if (this.count == this.items.length)
				this.ensureCapacity (this.count + 1);
			if (index < this.count)
				System.arraycopy (this.items, index, this.items, index + 1, this.count - index);
			this.items[index] = item;
			this.count++;
			++this.modCount;
			return true;
		}

		@Override
		public void removeRange (int index, int count)
		{
			// Does nothing when count is zero or less. Otherwise it shifts the tail and zeroes the
			// freed slots.
			if (count > 0)
			{
				int stop = this.count - count;
				this.count = stop;
				if (index < stop)
					System.arraycopy (this.items, index + count, this.items, index, stop - index);
				Arrays.fill (this.items, this.count, count + this.count, 0);
				++this.modCount;
			}
		}
	}

	/**
	 * SmartDateList tracks order and spacing of the stored long values exactly as SmartLongList
	 * does, and uses the same SciListUtil long helpers.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class SmartDateList extends DateList implements ISmartList
	{
		private boolean sorted;
		private boolean evenlySpaced;
		private double stepSize;
		private double measuredStep;

		// A new list is sorted and evenly spaced with a step of 1.
		public SmartDateList (int capacity)
		{
			super (capacity);
			this.sorted = true;
			this.evenlySpaced = true;
			this.stepSize = 1;
		}

		private boolean measureStep (int index, int count, double absoluteTolerance)
		{
			// Shares SciListUtil's long step helper with SmartLongList.
			this.measuredStep = SciListUtil.getInstance ().measureStepOfLongs (this.items, index, count, absoluteTolerance);
			return (this.measuredStep > 0);
		}

		// Updates the sorted and evenly spaced flags for the last count appended items.
		private void updateAfterAppend (int count)
		{
			// Once unsorted, tracking stops until clear.
			if (!this.sorted)
				return;
			int startInsertIndex = this.count - count;
			long[] array = this.items;
			// A block of two or more values is checked by the long sort helper.
			boolean afterInsertIsSorted = ((count == 1) || SciListUtil.getInstance ().areLongsSortedAscending (this.items, startInsertIndex, count));
			if (afterInsertIsSorted && (this.count > 1))
				afterInsertIsSorted = (startInsertIndex <= 0) || !(array[startInsertIndex] < array[startInsertIndex - 1]);
			this.sorted = afterInsertIsSorted;
			if (!this.evenlySpaced)
				return;
			this.measuredStep = 1;
			// The tolerance is relative to the step. Example: with a step of 60000 it is 7.5, so
			// gaps from 59992.5 to 60007.5 still match.
			double absoluteTolerance = this.stepSize * 1.25e-04;
			boolean isEvenlySpaced = (count == 1) || this.measureStep (startInsertIndex, count, absoluteTolerance);
			if (!isEvenlySpaced)
			{
				this.evenlySpaced = false;
				return;
			}
			// A multi-item block after old items must have the current step within tolerance.
			if ((this.count > count) && (count >= 2) && (Math.abs (this.stepSize - this.measuredStep) > absoluteTolerance))
			{
				this.evenlySpaced = false;
				return;
			}
			if (startInsertIndex > 0)
			{
				// The double subtraction avoids long overflow, at the cost of rounding above 2^53.
				double deltaAtPrev = array[startInsertIndex] - (double) array[startInsertIndex - 1];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtPrev - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtPrev == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				this.stepSize = deltaAtPrev;
				return;
			}
			// Reached only when the list was empty before this append.
			this.stepSize = this.measuredStep;
		}

		@Override
		public long set (int index, long item)
		{
			long[] array = this.items;
			long oldItem = array[index];
			++this.modCount;
			array[index] = item;
			return oldItem;
		}

		public void clear ()
		{
			// The base clear runs first, then the flags are reset.
			super.clear ();
			this.sorted = true;
			this.evenlySpaced = true;
			this.stepSize = 1;
		}

		@Override
		public int findIndex (Comparable item, IndexSearchMode searchMode)
		{
			Date dateItem = (Date) item;
			return SciListUtil.getInstance ().findIndexInLongs (this.items, 0, this.count, this.sorted, dateItem.getTime (), searchMode);
		}

		public int findIndex (double item, IndexSearchMode searchMode)
		{
			// The double is truncated toward zero to a long before searching, so fractional
			// milliseconds are dropped.
			return SciListUtil.getInstance ().findIndexInLongs (this.items, 0, this.count, this.sorted, (long) item, searchMode);
		}

		public boolean isDataSortedAscending ()
		{
			return this.sorted;
		}

		public boolean isDataEvenlySpaced ()
		{
			return this.evenlySpaced;
		}

		public void removeRange (int index, int count)
		{
			// evenlySpaced is cleared after any removal call, and sorted is kept.
			super.removeRange (index, count);
			this.evenlySpaced = false;
		}

		// Updates the sorted and evenly spaced flags for count items inserted at startIndex.
		private void updateAfterInsert (int startIndex, int count)
		{
			if (!this.sorted)
				return;
			long[] array = this.items;
			boolean afterInsertIsSorted = (count == 1) || SciListUtil.getInstance ().areLongsSortedAscending (this.items, startIndex, count);
			int endInsertIndex = startIndex + count - 1;
			// The block must start no lower than the value before it.
			if (afterInsertIsSorted)
				afterInsertIsSorted = (startIndex == 0) || (array[startIndex] >= array[startIndex - 1]);
			// The block must end no higher than the value after it.
			if (afterInsertIsSorted)
				afterInsertIsSorted = (endInsertIndex >= this.count - 1) || (array[endInsertIndex] <= array[endInsertIndex + 1]);
			this.sorted = afterInsertIsSorted;
			if (!this.evenlySpaced)
				return;
			this.measuredStep = 1;
			double absoluteTolerance = this.stepSize * 1.25e-04;
			boolean isEvenlySpaced = (count == 1) || this.measureStep (startIndex, count, absoluteTolerance);
			if (!isEvenlySpaced)
			{
				this.evenlySpaced = false;
				return;
			}
			if ((this.count > count) && (count >= 2) && (Math.abs (this.stepSize - this.measuredStep) > absoluteTolerance))
			{
				this.evenlySpaced = false;
				return;
			}
			if (startIndex > 0)
			{
				// The gap to the previous value is computed in double.
				double deltaAtPrev = array[startIndex] - (double) array[startIndex - 1];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtPrev - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtPrev == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				// The gap after the block is compared with this newly adopted step.
				this.stepSize = deltaAtPrev;
			}
			if (endInsertIndex < this.count - 1)
			{
				// The gap to the following value is computed in double and checked under the same
				// rules.
				double deltaAtNext = array[endInsertIndex + 1] - (double) array[endInsertIndex];
				if (this.count > 2)
				{
					if (Math.abs (deltaAtNext - this.stepSize) > absoluteTolerance)
					{
						this.evenlySpaced = false;
						return;
					}
				}
				else if (deltaAtNext == 0)
				{
					this.evenlySpaced = false;
					return;
				}
				this.stepSize = deltaAtNext;
				return;
			}
			// Reached when the block ends the list.
			this.stepSize = this.measuredStep;
		}

		public boolean insert (int index, long item)
		{
			// The value is stored before the flags are updated.
			super.insert (index, item);
			this.updateAfterInsert (index, 1);
			return true;
		}

		public boolean insertRange (int startIndex, long[] source, int count)
		{
			// The block is in place before the flags are updated.
			super.insertRange (startIndex, source, count);
			this.updateAfterInsert (startIndex, count);
			return true;
		}

		public boolean addRange (long[] source, int count)
		{
			// The flags are updated after count covers the appended block.
			super.addRange (source, count);
			this.updateAfterAppend (count);
			return true;
		}

		public boolean add (long item)
		{
			// Appends one value, then updates the flags for it.
			super.add (item);
			this.updateAfterAppend (1);
			return true;
		}
	}

	static {
		// Runs once, when the class is initialized, and registers seven creators, one per boxed
		// type plus Date. Each creator returns the plain list from createList and its smart
		// subclass from createSmartList, passing capacity straight to the constructor.
		factories.put (Double.class, new ListCreator<Double>()
		{
			@Override
			public ISciList<Double> createList (int capacity)
			{
				return new SciListFactory.DoubleList (capacity);
			}

			@Override
			public ISmartList<Double> createSmartList (int capacity)
			{
				return new SciListFactory.SmartDoubleList (capacity);
			}
		});
		factories.put (Float.class, new ListCreator<Float>()
		{
			@Override
			public ISciList<Float> createList (int capacity)
			{
				return new SciListFactory.FloatList (capacity);
			}

			@Override
			public ISmartList<Float> createSmartList (int capacity)
			{
				return new SciListFactory.SmartFloatList (capacity);
			}
		});
		factories.put (Long.class, new ListCreator<Long>()
		{
			@Override
			public ISciList<Long> createList (int capacity)
			{
				return new SciListFactory.LongList (capacity);
			}

			@Override
			public ISmartList<Long> createSmartList (int capacity)
			{
				return new SciListFactory.SmartLongList (capacity);
			}
		});
		factories.put (Integer.class, new ListCreator<Integer>()
		{
			@Override
			public ISciList<Integer> createList (int capacity)
			{
				return new SciListFactory.IntegerList (capacity);
			}

			@Override
			public ISmartList<Integer> createSmartList (int capacity)
			{
				return new SciListFactory.SmartIntegerList (capacity);
			}
		});
		factories.put (Short.class, new ListCreator<Short>()
		{
			@Override
			public ISciList<Short> createList (int capacity)
			{
				return new SciListFactory.ShortList (capacity);
			}

			@Override
			public ISmartList<Short> createSmartList (int capacity)
			{
				return new SciListFactory.SmartShortList (capacity);
			}
		});
		factories.put (Byte.class, new ListCreator<Byte>()
		{
			@Override
			public ISciList<Byte> createList (int capacity)
			{
				return new SciListFactory.ByteList (capacity);
			}

			@Override
			public ISmartList<Byte> createSmartList (int capacity)
			{
				return new SciListFactory.SmartByteList (capacity);
			}
		});
		factories.put (Date.class, new ListCreator<Date>()
		{
			@Override
			public ISciList<Date> createList (int capacity)
			{
				return new SciListFactory.DateList (capacity);
			}

			@Override
			public ISmartList<Date> createSmartList (int capacity)
			{
				return new SciListFactory.SmartDateList (capacity);
			}
		});
	}

	/**
	 * Looks up the creator by the exact Class, so any unregistered class, including a subclass of
	 * Date such as java.sql.Timestamp, throws UnsupportedOperationException naming that class. The
	 * raw ListCreator lets createList's result be returned as ISciList<T>, relying on each entry
	 * having been registered under the matching key.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Comparable<T>> ISciList<T> createSciList(Class<T> valueType, int capacity)
	{
		Object factoryObj = factories.get(valueType);

		if (factoryObj == null)
		{
			throw new UnsupportedOperationException(String.format("Type %s is not supported by FifoBufferFactory", valueType.getSimpleName()));
		}
		else
		{
			@SuppressWarnings("rawtypes")
			ListCreator typeConverter = (ListCreator) factoryObj;
			return typeConverter.createList(capacity);
		}
	}

	/**
	 * Same lookup as createSciList, but calls createSmartList, so the result is the smart subclass
	 * with its order and spacing tracking. An unregistered class throws
	 * UnsupportedOperationException in the same way.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Comparable<T>> ISmartList<T> createSmartList(Class<T> valueType, int capacity)
	{
		Object factoryObj = factories.get(valueType);

		if (factoryObj == null)
		{
			throw new UnsupportedOperationException(String.format("Type %s is not supported by FifoBufferFactory", valueType.getSimpleName()));
		}
		else
		{
			@SuppressWarnings("rawtypes")
			ListCreator typeConverter = (ListCreator) factoryObj;
			return typeConverter.createSmartList(capacity);
		}
	}
}
