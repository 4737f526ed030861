/*
 * Builds a horizontal row of four numeric fields, separated by dot labels, for typing an IPv4
 * address. The constructor creates the fields with createOctetField, applies an optional font,
 * puts a dot between each pair of fields, and gives each field listeners that also receive its
 * neighbouring fields. getIpAddress joins the four texts with dots. notifyIpChanged sends that
 * string, and whether it matches Patterns.IP_ADDRESS, to the single ipChangeListener. setIpAddress
 * and setOnIpChangeListener both end with notifyIpChanged, so a newly set listener is told the
 * current value at once.
 */
package com.garrenex.printer.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.Arrays;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;

import unnamed.OctetKeyListener;
import unnamed.OctetTextWatcher;
import unnamed.ViewFocusListener;

public final class IpAddressInputView extends android.widget.LinearLayout {
    @org.jetbrains.annotations.NotNull()
    public final android.widget.EditText etOctet1;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.EditText etOctet2;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.EditText etOctet3;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.EditText etOctet4;
    /**
     * Fields in display order; both setup loops rely on index i having neighbours at i-1 and i+1.
     */
    @org.jetbrains.annotations.NotNull()
    public final android.widget.EditText[] octets;
    /**
     * Receives the joined address and its validity flag; while it is null, notifyIpChanged does
     * nothing.
     */
    @org.jetbrains.annotations.Nullable()
    public kotlin.jvm.functions.Function2<? super java.lang.String, ? super java.lang.Boolean, kotlin.Unit> ipChangeListener;
    
    public IpAddressInputView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackground(context.getDrawable(R.drawable.bg_edittext));
        setPadding(context.getResources().getDimensionPixelSize(R.dimen._8sdp),
                context.getResources().getDimensionPixelSize(R.dimen._4sdp),
                context.getResources().getDimensionPixelSize(R.dimen._8sdp),
                context.getResources().getDimensionPixelSize(R.dimen._4sdp));
        // These are only hints, not text, so a fresh view's getIpAddress returns "..." and reports
        // it as invalid.
        etOctet1 = createOctetField("192");
        etOctet2 = createOctetField("168");
        etOctet3 = createOctetField("1");
        etOctet4 = createOctetField("100");
        octets = new EditText[]{etOctet1, etOctet2, etOctet3, etOctet4};

        // If the font cannot be loaded, typeface stays null and every field keeps its default
        // typeface.
        Typeface typeface = null;
        try {
            typeface = ResourcesCompat.getFont(context, R.font.font_semi_bold);
        } catch (Exception e) {
            // Fall back to the default typeface
        }
        for (EditText octet : octets) {
            if (typeface != null) {
                octet.setTypeface(typeface);
            }
        }

        // Octet fields separated by dots
        for (int i = 0; i < 4; i++) {
            addView(octets[i]);
            // A dot follows only the first three fields, giving seven children in total: four
            // fields and three dots.
            if (i < 3) {
                TextView dot = new TextView(getContext());
                dot.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                dot.setText(".");
                dot.setTextColor(dot.getContext().getColor(R.color.nav_active));
                dot.setTextSize(16.0F);
                dot.setPadding(dot.getContext().getResources().getDimensionPixelSize(R.dimen._2sdp), 0,
                        dot.getContext().getResources().getDimensionPixelSize(R.dimen._2sdp), 0);
                dot.setGravity(Gravity.CENTER);
                addView(dot);
            }
        }

