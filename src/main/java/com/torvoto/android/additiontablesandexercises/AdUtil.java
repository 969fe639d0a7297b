/*
 * Holds three public string constants, appId, bannerId and intersId, as static final fields for
 * other classes to read.
 */
package com.torvoto.android.additiontablesandexercises;

public class AdUtil
{
    public static final String appId = "ca-app-pub-0000000000000000~0000000000";
    public static final String bannerId = "ca-app-pub-0000000000000000/0000000000";
    public static final String intersId = "ca-app-pub-0000000000000000/0000000001";
}
