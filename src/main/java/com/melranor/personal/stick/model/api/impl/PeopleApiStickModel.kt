/*
 * Maps person, group, face, health and emergency-contact operations onto the "people" endpoints
 * through the base class's getData, postData, patchData, deleteData and postFile helpers. Ids go
 * into the URL path and other values into a parameter map. Patch methods add only the fields that
 * are non-null, so a null argument is simply not sent. Writes that carry a body use the header
 * built for application/json, while reads, deletes and the face upload use the default
 * authorization header.
 */
package com.melranor.personal.stick.model.api.impl

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.jalravex.common.utils.CJSONStick
import com.melranor.personal.stick.model.api.IPeopleApiStickModel
import com.melranor.personal.stick.model.base.AbstractApiStickModel

class PeopleApiStickModel(iView: FastContract.IView? = null): AbstractApiStickModel(iView), IPeopleApiStickModel{
    override  fun getAllPeopleGroupList(
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        val params = getEmptyItem()
        getData(params, "people/groups", getAuthorizationHead(), onSuccess, onError)
    }

    override  fun getPeopleListByGroupId(
        groupId: Int,
        lastReferenceId: Int,
        pageLength: Int,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        // The group id is sent as a one-element list, so groupId 3 gives person_group_ids [3], and
        // paging continues from lastReferenceId. Gait analysis is always excluded and the profile
        // face is always included.
        val params = getEmptyItem()
        val groupIds: ArrayList<Int> = arrayListOf()
        groupIds.add(groupId)
        params["person_group_ids"] = groupIds
        params["last_reference_id"] = lastReferenceId
        params["page_length"] = pageLength
        params["include_latest_gait_analysis"] = false
        params["include_profile_face"] = true
        getData(params, "people", getAuthorizationHead(), onSuccess, onError)
    }

    override fun deletePeopleById(
        peopleId: Int,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        val params = getEmptyItem()
        deleteData(params, "people/$peopleId", getAuthorizationHead(), onSuccess, onError)
    }

    override  fun createPeopleByName(
        friendlyName: String,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    )  {
        val params = getEmptyItem()
        params["friendly_name"] = friendlyName
        postData(params, "people", getAuthorizationHead("application/json"), onSuccess, onError)
    }

    override  fun createPersonFace(
        personId: Int,
        filePath: String,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        // No fields are added to the map. The file at filePath is handed to postFile, which sends
        // it with the default header rather than the application/json one.
        val params = getEmptyItem()
        val head = getAuthorizationHead()
        postFile(params, "people/$personId/faces", head, filePath, onSuccess, onError)
    }

    override fun getPersonById(
        personId: Int,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        val params = getEmptyItem()
        // Requests the health_info and emergency_contact attributes in addition to the plain
        // person fetch.
        val attributes = ArrayList<String>()
        attributes.add("health_info")
        attributes.add("emergency_contact")
        params["attributes"] = attributes
        getData(params, "people/$personId", getAuthorizationHead(), onSuccess, onError)
    }

    override  fun getPersonFaceImages(
        personId: Int,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ){
        val params = getEmptyItem()
        getData(params, "people/$personId/faces", getAuthorizationHead(), onSuccess, onError)
    }

    override  fun patchPersonBaseInfo(
        personId: Int,
        friendly_name: String?,
        person_group_id: Int?,
        phone: String?,
        gender: Int?,
        birth_date: String?,
        address: String?,
        postal_code: String?,
        country: String?,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        // Each null argument is left out of the patch. An empty birth date is also skipped and
        // treated like null, while the other strings are sent even when empty.
        val params = getEmptyItem()
        friendly_name?.let { params["friendly_name"] = it }
        phone?.let { params["phone"] = it }
        gender?.let { params["gender"] = it }
        birth_date?.let { if (it.isNotEmpty()) params["birth_date"] = it }
        address?.let { params["address"] = it }
        postal_code?.let { params["postal_code"] = it }
        country?.let { params["country"] = it }
        person_group_id?.let { params["person_group_id"] = it }
        // The person is addressed by the path, and a group change travels in the same patch as the
        // profile fields through person_group_id.
        patchData(params, "people/$personId", getAuthorizationHead("application/json"), onSuccess, onError)
    }

    override  fun patchPersonHealthInfo(
        personId: Int,
        height: Int?, weight: Int?, blood_type: String?,
        allergies: String?, notes: String?,
        medical_condition_list: List<Int>?,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        val params = getEmptyItem()
        height?.let { params["height"] = it }
        weight?.let { params["weight"] = it }
        blood_type?.let { params["blood_type"] = it }
        allergies?.let { params["allergies"] = it }
        notes?.let { params["notes"] = it }
        // The condition list is passed through CJSONStick.getJson rather than stored as a list, in
        // the same way as the alert filters.
        medical_condition_list?.let { params["medical_condition_list"] = CJSONStick.getJson(it) }
        patchData(params, "people/$personId/healthInfo", getAuthorizationHead("application/json"), onSuccess, onError)
    }

    override  fun deletePersonFaceById(
        personId: Int,
        face_id: Int,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        val params = getEmptyItem()
        // Both the person id and the face id are path segments, and the parameter map stays empty.
        deleteData(params, "people/$personId/faces/$face_id", getAuthorizationHead(), onSuccess, onError)
    }
    
    override  fun patchEmergencyContact(
        personId: Int,
        contactId: Int,
        name: String?, relation: String?, phone: String?,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        // Only the supplied name, relation and phone are sent. If all three are null, the patch
        // body stays empty.
        val params = getEmptyItem()
        name?.let { params["name"] = it }
        relation?.let { params["relation"] = it }
        phone?.let { params["phone"] = it }
        patchData(params, "people/$personId/emergencyContact/$contactId", getAuthorizationHead("application/json"), onSuccess, onError)
    }
    
    override  fun postEmergencyContact(
        personId: Int,
        name: String, relation: String, phone: String,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        // Creating a contact requires all three fields, unlike the patch above, where each field
        // is optional.
        val params = getEmptyItem()
        params["name"] = name
        params["relation"] = relation
        params["phone"] = phone
        postData(params, "people/$personId/emergencyContact", getAuthorizationHead("application/json"), onSuccess, onError)
    }
    
    override  fun deleteEmergencyContact(
        personId: Int,
        contactId: Int,
        onSuccess: (JSONObject) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        val params = getEmptyItem()
        // Uses the same personId/contactId path as the patch, but with the DELETE helper and no
        // body fields.
        deleteData(params, "people/$personId/emergencyContact/$contactId", getAuthorizationHead(), onSuccess, onError)
    }
    
}
