/*
 * Builds RecyclerView decorations that leave one-pixel gaps between items: a gap below each item
 * and a vertical gap between the two columns of a two-span grid.
 */
package ru.zaldanix.radiovera.commons;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

public class ItemDecoratorProvider {
    public static ItemDecoration getItemDecoration() {
        return new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = 1;

                int itemPosition = parent.getChildAdapterPosition(view);
                // In a plain two-span grid, even adapter positions sit in the left column and get
                // the gap on their right, while odd ones sit in the right column and get it on
                // their left.
                if (itemPosition % 2 == 0) {
                    outRect.right = 1;
                } else {
                    outRect.left = 1;
                }
            }
        };
    }

    public static ItemDecoration getMainItemDecoration() {
        return new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
               outRect.bottom = 1;

                int itemPosition = parent.getChildAdapterPosition(view);
                // Only positions 0, 1, 4, 5, 8 and 9 get a side gap. Positions 2, 3, 6 and 7,
                // which gridExtended in LayoutManagerProvider makes full width, get only the
                // bottom gap, as do positions above 9.
                switch (itemPosition) {
                    case 0:
                    case 4:
                    case 8:
                        outRect.right = 1;
                        break;
                    case 1:
                    case 5:
                    case 9:
                        outRect.left = 1;
                        break;
                }
            }
        };
    }
}
