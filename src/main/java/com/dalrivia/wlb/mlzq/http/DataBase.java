package com.dalrivia.wlb.mlzq.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * A reply of the server: {"Errorcode":0,"Errormsg":"...","Data":...} plus "Ticket" on login.
 * getData() is the raw JSON of Data ("null" when Data is null, null when the reply has none).
 */
public class DataBase {
    private int Errorcode;
    private String Errormsg;
    private String Ticket;
    private String Data;

    public DataBase(int errorcode, String errormsg, String ticket, String data) {
        Errorcode = errorcode;
        Errormsg = errormsg;
        Ticket = ticket;
        Data = data;
    }

    static DataBase parse(String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        return new DataBase(o.get("Errorcode").getAsInt(), text(o.get("Errormsg")), text(o.get("Ticket")),
                o.has("Data") ? o.get("Data").toString() : null);
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public String getData() {
        return Data;
    }

    public String getErrormsg() {
        return Errormsg;
    }

    public int getErrorcode() {
        return Errorcode;
    }

    public String getTicket() {
        return Ticket;
    }
}
