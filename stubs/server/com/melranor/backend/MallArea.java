/*
 * Backend stand-in, mall area: goods groups, tags, goods search with sort and paging,
 * goods detail, the cart refresh, orders (stock checked and lowered), the order lists by status,
 * order detail and confirm receipt. Every mall call carries SiteID 2. An order waits for payment
 * (status 0, in no list of the app) until billing answers paid (BillingArea's test switch) for its
 * trade; then it is 1 (not sent), 2 once sent (back office: ExpressNo, DeliveryDate), 3 when its
 * receipt is confirmed, 4 refunded. Seed: seed/mall.json (mall_groups, mall_products, mall_items);
 * an order's MedicalCustomerAddressID names a row of AddressArea's table "addresses".
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class MallArea implements Area {

    /** Goods in one page of APPTT_GetItemsSearch. */
    static final int PAGE = 6;

    @Override
    public void register(BackendServer server) {
        server.seed("seed/mall.json");
        server.sp("APPTT_GetItemsGroups", call -> Call.ok(new JSONArray(List.copyOf(call.store.table("mall_groups")))));
        server.sp("APPTT_GetItemProducts", call -> Call.ok(new JSONArray(List.copyOf(call.store.table("mall_products")))));
        server.sp("APPTT_GetItemsSearch", this::search);
        server.sp("APPTT_GetItemsDetails", call -> {
            JSONObject item = call.store.find("mall_items", "ItemID", call.p.getIntValue("ItemID"));
            return item == null ? Call.fail("This item no longer exists") : Call.ok(Call.list(item));
        });
        server.fast("shopcarrefresh", call -> {
            JSONArray goods = new JSONArray();
            for (Object id : call.p.getJSONArray("Goods")) {
                JSONObject item = call.store.find("mall_items", "ItemID", id);
                if (item != null) goods.add(item);
            }
            JSONObject results = new JSONObject();
            results.put("shopcarlist", goods);
            return Call.ok(results);
        });
        server.sp("APPTT_ADDOrders", this::addOrder);
        server.sp("APPTT_GetOrderCart", call -> {
            int status = call.p.getIntValue("StatuID");
            List<JSONObject> orders = call.store.where("mall_orders", "UserID", call.p.getIntValue("UserID"));
            orders.forEach(order -> settle(call, order, false));
            return Call.ok(new JSONArray(orders.stream()
                    .filter(o -> status == 1 ? o.getIntValue("StatusID") == 1 || o.getIntValue("StatusID") == 2
                            : o.getIntValue("StatusID") == status)
                    .sorted(Comparator.comparingInt((JSONObject o) -> o.getIntValue("OrderID")).reversed())
                    .collect(Collectors.toList())));
        });
        server.sp("APPTT_GetOrderDetail", call -> {
            JSONObject order = call.store.find("mall_orders", "OrderID", call.p.getIntValue("OrderID"));
            if (order == null) return Call.fail("No such order");
            settle(call, order, false);
            return Call.ok(Call.list(order));
        });
        server.sp("APPTT_ConfirmReceipt", call -> {
            JSONObject order = call.store.find("mall_orders", "OrderID", call.p.getIntValue("OrderID"));
            if (order == null || order.getIntValue("UserID") != call.userId()) return Call.fail("No such order");
            int status = order.getIntValue("StatusID");
            if (status != 1 && status != 2) return Call.fail("This order can't be confirmed");
            order.put("StatusID", 3);
            order.put("ExecutionDate", Call.date(LocalDateTime.now()));
            return Call.ok(Call.list(), "Receipt confirmed");
        });
        // The Alipay trade query of a mall order
        server.fast("mallaliquerytrade", call -> {
            String serial = call.p.getString("OrderSerial");
            settle(call, call.store.find("mall_orders", "OrderUserTransactionID", serial), true);
            return BillingArea.query(serial);
        });
    }

    /**
     * An order waiting for payment is paid (status 1) once billing answers paid: when its trade is
     * queried, or when it is read after a pay request for it (the provider's notice).
     */
    private static void settle(Call call, JSONObject order, boolean queried) {
        if (order == null || order.getIntValue("StatusID") != 0 || !BillingArea.paid()) return;
        JSONObject trade = call.store.find("trades", "TradeID", order.getString("OrderUserTransactionID"));
        if (trade == null && !queried) return;
        order.put("StatusID", 1);
        order.put("ApprovedDate", Call.date(LocalDateTime.now()));
        order.put("TransactionCode", trade != null && "WXPAYCLIENT".equals(trade.getString("Method")) ? "WX" : "ALI");
    }

    /**
     * ItemProductID and GroupItemID (0: any), SearchName (part of the name), Sales / Prices
     * (0 none, 1 ascending, 2 descending; monthly sales ItemSize, PriceRetail), PageIndex (the
     * RowIndex of the last row shown, 0 for the first page): the next page of active goods.
     */
    private JSONObject search(Call call) {
        int product = call.p.getIntValue("ItemProductID");
        int group = call.p.getIntValue("GroupItemID");
        String name = call.p.getString("SearchName") == null ? "" : call.p.getString("SearchName").toLowerCase();
        Comparator<JSONObject> order = Comparator.comparingInt(item -> item.getIntValue("ItemID"));
        int sales = call.p.getIntValue("Sales");
        int prices = call.p.getIntValue("Prices");
        if (sales != 0) order = Comparator.comparingInt(item -> item.getIntValue("ItemSize"));
        if (prices != 0) order = Comparator.comparingDouble(item -> item.getDoubleValue("PriceRetail"));
        if (sales == 2 || prices == 2) order = order.reversed();
        List<JSONObject> found = call.store.table("mall_items").stream()
                .filter(item -> item.getBooleanValue("active"))
                .filter(item -> product == 0 || item.getIntValue("ItemProductID") == product)
                .filter(item -> group == 0 || item.getIntValue("GroupItemID") == group)
                .filter(item -> item.getString("ItemName").toLowerCase().contains(name))
                .sorted(order)
                .collect(Collectors.toList());
        JSONArray page = new JSONArray();
        for (int i = call.p.getIntValue("PageIndex"); i < found.size() && page.size() < PAGE; i++) {
            JSONObject row = (JSONObject) found.get(i).clone();
            row.put("RowIndex", i + 1);
            page.add(row);
        }
        return Call.ok(page);
    }

    /**
     * UserID, ItemList [{ItemID, Quantity, Price}], Contact, MedicalCustomerAddressID, Remarks,
     * CouponID, Total. Goods short of stock: status 0 with [{ItemID, ItemStock}] and nothing
     * changes; else the stock comes down and an order waiting for payment is made, priced from
     * the stored goods: [{OrderUserTransactionID, OrderID}].
     */
    private JSONObject addOrder(Call call) {
        JSONArray list = call.p.getJSONArray("ItemList");
        if (list == null || list.isEmpty()) return Call.fail("No goods in the order");
        JSONObject address = call.store.find("addresses", "MedicalCustomerAddressID", call.p.getIntValue("MedicalCustomerAddressID"));
        if (address == null) return Call.fail("Please select a shipping address");
        JSONArray shortList = new JSONArray();
        for (Object o : list) {
            JSONObject line = (JSONObject) o;
            JSONObject item = call.store.find("mall_items", "ItemID", line.getIntValue("ItemID"));
            int stock = item == null || !item.getBooleanValue("active") ? 0 : item.getIntValue("itemStock");
            if (line.getIntValue("Quantity") > stock) {
                JSONObject row = new JSONObject();
                row.put("ItemID", line.getIntValue("ItemID"));
                row.put("ItemStock", stock);
                shortList.add(row);
            }
        }
        if (!shortList.isEmpty()) return Call.reply(0, "Some goods are short of stock", shortList);
        JSONArray items = new JSONArray();
        double total = 0;
        for (Object o : list) {
            JSONObject line = (JSONObject) o;
            JSONObject item = call.store.find("mall_items", "ItemID", line.getIntValue("ItemID"));
            int quantity = line.getIntValue("Quantity");
            item.put("itemStock", item.getIntValue("itemStock") - quantity);
            JSONObject row = new JSONObject();
            row.put("ItemID", item.getIntValue("ItemID"));
            row.put("Quantity", quantity);
            row.put("Price", item.getDoubleValue("PriceRetail"));
            row.put("ItemName", item.getString("ItemName"));
            row.put("ItemListImgUrl", item.getString("ItemListImgUrl"));
            items.add(row);
            total += quantity * item.getDoubleValue("PriceRetail");
        }
        JSONObject order = new JSONObject();
        int id = call.store.nextId("mall_orders", "OrderID");
        order.put("OrderID", id);
        order.put("OrderUserTransactionID", String.format("M%tY%<tm%<td%06d", LocalDateTime.now(), id));
        order.put("UserID", call.userId());
        order.put("StatusID", 0);
        order.put("TotalFee", Math.round(total * 100) / 100.0);
        order.put("Items", items);
        order.put("Contact", call.p.getString("Contact"));
        order.put("MobileNumber", address.getString("MobileNumber"));
        order.put("ContactAdress", address.getString("CityName") + address.getString("ContactAdress"));
        order.put("DetailAddress", address.getString("DetailAddress"));
        order.put("Remarks", call.p.getString("Remarks"));
        order.put("CreateDate", Call.date(LocalDateTime.now()));
        for (String field : new String[]{"ApprovedDate", "ExecutionDate", "DeliveryDate", "RefundDate", "ExpressNo", "TransactionCode"}) {
            order.put(field, "");
        }
        order.put("RefundPrice", 0);
        call.store.table("mall_orders").add(order);
        JSONObject reply = new JSONObject();
        reply.put("OrderUserTransactionID", order.getString("OrderUserTransactionID"));
        reply.put("OrderID", id);
        return Call.ok(Call.list(reply), "Order placed");
    }
}
