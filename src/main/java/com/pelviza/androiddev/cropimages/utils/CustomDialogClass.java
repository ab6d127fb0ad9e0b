/*
 * Shows a dialog with no title bar and two image buttons, optionally placed at given coordinates,
 * and passes the user's choice to a CropEditInterface listener. The constructor only stores the
 * activity, position, route and listener. onCreate inflates the layout, wires both buttons to
 * onClick and positions the window. onClick calls back for the pressed button and then always
 * dismisses the dialog.
 */
package com.pelviza.androiddev.cropimages.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import com.pelviza.androiddev.cropimages.R;

public class CustomDialogClass extends Dialog implements
        View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public ImageButton yes, no;
    public int[] location = null;
    String route;
    CropEditInterface listener;




    public CustomDialogClass(Activity a, int[] loc, CropEditInterface listener, String route) {

        super(a);
        this.activity = a;
        this.location = loc;
        this.route = route;
        this.listener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        yes = findViewById(R.id.btn_yes);
        no = findViewById(R.id.btn_no);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);

        Window window = this.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Top-left gravity makes the x and y values below offsets from the top-left corner instead
        // of from the centre.
        window.setGravity(Gravity.TOP| Gravity.LEFT);

        // A null location leaves the window at its default offsets.
        if (this.location != null){
            wlp.x = location[0];
            wlp.y = location[1];
            window.setAttributes(wlp);
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                // Only an empty route shows the toast; a null route still reaches openCrop,
                // because "".equals(null) is false.
                if (!"".equals(route))
                    listener.openCrop();
                else
                    Toast.makeText(activity, activity.getResources().getString(R.string.option_disable), Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_no:
                listener.openChange();
                break;
            default:
                break;
        }
        dismiss();
    }
}
