/*
 * Holds one article's fields as a plain Serializable value object, so it can be stored or passed
 * whole; each field has a matching getter and setter with no checks or conversion. Unset strings
 * read back as null and unset flags as false.
 */
package com.brarotix.qimingwang.bean;

import java.io.Serializable;

public class ArticleBean implements Serializable {
    /**
     * Kept apart from tags; neither string is split or parsed here.
     */
    private String tags2;
    /**
     * Separate from articleID; the class never links or copies one into the other.
     */
    private String id;
    private String title;
    /**
     * Stored as raw text; nothing here escapes or validates the markup.
     */
    private String contentHtml;
    private String image;
    /**
     * The title and ID for men's names are separate strings, paired only by naming; the women's
     * pair below follows the same pattern.
     */
    private String manNameTitle;
    private String menNameID;
    private String womanNameTitle;
    private String womenNameID;
    /**
     * A path string only; no file or resource is loaded here.
     */
    private String promoteLogoPath;
    private String description;// 文章内容描述
    /**
     * Defaults to false, so an article built without setting it reports the feature as off.
     */
    private boolean recommendedArticleEnable;// 推荐文章功能是否开启
    private boolean hotArticleEnable;// 热点文章功能是否开启
    private String path;
    /**
     * Both times are kept as text in whatever format the source supplies; no date parsing happens
     * here.
     */
    private String releaseTime;
    private String createTime;

    private String articleID;
    /**
     * The two bound IDs are stored independently of the enable flags above; setting an ID does not
     * turn its flag on.
     */
    private String bindHotArticleID;
    private String bindRecommendArticleID;
    private String tags;//标签
    /**
     * Defaults to false when never set.
     */
    private boolean needName;// 是否需要起名

    public String getTags2() {
        return tags2;
    }

    public void setTags2(String tags2) {
        this.tags2 = tags2;
    }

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

    public String getContentHtml() {
        return contentHtml;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getManNameTitle() {
        return manNameTitle;
    }

    public void setManNameTitle(String manNameTitle) {
        this.manNameTitle = manNameTitle;
    }

    public String getMenNameID() {
        return menNameID;
    }

    public void setMenNameID(String menNameID) {
        this.menNameID = menNameID;
    }

    public String getWomanNameTitle() {
        return womanNameTitle;
    }

    public void setWomanNameTitle(String womanNameTitle) {
        this.womanNameTitle = womanNameTitle;
    }

    public String getWomenNameID() {
        return womenNameID;
    }

    public void setWomenNameID(String womenNameID) {
        this.womenNameID = womenNameID;
    }

    public String getPromoteLogoPath() {
        return promoteLogoPath;
    }

    public void setPromoteLogoPath(String promoteLogoPath) {
        this.promoteLogoPath = promoteLogoPath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isRecommendedArticleEnable() {
        return recommendedArticleEnable;
    }

    public void setRecommendedArticleEnable(boolean recommendedArticleEnable) {
        this.recommendedArticleEnable = recommendedArticleEnable;
    }

    public boolean isHotArticleEnable() {
        return hotArticleEnable;
    }

    public void setHotArticleEnable(boolean hotArticleEnable) {
        this.hotArticleEnable = hotArticleEnable;
    }

    /**
     * Returns the stored path unchanged, or null if it was never set.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getArticleID() {
        return articleID;
    }

    public void setArticleID(String articleID) {
        this.articleID = articleID;
    }

    public String getBindHotArticleID() {
        return bindHotArticleID;
    }

    public void setBindHotArticleID(String bindHotArticleID) {
        this.bindHotArticleID = bindHotArticleID;
    }

    public String getBindRecommendArticleID() {
        return bindRecommendArticleID;
    }

    public void setBindRecommendArticleID(String bindRecommendArticleID) {
        this.bindRecommendArticleID = bindRecommendArticleID;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public boolean isNeedName() {
        return needName;
    }

    public void setNeedName(boolean needName) {
        this.needName = needName;
    }
}
