/*
 * Backend stand-in, addresses, served persons, cities, nursing stations and services:
 * the user's addresses (add, edit, default, delete), the served persons bound to a user (check a
 * mobile number, bind, add, change, default, unbind), the supported cities,
 * the stations near a city with their service groups, following a station, the service categories
 * and the search by name. The address geocoder (Tianditu) can't be had: GET api/geocoder answers
 * the coordinates of the city named in the address, in Tianditu's nesting (location.lon/lat).
 * Seed: seed/address.json (tables cities, addresses, servedPersons, companies, follows,
 * secondCategories, services). A served person has one row per user bound to it.
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class AddressArea implements Area {

    @Override
    public void register(BackendServer server) {
        server.seed("seed/address.json");
        server.sp("APPTT_GetUserAddress", call -> Call.ok(array(call.store.where("addresses", "UserID", call.userId()))));
        server.sp("APPTT_AddandUpdateUserAddress", this::saveAddress);
        server.sp("APPTT_DeleteORDefaultUserAddress", this::deleteOrDefaultAddress);
        server.get("api/geocoder", this::geocode);
        server.sp("APPTT_GetMedicalSupportCity", call -> Call.ok(array(call.store.table("cities"))));
        server.sp("APPTT_GetServedPersonListsNew", call -> Call.ok(array(call.store.where("servedPersons", "UserID", call.userId()))));
        server.sp("APPTT_SetDefaultServedPerson", this::defaultPerson);
        server.sp("APPTT_UnbindingRelationship", this::unbind);
        server.sp("APPTT_JudgeServedPersonExists", this::judgePerson);
        server.sp("APPTT_ADDMedicalCustomerRelationship", this::bind);
        server.sp("APPTT_AddMedicalCustomers", this::addPerson);
        server.sp("APPTT_ChangeMedicalCustomersinfo", this::changePerson);
        server.sp("APPTT_GetCompanyList", this::stations);
        server.sp("APPTT_GetServiceByCompanyID", this::station);
        server.sp("APPTT_GetGroupServicesByCompanyID", this::groupServices);
        server.sp("APPTT_UpdateCompanyAttentionState", this::follow);
        server.sp("APPTT_GetUserAttention", this::followed);
        server.sp("APPTT_GetCateGoryGroup", this::categoryGroups);
        server.sp("APPTT_getServiceByName", this::searchServices);
    }

    private static JSONArray array(List<JSONObject> rows) {
        JSONArray array = new JSONArray();
        array.addAll(rows);
        return array;
    }

    /** When the default row went, the user's first one left becomes the default. */
    private static void keepADefault(List<JSONObject> rows) {
        if (!rows.isEmpty() && rows.stream().noneMatch(r -> r.getBooleanValue("IsDefault"))) rows.get(0).put("IsDefault", true);
    }

    // ---- addresses

    /** MedicalCustomerAddressID (0 new), UserID, ContactAdress, Latitude, Longitude, DetailAddress, ProvinceID, CityID, MobileNumber. */
    private JSONObject saveAddress(Call call) {
        JSONObject city = call.store.find("cities", "CityID", call.p.getIntValue("CityID"));
        if (city == null) return Call.fail("Please choose the region");
        List<JSONObject> mine = call.store.where("addresses", "UserID", call.userId());
        int id = call.p.getIntValue("MedicalCustomerAddressID");
        JSONObject row = mine.stream().filter(a -> a.getIntValue("MedicalCustomerAddressID") == id).findFirst().orElse(null);
        if (row == null && id != 0) return Call.fail("No such address");
        if (row == null) {
            row = new JSONObject();
            row.put("MedicalCustomerAddressID", call.store.nextId("addresses", "MedicalCustomerAddressID"));
            row.put("UserID", call.userId());
            JSONObject user = call.store.find("users", "UserID", call.userId());
            row.put("MedicalCustomerID", user == null ? 0 : user.getIntValue("MedicalCustomerID"));
            row.put("IsDefault", mine.isEmpty());
            call.store.table("addresses").add(row);
        }
        for (String field : new String[]{"ProvinceID", "ProvinceName", "CityID", "CityName"}) row.put(field, city.get(field));
        for (String field : new String[]{"ContactAdress", "DetailAddress", "MobileNumber"}) row.put(field, call.p.getString(field));
        row.put("Latitude", call.p.getDoubleValue("Latitude"));
        row.put("Longitude", call.p.getDoubleValue("Longitude"));
        return Call.ok(Call.list(row), "Saved");
    }

    /** MedicalCustomerAddressID, isDelete 1 (delete) or IsDefault 1 (make it the default), UserID. */
    private JSONObject deleteOrDefaultAddress(Call call) {
        List<JSONObject> mine = call.store.where("addresses", "UserID", call.userId());
        int id = call.p.getIntValue("MedicalCustomerAddressID");
        JSONObject row = mine.stream().filter(a -> a.getIntValue("MedicalCustomerAddressID") == id).findFirst().orElse(null);
        if (row == null) return Call.fail("No such address");
        if (call.p.getIntValue("isDelete") == 1) {
            call.store.table("addresses").remove(row);
            keepADefault(call.store.where("addresses", "UserID", call.userId()));
        } else if (call.p.getIntValue("IsDefault") == 1) {
            for (JSONObject a : mine) a.put("IsDefault", a == row);
        }
        return Call.ok(new JSONArray());
    }

    /** ds = {"keyWord": province + city + detail}: the named city's centre, or status 101 when no city is named. */
    private JSONObject geocode(Call call) {
        String keyWord = JSON.parseObject(call.p.getString("ds")).getString("keyWord");
        JSONObject reply = new JSONObject();
        JSONObject city = call.store.table("cities").stream()
                .filter(c -> keyWord != null && keyWord.toLowerCase().contains(c.getString("CityName").toLowerCase()))
                .findFirst().orElse(null);
        if (city == null) {
            reply.put("status", "101");
            reply.put("msg", "no result");
            return reply;
        }
        JSONObject location = new JSONObject();
        location.put("lon", city.getString("Longitude"));
        location.put("lat", city.getString("Latitude"));
        location.put("level", "city");
        location.put("keyWord", keyWord);
        reply.put("status", "0");
        reply.put("msg", "ok");
        reply.put("location", location);
        return reply;
    }

    // ---- served persons

    private static JSONObject binding(Call call, int userId, Object personId) {
        return call.store.where("servedPersons", "UserID", userId).stream()
                .filter(r -> r.getIntValue("MedicalCustomerID") == Integer.parseInt(String.valueOf(personId)))
                .findFirst().orElse(null);
    }

    /** The user whose customer record the request names (MedicalCustomerID), else the caller. */
    private static int userOf(Call call) {
        JSONObject user = call.store.find("users", "MedicalCustomerID", call.p.getIntValue("MedicalCustomerID"));
        return user != null ? user.getIntValue("UserID") : call.userId();
    }

    /** MedicalCustomerID, UserID, IsDefault 1. */
    private JSONObject defaultPerson(Call call) {
        if (binding(call, call.userId(), call.p.get("MedicalCustomerID")) == null) return Call.fail("No such person");
        for (JSONObject row : call.store.where("servedPersons", "UserID", call.userId())) {
            row.put("IsDefault", row.getIntValue("MedicalCustomerID") == call.p.getIntValue("MedicalCustomerID"));
        }
        return Call.ok(new JSONArray());
    }

    /** MedicalCustomerID, UserID: the person leaves the user's list. */
    private JSONObject unbind(Call call) {
        JSONObject row = binding(call, call.userId(), call.p.get("MedicalCustomerID"));
        if (row == null) return Call.fail("No such person");
        call.store.table("servedPersons").remove(row);
        keepADefault(call.store.where("servedPersons", "UserID", call.userId()));
        return Call.ok(new JSONArray(), "Unbound");
    }

    /** SiteID, MobileNumber, MedicalCustomerID (the user's): Types 1 known (bind), 2 data missing, 3 new, 4 already in the list. */
    private JSONObject judgePerson(Call call) {
        int userId = userOf(call);
        List<JSONObject> rows = call.store.where("servedPersons", "MobileNumber", call.p.getString("MobileNumber"));
        JSONObject person = new JSONObject();
        int types = 3;
        if (!rows.isEmpty()) {
            person.putAll(rows.get(0));
            boolean complete = !rows.get(0).getString("UserName").isEmpty() && !rows.get(0).getString("GovernmentIDNumber").isEmpty();
            types = rows.stream().anyMatch(r -> r.getIntValue("UserID") == userId) ? 4 : complete ? 1 : 2;
        }
        person.put("Types", types);
        return Call.ok(Call.list(person), types == 4 ? "This person is already in your list" : "Success");
    }

    /** MedicalCustomerID (the user's), SecondMedicalCustomerID (the person's), Relationship. */
    private JSONObject bind(Call call) {
        int userId = userOf(call);
        JSONObject person = call.store.find("servedPersons", "MedicalCustomerID", call.p.getIntValue("SecondMedicalCustomerID"));
        if (person == null) return Call.fail("No such person");
        if (binding(call, userId, person.get("MedicalCustomerID")) != null) return Call.fail("This person is already in your list");
        JSONObject row = newBinding(call, userId, person);
        row.put("RelationShip", call.p.getString("Relationship"));
        return Call.ok(new JSONArray(), "Added to your served persons");
    }

    /** A copy of the person bound to the user (the person's unbound row, if any, becomes it); the user's first is the default. */
    private static JSONObject newBinding(Call call, int userId, JSONObject person) {
        JSONObject row = (JSONObject) person.clone();
        call.store.table("servedPersons").removeIf(r -> r.getIntValue("UserID") == 0
                && r.getIntValue("MedicalCustomerID") == person.getIntValue("MedicalCustomerID"));
        row.put("UserID", userId);
        row.put("IsDefault", call.store.where("servedPersons", "UserID", userId).isEmpty());
        call.store.table("servedPersons").add(row);
        return row;
    }

    /** SiteID, UserID, MedicalCustomerID (the user's), UserName, Gender, Birthday, GovernmentIDNumber, MobileNumber, ID photos. */
    private JSONObject addPerson(Call call) {
        String mobile = call.p.getString("MobileNumber");
        if (mobile == null || mobile.isEmpty()) return Call.fail("Please verify the mobile number");
        if (!call.store.where("servedPersons", "MobileNumber", mobile).isEmpty()) return Call.fail("This mobile number is already registered");
        JSONObject person = JSONObject.parseObject("{\"EmergencyContactPhone\":\"\", \"RelationShip\":\"\", \"checked\":false,"
                + " \"status\":0, \"IDFrontPageChecked\":false, \"IDFrontPageResaon\":\"\", \"IDBackPageChecked\":false, \"IDBackPageResaon\":\"\"}");
        person.put("MedicalCustomerID", Math.max(1001, call.store.nextId("servedPersons", "MedicalCustomerID")));
        person.put("MobileNumber", mobile);
        personData(person, call.p);
        return Call.ok(Call.list(newBinding(call, userOf(call), person)), "Saved");
    }

    /** UserID, MedicalCustomerID (the person's), UserName, Gender, Birthday, GovernmentIDNumber, ID photos: a corrected
     *  person goes back to review; a person the user supplemented (judge Types 2) joins the user's list. */
    private JSONObject changePerson(Call call) {
        List<JSONObject> rows = call.store.where("servedPersons", "MedicalCustomerID", call.p.getIntValue("MedicalCustomerID"));
        if (rows.isEmpty()) return Call.fail("No such person");
        for (JSONObject row : rows) {
            personData(row, call.p);
            if (row.getIntValue("status") == 2) {
                row.putAll(JSONObject.parseObject("{\"status\":0, \"IDFrontPageChecked\":false, \"IDFrontPageResaon\":\"\","
                        + " \"IDBackPageChecked\":false, \"IDBackPageResaon\":\"\"}"));
            }
        }
        if (binding(call, call.userId(), call.p.get("MedicalCustomerID")) == null) newBinding(call, call.userId(), rows.get(0));
        return Call.ok(new JSONArray(), "Saved");
    }

    private static void personData(JSONObject person, JSONObject p) {
        for (String field : new String[]{"UserName", "Birthday", "GovernmentIDNumber", "IDFrontPage", "IDBackPage"}) {
            person.put(field, p.getString(field) == null ? "" : p.getString(field));
        }
        person.put("Gender", p.getIntValue("Gender"));
    }

    // ---- stations, follows and services

    /** Great-circle distance in km from a row's Longitude/Latitude to a point. */
    private static double km(JSONObject row, double lon, double lat) {
        double dLat = Math.toRadians(row.getDoubleValue("Latitude") - lat);
        double dLon = Math.toRadians(row.getDoubleValue("Longitude") - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(row.getDoubleValue("Latitude"))) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** A station as the app reads it, with its distance from the caller (from the city's centre when not located). */
    private static JSONObject station(Call call, JSONObject company, double lon, double lat) {
        if (lon == 0 && lat == 0) {
            JSONObject city = call.store.find("cities", "CityID", company.getIntValue("CityID"));
            lon = city == null ? 0 : city.getDoubleValue("Longitude");
            lat = city == null ? 0 : city.getDoubleValue("Latitude");
        }
        JSONObject row = (JSONObject) company.clone();
        row.put("Distance", Math.round(km(company, lon, lat) * 10) / 10.0);
        row.put("isfocused", call.store.where("follows", "UserID", call.userId()).stream()
                .anyMatch(f -> f.getIntValue("CompanyID") == company.getIntValue("CompanyID")) ? 1 : 0);
        return row;
    }

    /** CityID (0: every city), Longitude, Latitude, SearchName: the city's stations whose name holds it, nearest first. */
    private JSONObject stations(Call call) {
        int cityId = call.p.getIntValue("CityID");
        String search = String.valueOf(call.p.getString("SearchName")).toLowerCase();
        return Call.ok(array(call.store.table("companies").stream()
                .filter(c -> (cityId == 0 || c.getIntValue("CityID") == cityId)
                        && (call.p.getString("SearchName") == null || c.getString("CompanyName").toLowerCase().contains(search)))
                .map(c -> station(call, c, call.p.getDoubleValue("Longitude"), call.p.getDoubleValue("Latitude")))
                .sorted(Comparator.comparingDouble(c -> c.getDoubleValue("Distance")))
                .collect(Collectors.toList())));
    }

    /** CompanyID, UserID: the station with its groups and whether the user follows it. */
    private JSONObject station(Call call) {
        JSONObject company = call.store.find("companies", "CompanyID", call.p.getIntValue("CompanyID"));
        if (company == null) return Call.fail("No such station");
        return Call.ok(Call.list(station(call, company, 0, 0)));
    }

    /** UserID, CompanyID, SiteID, ServiceGroupID: [{the group, MedicalServices}]. */
    private JSONObject groupServices(Call call) {
        JSONObject company = call.store.find("companies", "CompanyID", call.p.getIntValue("CompanyID"));
        if (company == null) return Call.fail("No such station");
        JSONObject group = company.getJSONArray("GroupList").stream().map(g -> (JSONObject) g)
                .filter(g -> g.getIntValue("ServiceGroupID") == call.p.getIntValue("ServiceGroupID")).findFirst().orElse(null);
        if (group == null) return Call.fail("No such service group");
        JSONObject reply = (JSONObject) group.clone();
        reply.put("MedicalServices", services(call, s -> s.getIntValue("CompanyID") == company.getIntValue("CompanyID")
                && s.getIntValue("ServiceGroupID") == group.getIntValue("ServiceGroupID")));
        return Call.ok(Call.list(reply));
    }

    /** UserID, CompanyID: follows or unfollows; results = the new state (1 followed, 0 not). */
    private JSONObject follow(Call call) {
        if (call.userId() == 0) return Call.fail("Please log in first");
        if (call.store.find("companies", "CompanyID", call.p.getIntValue("CompanyID")) == null) return Call.fail("No such station");
        JSONObject follow = call.store.where("follows", "UserID", call.userId()).stream()
                .filter(f -> f.getIntValue("CompanyID") == call.p.getIntValue("CompanyID")).findFirst().orElse(null);
        if (follow != null) {
            call.store.table("follows").remove(follow);
            return Call.ok(0, "Unfollowed");
        }
        follow = new JSONObject();
        follow.put("UserID", call.userId());
        follow.put("CompanyID", call.p.getIntValue("CompanyID"));
        call.store.table("follows").add(follow);
        return Call.ok(1, "Followed");
    }

    /** UserID, Longitude, Latitude: the stations the user follows. */
    private JSONObject followed(Call call) {
        JSONArray list = new JSONArray();
        for (JSONObject f : call.store.where("follows", "UserID", call.userId())) {
            JSONObject company = call.store.find("companies", "CompanyID", f.get("CompanyID"));
            if (company != null) list.add(station(call, company, call.p.getDoubleValue("Longitude"), call.p.getDoubleValue("Latitude")));
        }
        return Call.ok(list);
    }

    /** TopCategoryID, CityID: the second categories that have services in the city, each with its ServiceList. */
    private JSONObject categoryGroups(Call call) {
        JSONArray groups = new JSONArray();
        for (JSONObject category : call.store.where("secondCategories", "TopCategoryID", call.p.getIntValue("TopCategoryID"))) {
            JSONArray services = services(call, s -> s.getIntValue("SecondCateGoryID") == category.getIntValue("SecondCateGoryID")
                    && inCity(call, s));
            if (services.isEmpty()) continue;
            JSONObject group = (JSONObject) category.clone();
            group.put("ServiceList", services);
            groups.add(group);
        }
        return Call.ok(groups);
    }

    /** SiteID, SearchName, CityID: the city's services whose name holds the text. */
    private JSONObject searchServices(Call call) {
        String search = String.valueOf(call.p.getString("SearchName")).toLowerCase();
        return Call.ok(services(call, s -> s.getString("ServiceName").toLowerCase().contains(search) && inCity(call, s)));
    }

    /** A service is offered in the city of its station (CityID 0: any city). */
    private static boolean inCity(Call call, JSONObject service) {
        JSONObject company = call.store.find("companies", "CompanyID", service.getIntValue("CompanyID"));
        int cityId = call.p.getIntValue("CityID");
        return cityId == 0 || company == null || company.getIntValue("CityID") == cityId;
    }

    private static JSONArray services(Call call, java.util.function.Predicate<JSONObject> which) {
        JSONArray list = new JSONArray();
        for (JSONObject service : call.store.table("services")) {
            if (!which.test(service)) continue;
            JSONObject row = JSONObject.parseObject("{\"ServicePhotoPath\":\"\", \"ServiceDescription\":\"\", \"PhotoID\":\"\","
                    + " \"CurrencyID\":1, \"CurrencyName\":\"CNY\", \"Stars\":0}");
            row.putAll(service);
            list.add(row);
        }
        return list;
    }
}
