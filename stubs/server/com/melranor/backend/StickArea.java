/*
 * Backend stand-in, monitoring stick area: the app server's side of the stick. A
 * user's stick account (the cloud's OAuth client and the user's rooms), the people the user keeps
 * on the stick (a copy of the cloud's, written by the app), the alerts the cloud passes on
 * (StickCloud.raiseAlert) with their handling, and a recording's binary fetched from the cloud.
 * Seed: seed/stick.json (table altumai).
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class StickArea implements Area {

    @Override
    public void register(BackendServer server) {
        server.seed("seed/stick.json");
        server.sp("APPTT_GetAltumAIbyUserID", call -> Call.ok(call.store.where("altumai", "UserID", call.userId())));
        server.sp("APPTT_GetAltumAIPersonList", call -> Call.ok(call.store.where("altumai_people", "UserID", call.userId())));
        server.sp("APPTT_AddAltumAIPerson", this::addPerson);
        server.sp("APPTT_DeleteAltumAIPerson", call -> {
            call.store.table("altumai_people").removeIf(row -> isPerson(row, call));
            return Call.ok(Call.list());
        });
        server.sp("APPTT_GetAltumAIAlertByUserID", this::alerts);
        server.sp("APPTT_UpdateAltumAIAlert", this::updateAlert);
        server.sp("APPTT_GetAltumAIRecord", this::record);
    }

    private static boolean isPerson(JSONObject row, Call call) {
        return row.getIntValue("UserID") == call.userId() && row.getIntValue("PersonID") == call.p.getIntValue("PersonID");
    }

    /** UserID, PersonID, FriendlyName, PhotoPath, GroupID, GroupName: adds the person or updates it. */
    private JSONObject addPerson(Call call) {
        JSONObject row = call.store.table("altumai_people").stream().filter(r -> isPerson(r, call)).findFirst().orElse(null);
        if (row == null) {
            row = new JSONObject();
            row.put("UserID", call.userId());
            row.put("PersonID", call.p.getIntValue("PersonID"));
            row.put("MedicalCustomerID", call.store.find("users", "UserID", call.userId()).getIntValue("MedicalCustomerID"));
            call.store.table("altumai_people").add(row);
        }
        for (String field : new String[]{"FriendlyName", "PhotoPath", "GroupID", "GroupName"}) row.put(field, call.p.get(field));
        return Call.ok(Call.list(row));
    }

    /** serial_number "sn1,sn2", IsMisreport 0|1: the alerts of those cameras that are (not) false alarms, newest first. */
    private JSONObject alerts(Call call) {
        List<String> cameras = Arrays.asList(call.p.getString("serial_number").split(","));
        boolean misreport = call.p.getIntValue("IsMisreport") == 1;
        return Call.ok(call.store.table("altumai_alerts").stream()
                .filter(row -> cameras.contains(row.getString("serial_number")) && row.getBooleanValue("misreport") == misreport)
                .sorted(Comparator.comparing((JSONObject row) -> row.getString("time_stamp")).reversed())
                .collect(Collectors.toList()));
    }

    /** alert_id, misreport 0|1, handle 1. */
    private JSONObject updateAlert(Call call) {
        JSONObject row = call.store.find("altumai_alerts", "alert_id", call.p.getString("alert_id"));
        if (row == null) return Call.fail("No such alert");
        row.put("misreport", call.p.getIntValue("misreport"));
        row.put("handle", call.p.getIntValue("handle"));
        return Call.ok(Call.list(row));
    }

    /** CameraID, RecordID: the recording as the cloud keeps it, Base64; none: an empty list. */
    private JSONObject record(Call call) {
        byte[] binary = StickCloud.recordBinary(call.p.getIntValue("CameraID"), call.p.getLongValue("RecordID"));
        if (binary == null) return Call.ok(Call.list());
        JSONObject row = new JSONObject();
        row.put("ID", call.p.getIntValue("RecordID"));
        row.put("CameraID", call.p.getIntValue("CameraID"));
        row.put("RecordID", call.p.getIntValue("RecordID"));
        row.put("Record", Base64.getEncoder().encodeToString(binary));
        return Call.ok(Call.list(row));
    }

    /** The cloud's notice of a new alert (StickCloud.raiseAlert): kept unhandled, not a false alarm. */
    static void alertRaised(JSONObject alert) {
        JSONObject row = new JSONObject();
        row.put("alert_id", alert.getString("id"));
        row.put("action_type", StickCloud.ACTION_TYPES[alert.getIntValue("event_type")]);
        row.put("serial_number", alert.getString("serial_number"));
        row.put("person_id", alert.getIntValue("person_id"));
        row.put("person_name", alert.getString("person_name"));
        row.put("time_stamp", StickCloud.time(alert.getLongValue("unix_time")));
        row.put("group_id", alert.getIntValue("group_id"));
        row.put("misreport", 0);
        row.put("handle", 0);
        Store store = BackendServer.store();
        synchronized (store) {
            store.table("altumai_alerts").add(row);
        }
    }
}
