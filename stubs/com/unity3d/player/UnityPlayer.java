/*
 * Stand-in for the Unity engine's player. UnitySendMessage stands in for the engine's delivery of
 * a message to a method of a scene object: it prints each message on one line and keeps them, in
 * order, as "gameObject.method(message)", for a run to read.
 */
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {

    public static final List<String> messages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = gameObject + "." + method + "(" + message + ")";
        System.out.println("Unity <- " + line);
        messages.add(line);
    }
}
