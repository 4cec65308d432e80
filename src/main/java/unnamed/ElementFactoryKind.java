/*
 * Turns parsed dynamic-form elements into view models for five element kinds, chosen by the
 * integer kind each instance holds: 0 is a spacer, 1 a web view, 2 a loading spinner, 3 a column
 * chart, and any other value a donut chart. elementType reports the type string for the instance's
 * kind, and mapElement hands the instance and its inputs to ViewUtils.buildVisibleElements.
 * buildElements casts the element to the class for the kind and returns a one-item list holding
 * its view model. Every branch resolves gravity and padding the same way and fills absent sizes,
 * colors and values with fixed defaults. The column-chart branch also works out a y range, y-axis
 * ticks and an x range from the chart data and the axis label maps.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.BaseLineColumnChartDataElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.ColumnBaselineChartDataPoint;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.ColumnChartDataElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.ColumnChartDataPoint;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.LineColumnChartDataElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.OneColumnChartDataElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioColumnViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioDonutSegment;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioDonutViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.TwoColumnChartDataElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.VisibleRange;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.space.SpaceElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.spinner.LoadingSpinnerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.webView.WebViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Background;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Gradient;

/**
 * One class serves all five kinds, and each method switches on kind. Any kind value other than 0
 * to 3 falls to the donut default in every switch, both for the type it reports and for the
 * element class it casts to.
 */
public final class ElementFactoryKind implements ElementMapper {
   /**
    * Shared instances for the spacer and web-view kinds. The spinner, column-chart and donut kinds
    * are reached only through the constructor, with 2, 3 or any other value.
    */
   public static final ElementFactoryKind SPACE_FACTORY = new ElementFactoryKind(0);
   public static final ElementFactoryKind WEB_VIEW_FACTORY = new ElementFactoryKind(1);
   /**
    * Picks the branch in every switch below. It is final, so an instance handles one element type
    * for its whole life.
    */
   public final int kind;

   /**
    * Accepts any int without a check. Values outside 0 to 3 all act as the donut kind.
    */
   public ElementFactoryKind(int kind) {
      this.kind = kind;
   }

   @Override
   public final List mapElement(String formId, BaseElement element, BaseData raw, BaseParams baseParams, StateUpdater stateUpdater) {
      // Each case makes the same call with the same arguments, so the kind makes no difference to
      // this method's result. Only the mapper passed as this differs.
      switch (this.kind) {
         case 0:
            return ViewUtils.buildVisibleElements(this, formId, element, raw, baseParams, stateUpdater);
         case 1:
            return ViewUtils.buildVisibleElements(this, formId, element, raw, baseParams, stateUpdater);
         case 2:
            return ViewUtils.buildVisibleElements(this, formId, element, raw, baseParams, stateUpdater);
         case 3:
            return ViewUtils.buildVisibleElements(this, formId, element, raw, baseParams, stateUpdater);
         default:
            return ViewUtils.buildVisibleElements(this, formId, element, raw, baseParams, stateUpdater);
      }
   }

