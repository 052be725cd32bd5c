package com.selvarel.model;

import java.io.Serializable;

/**
 * Serializable notification record with title, content, code, image, a related obj_id, type and
 * status; read starts false for each new instance.
 */
public class Notification implements Serializable {
    public Long id;
    public String title;
    public String content;
    public String code;
    public String image;
    public Long obj_id;
    public String type;
    public String status;
    public Boolean read = false;
    public Long created_at;
}
