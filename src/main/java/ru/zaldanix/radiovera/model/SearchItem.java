/*
 * Read-only Gson model for one search hit. Its fields are filled by reflection from JSON and
 * exposed only through getters.
 */
package ru.zaldanix.radiovera.model;

import com.google.gson.annotations.SerializedName;

public class SearchItem {
    private String id;
    private String title;
    private String link;
    private String image;
    private String file;
    private String pic;

    /**
     * These JSON keys differ from the field names, so the annotations map "bigpic", "post_id",
     * "post_title" and "category_id" onto camel-case fields.
     */
    @SerializedName("bigpic")
    private String bigPic;

    @SerializedName("post_id")
    private String postId;

    @SerializedName("post_title")
    private String postTitle;

    /**
     * This is a primitive field, so it stays 0 when the key is absent from the JSON.
     */
    @SerializedName("category_id")
    private int categoryId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }

    public String getFile() {
        return file;
    }

    public String getPic() {
        return pic;
    }

    public String getBigPic() {
        return bigPic;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
