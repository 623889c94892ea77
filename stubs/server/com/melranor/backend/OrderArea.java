/*
 * Backend stand-in, order area: service details for booking, appointments and
 * their services (create, change the date, remove, cancel, confirm completion), doctor's proofs,
 * the appointment and service-order lists, details, evaluations, coupons and time cards, and the
 * payment records. Billing is not rebuilt: a payment record made by APPTT_AddPaymentInfo is settled
 * only when BillingArea's test switch says paid (the provider's notice, which no pay host sends
 * here); a zero total (APPTT_PaymentSuccess, PaymentType 6) is checked against the store and
 * settles at once. A paid service goes to review (1, medical group 1) or matching (3).
 * Seed: seed/order.json: services from ServiceID 500 with packages and materials (in the address
 * area's table "services", beside its stations' services), coupons and timeCards of seed user 1.
 * Addresses and served persons are the address area's (tables addresses, servedPersons); a change
 * of a served person's details (APPTT_ChangeMedicalCustomersinfo) is the address area's call, which
 * this area wraps (it is listed later in AREAS): a corrected order goes back to review.
 *
 * An appointment groups the unpaid services of one user, station, kind of visit and address on
 * one day; its tab (APPTT_GetAppointmentList StatusID) follows from its services' statuses:
 * 0 unpaid, 3 canceled (all closed or refunded), 2 finished (all done, evaluated or closed), else 1.
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Binds each order procedure name to a handler that reads and writes the shared store's tables for
 * the calling user. Every lookup of an appointment or a service row goes through appointment() or
 * service(), which give null for a row of another user, so those handlers answer a failure rather
 * than touch it. An appointment keeps no status of its own: tab() works it out from its service
 * rows on every read, and cart() reuses an unpaid appointment with the same station, visit,
 * address, person and day, or adds a new one. Paying runs in two steps: payment() recomputes the
 * amount from the stored prices, time cards and coupons and writes nothing, while pay() then sets
 * the statuses, card counts and coupon links. A record saved by addPaymentInfo is booked later by
 * settle(), which the list, detail and payment-info handlers call first, once BillingArea.paid()
 * holds and a trade row carries its transaction ID.
 */
public final class OrderArea implements Area {

    static final String NO_ID = "00000000-0000-0000-0000-000000000000";
    private static final String[] CATEGORIES = {"Prescription", "Drug", "Injection", "Enclosure"};
    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Minutes an unpaid service waits for its payment. */
    private static final int PAY_MINUTES = 30;

    @Override
    public void register(BackendServer server) {
        server.seed("seed/order.json");
        server.sp("APPTT_GetServiceDetails", this::serviceDetails);
        server.sp("APPTTS_AddMedicalAppointmentsNew", this::addAppointment);
        server.sp("APPTT_UpdateAppointmentDate", this::updateDate);
        server.sp("APPTT_GetAppointmentPaymentInfo", this::paymentInfo);
        server.sp("APPTT_UpdateAppiontmentAttachments", this::addAttachment);
        server.sp("APPTT_DeleteAppointmentAttachment", call -> {
            JSONObject photo = call.store.find("appointmentAttachments", "MedicalAppointmentAttachmentID",
                    call.p.getIntValue("MedicalAppointmentAttachmentID"));
            if (photo == null) return Call.fail("No such photo");
            call.store.table("appointmentAttachments").remove(photo);
            return Call.ok(new JSONArray());
        });
        server.sp("APPTT_UpdateDateAndRemarks", this::updateDateAndRemarks);
        BackendServer.Handler person = server.handler("APPTT_ChangeMedicalCustomersinfo");
        server.sp("APPTT_ChangeMedicalCustomersinfo", call -> {
            JSONObject service = service(call, call.p.getIntValue("AppointmentServiceID"));
            if (service != null && service.getIntValue("StatusID") == 2) {
                // The corrected order goes back to review.
                service.put("StatusID", 1);
                service.put("AuditReason", "");
            }
            return person != null ? person.handle(call) : Call.ok(new JSONArray());
        });
        server.sp("APPTT_GetAppointmentList", this::appointmentList);
        server.sp("APPTT_DeleteAPPoinmentService", this::deleteService);
        server.sp("APPTT_CancelAPPoinmentServices", this::cancelService);
        server.sp("APPTT_GetMedicalAuditFailedinfo", this::auditFailedInfo);
        server.sp("APPTT_GetAppointmentServiceList", this::serviceList);
        server.sp("APPTT_GetAppointmentServiceDetail", this::serviceDetail);
        server.sp("APPTT_ConfirmCompletion", call -> {
            JSONObject service = service(call, call.p.getIntValue("AppointmentServiceID"));
            if (service == null || service.getIntValue("StatusID") != 7) return Call.fail("The service can't be confirmed now");
            service.put("StatusID", 8);
            return Call.ok(new JSONArray());
        });
        server.sp("APPTT_GetMedicalAppointmentDetail", call -> {
            settle(call);
            JSONObject appointment = appointment(call, call.p.getIntValue("AppointmentID"));
            return appointment == null ? Call.fail("No such order") : Call.ok(Call.list(order(call, appointment, tab(call, appointment))));
        });
        server.sp("APPTT_PaymentSuccess", this::paymentSuccess);
        server.sp("APPTT_AddPaymentInfo", this::addPaymentInfo);
        server.sp("APPTT_UserSubmitEvaluations", this::evaluate);
        server.sp("APPTT_UserSubmitEvaluationsDetails", this::evaluate);
        server.sp("APPTT_GetMedicalCustomerCoupons", call -> {
            JSONArray coupons = new JSONArray();
            for (JSONObject row : call.store.where("coupons", "UserID", call.userId())) coupons.add(coupon(row));
            return Call.ok(coupons);
        });
    }

