/*
 * Pairs a one-byte alarm code with its name; because the constructor is private, create is the
 * only way to build one from outside.
 */
package com.selvarel.model;

public final class AlarmType {
    public byte id;
    public String name;

    private AlarmType(byte id, String name) {
        this.id = id;
        this.name = name;
    }

    public static AlarmType create(byte id, String name) {
        return new AlarmType(id, name);
    }
}
