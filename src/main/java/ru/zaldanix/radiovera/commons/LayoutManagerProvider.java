/*
 * Maps a layout-type string to a RecyclerView layout manager: a two-column grid, a two-column grid
 * with some full-width rows, or a vertical list.
 */
package ru.zaldanix.radiovera.commons;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import org.jetbrains.annotations.NotNull;

public class LayoutManagerProvider {

    public static final String GRID = "grid";
    public static final String GRID_EXTENDED = "grid_extended";
    public static final String LIST = "list";

    @NotNull
    public static LayoutManager getLayoutManager(@NotNull Context context, @NotNull String type) {
        // Any string other than the three constants ends in the IllegalStateException below. A
        // null type throws NullPointerException from the string switch instead.
        switch (type) {
            case GRID:
                return grid(context);
            case GRID_EXTENDED:
                return gridExtended(context);
            case LIST:
                return list(context);
        }

        throw new IllegalStateException("Unknown type of layout manager");
    }

    private static LayoutManager grid(Context context) {
        return new GridLayoutManager(context, 2);
    }

    private static LayoutManager gridExtended(Context context) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Positions 2, 3, 6 and 7 fill both spans. Items therefore run as pair 0-1, two
                // full rows, pair 4-5, two full rows, then pair 8-9, and every later item takes
                // one column.
                switch (position) {
                    case 2:
                    case 3:
                    case 6:
                    case 7:
                        return 2;
                }
                return 1;
            }


        });
        return layoutManager;
    }

    private static LayoutManager list(Context context) {
        return new LinearLayoutManager(context);
    }
}
