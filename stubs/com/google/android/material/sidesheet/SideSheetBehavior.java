// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (Material): only the members the launcher calls.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
}
