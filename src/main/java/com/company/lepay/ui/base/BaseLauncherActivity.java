/*
 * Base for AppCompatActivity screens that keeps the support fragment manager's saved fragments out
 * of both incoming and outgoing state bundles unless a subclass overrides
 * shouldClearFragmentState. It also leaves ActivityCollector on destroy and can start an activity
 * by class name.
 */
package com.company.lepay.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.company.lepay.common.ActivityCollector;

public abstract class BaseLauncherActivity extends AppCompatActivity {

	public void startActivityByName(String className, Intent intent) {
		Class clz = null;
		try {
			clz = Class.forName(className);
		} catch (ClassNotFoundException e) {
		}
		if (clz != null) {
			intent.setClass(this, clz);
			startActivity(intent);
		}
	}
	
	public BaseLauncherActivity() {
		
	}
	
	protected boolean shouldClearFragmentState() {
        return true;
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The key must go before super.onCreate, which is where saved fragments would be restored.
        if(savedInstanceState!=null && shouldClearFragmentState()) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
        // Removed after super.onSaveInstanceState, because that call is what writes the key.
        if(outState!=null && shouldClearFragmentState()) {
            outState.remove("android:support:fragments");
        }
	}
}
