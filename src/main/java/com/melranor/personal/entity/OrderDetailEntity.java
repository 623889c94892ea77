/*
 * Carries the full detail of one orderable service: identity, group, images, description, price
 * and selling price, currency, points, site and share values, and advance time. It also holds
 * lists of default addresses, related services, served persons and extra options, and inherits
 * further members from BaseOrderOperationEntity. Three nested types hold list elements:
 * PhotoPathBean for ordered images, MedicalServicesMoreBean for related services with their own
 * images, and MedicalServiceExtrasBean for extra options. The last two implement
 * OrderTagAdapter.IOrderTagFlow, so each presents its name as a tag.
 */
package com.melranor.personal.entity;

import com.melranor.personal.adapter.OrderTagAdapter;
import com.melranor.personal.ui.servedperson.ServedPersonEntity;

import java.io.Serializable;
import java.util.List;

public class OrderDetailEntity extends BaseOrderOperationEntity {


    /**
     * ServiceID : 51
     * ServiceName : 免费使用——血压监测（一）
     * ServiceGroupID : 1
     * ServicePhotoPath : 图片地址
     * ServiceLinkPage : 链接页面
     * ServiceDescription : 使用说明
     * CurrencyID : 1
     * Price : 1
     * CalcType : 7
     * SameServiceID : 52
     * PhotoID : 123113125_1231231252
     * PhotoPaths : [{"PhotoOrder":1,"PhotoPath":"图片地址"},{"PhotoOrder":2,"PhotoPath":"图片地址"}]
     * Points : 1
     * SiteID : 0
     * SharePercentage : 50
     * CurrencyName : CNY
     * MedicalServicesMore : [{"ServiceID":"51","ServiceName":"免费使用——血压监测（一）","CalcType":7,"Points":"1","Price":"1","CurrencyID":"1","ServiceLinkPage":"","ServiceDescription":"12312312312312","CurrencyName":"","PhotoPaths":[{"PhotoOrder":1,"PhotoPath":"图片地址"},{"PhotoOrder":2,"PhotoPath":"图片地址"}]}]
     * AdvanceTime : 小时
     * MedicalServiceExtras : [{"ServiceExtraID":"1","ServiceExtraName":"asldkqw'e","ServiceExtraDescription":"1231231231","Price":"0","CurrencyID":"1","ServiceID":"53"},{"ServiceExtraID":"2","ServiceExtraName":"kwo'qiwe","ServiceExtraDescription":"12312312","Price":"1213","CurrencyID":"1","ServiceID":"53"}]
     * DefaultAddress : [SelectSiteEntity]
     * SellingPrice : 1
     */

    private int ServiceID;
    /**
     * Scalar fields default to 0, 0.0 or null until set, so an unfilled entity reads as zero
     * prices and IDs rather than failing.
     */
    private String ServiceName;
    private int ServiceGroupID;
    private String ServicePhotoPath;
    private String ServiceLinkPage;
    private String ServiceDescription;
    private int CurrencyID;
    /**
     * Price and SellingPrice are stored as two separate doubles, and nothing here derives one from
     * the other, so a screen showing both must read each of them.
     */
    private double Price;
    /**
     * Held as a String here and in MedicalServicesMoreBean. Compare it with equals, not ==, since
     * two equal strings need not be the same object.
     */
    private String CalcType;
    /**
     * Another service's ID, kept as an int; nothing in this class resolves it.
     */
    private int SameServiceID;
    /**
     * The image ID is a String, unlike the int IDs around it, so it is compared with equals.
     */
    private String PhotoID;
    private int Points;
    private int SiteID;
    /**
     * A plain int with no range check, so nothing here stops values outside 0 to 100.
     */
    private int SharePercentage;
    private String CurrencyName;
    /**
     * An int count; this class attaches no unit to it.
     */
    private int AdvanceTime;
    private double SellingPrice;
    /**
     * The four list fields start as null and stay null unless set. Their getters return the stored
     * list itself, not a copy, so callers should check for null and expect their edits to write
     * through.
     */
    private List<SelectSiteEntity> DefaultAddress;
    private List<MedicalServicesMoreBean> MedicalServicesMore;
    private List<ServedPersonEntity> ServedPerson;
    /**
     * Each extra carries its own ServiceID. The list keeps whatever order it had when it was set.
     */
    private List<MedicalServiceExtrasBean> MedicalServiceExtras;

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

    public int getServiceID() {
        return ServiceID;
    }

