/*
 * Groups a list of OrderListEntity orders with a list of coupons and a list of service packages.
 * PackagesEntity tracks a package's used and total times, plus a map from integer keys to flags
 * that is created on demand. CouponsEntity describes a coupon, whether it can be used, and the
 * message for when it cannot. All three classes are Serializable.
 */
package com.melranor.personal.entity.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderPayEntity implements Serializable {
    /**
     * Holds whole OrderListEntity objects, each with its own AppointmentID and full order data.
     */
    private List<OrderListEntity> AppointmentIDLists;
    /**
     * Declared as ArrayList rather than List in the field and both accessors, so a caller of the
     * setter must pass an ArrayList.
     */
    private ArrayList<CouponsEntity> Coupous;
    private List<PackagesEntity> Packages;

    public List<OrderListEntity> getAppointmentIDLists() {
        return AppointmentIDLists;
    }

    public void setAppointmentIDLists(List<OrderListEntity> appointmentIDLists) {
        AppointmentIDLists = appointmentIDLists;
    }

    public List<PackagesEntity> getPackages() {
        return Packages;
    }

    public void setPackages(List<PackagesEntity> packages) {
        Packages = packages;
    }

    public ArrayList<CouponsEntity> getCoupous() {
        return Coupous;
    }

    public void setCoupous(ArrayList<CouponsEntity> coupous) {
        Coupous = coupous;
    }


    /**
     * A service package entry; PackageID is a String while ServiceID is an int.
     */
    public static class PackagesEntity implements Serializable {

        private String PackageName;
        /**
         * UsedTimes and ToTalTimes are plain ints set separately; remaining uses, for example 5
         * total minus 2 used giving 3, are left for callers to compute.
         */
        private int UsedTimes;
        private int ToTalTimes;
        private String PackageID;
        private int ServiceID;
        private String ValidUntilDate;
        /**
         * Keys are Integer and values Boolean; getUsedOrderMap creates the map on demand, so
         * callers of the getter never receive null.
         */
        private HashMap<Integer,Boolean> UsedOrderMap;

        /**
         * Lazily creates an empty HashMap and stores it, so writes to the returned map persist:
         * getUsedOrderMap().put(5, true) followed by getUsedOrderMap().get(5) gives true.
         * setUsedOrderMap(null) clears it, and the next call makes a fresh empty map.
         */
        public HashMap<Integer,Boolean> getUsedOrderMap() {
            if (UsedOrderMap == null) {
                UsedOrderMap = new HashMap<>();
            }
            return UsedOrderMap;
        }

        public void setUsedOrderMap(HashMap<Integer, Boolean> usedOrderMap) {
            UsedOrderMap = usedOrderMap;
        }

        public int getToTalTimes() {
            return ToTalTimes;
        }

        public void setToTalTimes(int toTalTimes) {
            ToTalTimes = toTalTimes;
        }

        public int getServiceID() {
            return ServiceID;
        }

        public void setServiceID(int serviceID) {
            ServiceID = serviceID;
        }

        public String getPackageName() {
            return PackageName;
        }

        public void setPackageName(String packageName) {
            PackageName = packageName;
        }

        public int getUsedTimes() {
            return UsedTimes;
        }

        public void setUsedTimes(int usedTimes) {
            UsedTimes = usedTimes;
        }

        public String getPackageID() {
            return PackageID;
        }

        public void setPackageID(String packageID) {
            PackageID = packageID;
        }

        public String getValidUntilDate() {
            return ValidUntilDate;
        }

        public void setValidUntilDate(String validUntilDate) {
            ValidUntilDate = validUntilDate;
        }
    }


    public static class CouponsEntity implements Serializable {
        private String Description;
        private String CouponID;
        private String CouponName;
        /**
         * Price is an int, unlike the double prices in the order entities, so only whole amounts
         * can be held.
         */
        private int Price;
        private String ValidUtilDate;
        /**
         * AppointmentID and ServiceID stay 0 until they are set.
         */
        private int AppointmentID;
        private int ServiceID;
        private boolean Open;
        /**
         * CanUse pairs with CanNotUseMsg, the text for when the coupon cannot be used; the two are
         * set independently of each other.
         */
        private boolean CanUse;
        private String CanNotUseMsg;

        public boolean isCanUse() {
            return CanUse;
        }

        public void setCanUse(boolean canUse) {
            CanUse = canUse;
        }

        public String getCanNotUseMsg() {
            return CanNotUseMsg;
        }

        public void setCanNotUseMsg(String canNotUseMsg) {
            CanNotUseMsg = canNotUseMsg;
        }

        public boolean isOpen() {
            return Open;
        }

        public void setOpen(boolean open) {
            Open = open;
        }

        public int getServiceID() {

            return ServiceID;
        }

        public void setServiceID(int serviceID) {
            ServiceID = serviceID;
        }

        public int getAppointmentID() {
            return AppointmentID;
        }

        public void setAppointmentID(int appointmentID) {
            AppointmentID = appointmentID;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String couponName) {
            CouponName = couponName;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int price) {
            Price = price;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getCouponID() {
            return CouponID;
        }

        public void setCouponID(String couponID) {
            CouponID = couponID;
        }

        public String getValidUtilDate() {
            return ValidUtilDate;
        }

        public void setValidUtilDate(String validUtilDate) {
            ValidUtilDate = validUtilDate;
        }
    }

}
