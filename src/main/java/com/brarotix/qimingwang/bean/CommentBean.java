/*
 * Holder for one comment row: all four fields are set once in the constructor and only read after
 * that, since there are no setters.
 */
package com.brarotix.qimingwang.bean;

/**
 * One user comment on the name tab: avatar url, user name, city and text.
 */
public class CommentBean {
    private String head;
    private String name;
    private String city;
    private String comment;

    public CommentBean(String head, String name, String city, String comment) {
        this.head = head;
        this.name = name;
        this.city = city;
        this.comment = comment;
    }

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getComment() {
        return comment;
    }
}
