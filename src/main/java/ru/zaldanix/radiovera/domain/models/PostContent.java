package ru.zaldanix.radiovera.domain.models;

/**
 * The posts.content method returns this object directly, not inside BaseResponse.
 */
public class PostContent {
    public String content;
}