    // ---- booking

    /** AppointmentID, ServiceID, UserID, CityID -> [OrderDetailEntity]. */
    private JSONObject serviceDetails(Call call) {
        JSONObject service = catalogue(call, call.p.getIntValue("ServiceID"));
        if (service == null) return Call.fail("The service is no longer offered");
        JSONObject detail = (JSONObject) service.clone();
        JSONObject appointment = appointment(call, call.p.getIntValue("AppointmentID"));
        JSONObject address = appointment != null
                ? call.store.find("addresses", "MedicalCustomerAddressID", appointment.get("MedicalCustomerAddressID"))
                : mine(call, "addresses");
        JSONObject person = appointment != null
                ? person(call, appointment.get("MedicalCustomerID"))
                : mine(call, "servedPersons");
        detail.put("DefaultAddress", address == null ? new JSONArray() : Call.list(address));
        detail.put("ServedPerson", person == null ? new JSONArray() : Call.list(person));
        return Call.ok(Call.list(detail));
    }

    /** SiteID, AppointmentID, UserID, MedicalCustomerID, CompanyID, InHouse, MedicalCustomerAddressID, ServiceID,
     *  Num, ServiceExtraID, MedicalItemGroupID, Remarks, CityID, AppointmentDate -> [{AppointmentID, AppointmentServiceID}]. */
    private JSONObject addAppointment(Call call) {
        JSONObject service = catalogue(call, call.p.getIntValue("ServiceID"));
        if (service == null) return Call.fail("The service is no longer offered");
        LocalDateTime date = LocalDateTime.parse(call.p.getString("AppointmentDate"), SENT);
        String late = checkDate(service, date);
        if (late != null) return Call.fail(late);
        boolean inHouse = call.p.getIntValue("InHouse") == 1;
        if (inHouse && call.p.getIntValue("MedicalCustomerAddressID") == 0) return Call.fail("Please choose an address");
        if (service.getIntValue("MedicalGroupID") == 1 && call.p.getIntValue("MedicalCustomerID") == 0) {
            return Call.fail("Please choose the person to be served");
        }
        JSONObject appointment = appointment(call, call.p.getIntValue("AppointmentID"));
        if (appointment == null || tab(call, appointment) != 0) {
            appointment = cart(call, call.p.getIntValue("CompanyID"), inHouse,
                    call.p.getIntValue("MedicalCustomerAddressID"), call.p.getIntValue("MedicalCustomerID"), date);
        }
        int num = Math.max(1, call.p.getIntValue("Num"));
        JSONObject extra = extra(service, call.p.getIntValue("MedicalItemGroupID"));
        JSONObject row = new JSONObject();
        row.put("AppointmentServiceID", call.store.nextId("appointmentServices", "AppointmentServiceID"));
        row.put("AppointmentID", appointment.getIntValue("AppointmentID"));
        row.put("UserID", call.userId());
        row.put("ServiceID", service.getIntValue("ServiceID"));
        row.put("MedicalCustomerID", call.p.getIntValue("MedicalCustomerID"));
        row.put("StatusID", 0);
        row.put("Num", num);
        row.put("MedicalItemGroupID", extra == null ? 0 : extra.getIntValue("MedicalItemGroupID"));
        row.put("Price", service.getDoubleValue("SellingPrice") * num);
        row.put("MaterialFee", extra == null ? 0.0 : extra.getDoubleValue("Price") * num);
        row.put("Remarks", call.p.getString("Remarks") == null ? "" : call.p.getString("Remarks"));
        row.put("AppointmentDate", Call.date(date));
        row.put("CreateDate", Call.date(LocalDateTime.now()));
        row.put("PaymentDealineDate", Call.date(LocalDateTime.now().plusMinutes(PAY_MINUTES)));
        row.put("PackageID", NO_ID);
        call.store.table("appointmentServices").add(row);
        JSONObject reply = new JSONObject();
        reply.put("AppointmentID", row.getIntValue("AppointmentID"));
        reply.put("AppointmentServiceID", row.getIntValue("AppointmentServiceID"));
        return Call.ok(Call.list(reply));
    }

