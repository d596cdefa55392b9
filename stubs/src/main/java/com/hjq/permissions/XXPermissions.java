// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), NOT the real library. Checks
// permissions with ContextCompat; ungranted runtime permissions are requested by a headless fragment
// through the activity-result API, and MANAGE_EXTERNAL_STORAGE (Android 11+) through the system
// "all files access" screen. The callback gets the outcome. Written from the app's calls
// (MyApplication, com/image/ImageSelectorFragment.kt, com/image/PermissionExpandKt.kt).
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class XXPermissions {

    private static final String TAG = "XXPermissions";
    private static boolean scopedStorage;

    private final Context context;
    private final Fragment fragment;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Declares that the app uses scoped storage. Recorded only: all-files access is still requested
     * through the system screen on Android 11+ and through the storage permissions below that.
     */
    public static void setScopedStorage(boolean scoped) {
        scopedStorage = scoped;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(null, fragment);
    }

    public XXPermissions permission(String... names) {
        if (names != null) {
            permissions.addAll(Arrays.asList(names));
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Context ctx = fragment != null ? fragment.getActivity() : context;
        if (ctx == null) {
            throw new IllegalStateException("XXPermissions: the fragment is not attached to an activity");
        }
        // No manifest check is made, unlike XXPermissions, which in debug builds throws when a
        // requested permission is not declared in the manifest.
        List<String> requested = new ArrayList<>(permissions);
        if (requested.isEmpty()) {
            throw new IllegalArgumentException("XXPermissions: no permission to request");
        }
        List<String> denied = deniedOf(ctx, requested);
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onGranted(requested, true);
            }
            return;
        }
        FragmentActivity activity = findFragmentActivity(ctx);
        if (activity == null || activity.isFinishing() || activity.getSupportFragmentManager().isDestroyed()) {
            // Nothing can show the system dialog: report the current state.
            Log.w(TAG, "no FragmentActivity to request " + denied + " from");
            deliver(ctx, requested, callback, false, null);
            return;
        }
        RequestFragment request = new RequestFragment();
        request.requested = requested;
        request.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(request, TAG + request.hashCode())
                .commitAllowingStateLoss();
    }

    // ---- checks ----

    private static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    /** Runtime permissions that stand for the given one on this device. */
    private static List<String> runtimeOf(String permission) {
        List<String> list = new ArrayList<>();
        if (isSpecial(permission)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            list.add(permission);
        }
        return list;
    }

    private static boolean isGranted(Context ctx, String permission) {
        if (isSpecial(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return isExternalStorageManager(ctx);
        }
        for (String p : runtimeOf(permission)) {
            if (ContextCompat.checkSelfPermission(ctx, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** All-files access: the app-op says so, or (app-op at its default) the permission is granted. */
    private static boolean isExternalStorageManager(Context ctx) {
        try {
            AppOpsManager ops = ctx.getSystemService(AppOpsManager.class);
            int mode = ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                    Process.myUid(), ctx.getPackageName());
            if (mode == AppOpsManager.MODE_DEFAULT) {
                return ctx.checkSelfPermission(Permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            }
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static List<String> deniedOf(Context ctx, List<String> requested) {
        List<String> denied = new ArrayList<>();
        for (String p : requested) {
            if (!isGranted(ctx, p)) {
                denied.add(p);
            }
        }
        return denied;
    }

    private static FragmentActivity findFragmentActivity(Context ctx) {
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof FragmentActivity) {
                return (FragmentActivity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }

    /**
     * Calls back with the state now: onGranted for the granted ones (all = none denied), onDenied for
     * the rest. never = some denied runtime permission was refused for good (only known after asking).
     */
    private static void deliver(Context ctx, List<String> requested, OnPermissionCallback callback,
                                boolean asked, Activity activity) {
        if (callback == null) {
            return;
        }
        List<String> denied = deniedOf(ctx, requested);
        List<String> granted = new ArrayList<>(requested);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            if (asked && activity != null) {
                for (String p : denied) {
                    for (String r : runtimeOf(p)) {
                        if (ContextCompat.checkSelfPermission(ctx, r) != PackageManager.PERMISSION_GRANTED
                                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, r)) {
                            never = true;
                        }
                    }
                }
            }
            callback.onDenied(denied, never);
        }
    }

    /** Headless fragment: asks for the runtime permissions, then for all-files access, then reports. */
    public static class RequestFragment extends Fragment {
        List<String> requested;
        OnPermissionCallback callback;

        private final ActivityResultLauncher<String[]> runtimeLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onRuntimeResult);
        private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> finish());

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (requested == null || savedInstanceState != null) {
                // Re-created by the system without its request: nothing to report to.
                remove();
                return;
            }
            List<String> runtime = new ArrayList<>();
            for (String p : requested) {
                if (!isGranted(requireContext(), p)) {
                    for (String r : runtimeOf(p)) {
                        if (!runtime.contains(r)) {
                            runtime.add(r);
                        }
                    }
                }
            }
            if (runtime.isEmpty()) {
                onRuntimeResult(null);
            } else {
                runtimeLauncher.launch(runtime.toArray(new String[0]));
            }
        }

        private void onRuntimeResult(Map<String, Boolean> result) {
            if (requested.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && !isExternalStorageManager(requireContext())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName()));
                try {
                    settingsLauncher.launch(intent);
                    return;
                } catch (RuntimeException e) {
                    Log.w(TAG, "cannot open the all-files access screen", e);
                }
            }
            finish();
        }

        private void finish() {
            Context ctx = getContext();
            if (ctx != null && requested != null) {
                deliver(ctx, requested, callback, true, getActivity());
            }
            callback = null;
            remove();
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
