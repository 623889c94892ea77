/*
 * Plain holder that groups several appointment payment items with an in-house flag and an overall
 * total; it computes nothing, so Total holds whatever the caller sets and is never derived from
 * ServiceList.
 */
package com.melranor.personal.entity.order;

import java.util.List;

public class AppointmentMorePaymentInfoEntity {

    private boolean InHouse;
    private List<AppointmentPaymentInfoEntity> ServiceList;
    private double Total;

    public boolean isInHouse() {
        return InHouse;
    }

    public void setInHouse(boolean inHouse) {
        InHouse = inHouse;
    }

    public List<AppointmentPaymentInfoEntity> getServiceList() {
        return ServiceList;
    }

    public void setServiceList(List<AppointmentPaymentInfoEntity> serviceList) {
        ServiceList = serviceList;
    }

    public double getTotal() {
        return Total;
    }

    public void setTotal(double total) {
        Total = total;
    }
}
