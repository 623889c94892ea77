package com.melranor.personal.stick.presenter

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.melranor.personal.stick.entity.PeopleDetailEntity
import com.melranor.personal.stick.entity.PersonnelItemEntity
import com.melranor.personal.stick.presenter.impl.PeopleApiStickPresenter

/**
 * Callback-based person API. getPeopleList pages with lastReferenceId and pageLength, which
 * default to -1 and 20. Its onSuccess receives the page and an extra Int alongside it. Both patch
 * calls make every field except personId default to null, so callers pass only the fields they
 * name. Creating a person or an emergency contact reports a single Int to onSuccess. Deleting a
 * face or a contact reports two Ints. Every call reports failure through onError with the error
 * JSONObject and a message string.
 */
interface IPeopleApiStickPresenter {
    companion object {
        /**
         * Returns a new PeopleApiStickPresenter on every call, so nothing is shared between
         * callers. The view is optional and defaults to null.
         */
        fun getPresenter(iView: FastContract.IView? = null): IPeopleApiStickPresenter =
            PeopleApiStickPresenter(iView)
    }

    /**
     * Returns all person groups.
     *
     */
    fun getAllPeopleGroupList(
        onSuccess: (List<PeopleDetailEntity.PersonGroupBean>) -> Unit,
        onError: (JSONObject, String) -> Unit
    )

    /**
     * Returns a page of person profiles.
     *
     * @param groupId           group id
     * @param lastReferenceId   lastReferenceId
     * @param pageLength        pageLength
     */
    fun getPeopleList(
        groupId: Int,
        lastReferenceId: Int = -1,
        pageLength: Int = 20,
        onSuccess: (List<PersonnelItemEntity>, Int) -> Unit,
        onError: (JSONObject, String) -> Unit
    )

    /**
     * user enable method  to create a new person with only a name.
     *
     * @param friendlyName          friendlyName
     */
    fun createPeopleByName(
        friendlyName: String,
        onSuccess: (Int) -> Unit,
        onError: (JSONObject, String) -> Unit
    )

    /**
     * Returns the details of a person.
     *
     * @param personId       personId
     */
    fun getPersonById(
        personId: Int,
        onSuccess: (PeopleDetailEntity) -> Unit,
        onError: (JSONObject, String) -> Unit
    )

    /**
     * Patch the basic information of the person
     *
     * @param personId      record identifier in the database
     * @param friendly_name friendly_name
     * @param phone         phone
     * @param gender        gender
     * @param birth_date    birth_date
     * @param address       address
     * @param postal_code   postal_code
     * @param country       country
     */
    fun patchPersonBaseInfo(
        personId: Int,
        friendly_name: String? = null,
        person_group_id: Int? = null,
        phone: String? = null,
        gender: Int? = null,
        birth_date: String? = null,
        address: String? = null,
        postal_code: String? = null,
        country: String? = null,
        onSuccess: () -> Unit,
        onError: (JSONObject, String) -> Unit
    )

    /**
     * Patch the health information of the person
     *
     * @param personId                  record identifier in the database
     * @param height                    height
     * @param weight                    weight
     * @param blood_type                blood_type
     * @param allergies                 allergies
     * @param notes                     notes
     * @param medical_condition_list    medical_condition_list
     */
    fun patchPersonHealthInfo(
        personId: Int,
        height: Int? = null,
        weight: Int? = null,
        blood_type: String? = null,
        allergies: String? = null,
        notes: String? = null,
        medical_condition_list: List<Int>? = null,
        onSuccess: () -> Unit,
        onError: (JSONObject, String) -> Unit
    )

    /**
     * Delete a person.
     *
     * @param peopleId      personId
     */
    fun deletePeopleById(peopleId: Int, onSuccess: () -> Unit, onError: (JSONObject, String) -> Unit)

    /**
     * Create a new person face
     *
     * @param personId      personId
     */
    fun createPersonFace(
        personId: Int,
        filePath: String,
        onSuccess: (PeopleDetailEntity.ProfileFaceBean) -> Unit,
        onError: (JSONObject, String) -> Unit
    )

    /**
     * Delete the face information for the person
     *
     * @param personId      record identifier in the database
     * @param face_id       The ID of the image in a record.
     */
    fun deletePersonFaceById(
        personId: Int,
        face_id: Int,
        onSuccess: (Int, Int) -> Unit,
        onError: (JSONObject, String) -> Unit
    )

    /**
     * Retrieve all person face images for the person
     *
     * @param personId      record identifier in the database
     */
    fun getPersonFaceImages(
        personId: Int,
        onSuccess: (List<PeopleDetailEntity.ProfileFaceBean>) -> Unit,
        onError: (JSONObject, String) -> Unit
    )

    /**
     * Create an Emergency Contact for the Person
     *
     * @param personId     record identifier in the database
     */
    fun postEmergencyContact(
        personId: Int,
        name: String,
        relation: String,
        phone: String,
        onSuccess: (Int) -> Unit,
        onError: (JSONObject, String) -> Unit
    )

    /**
     * Patch the contact of the emergency contact person by id
     *
     * @param personId     record identifier in the database
     */
    fun patchEmergencyContact(
        personId: Int,
        contactId: Int,
        name: String? = null,
        relation: String? = null,
        phone: String? = null,
        onSuccess: () -> Unit,
        onError: (JSONObject, String) -> Unit
    )

    /**
     * Delete the emergency contact person by id
     *
     * @param personId     record identifier in the database
     */
    fun deleteEmergencyContact(
        personId: Int,
        contactId: Int,
        onSuccess: (Int, Int) -> Unit,
        onError: (JSONObject, String) -> Unit
    )
}
