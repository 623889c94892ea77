/*
 * Backend stand-in, account area: password and SMS login (an unknown number is
 * registered by SMS login), password change, profile, photo and nickname, version check, push id,
 * account cancellation, feedback, the read mark of app messages, and the SMS path: no SMS gateway
 * can be had, so a message is recorded in the table "sms" and answered as sent.
 * Seed: seed/account.json (tables users, versions, app_messages).
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.UUID;

public final class AccountArea implements Area {

    /** The user fields the app reads (UserInfoEntity), with what a new user has. */
    private static final JSONObject NEW_USER = JSONObject.parseObject("{\"PhotoPath\":\"\", \"UserName\":\"\","
            + " \"Gender\":0, \"Birthday\":\"\", \"CityID\":0, \"CityName\":\"\", \"LanguageCode\":\"zh\","
            + " \"MedicalCustomerID\":0, \"HealthUserID\":0, \"HealthBirthday\":\"1900-01-01T00:00:00\", \"HealthGender\":0}");

    @Override
    public void register(BackendServer server) {
        server.seed("seed/account.json");
        server.spWithoutToken("APPTT_UserLogin", this::login);
        server.sp("APPTT_UpdatePassword", this::updatePassword);
        server.sp("APPTT_GetUserInformation", this::userInformation);
        server.sp("APPTT_UpdateUserPhotoNew", this::updatePhoto);
        server.sp("APPTT_GetVersionNumberNew", this::version);
        server.sp("APPTT_UpdateCustomerPush", this::updatePush);
        server.sp("APPTT_CancelAccount", this::cancel);
        server.sp("APPTT_AddMedicalFeedbacks", this::feedback);
        server.sp("APPBB_UpdateAPPMessageRead", this::messageRead);
        server.form("api/sms", this::sms);
    }

    /** Sets the stand-in's current app version ("1.2.3"), the one APPTT_GetVersionNumberNew answers. */
    public static void setCurrentVersion(String version) {
        String[] parts = version.split("\\.");
        for (JSONObject row : BackendServer.store().table("versions")) {
            row.put("VersionNumber", version);
            row.put("Major", Integer.parseInt(parts[0]));
            row.put("Minor", parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
            row.put("Rev", parts.length > 2 ? Integer.parseInt(parts[2]) : 0);
        }
    }

    /** LoginName, MyPassWord, IsCode (1: SMS login, the code was checked by the app). */
    private JSONObject login(Call call) {
        String mobile = call.p.getString("LoginName");
        JSONObject user = call.store.find("users", "MobileNumber", mobile);
        if (call.p.getIntValue("IsCode") == 1) {
            if (mobile == null || mobile.isEmpty()) return Call.fail("Please enter your mobile number");
            if (user == null) user = newUser(call, mobile);
        } else if (user == null || user.getString("Password") == null || user.getString("Password").isEmpty()
                || !user.getString("Password").equals(call.p.getString("MyPassWord"))) {
            return Call.fail("Wrong mobile number or password");
        }
        user.put("Token", UUID.randomUUID().toString());
        JSONObject reply = reply(user);
        reply.put("Token", user.getString("Token"));
        return Call.ok(Call.list(reply), "Logged in");
    }

    private JSONObject newUser(Call call, String mobile) {
        JSONObject user = (JSONObject) NEW_USER.clone();
        int customerId = call.store.nextId("users", "MedicalCustomerID");
        user.put("UserID", call.store.nextId("users", "UserID"));
        user.put("MobileNumber", mobile);
        user.put("UserName", mobile);
        user.put("MedicalCustomerID", customerId);
        user.put("HealthUserID", customerId);
        user.put("Password", "");
        user.put("CreateDate", Call.date(LocalDateTime.now()));
        call.store.table("users").add(user);
        return user;
    }

    /** The user as the app reads it: every field it reads, none null; no password or token. */
    private static JSONObject reply(JSONObject user) {
        JSONObject reply = new JSONObject();
        reply.put("UserID", user.getIntValue("UserID"));
        reply.put("MobileNumber", user.getString("MobileNumber"));
        for (String field : NEW_USER.keySet()) {
            reply.put(field, user.get(field) != null ? user.get(field) : NEW_USER.get(field));
        }
        return reply;
    }

    /** LoginName, MyPassWord: the new password of that account. */
    private JSONObject updatePassword(Call call) {
        JSONObject user = call.store.find("users", "MobileNumber", call.p.getString("LoginName"));
        if (user == null) return Call.fail("This mobile number has no account");
        String password = call.p.getString("MyPassWord");
        if (password == null || password.isEmpty()) return Call.fail("Please enter a new password");
        user.put("Password", password);
        return Call.ok(Call.list(), "Password changed");
    }

    /** UserID: [the user]; [] for nobody logged in (0), as the mine tab asks then too. */
    private JSONObject userInformation(Call call) {
        JSONObject user = call.store.find("users", "UserID", call.p.getIntValue("UserID"));
        if (user == null && call.p.getIntValue("UserID") == 0) return Call.ok(Call.list());
        if (user == null) return Call.fail("No such user");
        return Call.ok(Call.list(reply(user)));
    }

    /** UserID, PhotoPath (the path an upload answered), UserName. */
    private JSONObject updatePhoto(Call call) {
        JSONObject user = call.store.find("users", "UserID", call.p.getIntValue("UserID"));
        if (user == null) return Call.fail("No such user");
        if (call.p.getString("PhotoPath") != null) user.put("PhotoPath", call.p.getString("PhotoPath"));
        if (call.p.getString("UserName") != null) user.put("UserName", call.p.getString("UserName"));
        return Call.ok(Call.list(reply(user)), "Saved");
    }

    /** AppType: the current version of that app, [] when the stand-in has none. */
    private JSONObject version(Call call) {
        JSONObject row = call.store.find("versions", "AppType", call.p.getIntValue("AppType"));
        return Call.ok(row == null ? Call.list() : Call.list(row));
    }

    /** UserID, CustomerPush: the push registration id ("" on logout). */
    private JSONObject updatePush(Call call) {
        JSONObject user = call.store.find("users", "UserID", call.p.getIntValue("UserID"));
        if (user == null) return Call.fail("No such user");
        user.put("CustomerPush", call.p.getString("CustomerPush"));
        return Call.ok(Call.list());
    }

    private JSONObject cancel(Call call) {
        JSONObject user = call.store.find("users", "UserID", call.p.getIntValue("UserID"));
        if (user == null) return Call.fail("No such user");
        call.store.table("users").remove(user);
        return Call.ok(Call.list(), "Your account has been cancelled");
    }

    /** UserID (0 for a guest), FeedbackDescription, PhotoPaths (JSON text [{ID, PhotoPath}]). */
    private JSONObject feedback(Call call) {
        String text = call.p.getString("FeedbackDescription");
        if (text == null || text.trim().isEmpty()) return Call.fail("Please describe the problem");
        JSONObject row = new JSONObject();
        row.put("FeedbackID", call.store.nextId("feedbacks", "FeedbackID"));
        row.put("UserID", call.p.getIntValue("UserID"));
        row.put("FeedbackDescription", text);
        row.put("PhotoPaths", JSON.parseArray(call.p.getString("PhotoPaths") == null ? "[]" : call.p.getString("PhotoPaths")));
        row.put("CreateDate", Call.date(LocalDateTime.now()));
        call.store.table("feedbacks").add(row);
        return Call.ok(Call.list(), "Thank you for your feedback");
    }

    /** APPMessageID, UserID: that user's message is marked read. */
    private JSONObject messageRead(Call call) {
        for (JSONObject message : call.store.where("app_messages", "APPMessageID", call.p.getString("APPMessageID"))) {
            if (message.getIntValue("UserID") != call.p.getIntValue("UserID")) continue;
            message.put("IsRead", 1);
            return Call.ok(Call.list());
        }
        return Call.fail("No such message");
    }

    /** SMS path: Phone, SMSCode, Reference, CountryCode, UserID. Recorded, answered as sent. */
    private JSONObject sms(Call call) {
        JSONObject message = (JSONObject) call.p.clone();
        message.put("SendDate", Call.date(LocalDateTime.now()));
        call.store.table("sms").add(message);
        return Call.ok(Call.list(), "The code has been sent");
    }
}
