/*
 * Runs the real activity start-up and checks that the layout's content root is a SquareGridLayout
 * holding four children in equal square cells of a 2x2 grid.
 */
package org.dalrelix.iconsubmit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.dalrelix.iconsubmit.helpers.SquareGridLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheGridOfTheLayoutWithFourEqualSquareCells() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast fails if the layout's root view is anything other than a SquareGridLayout.
        SquareGridLayout grid = (SquareGridLayout) content.getChildAt(0);
        // The expected side is half the smaller grid side, for example 480x800 gives 240; it
        // ignores padding, so it holds only while the grid has none.
        int cell = Math.min(grid.getWidth(), grid.getHeight()) / 2;

        // This rules out a zero-size grid, where zero-size children would pass every size check
        // below.
        assertTrue(cell > 0);
        assertEquals(4, grid.getChildCount());
        for (int i = 0; i < 4; i++) {
            View child = grid.getChildAt(i);
            assertEquals(cell, child.getWidth());
            assertEquals(cell, child.getHeight());
        }
        // Cells of a 2x2 grid: the second sits right of the first, the third below it.
        assertEquals(grid.getChildAt(0).getRight(), grid.getChildAt(1).getLeft());
        assertEquals(grid.getChildAt(0).getBottom(), grid.getChildAt(2).getTop());
    }
}