    public void setServiceID(int ServiceID) {
        this.ServiceID = ServiceID;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String ServiceName) {
        this.ServiceName = ServiceName;
    }

    public int getServiceGroupID() {
        return ServiceGroupID;
    }

    public void setServiceGroupID(int ServiceGroupID) {
        this.ServiceGroupID = ServiceGroupID;
    }

    public String getServicePhotoPath() {
        return ServicePhotoPath;
    }

    public void setServicePhotoPath(String ServicePhotoPath) {
        this.ServicePhotoPath = ServicePhotoPath;
    }

    public String getServiceLinkPage() {
        return ServiceLinkPage;
    }

    public void setServiceLinkPage(String ServiceLinkPage) {
        this.ServiceLinkPage = ServiceLinkPage;
    }

    public String getServiceDescription() {
        return ServiceDescription;
    }

    public void setServiceDescription(String ServiceDescription) {
        this.ServiceDescription = ServiceDescription;
    }

    public int getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(int CurrencyID) {
        this.CurrencyID = CurrencyID;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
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

    public void setSameServiceID(int SameServiceID) {
        this.SameServiceID = SameServiceID;
    }

    public String getPhotoID() {
        return PhotoID;
    }

    public void setPhotoID(String PhotoID) {
        this.PhotoID = PhotoID;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int Points) {
        this.Points = Points;
    }

    public int getSiteID() {
        return SiteID;
    }

    public void setSiteID(int SiteID) {
        this.SiteID = SiteID;
    }

    public int getSharePercentage() {
        return SharePercentage;
    }

    public void setSharePercentage(int SharePercentage) {
        this.SharePercentage = SharePercentage;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String CurrencyName) {
        this.CurrencyName = CurrencyName;
    }

    public List<MedicalServicesMoreBean> getMedicalServicesMore() {
        return MedicalServicesMore;
    }

    public void setMedicalServicesMore(List<MedicalServicesMoreBean> MedicalServicesMore) {
        this.MedicalServicesMore = MedicalServicesMore;
    }

    public List<MedicalServiceExtrasBean> getMedicalServiceExtras() {
        return MedicalServiceExtras;
    }

    public void setMedicalServiceExtras(List<MedicalServiceExtrasBean> MedicalServiceExtras) {
        this.MedicalServiceExtras = MedicalServiceExtras;
    }

    public int getAdvanceTime() {
        return AdvanceTime;
    }

    public void setAdvanceTime(int advanceTime) {
        AdvanceTime = advanceTime;
    }

    public List<ServedPersonEntity> getServedPerson() {
        return ServedPerson;
    }

    public void setServedPerson(List<ServedPersonEntity> servedPerson) {
        ServedPerson = servedPerson;
    }

    /**
     * One image of a related service: an order number and a path. Nothing here sorts a list of
     * these, so callers that need ordered images must sort by PhotoOrder. All three nested beans
     * are Serializable, so lists of them can be written with the outer entity. An element that is
     * not Serializable would make ObjectOutputStream throw NotSerializableException.
     */
    public static class PhotoPathBean implements Serializable {
        /**
         * PhotoOrder : 1
         * PhotoPath : 图片地址
         */

        private int PhotoOrder;
        private String PhotoPath;

        public int getPhotoOrder() {
            return PhotoOrder;
        }

        public void setPhotoOrder(int PhotoOrder) {
            this.PhotoOrder = PhotoOrder;
        }

        public String getPhotoPath() {
            return PhotoPath;
        }

        public void setPhotoPath(String PhotoPath) {
            this.PhotoPath = PhotoPath;
        }

    }

    /**
     * An entry of MedicalServicesMore with its own price, selling price, points, currency, link,
     * description and images. Implementing IOrderTagFlow lets OrderTagAdapter take it as a tag,
     * and the tag text is its ServiceName.
     */
    public static class MedicalServicesMoreBean implements Serializable, OrderTagAdapter.IOrderTagFlow {
        /**
         * ServiceID : 51
         * ServiceName : 免费使用——血压监测（一）
         * CalcType : 7
         * Points : 1
         * Price : 1
         * CurrencyID : 1
         * ServiceLinkPage :
         * ServiceDescription : 12312312312312
         * CurrencyName :
         * PhotoPaths : [{"PhotoOrder":1,"PhotoPath":"图片地址"},{"PhotoOrder":2,"PhotoPath":"图片地址"}]
         */

        private int ServiceID;
        private String ServiceName;
        private String CalcType;
        private int Points;
        private double Price;
        private int CurrencyID;
        private String ServiceLinkPage;
        private String ServiceDescription;
        private String CurrencyName;
        /**
         * Null until set. Each element is a PhotoPathBean, which is Serializable, so serializing
         * this bean also writes its images.
         */
        private List<PhotoPathBean> PhotoPaths;
        /**
         * Stored beside Price as a separate double; neither value is computed from the other.
         */
        private double SellingPrice;

        public double getSellingPrice() {
            return SellingPrice;
        }

        public void setSellingPrice(double sellingPrice) {
            SellingPrice = sellingPrice;
        }

        public int getServiceID() {
            return ServiceID;
        }

        public void setServiceID(int ServiceID) {
            this.ServiceID = ServiceID;
        }

        public String getServiceName() {
            return ServiceName;
        }

        public void setServiceName(String ServiceName) {
            this.ServiceName = ServiceName;
        }

        public String getCalcType() {
            return CalcType;
        }

        public void setCalcType(String CalcType) {
            this.CalcType = CalcType;
        }

        public int getPoints() {
            return Points;
        }

        public void setPoints(int Points) {
            this.Points = Points;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public int getCurrencyID() {
            return CurrencyID;
        }

        public void setCurrencyID(int CurrencyID) {
            this.CurrencyID = CurrencyID;
        }

        public String getServiceLinkPage() {
            return ServiceLinkPage;
        }

        public void setServiceLinkPage(String ServiceLinkPage) {
            this.ServiceLinkPage = ServiceLinkPage;
        }

        public String getServiceDescription() {
            return ServiceDescription;
        }

        public void setServiceDescription(String ServiceDescription) {
            this.ServiceDescription = ServiceDescription;
        }

        public String getCurrencyName() {
            return CurrencyName;
        }

        public void setCurrencyName(String CurrencyName) {
            this.CurrencyName = CurrencyName;
        }

        public List<PhotoPathBean> getPhotoPaths() {
            return PhotoPaths;
        }

        public void setPhotoPaths(List<PhotoPathBean> PhotoPaths) {
            this.PhotoPaths = PhotoPaths;
        }

        @Override
        public String getOrderTag() {
            // Returns ServiceName as the tag text; a name that was never set comes back as null.
            return ServiceName;
        }

    }

    /**
     * One extra option of a service, with its own ID, the owning ServiceID, a name, a description,
     * a currency and a price. Like MedicalServicesMoreBean it implements IOrderTagFlow, so both
     * bean types present a tag through the same interface.
     */
    public static class MedicalServiceExtrasBean implements Serializable, OrderTagAdapter.IOrderTagFlow {
        /**
         * ServiceExtraID : 1  产品规格id
         * ServiceExtraName : asldkqw'e 产品规格
         * ServiceExtraDescription : 1231231231  产品规格 说明
         * Price : 0  产品规格价格
         * CurrencyID : 1  产品规格币种id
         * ServiceID : 53  产品规格 商品id
         */

        private int ServiceExtraID;
        /**
         * The owning service's ID. Nothing here checks that it matches the outer entity's
         * ServiceID.
         */
        private int ServiceID;
        private String ServiceExtraName;
        private String ServiceExtraDescription;
        private int CurrencyID;
        /**
         * The option's own price as a double, kept apart from the outer Price. Nothing here adds
         * the two, so any total is computed by the caller.
         */
        private double Price;

        public int getServiceExtraID() {
            return ServiceExtraID;
        }

        public void setServiceExtraID(int ServiceExtraID) {
            this.ServiceExtraID = ServiceExtraID;
        }

        public int getServiceID() {
            return ServiceID;
        }

        public void setServiceID(int ServiceID) {
            this.ServiceID = ServiceID;
        }

        public String getServiceExtraName() {
            return ServiceExtraName;
        }

        public void setServiceExtraName(String ServiceExtraName) {
            this.ServiceExtraName = ServiceExtraName;
        }

        public String getServiceExtraDescription() {
            return ServiceExtraDescription;
        }

        public void setServiceExtraDescription(String ServiceExtraDescription) {
            this.ServiceExtraDescription = ServiceExtraDescription;
        }

        public int getCurrencyID() {
            return CurrencyID;
        }

        public void setCurrencyID(int CurrencyID) {
            this.CurrencyID = CurrencyID;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        @Override
        public String getOrderTag() {
            // The tag text is ServiceExtraName, or null if it was never set.
            return ServiceExtraName;
        }
    }
}
