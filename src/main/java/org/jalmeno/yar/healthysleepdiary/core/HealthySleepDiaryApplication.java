package org.jalmeno.yar.healthysleepdiary.core;

import android.app.Application;

import dagger.ObjectGraph;

import mortar.MortarScope;

import org.jalmeno.yar.mandala.mortarscreen.ObjectGraphService;

/**
 * Holds the root Mortar scope, whose object graph is built from RootModule.
 */
public class HealthySleepDiaryApplication extends Application {
    private MortarScope rootScope;

    @Override
    public void onCreate() {
        super.onCreate();
        rootScope = MortarScope.buildRootScope()
                .withService(ObjectGraphService.SERVICE_NAME, ObjectGraph.create(new RootModule(this)))
                .build("Root");
    }

    @Override
    public Object getSystemService(String name) {
        if (rootScope != null && rootScope.hasService(name)) {
            return rootScope.getService(name);
        }
        return super.getSystemService(name);
    }
}
