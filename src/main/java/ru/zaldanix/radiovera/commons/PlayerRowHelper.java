/*
 * Injected singleton holding one observable visibility flag, false at start, shared by all
 * injection points.
 */
package ru.zaldanix.radiovera.commons;

import androidx.databinding.ObservableBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlayerRowHelper {
    public final ObservableBoolean visible = new ObservableBoolean(false);

    @Inject
    public PlayerRowHelper() {
    }
}
