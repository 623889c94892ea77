/*
 * Backend stand-in, pay path and trade queries. Billing is not rebuilt: a pay request (SP
 * ALIPAYURL / WXPAYCLIENT at api/pay) records a trade in the table "trades" and answers the order
 * info that a pay SDK would take, and the trade queries (fast aliquerytrade here, mallaliquerytrade
 * in MallArea) answer unpaid, always. Only a test may switch them to paid, with setPaidForTests.
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.UUID;

public final class BillingArea implements Area {

    private static volatile boolean paid;

    /** For tests only: from now on every trade query answers paid (false: unpaid again). */
    public static void setPaidForTests(boolean isPaid) {
        paid = isPaid;
    }

    /** Whether the pay provider reports payments paid (the test switch; false unless a test set it). */
    public static boolean paid() {
        return paid;
    }

    @Override
    public void register(BackendServer server) {
        server.sp("ALIPAYURL", call -> {
            JSONObject results = new JSONObject();
            results.put("AliPayOrderInfo", aliPay(trade(call, call.p.getString("OrderUserTransactionID"), call.p.getString("Price"))));
            return Call.ok(results);
        });
        server.sp("WXPAYCLIENT", call -> Call.ok(wxPay(trade(call, call.p.getString("OrderUserTransactionID"), call.p.getString("Price")))));
        server.fast("aliquerytrade", call -> query(call.p.getString("OrderID")));
    }

    /** The trade asked for (its id and price), kept unpaid. */
    static JSONObject trade(Call call, String tradeId, String price) {
        JSONObject trade = new JSONObject();
        trade.put("TradeID", tradeId);
        trade.put("Price", price);
        trade.put("Method", call.inner.getString("SP"));
        trade.put("UserID", call.userId());
        trade.put("CreateDate", Call.date(LocalDateTime.now()));
        call.store.table("trades").add(trade);
        return trade;
    }

    /** The order info that the Alipay SDK takes. */
    static String aliPay(JSONObject trade) {
        return "out_trade_no=" + trade.getString("TradeID") + "&total_amount=" + trade.getString("Price") + "&subject=stand-in";
    }

    /** The pay request that the WeChat SDK takes (WeChat's own field names). */
    static JSONObject wxPay(JSONObject trade) {
        JSONObject results = new JSONObject();
        results.put("appid", "stand-in");
        results.put("partnerid", "stand-in");
        results.put("prepayid", trade.getString("TradeID"));
        results.put("package", "Sign=WXPay");
        results.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        results.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        results.put("sign", "unsigned");
        return results;
    }

    /** A trade query's reply: the trade and whether it is paid. */
    static JSONObject query(String tradeId) {
        JSONObject results = new JSONObject();
        results.put("TradeID", tradeId);
        results.put("PayStatus", String.valueOf(paid));
        return Call.ok(results);
    }
}
