/*
 * Now-playing metadata with a title and an artist; text() joins the two into one display line.
 */
package ru.zaldanix.radiovera.model;

import android.text.TextUtils;

public class Efir {
    private static final String JSON_EMPTY_OBJECT = "{}";
    private static final String SPACE = " ";

    private String artist;
    private String title;

    public String text() {
        StringBuilder result = new StringBuilder();
        result.append(title);
        // An artist equal to the literal "{}" is left out, so title "Song" with artist "Band"
        // gives "Song Band", but with "{}" it gives just "Song".
        if (!TextUtils.equals(artist, JSON_EMPTY_OBJECT)) {
            result.append(SPACE)
                .append(artist);

        }
        return result.toString();
    }

    public String getName() {
        return title;
    }

    public String getAuthor() {
        return artist;
    }
}
