/*
 * Lazily builds one shared set of server endpoints, chosen by the application's package name, and
 * checks INSTANCE again inside a lock on the class before creating it. Each of the six known
 * packages gets a host name, an HTTPS base URL and a WSS WebSocket URL. Only two of them also get
 * a REST URL on port 8084. An unknown package leaves INSTANCE null, so getInstance returns null
 * and repeats the lookup on every call.
 */
package com.selvarel.model;

import android.content.Context;

public class ServerInfo {
    public String server = "";
    public String httpServer = "";
    public String wsServer = "";
    public String restServer = "";

    /**
     * Stays null until a recognised package name is seen; an unrecognised package never sets it.
     */
    private static ServerInfo INSTANCE;

    public static ServerInfo getInstance(Context context){
        if (INSTANCE == null){
            synchronized (ServerInfo.class){
                if (INSTANCE == null) {
                    // Switches on the application's package rather than the calling component's,
                    // so any Context from the same app selects the same entry.
                    switch (context.getApplicationInfo().packageName) {
                        case "com.centratelemedia.aero":
                            INSTANCE = new ServerInfo();
                            INSTANCE.server = "srv1.host-one.example";
                            // The HTTP base has no port and no trailing slash, so any path
                            // appended to it must supply its own leading slash.
                            INSTANCE.httpServer = "https://" + INSTANCE.server + "";
                            // Only this entry and the next one set restServer; the other four
                            // leave it as an empty string.
                            INSTANCE.restServer = "https://" + INSTANCE.server + ":8084";
                            INSTANCE.wsServer = "wss://WS_USER:WS_PASSWORD@" + INSTANCE.server + ":7071/websocket";
                            break;
                        case "com.centratelemedia.twingpstrack":
                            INSTANCE = new ServerInfo();
                            INSTANCE.server = "host-two.example";
                            INSTANCE.httpServer = "https://" + INSTANCE.server + "";
                            INSTANCE.restServer = "https://" + INSTANCE.server + ":8084";
                            // WebSocket ports differ between entries: 7004 here, 7072 for the
                            // fourth entry and 7071 for the rest.
                            INSTANCE.wsServer = "wss://" + INSTANCE.server + ":7004/websocket";
                            break;
                        case "com.centratelemedia.crystal":
                            INSTANCE = new ServerInfo();
                            INSTANCE.server = "host-three.example";
                            INSTANCE.httpServer = "https://" + INSTANCE.server + "";
                            INSTANCE.wsServer = "wss://" + INSTANCE.server + ":7071/websocket";
                            break;
                        case "com.centratelemedia.gpstracker":
                            INSTANCE = new ServerInfo();
                            INSTANCE.server = "host-four.example";
                            INSTANCE.httpServer = "https://" + INSTANCE.server + "";
                            INSTANCE.wsServer = "wss://WS_USER:WS_PASSWORD@" + INSTANCE.server + ":7072/websocket";
                            break;
                        case "com.centratelemedia.geagps":
                            INSTANCE = new ServerInfo();
                            INSTANCE.server = "host-five.example";
                            INSTANCE.httpServer = "https://" + INSTANCE.server + "";
                            INSTANCE.wsServer = "wss://" + INSTANCE.server + ":7071/websocket";
                            break;
                        case "com.centratelemedia.global":
                            INSTANCE = new ServerInfo();
                            INSTANCE.server = "host-six.example";
                            INSTANCE.httpServer = "https://" + INSTANCE.server + "";
                            INSTANCE.wsServer = "wss://" + INSTANCE.server + ":7071/websocket";
                            break;

                    }
                }
            }
        }

        // Returns null when the package matched no case, and callers must handle that.
        return INSTANCE;
    }
}
