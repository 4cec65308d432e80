/*
 * Renders an account label: a LinearLayout holding a tinted icon and a text view, styled by
 * AccountType. The constructor inflates the layout and binds its two required children. It then
 * applies the type read from the accountType XML attribute through setAccountType, which picks the
 * background, text colour and icon tint. setText formats an account number into a type-specific
 * string, so it reads the type set earlier. Call setAccountType before setText, because setting
 * ordinal 3 also overwrites the text.
 */
package ru.ralvoza.finance.core.view.element;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import ru.ralvoza.finance.core.view.text.TextMedium9TextView;

import unnamed.AccountType;
import unnamed.ColorResources2;
import unnamed.CommonUtils;
import unnamed.HtmlText;
import unnamed.DrawableIds;
import unnamed.HtmlTagStyler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NameWalletBinding;
import unnamed.PopupLayoutIds;
import unnamed.StringIds;
import unnamed.StyleableAttributes;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import unnamed.ViewIds4;
import androidx.core.widget.ImageViewCompat;

public final class NameWalletView extends FrameLayout {

    /**
     * Current type, which setText branches on; it starts as BIS until the XML value is applied.
     */
    public AccountType accountType;

    /**
     * Holds the inflated root (passed as both root and layout), the icon and the text view; every
     * setter reaches the children through it.
     */
    public final NameWalletBinding walletBinding;

    public NameWalletView(Context context) {
        this(context, null, 6, 0);
    }

    public NameWalletView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public NameWalletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching and then added by hand, so root is the inflated LinearLayout
        // rather than this FrameLayout.
        View root = LayoutInflater.from(context).inflate(PopupLayoutIds.view_element_name_wallet, this, false);
        addView(root);

        // i tracks the ID being looked up, so the exception below names whichever required child
        // was missing first.
        int i = ViewIds4.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) root;
            i = ViewIds4.textView;
            TextMedium9TextView textMedium9TextView = (TextMedium9TextView) ViewBindings.findChildViewById(root, i);
            if (textMedium9TextView != null) {
                this.walletBinding = new NameWalletBinding(linearLayout, imageView, linearLayout, textMedium9TextView);
                // Resolves the NameWalletView styleable set from XML, the default style attribute
                // and the theme; the array is recycled once the one int is read.
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.NameWalletView, defStyleAttr, 0);
                Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.theme.obtainStyl\u2026,\n            0\n        )");
                this.accountType = AccountType.BIS;
                int typeIndex = obtainStyledAttributes.getInt(StyleableAttributes.NameWalletView_accountType, 0);
                obtainStyledAttributes.recycle();
                // The XML int is an index into AccountType.values(), default 0. A value outside
                // the enum's range throws ArrayIndexOutOfBoundsException.
                setAccountType(AccountType.values()[typeIndex]);
                return;
            }
        }
        // Reached only when a required child is absent; getResourceName turns the numeric ID into
        // a readable name for the message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Bit 2 of the mask drops the attribute set.
    public NameWalletView(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public final void setAccountType(AccountType accountType) {
        Intrinsics.checkNotNullParameter(accountType, "type");
        this.accountType = accountType;

        // Ordinals 1 and 2 get the same background and colour. An ordinal above 3 updates only the
        // field and leaves the views as they were.
        int ordinal = accountType.ordinal();
        if (ordinal == 0) {
            ((LinearLayout) this.walletBinding.layout).setBackgroundResource(DrawableIds.bg_name_wallet);
            // One resolved colour serves both the text and the icon tint, so the two always match.
            int color = ContextCompat.getColor(getContext(), ColorResources2.accent_blue);
            ((TextMedium9TextView) this.walletBinding.textView).setTextColor(color);
            ImageViewCompat.setImageTintList((ImageView) this.walletBinding.iconView, ColorStateList.valueOf(color));
        } else if (ordinal == 1) {
            ((LinearLayout) this.walletBinding.layout).setBackgroundResource(DrawableIds.bg_name_wallet_iis);
            int color2 = ContextCompat.getColor(getContext(), ColorResources2.accent_moh);
            ((TextMedium9TextView) this.walletBinding.textView).setTextColor(color2);
            ImageViewCompat.setImageTintList((ImageView) this.walletBinding.iconView, ColorStateList.valueOf(color2));
        } else if (ordinal == 2) {
            ((LinearLayout) this.walletBinding.layout).setBackgroundResource(DrawableIds.bg_name_wallet_iis);
            int color3 = ContextCompat.getColor(getContext(), ColorResources2.accent_moh);
            ((TextMedium9TextView) this.walletBinding.textView).setTextColor(color3);
            ImageViewCompat.setImageTintList((ImageView) this.walletBinding.iconView, ColorStateList.valueOf(color3));
        } else if (ordinal == 3) {
            ((LinearLayout) this.walletBinding.layout).setBackgroundResource(DrawableIds.bg_name_wallet_trading);
            int color4 = ContextCompat.getColor(getContext(), ColorResources2.accent_indigo2);
            TextMedium9TextView textMedium9TextView = (TextMedium9TextView) this.walletBinding.textView;
            textMedium9TextView.setTextColor(color4);
            // Only this type sets the text itself, replacing anything setText or setFullText wrote
            // earlier.
            textMedium9TextView.setText(textMedium9TextView.getContext().getString(StringIds.aton_trading));
            ImageViewCompat.setImageTintList((ImageView) this.walletBinding.iconView, ColorStateList.valueOf(color4));
        }
    }

    public final void setFullText(String text) {
        TextView textView = (TextMedium9TextView) this.walletBinding.textView;
        Map tags = HtmlTagStyler.headerScales;
        // The string is parsed as HTML into styled text, bypassing the type-specific formatting of
        // setText.
        textView.setText(HtmlText.htmlToCharSequence(getContext(), text));
    }

    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "text");
        // The number is substituted into a per-type format string. For example, with ordinal 1 and
        // value 12345, the text becomes the iis_number resource formatted with 12345.
        int ordinal = this.accountType.ordinal();
        if (ordinal == 0) {
            ((TextMedium9TextView) this.walletBinding.textView).setText(getContext().getString(StringIds.bis_number, value));
        } else if (ordinal == 1) {
            ((TextMedium9TextView) this.walletBinding.textView).setText(getContext().getString(StringIds.iis_number, value));
        } else {
            // Types past ordinal 2 keep their current text, which for ordinal 3 is the label set
            // by setAccountType.
            if (ordinal != 2) {
                return;
            }
            ((TextMedium9TextView) this.walletBinding.textView).setText(getContext().getString(StringIds.du_number, value));
        }
    }
}
