/*
 * Describes one person: name, group, gender, birth date, phone, address, postal code and country,
 * plus a nested health record and a wrapper around the emergency contacts. Every field is a
 * private value behind a getter and setter. Each nested bean implements Serializable,
 * PersonGroupBean through BaseSelectedBean, so the whole object can travel in an Intent or Bundle.
 * PersonGroupBean extends BaseSelectedBean, so a picker can list groups by name and mark the
 * chosen one. ProfileFaceBean decides from its own two numbers whether its delete and cover views
 * show.
 */
package com.melranor.personal.stick.entity;

import android.view.View;

import com.melranor.personal.entity.BaseSelectedBean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：人员详情（people/{id}，含健康信息与紧急联系人）
 */
public class PeopleDetailEntity implements Serializable {

    private String friendly_name;
    /**
     * Null until set. Because it is a PersonGroupBean, the same object can sit in a group picker
     * and carry the selected flag.
     */
    private PersonGroupBean person_group;
    /**
     * An unset gender stays 0, which matches neither of the two codes.
     */
    private int gender; // 1 男 2 女
    /**
     * Kept as text, so nothing here checks that it really has the yyyy-MM-dd form.
     */
    private String birth_date; // yyyy-MM-dd
    private String phone;
    private String address;
    private String postal_code;
    private String country;
    private HealthInfoBean health_info;
    /**
     * The contacts sit one level down, inside an object whose only field is the array, rather than
     * as a list held directly.
     */
    private EmergencyContactsBean emergency_contacts;

    public String getFriendly_name() {
        return friendly_name;
    }

    public void setFriendly_name(String friendly_name) {
        this.friendly_name = friendly_name;
    }

    public PersonGroupBean getPerson_group() {
        return person_group;
    }

    public void setPerson_group(PersonGroupBean person_group) {
        this.person_group = person_group;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public HealthInfoBean getHealth_info() {
        return health_info;
    }

    public void setHealth_info(HealthInfoBean health_info) {
        this.health_info = health_info;
    }

    public EmergencyContactsBean getEmergency_contacts() {
        return emergency_contacts;
    }

    public void setEmergency_contacts(EmergencyContactsBean emergency_contacts) {
        this.emergency_contacts = emergency_contacts;
    }

    /**
     * 人员分组
     */
    public static class PersonGroupBean extends BaseSelectedBean {

        /**
         * The preference key for the personnel groups. This class only declares it and neither
         * reads nor writes it.
         */
        public static final String STICK_PERSONNEL_GROUPS_SP_KEY = "STICK_PERSONNEL_GROUPS_SP_KEY";

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        protected String getShowName() {
            // BaseSelectedBean.getPickerViewText returns this value, so the group's name is the
            // text a picker shows.
            return name;
        }
    }

    /**
     * 人脸照片
     */
    public static class ProfileFaceBean implements Serializable {

        private int id;
        private String url;
        private int is_valid_face; // 1 = a face was found
        private int num_faces; // the screen sets -1 on photos uploaded there

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIs_valid_face() {
            return is_valid_face;
        }

        public void setIs_valid_face(int is_valid_face) {
            this.is_valid_face = is_valid_face;
        }

        public int getNum_faces() {
            return num_faces;
        }

        public void setNum_faces(int num_faces) {
            this.num_faces = num_faces;
        }

        /**
         * A photo in which no face was found (and not just uploaded here) is covered and marked
         * for deletion, the same rule the screen uses when it is tapped. The list is the adapter's.
         */
        public void resetFaceStat(List<ProfileFaceBean> data, View ivDelete, View vRecover) {
            // For example, is_valid_face 0 with num_faces 2 gives true and both views show.
            // is_valid_face 1, or num_faces -1 from a photo uploaded on the screen, gives false
            // and both are hidden.
            boolean noFace = is_valid_face != 1 && num_faces != -1;
            // GONE rather than INVISIBLE, so the hidden views take no room in the row.
            ivDelete.setVisibility(noFace ? View.VISIBLE : View.GONE);
            vRecover.setVisibility(noFace ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 健康信息；weight = kg * 1000，medical_condition_list 为 JSON 数组文本，如 "[1,3]"
     */
    public static class HealthInfoBean implements Serializable {

        /**
         * A boxed Integer, so an absent height stays null instead of turning into 0.
         */
        private Integer height;
        /**
         * Also nullable. Per the class comment it is in grams, so 72.5 kg is stored as 72500.
         */
        private Integer weight;
        private String blood_type;
        private String allergies;
        private String notes;
        /**
         * Nothing here parses or checks this text, so a malformed array only fails where a caller
         * reads it.
         */
        private String medical_condition_list;

        public Integer getHeight() {
            return height;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public Integer getWeight() {
            return weight;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }

        public String getBlood_type() {
            return blood_type;
        }

        public void setBlood_type(String blood_type) {
            this.blood_type = blood_type;
        }

        public String getAllergies() {
            return allergies;
        }

        public void setAllergies(String allergies) {
            this.allergies = allergies;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getMedical_condition_list() {
            return medical_condition_list;
        }

        public void setMedical_condition_list(String medical_condition_list) {
            this.medical_condition_list = medical_condition_list;
        }
    }

    /**
     * 紧急联系人列表
     */
    public static class EmergencyContactsBean implements Serializable {

        /**
         * Null until set. Nothing here makes an empty list in its place.
         */
        private List<EmergencyContact> array;

        public List<EmergencyContact> getArray() {
            return array;
        }

        public void setArray(List<EmergencyContact> array) {
            this.array = array;
        }

        public static class EmergencyContact implements Serializable {

            private int id;
            private String name;
            /**
             * Free text, and no set of allowed relations is checked here.
             */
            private String relation;
            private String phone;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
