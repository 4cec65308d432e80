/*
 * Lays the pages of a PDF out end to end along one axis, vertical or horizontal. The constructor
 * reads the page count and every page size through PdfiumCore, notes the widest and tallest pages,
 * then calls calculateLayout. calculateLayout scales each page with FitCalculator and fills the
 * per-page spacings, offsets and total length, all stored at zoom 1. The query methods multiply by
 * the zoom they are given. Page lookups first pass the index through toOriginalPage and return 0
 * or an empty size when it is out of range.
 */
package unnamed;

import android.util.SparseBooleanArray;

import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.util.ArrayList;

public final class PdfPageLayout {
   
   
    public static final Object LOCK = new Object();

    public final PdfiumCore pdfiumCore;
    public PdfDocumentHandle pdfDocument;
    public final ResizeAxis layoutSettings;
    public final boolean vertical;
    public final int spacing;
    public final boolean autoSpacing;
    public final boolean fitEachPage;

    /**
     * When set, this maps a layout index to a document page; null means the two indexes are the
     * same.
     */
    public int[] pageMapping;
    public int pageCount = 0;
    public final ArrayList<Size> pageSizes = new ArrayList<>();
    public final ArrayList<Size2> scaledPageSizes = new ArrayList<>();
   
    public final SparseBooleanArray loadedPages = new SparseBooleanArray();

    /**
     * These start at 0 by 0 so the first page with a positive side replaces them. The strict
     * comparisons below keep the first of several equal pages.
     */
    public Size maxWidthPage = new Size(0,0);
    public Size maxHeightPage = new Size(0,0);
    public Size2 fitSizeVertical = new Size2(0F,0F);
    public Size2 fitSizeHorizontal = new Size2(0F,0F);

    public final ArrayList<Float> pageOffsets = new ArrayList<>();
    public final ArrayList<Float> pageSpacings = new ArrayList<>();

    public float totalLength = 0f;

    public PdfPageLayout(PdfiumCore pdfiumCore, PdfDocumentHandle pdfDocument, ResizeAxis layoutSettings,
                  Size availableSize, boolean vertical, int spacing, boolean autoSpacing, boolean fitEachPage) {
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
        this.layoutSettings = layoutSettings;
        this.pageMapping = null;
        this.vertical = vertical;
        this.spacing = spacing;
        this.autoSpacing = autoSpacing;
        this.fitEachPage = fitEachPage;
        pageCount = pdfiumCore.getPageCount(pdfDocument);
        for (int i=0;i<pageCount;i++) {
           // pageMapping is still null here, so toOriginalPage(i) returns i.
           Size size = pdfiumCore.getPageSize(this.pdfDocument, toOriginalPage(i));
           if (size.getWidth() > maxWidthPage.getWidth()) {
              maxWidthPage = size;
           }
            if (size.getHeight() > maxHeightPage.getHeight()) {
               maxHeightPage = size;
            }
           pageSizes.add(size);
        }
        // Must run after pageSizes and the maximum pages are filled, because FitCalculator is
        // built from them.
        calculateLayout(availableSize);
    }

    /**
     * Example with pageCount 3 and no mapping: 2 gives 2, 3 gives -1, and -1 gives -1 because the
     * page is negative.
     */
    public final int toOriginalPage(int i) {
        int documentPage = i;
        if(pageMapping !=null) {
           if(pageMapping.length<=i || i<0) {
              return -1;
           }
           documentPage = pageMapping[i];
        }
        // the mapped page must be valid and the requested index within the page count
        if(documentPage>=0 && i<pageCount) {
           return documentPage;
        }
        return -1;
    }
   public final Size2 getMaxPageSize() {
      return (vertical)?fitSizeHorizontal:fitSizeVertical;
   }
    /**
     * Returns the page before the first one whose zoomed start, less half its gap, reaches offset.
     * Example: offsets 0, 810 and 1620, spacing 10, zoom 1 and offset 1000: -5 and 805 fall short
     * and 1615 reaches it, so the result is page 1. An offset past every page gives the last page.
     */
    public final int findPageAtOffset(float offset, float zoom) {
        for (int i = 0; i < pageCount; i++) {
            float scaledOffset = pageOffsets.get(i) * zoom;
           if(scaledOffset-((autoSpacing?pageSpacings.get(i):spacing)*zoom/2f)>=offset) {
              return Math.max(0,i-1);
           }
        }
        return Math.max(0, pageCount - 1);
    }

    /**
     * Despite the name, this returns the page length along the layout axis, height when vertical
     * and width otherwise, times zoom.
     */
    public final float getScaledPageWidth(int index, float zoom) {
        Size2 scaledSize = getPageSize(index);
       return (vertical?scaledSize.height:scaledSize.width) * zoom;
    }
    public final float getPageOffsetScaled(int index, float zoom) {
      int i = toOriginalPage(index);
       if(i < 0) {
          return 0;
       }
       return pageOffsets.get(index) * zoom;
    }