    /** AppointmentID, AppointmentServiceID, ServiceID, MedicalCustomerID, UserID, AppointmentDate -> [OrderListEntity]
     *  of the appointment that now holds the service, that service first. */
    private JSONObject updateDate(Call call) {
        JSONObject row = service(call, call.p.getIntValue("AppointmentServiceID"));
        if (row == null) return Call.fail("No such service");
        int status = row.getIntValue("StatusID");
        if (status != 0 && status != 4) return Call.fail("The time can't be changed now");
        LocalDateTime date = LocalDateTime.parse(call.p.getString("AppointmentDate"), SENT);
        String late = checkDate(catalogue(call, row.getIntValue("ServiceID")), date);
        if (late != null) return Call.fail(late);
        row.put("AppointmentDate", Call.date(date));
        JSONObject appointment = appointment(call, row.getIntValue("AppointmentID"));
        if (status == 0 && services(call, appointment).size() > 1 && !day(call, appointment).equals(date.toLocalDate().toString())) {
            // An unpaid service on another day joins that day's cart appointment.
            JSONObject other = cart(call, appointment.getIntValue("CompanyID"), appointment.getBooleanValue("InHouse"),
                    appointment.getIntValue("MedicalCustomerAddressID"), appointment.getIntValue("MedicalCustomerID"), date);
            row.put("AppointmentID", other.getIntValue("AppointmentID"));
            appointment = other;
        }
        JSONObject order = order(call, appointment, 0);
        JSONArray list = order.getJSONArray("MedicalAppointmentServiceList");
        list.sort((a, b) -> Boolean.compare(((JSONObject) b).getIntValue("AppointmentServiceID") == row.getIntValue("AppointmentServiceID"),
                ((JSONObject) a).getIntValue("AppointmentServiceID") == row.getIntValue("AppointmentServiceID")));
        return Call.ok(Call.list(order));
    }

    /** AppointmentServiceID, AppointmentDate, Remarks. A match that failed goes back to matching. */
    private JSONObject updateDateAndRemarks(Call call) {
        JSONObject row = service(call, call.p.getIntValue("AppointmentServiceID"));
        if (row == null) return Call.fail("No such service");
        LocalDateTime date = LocalDateTime.parse(call.p.getString("AppointmentDate").replace('T', ' '), SENT);
        String late = checkDate(catalogue(call, row.getIntValue("ServiceID")), date);
        if (late != null) return Call.fail(late);
        row.put("AppointmentDate", Call.date(date));
        row.put("Remarks", call.p.getString("Remarks"));
        if (row.getIntValue("StatusID") == 4) row.put("StatusID", 3);
        return Call.ok(new JSONArray());
    }

    /** AppointmentID, AppointmentServiceID, Category 1-4, PhotoPath -> [MedicalAppointmentPhotoEntity]. */
    private JSONObject addAttachment(Call call) {
        JSONObject row = service(call, call.p.getIntValue("AppointmentServiceID"));
        int category = call.p.getIntValue("Category");
        if (row == null || category < 1 || category > 4) return Call.fail("No such service");
        if (photos(call, row, category).size() >= 5) return Call.fail("At most 5 photos");
        JSONObject photo = new JSONObject();
        photo.put("MedicalAppointmentAttachmentID", call.store.nextId("appointmentAttachments", "MedicalAppointmentAttachmentID"));
        photo.put("AppointmentID", row.getIntValue("AppointmentID"));
        photo.put("AppointmentServiceID", row.getIntValue("AppointmentServiceID"));
        photo.put("Category", category);
        photo.put("Sorting", photos(call, row, category).size() + 1);
        photo.put("PhotoPath", call.p.getString("PhotoPath"));
        photo.put("AuditSuccess", false);
        photo.put("Reason", "");
        call.store.table("appointmentAttachments").add(photo);
        return Call.ok(Call.list(photo));
    }

    // ---- lists and details

    /** UserID, StatusID 0 unpaid / 1 underway / 2 finished / 3 canceled -> [OrderListEntity]. */
    private JSONObject appointmentList(Call call) {
        settle(call);
        int tab = call.p.getIntValue("StatusID");
        JSONArray orders = new JSONArray();
        for (JSONObject appointment : call.store.where("appointments", "UserID", call.userId())) {
            if (!services(call, appointment).isEmpty() && tab(call, appointment) == tab) orders.add(order(call, appointment, tab));
        }
        orders.sort((a, b) -> Integer.compare(((JSONObject) b).getIntValue("AppointmentID"), ((JSONObject) a).getIntValue("AppointmentID")));
        return Call.ok(orders);
    }

    /** UserID, StatusID 99 all paid / 1 review / 3 to serve / 8 to evaluate / 9 evaluated -> [AppointmentPaymentInfoEntity]. */
    private JSONObject serviceList(Call call) {
        settle(call);
        int group = call.p.getIntValue("StatusID");
        JSONArray list = new JSONArray();
        List<JSONObject> rows = new ArrayList<>(call.store.where("appointmentServices", "UserID", call.userId()));
        rows.sort((a, b) -> Integer.compare(b.getIntValue("AppointmentServiceID"), a.getIntValue("AppointmentServiceID")));
        for (JSONObject row : rows) {
            int status = row.getIntValue("StatusID");
            boolean in = status != 0 && (group == 99 || group == 1 && status <= 2 || group == 3 && status >= 3 && status <= 7
                    || group == status);
            if (in) list.add(serviceEntity(call, row, appointment(call, row.getIntValue("AppointmentID"))));
        }
        return Call.ok(list);
    }

