/*
 * Lays out children as an mSize-by-mSize grid of cells inside the largest square that fits the
 * padded bounds, centred in any leftover space. onMeasure picks the square's side from the bounded
 * axis or the smaller one, measures each child exactly to its cell and stores the side in
 * mSquareDimensions. onLayout reads that stored side, so it depends on a measure pass having run
 * first. Children are taken in row-major order, and any past the mSize*mSize-th are neither
 * measured nor placed.
 */
package org.dalrelix.iconsubmit.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import org.dalrelix.iconsubmit.R;

/**
 * Simple grid layout that will force itself to be square
 *
 */
public class SquareGridLayout extends ViewGroup {

    /**
     * Side of the square content area in pixels, written at the end of onMeasure and read by
     * onLayout; zero before the first measure.
     */
    private int mSquareDimensions;
    /**
     * Cells per side, at least 1; the grid holds mSize*mSize children.
     */
    private int mSize = 1;

    public SquareGridLayout(Context context) {
        super(context);
    }

    public SquareGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the size attribute from XML with a default of 1; a value below 1 makes the
        // constructor throw through setSize.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SquareGridLayout);
        setSize(a.getInt(R.styleable.SquareGridLayout_size, 1));
        a.recycle();
    }

    /**
     * Set the square grid dimensions
     * @param dims the width and height in cells
     */
    public void setSize(int dims) {
        if (dims < 1) {
            throw new IllegalArgumentException("size must be positive");
        }

        // Only a real change asks for a new layout pass, so setting the same size again does
        // nothing.
        if (mSize != dims) {
            mSize = dims;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final int paddingWidth = getPaddingLeft() + getPaddingRight();
        final int paddingHeight = getPaddingTop() + getPaddingBottom();
        final int size;

        // With neither axis bounded there is no length to make the square from.
        if ((widthMode == MeasureSpec.UNSPECIFIED) &&
            (heightMode == MeasureSpec.UNSPECIFIED)) {
            throw new IllegalArgumentException(
                    "Layout must be constrained on at least one axis");
        }

        // Example with both axes bounded: 300 by 200 with padding 10 on every side gives 280
        // against 180, so size is 180; on a tie the height is used.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            /* height must be the limit */
            size = heightSize - paddingHeight;
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            /* width must be the limit */
            size = widthSize - paddingWidth;
        } else {
            /* whichever dim is smaller is the pick */
            if (widthSize-paddingWidth < heightSize-paddingHeight) {
                size = widthSize - paddingWidth;
            } else {
                size = heightSize - paddingHeight;
            }
        }

        // Padding larger than the offered space makes size negative, so cells are clamped to zero.
        final int childSize = Math.max(size, 0);
        final int count = mSize;

        for (int y=0; y<count; y++) {
            for (int x=0; x<count; x++) {
                // Row-major index; missing children are skipped so a partly filled grid still
                // measures.
                View child = getChildAt((count*y)+x);
                if (child != null) {
                    // Each cell lies between the x*squareDims/count edges used in onLayout, so the
                    // cell sizes add up to childSize exactly, e.g. 10 px over 3 cells gives 3, 3, 4.
                    int cellSize = ((x + 1) * childSize / count) - (x * childSize / count);
                    int childWidthSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
                    cellSize = ((y + 1) * childSize / count) - (y * childSize / count);
                    int childHeightSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
                    // The cell already lies inside the padding: give back what
                    // measureChildWithMargins takes off for it, so only the margins come off.
                    measureChildWithMargins(child, childWidthSpec, -paddingWidth,
                            childHeightSpec, -paddingHeight);
                }
            }
        }

        final int measuredWidth;
        final int measuredHeight;

        // An EXACTLY axis keeps its given size, otherwise the view wraps the square plus padding,
        // so a view bounded only by AT_MOST specs on both axes comes out square.
        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        } else {
            measuredWidth = size + paddingWidth;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else {
            measuredHeight = size + paddingHeight;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);

        mSquareDimensions = size;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Default params carry margins, which onLayout and measureChildWithMargins rely on.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Other params are refused here, so that ViewGroup converts them by the generator below.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int squareDims = mSquareDimensions;
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();
        // Centres the square in the content area: content 280 wide with a 180 square gives
        // paddingLeft plus 50.
        final int leftPaddingOffset = paddingLeft + ((r-paddingRight-l-paddingLeft)-squareDims) / 2;
        final int topPaddingOffset = paddingTop + ((b-paddingBottom-t-paddingTop)-squareDims) / 2;
        final int count = mSize;

        for (int y=0; y<count; y++) {
            for (int x=0; x<count; x++) {
                View child = getChildAt(mSize*y+x);
                // Indexes only grow through the loop, so once one child is missing every later
                // cell is empty too and layout can stop.
                if (child == null) {
                    return;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // Edges use the same integer division as onMeasure, so neighbouring cells share
                // edges without gaps; each margin then pulls the child inward from its cell edge.
                int left = x * squareDims / count + leftPaddingOffset + lp.leftMargin;
                int top = y * squareDims / count + topPaddingOffset + lp.topMargin;
                int right = (x+1) * squareDims / count + leftPaddingOffset - lp.rightMargin;
                int bottom = (y+1) * squareDims / count + topPaddingOffset - lp.bottomMargin;
                child.layout(left, top, right, bottom);
            }
        }
    }
}
