/*
 * Adapts one SearchResponseItem for a row binding, exposing its title and an image URL that
 * prefers the item's image and falls back to its pic.
 */
package ru.zaldanix.radiovera.view.search;

import ru.zaldanix.radiovera.model.SearchResponseItem;

public class SearchItemViewModel {
    private final SearchResponseItem item;

    SearchItemViewModel(SearchResponseItem item) {
        this.item = item;
    }

    public String getImage() {
        if (item.getItem().getImage() != null && !item.getItem().getImage().isEmpty()) {
            return item.getItem().getImage();
        } else {
            return item.getItem().getPic();
        }
    }

    /**
     * Because getImage falls back to pic, this is true only when image is missing and pic is also
     * null or empty.
     */
    public boolean imageIsEmpty() {
        return getImage() == null || getImage().isEmpty();
    }

    public String getName() {
        return item.getItem().getTitle();
    }
}