    /** AppointmentServiceID, UserID, Longitude, Latitude -> [OrderDetailAllEntity]. */
    private JSONObject serviceDetail(Call call) {
        settle(call);
        JSONObject row = service(call, call.p.getIntValue("AppointmentServiceID"));
        if (row == null) return Call.fail("No such service");
        JSONObject appointment = appointment(call, row.getIntValue("AppointmentID"));
        JSONObject detail = serviceEntity(call, row, appointment);
        detail.putAll(header(call, appointment));
        JSONObject service = catalogue(call, row.getIntValue("ServiceID"));
        JSONObject person = person(call, row.get("MedicalCustomerID"));
        JSONObject address = call.store.find("addresses", "MedicalCustomerAddressID", appointment.get("MedicalCustomerAddressID"));
        detail.put("CompanyId", appointment.getIntValue("CompanyID"));
        detail.put("CompanyName", text(service, "CompanyName"));
        detail.put("Address", text(service, "CompanyAddress"));
        detail.put("Phone", text(service, "CompanyPhone"));
        detail.put("CompanyStatus", 1);
        detail.put("Checked", person != null && person.getBooleanValue("checked"));
        detail.put("Gender", person == null ? 0 : person.getIntValue("Gender"));
        detail.put("Latitude", address == null ? 0.0 : address.getDoubleValue("Latitude"));
        detail.put("Longitude", address == null ? 0.0 : address.getDoubleValue("Longitude"));
        detail.put("Distance", 0.0);
        detail.put("CurrentDate", 0);
        detail.put("Notes", text(service, "Notes"));
        detail.put("NurseID", 0);
        detail.put("NurseName", "");
        detail.put("NursePoint", 0.0);
        detail.put("NurseRank", "");
        detail.put("SellingPrice", service.getDoubleValue("SellingPrice"));
        detail.put("points", 0);
        JSONArray reasons = new JSONArray();
        if (!text(row, "AuditReason").isEmpty()) reasons.add(reason(text(row, "AuditReason")));
        for (JSONObject photo : call.store.where("appointmentAttachments", "AppointmentServiceID", row.get("AppointmentServiceID"))) {
            if (!text(photo, "Reason").isEmpty()) reasons.add(reason(photo.getString("Reason")));
        }
        detail.put("RefuseReason", reasons);
        return Call.ok(Call.list(detail));
    }

    /** MedicalCustomerID, AppointmentServiceID -> [OrderFailedInfoEntity]: the proofs with their audit, the person. */
    private JSONObject auditFailedInfo(Call call) {
        JSONObject row = service(call, call.p.getIntValue("AppointmentServiceID"));
        if (row == null) return Call.fail("No such service");
        JSONObject service = catalogue(call, row.getIntValue("ServiceID"));
        JSONObject info = new JSONObject();
        for (int c = 1; c <= 4; c++) info.put(CATEGORIES[c - 1], photos(call, row, c));
        JSONObject person = person(call, call.p.get("MedicalCustomerID"));
        if (person == null) {
            person = new JSONObject();
            person.put("MedicalCustomerID", call.p.getIntValue("MedicalCustomerID"));
        }
        info.put("Customer", Call.list(person));
        info.put("ServiceName", text(service, "ServiceName"));
        info.put("ServicePhotoPath", text(service, "ServicePhotoPath"));
        info.put("AppointmentID", row.getIntValue("AppointmentID"));
        info.put("AppointmentServiceID", row.getIntValue("AppointmentServiceID"));
        info.put("ServiceID", row.getIntValue("ServiceID"));
        info.put("MedicalCustomerID", row.getIntValue("MedicalCustomerID"));
        return Call.ok(Call.list(info));
    }

    // ---- changes

    /** AppointmentID, AppointmentServiceID: an unpaid service leaves the cart. */
    private JSONObject deleteService(Call call) {
        JSONObject row = service(call, call.p.getIntValue("AppointmentServiceID"));
        if (row == null || row.getIntValue("StatusID") != 0) return Call.fail("Only an unpaid service can be removed");
        call.store.table("appointmentServices").remove(row);
        call.store.table("appointmentAttachments").removeAll(
                call.store.where("appointmentAttachments", "AppointmentServiceID", row.get("AppointmentServiceID")));
        return Call.ok(new JSONArray());
    }

    /** AppointmentServiceID, AppointmentID: the service closes (10); its time card and coupon come back. */
    private JSONObject cancelService(Call call) {
        JSONObject row = service(call, call.p.getIntValue("AppointmentServiceID"));
        if (row == null) return Call.fail("No such service");
        int status = row.getIntValue("StatusID");
        if (status < 1 || status > 5) return Call.fail("The service can't be canceled now");
        row.put("StatusID", 10);
        JSONObject card = call.store.find("timeCards", "PackageID", row.getString("PackageID"));
        if (card != null) card.put("UsedTimes", card.getIntValue("UsedTimes") - 1);
        JSONObject appointment = appointment(call, row.getIntValue("AppointmentID"));
        if (tab(call, appointment) == 3) {
            JSONObject coupon = call.store.find("coupons", "CouponID", appointment.getString("CouponID"));
            if (coupon != null) coupon.put("AppointmentID", 0);
        }
        return Call.ok(new JSONArray());
    }

    /** AppointmentServiceID, UserID, AnonymousEvaluation, FriendRecommend, Reason, Sorce or ServiceScore, ... PhotoPaths. */
    private JSONObject evaluate(Call call) {
        JSONObject row = service(call, call.p.getIntValue("AppointmentServiceID"));
        if (row == null || row.getIntValue("StatusID") != 8) return Call.fail("The service can't be evaluated now");
        JSONObject evaluation = (JSONObject) call.p.clone();
        evaluation.put("UserID", call.userId());
        evaluation.put("CreateDate", Call.date(LocalDateTime.now()));
        call.store.table("evaluations").add(evaluation);
        row.put("StatusID", 9);
        row.put("Reason", call.p.getString("Reason"));
        row.put("AnonymousEvaluation", call.p.getIntValue("AnonymousEvaluation") == 1);
        row.put("EvaluationDateTime", evaluation.getString("CreateDate"));
        return Call.ok(new JSONArray());
    }

