package com.brirovik.festivals;

/**
 * Holds the package's C2D message permission name as a constant.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.brirovik.festivals.permission.C2D_MESSAGE";
    }
}
