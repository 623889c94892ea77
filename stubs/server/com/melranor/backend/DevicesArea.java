/*
 * Backend stand-in, devices area: the user's sleep radars and the page of one day's
 * record, the member's exam records (the store's all-in-one checks and the AVE-2000 measurements the app
 * saves) and their details. Seed: seed/devices.json (tables radars,
 * radarReadings, examOrders, examDetails). The radars' live readings go out over RadarSocketServer.
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Comparator;

public final class DevicesArea implements Area {

    /** The readings of an AVE-2000 measurement (APPTTWeb_StoreAddAVIData), each with its "...State". */
    private static final String[] AVI_KEYS = {"heightPressure", "lowPressure", "pulse", "AVI", "API"};

    @Override
    public void register(BackendServer server) {
        server.seed("seed/devices.json");
        server.sp("APPTT_GetRadarListByMedicalCustomerID", this::radars);
        server.form("api/radar/day", this::radarDay);
        server.sp("APPTTS_GetStoreExamOrdersForApp", this::examOrders);
        server.sp("APPTTWeb_GetStoreExamDetail", this::examDetail);
        server.sp("APPTTWeb_StoreAddAVIData", this::addAviData);
    }

    /** UserID: the radars bound to that user's MedicalCustomerID. */
    private JSONObject radars(Call call) {
        JSONObject user = call.store.find("users", "UserID", call.p.getIntValue("UserID"));
        if (user == null) return Call.fail("No such user");
        return Call.ok(call.store.where("radars", "MedicalCustomerID", user.get("MedicalCustomerID")));
    }

    /** Flat body SnCode, Date (yyyy-MM-dd), MedicalCustomerID: the URL of that day's record page. */
    private JSONObject radarDay(Call call) {
        String sn = call.p.getString("SnCode");
        JSONObject radar = call.store.find("radars", "snCode", sn);
        if (radar == null || radar.getIntValue("MedicalCustomerID") != call.p.getIntValue("MedicalCustomerID")) {
            return Call.fail("No such device");
        }
        String date = call.p.getString("Date");
        if (date == null || date.compareTo(radar.getString("BindingDate").substring(0, 10)) < 0) {
            return Call.fail("No record on that day");
        }
        return Call.ok(call.base + "h5/radar/day.html?sn=" + sn + "&date=" + date);
    }

    /** MobileNumber: the member's exam records, newest first. */
    private JSONObject examOrders(Call call) {
        JSONArray rows = new JSONArray();
        call.store.where("examOrders", "MobileNumber", call.p.getString("MobileNumber")).stream()
                .sorted(Comparator.comparing((JSONObject row) -> row.getString("CreateDate")).reversed())
                .forEach(row -> {
                    JSONObject order = new JSONObject();
                    for (String key : new String[]{"CreateDate", "ExamName", "ExamDetailID", "TypeID"}) order.put(key, row.get(key));
                    rows.add(order);
                });
        return Call.ok(rows);
    }

    /** ExamDetailID, TypeID: the record's values (1: the all-in-one check, 2: a measurement, decimals). */
    private JSONObject examDetail(Call call) {
        for (JSONObject row : call.store.where("examDetails", "ExamDetailID", call.p.getIntValue("ExamDetailID"))) {
            if (row.getIntValue("TypeID") == call.p.getIntValue("TypeID")) return Call.ok(Call.list(row));
        }
        return Call.fail("No such record");
    }

    /** StoreUserID (the member's HealthUserID) and the five readings with their states: a new record. */
    private JSONObject addAviData(Call call) {
        JSONObject member = call.store.find("users", "HealthUserID", call.p.getIntValue("StoreUserID"));
        if (member == null) return Call.fail("No such member");
        int id = call.store.nextId("examOrders", "ExamDetailID");
        String date = Call.date(LocalDateTime.now());
        JSONObject detail = new JSONObject();
        detail.put("ExamDetailID", id);
        detail.put("TypeID", 2);
        detail.put("CreateDate", date);
        for (String key : AVI_KEYS) {
            BigDecimal value = call.p.getBigDecimal(key);
            if (value == null) return Call.fail("Missing " + key);
            // the app reads each value back as a decimal
            detail.put(key, value.scale() < 1 ? value.setScale(1) : value);
            detail.put(key + "State", call.p.getIntValue(key + "State"));
        }
        JSONObject order = new JSONObject();
        order.put("ExamDetailID", id);
        order.put("MobileNumber", member.getString("MobileNumber"));
        order.put("StoreUserID", call.p.getIntValue("StoreUserID"));
        order.put("CreateDate", date);
        order.put("ExamName", "Angiosclerosis");
        order.put("TypeID", 2);
        call.store.table("examOrders").add(order);
        call.store.table("examDetails").add(detail);
        return Call.ok(Call.list(), "Submitted");
    }
}
