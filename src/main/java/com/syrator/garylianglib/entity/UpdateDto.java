/*
 * Holds one update record: id, versionNum and lastVersionNum, a versionName, a type code,
 * downloadUrl, content text and createTime. String getters return "" for null, while toString
 * prints the raw fields, so a null there shows as null.
 */
package com.syrator.garylianglib.entity;

public class UpdateDto {

    public long id;
    public int versionNum;
    public int lastVersionNum;
    public String versionName;
    public int type;
    public String downloadUrl;
    public String content;
    /**
     * A plain long; the code applies no unit or time zone to it, so readers must know what the
     * sender stored.
     */
    public long createTime;


    public String getContent() {
        return content==null?"":content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDownloadUrl() {
        return downloadUrl==null?"":downloadUrl;
    }

    public long getId() {
        return id;
    }

    public int getLastVersionNum() {
        return lastVersionNum;
    }

    public int getType() {
        return type;
    }

    public String getVersionName() {
        return versionName==null?"":versionName;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastVersionNum(int lastVersionNum) {
        this.lastVersionNum = lastVersionNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    @Override
    public String toString() {
        return "UpdateDto{" +
                "id=" + id +
                ", versionNum=" + versionNum +
                ", versionName='" + versionName + '\'' +
                ", type=" + type +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", content='" + content + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
