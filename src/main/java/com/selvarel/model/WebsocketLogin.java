/*
 * WebSocket login message holding type, session and login strings.
 */
package com.selvarel.model;

public class WebsocketLogin {
    public String type;
    public String session;
    public String login;
}
