/*
 * Shows text cut to a line limit, ending in an ellipsis and a clickable expand label, or shown in
 * full with a clickable collapse label. setCloseText measures the text with off-screen
 * StaticLayouts and trims it until the ellipsis and label fit. It then appends the expand span.
 * Clicking that span lifts the limit and calls setExpandText, whose collapse span restores
 * mMaxLines and calls setCloseText again with originText. initWidth must be set before either
 * setter, because measurement uses that width rather than the view's own.
 */
package com.melranor.personal.widgets;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalravex.common.utils.SizeUtil;
import com.melranor.personal.R;

public class ExpandStringTextView extends AppCompatTextView {
    private int initWidth = 0;
    /**
     * Collapsed line limit restored by the collapse label. The expand label changes the real limit
     * through super.setMaxLines, which leaves this field untouched.
     */
    private int mMaxLines;
    /**
     * Holds the TEXT_EXPAND label and is shown on collapsed text; SPAN_EXPAND holds TEXT_CLOSE and
     * is shown on expanded text.
     */
    private SpannableString SPAN_CLOSE = null;
    private SpannableString SPAN_EXPAND = null;
    private String TEXT_EXPAND = "  展开";
    private String TEXT_CLOSE = "  收起";
    private String originText;
    private View.OnClickListener mOtherTextClickListener;

    public ExpandStringTextView(Context context) {
        super(context);
        initCloseEnd();
    }

    public ExpandStringTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCloseEnd();
    }

    public ExpandStringTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCloseEnd();
    }

    public void setOtherTextClickListener(View.OnClickListener mOtherTextClickListener) {
        this.mOtherTextClickListener = mOtherTextClickListener;
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.mMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void initWidth(int width) {
        this.initWidth = width;
    }

    /**
     * Covers the body text in both states, so a tap outside the labels goes to the listener from
     * setOtherTextClickListener; drawn at 13 sp.
     */
    private ButtonSpan mTextSpan = new ButtonSpan(getContext(), new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != mOtherTextClickListener) {
                mOtherTextClickListener.onClick(v);
            }
        }
    }, R.color.c666666, 13);

    private void initCloseEnd() {
        // Falls back to 3 lines when setMaxLines has not stored a limit yet.
        if (mMaxLines == 0) {
            mMaxLines = 3;
        }
        SPAN_CLOSE = new SpannableString(TEXT_EXPAND);
        ButtonSpan span = new ButtonSpan(getContext(), new OnClickListener() {
            @Override
            public void onClick(View widget) {
                // Goes to super so mMaxLines keeps the collapsed limit for the collapse label.
                ExpandStringTextView.super.setMaxLines(Integer.MAX_VALUE);
                setExpandText(originText);
            }
        }, R.color.cfb6401);
        SPAN_CLOSE.setSpan(span, 0, TEXT_EXPAND.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void initExpandEnd() {
        SPAN_EXPAND = new SpannableString(TEXT_CLOSE);
        ButtonSpan span = new ButtonSpan(getContext(), new OnClickListener() {
            @Override
            public void onClick(View widget) {
                ExpandStringTextView.super.setMaxLines(mMaxLines);
                setCloseText(originText);
            }
        }, R.color.cfb6401);
        SPAN_EXPAND.setSpan(span, 0, TEXT_CLOSE.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void setCloseText(CharSequence text) {
        if (null == SPAN_CLOSE) {
            initCloseEnd();
        }
        boolean flag = false;
        this.originText = text.toString();
        int maxLine;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            maxLine = getMaxLines();
        } else {
            maxLine = mMaxLines;
        }
        String newText = new StringBuilder(originText).toString();

        // getMaxLines gives -1 when the limit is not a line count; the text is then shown whole
        // with no label.
        if (maxLine != -1) {
            Layout layout = createWorkingLayout(newText);
            if (layout.getLineCount() > maxLine) {
                // Cuts at the end of the last allowed line. With maxLine 3 and text wrapping to 5
                // lines, everything after getLineEnd(2) goes.
                newText = originText.substring(0, layout.getLineEnd(maxLine - 1)).trim();
                layout = createWorkingLayout(newText + "..." + SPAN_CLOSE);
                // Drops one trailing character per pass until the text, the ellipsis and the label
                // text fit in maxLine lines, stopping if the text runs out.
                while (layout.getLineCount() > maxLine) {
                    int lastSpace = newText.length() - 1;
                    if (lastSpace == -1) {
                        break;
                    }
                    newText = newText.substring(0, lastSpace);
                    layout = createWorkingLayout(newText + "..." + SPAN_CLOSE);
                }
                newText = newText + "...";
                flag = true;
            }
        }

        SpannableString spannableString = new SpannableString(newText);
        // The body span is set before the label is appended, so it never covers the label.
        spannableString.setSpan(mTextSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(spannableString);
        if (flag) {
            append(SPAN_CLOSE);
        }
        // Needed for taps to reach the ClickableSpans.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setExpandText(String str) {
        if (null == SPAN_EXPAND) {
            initExpandEnd();
        }
        // str only drives measurement; the text shown is always originText.
        Layout layout = createWorkingLayout(str);
        Layout layoutClose = createWorkingLayout(str + TEXT_CLOSE + "  ");
        // If the label would add a line, a newline puts the whole label on its own line instead of
        // letting it wrap.
        if (layoutClose.getLineCount() > layout.getLineCount()) {
            str = originText + "\n";
        } else {
            str = originText;
        }
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(mTextSpan, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(spannableString);
        append(SPAN_EXPAND);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Lays out at initWidth minus horizontal padding. Line spacing is read from the view on API 16
     * and up, and is 1.0 and 0 below, where those getters do not exist.
     */
    private Layout createWorkingLayout(CharSequence workingText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return new StaticLayout(workingText, getPaint(),
                    initWidth - getPaddingLeft() - getPaddingRight(),
                    Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(),
                    getLineSpacingExtra(), false);
        } else {
            return new StaticLayout(workingText, getPaint(),
                    initWidth - getPaddingLeft() - getPaddingRight(),
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        }
    }

    /**
     * Draws its range in a colour resource at a size in sp without underline, and forwards clicks
     * to its listener when one is set.
     */
    class ButtonSpan extends ClickableSpan {

        OnClickListener onClickListener;

        private Context context;
        private int colorId;
        private int textSize = 14;

        public ButtonSpan(Context context, OnClickListener onClickListener, int colorId, int fontSize) {
            this.onClickListener = onClickListener;
            this.context = context;
            this.colorId = colorId;
            this.textSize = fontSize;
        }

        public ButtonSpan(Context context, OnClickListener onClickListener) {
            this(context, onClickListener, R.color.white, 14);
        }

        public ButtonSpan(Context context, OnClickListener onClickListener, int colorId) {
            this(context, onClickListener, colorId, 14);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(colorId));
            // The size comes from SizeUtil.sp2px, so span text can differ in size from the rest of
            // the view.
            ds.setTextSize(SizeUtil.INSTANCE.sp2px(context, textSize));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (null != onClickListener) {
                onClickListener.onClick(widget);
            }
        }

    }
}
