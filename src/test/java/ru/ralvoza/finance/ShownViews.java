package ru.ralvoza.finance;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The tests' check before a tap or a typed text: the view's window is laid out at 1080x1920, and the view must be
 * shown there as a user sees it: VISIBLE with its parents, of a non-zero size, and inside the window, or inside a
 * scroll container (scroll view, list) that can scroll it into sight.
 */
public final class ShownViews {
    public static final int WIDTH = 1080;
    public static final int HEIGHT = 1920;

    private ShownViews() {
    }

    /**
     * The view, once it is seen to be shown in its window laid out at 1080x1920; else the test fails. A screen still
     * loading (its progress over the content, a row that comes with the broker's answer) is waited for, as a user
     * waits, up to TestWaits' 10 s.
     */
    public static <V extends View> V shown(V view) {
        if (view == null) {
            throw new AssertionError("no such view to tap or type in");
        }
        if (problem(laidOut(view)) != null) {
            TestWaits.waitFor(() -> problem(laidOut(view)) == null);
        }
        View root = laidOut(view).getRootView();
        String pngs = System.getProperty("shown.png");
        if (pngs != null) {
            draw(root, new File(pngs, String.format("%03d-%s.png", ++drawn, name(view).replace(' ', '-'))));
        }
        String problem = problem(view);
        if (problem != null) {
            throw new AssertionError(name(view) + " is not shown at " + WIDTH + "x" + HEIGHT + ": " + problem);
        }
        return view;
    }

    /** Lays the view's window out at 1080x1920; the view. */
    private static View laidOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
        return view;
    }

    /** With -Dshown.png=DIR each checked view's window is drawn to DIR/NNN-view.png, to be looked at. */
    private static int drawn;

    private static void draw(View root, File png) {
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String problem(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return (v == view ? "it is " : "its parent " + name(v) + " is ") + (v.getVisibility() == View.GONE ? "GONE" : "INVISIBLE");
            }
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return "its size is " + view.getWidth() + "x" + view.getHeight();
        }
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        View child = view;
        for (ViewParent p = view.getParent(); p instanceof ViewGroup; p = p.getParent()) {
            ViewGroup parent = (ViewGroup) p;
            rect.offset(child.getLeft() - parent.getScrollX(), child.getTop() - parent.getScrollY());
            if (scrolls(parent)) {
                // reached by scrolling: what counts from here on is the scroll container's own place
                rect.set(0, 0, parent.getWidth(), parent.getHeight());
            } else if (!rect.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                return "it lies outside " + name(parent) + " (" + parent.getWidth() + "x" + parent.getHeight() + ")";
            }
            child = parent;
        }
        return null;
    }

    private static boolean scrolls(ViewGroup group) {
        return group instanceof ScrollView || group instanceof NestedScrollView || group instanceof HorizontalScrollView
                || group instanceof RecyclerView || group instanceof AbsListView;
    }

    private static String name(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " " + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        return view.getClass().getSimpleName() + id;
    }
}
