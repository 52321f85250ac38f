/*
 * Pairs a caller-given class with a default class that is fixed to MediaStatusData.
 */
package app.core2;

import cast.media.MediaStatusData;

public class ClassPair {

    public final Class type;
    public final Class defaultType;

    public ClassPair(Class type) {
        this.type = type;
        this.defaultType = MediaStatusData.class;
    }
}
