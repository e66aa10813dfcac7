/*
 * Gson model for the result of registering a push token, reading pushId from the JSON key
 * "push_id".
 */
package ru.zaldanix.radiovera.model;

import com.google.gson.annotations.SerializedName;

public class Push {
    @SerializedName(value = "push_id")
    String pushId;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
