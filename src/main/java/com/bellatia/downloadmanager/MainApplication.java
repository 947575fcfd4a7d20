package com.bellatia.downloadmanager;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import b.d.c.a_2;

import c.c.a.i.d;

/**
 * Application subclass, so onCreate runs once per process before any activity or service starts.
 */
public class MainApplication extends Application {
    /**
     * The configuration is built only if both storage permissions were already granted; a later
     * grant takes effect only at the next process start.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        //Permission to read from external storage
        if (a_2.a(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                //Permission to write to external storage
                && a_2.a(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            //Initialize the configuration builder
            d.b_2 fetchConfiguration = new d.b_2();

            //Enable the configuration flag
            fetchConfiguration.a = true;
            //Set the context
            fetchConfiguration.b = getApplicationContext();
            //Set the shared instance built from the given configuration
            d.a(new d(fetchConfiguration, null));
        }
    }
}
