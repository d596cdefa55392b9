// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), NOT the real library.
// Permission names the app requests.
package com.hjq.permissions;

public final class Permission {
    /** All-files access: a special permission granted on the system settings screen (Android 11+). */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String CAMERA = "android.permission.CAMERA";

    private Permission() {
    }
}
