package com.android.launcher3;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import projekt.launcher.providers.DrawerFolderInfo;

/** The stored type of the drawer folders. */
public class Utilities$2 extends TypeToken<ArrayList<DrawerFolderInfo>> {
}
