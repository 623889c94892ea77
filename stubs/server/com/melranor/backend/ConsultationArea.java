/*
 * Backend stand-in, doctor consultation area: departments, hospitals, doctors and
 * their prices and reviews, consultation orders (pay, the consultation form, the order lists and
 * details, the review), the special-goods list, and the chat kit's order calls (OrderModel).
 * Seed: seed/consultation.json (tables departments, hospitals, doctors, pricings,
 * doctorEvaluations, specialGoods); orders are kept in the table "consultationOrders".
 * An order is 1 unpaid, 2 paid (form not filled), 3 underway (form filled, until its EndTime),
 * 4 completed. Billing is not rebuilt: an order is paid only while BillingArea answers paid.
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class ConsultationArea implements Area {

    private static final String ORDERS = "consultationOrders";
    /** Times as the app parses them: CreateDate as shown, Start/EndTime read as local time. */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter ZONED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    @Override
    public void register(BackendServer server) {
        server.seed("seed/consultation.json");
        server.fast("departmentslist", call -> Call.ok(object("departmentslist", departments(call))));
        server.fast("searchmedicadepartments", this::searchDepartments);
        server.fast("hosipitallist", call -> Call.ok(object("hosipitallist", call.store.table("hospitals"))));
        server.fast("doctorslist", this::doctors);
        server.fast("doctorsdetail", this::doctorDetail);
        server.fast("evaluationlist", this::evaluations);
        server.fast("pricinglist", call -> Call.ok(object("pricinglist",
                call.store.where("pricings", "MedicalDoctorID", call.p.get("MedicalDoctorID")))));
        server.fast("orderpay", this::orderPay);
        server.fast("diagnosisinfocreate", this::createDiagnosis);
        server.fast("orderlist", call -> Call.ok(object("OrderList", orderRows(call, false))));
        server.fast("doctorwithorderlist", call -> Call.ok(object("DoctorWithOrderList", orderRows(call, true))));
        server.fast("orderdetails", this::orderDetail);
        server.fast("clinicalconsultationdetails", this::consultationDetail);
        server.fast("createevaluation", this::createEvaluation);
        server.fast("mallhomepage", this::goods);
        server.fast("oncediagnoisisinfo", this::chatOrder);
        server.fast("closedialoguefororder", this::closeOrder);
        server.fast("unreadyimforuser", this::unfilledOrder);
    }

    private static JSONObject object(String key, Object value) {
        JSONObject object = new JSONObject();
        object.put(key, value);
        return object;
    }

    private static boolean contains(Object text, String keyword) {
        return text != null && text.toString().toLowerCase().contains(keyword.toLowerCase());
    }

    // ---- departments, hospitals, doctors

    /** The second-level department rows the app shows (DoctorsNum counted). */
    private static JSONObject subordinate(Call call, JSONObject department) {
        JSONObject row = (JSONObject) department.clone();
        row.put("DoctorsNum", call.store.where("doctors", "MedicalDepartmentID", department.get("MedicalDepartmentID")).size());
        return row;
    }

    /** The first-level departments (ParentID 0), each with its subordinate list. */
    private static List<JSONObject> departments(Call call) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject top : call.store.where("departments", "ParentID", 0)) {
            JSONObject row = (JSONObject) top.clone();
            row.put("subordinate", call.store.where("departments", "ParentID", top.get("MedicalDepartmentID")).stream()
                    .map(d -> subordinate(call, d)).collect(Collectors.toList()));
            list.add(row);
        }
        return list;
    }

    /** keyword: second-level departments whose name or description holds it. */
    private JSONObject searchDepartments(Call call) {
        String keyword = call.p.getString("keyword");
        return Call.ok(object("departmentslist", call.store.table("departments").stream()
                .filter(d -> d.getIntValue("ParentID") != 0)
                .filter(d -> contains(d.get("DepartmentName"), keyword) || contains(d.get("Description"), keyword))
                .map(d -> subordinate(call, d)).collect(Collectors.toList())));
    }

    /** A doctor as the lists show it: hospital joined, price from the cheapest package, score from the reviews. */
    private static JSONObject doctor(Call call, JSONObject doctor) {
        JSONObject row = (JSONObject) doctor.clone();
        JSONObject hospital = call.store.find("hospitals", "MedicalHosipitalID", doctor.get("MedicalHosipitalID"));
        row.put("HosipitalName", hospital.getString("HosipitalName"));
        row.put("HosipitalLevelID", hospital.getIntValue("HosipitalLevelID"));
        row.put("HosipitalLevelName", hospital.getString("HosipitalLevelName"));
        row.put("Price", call.store.where("pricings", "MedicalDoctorID", doctor.get("MedicalDoctorID")).stream()
                .mapToDouble(p -> p.getDoubleValue("Price")).min().orElse(0));
        List<JSONObject> reviews = call.store.where("doctorEvaluations", "MedicalDoctorID", doctor.get("MedicalDoctorID"));
        double score = reviews.stream().mapToDouble(e -> e.getDoubleValue("EvaluationScore")).average().orElse(5);
        row.put("EvaluationScore", Math.round(score * 10) / 10.0);
        row.put("EvaluationNum", reviews.size());
        return row;
    }

    /** keyword, MedicalDepartmentID, MedicalHosipitalID (0: any); a first-level department takes its own. */
    private JSONObject doctors(Call call) {
        String keyword = call.p.getString("keyword") == null ? "" : call.p.getString("keyword");
        int department = call.p.getIntValue("MedicalDepartmentID");
        int hospital = call.p.getIntValue("MedicalHosipitalID");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject doctor : call.store.table("doctors")) {
            JSONObject own = call.store.find("departments", "MedicalDepartmentID", doctor.get("MedicalDepartmentID"));
            if (department != 0 && own.getIntValue("MedicalDepartmentID") != department && own.getIntValue("ParentID") != department) continue;
            if (hospital != 0 && doctor.getIntValue("MedicalHosipitalID") != hospital) continue;
            JSONObject row = doctor(call, doctor);
            if (keyword.isEmpty() || contains(row.get("DoctorName"), keyword) || contains(row.get("DoctorMajor"), keyword)
                    || contains(row.get("HosipitalName"), keyword) || contains(own.get("DepartmentName"), keyword)) {
                list.add(row);
            }
        }
        return Call.ok(object("doctorslist", list));
    }

    /** MedicalDoctorID, UserID: the doctor, the latest review, and where the user's consultation with them stands. */
    private JSONObject doctorDetail(Call call) {
        JSONObject doctor = call.store.find("doctors", "MedicalDoctorID", call.p.get("MedicalDoctorID"));
        if (doctor == null) return Call.fail("No such doctor");
        JSONObject results = new JSONObject();
        results.put("doctordetail", doctor(call, doctor));
        List<JSONObject> reviews = reviews(call, doctor.get("MedicalDoctorID"), false);
        if (!reviews.isEmpty()) results.put("evaluation", reviews.get(0));
        // 0: nothing open (apply), 1: paid, form not filled, 2: underway (the chat)
        int status = 0;
        int orderId = 0;
        for (JSONObject order : orders(call, call.p.get("UserID"))) {
            if (order.getIntValue("MedicalDoctorID") != doctor.getIntValue("MedicalDoctorID")) continue;
            int orderStatus = order.getIntValue("OrderStatus");
            if (orderStatus == 2 || orderStatus == 3) {
                status = orderStatus - 1;
                orderId = order.getIntValue("OrderID");
                break;
            }
        }
        results.put("servicestatus", status);
        results.put("OrderID", orderId);
        return Call.ok(results);
    }

    /** A doctor's reviews, newest first; with photos only when asked. */
    private static List<JSONObject> reviews(Call call, Object doctorId, boolean withPhotos) {
        List<JSONObject> list = new ArrayList<>(call.store.where("doctorEvaluations", "MedicalDoctorID", doctorId));
        list.removeIf(e -> withPhotos && e.getJSONArray("EvaluationPhoto").isEmpty());
        list.sort(Comparator.comparing((JSONObject e) -> e.getString("CreateDate")).reversed());
        return list;
    }

    private JSONObject evaluations(Call call) {
        return Call.ok(object("evaluationlist", reviews(call, call.p.get("MedicalDoctorID"), call.p.getIntValue("IsAttachment") == 1)));
    }

    // ---- orders

    /** The user's orders, newest first, their state brought up to date (paid, time over). */
    private static List<JSONObject> orders(Call call, Object userId) {
        List<JSONObject> list = new ArrayList<>(call.store.where(ORDERS, "UserID", userId));
        for (JSONObject order : list) {
            if (order.getIntValue("OrderStatus") == 1 && BillingArea.paid()) order.put("OrderStatus", 2);
            if (order.getIntValue("OrderStatus") == 3
                    && LocalDateTime.parse(order.getString("EndTime"), ZONED).isBefore(LocalDateTime.now())) {
                order.put("OrderStatus", 4);
            }
        }
        list.sort(Comparator.comparing((JSONObject o) -> o.getIntValue("OrderID")).reversed());
        return list;
    }

    /** An order by its OrderID, brought up to date, or null. */
    private static JSONObject order(Call call, Object orderId) {
        JSONObject order = call.store.find(ORDERS, "OrderID", orderId);
        return order == null ? null : orders(call, order.get("UserID")).stream()
                .filter(o -> o == order).findFirst().orElse(null);
    }

    /** An order with its doctor's fields, as the order list and detail show it. */
    private static JSONObject withDoctor(Call call, JSONObject order) {
        JSONObject row = doctor(call, call.store.find("doctors", "MedicalDoctorID", order.get("MedicalDoctorID")));
        row.putAll(order);
        return row;
    }

    /** MedicalDoctorID, PayType (1 Alipay, 2 WeChat), UserID, PricingID: a new order, and what the pay SDK takes. */
    private JSONObject orderPay(Call call) {
        JSONObject pricing = call.store.find("pricings", "PricingID", call.p.get("PricingID"));
        if (pricing == null || pricing.getIntValue("MedicalDoctorID") != call.p.getIntValue("MedicalDoctorID")) {
            return Call.fail("No such consultation package");
        }
        JSONObject order = new JSONObject();
        order.put("OrderID", call.store.nextId(ORDERS, "OrderID"));
        order.put("OrderSerial", "C" + System.currentTimeMillis() + order.getIntValue("OrderID"));
        order.put("UserID", call.p.getIntValue("UserID"));
        order.put("MedicalDoctorID", pricing.getIntValue("MedicalDoctorID"));
        order.put("PricingID", pricing.getIntValue("PricingID"));
        order.put("ProjectName", pricing.getString("ProjectName"));
        order.put("TotalFee", pricing.getDoubleValue("Price"));
        order.put("PayType", call.p.getIntValue("PayType"));
        order.put("OrderStatus", 1);
        order.put("CreateDate", LocalDateTime.now().format(SHOWN));
        order.put("StartTime", "");
        order.put("EndTime", "");
        order.put("IsEvaluate", 0);
        order.put("RefundStatus", 0);
        call.store.table(ORDERS).add(order);
        JSONObject trade = BillingArea.trade(call, order.getString("OrderSerial"), pricing.getString("Price"));
        JSONObject results = new JSONObject();
        results.put("OrderID", order.getIntValue("OrderID"));
        results.put("WxPayOrderInfo", BillingArea.wxPay(trade));
        results.put("AliPayOrderInfo", BillingArea.aliPay(trade));
        return Call.ok(results);
    }

    /** OrderID, MedicalCustomerID, Problem, Description, AppendixMaterials: the form of a paid order starts the consultation. */
    private JSONObject createDiagnosis(Call call) {
        JSONObject order = order(call, call.p.get("OrderID"));
        if (order == null) return Call.fail("No such order");
        if (order.getIntValue("OrderStatus") == 1) return Call.fail("The order has not been paid");
        if (order.getIntValue("OrderStatus") != 2) return Call.fail("The consultation form has already been submitted");
        JSONObject person = call.store.find("servedPersons", "MedicalCustomerID", call.p.get("MedicalCustomerID"));
        JSONObject pricing = call.store.find("pricings", "PricingID", order.get("PricingID"));
        LocalDateTime now = LocalDateTime.now();
        order.put("MedicalCustomerID", call.p.getIntValue("MedicalCustomerID"));
        order.put("MedicalName", person == null ? "" : person.getString("UserName"));
        order.put("GovernmentIDNumber", person == null ? "" : person.getString("GovernmentIDNumber"));
        order.put("Problem", call.p.getString("Problem"));
        order.put("Description", call.p.getString("Description"));
        JSONArray photos = call.p.getJSONArray("AppendixMaterials");
        order.put("AppendixMaterials", photos == null ? new JSONArray() : photos);
        order.put("StartTime", now.format(ZONED));
        order.put("EndTime", now.plusHours(pricing.getIntValue("Hours")).format(ZONED));
        order.put("OrderStatus", 3);
        return Call.ok(new JSONObject(), "Submitted");
    }

    /** UserID [, MedicalDoctorID]: the user's orders (with one doctor). */
    private static List<JSONObject> orderRows(Call call, boolean oneDoctor) {
        return orders(call, call.p.get("UserID")).stream()
                .filter(o -> !oneDoctor || o.getIntValue("MedicalDoctorID") == call.p.getIntValue("MedicalDoctorID"))
                .map(o -> withDoctor(call, o)).collect(Collectors.toList());
    }

    private JSONObject orderDetail(Call call) {
        JSONObject order = order(call, call.p.get("OrderID"));
        return order == null ? Call.fail("No such order") : Call.ok(withDoctor(call, order));
    }

    private JSONObject consultationDetail(Call call) {
        JSONObject order = order(call, call.p.get("OrderID"));
        if (order == null || order.getIntValue("OrderStatus") < 3) return Call.fail("The consultation form has not been submitted");
        return Call.ok(order);
    }

    /** OrderID, IsAnonymous, EvaluationDesc, EvaluationPhoto ("[{ID, PhotoPath}]"), EvaluationScore: the order's review. */
    private JSONObject createEvaluation(Call call) {
        JSONObject order = order(call, call.p.get("OrderID"));
        if (order == null) return Call.fail("No such order");
        if (order.getIntValue("IsEvaluate") == 1) return Call.fail("This order has already been reviewed");
        JSONObject user = call.store.find("users", "UserID", order.get("UserID"));
        JSONObject review = new JSONObject();
        review.put("MedicalDoctorID", order.getIntValue("MedicalDoctorID"));
        review.put("OrderID", order.getIntValue("OrderID"));
        review.put("UserName", user == null ? "" : user.getString("UserName"));
        review.put("PhotoPath", user == null ? "" : user.getString("PhotoPath"));
        review.put("IsAnonymous", call.p.getIntValue("IsAnonymous") == 1);
        review.put("EvaluationDesc", call.p.getString("EvaluationDesc"));
        review.put("EvaluationScore", call.p.getDoubleValue("EvaluationScore"));
        String photos = call.p.getString("EvaluationPhoto");
        review.put("EvaluationPhoto", photos == null || photos.isEmpty() ? new JSONArray() : JSON.parseArray(photos));
        review.put("CreateDate", Call.date(LocalDateTime.now()));
        call.store.table("doctorEvaluations").add(review);
        order.put("IsEvaluate", 1);
        return Call.ok(new JSONObject(), "Published");
    }

    /** keyword: the special goods whose name, category or description holds it. */
    private JSONObject goods(Call call) {
        String keyword = call.p.getString("keyword") == null ? "" : call.p.getString("keyword");
        return Call.ok(object("goodslist", call.store.table("specialGoods").stream()
                .filter(g -> contains(g.get("GoodsName"), keyword) || contains(g.get("CategoryName"), keyword)
                        || contains(g.get("GoodsDesc"), keyword))
                .collect(Collectors.toList())));
    }

    // ---- the chat kit's order calls (plain JSON, results an object)

    /** OrderID, or UserID and MedicalDoctorID (their latest filled-in form): the form shown above the chat. */
    private JSONObject chatOrder(Call call) {
        JSONObject order = call.p.containsKey("OrderID") ? order(call, call.p.get("OrderID"))
                : orders(call, call.p.get("UserID")).stream()
                .filter(o -> o.getIntValue("MedicalDoctorID") == call.p.getIntValue("MedicalDoctorID"))
                .filter(o -> o.getIntValue("OrderStatus") >= 3).findFirst().orElse(null);
        if (order == null || order.getIntValue("OrderStatus") < 3) return Call.fail("No consultation form");
        JSONObject results = (JSONObject) order.clone();
        results.put("UserID", order.getString("UserID"));
        results.put("MedicalDoctorID", order.getString("MedicalDoctorID"));
        results.put("MedicalCustomerName", order.getString("MedicalName"));
        return Call.ok(results);
    }

    /** OrderID: the consultation ends now. */
    private JSONObject closeOrder(Call call) {
        JSONObject order = order(call, call.p.get("OrderID"));
        if (order == null || order.getIntValue("OrderStatus") != 3) return Call.fail("The consultation is not underway");
        order.put("OrderStatus", 4);
        order.put("EndTime", LocalDateTime.now().format(ZONED));
        return Call.ok(new JSONObject(), "Ended");
    }

    /** UserID: the latest paid order whose form is not filled in ({0, 0} for none). */
    private JSONObject unfilledOrder(Call call) {
        JSONObject results = new JSONObject();
        JSONObject order = orders(call, call.p.get("UserID")).stream()
                .filter(o -> o.getIntValue("OrderStatus") == 2).findFirst().orElse(null);
        results.put("OrderID", order == null ? 0 : order.getIntValue("OrderID"));
        results.put("MedicalDoctorID", order == null ? 0 : order.getIntValue("MedicalDoctorID"));
        return Call.ok(results);
    }
}
