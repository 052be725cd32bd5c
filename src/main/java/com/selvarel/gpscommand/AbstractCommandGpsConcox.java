/*
 * Builds a "sendcmd" JSON message from a GpsCommand and writes it as a websocket text frame on the
 * Netty channel given at construction. Each command method starts from createJson, adds at most
 * one key read from params[0], logs the text and flushes it. A subclass picks which method to call
 * from cmdid. The server tells commands apart by the cmdid inside the message, so methods that add
 * no key send identical JSON. isCommandSupport answers false for every id.
 */
package com.selvarel.gpscommand;

import android.util.Log;

import com.google.gson.JsonObject;
import com.selvarel.interfaces.IGpsCommand;

import io.netty.channel.Channel;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

abstract public class AbstractCommandGpsConcox implements IGpsCommand {
    private static final String TAG = "AbstractCmdGpsConcox";
    private Channel channel;
    private GpsCommand gpsCommand;

    public AbstractCommandGpsConcox(GpsCommand gpsCommand, Channel channel) {
        this.gpsCommand = gpsCommand;
        this.channel = channel;
    }

    /**
     * The id is the command's own id, which saveResponse later uses to find the stored row a reply
     * belongs to.
     */
    JsonObject createJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "sendcmd");
        json.addProperty("cmdid", gpsCommand.cmdid);
        json.addProperty("imei", gpsCommand.imei);
        json.addProperty("id", gpsCommand.id);

        return json;
    }

    @Override
    public boolean isCommandSupport(int idCmd) {
        return false;
    }

    @Override
    public void cutEngine() {
        JsonObject json = createJson();
        Log.d(TAG, json.toString());
        // The future returned by writeAndFlush is not checked, so a failed write does not reach
        // the caller.
        channel.writeAndFlush(new TextWebSocketFrame(json.toString()));
    }

    @Override
    public void resumeEngine() {
        JsonObject json = createJson();
        Log.d(TAG, json.toString());
        channel.writeAndFlush(new TextWebSocketFrame(json.toString()));
    }

    public void param() {
        JsonObject json = createJson();
        Log.d(TAG, json.toString());
        channel.writeAndFlush(new TextWebSocketFrame(json.toString()));
    }

    public void setOdometer() {
        JsonObject json = createJson();
        // An empty params array leaves "odo" out and sends only the base fields.
        if (gpsCommand.params.length > 0) {
            json.addProperty("odo", gpsCommand.params[0].toString());
        }
        Log.d(TAG, json.toString());
        channel.writeAndFlush(new TextWebSocketFrame(json.toString()));
    }


    protected void setOverspeed() {
        JsonObject json = createJson();
        if (gpsCommand.params.length > 0) {
            json.addProperty("overspeed", gpsCommand.params[0].toString());
        }
        Log.d(TAG, json.toString());
        channel.writeAndFlush(new TextWebSocketFrame(json.toString()));
    }

    public void setOvertimePark() {
        try {

            JsonObject json = createJson();
            if (gpsCommand.params.length > 0) {
                json.addProperty("max_park", gpsCommand.params[0].toString());
            }
            Log.d(TAG, json.toString());
            channel.writeAndFlush(new TextWebSocketFrame(json.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void sendSetCurrentTime() {
        try {
            JsonObject json = createJson();
            Log.d(TAG, json.toString());
            channel.writeAndFlush(new TextWebSocketFrame(json.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