     public final Size2 getPageSize(int index) {
      int i = toOriginalPage(index);
       if(i < 0) {
          return new Size2(0F,0F);
       }
        return scaledPageSizes.get(index);
    }
    public final Size2 getScaledPageSize(int index, float zoom) {
      Size2 size = getPageSize(index);
      return new Size2(size.width * zoom, size.height * zoom);

    }

    /**
     * Returns half the difference between the reference size and this page's size across the
     * layout axis. Example: vertical, reference width 800, page width 600 and zoom 2 give 2 * 200
     * / 2 = 200.
     */
    public final float getPageCenterOffset(int index, float zoom) {
      Size2 size = getPageSize(index);
       float centerOffset = (vertical?(getMaxPageSize().width-size.width):(getMaxPageSize().height-size.height));
       return zoom * centerOffset / 2f;
    }

    public final void calculateLayout(Size availableSize) {
        scaledPageSizes.clear();
        Size maxWidthPage = this.maxWidthPage;
        Size maxHeightPage = this.maxHeightPage;
        FitCalculator fitCalculator = new FitCalculator(layoutSettings, maxWidthPage, maxHeightPage,availableSize, this.fitEachPage);
        this.fitSizeHorizontal = fitCalculator.fitSizeHorizontal;
        this.fitSizeVertical = fitCalculator.fitSizeVertical;
        for (Size pageSize : this.pageSizes) {
              Size2 scaledSize;
              // A page with a zero or negative side gets a 0 by 0 size instead of being fitted.
              if (pageSize.getWidth()>0 && pageSize.getHeight()>0) {
                 // With fitEachPage, every page is fitted to the view size. Otherwise the page's
                 // own size is scaled by the calculator's shared ratios.
                 float maxWidth = fitCalculator.fitEachPage ? fitCalculator.viewSize.getWidth() : pageSize.getWidth() * fitCalculator.widthRatio;
                 float maxHeight = fitCalculator.fitEachPage ? fitCalculator.viewSize.getHeight() : pageSize.getHeight() * fitCalculator.heightRatio;
                 switch (fitCalculator.fitPolicy) {
                    case HEIGHT:
                       scaledSize = FitCalculator.fitHeight(pageSize, maxHeight);
                       break;
                    case BOTH:
                       scaledSize = FitCalculator.fitBoth(pageSize, maxWidth, maxHeight);
                       break;
                    default:
                       scaledSize = FitCalculator.fitWidth(pageSize, maxWidth);
                       break;
                 }
              } else {
                 scaledSize = new Size2(0F,0F);
              }
              scaledPageSizes.add(scaledSize);
        }
      boolean autoSpacing = this.autoSpacing;
      float totalLength = 0f;
        int spacing = this.spacing;
       boolean vertical = this.vertical;
         // Pass 1: compute spacings
         ArrayList<Float> spacings = this.pageSpacings;
         // Each gap is the viewport space the page leaves free along the axis, never below 0, plus
         // the fixed spacing on every page except the last. Example: vertical, viewport 1000,
         // heights 800, 1200 and 900, spacing 10 give gaps 210, 10 and 100.
         if (autoSpacing) {
            spacings.clear();
            for (int i = 0; i < pageCount; i++) {
                 Size2 scaledSize = scaledPageSizes.get(i);
               float totalSpacing = Math.max(0f, (vertical?availableSize.getHeight() - scaledSize.height:availableSize.getWidth() - scaledSize.width));
               if (i < pageCount - 1) totalSpacing += spacing;
               spacings.add(totalSpacing);
            }
        }
      // Pass 2: compute total length
      for (int i = 0; i < pageCount; i++) {
         Size2 pageSize = scaledPageSizes.get(i);
              totalLength += (vertical?pageSize.height:pageSize.width);
         if (autoSpacing) totalLength += spacings.get(i);
         else if (i < pageCount - 1) totalLength += spacing;
      }
      // With that example the total is 800 + 1200 + 900 + 210 + 10 + 100 = 3220. Without
      // autoSpacing, three pages 800 high with spacing 10 give 2420.
      this.totalLength = totalLength;
      ArrayList<Float> pageOffsets = this.pageOffsets;
        // Pass 3: compute page offsets
        float currentOffset = 0f;
        pageOffsets.clear();
        // With autoSpacing, each page starts half its own gap after the previous page ends. The
        // first page moves back and the last moves forward by half the fixed spacing, but a single
        // page gets only the first-page shift. The example gives offsets 100, 1010 and 2270, and
        // the final running offset equals the 3220 total. Without autoSpacing the offsets are 0,
        // 810 and 1620.
        for (int i = 0; i < pageCount; i++) {
            Size2 pageSize = scaledPageSizes.get(i);
            float pageLength = vertical?pageSize.height:pageSize.width;
            if (autoSpacing) {
                float spacingAmount = spacings.get(i);
                currentOffset += spacingAmount/2f;
                if (i == 0) {
                    currentOffset -= spacing /2f;
                } else if (i == pageCount - 1) {
                    currentOffset += spacing /2f;
                }
                pageOffsets.add(currentOffset);
                currentOffset += pageLength +spacingAmount/2f;
            } else {
                pageOffsets.add(currentOffset);
                currentOffset += spacing + pageLength;
            }
        }
    }
}
