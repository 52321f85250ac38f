// Stands in for the LaunchDarkly SDK's context kinds under a shrunk name: {@code s} is the default kind.
package com.launchdarkly.sdk;

public final class c_2 {
    public static final c_2 s = new c_2("user");

    public final String name;

    private c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
