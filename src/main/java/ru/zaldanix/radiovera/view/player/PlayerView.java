/*
 * FrameLayout that fills itself with the item_player layout. Every constructor, whether called
 * from code or during XML inflation, runs initialize, which inflates that layout as a child of
 * this view.
 */
package ru.zaldanix.radiovera.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ru.zaldanix.radiovera.R;

public class PlayerView extends FrameLayout {

    public PlayerView(Context context) {
        super(context);
        initialize();
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        View.inflate(getContext(), R.layout.item_player, this);
    }

}
