package ru.zaldanix.radiovera.model;

/**
 * The config endpoint returns this object directly, not inside BaseResponse.
 */
public class Content {
    public String content;
}
