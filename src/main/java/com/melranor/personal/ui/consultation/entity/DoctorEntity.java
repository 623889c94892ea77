/*
 * Serializable list-row form of a doctor, holding a subset of DoctorDetailEntity's fields (ids,
 * name, major, photo, hospital and level names, score, price) plus mDefultOrder. It holds no
 * profile text, rating count or response statistics, so code needing those must use the detail
 * type.
 */
package com.melranor.personal.ui.consultation.entity;

import java.io.Serializable;

public class DoctorEntity implements Serializable {
    /**
     * Ids default to 0 until set; string fields default to null.
     */
    private int HosipitalLevelID;
    private int DoctorLevelID;
    /**
     * mDefultOrder starts at 0 and changes only through setmDefultOrder; being non-transient, it
     * is included when the object is serialized.
     */
    private int mDefultOrder;
    private String DoctorMajor;
    private String DoctorName;
    private String DoctorPhoto;
    /**
     * The score is a float here, as in DoctorDetailEntity, while Price is a double.
     */
    private float EvaluationScore;
    private String HosipitalLevelName;
    private String HosipitalName;
    private String LevelName;
    /**
     * MedicalDoctorID is the only link to a DoctorDetailEntity; this class holds no reference to
     * one.
     */
    private int MedicalDoctorID;
    private double Price;

    public int getHosipitalLevelID() {
        return HosipitalLevelID;
    }

    public void setHosipitalLevelID(int hosipitalLevelID) {
        HosipitalLevelID = hosipitalLevelID;
    }

    public int getDoctorLevelID() {
        return DoctorLevelID;
    }

    public void setDoctorLevelID(int doctorLevelID) {
        DoctorLevelID = doctorLevelID;
    }

    /**
     * Accessor names keep the field's m prefix, giving getmDefultOrder and setmDefultOrder.
     */
    public int getmDefultOrder() {
        return mDefultOrder;
    }

    public void setmDefultOrder(int mDefultOrder) {
        this.mDefultOrder = mDefultOrder;
    }

    public String getDoctorMajor() {
        return DoctorMajor;
    }

    public void setDoctorMajor(String doctorMajor) {
        DoctorMajor = doctorMajor;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getDoctorPhoto() {
        return DoctorPhoto;
    }

    public void setDoctorPhoto(String doctorPhoto) {
        DoctorPhoto = doctorPhoto;
    }

    public float getEvaluationScore() {
        return EvaluationScore;
    }

    public void setEvaluationScore(float evaluationScore) {
        EvaluationScore = evaluationScore;
    }

    public String getHosipitalLevelName() {
        return HosipitalLevelName;
    }

    public void setHosipitalLevelName(String hosipitalLevelName) {
        HosipitalLevelName = hosipitalLevelName;
    }

    public String getHosipitalName() {
        return HosipitalName;
    }

    public void setHosipitalName(String hosipitalName) {
        HosipitalName = hosipitalName;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public int getMedicalDoctorID() {
        return MedicalDoctorID;
    }

    public void setMedicalDoctorID(int medicalDoctorID) {
        MedicalDoctorID = medicalDoctorID;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }
}