    // ---- payment

    /** AppointmentIDList "12,15", UserID -> [OrderPayEntity]; status 2 when nothing in it can be paid. */
    private JSONObject paymentInfo(Call call) {
        settle(call);
        JSONArray orders = new JSONArray();
        for (String id : call.p.getString("AppointmentIDList").split(",")) {
            JSONObject appointment = appointment(call, Integer.parseInt(id.trim()));
            if (appointment != null && tab(call, appointment) == 0 && !late(call, appointment)) orders.add(order(call, appointment, 0));
        }
        if (orders.isEmpty()) return Call.reply(2, "The order can no longer be paid", new JSONArray());
        JSONObject pay = new JSONObject();
        pay.put("AppointmentIDLists", orders);
        JSONArray coupons = new JSONArray();
        for (JSONObject row : call.store.where("coupons", "UserID", call.userId())) {
            if (row.getIntValue("AppointmentID") == 0 && !expired(row.getString("ValidUtilDate"))) coupons.add(coupon(row));
        }
        pay.put("Coupous", coupons);
        JSONArray cards = new JSONArray();
        for (JSONObject row : call.store.where("timeCards", "UserID", call.userId())) {
            if (row.getIntValue("UsedTimes") < row.getIntValue("ToTalTimes") && !expired(row.getString("ValidUntilDate"))) {
                cards.add(row.clone());
            }
        }
        pay.put("Packages", cards);
        return Call.ok(Call.list(pay));
    }

    /** AppointmentServiceIDList, AppointmentIDList (JSON texts), UserID, ReturnID, PaymentType 6: a zero total. */
    private JSONObject paymentSuccess(Call call) {
        JSONObject payment = payment(call, call.p.getString("AppointmentServiceIDList"), call.p.getString("AppointmentIDList"));
        if (payment.containsKey("error")) return Call.fail(payment.getString("error"));
        if (payment.getDoubleValue("Price") > 0.005) return Call.fail("The order isn't free: please pay it");
        payment.put("PaymentType", call.p.getIntValue("PaymentType"));
        pay(call, payment);
        return Call.ok(new JSONArray());
    }

    /** ServiceIDList, AppointmentIDList (JSON texts), AppointmentID, Price, PaymentType 3/4 -> [{OrderUserTransactionID, Price}]. */
    private JSONObject addPaymentInfo(Call call) {
        JSONObject payment = payment(call, call.p.getString("ServiceIDList"), call.p.getString("AppointmentIDList"));
        if (payment.containsKey("error")) return Call.fail(payment.getString("error"));
        if (Math.abs(payment.getDoubleValue("Price") - call.p.getDoubleValue("Price")) > 0.005) {
            return Call.fail("The amount has changed: please reload the order");
        }
        payment.put("OrderUserTransactionID", UUID.randomUUID().toString().replace("-", ""));
        payment.put("PaymentType", call.p.getIntValue("PaymentType"));
        payment.put("Paid", false);
        call.store.table("payments").add(payment);
        JSONObject reply = new JSONObject();
        reply.put("OrderUserTransactionID", payment.getString("OrderUserTransactionID"));
        reply.put("Price", String.format("%.2f", payment.getDoubleValue("Price")));
        return Call.ok(Call.list(reply));
    }