   @Override
   public final List buildElements(String formId, BaseElement element, BaseData raw, BaseParams baseParams, FieldParamSource changeResult, StateUpdater stateUpdater) {
      // Each case casts the element to the class for its kind without an instanceof check. An
      // element of another class throws ClassCastException before any mapping is done.
      switch (this.kind) {
         case 0: {
            SpaceElement spaceElement = (SpaceElement)element;
            String size = spaceElement.getSize();
            Integer heightValue;
            // A size name takes precedence over an explicit height. An unknown size name gives
            // null here and ends as MEDIUM below; the explicit height is not used then. The size
            // match ignores case, as the gravity matches do.
            if (size != null) {
               // Scans the ItemSize constants in declaration order and keeps the first whose name
               // equals the size, ignoring case. For example, a size of "medium" matches MEDIUM.
               ItemSize matchedSize = null;
               for (ItemSize itemSize : ItemSize.values()) {
                  if (kotlin.text.StringsKt.equals(itemSize.name(), spaceElement.getSize(), true)) {
                     matchedSize = itemSize;
                     break;
                  }
               }

               if (matchedSize == null) {
                  heightValue = null;
               } else {
                  heightValue = matchedSize.getHeight();
               }
            } else if (spaceElement.getHeight() != null) {
               // The explicit height is read only when no size name is given at all.
               heightValue = spaceElement.getHeight();
            } else {
               heightValue = ItemSize.MEDIUM.getHeight();
            }

            // A size name that matched nothing arrives here as null and ends as the MEDIUM height.
            // The other two paths already hold a value, so height is never left unset.
            final int height = heightValue != null ? heightValue : ItemSize.MEDIUM.getHeight();
            HorizontalGravity horizontal = null;
            // The gravity is read again on each pass. A null gravity, or a null h, is compared
            // against a non-null constant name and never matches, so LEFT is used below.
            for (HorizontalGravity candidate : HorizontalGravity.values()) {
               Gravity gravity = spaceElement.getGravity();
               if (kotlin.text.StringsKt.equals(candidate.name(), gravity != null ? gravity.getH() : null, true)) {
                  horizontal = candidate;
                  break;
               }
            }

            if (horizontal == null) {
               horizontal = HorizontalGravity.LEFT;
            }

            // Vertical placement is resolved the same way from the gravity's v value, with TOP
            // when nothing matches.
            VerticalGravity vertical = null;
            for (VerticalGravity candidate : VerticalGravity.values()) {
               Gravity gravity = spaceElement.getGravity();
               if (kotlin.text.StringsKt.equals(candidate.name(), gravity != null ? gravity.getV() : null, true)) {
                  vertical = candidate;
                  break;
               }
            }

            if (vertical == null) {
               vertical = VerticalGravity.TOP;
            }

            Background background = spaceElement.getBackground();
            Gradient gradient;
            ElementAction backgroundUi;
            // Only a gradient background is read. A background without a gradient, or no
            // background at all, gives a null backgroundUi.
            if (background != null && (gradient = background.getGradient()) != null) {
               String startColor = gradient.getStartColor();
               if (startColor == null) {
                  // Each end of the gradient falls back to its own fixed color string
                  // independently, so a gradient with only an end color keeps that end color.
                  startColor = "#FFFFFF";
               }

               String endColor = gradient.getEndColor();
               if (endColor == null) {
                  endColor = "#00000000";
               }

               String direction = gradient.getDirection();
               SwipeDirection gradientDirection = null;
               // The direction must equal "upDown" or "leftRight", ignoring case. A null direction
               // or any other text is left unmatched and becomes UP_DOWN just below.
               if (kotlin.text.StringsKt.equals(direction, "upDown", true)) {
                  gradientDirection = SwipeDirection.UP_DOWN;
               } else if (kotlin.text.StringsKt.equals(direction, "leftRight", true)) {
                  gradientDirection = SwipeDirection.LEFT_RIGHT;
               }

               if (gradientDirection == null) {
                  gradientDirection = SwipeDirection.UP_DOWN;
               }

               // ElementAction receives start color, end color and direction in that order.
               backgroundUi = new ElementAction(startColor, endColor, gradientDirection);
            } else {
               backgroundUi = null;
            }

            Integer widthValue = spaceElement.getWidth();
            // An absent width becomes -1. Height already has a value from the steps above.
            final int width = widthValue != null ? widthValue : -1;
            // The raw data is passed through unchanged, together with the resolved height, width,
            // gravities and background.
            return CollectionsKt.listOf(new SpaceViewModel(raw, height, width, horizontal, vertical, backgroundUi));
         }
         case 1: {
            WebViewElement webViewElement = (WebViewElement)element;
            HorizontalGravity matchedHorizontal = null;
            // Follows the spacer's gravity rules: a case-insensitive name match on h, then on v,
            // with LEFT and TOP when the value is missing or unknown.
            for (HorizontalGravity candidate : HorizontalGravity.values()) {
               Gravity gravity = webViewElement.getGravity();
               if (kotlin.text.StringsKt.equals(candidate.name(), gravity != null ? gravity.getH() : null, true)) {
                  matchedHorizontal = candidate;
                  break;
               }
            }

            final HorizontalGravity horizontal = matchedHorizontal != null ? matchedHorizontal : HorizontalGravity.LEFT;
            VerticalGravity matchedVertical = null;
            for (VerticalGravity candidate : VerticalGravity.values()) {
               Gravity gravity = webViewElement.getGravity();
               if (kotlin.text.StringsKt.equals(candidate.name(), gravity != null ? gravity.getV() : null, true)) {
                  matchedVertical = candidate;
                  break;
               }
            }

            final VerticalGravity vertical = matchedVertical != null ? matchedVertical : VerticalGravity.TOP;
            ElementIndent elementPadding = webViewElement.getPadding();
            // Copies left, top, right and bottom from the element's indent. Absent padding stays
            // null rather than becoming zero on each side.
            final Padding padding = elementPadding != null ? new Padding(elementPadding.getLeft(), elementPadding.getTop(), elementPadding.getRight(), elementPadding.getBottom()) : null;
            // Content type and content go to the model as they are, null included, with no checks
            // here.
            final String contentType = webViewElement.getContentType();
            final String content = webViewElement.getContent();
            return CollectionsKt.listOf(new WebViewModel(raw, padding, horizontal, vertical, contentType, content));
         }
         case 2: {
            LoadingSpinnerElement spinnerElement = (LoadingSpinnerElement)element;
            HorizontalGravity matchedHorizontal = null;
            // Gravity is resolved as in the other branches, with LEFT and TOP as defaults.
            for (HorizontalGravity candidate : HorizontalGravity.values()) {
               Gravity gravity = spinnerElement.getGravity();
               if (kotlin.text.StringsKt.equals(candidate.name(), gravity != null ? gravity.getH() : null, true)) {
                  matchedHorizontal = candidate;
                  break;
               }
            }

            final HorizontalGravity horizontal = matchedHorizontal != null ? matchedHorizontal : HorizontalGravity.LEFT;
            VerticalGravity matchedVertical = null;
            for (VerticalGravity candidate : VerticalGravity.values()) {
               Gravity gravity = spinnerElement.getGravity();
               if (kotlin.text.StringsKt.equals(candidate.name(), gravity != null ? gravity.getV() : null, true)) {
                  matchedVertical = candidate;
                  break;
               }
            }

            final VerticalGravity vertical = matchedVertical != null ? matchedVertical : VerticalGravity.TOP;
            ElementIndent elementPadding = spinnerElement.getPadding();
            final Padding padding = elementPadding != null ? new Padding(elementPadding.getLeft(), elementPadding.getTop(), elementPadding.getRight(), elementPadding.getBottom()) : null;
            Integer widthValue = spinnerElement.getWidth();
            final int width = widthValue != null ? widthValue : -1;
            Integer heightValue = spinnerElement.getHeight();
            // An absent spinner width becomes -1 and an absent height becomes 100.
            final int height = heightValue != null ? heightValue : 100;
            return CollectionsKt.listOf(new LoadingSpinnerState(raw, padding, width, height, horizontal, vertical));
         }
         case 3: {
            IxveVioColumnViewElement columnElement = (IxveVioColumnViewElement)element;
            HorizontalGravity matchedHorizontal = null;
            // Resolves horizontal gravity as in the other branches. The vertical loop below
            // follows the same rules, with TOP as its default.
            for (HorizontalGravity candidate : HorizontalGravity.values()) {
               Gravity gravity = columnElement.getGravity();
               if (kotlin.text.StringsKt.equals(candidate.name(), gravity != null ? gravity.getH() : null, true)) {
                  matchedHorizontal = candidate;
                  break;
               }
            }

            final HorizontalGravity horizontal = matchedHorizontal != null ? matchedHorizontal : HorizontalGravity.LEFT;
            VerticalGravity vertical = null;
            for (VerticalGravity candidate : VerticalGravity.values()) {
               Gravity gravity = columnElement.getGravity();
               if (kotlin.text.StringsKt.equals(candidate.name(), gravity != null ? gravity.getV() : null, true)) {
                  vertical = candidate;
                  break;
               }
            }

            if (vertical == null) {
               vertical = VerticalGravity.TOP;
            }

            // Bar series are built only from the one-column, two-column and baseline element
            // classes, keeping their list order. Line elements in the same list are skipped here
            // and collected separately below.
            List<ColumnChartDataElement> chartData = columnElement.getChartData();
            List series;
            if (chartData != null) {
               ArrayList<ColumnChartDataElement> columnData = new ArrayList<>();
               for (ColumnChartDataElement dataElement : chartData) {
                  if (dataElement instanceof OneColumnChartDataElement
                        || dataElement instanceof TwoColumnChartDataElement
                        || dataElement instanceof BaseLineColumnChartDataElement) {
                     columnData.add(dataElement);
                  }
               }

               // collectionSizeOrDefault sizes the new list to the input's size, or to 10 when the
               // input is not a Collection.
               ArrayList seriesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(columnData, 10));
               series = seriesList;
               for (ColumnChartDataElement dataElement : columnData) {
                  ChartSeries item;
                  // The three branches cannot overlap, because the filter above admitted only
                  // these classes. As a result, item is always set by one of them.
                  if (dataElement instanceof BaseLineColumnChartDataElement) {
                     BaseLineColumnChartDataElement baseLineElement = (BaseLineColumnChartDataElement)dataElement;
                     Double baseLineValue = baseLineElement.getBaseLine();
                     // A missing baseline becomes 0.0. Each of the four colors falls back to
                     // "#FFFFFF" on its own.
                     double baseLine = baseLineValue != null ? baseLineValue : 0.0;
                     String positiveBodyColor = baseLineElement.getPositiveBodyColor();
                     String positiveBody = positiveBodyColor == null ? "#FFFFFF" : positiveBodyColor;
                     String positiveHeaderColor = baseLineElement.getPositiveHeaderColor();
                     String positiveHeader = positiveHeaderColor == null ? "#FFFFFF" : positiveHeaderColor;
                     String negativeBodyColor = baseLineElement.getNegativeBodyColor();
                     String negativeBody = negativeBodyColor == null ? "#FFFFFF" : negativeBodyColor;
                     String negativeHeaderColor = baseLineElement.getNegativeHeaderColor();
                     String negativeHeader = negativeHeaderColor == null ? "#FFFFFF" : negativeHeaderColor;
                     List<ColumnBaselineChartDataPoint> items = baseLineElement.getItems();
                     List points;
                     if (items != null) {
                        ArrayList pointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (ColumnBaselineChartDataPoint point : items) {
                           // Each baseline point passes its column index, max value and min value
                           // to the constructor in that order.
                           pointList.add(new BaseLineColumnPoint(point.getColumnIndex(), point.getMaxValue(), point.getMinValue()));
                        }

                        points = pointList;
                     } else {
                        // A missing item list becomes the shared empty list. Later loops over the
                        // points then run zero times instead of failing.
                        points = kotlin.collections.EmptyList.INSTANCE;
                     }

                     item = new BaseLineColumnSeries(baseLine, positiveBody, positiveHeader, negativeBody, negativeHeader, points);
                  } else if (dataElement instanceof OneColumnChartDataElement) {
                     OneColumnChartDataElement oneColumnElement = (OneColumnChartDataElement)dataElement;
                     String color = oneColumnElement.getColor();
                     if (color == null) {
                        color = "#FFFFFF";
                     }

                     List<ColumnChartDataPoint> items = oneColumnElement.getItems();
                     List points;
                     if (items != null) {
                        ArrayList pointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        points = pointList;
                        for (ColumnChartDataPoint point : items) {
                           pointList.add(new ChartPoint(point.getColumnIndex(), point.getValue()));
                        }
                     } else {
                        points = kotlin.collections.EmptyList.INSTANCE;
                     }

                     // A one-column series holds a single color, defaulting to "#FFFFFF", and a
                     // list of (column index, value) points.
                     item = new OneColumnSeries(color, points);
                  } else if (dataElement instanceof TwoColumnChartDataElement) {
                     TwoColumnChartDataElement twoColumnElement = (TwoColumnChartDataElement)dataElement;
                     String color1 = twoColumnElement.getColor1();
                     if (color1 == null) {
                        color1 = "#FFFFFF";
                     }

                     String color2 = twoColumnElement.getColor2();
                     if (color2 == null) {
                        color2 = "#FFFFFF";
                     }

                     // The two point lists are mapped independently. Either one can be empty while
                     // the other holds points.
                     List<ColumnChartDataPoint> items1 = twoColumnElement.getItems1();
                     List points1;
                     if (items1 != null) {
                        ArrayList pointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items1, 10));
                        points1 = pointList;
                        for (ColumnChartDataPoint point : items1) {
                           pointList.add(new ChartPoint(point.getColumnIndex(), point.getValue()));
                        }
                     } else {
                        points1 = kotlin.collections.EmptyList.INSTANCE;
                     }

                     List<ColumnChartDataPoint> items2 = twoColumnElement.getItems2();
                     List points2;
                     if (items2 != null) {
                        ArrayList pointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items2, 10));
                        points2 = pointList;
                        for (ColumnChartDataPoint point : items2) {
                           pointList.add(new ChartPoint(point.getColumnIndex(), point.getValue()));
                        }
                     } else {
                        points2 = kotlin.collections.EmptyList.INSTANCE;
                     }

                     item = new TwoColorData(color1, color2, points1, points2);
                  } else {
                     item = null;
                  }

