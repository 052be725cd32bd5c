/*
 * Contract for a GPS device command: a support check by command id, sending, and engine cut or
 * resume.
 */
package com.selvarel.interfaces;

public interface IGpsCommand {
    boolean isCommandSupport(int commandid);
    void send();

    void cutEngine();

    void resumeEngine();
}
