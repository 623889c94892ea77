/*
 * Holds a current order selection: a chosen medical service, an optional extras group and a
 * quantity, on top of the ids and booking times in BaseTimeEntity.
 */
package com.melranor.personal.entity.order;

public class BaseOrderOperationEntity extends BaseTimeEntity {

    private OrderDetailEntity.MedicalServicesMoreBean mSelectMedicalServices;
    private OrderDetailEntity.MedicalServiceExtrasBean mSelectMedicalServiceExtras;
    /**
     * Quantity starts at 1, not 0; the setter accepts any int without checks.
     */
    private int mSelectMedicalServicesNum = 1;

    public OrderDetailEntity.MedicalServicesMoreBean getmSelectMedicalServices() {
        return mSelectMedicalServices;
    }

    public void setmSelectMedicalServices(OrderDetailEntity.MedicalServicesMoreBean mSelectMedicalServices) {
        this.mSelectMedicalServices = mSelectMedicalServices;
    }

    /**
     * Never returns null. When no extras group is set, it creates and keeps a placeholder with
     * group id 0, an empty name and price 0, so later calls return that same object. Passing null
     * to the setter makes the next call build a fresh placeholder.
     */
    public OrderDetailEntity.MedicalServiceExtrasBean getmSelectMedicalServiceExtras() {
        if (mSelectMedicalServiceExtras == null) {
            mSelectMedicalServiceExtras = new OrderDetailEntity.MedicalServiceExtrasBean();
            mSelectMedicalServiceExtras.setMedicalItemGroupID(0);
            mSelectMedicalServiceExtras.setGroupName("");
            mSelectMedicalServiceExtras.setPrice(0);
        }
        return mSelectMedicalServiceExtras;
    }

    public void setmSelectMedicalServiceExtras(OrderDetailEntity.MedicalServiceExtrasBean mSelectMedicalServiceExtras) {
        this.mSelectMedicalServiceExtras = mSelectMedicalServiceExtras;
    }

    public int getmSelectMedicalServicesNum() {
        return mSelectMedicalServicesNum;
    }

    public void setmSelectMedicalServicesNum(int mSelectMedicalServicesNum) {
        this.mSelectMedicalServicesNum = mSelectMedicalServicesNum;
    }

}
