/*
 * Keeps x values of a configured element type alongside matching double y values, and tells
 * registered RenderSeries observers when the data changes. The constructor looks up list factories
 * for the element type and for Double, and throws UnsupportedOperationException if either is
 * missing. append writes both lists under the write lock, notifies observers and then revalidates
 * the sorted and evenly-spaced flags. getDoubleMinMax and the sorted path of updateIndexRange read
 * under the read lock. Notification is skipped while the buffer is suspended, and onUpdateResumed
 * can send one catch-up notification.
 */
package unnamed;

import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.ISmartList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class FifoBuffer implements UpdateSuspendable
{
   public final NumericTypeHelper converter;
   public final NumericTypeHelper doubleConverter;
   public final ArrayCallback minMax;
   public final ArrayCallback doubleMinMax;
   public final SortedDataChecker options;
   public final Class elementType;
   public final Class doubleType;

   /**
    * Observer list guarded by lock rather than by updateLock.
    */
   public final ArrayList observers = new ArrayList();
   public final Object lock = new Object();
   public final ISciList doubleValues;
   public final ISmartList values;
   public final AtomicInteger suspenderCount = new AtomicInteger();
   public final ReadWriteLockHolder updateLock = new ReadWriteLockHolder();
   public String seriesName;

   public FifoBuffer(Class clazz)
   {
      options = new SortedDataChecker();
      // Both flags start true and are rechecked by validateSortedData after each append.
      options.dataSortedAscending = true;
      options.dataEvenlySpaced = true;

      elementType = clazz;
      doubleType = Double.class;
      converter = ValueTypes.typeOf(elementType);
      doubleConverter = ValueTypes.typeOf(Double.class);
      minMax = RangeFactory.create(elementType);
      doubleMinMax = RangeFactory.create(Double.class);
      HashMap factories = com.ixvevio.data.model.SciListFactory.factories;
      ListCreator factory = (ListCreator) factories.get(elementType);
      if (factory == null)
      {
         throw new UnsupportedOperationException("Type " + elementType.getSimpleName()
               + " is not supported by FifoBufferFactory");
      }
      values = factory.createSmartList(0);

      ListCreator doubleFactory = (ListCreator) factories.get(Double.class);
      if (doubleFactory == null)
      {
         throw new UnsupportedOperationException("Type Double is not supported by FifoBufferFactory");
      }
      doubleValues = doubleFactory.createList(0);
   }

   public final void addObserver(RenderSeries observer)
   {
      Intrinsics.checkNotNullParameter(observer, "observer");
      synchronized (lock)
      {
         DayViewHolder.addElement(observers, observer);
      }
   }

   public final void append(Double x, Double y)
   {
      ISmartList values = this.values;
      ReadWriteLockHolder seriesLock = this.updateLock;
      seriesLock.lockWrite();
      try
      {
         ((List) values).add(x);
         ((List) doubleValues).add(y);

         // Observers are notified while the write lock is still held and before the sorted flags
         // are revalidated.
         notifyObservers(1);
         options.validateSortedData(values);
      } finally
      {
         seriesLock.unlockWrite();
      }
   }

   /**
    * Turns an x-value window [min, max] into an inclusive index range on range, and an empty
    * series gives bounds 0 and -1. With strict set, min and max are treated as indices: they are
    * floored and ceiled, then clamped to 0..size-1. Otherwise ascending data is searched for the
    * bracketing indices, rounding down at min and up at max, while unsorted data selects every
    * index.
    */
   public final void updateIndexRange(ScalableRange range, double min, double max, boolean strict)
   {
      ISmartList values = this.values;
      if (values.isEmpty())
      {
         range.setBounds(0, -1);
         return;
      }

      if (strict)
      {
         range.setRange(Math.max(Math.floor(min), 0.0), Math.min(Math.ceil(max), values.size() - 1));
      } else
      {
         IndexSearchMode downMode = IndexSearchMode.RoundDown;
         IndexSearchMode upMode = IndexSearchMode.RoundUp;
         // Stays at -1..-1 when the window does not overlap the data.
         range.setBounds(-1, -1);

         int upperBound = values.size();
         if (options.dataSortedAscending)
         {
            // For integer element types the window is widened to whole numbers before conversion;
            // for example, 2.5..7.5 becomes 2..8.
            if (elementType == Byte.class || elementType == Short.class || elementType == Integer.class || elementType == Long.class)
            {
               min = Math.floor(min);
               max = Math.ceil(max);
            }

            NumericTypeHelper converter = this.converter;
            Comparable real_y = (Comparable) converter.fromDouble(min);
            Comparable real_y1 = (Comparable) converter.fromDouble(max);
            ReadWriteLockHolder seriesLock = this.updateLock;
            seriesLock.lockRead();
            try
            {
               Comparable first = (Comparable) ((List) values).get(0);
               Comparable last = (Comparable) ((List) values).get(upperBound - 1);

               // Searches only when the window overlaps the data, meaning last >= min and first <=
               // max. For example, values 10..50 with a window of 60..70 leave -1..-1.
               if (last.compareTo(real_y) >= 0 && first.compareTo(real_y1) <= 0)
               {
                  range.setRange(values.findIndex(real_y, downMode), values.findIndex(real_y1, upMode));
               }
            } finally
            {
               seriesLock.unlockRead();
            }

         } else
         {
            range.setRange(0.0, upperBound - 1);
         }
      }

      // Clamps both ends to valid indices by writing min and max directly. Each change notifies
      // the range's observers with the old and new pair, passing 2 for a min change and 1 for a
      // max change.
      if (range.hasBounds())
      {
         Integer newMin = Math.max(((Integer) range.min).intValue(), 0);
         if (!Objects.equals(range.min, newMin))
         {
            Comparable oldMin = range.min;
            range.min = newMin;
            Comparable oldMax = range.max;
            range.notifyObservers(oldMin, oldMax, newMin, oldMax, 2);
         }

         Integer newMax = Math.min(((Integer) range.max).intValue(), values.size() - 1);
         if (!Objects.equals(range.max, newMax))
         {
            Comparable oldMax = range.max;
            range.max = newMax;
            Comparable oldMin = range.min;
            range.notifyObservers(oldMin, oldMax, oldMin, newMax, 1);
         }
      }

      // If min ends above max, min is reset to 0 unless it is already 0.
      if (((Integer) range.min).compareTo((Integer) range.max) > 0 && !Objects.equals(range.min, 0))
      {
         Comparable oldMin = range.min;
         range.min = 0;
         Comparable oldMax = range.max;
         range.notifyObservers(oldMin, oldMax, 0, oldMax, 2);
      }
   }

   /**
    * Fills and returns the shared doubleMinMax instance, so each call overwrites the previous
    * result.
    */
   public final ArrayCallback getDoubleMinMax()
   {
      ArrayCallback result = doubleMinMax;
      ReadWriteLockHolder seriesLock = this.updateLock;
      seriesLock.lockRead();
      try
      {
         doubleValues.getMinMax(result);
      } finally
      {
         seriesLock.unlockRead();
      }
      return result;
   }

   public final void notifyObservers(int type)
   {
      if (UpdateSuspension.isSuspended(this))
      {
         return;
      }

      synchronized (lock)
      {
         int len = observers.size();

         if (len > 0)
         {
            for (int i = 0; i < len; i++)
            {
               RenderSeries observer = (RenderSeries) observers.get(i);
               // Each observer is flagged as changed before its redraw runs.
               observer.dataChanged = true;
               observer.redraw();
            }
         }
      }
   }

   /**
    * For ascending data, the first and last x values give the range without a scan. An empty
    * sorted series gets the inverted bounds maxValue..minValue. Unsorted data is scanned by
    * getMinMax.
    */
   public final void fillMinMax(ArrayCallback range)
   {
      boolean sorted = options.dataSortedAscending;
      ISmartList values = this.values;
      if (sorted)
      {
         if (!values.isEmpty())
         {
            range.setBounds((Comparable) ((List) values).get(0), (Comparable) ((List) values).get(values.size() - 1));
         } else
         {
            NumericTypeHelper converter = this.converter;
            range.setBounds((Comparable) converter.maxValue(), (Comparable) converter.minValue());
         }
      } else
      {
         values.getMinMax(range);
      }
   }

   @Override
   public final AtomicInteger getUpdateSuspenderCount()
   {
      return suspenderCount;
   }

   @Override
   public final void onUpdateResumed(UpdateSuspension uySuspend)
   {
      // Sends a single notification, with type -1, only when the suspension asks to notify on
      // resume.
      if (uySuspend.resumeWithNotify)
      {
         this.notifyObservers(-1);
      }
   }

   /**
    * Creates a fresh UpdateSuspension tied to this buffer on every call.
    */
   public final UpdateSuspension createSuspender()
   {
      return new UpdateSuspension(this);
   }
}
