/*
 * Two-level department tree for selection lists: each top-level entry carries an id, a name and a
 * list of SubordinateBean children, and both levels extend BaseSelectedBean, supplying their
 * DepartmentName through getShowName.
 */
package com.melranor.personal.ui.consultation.entity;

import com.melranor.personal.entity.BaseSelectedBean;

import java.util.List;

public class DepartmentsItemEntity extends BaseSelectedBean {
    private int MedicalDepartmentID;
    private String DepartmentName;

    /**
     * Top-level display text is DepartmentName; it is null until setDepartmentName is called.
     */
    @Override
    protected String getShowName() {
        return DepartmentName;
    }

    /**
     * Null until setSubordinate is called; the setter keeps the caller's list without copying, and
     * each child carries its own MedicalDepartmentID, separate from the parent's.
     */
    private List<SubordinateBean> subordinate;

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public int getMedicalDepartmentID() {
        return MedicalDepartmentID;
    }

    public void setMedicalDepartmentID(int medicalDepartmentID) {
        MedicalDepartmentID = medicalDepartmentID;
    }

    public List<SubordinateBean> getSubordinate() {
        return subordinate;
    }

    public void setSubordinate(List<SubordinateBean> subordinate) {
        this.subordinate = subordinate;
    }

    /**
     * Static nested class, so a child needs no parent instance and holds no link back to it; it
     * adds a description, a doctor count and a photo path.
     */
    public static class SubordinateBean extends BaseSelectedBean {
        private String DepartmentName;
        private String Description;
        private int DoctorsNum;
        private int MedicalDepartmentID;
        private String PhotoPath;

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public int getDoctorsNum() {
            return DoctorsNum;
        }

        public void setDoctorsNum(int doctorsNum) {
            DoctorsNum = doctorsNum;
        }

        public int getMedicalDepartmentID() {
            return MedicalDepartmentID;
        }

        public void setMedicalDepartmentID(int medicalDepartmentID) {
            MedicalDepartmentID = medicalDepartmentID;
        }

        public String getPhotoPath() {
            return PhotoPath;
        }

        public void setPhotoPath(String photoPath) {
            PhotoPath = photoPath;
        }

        /**
         * Same rule as the parent: the child's display text is its own DepartmentName.
         */
        @Override
        protected String getShowName() {
            return DepartmentName;
        }
    }
}
