/*
 * Holds the host and port that TcpClient connects to.
 */
package com.selvarel.websocket;

public class TcpClientConfiguration {
    public int port ;
    public String ip;
    public TcpClientConfiguration(int port, String host){
       this.port = port ;
       this.ip = host ;
    }
}
