/*
 * News item record: id, title, brief and full content, image, status, a draft flag and Long
 * created_at and last_update values.
 */
package com.selvarel.model;

public class NewsInfo {
    public Long id;
    public String title;
    public String brief_content;
    public String full_content;
    public String image;
    public String status;
    public Integer draft;
    public Long created_at;
    public Long last_update;
}
