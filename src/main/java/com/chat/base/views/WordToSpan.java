/*
 * Builds clickable spans over a text. The setters store the colour, underline, pattern, text and
 * listener, and return this for chaining. into builds the spans and installs them on the view.
 * Each literal occurrence of the pattern gets its own ClickableSpan. LinkMovementMethod is what
 * makes the spans respond to taps.
 */
package com.chat.base.views;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the parts of a text that match a pattern into coloured (optionally underlined) links in a
 * TextView; a tap on one hands ("custom", the matched text) to the click listener.
 */
public class WordToSpan {
    private int color;
    private boolean underline;
    private String regex = "";
    private String text = "";
    private ClickListener clickListener;

    public interface ClickListener {
        void onClick(String type, String text);
    }

    public WordToSpan setColorCUSTOM(int color) {
        this.color = color;
        return this;
    }

    public WordToSpan setUnderlineURL(boolean underline) {
        this.underline = underline;
        return this;
    }

    /** The pattern's text is taken literally. */
    public WordToSpan setRegexCUSTOM(String regex) {
        this.regex = regex;
        return this;
    }

    public WordToSpan setLink(String text) {
        this.text = text;
        return this;
    }

    public WordToSpan into(View view) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = Pattern.compile(Pattern.quote(regex)).matcher(text);
        // An empty pattern skips the loop, so the text shows without links. Otherwise find walks
        // non-overlapping matches from left to right. Example: pattern ab in abab marks 0–2 and
        // 2–4.
        while (!regex.isEmpty() && matcher.find()) {
            String word = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // clickListener is read at tap time, so it may be set after into has run.
                    if (clickListener != null) clickListener.onClick("custom", word);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(underline);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The view must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) view;
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
