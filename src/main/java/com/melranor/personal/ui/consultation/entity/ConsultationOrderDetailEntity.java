/*
 * Detail view of a consultation order: it extends ConsultationOrder with the medical customer id,
 * the medical and project names, and a list of appendix material strings, each read and written
 * through plain accessors.
 */
package com.melranor.personal.ui.consultation.entity;

import com.chat.uikit.enity.ConsultationOrder;

import java.util.List;

public class ConsultationOrderDetailEntity extends ConsultationOrder {
    private int          MedicalCustomerID;
    private String       MedicalName;
    private String       ProjectName;
    private List<String> AppendixMaterials;

    public int getMedicalCustomerID() {
        return MedicalCustomerID;
    }

    public void setMedicalCustomerID(int medicalCustomerID) {
        MedicalCustomerID = medicalCustomerID;
    }

    public String getMedicalName() {
        return MedicalName;
    }

    public void setMedicalName(String medicalName) {
        MedicalName = medicalName;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public List<String> getAppendixMaterials() {
        return AppendixMaterials;
    }

    /**
     * Stores the given list itself without copying, so later changes by the caller show through
     * getAppendixMaterials, and null stays null.
     */
    public void setAppendixMaterials(List<String> appendixMaterials) {
        AppendixMaterials = appendixMaterials;
    }
}
