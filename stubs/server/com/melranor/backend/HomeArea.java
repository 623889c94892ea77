/*
 * Backend stand-in, home area: the city the app starts in (APPTT_GetAPPStartUp: by the
 * name the app sends, a city or its province, else the nearest to the sent coordinates, else the
 * user's city, else the first) and the home page of a city (APPTT_GetFirstPage: its banners, the
 * service groups, the recommended services its stations offer, the service line). The cities,
 * stations and services are AddressArea's (tables cities, companies, services). Seed: seed/home.json (tables homeBanners, homeGroups, homeRecommends, settings)
 * and the photos in seed/home/.
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class HomeArea implements Area {

    @Override
    public void register(BackendServer server) {
        server.seed("seed/home.json");
        for (String photo : new String[]{"banner_care", "banner_rehab", "group_nursing", "group_rehab", "group_store",
                "group_consult"}) {
            server.seedFile("home/" + photo + ".png");
        }
        server.sp("APPTT_GetAPPStartUp", this::startUp);
        server.sp("APPTT_GetFirstPage", this::firstPage);
    }

    /** UserID, CityName ("" = none), Longitude, Latitude: [{CityID, CityName, ProvinceID, ProvinceName}]. */
    private JSONObject startUp(Call call) {
        List<JSONObject> cities = call.store.table("cities");
        if (cities.isEmpty()) return Call.fail("No city is served");
        String name = call.p.getString("CityName");
        JSONObject city = null;
        if (name != null && !name.isEmpty()) {
            city = call.store.find("cities", "CityName", name);
            if (city == null) city = call.store.find("cities", "ProvinceName", name);
        }
        double lat = call.p.getDoubleValue("Latitude"), lon = call.p.getDoubleValue("Longitude");
        if (city == null && (lat != 0 || lon != 0)) {
            city = cities.stream().min(Comparator.comparingDouble(c -> Math.pow(c.getDoubleValue("Latitude") - lat, 2)
                    + Math.pow(c.getDoubleValue("Longitude") - lon, 2))).get();
        }
        JSONObject user = call.store.find("users", "UserID", call.userId());
        if (city == null && user != null) city = call.store.find("cities", "CityID", user.getIntValue("CityID"));
        if (city == null) city = cities.get(0);
        JSONObject reply = new JSONObject();
        for (String field : new String[]{"CityID", "CityName", "ProvinceID", "ProvinceName"}) reply.put(field, city.get(field));
        return Call.ok(Call.list(reply));
    }

    /** UserID, CityID, Longitude, Latitude: [the home page of that city]. */
    private JSONObject firstPage(Call call) {
        int cityId = call.p.getIntValue("CityID");
        JSONObject city = call.store.find("cities", "CityID", cityId);
        if (city == null) return Call.fail("This city is not served yet");
        JSONObject page = new JSONObject();
        JSONObject settings = call.store.table("settings").get(0);
        page.put("ServiceLine", settings.getString("ServiceLine"));
        page.put("CityID", cityId);
        page.put("CityName", city.getString("CityName"));
        page.put("bannerList", ofCity(call, "homeBanners", cityId, "RowIndex"));
        page.put("GroupList", ofCity(call, "homeGroups", cityId, "TopSort"));
        page.put("RecommendList", recommended(call, cityId));
        page.put("Coupons", new JSONArray());
        return Call.ok(Call.list(page));
    }

    /** The recommended services (table homeRecommends) that a station of the city offers (AddressArea's services, companies). */
    private static JSONArray recommended(Call call, int cityId) {
        JSONArray list = new JSONArray();
        for (JSONObject pick : ofCity(call, "homeRecommends", cityId, "RecommendSort")) {
            JSONObject service = call.store.find("services", "ServiceID", pick.getIntValue("ServiceID"));
            JSONObject company = service == null ? null : call.store.find("companies", "CompanyID", service.getIntValue("CompanyID"));
            if (company == null || company.getIntValue("CityID") != cityId) continue;
            JSONObject row = (JSONObject) pick.clone();
            for (String field : new String[]{"ServiceName", "ServicePhotoPath", "ServiceDescription", "Price"}) row.put(field, service.get(field));
            list.add(row);
        }
        return list;
    }

    /** The rows of a table for the city (CityID 0: every city), in the order of the sort field. */
    private static List<JSONObject> ofCity(Call call, String table, int cityId, String sort) {
        return call.store.table(table).stream()
                .filter(row -> row.getIntValue("CityID") == 0 || row.getIntValue("CityID") == cityId)
                .sorted(Comparator.comparingInt(row -> row.getIntValue(sort)))
                .collect(Collectors.toList());
    }
}
