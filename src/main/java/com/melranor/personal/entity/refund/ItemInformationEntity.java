/*
 * Mutable bean holding a title, a detail text and a boolean isShowCopy flag. All three can be set
 * through the full constructor or through setters afterwards.
 */
package com.melranor.personal.entity.refund;

public class ItemInformationEntity {

    private boolean isShowCopy;
    private String titleName;
    private String detail;

    public ItemInformationEntity() {
    }

    public ItemInformationEntity(boolean isShowCopy, String titleName, String detail) {
        this.isShowCopy = isShowCopy;
        this.titleName = titleName;
        this.detail = detail;
    }

    /**
     * The two-argument form leaves isShowCopy at its default false, so callers that need the flag
     * set must use the three-argument constructor or setShowCopy.
     */
    public ItemInformationEntity(String titleName, String detail) {
        this.titleName = titleName;
        this.detail = detail;
    }

    public boolean isShowCopy() {
        return isShowCopy;
    }

    public void setShowCopy(boolean showCopy) {
        isShowCopy = showCopy;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
