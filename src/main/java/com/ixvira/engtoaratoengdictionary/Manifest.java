/*
 * Declares one permission name as a constant string in a nested class.
 */
package com.ixvira.engtoaratoengdictionary;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.ixvira.engtoaratoengdictionary.permission.C2D_MESSAGE";
    }
}
