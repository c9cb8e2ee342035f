/*
 * Picking a spinner entry builds a ServerIP with fixed production values and a test base/resource
 * URL pair chosen by position, and saves it through ServerIpStore. A dialog then offers a button
 * that kills the app's process.
 */
package com.company.lepay.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.model.entity.ServerIP;
import com.company.lepay.ui.dialog.AlertDialogs;

public class PanelActivity extends AppCompatActivity {

    protected AppCompatSpinner spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panel);
        ButterKnife.bind(this);


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection builds a fresh object with the same production base URL and an
                // empty resource URL; only the test pair varies.
                ServerIP ip = new ServerIP();
                ip.setApiBaseUrl("https://api.campus.example/index.php/");
                ip.setApiResourceUrl("");
                // A position outside 0–4 leaves the test URLs unset, yet the object is still saved
                // below.
                switch (position) {
                    case 0:
                        ip.setApiBaseUrlTest("https://192.168.2.240:9980/index.php/api/portNew/");
                        ip.setApiResourceUrlTest("https://192.168.2.240:9981/index.php/");
                        break;
                    case 1:
                        ip.setApiBaseUrlTest("https://api.campus.example/index.php/");
                        ip.setApiResourceUrlTest("");
                        break;

                    case 2:
                        ip.setApiBaseUrlTest("http://203.0.113.10:7005/");
                        ip.setApiResourceUrlTest("");
                        break;

                    case 3:
                        ip.setApiBaseUrlTest("http://192.168.1.3:8010/");
                        ip.setApiResourceUrlTest("");
                        break;
                    case 4:

                        ip.setApiBaseUrlTest("http://192.168.31.176:8083/");
                        ip.setApiResourceUrlTest("");
                        break;
                }

                // Saved as soon as an entry is picked, before the dialog appears. A spinner also
                // reports its initial selection, so just opening the screen saves position 0's
                // values.
                ServerIpStore.getInstance(PanelActivity.this).saveServerIp(ip);


                AlertDialog.Builder dialogBuilder = AlertDialogs.create(PanelActivity.this);
                dialogBuilder.setMessage("重置服务器");
                dialogBuilder.setCancelable(true);

                // The dialog's only button is the negative one labeled "重置" (reset). Because the
                // dialog is cancelable, dismissing it keeps the process running with the new value
                // already stored.
                dialogBuilder.setNegativeButton("重置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //结束当前进程
                        android.os.Process.killProcess(android.os.Process.myPid());
                        finish();
                    }
                });
                dialogBuilder.show();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }


}
