/*
 * Activity base for fragment screens whose one added step, initPermissions, hands the
 * write-storage and fine-location permissions to a PermissionDialog for checking.
 */
package com.syrozo.wm.commcon.base;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import com.syrozo.wm.commcon.dialog.PermissionDialog;

/**
 * A BaseActivity that hosts fragments and asks for the storage and location permissions.
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    /**
     * Shows the permission dialog when either group is denied; agree asks for both of each group.
     */
    protected void initPermissions() {
        // Passes the platform FragmentManager from getFragmentManager, not an AndroidX one.
        new PermissionDialog().checkPermission(this, getFragmentManager(),
                new String[]{WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION});
    }
}
