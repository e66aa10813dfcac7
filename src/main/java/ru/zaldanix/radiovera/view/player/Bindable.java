/*
 * Two-call contract, bind and unbind, that an implementer pairs to attach and later detach.
 */
package ru.zaldanix.radiovera.view.player;

public interface Bindable {
    void bind();

    void unbind();
}
