/*
 * Mutable bean with a getter and a setter for each field. When it is built as a request, the unset
 * article fields stay null.
 */
package com.brarotix.qimingwang.bean;

/**
 * A horoscope article in the list, and the request for one page of them: target is the sign id
 * and currentPage the 0-based page.
 */
public class HoroscopeArticleBean {
    private String id;
    private String title;
    private String imgPath;
    private String description;
    private String tag;
    private String target;
    /**
     * A primitive with default 0, so a new bean asks for the first page unless setCurrentPage is
     * called.
     */
    private int currentPage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
