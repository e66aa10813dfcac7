/*
 * Base for models that carry an end flag: subclasses set it, and isEnd reads it.
 */
package ru.zaldanix.radiovera.model;

public abstract class Endable {
    protected boolean end;

    public boolean isEnd() {
        return end;
    }
}