    /**
     * Checks a payment against the store: the services, their time cards (one time each) and the
     * coupons of the appointments, all the user's and unpaid. Answers the rows to pay and the
     * amount due (Price), or {error}.
     */
    private JSONObject payment(Call call, String serviceList, String appointmentList) {
        JSONObject payment = new JSONObject();
        payment.put("UserID", call.userId());
        JSONArray services = new JSONArray();
        JSONArray appointments = new JSONArray();
        double due = 0;
        List<JSONObject> uses = new ArrayList<>();
        for (Object o : JSON.parseArray(serviceList)) {
            if (!NO_ID.equals(((JSONObject) o).getString("PackageID"))) uses.add((JSONObject) o);
        }
        for (Object o : JSON.parseArray(appointmentList)) {
            JSONObject item = (JSONObject) o;
            JSONObject appointment = appointment(call, item.getIntValue("AppointmentID"));
            if (appointment == null || tab(call, appointment) != 0 || late(call, appointment)) return error(payment, "The order can no longer be paid");
            double total = 0;
            for (JSONObject row : services(call, appointment)) {
                total += row.getDoubleValue("Price") + row.getDoubleValue("MaterialFee");
                JSONObject card = null;
                for (JSONObject use : uses) {
                    JSONObject c = call.store.find("timeCards", "PackageID", use.getString("PackageID"));
                    if (use.getIntValue("AppointmentID") == appointment.getIntValue("AppointmentID") && c != null
                            && c.getIntValue("ServiceID") == row.getIntValue("ServiceID")) {
                        card = c;
                        uses.remove(use);
                        break;
                    }
                }
                JSONObject paid = new JSONObject();
                paid.put("AppointmentServiceID", row.getIntValue("AppointmentServiceID"));
                paid.put("PackageID", card == null ? NO_ID : card.getString("PackageID"));
                if (card != null) {
                    String id = card.getString("PackageID");
                    long before = services.stream().filter(x -> id.equals(((JSONObject) x).getString("PackageID"))).count();
                    if (card.getIntValue("UserID") != call.userId() || expired(card.getString("ValidUntilDate"))
                            || card.getIntValue("UsedTimes") + before >= card.getIntValue("ToTalTimes")) {
                        return error(payment, "The time card can't be used");
                    }
                    total -= row.getDoubleValue("Price");
                }
                services.add(paid);
            }
            String couponId = item.getString("CouponID");
            JSONObject coupon = NO_ID.equals(couponId) ? null : call.store.find("coupons", "CouponID", couponId);
            if (!NO_ID.equals(couponId)) {
                if (coupon == null || coupon.getIntValue("UserID") != call.userId() || coupon.getIntValue("AppointmentID") != 0
                        || expired(coupon.getString("ValidUtilDate")) || total <= coupon.getIntValue("Price")) {
                    return error(payment, "The coupon can't be used");
                }
                total -= coupon.getIntValue("Price");
            }
            JSONObject paid = new JSONObject();
            paid.put("AppointmentID", appointment.getIntValue("AppointmentID"));
            paid.put("CouponID", coupon == null ? NO_ID : couponId);
            paid.put("CouponsFee", coupon == null ? 0 : coupon.getIntValue("Price"));
            paid.put("Total", total);
            appointments.add(paid);
            due += total;
        }
        if (appointments.isEmpty()) return error(payment, "Nothing to pay");
        if (!uses.isEmpty()) return error(payment, "The time card can't be used");
        payment.put("Services", services);
        payment.put("Appointments", appointments);
        payment.put("Price", due);
        return payment;
    }

    private static JSONObject error(JSONObject payment, String message) {
        payment.put("error", message);
        return payment;
    }

    /** Books a checked payment: services paid, time cards and coupons used; the appointments get their pay type. */
    private void pay(Call call, JSONObject payment) {
        for (Object o : payment.getJSONArray("Services")) {
            JSONObject paid = (JSONObject) o;
            JSONObject row = call.store.find("appointmentServices", "AppointmentServiceID", paid.get("AppointmentServiceID"));
            JSONObject service = catalogue(call, row.getIntValue("ServiceID"));
            row.put("StatusID", service != null && service.getIntValue("MedicalGroupID") == 1 ? 1 : 3);
            row.put("PackageID", paid.getString("PackageID"));
            JSONObject card = call.store.find("timeCards", "PackageID", paid.getString("PackageID"));
            if (card != null) card.put("UsedTimes", card.getIntValue("UsedTimes") + 1);
        }
        for (Object o : payment.getJSONArray("Appointments")) {
            JSONObject paid = (JSONObject) o;
            JSONObject appointment = call.store.find("appointments", "AppointmentID", paid.get("AppointmentID"));
            appointment.put("PaymentType", payment.getIntValue("PaymentType"));
            appointment.put("payTotal", paid.getDoubleValue("Total"));
            appointment.put("CouponID", paid.getString("CouponID"));
            appointment.put("CouponsFee", paid.getIntValue("CouponsFee"));
            JSONObject coupon = call.store.find("coupons", "CouponID", paid.getString("CouponID"));
            if (coupon != null) coupon.put("AppointmentID", paid.getIntValue("AppointmentID"));
        }
    }

    /** Settles the user's payment records that the pay provider reports paid (BillingArea's test switch). */
    private void settle(Call call) {
        if (!BillingArea.paid()) return;
        for (JSONObject payment : call.store.where("payments", "UserID", call.userId())) {
            if (payment.getBooleanValue("Paid") || call.store.find("trades", "TradeID", payment.getString("OrderUserTransactionID")) == null) continue;
            payment.put("Paid", true);
            pay(call, payment);
        }
    }

    // ---- reading the store

    /** A service of the catalogue, or a package of one (MedicalServicesMore) with its parent's other fields. */
    private static JSONObject catalogue(Call call, int serviceId) {
        JSONObject row = call.store.find("services", "ServiceID", serviceId);
        if (row != null) return withDefaults(row);
        for (JSONObject parent : call.store.table("services")) {
            JSONArray more = parent.getJSONArray("MedicalServicesMore");
            if (more == null) continue;
            for (Object o : more) {
                if (((JSONObject) o).getIntValue("ServiceID") == serviceId) {
                    JSONObject merged = withDefaults(parent);
                    merged.putAll((JSONObject) o);
                    return merged;
                }
            }
        }
        return null;
    }

    /** A copy of a service with every field the booking screens read, none null. */
    private static JSONObject withDefaults(JSONObject row) {
        JSONObject service = JSONObject.parseObject("{\"MedicalGroupID\":0, \"Num\":1, \"ServiceTimes\":1, \"CalcType\":\"\","
                + " \"ServicePhotoPath\":\"\", \"ServiceDescription\":\"\", \"ServiceLinkPage\":\"\", \"PhotoID\":\"\","
                + " \"CurrencyName\":\"\", \"opentime\":\"08:00\", \"endtime\":\"20:00\", \"AdvanceTime\":2, \"PhotoPaths\":[],"
                + " \"MedicalServicesMore\":[], \"MedicalServiceExtras\":[{\"MedicalItemGroupID\":0, \"GroupName\":\"\","
                + " \"Price\":0, \"Description\":\"\"}], \"MedicalServiceExtrasFree\":[]}");
        service.putAll(row);
        if (!service.containsKey("SellingPrice")) service.put("SellingPrice", service.getDoubleValue("Price"));
        return service;
    }

