/*
 * Wraps the people endpoints of a lazily built model and hands the view typed results through
 * callbacks. Each method passes its arguments to the model, reads the JSON reply with CJSONStick
 * into entities or ids, and calls onSuccess; model errors reach onError. Calls that change data,
 * plus the single-person lookup, first call showDialog on mIview and wrap both callbacks in the
 * base presenter's loading proxies. The two list reads and the face-image read skip the dialog and
 * pass onError through unwrapped.
 */
package com.melranor.personal.stick.presenter.impl

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.jalravex.common.utils.CJSONStick
import com.melranor.personal.stick.entity.PeopleDetailEntity
import com.melranor.personal.stick.entity.PersonnelItemEntity
import com.melranor.personal.stick.model.api.IPeopleApiStickModel
import com.melranor.personal.stick.presenter.IPeopleApiStickPresenter
import com.melranor.personal.stick.presenter.base.ApiBaseStickPresenter

class PeopleApiStickPresenter(contract: FastContract.IView? = null) : ApiBaseStickPresenter(contract),
    IPeopleApiStickPresenter {

    /**
     * Built on first access from whatever mIview holds then; a view swapped in later never reaches
     * this model.
     */
    private val mIPeopleApiStickModel: IPeopleApiStickModel by lazy {
        IPeopleApiStickModel.getModel(mIview)
    }

    /**
     * Cursor paging: the caller sends the last reference id it holds and gets back one page plus
     * the next reference id, read from data.people.last_reference_id in the reply.
     */
    override fun getPeopleList(
        groupId: Int,
        lastReferenceId: Int,
        pageLength: Int,
        onSuccess: (List<PersonnelItemEntity>, Int) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        mIPeopleApiStickModel.getPeopleListByGroupId(groupId, lastReferenceId, pageLength, {result->
            // Any malformed response yields an empty page with no further reference id
            try {
                var peopleJsonObject = result.getJSONObject("data").getJSONObject("people")
                // This local shadows the lambda's result parameter, so from here on "result" means
                // the parsed list, not the raw JSON.
                var result: MutableList<PersonnelItemEntity> =
                    CJSONStick.getArray(peopleJsonObject.getJSONArray("array").toJSONString(), PersonnelItemEntity::class.java)
                // fastjson's getIntValue gives 0, not an exception, when the key is absent, so a
                // reply without last_reference_id still succeeds with 0.
                var lastReferenceId = peopleJsonObject.getIntValue("last_reference_id")
                onSuccess(result, lastReferenceId)
            }catch (e:Exception){
                // An exception thrown inside the caller's own onSuccess on the line above is also
                // caught here, so onSuccess then runs a second time with an empty page.
                onSuccess(mutableListOf(), -1)
            }
        }, onError)
    }

    override fun getAllPeopleGroupList(
        onSuccess: (List<PeopleDetailEntity.PersonGroupBean>) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        // Groups are read from the nested path person_groups then array of the whole reply.
        mIPeopleApiStickModel.getAllPeopleGroupList({ result ->
            onSuccess(CJSONStick.getArray(result.toJSONString(), "person_groups", "array", PeopleDetailEntity.PersonGroupBean::class.java))
        }, onError)
    }

    override fun deletePeopleById(peopleId: Int, onSuccess: () -> Unit, onError: (JSONObject, String) -> Unit) {
        mIview?.showDialog()
        // The reply body is ignored; success carries no data.
        mIPeopleApiStickModel.deletePeopleById(peopleId, onLoadingOnSuccessProxy {
            onSuccess()
        }, onLoadingOnErrorProxy(onError))
    }

    override fun createPeopleByName(friendlyName: String, onSuccess: (Int) -> Unit, onError: (JSONObject, String) -> Unit) {
        mIview?.showDialog()
        mIPeopleApiStickModel.createPeopleByName(friendlyName, onLoadingOnSuccessProxy {
            // The new person's id comes from the person object inside whatever getResults extracts
            // from the reply.
            var people = CJSONStick.getResults(it, JSONObject::class.java).getJSONObject("person")
            var peopleId = people.getIntValue("id")
            onSuccess(peopleId)
        }, onLoadingOnErrorProxy(onError))
    }

    override fun createPersonFace(
        personId: Int,
        filePath: String,
        onSuccess: (PeopleDetailEntity.ProfileFaceBean) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        mIview?.showDialog()
        mIPeopleApiStickModel.createPersonFace(personId, filePath, onLoadingOnSuccessProxy {
            // The created face is parsed from the "face" key of the reply.
            var face = CJSONStick.getResult(it.toJSONString(), "face", PeopleDetailEntity.ProfileFaceBean::class.java)
            onSuccess(face)
        }, onLoadingOnErrorProxy(onError))
    }

    override fun getPersonById(
        personId: Int,
        onSuccess: (PeopleDetailEntity) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        mIview?.showDialog()
        mIPeopleApiStickModel.getPersonById(personId, onLoadingOnSuccessProxy {
            var people = CJSONStick.getResult(it.toJSONString(), "person", PeopleDetailEntity::class.java)
            // If the person cannot be parsed to a non-null value, neither callback runs, and the
            // caller hears nothing back.
            people?.let {
                onSuccess(it)
            }
        }, onLoadingOnErrorProxy(onError))
    }

    override fun getPersonFaceImages(
        personId: Int,
        onSuccess: (List<PeopleDetailEntity.ProfileFaceBean>) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        // Faces come from the path person, faces, array; no dialog is shown for this read.
        mIPeopleApiStickModel.getPersonFaceImages(personId,{
            onSuccess(CJSONStick.getArray(it.toJSONString(), "person", "faces", "array", PeopleDetailEntity.ProfileFaceBean::class.java))
        },onError)
    }

    override fun patchPersonBaseInfo(
        personId: Int,
        friendly_name: String?,
        person_group_id: Int?,
        phone: String?,
        gender: Int?,
        birth_date: String?,
        address: String?,
        postal_code: String?,
        country: String?,
        onSuccess: () -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        mIview?.showDialog()
        // Every optional field is forwarded unchanged, nulls included; what a null means to the
        // server is decided in the model.
        mIPeopleApiStickModel.patchPersonBaseInfo(personId,
            friendly_name,
            person_group_id,
            phone,
            gender,
            birth_date,
            address,
            postal_code,
            country,onLoadingOnSuccessProxy{
                onSuccess()
            },onLoadingOnErrorProxy(onError))
    }

    override fun patchPersonHealthInfo(
        personId: Int,
        height: Int?,
        weight: Int?,
        blood_type: String?,
        allergies: String?,
        notes: String?,
        medical_condition_list: List<Int>?,
        onSuccess: () -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        mIview?.showDialog()
        // Same pass-through as the base-info patch, with the condition id list forwarded as given.
        mIPeopleApiStickModel.patchPersonHealthInfo(personId,
            height,
            weight,
            blood_type,
            allergies,
            notes,
            medical_condition_list,
            onLoadingOnSuccessProxy { onSuccess() },
            onLoadingOnErrorProxy(onError))
    }

    override fun deletePersonFaceById(
        personId: Int,
        face_id: Int,
        onSuccess: (personId: Int, faceId: Int) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        mIview?.showDialog()
        // The ids handed to onSuccess are the request's own arguments, not values taken from the
        // reply.
        mIPeopleApiStickModel.deletePersonFaceById(personId,face_id,onLoadingOnSuccessProxy{
        onSuccess(personId, face_id)
        },onLoadingOnErrorProxy(onError))
    }

    override fun patchEmergencyContact(
        personId: Int,
        contactId: Int,
        name: String?,
        relation: String?,
        phone: String?,
        onSuccess: () -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        mIview?.showDialog()
        // Only the contact fields given here are forwarded; success carries no data.
        mIPeopleApiStickModel.patchEmergencyContact(personId,contactId,name,relation,phone,onLoadingOnSuccessProxy{
            onSuccess()
        },onLoadingOnErrorProxy(onError))
    }

    override fun postEmergencyContact(
        personId: Int,
        name: String,
        relation: String,
        phone: String,
        onSuccess: (Int) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        mIview?.showDialog()
        mIPeopleApiStickModel.postEmergencyContact(personId,name,relation,phone,onLoadingOnSuccessProxy{
            // The new contact's id is read from the emergency_contact object, and getIntValue
            // yields 0 if that object lacks an id.
            var  json = CJSONStick.getResult(it.toJSONString(),"emergency_contact",JSONObject::class.java )
            onSuccess(json.getIntValue("id"))
        },onLoadingOnErrorProxy(onError))
    }

    override fun deleteEmergencyContact(
        personId: Int,
        contactId: Int,
        onSuccess: (personId: Int, contactId: Int) -> Unit,
        onError: (JSONObject, String) -> Unit
    ) {
        mIview?.showDialog()
        // As with face deletion, the caller's own person and contact ids are echoed back on
        // success.
        mIPeopleApiStickModel.deleteEmergencyContact(personId,contactId,onLoadingOnSuccessProxy{
            onSuccess(personId,contactId)
        },onLoadingOnErrorProxy(onError))
    }
}
