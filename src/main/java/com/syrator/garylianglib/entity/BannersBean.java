/*
 * Holds one banner entry: an image plus link fields, reachable as public fields and through
 * getters and setters. String getters return "" for a null field, while numeric getters return the
 * stored value, which is 0 until set.
 */
package com.syrator.garylianglib.entity;

public class BannersBean {

    public String image;
    public long innerLinkId;
    public String innerLinkKeyword;
    public int innerLinkType;
    /**
     * linkType and innerLinkType are plain ints, and nothing in this class limits their values.
     */
    public int linkType;
    public String outerLink;

    /**
     * Sets only image, so every link field keeps its default (null or 0) until its setter runs.
     */
    public BannersBean(String image) {
        this.image = image;
    }

    public String getImage() {
        return image==null?"":image;
    }

    public long getInnerLinkId() {
        return innerLinkId;
    }

    public String getInnerLinkKeyword() {
        return innerLinkKeyword==null?"":innerLinkKeyword;
    }

    public int getInnerLinkType() {
        return innerLinkType;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getOuterLink() {
        return outerLink==null?"":outerLink;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInnerLinkId(long innerLinkId) {
        this.innerLinkId = innerLinkId;
    }

    public void setInnerLinkKeyword(String innerLinkKeyword) {
        this.innerLinkKeyword = innerLinkKeyword;
    }

    public void setInnerLinkType(int innerLinkType) {
        this.innerLinkType = innerLinkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setOuterLink(String outerLink) {
        this.outerLink = outerLink;
    }
}