    private static JSONObject extra(JSONObject service, int groupId) {
        for (String list : Arrays.asList("MedicalServiceExtras", "MedicalServiceExtrasFree")) {
            for (Object o : service.getJSONArray(list)) {
                if (((JSONObject) o).getIntValue("MedicalItemGroupID") == groupId) return (JSONObject) o;
            }
        }
        return null;
    }

    /** Null when the date suits the service, else why not: sooner than its advance time, or outside its hours. */
    private static String checkDate(JSONObject service, LocalDateTime date) {
        if (date.isBefore(LocalDateTime.now().plusHours(service.getIntValue("AdvanceTime")))) {
            return "Please book at least " + service.getIntValue("AdvanceTime") + " hours ahead";
        }
        String time = date.toLocalTime().toString();
        if (time.compareTo(service.getString("opentime")) < 0 || time.compareTo(service.getString("endtime")) > 0) {
            return "The station is closed at that time";
        }
        return null;
    }

    /** The user's default row of a table (addresses, servedPersons), else their first, else null. */
    private static JSONObject mine(Call call, String table) {
        List<JSONObject> rows = call.store.where(table, "UserID", call.userId());
        return rows.stream().filter(r -> r.getBooleanValue("IsDefault")).findFirst().orElse(rows.isEmpty() ? null : rows.get(0));
    }

    /** A served person by MedicalCustomerID: the row bound to this user if there is one (one row per user bound). */
    private static JSONObject person(Call call, Object id) {
        List<JSONObject> rows = call.store.where("servedPersons", "MedicalCustomerID", id);
        return rows.stream().filter(r -> r.getIntValue("UserID") == call.userId()).findFirst().orElse(rows.isEmpty() ? null : rows.get(0));
    }

    private static JSONObject appointment(Call call, int id) {
        JSONObject row = call.store.find("appointments", "AppointmentID", id);
        return row != null && row.getIntValue("UserID") == call.userId() ? row : null;
    }

    private static JSONObject service(Call call, int id) {
        JSONObject row = call.store.find("appointmentServices", "AppointmentServiceID", id);
        return row != null && row.getIntValue("UserID") == call.userId() ? row : null;
    }

    private static List<JSONObject> services(Call call, JSONObject appointment) {
        return call.store.where("appointmentServices", "AppointmentID", appointment.get("AppointmentID"));
    }

    private static List<JSONObject> photos(Call call, JSONObject row, int category) {
        return call.store.where("appointmentAttachments", "AppointmentServiceID", row.get("AppointmentServiceID")).stream()
                .filter(p -> p.getIntValue("Category") == category).collect(Collectors.toList());
    }

    /** The unpaid appointment of this user, station, visit and address on the date's day; a new one if none. */
    private static JSONObject cart(Call call, int companyId, boolean inHouse, int addressId, int customerId, LocalDateTime date) {
        for (JSONObject row : call.store.where("appointments", "UserID", call.userId())) {
            if (row.getIntValue("CompanyID") == companyId && row.getBooleanValue("InHouse") == inHouse
                    && row.getIntValue("MedicalCustomerAddressID") == addressId && row.getIntValue("MedicalCustomerID") == customerId
                    && !services(call, row).isEmpty() && tab(call, row) == 0 && day(call, row).equals(date.toLocalDate().toString())) {
                return row;
            }
        }
        JSONObject row = new JSONObject();
        row.put("AppointmentID", call.store.nextId("appointments", "AppointmentID"));
        row.put("UserID", call.userId());
        row.put("CompanyID", companyId);
        row.put("InHouse", inHouse);
        row.put("MedicalCustomerAddressID", addressId);
        row.put("MedicalCustomerID", customerId);
        row.put("CreateDate", Call.date(LocalDateTime.now()));
        row.put("Code", String.format("%08d", Math.abs(UUID.randomUUID().hashCode()) % 100000000));
        row.put("PaymentType", 0);
        row.put("CouponID", NO_ID);
        row.put("CouponsFee", 0);
        row.put("payTotal", 0.0);
        call.store.table("appointments").add(row);
        return row;
    }

    /** The day of the appointment's first service, yyyy-MM-dd. */
    private static String day(Call call, JSONObject appointment) {
        return services(call, appointment).stream().map(r -> r.getString("AppointmentDate").substring(0, 10)).sorted()
                .findFirst().orElse("");
    }

    private static int tab(Call call, JSONObject appointment) {
        List<Integer> statuses = services(call, appointment).stream().map(r -> r.getIntValue("StatusID")).collect(Collectors.toList());
        if (statuses.contains(0)) return 0;
        if (statuses.stream().allMatch(s -> s == 10 || s == 12)) return 3;
        if (statuses.stream().allMatch(s -> s == 8 || s == 9 || s == 10 || s == 12 || s == 13)) return 2;
        return 1;
    }