        // Focus, auto-advance and backspace handling for each octet
        for (int i = 0; i < 4; i++) {
            EditText octet = octets[i];
            // The last field has no next field and the first has no previous one, so those
            // listeners receive null.
            EditText next = i < 3 ? octets[i + 1] : null;
            EditText previous = i > 0 ? octets[i - 1] : null;
            octet.setOnFocusChangeListener(new ViewFocusListener(2, octet));
            octet.addTextChangedListener(new OctetTextWatcher(this, octet, next));
            octet.setOnKeyListener(new OctetKeyListener(octet, previous));
        }
    }
    
    public IpAddressInputView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public IpAddressInputView(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        this(context, null, 0);
    }
    
    // Called from the focus listener of an octet
    public static void selectAllAfterFocus(android.widget.EditText text) {
        focusSelectAll(text);
    }
    
    // Called from the key listener of an octet
    public static void selectAllAfterKey(android.widget.EditText text) {
        keySelectAll(text);
    }
    
    private static final void focusSelectAll(android.widget.EditText text) {
        text.selectAll();
    }
    
    private static final void keySelectAll(android.widget.EditText text) {
        text.selectAll();
    }
    
    public final android.widget.EditText createOctetField(java.lang.String hint) {
        EditText field = new EditText(getContext());
        // With zero width and weight 1, the four fields share equally whatever width the
        // wrap_content dots leave.
        field.setLayoutParams(new LinearLayout.LayoutParams(0,
                field.getContext().getResources().getDimensionPixelSize(R.dimen._32sdp), 1.0F));
        field.setBackground(null);
        field.setGravity(Gravity.CENTER);
        field.setHint(hint);
        field.setHintTextColor(field.getContext().getColor(R.color.textColorHint));
        field.setTextColor(field.getContext().getColor(R.color.textColor));
        field.setTextSize(14.0F);
        // Numeric input plus the three-character limit lets values up to 999 through; anything
        // above 255 shows up only as valid=false in notifyIpChanged.
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        // This replaces any filters already on the field, so the length limit is its only filter.
        field.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(3)});
        field.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Focusing a field selects its whole text, so the next digits typed replace the old octet.
        field.setSelectAllOnFocus(true);
        return field;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final android.widget.EditText getEtOctet1() {
        return etOctet1;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final android.widget.EditText getEtOctet2() {
        return etOctet2;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final android.widget.EditText getEtOctet3() {
        return etOctet3;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final android.widget.EditText getEtOctet4() {
        return etOctet4;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getIpAddress() {
        // Empty fields stay as empty segments, e.g. fields 10, blank, 0, 1 give "10..0.1".
        String first = etOctet1.getText().toString();
        String second = etOctet2.getText().toString();
        String third = etOctet3.getText().toString();
        String fourth = etOctet4.getText().toString();
        return new StringBuilder().append(first).append(".").append(second).append(".").append(third).append(".").append(fourth).toString();
    }
    
    public final void setIpAddress(@org.jetbrains.annotations.NotNull()
    java.lang.String ip) {
        // The -1 limit keeps trailing empty parts: "10.0.0." splits into four parts with the last
        // one empty, so it still fills the fields. Input such as "10.0.0" gives three parts and
        // leaves the fields unchanged.
        List parts = Arrays.asList(ip.split("\\.", -1));
        if (parts.size() == 4) {
            etOctet1.setText((CharSequence) parts.get(0));
            etOctet2.setText((CharSequence) parts.get(1));
            etOctet3.setText((CharSequence) parts.get(2));
            etOctet4.setText((CharSequence) parts.get(3));
        }
        // This runs even when the split was rejected, so the listener gets the unchanged current
        // value.
        notifyIpChanged();
    }
    
    public final void notifyIpChanged() {
        String ipAddress = getIpAddress();
        boolean valid = Patterns.IP_ADDRESS.matcher(getIpAddress()).matches();
        // Reading the field once into a local keeps the null check and the call on the same
        // listener.
        kotlin.jvm.functions.Function2<? super java.lang.String, ? super java.lang.Boolean, kotlin.Unit> listener = this.ipChangeListener;
        if (listener != null) {
            listener.invoke(ipAddress, valid);
        }
    }
    
    public final void setOnIpChangeListener(@org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function2<? super java.lang.String, ? super java.lang.Boolean, kotlin.Unit> listener) {
        // Replaces any earlier listener, and the immediate notify passes it the present address
        // and flag.
        this.ipChangeListener = listener;
        notifyIpChanged();
    }
}
