/*
 * Models the detail of one orderable service: its identity, pricing, currency, photos, addresses,
 * served persons, and the lists of service variants and extras that can be chosen. The nested
 * MedicalServicesMoreBean mirrors the service-level fields of the outer class.
 * getDefultMedicalServices builds one such bean from the outer fields on its first call and caches
 * it, so the base service can be handled with the same type as the MedicalServicesMore variants.
 * MedicalServicesMoreBean and MedicalServiceExtrasBean both implement
 * OrderTagAdapter.IOrderTagFlow, each supplying its own name as the tag text, and PhotoPathBean
 * adds a display order to BasePhoto.
 */
package com.melranor.personal.entity.order;

import com.melranor.personal.adapter.OrderTagAdapter;
import com.melranor.personal.entity.BasePhoto;
import com.melranor.personal.entity.SelectSiteEntity;
import com.melranor.personal.ui.servedperson.ServedPersonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is a plain value with a getter and setter, except DefultMedicalServices, which has
 * no setter and is derived on demand; fields stay at 0, 0.0 or null until set.
 */
public class OrderDetailEntity extends BaseOrderOperationEntity {
    private List<SelectSiteEntity> DefaultAddress;
    private List<ServedPersonEntity> ServedPerson;
    /**
     * Read and written through the overriding getServiceID and setServiceID below, so calls
     * declared on BaseOrderOperationEntity reach this field; it is also copied into the default
     * services bean.
     */
    private int ServiceID;
    private int ServiceGroupID;
    private int CurrencyID;
    private String ServiceName;
    private String ServicePhotoPath;
    private String ServiceLinkPage;
    private String ServiceDescription;
    private String PhotoID;
    private int MedicalGroupID;
    private int SameServiceID;
    /**
     * Price and SellingPrice are separate doubles and both are copied into the default services
     * bean; neither is derived from the other here.
     */
    private double Price;
    private double SellingPrice;
    private int Num;
    private String CalcType;
    private int Points;
    private int SiteID;
    private int SharePercentage;
    private String CurrencyName;
    private int ServiceTimes;
    private List<PhotoPathBean> PhotoPaths;
    /**
     * Alternative service variants, null until a caller sets the list; the cached default bean
     * from getDefultMedicalServices is not added to it.
     */
    private List<MedicalServicesMoreBean> MedicalServicesMore;
    /**
     * MedicalServiceExtras and MedicalServiceExtrasFree share one bean type, and each bean carries
     * its own Price either way, so the list an extra sits in is the only thing here that separates
     * the two groups.
     */
    private List<MedicalServiceExtrasBean> MedicalServiceExtras;
    private List<MedicalServiceExtrasBean> MedicalServiceExtrasFree;
    /**
     * Cache for getDefultMedicalServices; stays null until that getter first runs.
     */
    private MedicalServicesMoreBean DefultMedicalServices;

    public int getMedicalGroupID() {
        return MedicalGroupID;
    }

    public void setMedicalGroupID(int medicalGroupID) {
        MedicalGroupID = medicalGroupID;
    }

    public List<MedicalServiceExtrasBean> getMedicalServiceExtrasFree() {
        return MedicalServiceExtrasFree;
    }

