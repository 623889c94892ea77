/*
 * Adds four photo lists, for prescription, drug, injection and enclosure images, to the ids and
 * booking times of BaseTimeEntity, and AppointmentPaymentInfoEntity inherits them. The lists are
 * typed as ArrayList rather than List, so callers must pass that concrete type; each getter
 * returns the stored list itself, or null if it was never set.
 */
package com.melranor.personal.entity.order;

import com.melranor.personal.entity.MedicalAppointmentPhotoEntity;

import java.util.ArrayList;

public class BasePaymentEntity extends BaseTimeEntity {

    private ArrayList<MedicalAppointmentPhotoEntity> Prescription;
    private ArrayList<MedicalAppointmentPhotoEntity> Drug;
    private ArrayList<MedicalAppointmentPhotoEntity> Injection;
    private ArrayList<MedicalAppointmentPhotoEntity> Enclosure;

    public ArrayList<MedicalAppointmentPhotoEntity> getPrescription() {
        return Prescription;
    }

    public void setPrescription(ArrayList<MedicalAppointmentPhotoEntity> prescription) {
        Prescription = prescription;
    }

    public ArrayList<MedicalAppointmentPhotoEntity> getDrug() {
        return Drug;
    }

    public void setDrug(ArrayList<MedicalAppointmentPhotoEntity> drug) {
        Drug = drug;
    }

    public ArrayList<MedicalAppointmentPhotoEntity> getInjection() {
        return Injection;
    }

    public void setInjection(ArrayList<MedicalAppointmentPhotoEntity> injection) {
        Injection = injection;
    }

    public ArrayList<MedicalAppointmentPhotoEntity> getEnclosure() {
        return Enclosure;
    }

    public void setEnclosure(ArrayList<MedicalAppointmentPhotoEntity> enclosure) {
        Enclosure = enclosure;
    }
}
