/*
 * Holds the result details of a service order: the served customers, the service name and photo,
 * and the appointment ID, plus three int constants 0, 1 and 2 for the default, success and failure
 * states.
 */
package com.melranor.personal.entity.order;

import com.melranor.personal.ui.servedperson.ServedPersonEntity;

import java.util.List;

/**
 * @apiNote 服务成功或者服务失败的订单详细信息
 */

public class OrderFailedInfoEntity extends BasePaymentEntity {
    /**
     * 默认状体
     */
    public static final int DEFULT_STAT = 0;
    /**
     * 购买成功
     */
    public static final int SUCCESS_STAT = 1;
    /**
     * 购买失败
     */
    public static final int FAILURE_STAT = 2;

    /**
     * Served persons for this order; null until set.
     */
    private List<ServedPersonEntity> Customer;

    private String ServiceName;
    private String ServicePhotoPath;
    private int AppointmentID;

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public String getServicePhotoPath() {
        return ServicePhotoPath;
    }

    public void setServicePhotoPath(String servicePhotoPath) {
        ServicePhotoPath = servicePhotoPath;
    }

    /**
     * The override makes the AppointmentID field declared in this class the one that is read and
     * written.
     */
    @Override
    public int getAppointmentID() {
        return AppointmentID;
    }

    @Override
    public void setAppointmentID(int appointmentID) {
        AppointmentID = appointmentID;
    }

    public List<ServedPersonEntity> getCustomer() {
        return Customer;
    }

    public void setCustomer(List<ServedPersonEntity> customer) {
        Customer = customer;
    }
}
