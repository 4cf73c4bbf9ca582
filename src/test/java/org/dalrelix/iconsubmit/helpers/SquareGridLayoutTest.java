/*
 * Drives SquareGridLayout directly with hand-built measure specs and checks exact pixel frames.
 * The helpers build a grid in code with children that fill their cells, measure it, lay it out at
 * the origin at its own measured size and read frames back as Rects. Each test then pins one rule:
 * relayout when the size changes, how the square is chosen and wrapped, centring in an exact spec,
 * rounding of cell edges, margins, surplus children and conversion of plain LayoutParams.
 */
package org.dalrelix.iconsubmit.helpers;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SquareGridLayoutTest {

    /**
     * UNSPECIFIED with size 0 stands for an axis with no bound at all.
     */
    private static final int UNBOUNDED = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    private static int atMost(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    /** A grid of size x size cells made in code, holding children that fill their cells. */
    private static SquareGridLayout grid(int size, int children) {
        SquareGridLayout grid = new SquareGridLayout(RuntimeEnvironment.getApplication());
        grid.setSize(size);
        for (int i = 0; i < children; i++) {
            add(grid, new MarginLayoutParams(MATCH_PARENT, MATCH_PARENT));
        }
        return grid;
    }

    private static View add(SquareGridLayout grid, ViewGroup.LayoutParams params) {
        View child = new View(grid.getContext());
        grid.addView(child, params);
        return child;
    }

    private static void lay(SquareGridLayout grid, int widthSpec, int heightSpec) {
        grid.measure(widthSpec, heightSpec);
        // The grid is laid out at exactly its measured size, so its own frame shows what onMeasure
        // chose.
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
    }

    private static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Test
    public void setSizeRelaysTheGridOutAndRefusesSizesBelowOne() {
        SquareGridLayout grid = grid(1, 4);
        lay(grid, exactly(100), exactly(100));
        // A finished layout clears the request flag, so the next check sees only what setSize did.
        assertFalse(grid.isLayoutRequested());

        grid.setSize(2);
        assertTrue(grid.isLayoutRequested());
        lay(grid, exactly(100), exactly(100));
        // With size 2 each cell is 100 / 2 = 50 px, and the fourth child takes the bottom-right
        // cell.
        assertEquals(new Rect(50, 50, 100, 100), bounds(grid.getChildAt(3)));

        assertThrows(IllegalArgumentException.class, () -> grid.setSize(0));
    }

    @Test
    public void theSquareIsTheSmallerPaddedAxisOrTheOneBoundedAxisAndIsWrapped() {
        SquareGridLayout grid = grid(1, 1);
        grid.setPadding(10, 0, 10, 0);

        lay(grid, atMost(100), atMost(90));
        // The padded width is 100 - 20 = 80, below the 90 height, so the square is 80; wrapped,
        // the grid is 80 + 20 wide and 80 tall.
        assertEquals(new Rect(10, 0, 90, 80), bounds(grid.getChildAt(0)));
        assertEquals(new Rect(0, 0, 100, 80), bounds(grid));

        lay(grid, UNBOUNDED, atMost(60));
        // Only the height is bounded, so the square is 60 and the width wraps to 60 + 20 padding.
        assertEquals(new Rect(0, 0, 80, 60), bounds(grid));

        lay(grid, atMost(50), UNBOUNDED);
        // Only the width is bounded, so the square is 50 - 20 = 30 and the height wraps to 30.
        assertEquals(new Rect(0, 0, 50, 30), bounds(grid));

        // With neither axis bounded there is no size for the square, so measure throws.
        assertThrows(IllegalArgumentException.class, () -> grid.measure(UNBOUNDED, UNBOUNDED));
    }

    @Test
    public void anExactSpecIsKeptWithTheSquareCentredInIt() {
        SquareGridLayout grid = grid(1, 1);
        grid.setPadding(1, 2, 3, 4);
        lay(grid, exactly(104), exactly(56));

        assertEquals(new Rect(0, 0, 104, 56), bounds(grid));
        // Inside the padding the space is 100 x 50, so the square is 50; the 50 px of spare width
        // splits evenly, giving left 1 + 25 = 26 and top 2.
        assertEquals(new Rect(26, 2, 76, 52), bounds(grid.getChildAt(0)));
    }

    @Test
    public void cellsAddUpToTheSquareAndEachChildMeasuresTheCellItIsLaidOutIn() {
        SquareGridLayout grid = grid(4, 16);
        grid.setPadding(3, 3, 3, 3);
        // 10 px over 4 cells, inside the padding.
        lay(grid, exactly(16), exactly(16));

        // The edges are 3 + 10*k/4 in integer division (offsets 0, 2, 5, 7, 10), so cells
        // alternate 2 and 3 px and the last edge meets the padding at 13.
        int[] edges = {3, 5, 8, 10, 13};
        for (int i = 0; i < 16; i++) {
            View child = grid.getChildAt(i);
            // Children fill rows left to right, so index 6 is column 2 of row 1.
            int x = i % 4;
            int y = i / 4;
            assertEquals(new Rect(edges[x], edges[y], edges[x + 1], edges[y + 1]), bounds(child));
            // Measured size equals laid-out size, so each child was measured against its own cell
            // width rather than one shared width.
            assertEquals(child.getWidth(), child.getMeasuredWidth());
            assertEquals(child.getHeight(), child.getMeasuredHeight());
        }
    }

    @Test
    public void marginsComeOffTheCell() {
        SquareGridLayout grid = grid(2, 0);
        MarginLayoutParams params = new MarginLayoutParams(MATCH_PARENT, MATCH_PARENT);
        params.setMargins(1, 2, 3, 4);
        View child = add(grid, params);
        lay(grid, exactly(100), exactly(100));

        // The 50 px first cell loses margins on each side: right is 50 - 3 = 47 and bottom is 50 -
        // 4 = 46, leaving 46 x 44.
        assertEquals(new Rect(1, 2, 47, 46), bounds(child));
        assertEquals(46, child.getMeasuredWidth());
        assertEquals(44, child.getMeasuredHeight());
    }

    @Test
    public void childrenFillTheLeadingCellsAndThosePastTheGridAreLeftOut() {
        SquareGridLayout grid = grid(2, 3);
        lay(grid, exactly(100), exactly(100));
        // The third child wraps to row 1, column 0.
        assertEquals(new Rect(0, 50, 50, 100), bounds(grid.getChildAt(2)));

        add(grid, new MarginLayoutParams(MATCH_PARENT, MATCH_PARENT));
        View past = add(grid, new MarginLayoutParams(MATCH_PARENT, MATCH_PARENT));
        lay(grid, exactly(100), exactly(100));
        assertEquals(new Rect(50, 50, 100, 100), bounds(grid.getChildAt(3)));
        // A fifth child has no cell in a 2x2 grid, so it keeps empty bounds and a zero measured
        // size.
        assertEquals(new Rect(), bounds(past));
        assertEquals(0, past.getMeasuredWidth());
    }

    @Test
    public void plainLayoutParamsAreConverted() {
        SquareGridLayout grid = grid(1, 0);
        View child = add(grid, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        lay(grid, exactly(10), exactly(10));

        // Plain params are swapped for MarginLayoutParams on add, and MATCH_PARENT still fills the
        // single 10 px cell.
        assertTrue(child.getLayoutParams() instanceof MarginLayoutParams);
        assertEquals(new Rect(0, 0, 10, 10), bounds(child));
    }
}
