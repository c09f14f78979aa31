/*
 * Recolors one character range of a TextView by rebuilding its text with a single
 * ForegroundColorSpan.
 */
package com.vallelia.ruler.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextUtils {

    /**
     * 设置指定范围文字的颜色
     */
    public static void setTextForColor(TextView textView, ForegroundColorSpan colorSpan, int start, int end) {
        // Converting to String drops existing spans, and start and end must fit the text length.
        SpannableStringBuilder ssb = new SpannableStringBuilder(textView.getText().toString());
        ssb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
    }
}
