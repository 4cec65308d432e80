/*
 * Opens a URL in a Custom Tab styled with the app's primary colour, a back-arrow close icon, slide
 * animations, a title, a share item and a "Copy" menu item. openUrl applies each static configurer
 * to one builder, then builds it and launches. The copy item sends a broadcast to
 * CopyBroadcastReceiver, which puts the page URL carried as intent data onto the clipboard.
 */
package ru.ralvoza.finance.feature.web;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import ru.ralvoza.finance.R;

public class CustomTabs {

    public static void hideUrlBar(CustomTabsIntent.Builder builder) {
        // Lets the browser hide the URL bar while the page scrolls.
        builder.enableUrlBarHiding();
    }

    public static void addShareMenuItem(CustomTabsIntent.Builder builder) {
        builder.addDefaultShareMenuItem();
    }

    public static void setSecondaryToolbarColor(Context context, CustomTabsIntent.Builder builder) {
        builder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public static void setAnimations(Context context, CustomTabsIntent.Builder builder) {
        builder.setStartAnimations(context,
                R.anim.slide_in_right,
                R.anim.stay);
        builder.setExitAnimations(context,
                R.anim.stay,
                R.anim.slide_out_right);
    }

    public static void showTitle(CustomTabsIntent.Builder builder) {
        builder.setShowTitle(true);
    }

    public static void setCloseButtonIcon(Context context, CustomTabsIntent.Builder builder) {
        // The icon bitmap is decoded from the resource on every call.
        builder.setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.bt_white_back));
    }

    public static void setToolbarColor(Context context, CustomTabsIntent.Builder builder) {
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public static void addCopyMenuItem(Context context, CustomTabsIntent.Builder builder) {
        // Every call uses request code 0 and the same explicit intent, so they all share one
        // PendingIntent, which FLAG_UPDATE_CURRENT updates in place.
        Intent intent = new Intent(context, CopyBroadcastReceiver.class);
        PendingIntent pd;
        // From API 31 on, a PendingIntent must state its mutability explicitly. Older versions
        // only get FLAG_UPDATE_CURRENT, and there a PendingIntent is mutable by default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Mutable so that the browser can fill in the current URL as intent data.
            pd = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pd = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.addMenuItem("Copy", pd);
    }

    public static void openUrl(@Nullable Context context, String url) {
        // A null context opens nothing.
        if (context == null) {
            return;
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        hideUrlBar(builder);
        setToolbarColor(context, builder);
        setSecondaryToolbarColor(context, builder);
        setCloseButtonIcon(context, builder);
        showTitle(builder);
        setAnimations(context, builder);
        addShareMenuItem(builder);
        addCopyMenuItem(context, builder);
        CustomTabsIntent customTabsIntent = builder.build();
        // The start animations play when the tab opens, and the exit animations play when it
        // closes back to the app.
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    public static class CopyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getDataString returns null if no data was attached to the intent.
            String url = intent.getDataString();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Link", url));
        }
    }
}
