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
    static boolean paid() {
        return paid;
    }

    @Override
    public void register(BackendServer server) {
        server.sp("ALIPAYURL", call -> {
            JSONObject trade = trade(call);
            JSONObject results = new JSONObject();
            results.put("AliPayOrderInfo", "out_trade_no=" + trade.getString("TradeID")
                    + "&total_amount=" + trade.getString("Price") + "&subject=stand-in");
            return Call.ok(results);
        });
        server.sp("WXPAYCLIENT", call -> {
            JSONObject trade = trade(call);
            JSONObject results = new JSONObject();
            results.put("appid", "stand-in");
            results.put("partnerid", "stand-in");
            results.put("prepayid", trade.getString("TradeID"));
            results.put("package", "Sign=WXPay");
            results.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            results.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            results.put("sign", "unsigned");
            return Call.ok(results);
        });
        server.fast("aliquerytrade", call -> query(call.p.getString("OrderID")));
    }

    /** OrderUserTransactionID, Price: the trade asked for, kept unpaid. */
    private static JSONObject trade(Call call) {
        JSONObject trade = new JSONObject();
        trade.put("TradeID", call.p.getString("OrderUserTransactionID"));
        trade.put("Price", call.p.getString("Price"));
        trade.put("Method", call.inner.getString("SP"));
        trade.put("UserID", call.userId());
        trade.put("CreateDate", Call.date(LocalDateTime.now()));
        call.store.table("trades").add(trade);
        return trade;
    }

    private static JSONObject query(String tradeId) {
        JSONObject results = new JSONObject();
        results.put("TradeID", tradeId);
        results.put("PayStatus", String.valueOf(paid));
        return Call.ok(results);
    }
}
