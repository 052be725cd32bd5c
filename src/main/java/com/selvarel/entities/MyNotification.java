/*
 * Holder for one notification's id, title, content and date.
 */
package com.selvarel.entities;

public class MyNotification
{
    public long id;
    public String title;
    public String content;
    public String date;
}