                  // Series stay in the same order as their elements appeared in the chart data.
                  seriesList.add(item);
               }
            } else {
               series = kotlin.collections.EmptyList.INSTANCE;
            }

            // Scans the same chart data list a second time and keeps only the line elements. Every
            // line found goes to the view, unlike the bar series.
            List<ColumnChartDataElement> lineChartData = columnElement.getChartData();
            List lineSeries;
            if (lineChartData != null) {
               ArrayList<LineColumnChartDataElement> lineData = new ArrayList<>();
               for (Object dataElement : lineChartData) {
                  if (dataElement instanceof LineColumnChartDataElement) {
                     lineData.add((LineColumnChartDataElement)dataElement);
                  }
               }

               ArrayList lineList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineData, 10));
               lineSeries = lineList;
               for (LineColumnChartDataElement lineElement : lineData) {
                  String color = lineElement.getColor();
                  if (color == null) {
                     color = "#FFFFFF";
                  }

                  List<ColumnChartDataPoint> items = lineElement.getItems();
                  List points;
                  if (items != null) {
                     ArrayList pointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                     points = pointList;
                     for (ColumnChartDataPoint point : items) {
                        pointList.add(new ChartPoint(point.getColumnIndex(), point.getValue()));
                     }
                  } else {
                     points = kotlin.collections.EmptyList.INSTANCE;
                  }

                  // Each line becomes one ColoredLine with its color, defaulting to "#FFFFFF", and
                  // its (column index, value) points.
                  lineList.add(new ColoredLine(color, points));
               }
            } else {
               lineSeries = kotlin.collections.EmptyList.INSTANCE;
            }

            Map<Double, String> yAxisMap = columnElement.getYAxisMap();
            // toMutableMap makes a copy, so ticks added below change only this local map and not
            // the element's y-axis map. An absent map starts as an empty LinkedHashMap.
            Map yAxisLabels = yAxisMap != null ? MapsKt.toMutableMap(yAxisMap) : new LinkedHashMap<>();
            // Largest key of the y-axis labels
            Iterator maxIterator = yAxisLabels.entrySet().iterator();
            Object maxEntryObject;
            if (!maxIterator.hasNext()) {
               maxEntryObject = null;
            } else {
               maxEntryObject = maxIterator.next();
               // A single entry is taken as the maximum without any comparison. Double.compare
               // replaces the kept entry only when a key is strictly larger, so on a tie the
               // earlier entry stays.
               if (maxIterator.hasNext()) {
                  double maxKey = ((Number)((Map.Entry)maxEntryObject).getKey()).doubleValue();
                  do {
                     Object candidate = maxIterator.next();
                     double key = ((Number)((Map.Entry)candidate).getKey()).doubleValue();
                     if (Double.compare(maxKey, key) < 0) {
                        maxEntryObject = candidate;
                        maxKey = key;
                     }
                  } while (maxIterator.hasNext());
               }
            }

            Map.Entry maxEntry = (Map.Entry)maxEntryObject;
            double maxValue;
            // With no labels the maximum is 0.0. That value also seeds the data scan below, so the
            // derived range always includes zero.
            if (maxEntry != null) {
               maxValue = ((Number)maxEntry.getKey()).doubleValue();
            } else {
               maxValue = 0.0;
            }

            // Smallest key of the y-axis labels
            Iterator minIterator = yAxisLabels.entrySet().iterator();
            Object minEntryObject;
            if (!minIterator.hasNext()) {
               minEntryObject = null;
            } else {
               minEntryObject = minIterator.next();
               if (minIterator.hasNext()) {
                  double minKey = ((Number)((Map.Entry)minEntryObject).getKey()).doubleValue();
                  do {
                     Object candidate = minIterator.next();
                     double key = ((Number)((Map.Entry)candidate).getKey()).doubleValue();
                     // Mirrors the maximum search: the kept entry is replaced only when a key is
                     // strictly smaller.
                     if (Double.compare(minKey, key) > 0) {
                        minEntryObject = candidate;
                        minKey = key;
                     }
                  } while (minIterator.hasNext());
               }
            }

            Map.Entry minEntry = (Map.Entry)minEntryObject;
            double minValue;
            if (minEntry != null) {
               minValue = ((Number)minEntry.getKey()).doubleValue();
            } else {
               minValue = 0.0;
            }

            Double rangeMin = minValue;
            Double rangeMax = maxValue;
            // When labels exist, this pair is the final y range and no ticks are added. For
            // example, keys 0, 50 and 100 give (0.0, 100.0).
            kotlin.Pair<Double, Double> yRange = new kotlin.Pair<>(rangeMin, rangeMax);
            if (yAxisLabels.isEmpty()) {
               // Without y-axis labels the range is taken from the chart values
               ChartSeries firstSeries = (ChartSeries)kotlin.collections.CollectionsKt.firstOrNull(series);
               if (firstSeries != null) {
                  if (firstSeries instanceof OneColumnSeries) {
                     for (ChartPoint point : ((OneColumnSeries)firstSeries).getData()) {
                        maxValue = Math.max(maxValue, point.getY());
                        minValue = Math.min(minValue, point.getY());
                     }
                  } else if (firstSeries instanceof BaseLineColumnSeries) {
                     for (BaseLineColumnPoint point : ((BaseLineColumnSeries)firstSeries).getPoints()) {
                        maxValue = Math.max(maxValue, point.getTopValue());
                        // Baseline columns extend the maximum by their top value and the minimum
                        // by their bottom value.
                        minValue = Math.min(minValue, point.getBottomValue());
                     }
                  } else if (firstSeries instanceof TwoColorData) {
                     TwoColorData twoColumnSeries = (TwoColorData)firstSeries;
                     // Both point lists of a two-column series count toward the range.
                     for (ChartPoint point : twoColumnSeries.data1) {
                        maxValue = Math.max(maxValue, point.getY());
                        minValue = Math.min(minValue, point.getY());
                     }

                     for (ChartPoint point : twoColumnSeries.data2) {
                        maxValue = Math.max(maxValue, point.getY());
                        minValue = Math.min(minValue, point.getY());
                     }
                  } else {
                     boolean isLineSeries = firstSeries instanceof ColoredLine;
                  }
               }

               Iterator lineIterator = ((Iterable)lineSeries).iterator();
               while (lineIterator.hasNext()) {
                  for (ChartPoint point : ((ColoredLine)lineIterator.next()).data) {
                     maxValue = Math.max(maxValue, point.getY());
                     minValue = Math.min(minValue, point.getY());
                  }
               }

               // When no value is below zero, minValue stays 0.0 and the y range is null. For
               // example, values 2 and 6 give a null range but still ticks 0, 1.5, 3 and 4.5.
               if (minValue == 0.0) {
                  yRange = null;
               } else {
                  Double computedMin = minValue;
                  Double computedMax = maxValue;
                  yRange = new kotlin.Pair<>(computedMin, computedMax);
               }

               // Ticks in quarter steps of the range, going both ways from zero
               double step = (maxValue - minValue) / 4;
               // Example: values 5, -3 and 8 give a min of -3, a max of 8 and a step of 2.75. The
               // ticks are then 0, -2.75, 2.75 and 5.5. Neither loop adds its end value, because
               // both comparisons are strict.
               ArrayList ticks = new ArrayList<>();
               ticks.add(Double.valueOf(0.0));
               for (double tick = 0.0; tick > minValue; tick -= step) {
                  // Both loops start at zero and skip it, because zero was already added once
                  // above.
                  if (tick != 0.0) {
                     ticks.add(Double.valueOf(tick));
                  }
               }

               for (double tick = 0.0; tick < maxValue; tick += step) {
                  if (tick != 0.0) {
                     ticks.add(Double.valueOf(tick));
                  }
               }

               // Generated ticks go into yAxisLabels, which reaches the view together with the
               // yRange set above.
               for (Number tick : (ArrayList<Number>)ticks) {
                  double tickValue = tick.doubleValue();
                  // Each tick is stored under its own value, with String.valueOf of the double as
                  // its label, for example "2.75".
                  yAxisLabels.put(tickValue, String.valueOf(tickValue));
               }
            }

            Map<Double, String> xAxisMap = columnElement.getXAxisMap();
            // An absent x-axis map becomes an empty map. The same map is both the source of the
            // keys and the labels passed to the view.
            Map xAxisLabels = xAxisMap == null ? MapsKt.emptyMap() : xAxisMap;
            List xKeys = kotlin.collections.CollectionsKt.toList(xAxisLabels.keySet());
            VisibleRange xVisibleRange = columnElement.getXVisibleRange();
            Long start;
            double rangeStart;
            // An explicit start in the visible range wins. Otherwise the value is the largest x
            // key plus one.
            if (xVisibleRange != null && (start = xVisibleRange.getStart()) != null) {
               rangeStart = start.longValue();
            } else {
               Iterator keyIterator = ((Iterable)xKeys).iterator();
               if (!keyIterator.hasNext()) {
                  // With no explicit start and no x-axis labels there is no key to take, so
                  // NoSuchElementException is thrown and no model is returned.
                  throw new NoSuchElementException();
               }

               double maxKey = ((Number)keyIterator.next()).doubleValue();
               while (keyIterator.hasNext()) {
                  maxKey = Math.max(maxKey, ((Number)keyIterator.next()).doubleValue());
               }

               // For example, x keys 1, 2 and 3 give 4.0 here.
               rangeStart = maxKey + 1;
            }

            VisibleRange xVisibleRangeForEnd = columnElement.getXVisibleRange();
            Long end;
            double rangeEnd;
            // An explicit end wins. Otherwise the value is the smallest x key minus one, and an
            // empty key list throws as above.
            if (xVisibleRangeForEnd != null && (end = xVisibleRangeForEnd.getEnd()) != null) {
               rangeEnd = end.longValue();
            } else {
               Iterator keyIterator = ((Iterable)xKeys).iterator();
               if (!keyIterator.hasNext()) {
                  throw new NoSuchElementException();
               }

               double minKey = ((Number)keyIterator.next()).doubleValue();
               while (keyIterator.hasNext()) {
                  minKey = Math.min(minKey, ((Number)keyIterator.next()).doubleValue());
               }

               // For example, x keys 1, 2 and 3 give 0.0 here.
               rangeEnd = minKey - 1;
            }

            ElementIndent elementPadding = columnElement.getPadding();
            final Padding padding = elementPadding != null ? new Padding(elementPadding.getLeft(), elementPadding.getTop(), elementPadding.getRight(), elementPadding.getBottom()) : null;
            Integer heightValue = columnElement.getHeight();
            // An absent chart height becomes 200.
            final int height = heightValue != null ? heightValue : 200;
            // The view receives the first bar series, or null when the chart data held none.
            ChartSeries firstSeries = (ChartSeries)kotlin.collections.CollectionsKt.firstOrNull(series);
            Map<Double, String> yAxisMapForView = yAxisLabels;
            Map yAxisLabelsForView = yAxisMapForView == null ? MapsKt.emptyMap() : yAxisMapForView;
            Boolean showYAxisValue = columnElement.getShowYAxis();
            // The y axis is hidden unless the element says otherwise, and a missing x-axis line
            // style becomes an empty string.
            boolean showYAxis = showYAxisValue != null ? showYAxisValue : false;
            String xAxisLineStyle = columnElement.getXAxisLineStyle();
            String lineStyle = xAxisLineStyle == null ? "" : xAxisLineStyle;
            Double xRangeMin = rangeEnd;
            Double xRangeMax = rangeStart;
            // The x pair is built end first. Without a visible range it runs from the smallest key
            // minus one to the largest plus one, for example (0.0, 4.0) for keys 1 to 3. An
            // explicit range gives (end, start).
            kotlin.Pair<Double, Double> xRange = new kotlin.Pair<>(xRangeMin, xRangeMax);
            // The model receives the y-axis labels, which may include generated ticks, along with
            // the y range, which may be null, and the x range.
            return CollectionsKt.listOf(new ChartColumnViewModel(raw, padding, height, horizontal, vertical, firstSeries, lineSeries, xAxisLabels, yAxisLabelsForView, showYAxis, lineStyle, yRange, xRange));
         }
         default: {
            IxveVioDonutViewElement donutElement = (IxveVioDonutViewElement)element;
            HorizontalGravity matchedHorizontal = null;
            // Gravity is resolved as in the other branches, with LEFT and TOP as defaults.
            for (HorizontalGravity candidate : HorizontalGravity.values()) {
               Gravity gravity = donutElement.getGravity();
               if (kotlin.text.StringsKt.equals(candidate.name(), gravity != null ? gravity.getH() : null, true)) {
                  matchedHorizontal = candidate;
                  break;
               }
            }

            final HorizontalGravity horizontal = matchedHorizontal != null ? matchedHorizontal : HorizontalGravity.LEFT;
            VerticalGravity matchedVertical = null;
            for (VerticalGravity candidate : VerticalGravity.values()) {
               Gravity gravity = donutElement.getGravity();
               if (kotlin.text.StringsKt.equals(candidate.name(), gravity != null ? gravity.getV() : null, true)) {
                  matchedVertical = candidate;
                  break;
               }
            }

            final VerticalGravity vertical = matchedVertical != null ? matchedVertical : VerticalGravity.TOP;
            ElementIndent elementPadding = donutElement.getPadding();
            final Padding padding = elementPadding != null ? new Padding(elementPadding.getLeft(), elementPadding.getTop(), elementPadding.getRight(), elementPadding.getBottom()) : null;
            Integer height = donutElement.getHeight();
            // An absent donut height becomes 200 and an absent width becomes -1.
            final int heightInt = height != null ? height : 200;
            Integer widthValue = donutElement.getWidth();
            final int width = widthValue != null ? widthValue : -1;
            List<IxveVioDonutSegment> segments = donutElement.getSegments();
            List segmentList;
            if (segments != null) {
               ArrayList segmentModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segments, 10));
               for (IxveVioDonutSegment segment : segments) {
                  Integer value = segment.getValue();
                  // A segment without a value counts as 0, and one without a color gets an empty
                  // string. Segment order is kept.
                  int segmentValue = value != null ? value : 0;
                  String color = segment.getColor();
                  if (color == null) {
                     color = "";
                  }

                  segmentModels.add(new DonutSegmentViewModel(segmentValue, color));
               }

               segmentList = segmentModels;
            } else {
               segmentList = kotlin.collections.EmptyList.INSTANCE;
            }

            // Hole radius and segment spacing are passed through as nullable values, with no
            // defaults applied here.
            final Float holeRadius = donutElement.getHoleRadius();
            final Float segmentSpacing = donutElement.getSegmentSpacing();
            return CollectionsKt.listOf(new DonutChartState(raw, padding, heightInt, width, horizontal, vertical, segmentList, holeRadius, segmentSpacing));
         }
      }
   }

   @Override
   public final String elementType() {
      // Returns the type string for the kind. Like buildElements, any value other than 0 to 3
      // reports the donut type.
      switch (this.kind) {
         case 0:
            return ElementType.SPACE.getType();
         case 1:
            return ElementType.WEB_VIEW.getType();
         case 2:
            return ElementType.LOADING_SPINNER.getType();
         case 3:
            return ElementType.SI_CHART_COLUMN_VIEW.getType();
         default:
            return ElementType.SI_CHART_DONUT_VIEW.getType();
      }
   }
}
