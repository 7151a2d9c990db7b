/*
 * Creates an event whose type, extra type, extra string and success flag are fixed in newBuilder,
 * then adds key-value payload entries through a chained Builder.
 */
package com.telvedor.retrofitnet.actions;

import java.util.HashMap;

/**
 * An event sent through EventBusUtils: its type, an extra type, success and its data.
 */
public class Action {
    public String type;
    public int extraType;
    public String extraTypeString;
    public boolean success;
    /**
     * The map is created with the object and the reference never changes, so the builder fills
     * this same map.
     */
    public final HashMap<String, Object> data = new HashMap<>();

    public static Builder newBuilder(String type, int extraType, String extraTypeString, boolean success) {
        Builder builder = new Builder();
        builder.action.type = type;
        builder.action.extraType = extraType;
        builder.action.extraTypeString = extraTypeString;
        builder.action.success = success;
        return builder;
    }

    public static class Builder {
        public final Action action = new Action();

        public Builder put(String key, Object value) {
            action.data.put(key, value);
            return this;
        }

        /**
         * Returns the builder's one instance, so a put after build still changes the action
         * already handed out.
         */
        public Action build() {
            return action;
        }
    }
}
