/*
 * Implements all three SeekBar change callbacks as no-ops, so subclasses override only the
 * callbacks they need.
 */
package ru.zaldanix.radiovera.commons;

import android.widget.SeekBar;

public class BaseOnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
