/*
 * Holds one tracker command and the server's reply, in the form stored by the database.
 * createCommand fills the sending side and takes the current millisecond time as id, the key
 * saveResponse matches a reply on. parse copies msg and response from a reply and stamps
 * response_date.
 */
package com.selvarel.gpscommand;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class GpsCommand {

	public long id;
	public int protocol;
	public int cmdid;
	public byte status;
	public String msg;
	public String imei;
	public String nopol;
	public String sent_date;
	public String response_date;
	public String response;

	public String[] params;


	public static GpsCommand createCommand(int protocol, int cmdid, String imei, String nopol, String[] params) {
		GpsCommand gpsCommand = new GpsCommand();
		gpsCommand.protocol = protocol;
		gpsCommand.cmdid = cmdid;
		gpsCommand.imei = imei;
		gpsCommand.nopol = nopol;
		gpsCommand.params = params;
		gpsCommand.id = System.currentTimeMillis();
		return gpsCommand;
	}

	public void parse(JsonObject response) {
		if (response.get("msg") != null) {
			this.msg = response.get("msg").getAsString();
		}
		if (response.get("response") != null) {
			this.response= response.get("response").getAsString();
		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// This is the device's local time at parsing, not a time taken from the reply.
		String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
		this.response_date=currentDateandTime;

	}
}
