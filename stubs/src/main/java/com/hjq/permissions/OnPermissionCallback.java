// Stand-in for XXPermissions, NOT the real library. Result of XXPermissions.request: the granted ones
// (all = nothing was denied) and, if any, the denied ones (never = denied with "don't ask again").
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