    public void setMedicalServiceExtrasFree(List<MedicalServiceExtrasBean> medicalServiceExtrasFree) {
        MedicalServiceExtrasFree = medicalServiceExtrasFree;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public List<PhotoPathBean> getPhotoPaths() {
        return PhotoPaths;
    }

    public void setPhotoPaths(List<PhotoPathBean> photoPaths) {
        PhotoPaths = photoPaths;
    }

    /**
     * Builds the bean from the current outer fields on the first call and returns that same
     * instance afterwards. Example: with ServiceName "A", a first call yields a bean named "A";
     * after setServiceName("B") a later call still returns the bean named "A", because the null
     * check skips the rebuild. Set the service fields before the first call, or change the
     * returned bean directly.
     */
    public MedicalServicesMoreBean getDefultMedicalServices() {
        if (DefultMedicalServices == null) {
            DefultMedicalServices = MedicalServicesMoreBean.getDefultMedicalServices(this);
        }
        return DefultMedicalServices;
    }


    public int getServiceTimes() {
        return ServiceTimes;
    }

    public void setServiceTimes(int serviceTimes) {
        ServiceTimes = serviceTimes;
    }

    public List<SelectSiteEntity> getDefaultAddress() {
        return DefaultAddress;
    }

    public void setDefaultAddress(List<SelectSiteEntity> defaultAddress) {
        DefaultAddress = defaultAddress;
    }

    public double getSellingPrice() {
        return SellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        SellingPrice = sellingPrice;
    }

    /**
     * The override makes the ServiceID field declared in this class the one that is read and
     * written, for callers holding either this type or BaseOrderOperationEntity.
     */
    @Override
    public int getServiceID() {
        return ServiceID;
    }

    @Override
    public void setServiceID(int serviceID) {
        ServiceID = serviceID;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public int getServiceGroupID() {
        return ServiceGroupID;
    }

    public void setServiceGroupID(int serviceGroupID) {
        ServiceGroupID = serviceGroupID;
    }

    public String getServicePhotoPath() {
        return ServicePhotoPath;
    }

    public void setServicePhotoPath(String servicePhotoPath) {
        ServicePhotoPath = servicePhotoPath;
    }

    public String getServiceLinkPage() {
        return ServiceLinkPage;
    }

    public void setServiceLinkPage(String serviceLinkPage) {
        ServiceLinkPage = serviceLinkPage;
    }

    public String getServiceDescription() {
        return ServiceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        ServiceDescription = serviceDescription;
    }

    public int getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(int currencyID) {
        CurrencyID = currencyID;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getCalcType() {
        return CalcType;
    }

    public void setCalcType(String calcType) {
        CalcType = calcType;
    }

    public int getSameServiceID() {
        return SameServiceID;
    }

    public void setSameServiceID(int sameServiceID) {
        SameServiceID = sameServiceID;
    }

    public String getPhotoID() {
        return PhotoID;
    }

    public void setPhotoID(String photoID) {
        PhotoID = photoID;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int points) {
        Points = points;
    }

    public int getSiteID() {
        return SiteID;
    }

    public void setSiteID(int siteID) {
        SiteID = siteID;
    }

    public int getSharePercentage() {
        return SharePercentage;
    }

    public void setSharePercentage(int sharePercentage) {
        SharePercentage = sharePercentage;
    }


    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }

    public List<MedicalServicesMoreBean> getMedicalServicesMore() {
        return MedicalServicesMore;
    }

    public void setMedicalServicesMore(List<MedicalServicesMoreBean> medicalServicesMore) {
        MedicalServicesMore = medicalServicesMore;
    }

    public List<MedicalServiceExtrasBean> getMedicalServiceExtras() {
        return MedicalServiceExtras;
    }

    public void setMedicalServiceExtras(List<MedicalServiceExtrasBean> medicalServiceExtras) {
        MedicalServiceExtras = medicalServiceExtras;
    }


    public List<ServedPersonEntity> getServedPerson() {
        return ServedPerson;
    }

    public void setServedPerson(List<ServedPersonEntity> servedPerson) {
        ServedPerson = servedPerson;
    }

    /**
     * Serializable photo entry that adds an integer PhotoOrder to BasePhoto; the value is only
     * held here, and nothing in this class sorts by it.
     */
    public static class PhotoPathBean extends BasePhoto implements Serializable {
        private int PhotoOrder;

        public int getPhotoOrder() {
            return PhotoOrder;
        }

        public void setPhotoOrder(int photoOrder) {
            PhotoOrder = photoOrder;
        }
    }

    /**
     * One selectable service variant carrying the same eleven service-level fields as the outer
     * class; as an OrderTagAdapter.IOrderTagFlow item it supplies ServiceName as its tag text.
     */
    public static class MedicalServicesMoreBean implements Serializable, OrderTagAdapter.IOrderTagFlow {
        private int ServiceID;
        private String ServiceName;
        private String CalcType;
        private int Points;
        private double Price;
        private double SellingPrice;
        private int CurrencyID;
        private String ServiceLinkPage;
        private String ServiceDescription;
        private String CurrencyName;
        private int ServiceTimes;

        /**
         * Fills all eleven fields of the new bean from the entity's private fields, which a nested
         * class may read without getters. Each call returns a new, uncached instance, while
         * OrderDetailEntity.getDefultMedicalServices is the caching path. String fields share the
         * entity's references rather than copying them, and a null entity throws
         * NullPointerException on the first field read.
         */
        public static MedicalServicesMoreBean getDefultMedicalServices(OrderDetailEntity entity) {
            MedicalServicesMoreBean results = new MedicalServicesMoreBean();
            results.setServiceID(entity.ServiceID);
            results.setServiceName(entity.ServiceName);
            results.setCalcType(entity.CalcType);
            results.setPoints(entity.Points);
            results.setPrice(entity.Price);
            results.setCurrencyID(entity.CurrencyID);
            results.setServiceTimes(entity.ServiceTimes);
            results.setServiceLinkPage(entity.ServiceLinkPage);
            results.setServiceDescription(entity.ServiceDescription);
            results.setCurrencyName(entity.CurrencyName);
            results.setSellingPrice(entity.SellingPrice);
            return results;
        }

        public double getSellingPrice() {
            return SellingPrice;
        }

        public void setSellingPrice(double sellingPrice) {
            SellingPrice = sellingPrice;
        }

        public int getServiceID() {
            return ServiceID;
        }

        public void setServiceID(int serviceID) {
            ServiceID = serviceID;
        }

        public String getServiceName() {
            return ServiceName;
        }

        public void setServiceName(String serviceName) {
            ServiceName = serviceName;
        }

        public String getCalcType() {
            return CalcType;
        }

        public void setCalcType(String calcType) {
            CalcType = calcType;
        }

        public int getPoints() {
            return Points;
        }

        public void setPoints(int points) {
            Points = points;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public int getCurrencyID() {
            return CurrencyID;
        }

        public void setCurrencyID(int currencyID) {
            CurrencyID = currencyID;
        }

        public String getServiceLinkPage() {
            return ServiceLinkPage;
        }

        public void setServiceLinkPage(String serviceLinkPage) {
            ServiceLinkPage = serviceLinkPage;
        }

        public String getServiceDescription() {
            return ServiceDescription;
        }

        public void setServiceDescription(String serviceDescription) {
            ServiceDescription = serviceDescription;
        }

        public String getCurrencyName() {
            return CurrencyName;
        }

        public void setCurrencyName(String currencyName) {
            CurrencyName = currencyName;
        }

        /**
         * The tag is ServiceName itself, so a variant with a null name yields a null tag.
         */
        @Override
        public String getOrderTag() {
            return ServiceName;
        }

        public int getServiceTimes() {
            return ServiceTimes;
        }

        public void setServiceTimes(int serviceTimes) {
            ServiceTimes = serviceTimes;
        }
    }

    /**
     * An extra item group with a price and description; as an IOrderTagFlow item it supplies
     * GroupName as its tag text, and the same type fills both extras lists of the outer class.
     */
    public static class MedicalServiceExtrasBean implements Serializable, OrderTagAdapter.IOrderTagFlow {
        private int MedicalItemGroupID;
        private String GroupName;
        private double Price;
        private String Description;

        /**
         * Returns GroupName unchanged, null included.
         */
        @Override
        public String getOrderTag() {
            return GroupName;
        }

        public int getMedicalItemGroupID() {
            return MedicalItemGroupID;
        }

        public void setMedicalItemGroupID(int medicalItemGroupID) {
            MedicalItemGroupID = medicalItemGroupID;
        }

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String groupName) {
            GroupName = groupName;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }
    }
}
