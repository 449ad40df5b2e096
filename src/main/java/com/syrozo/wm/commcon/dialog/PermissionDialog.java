/*
 * Checks a set of runtime permissions and, if any is denied, shows an explanation dialog before
 * requesting them. checkPermission stores the activity, collects the denied permissions and marks
 * which explanation sections to show; initView then applies those visibility flags to the layout.
 * On confirm, the first permission that needs a rationale sends the user to the app's settings
 * page; otherwise the whole list is requested from the activity with request code 1021.
 * checkPermission must run before the dialog is shown, because onClick uses the activity it
 * stores.
 */
package com.syrozo.wm.commcon.dialog;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.syrozo.wm.commcon.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 权限申请弹窗
 */
public class PermissionDialog extends DialogFragment implements View.OnClickListener {
    private ViewClick viewClick;
    private View llReadOrWrite;
    private View llLocation;
    private View view;
    Activity activity;

    ArrayList<String> permissions = new ArrayList<>();

    /**
     * Visibility of the storage section (index 0) and the location section (index 1).
     * checkPermission sets these and initView reads them. Nothing resets them to GONE, so on a
     * reused instance a section once shown stays visible.
     */
    int[] viewType = {View.GONE, View.GONE};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        view = inflater.inflate(R.layout.dialog_premission, container);
        initView();
        return view;
    }


    private void initView() {
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);
        view.findViewById(R.id.tvDisagree).setOnClickListener(this);

        llReadOrWrite = view.findViewById(R.id.llReadOrWrite);
        llReadOrWrite.setVisibility(viewType[0]);
        llLocation = view.findViewById(R.id.llLocation);
        llLocation.setVisibility(viewType[1]);
    }


    /**
     * 检测权限
     */
    public boolean checkPermission(Activity activity, FragmentManager fragmentManager, String[] strArr) {
        this.activity = activity;
        // A fresh list for each check, so permissions from an earlier call are not requested
        // again.
        permissions = new ArrayList<>();
        boolean isRequest = false;
        for (String str : strArr) {
            boolean isFlag = true;
            if (PERMISSION_DENIED == ActivityCompat.checkSelfPermission(activity, str)) {
                isFlag = false;
                // A denied storage permission adds both storage permissions and shows the storage
                // section. Duplicates are not filtered: with strArr {READ, WRITE} both denied, the
                // list becomes READ, WRITE, READ, WRITE.
                if (str == READ_EXTERNAL_STORAGE || WRITE_EXTERNAL_STORAGE == str) {
                    isFlag = true;
                    viewType[0] = View.VISIBLE;
                    permissions.add(READ_EXTERNAL_STORAGE);
                    permissions.add(WRITE_EXTERNAL_STORAGE);
                }
                else if (str == ACCESS_FINE_LOCATION || str == ACCESS_NETWORK_STATE) {
                    isFlag = true;
                    viewType[1] = View.VISIBLE;
                    permissions.add(ACCESS_FINE_LOCATION);
                    permissions.add(ACCESS_NETWORK_STATE);
                }

                // A denied permission outside the two groups is requested as it is, with no
                // explanation section shown.
                if (!isFlag) permissions.add(str);
                isRequest = true;

            }
        }

        // Returns true only if nothing was denied, so the caller can go ahead at once; false means
        // the dialog is now showing and the outcome arrives later through the activity's
        // permission callback.
        if (isRequest) {
            show(fragmentManager, "permissionDialog");
            return false;
        } else
            return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            if (viewClick != null) {
                viewClick.onViewClick();
            }

            // strings is filled as the loop goes; if the loop returns early for the settings page,
            // the partly filled array is left unused.
            String[] strings = new String[permissions.size()];
            for (int i = 0; i < permissions.size(); i++) {
                strings[i] = permissions.get(i);
                // 需要说明理由的权限改为打开应用设置页
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions.get(i))) {
                    Intent intent = new Intent();
                    intent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    startActivity(intent);
                    return;
                }
            }
            requestPermission(strings);
        }
        // Reached for the disagree button, and for confirm once the request has been sent.
        dismiss();
    }

    /**
     * 申请权限
     *
     * @param strings
     */
    private void requestPermission(String[] strings) {
        // Results are delivered to the activity's onRequestPermissionsResult with request code
        // 1021, which the activity must match.
        activity.requestPermissions(strings, 1021);
    }

    public void setOnViewClickListener(ViewClick viewClick) {
        this.viewClick = viewClick;
    }

    public interface ViewClick {
        void onViewClick();
    }

}
