/*
 * Stores the last listened audio together with its category title and an int current. All three
 * are set once in the constructor and have no setters.
 */
package ru.zaldanix.radiovera.model;

public class LastListening {
    private String categoryTitle;
    private Audio audio;
    private int current;

    public LastListening(Audio audio, String categoryTitle, int current) {
        this.categoryTitle = categoryTitle;
        this.audio = audio;
        this.current = current;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public Audio getAudio() {
        return audio;
    }

    public int getCurrent() {
        return current;
    }
}
