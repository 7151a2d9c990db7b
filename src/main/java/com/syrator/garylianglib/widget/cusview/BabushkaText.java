/*
 * A TextView that joins an ordered list of text pieces into one spanned string, each piece with
 * its own color and optional size. Pieces are built with Piece.Builder and queued with addPiece,
 * and they appear only when display runs; reset empties the queue but leaves the shown text until
 * the next display.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多段样式文本：addPiece添加若干段，display拼成一个带颜色/字号的文本
 */
public class BabushkaText extends AppCompatTextView {

    public List<Piece> pieces = new ArrayList<>();

    public BabushkaText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPiece(Piece piece) {
        pieces.add(piece);
    }

    public void reset() {
        pieces.clear();
    }

    public void display() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (Piece piece : pieces) {
            // Each piece's spans cover exactly its own characters, from the length before the
            // append to the length after; EXCLUSIVE_EXCLUSIVE keeps them from growing over text
            // appended later.
            int start = builder.length();
            builder.append(piece.text);
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(piece.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A size of 0 or less keeps the view's own text size; the float is truncated to an
            // int, so 14.7 gives 14.
            if (piece.textSize > 0) {
                builder.setSpan(new AbsoluteSizeSpan((int) piece.textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }

    public static class Piece {
        public String text;
        public int textColor;
        public float textSize;

        public Piece(Builder builder) {
            // A null text becomes an empty piece, which display still appends and styles.
            text = builder.text == null ? "" : builder.text;
            textColor = builder.textColor;
            textSize = builder.textSize;
        }

        public static class Builder {
            public String text;
            /**
             * Pieces default to an opaque dark gray.
             */
            public int textColor = 0xFF333333;
            public float textSize;

            public Builder(String text) {
                this.text = text;
            }

            public Builder textColor(int textColor) {
                this.textColor = textColor;
                return this;
            }

            /**
             * 字号，单位sp（按字体缩放1）
             */
            public Builder textSize(float textSize) {
                this.textSize = textSize;
                return this;
            }

            public Piece build() {
                return new Piece(this);
            }
        }
    }
}
