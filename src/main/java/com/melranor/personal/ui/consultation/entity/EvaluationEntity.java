/*
 * Serializable review record: date, text, score, reviewer name and photo path, an anonymity flag,
 * a sort value and a list of attached photos typed as EvaluationPhotoEntity.
 */
package com.melranor.personal.ui.consultation.entity;

import com.melranor.personal.entity.BasePhoto;

import java.io.Serializable;
import java.util.List;

public class EvaluationEntity implements Serializable {
    private String CreateDate;
    private String EvaluationDesc;
    /**
     * A double here, while DoctorDetailEntity and DoctorEntity keep their score as a float.
     */
    private double EvaluationScore;
    private String PhotoPath;
    private String UserName;
    /**
     * Only a flag; UserName and PhotoPath are still stored and returned whether or not it is set.
     */
    private boolean IsAnonymous;
    /**
     * Starts at 0 and changes only through setmDefultOrder.
     */
    private int mDefultOrder;
    /**
     * Null until set; the setter stores the caller's list without copying.
     */
    private List<EvaluationPhotoEntity> EvaluationPhoto;

    public int getmDefultOrder() {
        return mDefultOrder;
    }

    public void setmDefultOrder(int mDefultOrder) {
        this.mDefultOrder = mDefultOrder;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getEvaluationDesc() {
        return EvaluationDesc;
    }

    public void setEvaluationDesc(String evaluationDesc) {
        EvaluationDesc = evaluationDesc;
    }

    public double getEvaluationScore() {
        return EvaluationScore;
    }

    public void setEvaluationScore(double evaluationScore) {
        EvaluationScore = evaluationScore;
    }

    public boolean isIsAnonymous() {
        return IsAnonymous;
    }

    public void setIsAnonymous(boolean isAnonymous) {
        IsAnonymous = isAnonymous;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public List<EvaluationPhotoEntity> getEvaluationPhoto() {
        return EvaluationPhoto;
    }

    public void setEvaluationPhoto(List<EvaluationPhotoEntity> evaluationPhoto) {
        EvaluationPhoto = evaluationPhoto;
    }

    /**
     * Adds no members to BasePhoto; it only gives the photo list an element type of its own, and
     * being static it needs no enclosing instance.
     */
    public static class EvaluationPhotoEntity extends BasePhoto {
    }
}
