/*
 * Holds configuration strings that Gson fills from JSON, reading androidDonate from
 * "android_donate".
 */
package ru.zaldanix.radiovera.model;

import com.google.gson.annotations.SerializedName;

public class Config {
    public String api;
    public String stream;
    public String about;

    @SerializedName(value = "android_donate")
    public String androidDonate;


    public String locale;
}