    /** Whether an unpaid appointment has a service whose payment time has run out. */
    private static boolean late(Call call, JSONObject appointment) {
        return services(call, appointment).stream().anyMatch(r -> expired(r.getString("PaymentDealineDate")));
    }

    private static boolean expired(String date) {
        return date != null && !date.isEmpty() && LocalDateTime.parse(date).isBefore(LocalDateTime.now());
    }

    /** What an order and a service detail both show of their appointment: when made, how paid, for whom and where. */
    private static JSONObject header(Call call, JSONObject appointment) {
        JSONObject header = new JSONObject();
        JSONObject person = person(call, appointment.get("MedicalCustomerID"));
        JSONObject address = call.store.find("addresses", "MedicalCustomerAddressID", appointment.get("MedicalCustomerAddressID"));
        header.put("CreateDate", appointment.getString("CreateDate"));
        header.put("PaymentType", appointment.getIntValue("PaymentType"));
        header.put("UserName", text(person, "UserName"));
        header.put("RelationShip", text(person, "RelationShip"));
        header.put("GovernmentIDNumber", text(person, "GovernmentIDNumber"));
        header.put("ContactPhone", address != null ? text(address, "MobileNumber") : text(person, "MobileNumber"));
        header.put("ContactAddress", address == null ? "" : text(address, "CityName") + text(address, "ContactAdress") + text(address, "DetailAddress"));
        return header;
    }

    /** An appointment as OrderListEntity, its services inside. */
    private static JSONObject order(Call call, JSONObject appointment, int tab) {
        JSONObject order = header(call, appointment);
        JSONArray list = new JSONArray();
        double total = 0;
        for (JSONObject row : services(call, appointment)) {
            list.add(serviceEntity(call, row, appointment));
            total += row.getDoubleValue("Price") + row.getDoubleValue("MaterialFee");
        }
        order.put("AppointmentID", appointment.getIntValue("AppointmentID"));
        order.put("Code", appointment.getString("Code"));
        order.put("payTotal", appointment.getDoubleValue("payTotal"));
        order.put("statusID", tab);
        order.put("Points", 0);
        order.put("CouponsFee", appointment.getIntValue("CouponsFee"));
        order.put("IsOpen", false);
        order.put("IsSelect", false);
        order.put("MedicalCustomerID", appointment.getIntValue("MedicalCustomerID"));
        order.put("CompanyID", appointment.getIntValue("CompanyID"));
        order.put("InHouse", appointment.getBooleanValue("InHouse"));
        order.put("Total", total);
        order.put("ServiceDate", day(call, appointment));
        order.put("MedicalAppointmentServiceList", list);
        return order;
    }

    /** A service row as AppointmentPaymentInfoEntity. */
    private static JSONObject serviceEntity(Call call, JSONObject row, JSONObject appointment) {
        JSONObject service = catalogue(call, row.getIntValue("ServiceID"));
        JSONObject entity = new JSONObject();
        for (String key : Arrays.asList("AppointmentServiceID", "AppointmentID", "ServiceID", "MedicalCustomerID", "StatusID",
                "Price", "MaterialFee", "Remarks", "AppointmentDate", "PaymentDealineDate")) {
            entity.put(key, row.get(key));
        }
        for (String key : Arrays.asList("ServiceName", "ServicePhotoPath", "MedicalGroupID", "opentime", "endtime", "AdvanceTime")) {
            entity.put(key, service.get(key));
        }
        for (int c = 1; c <= 4; c++) entity.put(CATEGORIES[c - 1], photos(call, row, c));
        boolean card = !NO_ID.equals(row.getString("PackageID"));
        entity.put("companyID", appointment.getIntValue("CompanyID"));
        entity.put("InHouse", appointment.getBooleanValue("InHouse"));
        entity.put("Times", row.getIntValue("Num"));
        entity.put("Total", row.getDoubleValue("Price") + row.getDoubleValue("MaterialFee"));
        entity.put("ServicesFee", Call.list(fee(row.getIntValue("Num"), card ? 0 : row.getDoubleValue("Price"))));
        entity.put("PackagesFee", card ? Call.list(fee(1, row.getDoubleValue("Price"))) : new JSONArray());
        entity.put("DistancePrice", 0.0);
        entity.put("extraPrice", 0.0);
        entity.put("EvaluationDateTime", text(row, "EvaluationDateTime"));
        entity.put("Reason", text(row, "Reason"));
        entity.put("AnonymousEvaluation", row.getBooleanValue("AnonymousEvaluation"));
        entity.put("MedicalNurseEvaluationPhotos", new JSONArray());
        return entity;
    }

    private static JSONObject fee(int times, double total) {
        JSONObject fee = new JSONObject();
        fee.put("Times", times);
        fee.put("Total", total);
        return fee;
    }

    private static JSONObject coupon(JSONObject row) {
        JSONObject coupon = (JSONObject) row.clone();
        coupon.put("Open", false);
        coupon.put("CanUse", false);
        coupon.put("CanNotUseMsg", "");
        return coupon;
    }

    private static JSONObject reason(String text) {
        JSONObject reason = new JSONObject();
        reason.put("Reason", text);
        return reason;
    }

    private static String text(JSONObject row, String key) {
        return row == null || row.getString(key) == null ? "" : row.getString(key);
    }
}
